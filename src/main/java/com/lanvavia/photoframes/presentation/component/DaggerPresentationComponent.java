/*
 * Wires the members injectors of four activities once, in the constructor, and afterwards only
 * forwards each inject call to the matching injector. The Builder gathers the photo module, the
 * activity module and the parent component, and build() hands it to the constructor, which turns
 * them into providers and nests each screen's presenter factory inside that activity's injector.
 * Activity and Navigator go through ScopedProvider, so within one component every screen that asks
 * shares a single Navigator over a single activity. build() reads all three builder fields at
 * once, so they must be set before it; later changes to the builder do not reach a component
 * already built.
 */
package com.lanvavia.photoframes.presentation.component;

import com.lanvavia.photoframes.presentation.injection.providers.ActivityModule;
import com.lanvavia.photoframes.presentation.injection.providers.NavigatorFactory;
import com.lanvavia.photoframes.presentation.injection.providers.PhotoFactory;
import com.lanvavia.photoframes.presentation.injection.providers.PhotoModule;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideActivityFactory;
import com.lanvavia.photoframes.presentation.injection.providers.ProvideNavigatorFactory;
import com.lanvavia.photoframes.presentation.screens.EffectListPresenterFactory;
import com.lanvavia.photoframes.presentation.screens.FramePresenterFactory;
import com.lanvavia.photoframes.presentation.screens.PhotoSharePresenterFactory;
import com.lanvavia.photoframes.presentation.screens.PresenterFactory;
import com.lanvavia.photoframes.presentation.view.activities.EffectSelectionActivity;
import com.lanvavia.photoframes.presentation.view.activities.EffectSelectionActivityMembersInjector;
import com.lanvavia.photoframes.presentation.view.activities.FrameSelectionActivity;
import com.lanvavia.photoframes.presentation.view.activities.FrameSelectionActivityMembersInjector;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivityMembersInjector;
import com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity;
import com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * Builds the injectors of the photo screens from a PhotoModule, an ActivityModule and the parent
 * AppComponent, which supplies analytics, resources, the ads manager and the use cases.
 */
public final class DaggerPresentationComponent {
    /**
     * Assigned only in the constructor and never replaced, so one component injects every activity
     * of a kind through the same provider graph.
     */
    private final MembersInjector effectSelectionActivityInjector;
    private final MembersInjector frameSelectionActivityInjector;
    private final MembersInjector photoPreviewActivityInjector;
    private final MembersInjector textAdjustActivityInjector;

    /**
     * The new Builder starts with all three fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Navigator that this activity receives wraps the ActivityModule's activity, not
     * necessarily the argument passed here.
     */
    public final void inject(EffectSelectionActivity activity) {
        effectSelectionActivityInjector.injectMembers(activity);
    }

    public final void inject(FrameSelectionActivity activity) {
        frameSelectionActivityInjector.injectMembers(activity);
    }

    public final void inject(PhotoPreviewActivity activity) {
        photoPreviewActivityInjector.injectMembers(activity);
    }

    public final void inject(TextAdjustActivity activity) {
        textAdjustActivityInjector.injectMembers(activity);
    }

    private DaggerPresentationComponent(final Builder builder) {
        // Same order rule as DaggerActivityInjector: each provider is assigned before a factory
        // receives it. The app component is asked again on every get().
        final AppComponent appComponent = builder.appComponent;
        // Unlike the activity and navigator providers below, these two are not wrapped in
        // ScopedProvider.
        Provider photoProvider = PhotoFactory.create(builder.photoModule);
        Provider callbackProvider = NavigatorFactory.create(builder.photoModule);
        // ScopedProvider keeps the first value it gets, so every consumer in this component sees
        // the same activity.
        Provider activityProvider = ScopedProvider.create(ProvideActivityFactory.create(builder.activityModule));
        // The navigator factory reads the scoped activity and is scoped itself, so the first get()
        // builds the single Navigator that every later get() returns.
        Provider navigatorProvider = ScopedProvider.create(ProvideNavigatorFactory.create(builder.activityModule, activityProvider));
        // Nothing is cached at this level; whether two get() calls share an object is decided by
        // the AppComponent's own provision methods.
        Provider analyticsProvider = () -> appComponent.getAnalytics();
        Provider adsManagerProvider = () -> appComponent.getAdsManager();
        Provider resourcesProvider = () -> appComponent.getResources();
        Provider loadEffectListProvider = () -> appComponent.getLoadEffects();
        Provider loadFrameListProvider = () -> appComponent.getLoadFrames();
        Provider saveProvider = () -> appComponent.getSaveFrames();
        Provider loadTextsProvider = () -> appComponent.getLoadTexts();

        // Each injector gets a no-op supertype injector and its screen's presenter factory. The
        // callback provider goes only to the effect list presenter, while the other three
        // presenters take the scoped Navigator, and all four take analytics.
        this.effectSelectionActivityInjector = EffectSelectionActivityMembersInjector.create(MembersInjectors.noOp(),
                EffectListPresenterFactory.create(MembersInjectors.noOp(), photoProvider, loadEffectListProvider, callbackProvider, analyticsProvider));
        // The frame selection injector also receives the navigator provider directly, so the
        // activity and its presenter hold the same Navigator.
        this.frameSelectionActivityInjector = FrameSelectionActivityMembersInjector.create(MembersInjectors.noOp(),
                FramePresenterFactory.create(MembersInjectors.noOp(), navigatorProvider, photoProvider, loadFrameListProvider, analyticsProvider), navigatorProvider);
        // The preview presenter takes the most inputs: photo, navigator, save use case, analytics,
        // the scoped activity and the ads manager.
        this.photoPreviewActivityInjector = PhotoPreviewActivityMembersInjector.create(MembersInjectors.noOp(),
                PhotoSharePresenterFactory.create(MembersInjectors.noOp(), photoProvider, navigatorProvider, saveProvider, analyticsProvider, activityProvider, adsManagerProvider));
        this.textAdjustActivityInjector = TextAdjustActivityMembersInjector.create(MembersInjectors.noOp(),
                PresenterFactory.create(MembersInjectors.noOp(), photoProvider, resourcesProvider, navigatorProvider, loadTextsProvider, analyticsProvider));
    }

    /**
     * Setters return this so calls can chain. Each build() makes a separate component with its own
     * scoped activity and Navigator.
     */
    public static final class Builder {
        /**
         * Set photoModule directly; the other two through their methods.
         */
        public PhotoModule photoModule;
        private ActivityModule activityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public final Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public final Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        public final DaggerPresentationComponent build() {
            return new DaggerPresentationComponent(this);
        }
    }
}
