// Stand-in for the ad service's SDK, which is not served here and is not rebuilt: the members the
// app calls, with no ad network behind them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    /** No ad ever loads here, so there is never anything to draw. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
