package com.lanvavia.photoframes.data.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * The app's library folder, where edited photos are saved and listed from, with the Picasso
 * instance and assets that rendering needs.
 */
public final class PhotoStorage {
    public final Context context;
    public final Picasso picasso;
    public final AssetManager typefaceSource;

    public PhotoStorage(Context context, Picasso picasso, AssetManager typefaceSource) {
        this.context = context;
        this.picasso = picasso;
        this.typefaceSource = typefaceSource;
    }

    /**
     * The folder is created when it is missing.
     */
    public final String getDirectory() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
