/*
 * Holds one activity for the presentation graph: provideActivity returns it unchanged, and
 * provideNavigator builds a new Navigator over whichever activity it is passed.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import android.support.v7.app.AppCompatActivity;

import com.lanvavia.photoframes.presentation.Navigator;

/**
 * This module provides the current activity and a Navigator over it.
 */
public final class ActivityModule {
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    AppCompatActivity provideActivity() {
        return activity;
    }

    Navigator provideNavigator(AppCompatActivity activity) {
        return new Navigator(activity);
    }
}
