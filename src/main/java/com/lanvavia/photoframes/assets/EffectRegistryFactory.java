package com.lanvavia.photoframes.assets;

/**
 * Enum singleton. It holds no state, so the single instance can be shared freely.
 */
public enum EffectRegistryFactory implements a.a.a_2 {
    INSTANCE;

    public static a.a.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Returns a new EffectRegistry on every call, never a cached one.
        return new EffectRegistry();
    }
}
