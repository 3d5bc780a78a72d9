/*
 * Produces the image loader on every get() by handing the application from the held provider to
 * AppModule.providePicasso; this factory keeps no instance, so any reuse depends on the module or
 * the component.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.AndroidApplication;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvidePicassoFactory implements Factory {
  private final AppModule module;
  private final Provider applicationProvider;

  @Override
  public final Object get() {
    // A provider yielding anything other than an AndroidApplication fails this cast.
    return module.providePicasso((AndroidApplication) applicationProvider.get());
  }

  private ProvidePicassoFactory(AppModule module, Provider applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory create(AppModule module, Provider applicationProvider) {
    return new ProvidePicassoFactory(module, applicationProvider);
  }
}
