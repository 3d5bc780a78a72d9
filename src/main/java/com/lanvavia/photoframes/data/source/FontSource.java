/*
 * Declares one method returning an untyped RxJava Observable for loading fonts.
 */
package com.lanvavia.photoframes.data.source;

import rx.Observable;

public interface FontSource {
    Observable loadFonts();
}
