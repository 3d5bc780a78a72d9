package com.lanvavia.photoframes.presentation.threading;

import dagger.internal.Factory;

/**
 * Factory to get instance of {@link ThreadPoolJobExecutor}
 */
public enum ExecutorFactory implements Factory {
  INSTANCE;

  @Override public Object get() {
    // Each get() builds a new executor with its own thread pool, so callers do not share threads.
    return new ThreadPoolJobExecutor();
  }

  public static Factory getInstance() {
    return INSTANCE;
  }
}
