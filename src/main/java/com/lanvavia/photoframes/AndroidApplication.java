/*
 * Builds the application-wide dependency component once, in onCreate, from an AppModule that wraps
 * this application, and exposes it through getAppComponent, which returns null before onCreate has
 * run.
 */
package com.lanvavia.photoframes;

import android.app.Application;

import com.lanvavia.photoframes.presentation.component.AppComponent;
import com.lanvavia.photoframes.presentation.component.DaggerAppComponent;
import com.lanvavia.photoframes.presentation.injection.providers.AppModule;

/**
 * Application named in the manifest. Builds the application component once, on create.
 */
public class AndroidApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        // The module is set on the builder's field before the component constructor reads the
        // builder.
        builder.module = new AppModule(this);
        appComponent = new DaggerAppComponent(builder, (byte) 0);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
