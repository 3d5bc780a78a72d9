/*
 * Factory that casts its source provider's value to ObservableSourceProvider and returns that same
 * object as a FrameSource through AppModule.provideFrameData. A value of another type throws
 * ClassCastException, and instance sharing depends only on the source provider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.photos.ObservableSourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideFrameDataFactory implements Factory {
  private final AppModule module;
  private final Provider sourceProvider;

  @Override
  public final Object get() {
    return module.provideFrameData((ObservableSourceProvider) sourceProvider.get());
  }

  private ProvideFrameDataFactory(AppModule module, Provider sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory create(AppModule module, Provider sourceProvider) {
    return new ProvideFrameDataFactory(module, sourceProvider);
  }
}
