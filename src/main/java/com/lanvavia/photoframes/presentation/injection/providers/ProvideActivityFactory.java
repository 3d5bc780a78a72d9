/*
 * Factory whose every get() returns the one activity held by its ActivityModule; the presentation
 * component also wraps it in ScopedProvider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import dagger.internal.Factory;

public final class ProvideActivityFactory implements Factory {
  private final ActivityModule module;

  @Override
  public final Object get() {
    return module.provideActivity();
  }

  private ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory create(ActivityModule module) {
    return new ProvideActivityFactory(module);
  }
}
