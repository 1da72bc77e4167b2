// Stand-in for the ad service's SDK, which is not served here and is not rebuilt: the members the
// app calls, with no ad network behind them.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
