package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.photos.ObservableItemProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideFrameItemFactory implements Factory {
  private final AppModule module;
  private final Provider sourceProvider;

  @Override
  public final Object get() {
    return module.provideFrameItem((ObservableItemProvider) sourceProvider.get());
  }

  private ProvideFrameItemFactory(AppModule module, Provider sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory create(AppModule module, Provider sourceProvider) {
    return new ProvideFrameItemFactory(module, sourceProvider);
  }
}
