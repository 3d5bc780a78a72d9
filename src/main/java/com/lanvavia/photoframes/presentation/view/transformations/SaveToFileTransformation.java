/*
 * Acts as a pass-through step in a Picasso chain that saves the current bitmap as a side effect,
 * at quality 90 in the given format, and returns that same bitmap.
 */
package com.lanvavia.photoframes.presentation.view.transformations;

import android.graphics.Bitmap;
import android.util.Log;

import com.squareup.picasso.Transformation;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the bitmap to the file at path and passes it on unchanged. A failed write is logged.
 */
public final class SaveToFileTransformation implements Transformation {
    private static final String TAG = SaveToFileTransformation.class.getSimpleName();
    private final String path;
    private final Bitmap.CompressFormat format;

    public SaveToFileTransformation(String path, Bitmap.CompressFormat format) {
        this.path = path;
        this.format = format;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            source.compress(format, 90, out);
        } catch (IOException e) {
            // A failed save is swallowed after logging, so the image still loads; the file may be
            // left partial or missing.
            Log.e(TAG, "Error saving " + path, e);
        }
        return source;
    }

    @Override
    public String key() {
        return "save:" + path;
    }
}
