/*
 * Adapts a FontLoader to FontSource: loadFonts emits each of the loader's fontfaces in turn and
 * then completes.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.assets.FontLoader;
import com.lanvavia.photoframes.data.source.FontSource;

import rx.Observable;

public final class ObservableItemProvider implements FontSource {
    private FontLoader source;

    public ObservableItemProvider(FontLoader source) {
        this.source = source;
    }

    @Override
    public final Observable loadFonts() {
        return Observable.from(this.source.fontfaces);
    }
}
