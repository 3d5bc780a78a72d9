// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
