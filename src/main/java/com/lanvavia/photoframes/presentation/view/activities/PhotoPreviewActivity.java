/*
 * Shows a photo passed in the intent, wires a PhotoSharePresenter to the layout and loads a banner
 * ad into the screen's ad container. onCreate builds a presentation component from the app
 * component, an activity module and a PhotoModule holding the photo, injects the presenter, then
 * gives it progress, hide and saved-toast callbacks. onActivityResult folds results from the
 * effect, frame and text screens back into presenter.photo, then calls notifyChange so bound views
 * refresh. The interstitial-shown flag survives recreation through the saved instance state.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.FacebookBannerListener;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.component.DaggerPresentationComponent;
import com.lanvavia.photoframes.presentation.injection.providers.PhotoModule;
import com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter;

public class PhotoPreviewActivity extends BaseActivity {

    /**
     * Assigned by inject in onCreate; it is null before then.
     */
    PhotoSharePresenter presenter;

    /**
     * The two extras are the ones onCreate reads back, and fromLibrary becomes the presenter's
     * skipFrameSelection flag.
     */
    public static Intent createIntent(Context context, Photo photo, boolean fromLibrary) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("photo", photo);
        intent.putExtra("from_library", fromLibrary);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Photo photo = getIntent().getParcelableExtra("photo");

        DaggerPresentationComponent.Builder builder = DaggerPresentationComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule());
        builder.photoModule = new PhotoModule(photo, null);
        // Injection must come before the binding below, because the binding hands the presenter to
        // the layout.
        builder.build().inject(this);

        final ActivityPhotoPreviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_preview);
        binding.setViewModel(presenter);
        ActivityPhotoPreviewBinding.noop();
        // The callbacks are set before presenter.onCreate, so they are already in place while it
        // runs.
        presenter.startCallback = new ShowProgressListener(binding);
        presenter.finishCallback = new HideProgressListener(binding);
        presenter.saveCallback = new ShowSavedToastListener(this);
        // Defaults to false when the intent has no from_library extra.
        presenter.skipFrameSelection = getIntent().getBooleanExtra("from_library", false);
        presenter.onCreate();

        // Load a banner ad into the ad container
        AdsManager adsManager = getAppComponent().getAdsManager();
        ViewGroup adContainer = binding.adContainer;
        // The banner is kept on the shared AdsManager, which is how destroyBanner in onDestroy
        // reaches it.
        adsManager.facebookBanner = new AdView(this, adsManager.facebookBannerPlacementId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adsManager.facebookBanner);
        adsManager.facebookBanner.setAdListener(new FacebookBannerListener(adsManager, adContainer, this));
        // Loading starts only after the view is in the container and the listener is attached.
        adsManager.facebookBanner.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Drops the callback that holds a reference to this activity before the activity goes
        // away.
        presenter.saveCallback = null;
        getAppComponent().getAdsManager().destroyBanner();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK changes the photo; any result code other than OK and CANCELED is ignored.
        switch (resultCode) {
            case RESULT_CANCELED:
                PhotoSharePresenter.empty();
                break;
            case RESULT_OK:
                // The stored shared path is cleared on every OK result, even for request codes not
                // handled below.
                presenter.sharedPath = null;
                // Request codes: 0 = effect, 1 = frame, 3 = text
                final boolean effectRequest = requestCode == 0;
                final boolean frameRequest = 1 == requestCode;
                final boolean textRequest = 3 == requestCode;
                if (effectRequest) {
                    final Photo photo = presenter.photo;
                    final PhotoEffect effect = data.getParcelableExtra("selected");
                    // Clearing first keeps at most one effect: choosing effect B after effect A
                    // leaves the list as [B].
                    photo.effects.clear();
                    photo.effects.add(effect);
                } else if (frameRequest) {
                    // When the extras are missing, scale defaults to 1 and rotation to 0, meaning
                    // unscaled and unrotated.
                    presenter.photo.frame = Navigator.getFrame(data);
                    presenter.photo.frameScale = data.getFloatExtra("scale", 1f);
                    presenter.photo.frameOrigin = Navigator.getPosition(data);
                    presenter.photo.frameRotation = data.getFloatExtra("rotation", 0f);
                    presenter.photo.frameRotationCenter = Navigator.getRotationCenter(data);
                } else if (textRequest) {
                    final Photo photo = presenter.photo;
                    final PhotoText photoText = data.getParcelableExtra("text");
                    // Texts accumulate, because each OK text result appends: two text edits leave
                    // two entries.
                    photo.texts.add(photoText);
                }
                // One notify covers every OK branch, so bound views redraw from the updated photo.
                presenter.notifyChange();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on every pause, unlike interstitialShown, which is kept across recreation below.
        presenter.adShown = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under showedAd and read back in onRestoreInstanceState; if the key is missing,
        // the flag restores as false.
        outState.putBoolean("showedAd", presenter.interstitialShown);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.interstitialShown = savedInstanceState.getBoolean("showedAd");
    }
}
