/*
 * Turns the font source into a UseCase. UseCase.execute calls loadFonts on the caller's thread,
 * subscribes on the thread executor's scheduler and observes on the scheduler provider's
 * scheduler. Any params are ignored, and each execute call obtains a new observable from the
 * source.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.FontSource;

import rx.Observable;

/**
 * This use case's work is the observable returned by fontsRepository.loadFonts().
 */
public final class FontListUseCase extends UseCase {
    private final FontSource fontsRepository;

    public FontListUseCase(FontSource fontsRepository, ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.fontsRepository = fontsRepository;
    }

    @Override
    protected final Observable buildObservable(Object... params) {
        return this.fontsRepository.loadFonts();
    }
}
