/*
 * Loads a Photo into either a plain ImageView or a FramedImageView with Picasso, applying its
 * effect and texts. The constructor asks the application's component to inject Picasso and the
 * AssetManager, so load can be called right after build. The ImageView path issues one fitted
 * request and hides the placeholder on success. The framed path loads the frame bitmap first, then
 * posts ImageLoadRunnable, which loads the photo into bitmapTarget. Which path runs depends on
 * which Builder constructor was used.
 */
package com.lanvavia.photoframes.presentation.image;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.antonionicolaspina.framedimageview.FramedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.view.transformations.EffectTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.PhotoTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.TextTransformation;

public final class PhotoLoader implements Callback {
    /**
     * Set only by the FramedImageView builder; package-visible so ImageLoadRunnable can size and
     * decorate its request from it.
     */
    final FramedImageView framedView;
    private final View placeholder;

    Picasso picasso;
    AssetManager assets;

    private final ImageView imageView;
    Target bitmapTarget;
    /**
     * Kept in a field, as bitmapTarget is, because Picasso holds targets only weakly; the view's
     * tag in turn keeps this loader reachable.
     */
    private Target frameTarget;

    final Photo photo;
    final PhotoEffect effect;

    private final Frame frame;

    protected PhotoLoader(AndroidApplication application, ImageView imageView, FramedImageView framedView, Photo photo, View placeholder, PhotoEffect effect, Frame frame) {
        this.imageView = imageView;
        this.framedView = framedView;
        this.photo = photo;
        this.placeholder = placeholder;
        this.effect = effect;
        this.frame = frame;

        application.getAppComponent().injectPhotoLoader(this);
    }

    public final void load() {
        // A non-null imageView means the ImageView builder was used; otherwise framedView is the
        // target.
        if (imageView != null) {
            RequestCreator request = picasso.load(this.photo.uri);
            // fit defers the request until the view has been measured, then resizes the image to
            // the view's bounds.
            request.fit();

            // center the photo inside the view
            request.centerInside();

            // Transformations run in order: effect, then photo, then one text overlay per
            // PhotoText.
            request = request.transform(new EffectTransformation(this.imageView.getContext(), this.photo, this.effect));
            request = request.transform(new PhotoTransformation(this.imageView.getContext(), this.photo));

            if (!this.photo.texts.isEmpty()) {
                for (PhotoText text : this.photo.texts) {
                    Typeface tfc = null;

                    if (text.font != null) {
                        // Blocks for the first Typeface from the font's observable, loaded through
                        // the injected assets.
                        tfc = (Typeface) text.font.load(this.assets).toBlocking().first();
                    }

                    request = request.transform(new TextTransformation(text.text, text.origin, text.textSize, text.textColor, tfc));
                }
            }

            // Passing this registers the loader as the Callback. Its onSuccess() hides the placeholder.
            request.into(this.imageView, this);
        } else {
            // Clears any previous frame and image, so a reused view does not show stale bitmaps
            // while the new ones load.
            this.framedView.setFrame(null);
            this.framedView.setImage(null);

            this.bitmapTarget = new EmptyBitmapTarget() {
                @Override
                public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    PhotoLoader.this.framedView.setImage(bitmap);
                }
            };

            this.frameTarget = new EmptyBitmapTarget() {
                @Override
                public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    PhotoLoader.this.framedView.setFrame(bitmap);
                    // The photo is requested only after the frame is in place. ImageLoadRunnable
                    // falls back to width 250 if the view is still unmeasured.
                    PhotoLoader.this.framedView.post(ImageLoadRunnable.create(PhotoLoader.this));
                }
            };

            // Tagging the view with this loader keeps both targets reachable as long as the view
            // holds the tag; a later load replaces the tag.
            this.framedView.setTag(this);

            // frame must be non-null on this path.
            picasso.load(this.frame.uri).into(this.frameTarget);
        }
    }

    @Override
    public final void onSuccess() {
        if (this.placeholder != null) {
            this.placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * A failed load leaves the placeholder visible.
     */
    @Override
    public final void onError() {
    }

    /**
     * Supplies no-op failure and prepare callbacks, so subclasses only implement onBitmapLoaded.
     */
    public static abstract class EmptyBitmapTarget implements Target {
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }

    /**
     * The required inputs go through one of two constructors. placeholder, effect and frame are
     * optional public fields, though the framed path needs frame.
     */
    public static final class Builder {
        public View placeholder;
        public PhotoEffect effect;
        public Frame frame;

        private AndroidApplication application;

        private ImageView imageView;
        private Photo photo;

        private FramedImageView framedView;

        public Builder(AndroidApplication application, ImageView imageView, Photo photo) {
            this.application = application;
            this.imageView = imageView;
            this.photo = photo;
        }

        public Builder(AndroidApplication application, FramedImageView imageView, Photo photo) {
            this.application = application;
            this.framedView = imageView;
            this.photo = photo;
        }

        public final PhotoLoader build() {
            return new PhotoLoader(this.application, this.imageView, this.framedView, this.photo, this.placeholder, this.effect, this.frame);
        }

    }
}
