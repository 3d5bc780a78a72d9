/*
 * Supplies new text-adjustment presenters for dependency injection. create() stores a members
 * injector and five providers. Each get() pulls one value from each provider, casts it to the
 * matching constructor parameter type, and builds the presenter. Only then does the members
 * injector fill the instance's injected fields. The providers are raw, so a provider of the wrong
 * type is not caught when the factory is built; it shows up as a ClassCastException in get().
 */
package com.lanvavia.photoframes.presentation.screens;

import android.content.res.Resources;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Builds a TextAdjustPresenter from five providers and then runs the members injector on it. Each
 * call to get() returns a new instance.
 */
public final class PresenterFactory implements Factory {
  private final MembersInjector membersInjector;

  private final Provider photoProvider;

  private final Provider resourcesProvider;

  private final Provider navigatorProvider;

  private final Provider interactorProvider;

  private final Provider analyticsProvider;

  @Override
  public final Object get() {
    // The five values are passed by position as photo, resources, navigator, use case and
    // analytics. Swapping two providers in create() still compiles but fails the cast here.
    TextAdjustPresenter instance =
        new TextAdjustPresenter(
            (Photo) photoProvider.get(),
            (Resources) resourcesProvider.get(),
            (Navigator) navigatorProvider.get(),
            (UseCase) interactorProvider.get(),
            (Analytics) analyticsProvider.get());
    // Injection runs after construction, so the constructor cannot use member-injected fields;
    // they are set only once this call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so instances come only from create().
   */
  private PresenterFactory(
      MembersInjector membersInjector,
      Provider photoProvider,
      Provider resourcesProvider,
      Provider navigatorProvider,
      Provider interactorProvider,
      Provider analyticsProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert photoProvider != null;
    this.photoProvider = photoProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Passes the arguments to the constructor in the same order; nothing is checked beyond the
   * constructor's asserts.
   */
  public static Factory create(
      MembersInjector membersInjector,
      Provider photoProvider,
      Provider resourcesProvider,
      Provider navigatorProvider,
      Provider interactorProvider,
      Provider analyticsProvider) {
    return new PresenterFactory(
        membersInjector,
        photoProvider,
        resourcesProvider,
        navigatorProvider,
        interactorProvider,
        analyticsProvider);
  }
}
