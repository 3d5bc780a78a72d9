/*
 * Replaces a failed Facebook banner with an AdMob banner. On error it empties the container and
 * adds a standard-size AdMob banner that uses the ad unit id and the request stored in AdsManager.
 * Successful loads and clicks do nothing.
 */
package com.lanvavia.photoframes.presentation;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class FacebookBannerListener implements com.facebook.ads.AdListener {
    final AdsManager adsManager;
    final Activity activity;
    final ViewGroup bannerContainer;

    public FacebookBannerListener(AdsManager adsManager, ViewGroup bannerContainer, Activity activity) {
        this.adsManager = adsManager;
        this.bannerContainer = bannerContainer;
        this.activity = activity;
    }

    @Override
    public final void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        Log.e(AdsManager.TAG, "Facebook banner onError:" + error.getErrorMessage());
        // Removing the views first drops the failed Facebook banner, so the container holds only
        // the replacement.
        bannerContainer.removeAllViews();
        AdView admobBanner = new AdView(activity);
        admobBanner.setAdUnitId(adsManager.admobBannerAdUnitId);
        admobBanner.setAdSize(AdSize.BANNER);
        // Reuses the request AdsManager built, so the same test devices apply to the banner.
        admobBanner.loadAd(adsManager.admobRequest);
        bannerContainer.addView(admobBanner);
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public final void onAdClicked(com.facebook.ads.Ad ad) {
    }
}
