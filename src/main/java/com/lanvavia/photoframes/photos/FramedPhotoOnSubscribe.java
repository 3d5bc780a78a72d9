/*
 * Runs the photo export when subscribed. The rendering is built as a Picasso request chain and
 * executed synchronously, so the subscribing thread blocks until the file is written.
 * PhotoDataSource supplies the storage (directory, Picasso instance, context and typeface source),
 * and each subscription writes a new timestamped file.
 */
package com.lanvavia.photoframes.photos;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.squareup.picasso.RequestCreator;
import com.lanvavia.photoframes.data.storage.PhotoStorage;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.view.transformations.EffectTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.PhotoTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.SaveToFileTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.TextTransformation;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import rx.Observable;
import rx.Subscriber;

// Renders the photo with its transformations and texts, saves it as a JPEG and emits the file path.
final class FramedPhotoOnSubscribe implements Observable.OnSubscribe {
    private final PhotoDataSource source;
    private final Photo photo;

    @Override
    public final void call(Object o) {
        Subscriber subscriber;
        PhotoDataSource dataSource;
        Photo p;
        subscriber = (Subscriber) o;
        dataSource = this.source;
        p = this.photo;
        try {
            PhotoStorage stor = dataSource.storage;
            // Names the file IMG_ plus a yyyyMMdd_HHmmss timestamp inside the storage directory,
            // so names have one-second resolution.
            String path = String.format("%s/IMG_%s.jpg", stor.getDirectory(), new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
            RequestCreator result = null;

            RequestCreator creator = stor.picasso.load(p.uri);

            // RGB_565 uses two bytes per pixel and drops alpha, half the memory of ARGB_8888.
            Bitmap.Config config = Bitmap.Config.RGB_565;
            creator.config(config);

            // A height of 0 keeps the aspect ratio: a 4000 by 3000 source comes out 1920 by 1440.
            result = creator.resize(1920, 0);

            // Transformations apply in the order added: photo adjustments, then the effect, then
            // each text in list order, then the save.
            result = result.transform(new PhotoTransformation(stor.context, p));

            result = result.transform(new EffectTransformation(stor.context, p));

            if (!p.texts.isEmpty()) {
                Iterator iterator = p.texts.iterator();
                while (iterator.hasNext()) {
                    PhotoText pt = (PhotoText) iterator.next();
                    Typeface font = null;
                    if (pt.font != null) {
                        // Loads the font synchronously, blocking until the first typeface arrives.
                        // A text without a font gets null.
                        font = (Typeface) pt.font.load(stor.typefaceSource).toBlocking().first();
                    }
                    result = result.transform(new TextTransformation(pt.text, pt.origin, pt.textSize, pt.textColor, font));
                }
            }

            // get() runs the whole chain now and blocks. The last transformation writes the JPEG
            // to path, and Picasso refuses get() on the main thread.
            result.transform(new SaveToFileTransformation(path, Bitmap.CompressFormat.JPEG)).get();

            // The path is emitted only after the file is written, followed by completion.
            subscriber.onNext(path);
            subscriber.onCompleted();
        } catch (IOException e) {
            // An IOException from the request ends the stream with onError instead of a path.
            subscriber.onError(e);
        }
    }

    private FramedPhotoOnSubscribe(PhotoDataSource source, Photo photo) {
        this.source = source;
        this.photo = photo;
    }

    public static Observable.OnSubscribe create(PhotoDataSource source, Photo photo) {
        return new FramedPhotoOnSubscribe(source, photo);
    }
}
