/*
 * Factory that takes a FrameListUseCase from its provider and returns it unchanged, typed as the
 * plain UseCase, through AppModule.provideLoadFrames. A value of another type throws
 * ClassCastException; whether calls share one use case is up to the provider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.domain.interactor.FrameListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideLoadFramesFactory implements Factory {
  private final AppModule module;
  private final Provider useCaseProvider;

  @Override
  public final Object get() {
    return module.provideLoadFrames((FrameListUseCase) useCaseProvider.get());
  }

  private ProvideLoadFramesFactory(AppModule module, Provider useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static Factory create(AppModule module, Provider useCaseProvider) {
    return new ProvideLoadFramesFactory(module, useCaseProvider);
  }
}
