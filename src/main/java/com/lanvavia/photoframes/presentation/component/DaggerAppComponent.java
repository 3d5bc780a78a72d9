/*
 * Application-wide dependency graph behind AppComponent: the constructor builds every provider
 * once, each from earlier ones, and the getters and inject methods only read them. One AppModule
 * supplies the application, from which Picasso, Resources, the asset manager and the ads manager
 * are derived, and one tracker feeds both the event bus and analytics. Separate chains end in the
 * effect, frame and font list use cases, the frame and font chains sitting over the asset manager.
 * A photo storage chain over Picasso and the assets ends in the photo loading and frame saving use
 * cases. All five use case factories share the same scoped thread executor and post-execution
 * thread.
 */
package com.lanvavia.photoframes.presentation.component;

import android.content.res.Resources;

import com.squareup.otto.Bus;

import com.lanvavia.photoframes.assets.EffectRegistryFactory;
import com.lanvavia.photoframes.assets.FontLoaderFactory;
import com.lanvavia.photoframes.assets.FrameLoaderFactory;
import com.lanvavia.photoframes.photos.ObservableItemProviderFactory;
import com.lanvavia.photoframes.photos.ObservableListProviderFactory;
import com.lanvavia.photoframes.photos.ObservableSourceProviderFactory;
import com.lanvavia.photoframes.photos.PhotoDataSourceFactory;
import com.lanvavia.photoframes.data.storage.PhotoStorageFactory;
import com.lanvavia.photoframes.domain.interactor.EffectListUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.FontListUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.FrameListUseCaseFactory;
import com.lanvavia.photoframes.domain.interactor.PhotoDetailUseCaseFactory;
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
import com.lanvavia.photoframes.presentation.injection.providers.ProvideEffectDataFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideFontDataFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideFrameDataFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadEffectsFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadFramesFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadPhotosFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideLoadTextsFactory;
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

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Scoped root of the graph; Picasso, Resources, the ads manager and photo storage are all
     * built from it.
     */
    private Provider applicationProvider;
    /**
     * Scoped; shared by the loader injector and photo storage.
     */
    private Provider picassoProvider;
    private Provider resourcesProvider;
    /**
     * Built from resourcesProvider and shared by the loader injector, photo storage and the frame
     * and font loaders.
     */
    private Provider assetsProvider;
    /**
     * Gives each PhotoLoader the scoped Picasso and AssetManager, so all loaders share one
     * instance of each.
     */
    private MembersInjector loaderMembersInjector;
    private Provider trackerProvider;
    private Provider busProvider;
    private Provider analyticsProvider;
    private Provider adsManagerProvider;
    private Provider effectRegistryProvider;
    private Provider observableListProvider;
    private Provider effectDataProvider;
    private Provider executorProvider;
    private Provider threadExecutorProvider;
    private Provider schedulerProvider;
    private Provider postExecutionThreadProvider;
    private Provider effectListUseCaseProvider;
    private Provider loadEffectsProvider;
    private Provider photoStoreProvider;
    private Provider photoDataSourceProvider;
    /**
     * Shared by photoDetailUseCaseProvider and photoUseCaseProvider, so saving and loading photos
     * go through one scoped photo data source.
     */
    private Provider photoRepositoryProvider;
    private Provider photoDetailUseCaseProvider;
    private Provider saveFramesProvider;
    private Provider photoUseCaseProvider;
    private Provider loadPhotosProvider;
    private Provider frameLoaderProvider;
    private Provider observableSourceProvider;
    private Provider frameDataProvider;
    private Provider frameListUseCaseProvider;
    private Provider loadFramesProvider;
    private Provider fontLoaderProvider;
    private Provider observableItemProvider;
    private Provider fontDataProvider;
    private Provider fontListUseCaseProvider;
    private Provider loadTextsProvider;

    /**
     * Returns a Builder whose module is still unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void injectBaseActivity(BaseActivity activity) {
        // Uses none of this component's providers. The activity is handed straight to
        // MembersInjectors.noOp().
        MembersInjectors.noOp().injectMembers(activity);
    }

    @Override
    public final void injectPhotoLoader(PhotoLoader loader) {
        // Sets picasso and assets on the loader. PhotoLoader calls this from its constructor, so
        // both are ready before load.
        this.loaderMembersInjector.injectMembers(loader);
    }

    @Override
    public final Bus getBus() {
        // busProvider is scoped, so every call returns the same Bus, built on first use.
        return (Bus) this.busProvider.get();
    }

    @Override
    public final Analytics getAnalytics() {
        // Scoped and built from the same tracker that backs getBus.
        return (Analytics) this.analyticsProvider.get();
    }

    @Override
    public final Resources getResources() {
        // Scoped, so each call returns the Resources first obtained through the application
        // provider.
        return (Resources) this.resourcesProvider.get();
    }

    @Override
    public final AdsManager getAdsManager() {
        // Scoped over the application provider, so the same AdsManager is returned every time.
        return (AdsManager) this.adsManagerProvider.get();
    }

    /**
     * Backed by frameListUseCaseProvider, which is built from frame data over the frame loader.
     */
    @Override
    public final UseCase getLoadFrames() {
        return (UseCase) this.loadFramesProvider.get();
    }

    @Override
    public final UseCase getSaveFrames() {
        // Backed by photoDetailUseCaseProvider, which sits over the same photo repository that
        // getLoadPhotos uses.
        return (UseCase) this.saveFramesProvider.get();
    }

    @Override
    public final UseCase getLoadPhotos() {
        // Backed by photoUseCaseProvider over the shared photo repository.
        return (UseCase) this.loadPhotosProvider.get();
    }

    /**
     * Backed by effectListUseCaseProvider, which is built from effect data over the effect
     * registry.
     */
    @Override
    public final UseCase getLoadEffects() {
        return (UseCase) this.loadEffectsProvider.get();
    }

    /**
     * Backed by fontListUseCaseProvider, which is built from font data over the font loader.
     */
    @Override
    public final UseCase getLoadTexts() {
        return (UseCase) this.loadTextsProvider.get();
    }

    /**
     * Public way to construct from a filled Builder; the byte argument is ignored.
     */
    public DaggerAppComponent(Builder builder, byte unused) {
        this(builder);
    }

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        // Order matters, because every provider must be assigned before a later factory receives
        // it; the application therefore comes first.
        this.applicationProvider = ScopedProvider.create(ProvideApplicationFactory.create(builder.module));
        this.picassoProvider = ScopedProvider.create(ProvidePicassoFactory.create(builder.module, this.applicationProvider));
        this.resourcesProvider = ScopedProvider.create(ProvideResourcesFactory.create(builder.module, this.applicationProvider));
        // Assets are derived from Resources, so resourcesProvider must already be set.
        this.assetsProvider = ScopedProvider.create(ProvideAssetsFactory.create(builder.module, this.resourcesProvider));
        // The loader injector needs both picasso and assets, which is why it comes after them.
        this.loaderMembersInjector = LoaderMembersInjector.create(this.picassoProvider, this.assetsProvider);
        // The tracker is independent of the application and is shared by the bus and analytics
        // below.
        this.trackerProvider = ScopedProvider.create(ProvideTrackerFactory.create(builder.module));
        this.busProvider = ScopedProvider.create(ProvideBusFactory.create(builder.module, this.trackerProvider));
        this.analyticsProvider = ScopedProvider.create(ProvideAnalyticsFactory.create(builder.module, this.trackerProvider));
        this.adsManagerProvider = ScopedProvider.create(ProvideAdsManagerFactory.create(builder.module, this.applicationProvider));
        // The effect chain starts from a singleton factory instance and needs nothing from the
        // module until effect data.
        this.effectRegistryProvider = ScopedProvider.create(EffectRegistryFactory.getInstance());
        this.observableListProvider = ScopedProvider.create(ObservableListProviderFactory.create(this.effectRegistryProvider));
        // Unlike most providers here, effectDataProvider and the other module-provided data and use
        // case providers are not wrapped by ScopedProvider.create.
        this.effectDataProvider = ProvideEffectDataFactory.create(builder.module, this.observableListProvider);
        // The executor and scheduler chains are set up before the first use case factory, which
        // needs threadExecutorProvider and postExecutionThreadProvider.
        this.executorProvider = ScopedProvider.create(ExecutorFactory.getInstance());
        this.threadExecutorProvider = ScopedProvider.create(ProvideThreadExecutorFactory.create(builder.module, this.executorProvider));
        this.schedulerProvider = ScopedProvider.create(SchedulerFactory.getInstance());
        // The post-execution thread wraps the scheduler assigned on the line above.
        this.postExecutionThreadProvider = ScopedProvider.create(ProvidePostExecutionThreadFactory.create(builder.module, this.schedulerProvider));
        // The effect use case combines effect data with the shared thread executor and
        // post-execution thread.
        this.effectListUseCaseProvider = EffectListUseCaseFactory.create(MembersInjectors.noOp(), this.effectDataProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.loadEffectsProvider = ProvideLoadEffectsFactory.create(builder.module, this.effectListUseCaseProvider);
        // Photo storage needs the application, Picasso and the assets, all of which are assigned
        // above.
        this.photoStoreProvider = ScopedProvider.create(PhotoStorageFactory.create(this.applicationProvider, this.picassoProvider, this.assetsProvider));
        this.photoDataSourceProvider = ScopedProvider.create(PhotoDataSourceFactory.create(this.photoStoreProvider));
        this.photoRepositoryProvider = ProvidePhotoRepositoryFactory.create(builder.module, this.photoDataSourceProvider);
        // Both photo use cases take the same repository, thread executor and post-execution thread
        // providers.
        this.photoDetailUseCaseProvider = PhotoDetailUseCaseFactory.create(MembersInjectors.noOp(), this.photoRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.saveFramesProvider = ProvideSaveFramesFactory.create(builder.module, this.photoDetailUseCaseProvider);
        this.photoUseCaseProvider = PhotoUseCaseFactory.create(MembersInjectors.noOp(), this.photoRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        // The module's factory turns the photo use case into the UseCase that getLoadPhotos
        // returns.
        this.loadPhotosProvider = ProvideLoadPhotosFactory.create(builder.module, this.photoUseCaseProvider);
        this.frameLoaderProvider = ScopedProvider.create(FrameLoaderFactory.create(this.assetsProvider));
        this.observableSourceProvider = ScopedProvider.create(ObservableSourceProviderFactory.create(this.frameLoaderProvider));
        this.frameDataProvider = ProvideFrameDataFactory.create(builder.module, this.observableSourceProvider);
        this.frameListUseCaseProvider = FrameListUseCaseFactory.create(MembersInjectors.noOp(), this.frameDataProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.loadFramesProvider = ProvideLoadFramesFactory.create(builder.module, this.frameListUseCaseProvider);
        this.fontLoaderProvider = ScopedProvider.create(FontLoaderFactory.create(this.assetsProvider));
        this.observableItemProvider = ScopedProvider.create(ObservableItemProviderFactory.create(this.fontLoaderProvider));
        this.fontDataProvider = ProvideFontDataFactory.create(builder.module, this.observableItemProvider);
        this.fontListUseCaseProvider = FontListUseCaseFactory.create(MembersInjectors.noOp(), this.fontDataProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.loadTextsProvider = ProvideLoadTextsFactory.create(builder.module, this.fontListUseCaseProvider);
    }

    /**
     * Holds only the AppModule, in a public field, with no build method. Set it before passing the
     * builder to the public constructor, because every module factory receives it during
     * construction.
     */
    public static final class Builder {
        public AppModule module;

        private Builder() {
        }
    }
}
