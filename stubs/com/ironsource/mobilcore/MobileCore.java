// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.content.Context;

/** Interstitials are never ready, so showInterstitial is never reached. */
public final class MobileCore {
    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    public enum AD_UNIT_TRIGGER { ACTION_START }

    public static void setAdUnitEventListener(AdUnitEventListener listener) {
    }

    public static void init(Context context, String hash, LOG_TYPE logType, AD_UNITS... adUnits) {
    }

    public static void loadAdUnit(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger) {
    }

    public static boolean isReady(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger) {
        return false;
    }

    public static void showInterstitial(Activity activity, AD_UNIT_TRIGGER trigger, Object callback) {
    }
}
