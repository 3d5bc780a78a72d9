/*
 * Dagger factory that, on each get(), takes an AssetManager from the injected provider, casts it,
 * and builds a new FontLoader, so every call rescans the fonts folder. The null check on the
 * provider is only an assert, which runs only when assertions are enabled.
 */
package com.lanvavia.photoframes.assets;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FontLoaderFactory implements Factory {
    private final Provider assetManagerSupplier;

    private FontLoaderFactory(Provider assetManagerSupplier) {
        assert assetManagerSupplier != null;
        this.assetManagerSupplier = assetManagerSupplier;
    }

    public static Factory create(Provider assetManagerSupplier) {
        return new FontLoaderFactory(assetManagerSupplier);
    }

    @Override
    public final Object get() {
        return new FontLoader((AssetManager) assetManagerSupplier.get());
    }
}
