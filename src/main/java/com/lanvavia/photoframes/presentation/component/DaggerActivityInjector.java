/*
 * Activity-level injector that builds the gallery item view model and the gallery presenter from
 * an ActivityModule and an AppComponent, then injects them into MainActivity and
 * PhotoGalleryActivity. The constructor wires every provider once, and the inject methods only run
 * the prepared members injectors. ScopedProvider caches the activity and the navigator per
 * injector. Analytics, the ads manager and the photo loading use case are fetched from the
 * AppComponent.
 */
package com.lanvavia.photoframes.presentation.component;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.injection.providers.ActivityModule;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideActivityFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideNavigatorFactory;
import com.lanvavia.photoframes.presentation.screens.GalleryItemViewModelFactory;
import com.lanvavia.photoframes.presentation.screens.GalleryPresenterFactory;
import com.lanvavia.photoframes.presentation.view.activities.MainActivity;
import com.lanvavia.photoframes.presentation.view.activities.MainActivityMembersInjector;
import com.lanvavia.photoframes.presentation.view.activities.PhotoGalleryActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoGalleryActivityMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

public final class DaggerActivityInjector implements ActivityInjector {
    /**
     * Feeds mainActivityInjector and is built from the navigator, analytics and ads manager
     * providers.
     */
    private Provider galleryItemViewModelProvider;
    private Provider analyticsProvider;
    private Provider adsManagerProvider;
    /**
     * Scoped and built from activityProvider, so both gallery factories receive the same cached
     * navigator.
     */
    private Provider navigatorProvider;
    private Provider activityProvider;
    private MembersInjector mainActivityInjector;
    private Provider galleryPresenterProvider;
    private Provider loadPhotosProvider;
    private MembersInjector photoGalleryActivityInjector;

    /**
     * Returns an empty Builder. Set module and appComponent before passing it to the public
     * constructor, because the constructor reads both fields.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        mainActivityInjector.injectMembers(activity);
    }

    @Override
    public final void injectPhotoGalleryActivity(PhotoGalleryActivity activity) {
        photoGalleryActivityInjector.injectMembers(activity);
    }

    /**
     * Public way to construct from a filled Builder. The byte argument is ignored and the call
     * delegates to the private constructor.
     */
    public DaggerActivityInjector(Builder builder, byte unused) {
        this(builder);
    }

    private DaggerActivityInjector(final Builder builder) {
        assert builder != null;
        // Order matters, because each provider must be assigned before it is passed to a factory.
        // activityProvider must come before navigatorProvider, and both before the gallery
        // providers. The view model and the presenter share the same activity and navigator
        // providers.
        this.activityProvider = ScopedProvider.create(ProvideActivityFactory.create(builder.module));
        this.navigatorProvider = ScopedProvider.create(ProvideNavigatorFactory.create(builder.module, this.activityProvider));
        // These wrappers query the AppComponent on every get() call and turn a null result into
        // NullPointerException. A null appComponent is captured as is and also fails only on first
        // use.
        this.analyticsProvider = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Object get() {
                Analytics analytics = appComponent.getAnalytics();
                if (analytics == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return analytics;
            }
        };
        this.adsManagerProvider = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Object get() {
                AdsManager adsManager = appComponent.getAdsManager();
                if (adsManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return adsManager;
            }
        };

        this.galleryItemViewModelProvider = GalleryItemViewModelFactory.create(MembersInjectors.noOp(), this.navigatorProvider, this.analyticsProvider, this.adsManagerProvider);
        // MainActivity receives the gallery item view model provider and the analytics provider.
        this.mainActivityInjector = MainActivityMembersInjector.create(MembersInjectors.noOp(), this.galleryItemViewModelProvider, this.analyticsProvider);
        this.loadPhotosProvider = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Object get() {
                UseCase loadPhotos = appComponent.getLoadPhotos();
                if (loadPhotos == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return loadPhotos;
            }
        };
        // The presenter draws on five providers, including the photo loading wrapper and the same
        // scoped activity and navigator that the view model uses.
        this.galleryPresenterProvider = GalleryPresenterFactory.create(MembersInjectors.noOp(), this.navigatorProvider, this.loadPhotosProvider, this.analyticsProvider, this.activityProvider, this.adsManagerProvider);
        // PhotoGalleryActivity receives only the presenter provider.
        this.photoGalleryActivityInjector = PhotoGalleryActivityMembersInjector.create(MembersInjectors.noOp(), this.galleryPresenterProvider);
    }

    /**
     * Holds the inputs in public fields and has no build method. module feeds the activity and
     * navigator factories, and appComponent feeds the three wrapper providers.
     */
    public static final class Builder {
        public ActivityModule module;
        public AppComponent appComponent;

        private Builder() {
        }
    }
}
