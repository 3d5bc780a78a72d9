/*
 * Dagger factory that builds a new PhotoStorage on every get() from the current values of its
 * context, Picasso and asset providers. The constructor is private, so instances come only from
 * create.
 */
package com.lanvavia.photoframes.data.storage;

import android.content.Context;
import android.content.res.AssetManager;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoStorageFactory implements Factory {
    private final Provider contextProvider;
    private final Provider picassoProvider;
    private final Provider assetsProvider;

    @Override
    public final Object get() {
        // Each provider value is cast to its parameter type; a value of another type throws
        // ClassCastException here, and nothing is cached between calls.
        return new PhotoStorage((Context) contextProvider.get(), (Picasso) picassoProvider.get(), (AssetManager) assetsProvider.get());
    }

    private PhotoStorageFactory(Provider contextProvider, Provider picassoProvider, Provider assetsProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert assetsProvider != null;
        this.assetsProvider = assetsProvider;
    }

    public static Factory create(Provider contextProvider, Provider picassoProvider, Provider assetsProvider) {
        return new PhotoStorageFactory(contextProvider, picassoProvider, assetsProvider);
    }
}
