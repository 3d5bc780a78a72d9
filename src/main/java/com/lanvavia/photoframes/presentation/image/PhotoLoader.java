package com.lanvavia.photoframes.presentation.image;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.antonionicolaspina.framedimageview.FramedImageView;
import com.d.b.ad;
import com.d.b.e;
import com.d.b.u;
import com.d.b.x;
import com.d.b.y;
import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.view.transformations.EffectTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.PhotoTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.TextTransformation;

/**
 * Loads a photo into a plain ImageView or a FramedImageView. Only one of imageView and framedView
 * is set, depending on which Builder constructor was used.
 */
public final class PhotoLoader implements e {
    final FramedImageView framedView;
    private final View placeholder;

    u picasso;
    AssetManager assets;

    private final ImageView imageView;
    ad bitmapTarget;
    private ad frameTarget;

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

        // picasso and assets are only assigned by this injection, so load() depends on it having
        // run.
        application.getAppComponent().injectPhotoLoader(this);
    }

    /**
     * Runs on the caller's thread. Font loading below blocks that thread until each typeface
     * arrives.
     */
    public final void load() {
        if (imageView != null) {
            y request = picasso.a(this.photo.uri);
            request.b = true;

            // center the photo inside the view
            x.a_2 requestBuilder = request.a;
            // Throws if f is already set. The center-inside flag g is only set when f is not.
            if (requestBuilder.f) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            requestBuilder.g = true;

            // Transformations apply in this order: effect, photo, then one per PhotoText in list
            // order.
            request = request.a(new EffectTransformation(this.imageView.getContext(), this.photo, this.effect));
            request = request.a(new PhotoTransformation(this.imageView.getContext(), this.photo));

            if (!this.photo.texts.isEmpty()) {
                for (PhotoText text : this.photo.texts) {
                    Typeface tfc = null;

                    if (text.font != null) {
                        // toBlocking().first() waits for the first emission and throws
                        // NoSuchElementException if none comes. A text without a font gets a null
                        // typeface.
                        tfc = text.font.loadTypeface(this.assets).toBlocking().first();
                    }

                    request = request.a(new TextTransformation(text.text, text.origin, text.textSize, text.textColor, tfc));
                }
            }

            // Passing this registers the loader as the e callback. Its b() hides the placeholder.
            request.a(this.imageView, this);
        } else {
            // Both layers are cleared first, so a reused view does not show the previous photo
            // while the new one loads.
            this.framedView.setFrame(null);
            this.framedView.setImage(null);

            this.bitmapTarget = new EmptyBitmapTarget() {
                @Override
                public final void a(Bitmap bitmap) {
                    PhotoLoader.this.framedView.setImage(bitmap);
                }
            };

            this.frameTarget = new EmptyBitmapTarget() {
                @Override
                public final void a(Bitmap bitmap) {
                    PhotoLoader.this.framedView.setFrame(bitmap);
                    // The photo request is posted only after the frame bitmap arrives. It then
                    // runs later from the view's queue, when the view may have a width.
                    PhotoLoader.this.framedView.post(ImageLoadRunnable.create(PhotoLoader.this));
                }
            };

            // The tag keeps the loader, and with it both targets, reachable from the view while
            // the loads run.
            this.framedView.setTag(this);

            // Only the frame is requested here. The photo request follows from frameTarget.
            picasso.a(this.frame.uri).a(this.frameTarget);
        }
    }

    @Override
    public final void b() {
        // A loader built without a placeholder simply skips this step.
        if (this.placeholder != null) {
            this.placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * Base type for the anonymous targets created in load().
     */
    public static abstract class EmptyBitmapTarget implements ad {}

    /**
     * placeholder, effect and frame are optional public fields. They stay null unless set before
     * build().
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
