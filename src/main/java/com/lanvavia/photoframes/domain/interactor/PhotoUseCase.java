/*
 * Turns the photo source's loadPhotos into a UseCase. UseCase.execute calls loadPhotos on the
 * caller's thread, subscribes on the thread executor's scheduler and delivers on the scheduler
 * provider's scheduler; params are ignored.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.PhotoSource;

import rx.Observable;

public final class PhotoUseCase extends UseCase {
    private final PhotoSource photoRepository;

    public PhotoUseCase(PhotoSource photoRepository, ThreadExecutor threadExecutor,
                        SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.photoRepository = photoRepository;
    }

    @Override
    protected final Observable buildObservable(Object... params) {
        return this.photoRepository.loadPhotos();
    }
}
