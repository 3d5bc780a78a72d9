// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
