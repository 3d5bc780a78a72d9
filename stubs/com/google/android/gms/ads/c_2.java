// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Ad request: the test devices it was built with. */
public final class c_2 {
    public static final String a = "emulator";
    final List<String> testDevices;

    c_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static final class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        public a_2 a(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public c_2 a() {
            return new c_2(testDevices);
        }
    }
}
