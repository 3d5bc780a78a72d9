/*
 * Factory that takes a FontListUseCase from its provider and returns it unchanged, typed as the
 * plain UseCase, through AppModule.provideLoadTexts. A value of another type throws
 * ClassCastException; whether calls share one instance is up to the provider.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.domain.interactor.FontListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideLoadTextsFactory implements Factory {
  private final AppModule module;
  private final Provider useCaseProvider;

  @Override
  public final Object get() {
    return module.provideLoadTexts((FontListUseCase) useCaseProvider.get());
  }

  private ProvideLoadTextsFactory(AppModule module, Provider useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static Factory create(AppModule module, Provider useCaseProvider) {
    return new ProvideLoadTextsFactory(module, useCaseProvider);
  }
}
