/*
 * Supplies the background executor: each get() passes the ThreadPoolJobExecutor from the held
 * provider to AppModule.provideThreadExecutor and returns its result without keeping it.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.presentation.threading.ThreadPoolJobExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideThreadExecutorFactory implements Factory {
  private final AppModule module;
  private final Provider executorProvider;

  @Override
  public final Object get() {
    return module.provideThreadExecutor((ThreadPoolJobExecutor) executorProvider.get());
  }

  private ProvideThreadExecutorFactory(AppModule module, Provider executorProvider) {
    // Enforced only with assertions enabled; a null otherwise fails at the first get().
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  public static Factory create(AppModule module, Provider executorProvider) {
    return new ProvideThreadExecutorFactory(module, executorProvider);
  }
}
