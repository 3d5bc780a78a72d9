/*
 * Runs the photo source's processPhoto on a single photo as a UseCase, subscribed on the thread
 * executor's scheduler and observed on the scheduler provider's scheduler.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.PhotoSource;
import com.lanvavia.photoframes.pojo.Photo;

import rx.Observable;

public final class PhotoDetailUseCase extends UseCase {

    private final PhotoSource photoDetailRepository;

    public PhotoDetailUseCase(PhotoSource photoDetailRepository, ThreadExecutor threadExecutor,
                              SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.photoDetailRepository = photoDetailRepository;
    }

    @Override protected final Observable buildObservable(Object... params) {
        // The photo must be the first execute param, since buildObservable runs on the caller's
        // thread inside execute: no params throw ArrayIndexOutOfBoundsException and a non-Photo
        // throws ClassCastException. Extra params are ignored.
        Photo photo = ((Photo) params[0]);

        return this.photoDetailRepository.processPhoto(photo);
    }
}
