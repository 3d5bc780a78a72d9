// Stand-in (stubs/) for the bottom-dialog library, which no registry serves under the names the
// app calls: the content of a dialog, given as a layout.
package com.c.a;

public class q {
    final int layoutId;

    public q(int layoutId) {
        this.layoutId = layoutId;
    }
}
