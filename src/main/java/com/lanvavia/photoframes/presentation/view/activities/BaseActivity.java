/*
 * Gives each subclass activity an injector built in onCreate from an ActivityModule wrapping the
 * activity and the application's AppComponent, then has the app component inject the activity
 * itself. The app component comes from the AndroidApplication instance, so the application class
 * must be AndroidApplication. Subclasses must call super.onCreate before using
 * getActivityComponent, which returns null until then.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.presentation.component.ActivityInjector;
import com.lanvavia.photoframes.presentation.component.AppComponent;
import com.lanvavia.photoframes.presentation.component.DaggerActivityInjector;
import com.lanvavia.photoframes.presentation.injection.providers.ActivityModule;

/**
 * Base {@link android.app.Activity} that sets up the activity's dependency injection.
 */
public abstract class BaseActivity extends AppCompatActivity {

  protected ActivityInjector component;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Build the activity component from the activity module and the application component
    DaggerActivityInjector.Builder builder = DaggerActivityInjector.builder();
    builder.module = getActivityModule();
    AppComponent appComponent = getAppComponent();
    // A missing app component fails here with a NullPointerException, before the builder checks
    // below run.
    if (appComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    builder.appComponent = appComponent;
    if (builder.module == null) {
      throw new IllegalStateException("activityModule must be set");
    }
    if (builder.appComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    component = new DaggerActivityInjector(builder, (byte) 0);
    getAppComponent().injectBaseActivity(this);
  }

  protected final AppComponent getAppComponent() {
    return ((AndroidApplication) getApplication()).getAppComponent();
  }

  protected final ActivityModule getActivityModule() {
    // A new module wrapping this activity is made on each call, so subclasses that build their own
    // components also get a fresh one.
    return new ActivityModule(this);
  }

  public final ActivityInjector getActivityComponent() {
    return component;
  }
}
