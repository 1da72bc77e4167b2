// Stand-in for the ad service's SDK, which is not served here and is not rebuilt: the members the
// app calls, with no ad network behind them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * Ignores placement and size, unlike the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.noAd(this, listener);
    }

    @Override
    public void destroy() {
        AdError.cancel(this);
    }
}
