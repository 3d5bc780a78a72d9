package com.lanvavia.photoframes.presentation;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

/**
 * Listens to a Facebook banner. If it fails, an AdMob banner replaces it in the same container.
 */
public final class FacebookBannerListener implements com.facebook.ads.b_2 {
    final AdsManager adsManager;
    final Activity activity;
    final ViewGroup bannerContainer;

    public FacebookBannerListener(AdsManager adsManager, ViewGroup bannerContainer, Activity activity) {
        this.adsManager = adsManager;
        this.bannerContainer = bannerContainer;
        this.activity = activity;
    }

    @Override
    public final void a(com.facebook.ads.a_2 error) {
        Log.e(AdsManager.TAG, "Facebook banner onError:" + error.a());
        // Clear the container first so the fallback banner is not placed beside the failed one.
        bannerContainer.removeAllViews();
        e_2 admobBanner = new e_2(activity);
        admobBanner.setAdUnitId(adsManager.admobBannerAdUnitId);
        admobBanner.setAdSize(d_2.a);
        // Reuse the shared request so the AdMob test devices apply here too.
        admobBanner.a(adsManager.admobRequest);
        bannerContainer.addView(admobBanner);
    }

    @Override
    public final void a() {
        String obj = AdsManager.TAG;
    }

    @Override
    public final void b() {
        String obj = AdsManager.TAG;
    }
}
