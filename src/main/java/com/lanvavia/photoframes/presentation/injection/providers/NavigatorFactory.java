/*
 * Supplies the navigator callback held by a PhotoModule to the dependency graph. It reads the
 * module's field on every get() call, so a value reassigned later is the one returned.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory {
  private final PhotoModule module;

  @Override
  public final Object get() {
	  return module.navigator;
  }

  private NavigatorFactory(PhotoModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory create(PhotoModule module) {
    return new NavigatorFactory(module);
  }
}
