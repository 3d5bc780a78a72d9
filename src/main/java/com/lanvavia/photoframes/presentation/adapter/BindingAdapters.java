/*
 * Static helpers that connect a RecyclerView to an ObservableAdapter and pass photo loading to
 * PhotoLoader. Each loader method gets the application from the view's context and casts it to
 * AndroidApplication. That application's component injects the loader's Picasso and AssetManager.
 */
package com.lanvavia.photoframes.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.antonionicolaspina.framedimageview.FramedImageView;
import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.image.PhotoLoader;

import java.util.Collection;

public final class BindingAdapters {
    public static void bindAdapter(RecyclerView recyclerView, Collection items, ViewType viewType) {
        recyclerView.setAdapter(new ObservableAdapter(viewType, items));
    }

    /**
     * Uses the plain ImageView builder, so PhotoLoader.load takes its fitted, centered
     * single-request path.
     */
    public static void loadPhoto(ImageView imageView, Photo photo) {
        final AndroidApplication app = (AndroidApplication) imageView.getContext().getApplicationContext();

        PhotoLoader loader = new PhotoLoader.Builder(app, imageView, photo).build();

        loader.load();
    }

    /**
     * Uses the FramedImageView builder, so load takes the frame path. The frame must be non-null
     * there because its uri is requested first.
     */
    public static void loadFramedPhoto(FramedImageView imageView, Frame frame, Photo photo) {
        final AndroidApplication app = (AndroidApplication) imageView.getContext().getApplicationContext();

        PhotoLoader.Builder builder = new PhotoLoader.Builder(app, imageView, photo);
        builder.frame = frame;
        PhotoLoader loader = builder.build();

        loader.load();
    }
}
