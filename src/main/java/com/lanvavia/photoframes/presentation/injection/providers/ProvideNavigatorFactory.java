/*
 * Factory that takes the activity from its provider and passes it to
 * ActivityModule.provideNavigator, so each get() builds a new Navigator. The presentation
 * component feeds it a scoped activity and wraps it in ScopedProvider, so that component makes
 * only one Navigator.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideNavigatorFactory implements Factory {
  private final ActivityModule module;
  private final Provider activityProvider;

  @Override
  public final Object get() {
    return module.provideNavigator((AppCompatActivity) activityProvider.get());
  }

  private ProvideNavigatorFactory(ActivityModule module, Provider activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory create(ActivityModule module, Provider activityProvider) {
    return new ProvideNavigatorFactory(module, activityProvider);
  }
}
