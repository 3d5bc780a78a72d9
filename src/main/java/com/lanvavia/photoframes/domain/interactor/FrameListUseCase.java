/*
 * Turns the frame source into a UseCase. loadFrames is called on the caller's thread inside
 * UseCase.execute; the subscription then runs on the thread executor's scheduler and results
 * arrive on the scheduler provider's scheduler. Params are ignored, and every execute call builds
 * a new observable.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.FrameSource;

import rx.Observable;

/**
 * This use case's work is the observable returned by framesRepository.loadFrames().
 */
public final class FrameListUseCase extends UseCase {

    private final FrameSource framesRepository;

    public FrameListUseCase(FrameSource framesRepository, ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.framesRepository = framesRepository;
    }

    @Override
    protected final Observable buildObservable(Object... params) {
        return this.framesRepository.loadFrames();
    }
}
