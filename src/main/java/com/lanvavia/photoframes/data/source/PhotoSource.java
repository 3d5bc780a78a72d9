/*
 * Declares untyped RxJava Observables for loading photos and processing one Photo.
 */
package com.lanvavia.photoframes.data.source;

import com.lanvavia.photoframes.pojo.Photo;

import rx.Observable;

public interface PhotoSource {
    Observable loadPhotos();

    Observable processPhoto(Photo photo);
}
