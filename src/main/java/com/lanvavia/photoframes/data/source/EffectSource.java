/*
 * Declares one method returning an untyped RxJava Observable for loading effects.
 */
package com.lanvavia.photoframes.data.source;

import rx.Observable;

public interface EffectSource {
    Observable loadEffects();
}
