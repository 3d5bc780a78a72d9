package com.lanvavia.photoframes.presentation.component;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.injection.providers.ActivityModule;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideItemListFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideSchedulerFactory;
import com.lanvavia.photoframes.presentation.screens.GalleryItemViewModelFactory;
import com.lanvavia.photoframes.presentation.screens.GalleryPresenterFactory;
import com.lanvavia.photoframes.presentation.view.activities.MainActivity;
import com.lanvavia.photoframes.presentation.view.activities.MainActivityMembersInjector;
import com.lanvavia.photoframes.presentation.view.activities.PhotoGalleryActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoGalleryActivityMembersInjector;

/**
 * Builds activity injectors from an ActivityModule plus a parent AppComponent. The parent supplies
 * analytics, the ads manager and the photo-loading use case.
 */
public final class DaggerActivityInjector implements ActivityInjector {
    private b.a.a_2 galleryItemViewModelProvider;
    private b.a.a_2 analyticsProvider;
    private b.a.a_2 adsManagerProvider;
    private b.a.a_2 itemListProvider;
    private b.a.a_2 schedulerProvider;
    private a.a_2 mainActivityInjector;
    private b.a.a_2 galleryPresenterProvider;
    private b.a.a_2 loadPhotosProvider;
    private a.a_2 photoGalleryActivityInjector;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        mainActivityInjector.a(activity);
    }

    @Override
    public final void injectPhotoGalleryActivity(PhotoGalleryActivity activity) {
        photoGalleryActivityInjector.a(activity);
    }

    /**
     * Public route to the private constructor. The byte argument is ignored.
     */
    public DaggerActivityInjector(Builder builder, byte unused) {
        this(builder);
    }

    private DaggerActivityInjector(final Builder builder) {
        // The assert is skipped unless assertions are enabled. A null builder then throws on the
        // next line instead.
        assert builder != null;
        // Order matters, because each provider must be assigned before it is passed to a factory.
        // schedulerProvider must come before itemListProvider, and both before the gallery
        // providers. The view model and the presenter share the same scheduler and item list
        // providers.
        this.schedulerProvider = a.a.c_2.a(ProvideSchedulerFactory.create(builder.module));
        this.itemListProvider = a.a.c_2.a(ProvideItemListFactory.create(builder.module, this.schedulerProvider));
        // These wrappers query the AppComponent on every a() call and turn a null result into
        // NullPointerException. A null appComponent is captured as is and also fails only on first
        // use.
        this.analyticsProvider = new a.a.a_2() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Object a() {
                Analytics analytics = appComponent.getApplication();
                if (analytics == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return analytics;
            }
        };
        this.adsManagerProvider = new a.a.a_2() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Object a() {
                AdsManager adsManager = appComponent.getItemAdapter();
                if (adsManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return adsManager;
            }
        };

        // analyticsProvider and adsManagerProvider must already be set here, or the factory
        // receives null.
        this.galleryItemViewModelProvider = GalleryItemViewModelFactory.create(a.a.b_2.a_2.INSTANCE, this.itemListProvider, this.analyticsProvider, this.adsManagerProvider);
        this.mainActivityInjector = MainActivityMembersInjector.create(a.a.b_2.a_2.INSTANCE, this.galleryItemViewModelProvider, this.analyticsProvider);
        this.loadPhotosProvider = new a.a.a_2() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Object a() {
                UseCase loadPhotos = appComponent.getLoadPhotos();
                if (loadPhotos == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return loadPhotos;
            }
        };
        // loadPhotosProvider is assigned just above for the same reason.
        this.galleryPresenterProvider = GalleryPresenterFactory.create(a.a.b_2.a_2.INSTANCE, this.itemListProvider, this.loadPhotosProvider, this.analyticsProvider, this.schedulerProvider, this.adsManagerProvider);
        this.photoGalleryActivityInjector = PhotoGalleryActivityMembersInjector.create(a.a.b_2.a_2.INSTANCE, this.galleryPresenterProvider);
    }

    public static final class Builder {
        /**
         * Set both fields before construction. Only builder() can create this class.
         */
        public ActivityModule module;
        public AppComponent appComponent;

        private Builder() {
        }
    }
}
