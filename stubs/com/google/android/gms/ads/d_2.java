// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

/** Ad size: a is the standard banner. */
public final class d_2 {
    public static final d_2 a = new d_2();
}
