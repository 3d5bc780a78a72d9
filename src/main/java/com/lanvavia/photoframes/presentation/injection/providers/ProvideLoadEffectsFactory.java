/*
 * Factory that takes an EffectListUseCase from its provider and returns it unchanged, typed as the
 * plain UseCase, through AppModule.provideLoadEffects. A value of another type throws
 * ClassCastException; whether calls share one use case is up to the provider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.domain.interactor.EffectListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideLoadEffectsFactory implements Factory {
  private final AppModule module;
  private final Provider useCaseProvider;

  @Override
  public final Object get() {
    return module.provideLoadEffects((EffectListUseCase) useCaseProvider.get());
  }

  private ProvideLoadEffectsFactory(AppModule module, Provider useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static Factory create(AppModule module, Provider useCaseProvider) {
    return new ProvideLoadEffectsFactory(module, useCaseProvider);
  }
}
