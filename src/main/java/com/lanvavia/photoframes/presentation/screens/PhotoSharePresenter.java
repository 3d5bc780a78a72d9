/*
 * Drives the screen for one photo. On create it may send the user to frame selection, and on
 * resume it tries once to show an interstitial ad. share() gets a saved image path from a use case
 * and then either shares the image or reports it saved. The caller must set startCallback before
 * share() is used, since it is invoked without a null check; finishCallback and saveCallback are
 * optional. The path is cached in sharedPath, so later calls reuse it instead of running the use
 * case again.
 */
package com.lanvavia.photoframes.presentation.screens;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.ironsource.mobilcore.MobileCore;
import com.lanvavia.photoframes.domain.usecase.DefaultSubscriber;
import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.callback.Callback;

/**
 * Presenter for a single photo: frame selection, interstitial ads, saving and sharing
 */

public class PhotoSharePresenter extends BasePresenter {
    private static final String TAG = PhotoSharePresenter.class.getSimpleName();

    public Callback startCallback;
    public Callback finishCallback;
    public Callback saveCallback;

    public Photo photo;
    public Navigator navigator;
    private UseCase useCase;
    private Analytics analytics;
    public AppCompatActivity activity;
    private AdsManager adsManager;
    public String sharedPath;
    private boolean shouldShare;
    public boolean skipFrameSelection;
    public boolean interstitialShown;
    public boolean adShown;

    public static void empty() {}

    public PhotoSharePresenter(Photo photo, Navigator nav, UseCase useCase, Analytics analytics, AppCompatActivity activity, AdsManager adsManager) {
        this.photo = photo;
        this.navigator = nav;
        this.useCase = useCase;
        this.analytics = analytics;
        this.activity = activity;
        this.adsManager = adsManager;
    }

    @Override
    public void onCreate() {
        this.adShown = false;

        // With no frame yet and selection not skipped, the frame picker opens, and setting adShown
        // suppresses the interstitial on the next onResume.
        if(photo.frame == null && !skipFrameSelection) {
            navigator.openFrameSelection(this.photo);
            this.adShown = true;
        }
    }

    @Override
    public void onPause() {
        // Resetting the flag here lets the resume that follows a return from frame selection try
        // the interstitial.
        this.adShown = false;
    }

    @Override
    public void onResume() {
        if(!adShown && !interstitialShown) {
            // MobileCore first, then the two fallback ad sources
            if(MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.ACTION_START)) {
                MobileCore.showInterstitial(activity, MobileCore.AD_UNIT_TRIGGER.ACTION_START, null);
            } else if(adsManager.facebookInterstitial.isAdLoaded()) {
                adsManager.facebookInterstitial.show();
            } else if(adsManager.admobInterstitial.isLoaded()) {
                adsManager.admobInterstitial.show();
            }
            // The flag is set even when no ad source was ready, so each presenter tries at most
            // once.
            interstitialShown = true;
        }
    }

    @Override
    public void onDestroy() {
        activity = null;
    }

    public final void share(boolean askForSharing) {
        PhotoShareSubscriber subscriber = new PhotoShareSubscriber();
        shouldShare = askForSharing;
        startCallback.invoke();

        // For a cached path, take share(false) first: it runs the use case and calls
        // finishCallback, then saveCallback. A later share(true) reuses that path, sends the share
        // intent at once and calls only finishCallback.
        if(sharedPath != null) {
            subscriber.onPathReady(sharedPath);
            subscriber.onCompleted();
        } else {
            useCase.execute(subscriber, photo);
        }
    }

    private final class PhotoShareSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object o) {
            onPathReady((String) o);
        }

        @Override
        public void onError(Throwable e) {
            // An error ends the progress through finishCallback but never calls saveCallback.
            if(finishCallback != null) {
                finishCallback.invoke();
            }
        }

        public void onPathReady(String path) {
            sharedPath = path;
            if(shouldShare) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The image is passed as a file URI built from the path.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
                navigator.activity.startActivity(intent);
            }
        }

        @Override
        public void onCompleted() {
            if(finishCallback != null) {
                finishCallback.invoke();
            }

            // Save completion is signalled only when the call was not a share.
            if(!shouldShare && saveCallback != null) {
                saveCallback.invoke();
            }
        }
    }
}
