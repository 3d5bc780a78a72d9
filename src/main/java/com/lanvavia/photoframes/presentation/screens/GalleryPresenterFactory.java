/*
 * Creates a new GalleryPresenter on each get() call from five providers (navigator, use case,
 * analytics, activity and ads manager). It runs the members injector on the presenter before
 * returning it. The activity has its own provider, so each presenter holds whichever activity that
 * provider returns when get() is called.
 */
package com.lanvavia.photoframes.presentation.screens;

import android.support.v7.app.AppCompatActivity;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GalleryPresenterFactory implements Factory {
  private final MembersInjector membersInjector;
  private final Provider navigatorProvider;
  private final Provider useCaseProvider;
  private final Provider analyticsProvider;
  private final Provider activityProvider;
  private final Provider adsManagerProvider;

  @Override
  public final Object get() {
	  // The casts follow the constructor's parameter order; a provider yielding the wrong type
	  // throws ClassCastException.
	  GalleryPresenter instance = new GalleryPresenter((Navigator) navigatorProvider.get(), (UseCase) useCaseProvider.get(), (Analytics) analyticsProvider.get(), (AppCompatActivity) activityProvider.get(), (AdsManager) adsManagerProvider.get());

	  // Injection runs only after the constructor has stored all five values.
	  membersInjector.injectMembers(instance);
	  return instance;
  }

  /**
   * The null asserts are active only when Java assertions are enabled; otherwise nulls are stored
   * and fail when get() calls those providers.
   */
  private GalleryPresenterFactory(MembersInjector membersInjector, Provider navigatorProvider, Provider useCaseProvider, Provider analyticsProvider, Provider activityProvider, Provider adsManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
     assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
     assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
     assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
     assert activityProvider != null;
    this.activityProvider = activityProvider;
     assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static Factory create(MembersInjector membersInjector, Provider navigatorProvider, Provider useCaseProvider, Provider analyticsProvider, Provider activityProvider, Provider adsManagerProvider) {
    return new GalleryPresenterFactory(membersInjector, navigatorProvider, useCaseProvider, analyticsProvider, activityProvider, adsManagerProvider);
  }
}
