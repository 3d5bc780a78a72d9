/*
 * Fills a MainActivity's presenter field, typed GalleryItemViewModel, and its analytics field for
 * Dagger. After refusing a null target, it runs the superclass injector, then pulls one value from
 * each provider per injection and assigns it directly.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.screens.GalleryItemViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<MainActivity> superInjector;
  private final Provider<GalleryItemViewModel> presenterProvider;
  private final Provider<Analytics> analyticsProvider;

  @Override
  public final void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    superInjector.injectMembers(instance);
    // Each injection calls get again; whether that yields a shared object or a new one depends on
    // how the provider was bound.
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  private MainActivityMembersInjector(MembersInjector<MainActivity> superInjector, Provider<GalleryItemViewModel> presenterProvider, Provider<Analytics> analyticsProvider) {
    // Assertions only; with them disabled, no argument is checked.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivity> create(MembersInjector<MainActivity> superInjector, Provider<GalleryItemViewModel> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new MainActivityMembersInjector(superInjector, presenterProvider, analyticsProvider);
  }
}
