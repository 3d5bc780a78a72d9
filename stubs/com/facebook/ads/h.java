// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

/** Interstitial listener: i_() when the interstitial is dismissed. */
public interface h extends b_2 {
    void i_();
}
