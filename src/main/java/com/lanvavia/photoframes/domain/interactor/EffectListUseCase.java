/*
 * Turns the effect source into a UseCase. UseCase.execute calls loadEffects on the caller's
 * thread, subscribes to the result on a scheduler built from the thread executor and delivers
 * items on the scheduler provider's scheduler. Params passed to execute are ignored, and every
 * execute call asks the source for a new observable.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.EffectSource;

import rx.Observable;

/**
 * This use case's work is the observable returned by effectsRepository.loadEffects().
 */
public final class EffectListUseCase extends UseCase {

    private final EffectSource effectsRepository;

    public EffectListUseCase(EffectSource effectsRepository, ThreadExecutor threadExecutor,
                             SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.effectsRepository = effectsRepository;
    }

    @Override
    protected final Observable buildObservable(Object... params) {
        return this.effectsRepository.loadEffects();
    }
}
