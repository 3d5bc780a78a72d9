/*
 * Adapts a menu item click to the static FrameAdjustActivity.onMenuItemClicked, passing the
 * activity captured at creation; the clicked item itself is not used.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.view.MenuItem;

final class FrameAdjustMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final FrameAdjustActivity activity;

    private FrameAdjustMenuItemListener(FrameAdjustActivity activity) {
        this.activity = activity;
    }

    public static MenuItem.OnMenuItemClickListener create(FrameAdjustActivity activity) {
        return new FrameAdjustMenuItemListener(activity);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The returned value is the click-consumed flag that Android expects from this listener.
        return FrameAdjustActivity.onMenuItemClicked(this.activity);
    }
}
