package com.lanvavia.photoframes.presentation;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdView;
import com.facebook.ads.g;
import com.facebook.ads.h;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.lanvavia.photoframes.R;

import java.util.Arrays;
import java.util.List;

/**
 * Sets up the interstitials and banner ids, and receives callbacks from the ad objects that it
 * registers itself with.
 */
public class AdsManager extends com.google.android.gms.ads.a_2 implements h, AdUnitEventListener {
    static final String TAG = AdsManager.class.getSimpleName();
    public com.google.android.gms.ads.h admobInterstitial;
    public g facebookInterstitial;
    public AdView facebookBanner;
    com.google.android.gms.ads.c_2 admobRequest;
    String admobBannerAdUnitId;
    public String facebookBannerPlacementId;

    /**
     * All ad ids and test-device lists are read from resources, and the interstitial requests
     * start in this constructor.
     */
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
        com.facebook.ads.c_2.a();
        com.facebook.ads.c_2.a(facebookTestDevices);

        // Register before init so that onAdUnitEvent sees the init-succeeded event that triggers
        // the first MobileCore load.
        MobileCore.setAdUnitEventListener(this);
        MobileCore.init(context, mobCoreHash, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS
                .INTERSTITIAL);

        facebookInterstitial = new g(context, facebookInterstitialPlacementId);
        facebookInterstitial.a(this);
        facebookInterstitial.a();

        admobInterstitial = new com.google.android.gms.ads.h(context);
        admobInterstitial.a(admobInterstitialAdUnitId);
        admobInterstitial.a(this);
        com.google.android.gms.ads.c_2.a_2 builder = new com.google.android.gms.ads.c_2.a_2();
        builder.a(com.google.android.gms.ads.c_2.a);
        for (String device : admobTestDevices) {
            builder.a(device);
        }
        // Keep the request so that AdMob reloads and the fallback banner in FacebookBannerListener
        // reuse the same test-device settings.
        admobRequest = builder.a();
        admobInterstitial.a(admobRequest);
    }

    /**
     * Synchronized and null-checked, so a second call does nothing.
     */
    public final synchronized void destroyBanner() {
        if (facebookBanner != null) {
            facebookBanner.b();
            facebookBanner = null;
        }
    }

    @Override
    public void onAdUnitEvent(MobileCore.AD_UNITS ad_units, AdUnitEventListener.EVENT_TYPE event_type, MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers) {
        new StringBuilder("MobileCore event: ").append(event_type.name());
        // Load the next MobileCore interstitial after init and after each dismissal, so one is
        // requested again each time one is closed.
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
    public final void i_() {
        facebookInterstitial.a();
    }

    @Override
    public final void a(com.facebook.ads.a_2 error) {
        Log.e(TAG, "Facebook onError:" + error.a());
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        super.c();
        // Request a new AdMob interstitial with the stored request, after super.c() has run.
        admobInterstitial.a(admobRequest);
    }

    @Override
    public final void a(int errorCode) {
        super.a(errorCode);
    }

    @Override
    public final void d() {
        super.d();
    }

    @Override
    public final void j_() {
        super.j_();
    }

    @Override
    public final void k_() {
        super.k_();
    }
}
