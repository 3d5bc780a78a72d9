/*
 * Produces the frame-saving object on each get() by passing the PhotoDetailUseCase from the held
 * provider to AppModule.provideSaveFrames; the use case is fetched anew per call, so whether it is
 * shared depends on that provider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.domain.interactor.PhotoDetailUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideSaveFramesFactory implements Factory {
  private final AppModule module;
  private final Provider useCaseProvider;

  @Override
  public final Object get() {
    // The raw Provider is untyped, so this cast is where a wrong binding would fail.
    return module.provideSaveFrames((PhotoDetailUseCase) useCaseProvider.get());
  }

  private ProvideSaveFramesFactory(AppModule module, Provider useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static Factory create(AppModule module, Provider useCaseProvider) {
    return new ProvideSaveFramesFactory(module, useCaseProvider);
  }
}
