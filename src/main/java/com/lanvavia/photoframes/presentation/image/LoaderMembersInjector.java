/*
 * Members injector that fills a PhotoLoader's picasso and assets fields from two providers.
 * DaggerAppComponent creates it and runs it from injectPhotoLoader.
 */
package com.lanvavia.photoframes.presentation.image;

import android.content.res.AssetManager;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LoaderMembersInjector implements MembersInjector {
    private final Provider picassoProvider;
    private final Provider assetsProvider;

    @Override
    public final void injectMembers(Object instance) {
        // A non-PhotoLoader fails the cast with ClassCastException. A null instance is rejected
        // with NullPointerException before either provider is read.
        PhotoLoader loader = (PhotoLoader) instance;
        if (loader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            loader.picasso = (Picasso) this.picassoProvider.get();
            loader.assets = (AssetManager) this.assetsProvider.get();
        }
    }

    private LoaderMembersInjector(Provider picassoProvider, Provider assetsProvider) {
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;

        assert assetsProvider != null;
        this.assetsProvider = assetsProvider;
    }

    public static MembersInjector create(Provider picassoProvider, Provider assetsProvider) {
        return new LoaderMembersInjector(picassoProvider, assetsProvider);
    }
}
