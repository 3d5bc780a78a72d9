/*
 * Calls AppModule.provideTracker on every get(); unlike its siblings it needs no other dependency,
 * so create takes the module alone.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import dagger.internal.Factory;

public final class ProvideTrackerFactory implements Factory {
  private final AppModule module;

  @Override
  public final Object get() {
    return module.provideTracker();
  }

  private ProvideTrackerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory create(AppModule module) {
    return new ProvideTrackerFactory(module);
  }
}
