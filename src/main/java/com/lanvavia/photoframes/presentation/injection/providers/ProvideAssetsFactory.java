/*
 * Factory that fetches Resources from its provider on each get() and returns that object's
 * AssetManager through AppModule.provideAssets. The result follows whatever Resources the provider
 * currently yields, and a value of another type throws ClassCastException.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideAssetsFactory implements Factory {
  private final AppModule module;
  private final Provider resourcesProvider;

  @Override
  public final Object get() {
    return module.provideAssets((Resources) resourcesProvider.get());
  }

  private ProvideAssetsFactory(AppModule module, Provider resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static Factory create(AppModule module, Provider resourcesProvider) {
    return new ProvideAssetsFactory(module, resourcesProvider);
  }
}
