package com.lanvavia.photoframes.presentation.image;

import android.content.res.AssetManager;

import com.d.b.u;

/**
 * Sets PhotoLoader's picasso and assets fields. Both providers are queried again on every
 * injection.
 */
public final class LoaderMembersInjector implements a.a_2 {
    private final b.a.a_2 picassoProvider;
    private final b.a.a_2 assetsProvider;

    @Override
    public final void a(Object instance) {
        PhotoLoader loader = (PhotoLoader) instance;
        if (loader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            loader.picasso = (u) this.picassoProvider.a();
            loader.assets = (AssetManager) this.assetsProvider.a();
        }
    }

    private LoaderMembersInjector(b.a.a_2 picassoProvider, b.a.a_2 assetsProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails
        // later, inside a().
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;

        assert assetsProvider != null;
        this.assetsProvider = assetsProvider;
    }

    public static a.a_2 create(b.a.a_2 picassoProvider, b.a.a_2 assetsProvider) {
        return new LoaderMembersInjector(picassoProvider, assetsProvider);
    }
}
