package com.lanvavia.photoframes.domain.interactor;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;
import com.lanvavia.photoframes.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Interactor in Executor.
 */
public abstract class UseCase {

    /**
     * Subscription work runs on this executor through Schedulers.from.
     */
    private final ThreadExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;

    /**
     * Starts as an empty subscription and is replaced by each execute() call.
     */
    private Subscription subscription = Subscriptions.empty();

    protected UseCase(ThreadExecutor threadExecutor,
                      SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Observable buildObservable(Object... params);

    @SuppressWarnings("unchecked")
    /**
     * Executes the current use case.
     */
    public final void execute(final Subscriber UseCaseSubscriber, Object... params) {
        // buildObservable(params) itself runs on the caller's thread. Only the subscription moves
        // to threadExecutor, and events are delivered on postExecutionThread's scheduler.
        this.subscription = this.buildObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(UseCaseSubscriber);
    }
}
