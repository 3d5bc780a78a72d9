/*
 * Gallery screen that shows photos through an injected presenter, with this activity supplying the
 * list cell type. onCreate injects, binds the presenter and this activity, sets up the toolbar and
 * starts the presenter. Unlike the other screens, pause and destroy call no presenter lifecycle
 * methods. Instead, onPause empties the presenter's item list and onDestroy clears the presenter's
 * activity reference.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityPhotoGalleryBinding;
import com.lanvavia.photoframes.presentation.adapter.SimpleViewType;
import com.lanvavia.photoframes.presentation.adapter.ViewType;
import com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider;
import com.lanvavia.photoframes.presentation.screens.GalleryPresenter;

public class PhotoGalleryActivity extends BaseActivity implements ViewTypeProvider {

    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, PhotoGalleryActivity.class);
        return intent;
    }

    GalleryPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getActivityComponent().injectPhotoGalleryActivity(this);

        final ActivityPhotoGalleryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_gallery);
        binding.setViewModel(this.presenter);
        binding.setGalleryModel(this);

        setSupportActionBar(binding.toolbar);

        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.presenter.onCreate();
    }

    @Override
    public ViewType getViewTypes() {
        // binding variable id, cell layout
        return new SimpleViewType(6, R.layout.list_cell_photo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Items are dropped on every pause, so whatever the presenter's onResume does starts from
        // an empty list.
        this.presenter.items.clear();
    }

    @Override
    protected void onDestroy() {
        // Clearing the back-reference stops the presenter from holding the destroyed activity;
        // presenter code that reads activity afterwards sees null.
        this.presenter.activity = null;

        super.onDestroy();
    }
}
