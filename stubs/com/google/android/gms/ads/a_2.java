// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

/** Ad listener base: every event does nothing unless overridden. */
public abstract class a_2 {
    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void j_() {
    }

    public void k_() {
    }
}
