// Stand-in for the ad service's SDK, which is not served here and is not rebuilt: the members the
// app calls, with no ad network behind them.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Placement id unused, unlike the SDK.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.noAd(this, listener);
    }

    @Override
    public void destroy() {
        AdError.cancel(this);
    }

    /** No ad ever loads here, so there is nothing to show. */
    public void show() {
    }
}
