/*
 * Application-wide component that injects PhotoLoader and BaseActivity and exposes shared services
 * and use cases. DaggerActivityInjector reads analytics, the ads manager and the photo loading use
 * case through these getters. PhotoLoader's constructor calls injectPhotoLoader.
 */
package com.lanvavia.photoframes.presentation.component;

import android.content.res.Resources;

import com.squareup.otto.Bus;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.image.PhotoLoader;
import com.lanvavia.photoframes.presentation.view.activities.BaseActivity;

public interface AppComponent {
    void injectPhotoLoader(PhotoLoader loader);

    void injectBaseActivity(BaseActivity baseActivity);

    Bus getBus();

    /**
     * The app's analytics, built once over the application.
     */
    Analytics getAnalytics();

    Resources getResources();

    /**
     * The ads manager, built once over the application.
     */
    AdsManager getAdsManager();

    UseCase getLoadFrames();

    UseCase getSaveFrames();

    UseCase getLoadPhotos();

    UseCase getLoadEffects();

    UseCase getLoadTexts();
}
