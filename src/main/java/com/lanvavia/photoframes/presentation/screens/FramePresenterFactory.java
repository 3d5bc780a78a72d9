/*
 * Creates a new FramePresenter on each get() call, taking the navigator, photo, use case and
 * analytics from four providers in constructor order. It then runs members injection on the new
 * presenter.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FramePresenterFactory implements Factory {
  private final MembersInjector membersInjector;
  private final Provider navigatorProvider;
  private final Provider photoProvider;
  private final Provider useCaseProvider;
  private final Provider analyticsProvider;

  @Override
  public final Object get() {
	  // Each provider is queried once per call, so whether presenters share these objects depends
	  // on what each provider returns. A provider that yields the wrong type throws
	  // ClassCastException.
	  FramePresenter instance = new FramePresenter((Navigator) navigatorProvider.get(), (Photo) photoProvider.get(), (UseCase) useCaseProvider.get(), (Analytics) analyticsProvider.get());

	  // Injection happens after the constructor has stored its four arguments.
	  membersInjector.injectMembers(instance);
	  return instance;
  }

  /**
   * The null asserts take effect only when Java assertions are enabled.
   */
  private FramePresenterFactory(MembersInjector membersInjector, Provider navigatorProvider, Provider photoProvider, Provider useCaseProvider, Provider analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
     assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
     assert photoProvider != null;
    this.photoProvider = photoProvider;
     assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
     assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory create(MembersInjector membersInjector, Provider navigatorProvider, Provider photoProvider, Provider useCaseProvider, Provider analyticsProvider) {
    return new FramePresenterFactory(membersInjector, navigatorProvider, photoProvider, useCaseProvider, analyticsProvider);
  }
}
