/*
 * Creates a new PhotoSharePresenter on each get() call, drawing the photo, navigator, use case,
 * analytics, activity and ads manager from six providers in constructor order. It then runs the
 * members injector on the presenter. The callbacks and flags are not set here; they keep their
 * defaults of null and false unless something else sets them.
 */
package com.lanvavia.photoframes.presentation.screens;

import android.support.v7.app.AppCompatActivity;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PhotoSharePresenterFactory implements Factory {
  private final MembersInjector membersInjector;
  private final Provider photoProvider;
  private final Provider navigatorProvider;
  private final Provider useCaseProvider;
  private final Provider analyticsProvider;
  private final Provider activityProvider;
  private final Provider adsManagerProvider;

  @Override
  public final Object get() {
	  // Each provider is asked once per presenter; a value of the wrong type throws
	  // ClassCastException at its cast.
	  PhotoSharePresenter instance = new PhotoSharePresenter((Photo) photoProvider.get(), (Navigator) navigatorProvider.get(), (UseCase) useCaseProvider.get(), (Analytics) analyticsProvider.get(), (AppCompatActivity) activityProvider.get(), (AdsManager) adsManagerProvider.get());

	  // Members injection runs on the constructed presenter before it is returned.
	  membersInjector.injectMembers(instance);
	  return instance;
  }

  /**
   * The null checks here are asserts, active only when Java assertions are enabled.
   */
  private PhotoSharePresenterFactory(MembersInjector membersInjector, Provider photoProvider, Provider navigatorProvider, Provider useCaseProvider, Provider analyticsProvider, Provider activityProvider, Provider adsManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
     assert photoProvider != null;
    this.photoProvider = photoProvider;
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

  public static Factory create(MembersInjector membersInjector, Provider photoProvider, Provider navigatorProvider, Provider useCaseProvider, Provider analyticsProvider, Provider activityProvider, Provider adsManagerProvider) {
    return new PhotoSharePresenterFactory(membersInjector, photoProvider, navigatorProvider, useCaseProvider, analyticsProvider, activityProvider, adsManagerProvider);
  }
}
