// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

/** Every event does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
