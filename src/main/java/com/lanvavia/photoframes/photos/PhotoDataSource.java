/*
 * Implements PhotoSource over a PhotoStorage. Both methods return Observables whose work, done by
 * FramedPhotoOnSubscribe and PhotoListOnSubscribe, runs again on each subscription.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.data.storage.PhotoStorage;
import com.lanvavia.photoframes.data.source.PhotoSource;
import com.lanvavia.photoframes.pojo.Photo;

import rx.Observable;

public final class PhotoDataSource implements PhotoSource {
    /**
     * Package-private so the OnSubscribe classes in this package can read the storage directly.
     */
    PhotoStorage storage;

    public PhotoDataSource(PhotoStorage storage) {
        this.storage = storage;
    }

    @Override
    public final Observable processPhoto(Photo photo) {
        return Observable.create(FramedPhotoOnSubscribe.create(this, photo));
    }

    @Override
    public final Observable loadPhotos() {
        // onBackpressureBuffer holds photos a slow subscriber has not yet requested; the map then
        // casts each item to Photo.
        return Observable.create(PhotoListOnSubscribe.create(this)).onBackpressureBuffer().map(PhotoIdentityFunc.getInstance());
    }
}
