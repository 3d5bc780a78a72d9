package com.lanvavia.photoframes.assets;

import android.content.res.AssetManager;

/**
 * Builds a new FrameLoader on each call to a(). The AssetManager comes from the supplier given to
 * create().
 */
public final class FrameLoaderFactory implements a.a.a_2 {
    private final b.a.a_2 assetManagerSupplier;

    /**
     * Private, so instances are made only through create().
     */
    private FrameLoaderFactory(b.a.a_2 assetManagerSupplier) {
        // The check runs only when assertions are enabled. Otherwise a null supplier fails later,
        // inside a().
        assert assetManagerSupplier != null;
        this.assetManagerSupplier = assetManagerSupplier;
    }

    public static a.a.a_2 create(b.a.a_2 assetManagerSupplier) {
        return new FrameLoaderFactory(assetManagerSupplier);
    }

    @Override
    public final Object a() {
        // The supplier's result is cast, so anything other than an AssetManager throws
        // ClassCastException here. Each call lists the asset folder again.
        return new FrameLoader((AssetManager) assetManagerSupplier.a());
    }
}
