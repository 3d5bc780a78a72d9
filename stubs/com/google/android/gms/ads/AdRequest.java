// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** The test devices it was built with. */
public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";
    final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
