/*
 * Dagger factory held as a single enum constant; each get() builds a new EffectRegistry, so
 * nothing is cached between calls.
 */
package com.lanvavia.photoframes.assets;

import dagger.internal.Factory;

public enum EffectRegistryFactory implements Factory {
    INSTANCE;

    public static Factory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new EffectRegistry();
    }
}
