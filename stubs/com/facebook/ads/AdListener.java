// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
