/*
 * Sets up three ad networks from string resources and keeps their interstitials loaded ahead of
 * time. The constructor registers Facebook test devices, starts MobileCore for interstitials,
 * begins loading a Facebook interstitial, and builds one AdMob request that includes the emulator
 * and the listed test devices. It keeps that request for reuse. This object is the listener for
 * all three networks: MobileCore's init success or dismissal, the Facebook dismissal and the AdMob
 * close each start the next load. FacebookBannerListener reads the stored AdMob request and banner
 * ad unit id to show an AdMob banner when a Facebook banner fails.
 */
package com.lanvavia.photoframes.presentation;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.lanvavia.photoframes.R;

import java.util.Arrays;
import java.util.List;

public class AdsManager extends com.google.android.gms.ads.AdListener implements InterstitialAdListener, AdUnitEventListener {
    static final String TAG = AdsManager.class.getSimpleName();
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd facebookInterstitial;
    /**
     * Assigned from outside this class; destroyBanner releases it and clears the reference.
     */
    public AdView facebookBanner;
    com.google.android.gms.ads.AdRequest admobRequest;
    String admobBannerAdUnitId;
    public String facebookBannerPlacementId;

    public AdsManager(Context context) {
        String mobCoreHash = context.getString(R.string.mobilecore_hash);
        String facebookInterstitialPlacementId = context.getString(R.string
                .facebook_interstitial_placement_id);
        String admobInterstitialAdUnitId = context.getString(R.string
                .admob_interstitial_adunit_id);
        facebookBannerPlacementId = context.getString(R.string.facebook_banner_placement_id);
        admobBannerAdUnitId = context.getString(R.string.admob_banner_adunit_id);
        String[] admobTestDevices = context.getResources().getStringArray(R.array
                .admob_test_devices);
        List facebookTestDevices = Arrays.asList(context.getResources().getStringArray(R.array
                .facebook_test_devices));
        // Clearing first leaves only the devices listed in resources registered, even if test
        // devices were added earlier.
        com.facebook.ads.AdSettings.clearTestDevices();
        com.facebook.ads.AdSettings.addTestDevices(facebookTestDevices);

        // The listener is registered before init so events raised during initialization reach
        // onAdUnitEvent.
        MobileCore.setAdUnitEventListener(this);
        MobileCore.init(context, mobCoreHash, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS
                .INTERSTITIAL);

        facebookInterstitial = new InterstitialAd(context, facebookInterstitialPlacementId);
        facebookInterstitial.setAdListener(this);
        facebookInterstitial.loadAd();

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(admobInterstitialAdUnitId);
        admobInterstitial.setAdListener(this);
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR);
        for (String device : admobTestDevices) {
            builder.addTestDevice(device);
        }
        admobRequest = builder.build();
        admobInterstitial.loadAd(admobRequest);
    }

    /**
     * Synchronized and nulling the field, so a second call finds null and does nothing instead of
     * destroying the banner twice.
     */
    public final synchronized void destroyBanner() {
        if (facebookBanner != null) {
            facebookBanner.destroy();
            facebookBanner = null;
        }
    }

    @Override
    public void onAdUnitEvent(MobileCore.AD_UNITS ad_units, AdUnitEventListener.EVENT_TYPE event_type, MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers) {
        // Only init success and dismissal of the interstitial start a new load; other event types
        // and other ad units are ignored.
        if (ad_units == MobileCore.AD_UNITS.INTERSTITIAL) {
            switch (event_type) {
                case AD_UNIT_INIT_SUCCEEDED:
                case AD_UNIT_DISMISSED:
                    MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL,
                            MobileCore.AD_UNIT_TRIGGER.ACTION_START);
                    break;
            }
        }
    }

    @Override
    public final void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        // Starts loading the next Facebook interstitial as soon as the shown one is dismissed, so
        // one is ready for the next display.
        facebookInterstitial.loadAd();
    }

    @Override
    public final void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        // Errors are only logged; this callback does not retry the load.
        Log.e(TAG, "Facebook onError:" + error.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public final void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        // Request a new AdMob interstitial with the stored request, after super.onAdClosed() has run.
        admobInterstitial.loadAd(admobRequest);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
