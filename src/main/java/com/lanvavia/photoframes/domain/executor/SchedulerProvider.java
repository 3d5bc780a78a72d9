/*
 * Supplies the scheduler on which use case results reach their subscribers.
 */
package com.lanvavia.photoframes.domain.executor;

import rx.Scheduler;

public interface SchedulerProvider {
    Scheduler getScheduler();
}
