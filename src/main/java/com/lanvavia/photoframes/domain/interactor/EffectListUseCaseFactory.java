/*
 * Dagger factory that builds a new EffectListUseCase on every get() call. get() reads the effect
 * source, thread executor and scheduler provider from their providers in that order, casts them
 * from raw types, passes the object to membersInjector and only then returns it. Instances come
 * only through create(), because the constructor is private.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.EffectSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class EffectListUseCaseFactory
implements Factory {
    private final MembersInjector membersInjector;
    private final Provider effectsRepositoryProvider;
    private final Provider threadExecutorProvider;
    private final Provider postExecutionThreadProvider;

    /**
     * A provider that yields an object of the wrong type makes this method fail with
     * ClassCastException before anything is injected.
     */
    public Object get() {
        EffectListUseCase effectListUseCase = new EffectListUseCase(
                (EffectSource) this.effectsRepositoryProvider.get(),
                (ThreadExecutor) this.threadExecutorProvider.get(),
                (SchedulerProvider) this.postExecutionThreadProvider.get());
        membersInjector.injectMembers(effectListUseCase);
        return effectListUseCase;
    }

    private EffectListUseCaseFactory(MembersInjector membersInjector, Provider effectsRepositoryProvider, Provider threadExecutorProvider, Provider postExecutionThreadProvider) {
        // These checks run only when assertions are enabled; otherwise a null argument is stored
        // and shows up as NullPointerException in get().
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (effectsRepositoryProvider != null);
        this.effectsRepositoryProvider = effectsRepositoryProvider;
        assert (threadExecutorProvider != null);
        this.threadExecutorProvider = threadExecutorProvider;
        assert (postExecutionThreadProvider != null);
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory create(MembersInjector membersInjector, Provider effectsRepositoryProvider, Provider threadExecutorProvider, Provider postExecutionThreadProvider) {
        return new EffectListUseCaseFactory(membersInjector, effectsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
