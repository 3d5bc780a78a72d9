/*
 * Adapts an EffectRegistry to EffectSource so ObservableListProviderFactory can inject it.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.assets.EffectRegistry;
import com.lanvavia.photoframes.data.source.EffectSource;

import rx.Observable;

/**
 * Exposes the registry's effects as this EffectSource's effect stream.
 */
public final class ObservableListProvider implements EffectSource {
    private EffectRegistry source;

    public ObservableListProvider(EffectRegistry source) {
        this.source = source;
    }

    @Override
    public final Observable loadEffects() {
        // Emits each effect in turn, then completes; an empty collection completes at once.
        return Observable.from(this.source.effects);
    }
}
