/*
 * Supplies application-level objects, mostly by returning the argument unchanged as an interface
 * or base type: concrete data sources as EffectSource, FrameSource, FontSource or PhotoSource,
 * concrete use cases as UseCase, the thread pool as ThreadExecutor and the main-thread scheduler
 * as SchedulerProvider. Picasso, Bus and AdsManager are the only objects built here, and Resources
 * and AssetManager are read from what is passed in. Every method works afresh on each call, so any
 * sharing of an instance is left to whatever wraps the factory.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.data.source.EffectSource;
import com.lanvavia.photoframes.data.source.FontSource;
import com.lanvavia.photoframes.data.source.FrameSource;
import com.lanvavia.photoframes.data.source.PhotoSource;
import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.domain.interactor.EffectListUseCase;
import com.lanvavia.photoframes.domain.interactor.FontListUseCase;
import com.lanvavia.photoframes.domain.interactor.FrameListUseCase;
import com.lanvavia.photoframes.domain.interactor.PhotoDetailUseCase;
import com.lanvavia.photoframes.domain.interactor.PhotoUseCase;
import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.photos.ObservableItemProvider;
import com.lanvavia.photoframes.photos.ObservableListProvider;
import com.lanvavia.photoframes.photos.ObservableSourceProvider;
import com.lanvavia.photoframes.photos.PhotoDataSource;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.threading.MainThreadScheduler;
import com.lanvavia.photoframes.presentation.threading.ThreadPoolJobExecutor;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

/**
 * This module provides the application-wide objects; the Provide*Factory classes call one method
 * each.
 */
public final class AppModule {
    private final AndroidApplication application;

    public AppModule(AndroidApplication application) {
        this.application = application;
    }

    /**
     * provideApplication and provideTracker return the same stored application; the tracker form
     * is the one provideBus receives.
     */
    AndroidApplication provideApplication() {
        return application;
    }

    /**
     * Each call builds a separate Picasso with the builder's default settings.
     */
    Picasso providePicasso(AndroidApplication application) {
        return new Picasso.Builder(application).build();
    }

    Resources provideResources(AndroidApplication application) {
        return application.getResources();
    }

    /**
     * The assets come from the Resources passed in rather than from the stored application.
     */
    AssetManager provideAssets(Resources resources) {
        return resources.getAssets();
    }

    AndroidApplication provideTracker() {
        return application;
    }

    /**
     * The Bus identifier is the application's package name. Each call creates a distinct Bus, and
     * Otto delivers events only to subscribers registered on the same instance.
     */
    Bus provideBus(AndroidApplication tracker) {
        return new Bus(tracker.getPackageName());
    }

    AdsManager provideAdsManager(AndroidApplication application) {
        return new AdsManager(application);
    }

    EffectSource provideEffectData(ObservableListProvider source) {
        return source;
    }

    ThreadExecutor provideThreadExecutor(ThreadPoolJobExecutor executor) {
        return executor;
    }

    SchedulerProvider providePostExecutionThread(MainThreadScheduler scheduler) {
        return scheduler;
    }

    /**
     * All five use case bindings return the plain UseCase type, so consumers tell them apart only
     * by which provider they are handed.
     */
    UseCase provideLoadEffects(EffectListUseCase useCase) {
        return useCase;
    }

    PhotoSource providePhotoRepository(PhotoDataSource source) {
        return source;
    }

    UseCase provideSaveFrames(PhotoDetailUseCase useCase) {
        return useCase;
    }

    UseCase provideLoadPhotos(PhotoUseCase useCase) {
        return useCase;
    }

    FrameSource provideFrameData(ObservableSourceProvider source) {
        return source;
    }

    UseCase provideLoadFrames(FrameListUseCase useCase) {
        return useCase;
    }

    FontSource provideFontData(ObservableItemProvider source) {
        return source;
    }

    UseCase provideLoadTexts(FontListUseCase useCase) {
        return useCase;
    }
}
