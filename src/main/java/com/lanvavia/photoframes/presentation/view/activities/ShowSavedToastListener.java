/*
 * A Callback that shows a short image-saved toast on the preview activity and ignores its
 * arguments; PhotoPreviewActivity sets it as the presenter's save callback and clears it in
 * onDestroy.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.widget.Toast;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.presentation.callback.Callback;

final class ShowSavedToastListener implements Callback {
    private final PhotoPreviewActivity activity;

    ShowSavedToastListener(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke(Object[] args) {
        Toast.makeText(activity, R.string.image_saved, Toast.LENGTH_SHORT).show();
    }
}
