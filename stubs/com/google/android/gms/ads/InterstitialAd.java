// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

import android.content.Context;

/** Never loaded, so show() is never reached. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
