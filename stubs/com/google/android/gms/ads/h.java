// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial ad: never ready, so show() is never reached. */
public class h {
    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
    }

    public void a(c_2 request) {
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
