/*
 * Declares one method returning an untyped RxJava Observable for loading frames.
 */
package com.lanvavia.photoframes.data.source;

import rx.Observable;

public interface FrameSource {
    Observable loadFrames();
}
