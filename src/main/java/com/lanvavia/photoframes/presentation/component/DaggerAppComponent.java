package com.lanvavia.photoframes.presentation.component;

import android.content.res.Resources;

import com.lanvavia.photoframes.assets.EffectRegistryFactory;
import com.lanvavia.photoframes.assets.FontLoaderFactory;
import com.lanvavia.photoframes.assets.FrameLoaderFactory;
import com.lanvavia.photoframes.photos.ObservableItemProviderFactory;
import com.lanvavia.photoframes.photos.ObservableListProviderFactory;
import com.lanvavia.photoframes.photos.ObservableSourceProviderFactory;
import com.lanvavia.photoframes.photos.PhotoDataSourceFactory;
import com.lanvavia.photoframes.data.store.PhotoStoreFactory;
import com.lanvavia.photoframes.domain.interactor.EffectListUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.FrameListUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.PhotoDetailUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.PhotoListUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.PhotoUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.image.LoaderMembersInjector;
import com.lanvavia.photoframes.presentation.image.PhotoLoader;
import com.lanvavia.photoframes.presentation.injection.providers.AppModule;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideAdsManagerFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideAnalyticsFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideApplicationFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideAssetsFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideBusFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideFrameDataFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideFrameItemFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadEffectsFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadFramesFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadPhotosFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadTextsFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvidePhotoDataFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvidePhotoRepositoryFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvidePicassoFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvidePostExecutionThreadFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideResourcesFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideSaveFramesFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideThreadExecutorFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideTrackerFactory;
import com.lanvavia.photoframes.presentation.threading.ExecutorFactory;
import com.lanvavia.photoframes.presentation.threading.SchedulerFactory;
import com.lanvavia.photoframes.presentation.view.activities.BaseActivity;

/**
 * Root component. Builds every application-wide provider once from an AppModule and exposes the
 * use cases, resources, bus, analytics and ads manager.
 */
public final class DaggerAppComponent implements AppComponent {
    private b.a.a_2 applicationProvider;
    private b.a.a_2 picassoProvider;
    private b.a.a_2 resourcesProvider;
    private b.a.a_2 assetsProvider;
    private a.a_2 loaderMembersInjector;
    private b.a.a_2 trackerProvider;
    private b.a.a_2 busProvider;
    private b.a.a_2 analyticsProvider;
    private b.a.a_2 adsManagerProvider;
    private b.a.a_2 effectRegistryProvider;
    private b.a.a_2 observableListProvider;
    private b.a.a_2 photoDataProvider;
    private b.a.a_2 executorProvider;
    private b.a.a_2 threadExecutorProvider;
    private b.a.a_2 schedulerProvider;
    private b.a.a_2 postExecutionThreadProvider;
    private b.a.a_2 effectListUseCaseProvider;
    private b.a.a_2 loadFramesProvider;
    private b.a.a_2 photoStoreProvider;
    private b.a.a_2 photoDataSourceProvider;
    private b.a.a_2 photoRepositoryProvider;
    private b.a.a_2 photoDetailUseCaseProvider;
    private b.a.a_2 saveFramesProvider;
    private b.a.a_2 photoUseCaseProvider;
    private b.a.a_2 loadPhotosProvider;
    private b.a.a_2 frameLoaderProvider;
    private b.a.a_2 observableSourceProvider;
    private b.a.a_2 frameDataProvider;
    private b.a.a_2 photoListUseCaseProvider;
    private b.a.a_2 loadEffectsProvider;
    private b.a.a_2 fontLoaderProvider;
    private b.a.a_2 observableItemProvider;
    private b.a.a_2 frameItemProvider;
    private b.a.a_2 frameListUseCaseProvider;
    private b.a.a_2 loadTextsProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void injectBaseActivity(BaseActivity activity) {
        // Uses none of this component's providers. The activity is handed straight to
        // a.a.b_2.a_2.INSTANCE.
        a.a.b_2.a_2.INSTANCE.a(activity);
    }

    @Override
    public final void injectPhotoLoader(PhotoLoader loader) {
        this.loaderMembersInjector.a(loader);
    }

    /**
     * Each getter calls its provider's a() on every call and casts the result to the declared
     * type.
     */
    @Override
    public final com.d.a.b_2 getBus() {
        return (com.d.a.b_2) this.busProvider.a();
    }

    @Override
    public final Analytics getApplication() {
        return (Analytics) this.analyticsProvider.a();
    }

    @Override
    public final Resources getResources() {
        return (Resources) this.resourcesProvider.a();
    }

    @Override
    public final AdsManager getItemAdapter() {
        return (AdsManager) this.adsManagerProvider.a();
    }

    /**
     * Backed by effectListUseCaseProvider, which is built from photo data over the effect
     * registry.
     */
    @Override
    public final UseCase getLoadFrames() {
        return (UseCase) this.loadFramesProvider.a();
    }

    /**
     * Shares photoRepositoryProvider with getLoadPhotos, through a different use case.
     */
    @Override
    public final UseCase getSaveFrames() {
        return (UseCase) this.saveFramesProvider.a();
    }

    @Override
    public final UseCase getLoadPhotos() {
        return (UseCase) this.loadPhotosProvider.a();
    }

    /**
     * Backed by photoListUseCaseProvider, which is built from frame data over the frame loader.
     */
    @Override
    public final UseCase getLoadEffects() {
        return (UseCase) this.loadEffectsProvider.a();
    }

    /**
     * Backed by frameListUseCaseProvider, which is built from items over the font loader.
     */
    @Override
    public final UseCase getLoadTexts() {
        return (UseCase) this.loadTextsProvider.a();
    }

    /**
     * Public route to the private constructor. The byte argument is ignored.
     */
    public DaggerAppComponent(Builder builder, byte unused) {
        this(builder);
    }

    private DaggerAppComponent(Builder builder) {
        // Assignments follow dependency order: a provider passed to a factory must already be set,
        // or that factory receives null. Moving a line above the one that assigns its input breaks
        // the wiring without any error here.
        assert builder != null;
        // applicationProvider feeds picasso, resources, the ads manager and the photo store.
        this.applicationProvider = a.a.c_2.a(ProvideApplicationFactory.create(builder.module));
        this.picassoProvider = a.a.c_2.a(ProvidePicassoFactory.create(builder.module, this.applicationProvider));
        this.resourcesProvider = a.a.c_2.a(ProvideResourcesFactory.create(builder.module, this.applicationProvider));
        // Assets come from resources. They feed the loader injector, the photo store, the frame
        // loader and the font loader.
        this.assetsProvider = a.a.c_2.a(ProvideAssetsFactory.create(builder.module, this.resourcesProvider));
        // PhotoLoader reads from these same picasso and assets providers.
        this.loaderMembersInjector = LoaderMembersInjector.create(this.picassoProvider, this.assetsProvider);
        this.trackerProvider = a.a.c_2.a(ProvideTrackerFactory.create(builder.module));
        // The bus and analytics share one tracker provider.
        this.busProvider = a.a.c_2.a(ProvideBusFactory.create(builder.module, this.trackerProvider));
        this.analyticsProvider = a.a.c_2.a(ProvideAnalyticsFactory.create(builder.module, this.trackerProvider));
        this.adsManagerProvider = a.a.c_2.a(ProvideAdsManagerFactory.create(builder.module, this.applicationProvider));
        this.effectRegistryProvider = a.a.c_2.a(EffectRegistryFactory.getInstance());
        this.observableListProvider = a.a.c_2.a(ObservableListProviderFactory.create(this.effectRegistryProvider));
        // Unlike most providers here, photoDataProvider and the other module-provided data and use
        // case providers are not wrapped by a.a.c_2.a.
        this.photoDataProvider = ProvidePhotoDataFactory.create(builder.module, this.observableListProvider);
        this.executorProvider = a.a.c_2.a(ExecutorFactory.getInstance());
        // threadExecutorProvider and postExecutionThreadProvider are shared by all five use cases
        // below.
        this.threadExecutorProvider = a.a.c_2.a(ProvideThreadExecutorFactory.create(builder.module, this.executorProvider));
        this.schedulerProvider = a.a.c_2.a(SchedulerFactory.getInstance());
        this.postExecutionThreadProvider = a.a.c_2.a(ProvidePostExecutionThreadFactory.create(builder.module, this.schedulerProvider));
        this.effectListUseCaseProvider = EffectListUseCaseFactory.create(a.a.b_2.a_2.INSTANCE, this.photoDataProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.loadFramesProvider = ProvideLoadFramesFactory.create(builder.module, this.effectListUseCaseProvider);
        this.photoStoreProvider = a.a.c_2.a(PhotoStoreFactory.create(this.applicationProvider, this.picassoProvider, this.assetsProvider));
        this.photoDataSourceProvider = a.a.c_2.a(PhotoDataSourceFactory.create(this.photoStoreProvider));
        // One repository provider serves both the detail use case and the photo use case.
        this.photoRepositoryProvider = ProvidePhotoRepositoryFactory.create(builder.module, this.photoDataSourceProvider);
        this.photoDetailUseCaseProvider = PhotoDetailUseCaseFactory.create(a.a.b_2.a_2.INSTANCE, this.photoRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.saveFramesProvider = ProvideSaveFramesFactory.create(builder.module, this.photoDetailUseCaseProvider);
        this.photoUseCaseProvider = PhotoUseCaseFactory.create(a.a.b_2.a_2.INSTANCE, this.photoRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.loadPhotosProvider = ProvideLoadPhotosFactory.create(builder.module, this.photoUseCaseProvider);
        this.frameLoaderProvider = a.a.c_2.a(FrameLoaderFactory.create(this.assetsProvider));
        this.observableSourceProvider = a.a.c_2.a(ObservableSourceProviderFactory.create(this.frameLoaderProvider));
        this.frameDataProvider = ProvideFrameDataFactory.create(builder.module, this.observableSourceProvider);
        this.photoListUseCaseProvider = PhotoListUseCaseFactory.create(a.a.b_2.a_2.INSTANCE, this.frameDataProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.loadEffectsProvider = ProvideLoadEffectsFactory.create(builder.module, this.photoListUseCaseProvider);
        this.fontLoaderProvider = a.a.c_2.a(FontLoaderFactory.create(this.assetsProvider));
        this.observableItemProvider = a.a.c_2.a(ObservableItemProviderFactory.create(this.fontLoaderProvider));
        this.frameItemProvider = ProvideFrameItemFactory.create(builder.module, this.observableItemProvider);
        this.frameListUseCaseProvider = FrameListUseCaseFactory.create(a.a.b_2.a_2.INSTANCE, this.frameItemProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.loadTextsProvider = ProvideLoadTextsFactory.create(builder.module, this.frameListUseCaseProvider);
    }

    public static final class Builder {
        public AppModule module;

        private Builder() {
        }
    }
}
