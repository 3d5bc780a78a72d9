package com.lanvavia.photoframes.domain.usecase;

import rx.Subscriber;

/**
 * Default subscriber for the use cases: every event is ignored unless a subclass overrides it.
 */
public class DefaultSubscriber extends Subscriber {
    @Override
    public void onCompleted() {
        // no-op by default
    }

    @Override
    public void onError(Throwable e) {
        // no-op by default
    }

    @Override
    public void onNext(Object o) {
        // no-op by default
    }
}
