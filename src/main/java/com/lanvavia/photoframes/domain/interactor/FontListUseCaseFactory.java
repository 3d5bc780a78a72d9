/*
 * Dagger factory whose get() makes a fresh FontListUseCase on every call and keeps none. The
 * arguments follow the use case constructor order: font source, thread executor, scheduler
 * provider. Raw Factory and Provider types are the reason each value is cast and unchecked
 * warnings are suppressed. create() is the only way to obtain an instance, since the constructor
 * is private.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.FontSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Builds FontListUseCase instances from three providers and passes each one to membersInjector
 * before returning it.
 */
@SuppressWarnings("unchecked")
public final class FontListUseCaseFactory
implements Factory {
    private final MembersInjector membersInjector;
    private final Provider fontsRepositoryProvider;
    private final Provider threadExecutorProvider;
    private final Provider postExecutionThreadProvider;

    /**
     * The providers are read left to right on each call, so whether use cases share a source or
     * executor depends only on what each provider returns.
     */
    public Object get() {
        FontListUseCase fontListUseCase = new FontListUseCase(
                (FontSource) this.fontsRepositoryProvider.get(),
                (ThreadExecutor) this.threadExecutorProvider.get(),
                (SchedulerProvider) this.postExecutionThreadProvider.get());
        // Members are injected after the constructor has stored its three arguments and before the
        // caller receives the object.
        membersInjector.injectMembers(fontListUseCase);
        return fontListUseCase;
    }

    private FontListUseCaseFactory(MembersInjector membersInjector, Provider fontsRepositoryProvider, Provider threadExecutorProvider, Provider postExecutionThreadProvider) {
        // These asserts run only when assertions are enabled; otherwise a null is stored and fails
        // later in get() with NullPointerException.
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (fontsRepositoryProvider != null);
        this.fontsRepositoryProvider = fontsRepositoryProvider;
        assert (threadExecutorProvider != null);
        this.threadExecutorProvider = threadExecutorProvider;
        assert (postExecutionThreadProvider != null);
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Arguments go straight to the private constructor, so a null provider is caught there only
     * when assertions are on.
     */
    public static Factory create(MembersInjector membersInjector, Provider fontsRepositoryProvider, Provider threadExecutorProvider, Provider postExecutionThreadProvider) {
        return new FontListUseCaseFactory(membersInjector, fontsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
