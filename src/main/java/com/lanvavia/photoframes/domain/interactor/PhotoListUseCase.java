package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.EffectSource;

import rx.Observable;

/**
 * This use case's work is the observable returned by photosRepository.loadEffects().
 */
public final class PhotoListUseCase extends UseCase {
    private final EffectSource photosRepository;

    public PhotoListUseCase(EffectSource photosRepository, ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.photosRepository = photosRepository;
    }

    /**
     * params are ignored, so the result depends only on the repository.
     */
    @Override
    protected final Observable buildObservable(Object... params) {
        return this.photosRepository.loadEffects();
    }
}
