package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.assets.EffectRegistry;
import com.lanvavia.photoframes.data.source.FrameSource;

import rx.Observable;

/**
 * Exposes the registry's effects as this FrameSource's frame stream.
 */
public final class ObservableListProvider implements FrameSource {
    private EffectRegistry source;

    public ObservableListProvider(EffectRegistry source) {
        this.source = source;
    }

    @Override
    public final Observable loadFrames() {
        // The effects reference is read here, and each subscription emits its elements anew; an
        // empty collection completes at once.
        return Observable.from(this.source.effects);
    }
}
