/*
 * Dagger factory that builds a new PhotoDataSource on every get, wrapping the PhotoStorage the
 * injected provider returns at that moment.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.data.storage.PhotoStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoDataSourceFactory implements Factory {
    private final Provider provider;

    @Override
    public final Object get() {
        return new PhotoDataSource((PhotoStorage) this.provider.get());
    }

    private PhotoDataSourceFactory(Provider provider) {
        // Checked only when assertions are enabled; without them a null provider fails on the
        // first get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory create(Provider provider) {
        return new PhotoDataSourceFactory(provider);
    }
}
