/*
 * Lists frames for a photo and relays the adjustment screen's result back to its own caller.
 * onCreate injects the presenter and navigator through a component whose PhotoModule carries the
 * photo and no callback. It then binds the presenter, and this activity as the cell-type provider,
 * and starts the presenter. When a launched activity returns RESULT_OK, onActivityResult copies
 * frame, position, scale, rotation and rotation center into a new Intent and finishes with it.
 * Lifecycle events go to the presenter.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityFrameSelectionBinding;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.adapter.SimpleViewType;
import com.lanvavia.photoframes.presentation.adapter.ViewType;
import com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider;
import com.lanvavia.photoframes.presentation.component.DaggerPresentationComponent;
import com.lanvavia.photoframes.presentation.injection.providers.PhotoModule;
import com.lanvavia.photoframes.presentation.screens.FramePresenter;

public class FrameSelectionActivity extends BaseActivity implements ViewTypeProvider {

    public static Intent createIntent(final Context context, final Photo photo) {
        final Intent intent = new Intent(context, FrameSelectionActivity.class);
        intent.putExtra("photo", photo);
        return intent;
    }

    FramePresenter presenter;

    Navigator navigator;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Photo photo = this.getIntent().getParcelableExtra("photo");

        final DaggerPresentationComponent.Builder builder = DaggerPresentationComponent.builder()
                .appComponent(this.getAppComponent())
                .activityModule(this.getActivityModule());
        // A null callback means no selection callback; this screen's result is produced in
        // onActivityResult instead.
        builder.photoModule = new PhotoModule(photo, null);
        builder.build()
                .inject(this);

        final ActivityFrameSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_frame_selection);
        binding.setPresenter(presenter);
        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);

        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        presenter.onCreate();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // requestCode is not checked, so any RESULT_OK result is copied as an adjustment. Any
        // other result code leaves the user on this list.
        if (RESULT_OK == resultCode) {
            final Intent intent = new Intent();
            intent.putExtra("frame", Navigator.getFrame(data));
            intent.putExtra("position", Navigator.getPosition(data));
            // When an extra is missing, scale defaults to 1.0 and rotation to 0, which means an
            // unscaled, unrotated frame.
            intent.putExtra("scale", data.getFloatExtra("scale", 1.0f));
            intent.putExtra("rotation", data.getFloatExtra("rotation", 0f));
            intent.putExtra("rotation_center", Navigator.getRotationCenter(data));

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public ViewType getViewTypes() {
        // binding variable id, cell layout
        return new SimpleViewType(4, R.layout.list_cell_frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before super.onDestroy, while resume and pause call super
        // first.
        presenter.onDestroy();
        super.onDestroy();
    }
}
