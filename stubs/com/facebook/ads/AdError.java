// Stand-in for the ad service's SDK, which is not served here and is not rebuilt: the members the
// app calls, with no ad network behind them.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class AdError {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * How every request ends here, unless the ad is destroyed first: later, on the main thread,
     * with onError.
     */
    static void noAd(final Ad ad, final AdListener listener) {
        MAIN.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Always this one message, unlike the SDK, whose errors vary.
                    listener.onError(ad, new AdError("No ad could be had: there is no ad network here"));
                }
            }
        }, ad, SystemClock.uptimeMillis());
    }

    /** Drops the answers still on their way to this ad. */
    static void cancel(Ad ad) {
        MAIN.removeCallbacksAndMessages(ad);
    }
}
