package com.lanvavia.photoframes.presentation.screens;

import android.databinding.BaseObservable;

/**
 * Base Presenter class, holding some routine lifecycle related methods.
 */
public abstract class BasePresenter extends BaseObservable {

    /**
     * Default hooks do nothing; subclasses override only the lifecycle events they need.
     */
    public void onCreate() {
        // no-op basic
    }

    public void onPause() {
        // no-op basic
    }

    public void onResume() {
        // no-op basic
    }

    public void onDestroy() {
        // no-op basic
    }
}
