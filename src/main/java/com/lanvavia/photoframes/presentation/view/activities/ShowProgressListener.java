/*
 * A Callback that makes the preview screen's loading indicator visible; PhotoPreviewActivity
 * installs it as the presenter's start callback, paired with HideProgressListener as the finish
 * callback.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.view.View;

import com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding;
import com.lanvavia.photoframes.presentation.callback.Callback;

final class ShowProgressListener implements Callback {
    private final ActivityPhotoPreviewBinding binding;

    ShowProgressListener(ActivityPhotoPreviewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void invoke(Object[] args) {
        // The arguments are ignored.
        this.binding.loadingIndicator.setVisibility(View.VISIBLE);
    }
}
