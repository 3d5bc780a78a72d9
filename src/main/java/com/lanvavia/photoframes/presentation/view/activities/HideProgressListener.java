package com.lanvavia.photoframes.presentation.view.activities;

import android.view.View;

import com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding;
import com.lanvavia.photoframes.presentation.callback.Callback;

/**
 * Hides the preview screen's loading indicator each time it is invoked.
 */
final class HideProgressListener implements Callback {
    private final ActivityPhotoPreviewBinding binding;

    HideProgressListener(ActivityPhotoPreviewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void invoke(Object[] args) {
        // Gone, not invisible, so the indicator also stops taking layout space. The arguments are
        // ignored.
        this.binding.loadingIndicator.setVisibility(View.GONE);
    }
}
