/*
 * Dagger factory that creates a new PhotoUseCase each time get() is called. It pulls the photo
 * source, thread executor and scheduler provider from their providers, casts them from raw types,
 * runs membersInjector on the result and returns it. The private constructor makes create() the
 * only way to get a factory.
 */
package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;
import com.lanvavia.photoframes.data.source.PhotoSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class PhotoUseCaseFactory
implements Factory {
    private final MembersInjector membersInjector;
    private final Provider photoRepositoryProvider;
    private final Provider threadExecutorProvider;
    private final Provider postExecutionThreadProvider;

    public Object get() {
        // Providers are read in argument order on each call; a wrongly typed value throws
        // ClassCastException at its cast.
        PhotoUseCase photoUseCase = new PhotoUseCase((PhotoSource) this.photoRepositoryProvider.get(), (ThreadExecutor) this.threadExecutorProvider.get(), (SchedulerProvider) this.postExecutionThreadProvider.get());
        this.membersInjector.injectMembers(photoUseCase);
        return photoUseCase;
    }

    private PhotoUseCaseFactory(MembersInjector membersInjector, Provider photoRepositoryProvider, Provider threadExecutorProvider, Provider postExecutionThreadProvider) {
        // With assertions disabled these checks are skipped, and a null provider fails only later
        // in get() with NullPointerException.
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (photoRepositoryProvider != null);
        this.photoRepositoryProvider = photoRepositoryProvider;
        assert (threadExecutorProvider != null);
        this.threadExecutorProvider = threadExecutorProvider;
        assert (postExecutionThreadProvider != null);
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static Factory create(MembersInjector membersInjector, Provider photoRepositoryProvider, Provider threadExecutorProvider, Provider postExecutionThreadProvider) {
        return new PhotoUseCaseFactory(membersInjector, photoRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
