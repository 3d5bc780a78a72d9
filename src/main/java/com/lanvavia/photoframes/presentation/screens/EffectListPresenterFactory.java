/*
 * Creates a new EffectListPresenter on each get() call. The photo, use case, navigator callback
 * and analytics come from four providers and go to the constructor, and then the members injector
 * runs on the result. Each provider is asked once per instance.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.callback.Callback;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EffectListPresenterFactory implements Factory {
  private final MembersInjector membersInjector;
  private final Provider photoProvider;
  private final Provider useCaseProvider;
  private final Provider navigatorProvider;
  private final Provider analyticsProvider;

  @Override
  public final Object get() {
	  // The casts must match what each provider yields, or ClassCastException is thrown. The
	  // argument order follows the presenter constructor.
	  EffectListPresenter instance = new EffectListPresenter((Photo) photoProvider.get(), (UseCase) useCaseProvider.get(), (Callback) navigatorProvider.get(), (Analytics) analyticsProvider.get());

	  // Members injection runs after construction, so injected members are applied to a fully
	  // constructed presenter.
	  membersInjector.injectMembers(instance);
	  return instance;
  }

  /**
   * These asserts reject null collaborators only when assertions are enabled.
   */
  private EffectListPresenterFactory(MembersInjector membersInjector, Provider photoProvider, Provider useCaseProvider, Provider navigatorProvider, Provider analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
     assert photoProvider != null;
    this.photoProvider = photoProvider;
     assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
     assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
     assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory create(MembersInjector membersInjector, Provider photoProvider, Provider useCaseProvider, Provider navigatorProvider, Provider analyticsProvider) {
    return new EffectListPresenterFactory(membersInjector, photoProvider, useCaseProvider, navigatorProvider, analyticsProvider);
  }
}
