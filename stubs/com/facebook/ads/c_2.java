// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

import java.util.List;

/** Ad settings: the test-device calls are kept and do nothing. */
public final class c_2 {
    public static void a() {
    }

    public static void a(List testDevices) {
    }
}
