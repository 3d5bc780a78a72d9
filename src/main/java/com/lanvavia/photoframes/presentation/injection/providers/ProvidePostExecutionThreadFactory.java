/*
 * Yields the thread that results are delivered on: each get() takes a MainThreadScheduler from the
 * held provider and passes it to AppModule.providePostExecutionThread, building and caching
 * nothing itself.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.presentation.threading.MainThreadScheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvidePostExecutionThreadFactory implements Factory {
  private final AppModule module;
  private final Provider schedulerProvider;

  @Override
  public final Object get() {
    return module.providePostExecutionThread((MainThreadScheduler) schedulerProvider.get());
  }

  private ProvidePostExecutionThreadFactory(AppModule module, Provider schedulerProvider) {
    // Checked only when assertions are enabled; with them off, a null module or provider surfaces
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory create(AppModule module, Provider schedulerProvider) {
    return new ProvidePostExecutionThreadFactory(module, schedulerProvider);
  }
}
