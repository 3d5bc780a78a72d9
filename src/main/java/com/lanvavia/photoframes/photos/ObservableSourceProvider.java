/*
 * Adapts a FrameLoader to FrameSource: loadFrames emits each loader frame in turn and then
 * completes.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.assets.FrameLoader;
import com.lanvavia.photoframes.data.source.FrameSource;

import rx.Observable;

public final class ObservableSourceProvider implements FrameSource {
    private FrameLoader source;

    public ObservableSourceProvider(FrameLoader source) {
        this.source = source;
    }

    @Override
    public final Observable loadFrames() {
        return Observable.from(this.source.frames);
    }
}
