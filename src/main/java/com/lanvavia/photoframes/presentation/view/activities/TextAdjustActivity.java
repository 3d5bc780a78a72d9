/*
 * Edits one text overlay for a photo passed in the intent and returns it to the caller as a
 * PhotoText. onCreate injects a TextAdjustPresenter through a presentation component built with a
 * PhotoModule, starts it, then binds it and this activity to the layout. Dragging the preview text
 * writes the new coordinate into presenter.origin, and doneClicked packs text, origin, size, color
 * and font into the result under the text key.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.component.DaggerPresentationComponent;
import com.lanvavia.photoframes.presentation.injection.providers.PhotoModule;
import com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter;

public class TextAdjustActivity extends BaseActivity {

    TextAdjustPresenter presenter;
    private ActivityTextAdjustBinding binding;

    public static Intent createIntent(Context context, Photo photo) {
        Intent intent = new Intent(context, TextAdjustActivity.class);
        intent.putExtra("photo", photo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Photo photo = getIntent().getParcelableExtra("photo");
        PhotoModule photoModule = new PhotoModule(photo, null);
        DaggerPresentationComponent.Builder builder = DaggerPresentationComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule());
        builder.photoModule = photoModule;
        builder.build().inject(this);

        // Here the presenter starts before the layout exists, whereas PhotoPreviewActivity binds
        // first and then starts its presenter.
        presenter.onCreate();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_adjust);
        binding.setActivity(this);
        binding.setTextModel(presenter);
        binding.previewText.setOnTextMovedListener(coordinate -> presenter.origin = coordinate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // From here on binding is null, so doneClicked, which reads it, only works while the
        // activity is alive.
        binding = null;
        presenter.onDestroy();
        super.onDestroy();
    }

    public void doneClicked(View view) {
        // The size is read from the view at the moment of the click, as a relative size, rather
        // than tracked during dragging the way origin is.
        presenter.textSize = binding.previewText.getTextRelativeSize();
        final Navigator navigator = presenter.navigator;
        PhotoText text = new PhotoText(presenter.text, presenter.origin, presenter.textSize, presenter.color, presenter.font);
        Intent intent = new Intent();
        intent.putExtra("text", text);
        // The result goes through the navigator's activity, and its text key matches the one
        // PhotoPreviewActivity reads for text results.
        navigator.activity.setResult(RESULT_OK, intent);
        navigator.activity.finish();
    }
}
