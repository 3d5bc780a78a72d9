// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

import java.util.Collection;

/** The test-device calls are kept and do nothing. */
public final class AdSettings {
    public static void clearTestDevices() {
    }

    public static void addTestDevices(Collection<String> testDevices) {
    }
}
