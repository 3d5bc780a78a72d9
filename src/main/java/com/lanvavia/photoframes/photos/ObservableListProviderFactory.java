/*
 * Dagger factory that creates a fresh ObservableListProvider on each get, asking the injected
 * provider for the EffectRegistry every time.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.assets.EffectRegistry;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObservableListProviderFactory implements Factory {
    private final Provider provider;

    @Override
    public final Object get() {
        return new ObservableListProvider((EffectRegistry) this.provider.get());
    }

    private ObservableListProviderFactory(Provider provider) {
        // Runs only with assertions enabled; without them a null provider surfaces at the first
        // get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory create(Provider provider) {
        return new ObservableListProviderFactory(provider);
    }
}
