// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
