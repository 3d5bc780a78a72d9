/*
 * Lists the storage directory on subscription and emits a Photo for each .jpg file, then
 * completes.
 */
package com.lanvavia.photoframes.photos;

import com.lanvavia.photoframes.data.storage.PhotoStorage;
import com.lanvavia.photoframes.pojo.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class PhotoListOnSubscribe implements Observable.OnSubscribe {
    private final PhotoDataSource source;

    @Override
    public final void call(Object o) {
        Subscriber subscriber;
        PhotoDataSource dataSource;
        dataSource = this.source;
        subscriber = (Subscriber) o;
        PhotoStorage store = dataSource.storage;
        File dir = new File(store.getDirectory());
        List<String> paths = new ArrayList<>();
        // If the path is missing or is not a directory, nothing is emitted and the stream simply
        // completes.
        if (dir.isDirectory()) {
            String fullPath = dir.getAbsolutePath();
            String[] files = null;
            for (String file : files = dir.list()) {
                // The match is case-sensitive, so a name ending in .JPG is skipped.
                if (file.endsWith(".jpg")) {
                    // Joins the directory's absolute path and the file name with a slash, giving
                    // each Photo a full path.
                    paths.add(String.format("%s/%s", fullPath, file));
                }
            }
        }
        // All paths are collected before any is emitted, in the order File.list returned them,
        // which the platform does not guarantee.
        for (String path : (Iterable<String>) paths) {
            subscriber.onNext(new Photo(path));
        }
        subscriber.onCompleted();
    }

    private PhotoListOnSubscribe(PhotoDataSource source) {
        this.source = source;
    }

    public static Observable.OnSubscribe create(PhotoDataSource source) {
        return new PhotoListOnSubscribe(source);
    }
}
