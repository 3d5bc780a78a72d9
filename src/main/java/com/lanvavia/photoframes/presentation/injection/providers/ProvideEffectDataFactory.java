/*
 * Factory that casts its source provider's value to ObservableListProvider and returns it as an
 * EffectSource, since AppModule.provideEffectData returns its argument unchanged. Whether get()
 * returns one shared source or a new one is decided by the source provider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.photos.ObservableListProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideEffectDataFactory implements Factory {
  private final AppModule module;
  private final Provider sourceProvider;

  @Override
  public final Object get() {
    return module.provideEffectData((ObservableListProvider) sourceProvider.get());
  }

  private ProvideEffectDataFactory(AppModule module, Provider sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory create(AppModule module, Provider sourceProvider) {
    return new ProvideEffectDataFactory(module, sourceProvider);
  }
}
