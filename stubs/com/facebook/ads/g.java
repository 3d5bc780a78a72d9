// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

import android.content.Context;

/** Interstitial ad: never ready, so show() is never reached. */
public class g {
    public g(Context context, String placementId) {
    }

    public void a(h listener) {
    }

    public void a() {
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
