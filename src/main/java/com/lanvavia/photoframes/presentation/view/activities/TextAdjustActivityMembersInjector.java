/*
 * Fills a TextAdjustActivity's presenter field for Dagger. It rejects a null target, runs the
 * superclass injector, then assigns one presenter from the provider. Instances are created only
 * through the static create factory.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TextAdjustActivityMembersInjector implements MembersInjector<TextAdjustActivity> {
  private final MembersInjector<TextAdjustActivity> superInjector;
  private final Provider<TextAdjustPresenter> presenterProvider;

  @Override
  public final void injectMembers(TextAdjustActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    superInjector.injectMembers(instance);
    // get is called on every injection; the provider's binding decides whether it returns a new
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  private TextAdjustActivityMembersInjector(MembersInjector<TextAdjustActivity> superInjector, Provider<TextAdjustPresenter> presenterProvider) {
    // Enforced only with JVM assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TextAdjustActivity> create(MembersInjector<TextAdjustActivity> superInjector, Provider<TextAdjustPresenter> presenterProvider) {
    return new TextAdjustActivityMembersInjector(superInjector, presenterProvider);
  }
}
