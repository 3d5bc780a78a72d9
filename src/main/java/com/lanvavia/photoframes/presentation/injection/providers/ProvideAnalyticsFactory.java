/*
 * Builds a new Analytics object for the dependency graph on each get() call, using the application
 * that the provider returns at that moment.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.presentation.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideAnalyticsFactory implements Factory {
  private final AppModule module;
  private final Provider applicationProvider;

  @Override
  public final Object get() {
	  // The provider must yield an AndroidApplication; any other type throws ClassCastException
	  // here.
	  AndroidApplication application = (AndroidApplication) applicationProvider.get();
	  return new Analytics(application);
  }

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored and
   * fails later in get().
   */
  private ProvideAnalyticsFactory(AppModule module, Provider applicationProvider) {
    assert module != null;
    this.module = module;
     assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory create(AppModule module, Provider applicationProvider) {
    return new ProvideAnalyticsFactory(module, applicationProvider);
  }
}
