package com.lanvavia.photoframes.presentation.threading;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

import com.lanvavia.photoframes.domain.executor.SchedulerProvider;

/**
 * Custom scheduler for jobs to be executed on main (UI) thread
 */
public final class MainThreadScheduler implements SchedulerProvider {

  @Override
  public final Scheduler getScheduler() {
    // Work observed on this scheduler runs on the Android main thread, so it may touch views.
    return AndroidSchedulers.mainThread();
  }
}
