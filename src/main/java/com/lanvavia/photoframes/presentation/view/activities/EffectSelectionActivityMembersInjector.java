/*
 * Fills the presenter field of an EffectSelectionActivity for Dagger. The superclass injector runs
 * first, then the presenter is taken from its provider and assigned directly. Instances come only
 * from create, which passes both collaborators to the private constructor.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import com.lanvavia.photoframes.presentation.screens.EffectListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EffectSelectionActivityMembersInjector implements MembersInjector<EffectSelectionActivity> {
  private final MembersInjector<EffectSelectionActivity> superInjector;
  private final Provider<EffectListPresenter> presenterProvider;

  @Override
  public final void injectMembers(EffectSelectionActivity instance) {
    // A null target is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private EffectSelectionActivityMembersInjector(MembersInjector<EffectSelectionActivity> superInjector, Provider<EffectListPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EffectSelectionActivity> create(MembersInjector<EffectSelectionActivity> superInjector, Provider<EffectListPresenter> presenterProvider) {
    return new EffectSelectionActivityMembersInjector(superInjector, presenterProvider);
  }
}
