// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
