// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

/** An ad that its listener is told about. */
public interface Ad {
}
