/*
 * A single enum instance that returns a new main-thread scheduler provider on every get() call.
 */
package com.lanvavia.photoframes.presentation.threading;

import dagger.internal.Factory;

/**
 * Factory for creating {@link MainThreadScheduler}
 */
public enum SchedulerFactory implements Factory {
  INSTANCE;

  @Override public Object get() {
    return new MainThreadScheduler();
  }

  public static Factory getInstance() {
    return INSTANCE;
  }
}
