/*
 * Dagger factory that builds a new ObservableItemProvider on every get, pulling the FontLoader
 * from the injected provider at that moment.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.assets.FontLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObservableItemProviderFactory implements Factory {
    private final Provider provider;

    @Override
    public final Object get() {
        return new ObservableItemProvider((FontLoader) this.provider.get());
    }

    private ObservableItemProviderFactory(Provider provider) {
        // Checked only when assertions are enabled; otherwise a null provider fails on the first
        // get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory create(Provider provider) {
        return new ObservableItemProviderFactory(provider);
    }
}
