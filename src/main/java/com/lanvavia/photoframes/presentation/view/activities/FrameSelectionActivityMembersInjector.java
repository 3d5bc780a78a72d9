/*
 * Fills a FrameSelectionActivity's presenter and navigator fields for Dagger. injectMembers
 * rejects a null target and runs the superclass injector first, so inherited fields are set. It
 * then assigns the presenter and the navigator from their providers, in that order. Instances are
 * built only through create.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.screens.FramePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FrameSelectionActivityMembersInjector implements MembersInjector<FrameSelectionActivity> {
  private final MembersInjector<FrameSelectionActivity> superInjector;
  private final Provider<FramePresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public final void injectMembers(FrameSelectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  private FrameSelectionActivityMembersInjector(MembersInjector<FrameSelectionActivity> superInjector, Provider<FramePresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    // These are checked only with JVM assertions enabled; without them a null provider is stored
    // as is and surfaces as a NullPointerException when injectMembers calls it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FrameSelectionActivity> create(MembersInjector<FrameSelectionActivity> superInjector, Provider<FramePresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new FrameSelectionActivityMembersInjector(superInjector, presenterProvider, navigatorProvider);
  }
}
