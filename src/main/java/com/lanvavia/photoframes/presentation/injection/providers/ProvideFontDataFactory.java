/*
 * Factory that casts its source provider's value to ObservableItemProvider and returns that same
 * object as a FontSource through AppModule.provideFontData. A value of another type throws
 * ClassCastException, and instance sharing depends only on the source provider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.photos.ObservableItemProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideFontDataFactory implements Factory {
  private final AppModule module;
  private final Provider sourceProvider;

  @Override
  public final Object get() {
    return module.provideFontData((ObservableItemProvider) sourceProvider.get());
  }

  private ProvideFontDataFactory(AppModule module, Provider sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory create(AppModule module, Provider sourceProvider) {
    return new ProvideFontDataFactory(module, sourceProvider);
  }
}
