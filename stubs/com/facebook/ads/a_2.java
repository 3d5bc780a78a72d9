// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

/** An ad error: a() is its message. */
public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
