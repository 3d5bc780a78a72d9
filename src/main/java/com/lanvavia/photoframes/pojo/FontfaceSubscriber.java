/*
 * Supplies the subscription logic behind Fontface.load: each subscription reads the font asset on
 * the subscribing thread, caches the Typeface in the Fontface, then emits it and completes.
 */
package com.lanvavia.photoframes.pojo;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import rx.Observable;
import rx.Subscriber;

final class FontfaceSubscriber implements Observable.OnSubscribe {
    private final Fontface fontface;
    private final AssetManager manager;

    private FontfaceSubscriber(Fontface fontface, AssetManager manager) {
        this.fontface = fontface;
        this.manager = manager;
    }

    public static Observable.OnSubscribe create(Fontface fontface, AssetManager manager) {
        return new FontfaceSubscriber(fontface, manager);
    }

    @Override
    public final void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        // Assigning before onNext means later load calls return the cached value without reading
        // the asset again.
        fontface.typeface = Typeface.createFromAsset(manager, fontface.path);
        subscriber.onNext(fontface.typeface);
        subscriber.onCompleted();
    }
}
