// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.ironsource.mobilcore;

public interface AdUnitEventListener {
    enum EVENT_TYPE { AD_UNIT_INIT_SUCCEEDED, AD_UNIT_DISMISSED }

    void onAdUnitEvent(MobileCore.AD_UNITS adUnits, EVENT_TYPE eventType, MobileCore.AD_UNIT_TRIGGER... triggers);
}
