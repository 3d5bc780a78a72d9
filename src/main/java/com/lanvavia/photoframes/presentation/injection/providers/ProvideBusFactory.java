/*
 * Factory that reads the application from its tracker provider and passes it to
 * AppModule.provideBus, so each get() creates a separate Bus named after the package. Unless a
 * caching provider wraps this factory, no two calls return the same Bus.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.AndroidApplication;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideBusFactory implements Factory {
  private final AppModule module;
  private final Provider trackerProvider;

  @Override
  public final Object get() {
    return module.provideBus((AndroidApplication) trackerProvider.get());
  }

  private ProvideBusFactory(AppModule module, Provider trackerProvider) {
    assert module != null;
    this.module = module;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static Factory create(AppModule module, Provider trackerProvider) {
    return new ProvideBusFactory(module, trackerProvider);
  }
}
