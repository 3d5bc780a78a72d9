/*
 * Creates a new GalleryItemViewModel on each get() call from the navigator, analytics and ads
 * manager providers. It then applies the members injector to the new object before returning it.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GalleryItemViewModelFactory implements Factory {
  private final MembersInjector membersInjector;
  private final Provider navigatorProvider;
  private final Provider analyticsProvider;
  private final Provider adsManagerProvider;

  @Override
  public final Object get() {
	  // Provider results are cast to the constructor's parameter types in order; a mismatch throws
	  // ClassCastException.
	  GalleryItemViewModel instance = new GalleryItemViewModel((Navigator) navigatorProvider.get(), (Analytics) analyticsProvider.get(), (AdsManager) adsManagerProvider.get());

	  // Injection runs after construction, so injected members are set on the finished instance.
	  membersInjector.injectMembers(instance);
	  return instance;
  }

  /**
   * These asserts reject null collaborators only when assertions are enabled at run time.
   */
  private GalleryItemViewModelFactory(MembersInjector membersInjector, Provider navigatorProvider, Provider analyticsProvider, Provider adsManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
     assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
     assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
     assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static Factory create(MembersInjector membersInjector, Provider navigatorProvider, Provider analyticsProvider, Provider adsManagerProvider) {
    return new GalleryItemViewModelFactory(membersInjector, navigatorProvider, analyticsProvider, adsManagerProvider);
  }
}
