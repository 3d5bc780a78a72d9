package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.FrameSource;

/**
 * Builds EffectListUseCase instances from three providers and passes each one to membersInjector
 * before returning it.
 */
@SuppressWarnings("unchecked")
public final class EffectListUseCaseFactory
implements a.a.a_2 {
    private final a.a_2 membersInjector;
    private final b.a.a_2 effectsRepositoryProvider;
    private final b.a.a_2 threadExecutorProvider;
    private final b.a.a_2 postExecutionThreadProvider;

    /**
     * Each call queries all three providers and yields a new instance. A provider value of the
     * wrong type throws ClassCastException here.
     */
    public Object a() {
        EffectListUseCase effectListUseCase = new EffectListUseCase(
                (FrameSource)((Object) this.effectsRepositoryProvider.a()),
                (ThreadExecutor)((Object) this.threadExecutorProvider.a()),
                (SchedulerProvider)((Object) this.postExecutionThreadProvider.a()));
        membersInjector.a(effectListUseCase);
        return effectListUseCase;
    }

    private EffectListUseCaseFactory(a.a_2 membersInjector, b.a.a_2 effectsRepositoryProvider, b.a.a_2 threadExecutorProvider, b.a.a_2 postExecutionThreadProvider) {
        // These asserts run only when assertions are enabled; otherwise a null is stored and fails
        // later in a() with NullPointerException.
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (effectsRepositoryProvider != null);
        this.effectsRepositoryProvider = effectsRepositoryProvider;
        assert (threadExecutorProvider != null);
        this.threadExecutorProvider = threadExecutorProvider;
        assert (postExecutionThreadProvider != null);
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static a.a.a_2 create(a.a_2 membersInjector, b.a.a_2 effectsRepositoryProvider, b.a.a_2 threadExecutorProvider, b.a.a_2 postExecutionThreadProvider) {
        return new EffectListUseCaseFactory(membersInjector, effectsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
