/*
 * Lists photo effects for the photo carried in the launching Intent and returns the one the user
 * picks. onCreate reads the photo and builds a callback that puts the chosen effect into the
 * result under "selected" and finishes. It hands the photo and the callback to a PhotoModule for
 * the injection component, then binds the injected presenter, and this activity as the cell-type
 * provider, to the layout. Lifecycle events are forwarded to the presenter.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityEffectSelectionBinding;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.presentation.adapter.SimpleViewType;
import com.lanvavia.photoframes.presentation.adapter.ViewType;
import com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider;
import com.lanvavia.photoframes.presentation.callback.Callback;
import com.lanvavia.photoframes.presentation.component.DaggerPresentationComponent;
import com.lanvavia.photoframes.presentation.injection.providers.PhotoModule;
import com.lanvavia.photoframes.presentation.screens.EffectListPresenter;

public class EffectSelectionActivity extends BaseActivity implements ViewTypeProvider {

    /**
     * Callers should start this screen with this Intent, because onCreate reads the photo back
     * from the same "photo" key.
     */
    public static Intent createIntent(final Context context, final Photo photo) {
        final Intent intent = new Intent(context, EffectSelectionActivity.class);
        intent.putExtra("photo", photo);
        return intent;
    }

    EffectListPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Photo photo = this.getIntent().getParcelableExtra("photo");

        final EffectSelectionActivity activity = this;

        // The effect is expected as the first argument. A call with no arguments throws
        // ArrayIndexOutOfBoundsException, and a non-PhotoEffect throws ClassCastException.
        final Callback effectButtonClickCallback = args -> {
            final PhotoEffect photoEffect = (PhotoEffect) args[0];

            final Intent intent = new Intent();
            intent.putExtra("selected", photoEffect);
            activity.setResult(RESULT_OK, intent);
            activity.finish();
        };

        final DaggerPresentationComponent.Builder builder = DaggerPresentationComponent.builder()
                .appComponent(this.getAppComponent())
                .activityModule(this.getActivityModule());
        // inject() must run before the binding below, because presenter stays null until it does.
        builder.photoModule = new PhotoModule(photo, effectButtonClickCallback);
        builder.build()
                .inject(this);

        final ActivityEffectSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_effect_selection);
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
    public ViewType getViewTypes() {
        // binding variable id, cell layout
        return new SimpleViewType(2, R.layout.list_cell_effect);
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
        // The presenter is torn down before the superclass destroy, the reverse of resume and
        // pause, where super runs first.
        presenter.onDestroy();
        super.onDestroy();
    }
}
