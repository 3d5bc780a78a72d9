// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

/** Ad listener: a(error) on a failed load, a() and b() on the other ad events. */
public interface b_2 {
    void a(a_2 error);

    void a();

    void b();
}
