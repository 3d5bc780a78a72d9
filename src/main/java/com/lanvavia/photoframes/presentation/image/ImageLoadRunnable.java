/*
 * Second step of a framed load, posted by PhotoLoader once the frame bitmap has arrived. It
 * requests the photo scaled to the framed view's width and applies the effect, then one text
 * transformation per PhotoText. The result goes to the loader's bitmapTarget, which sets it as the
 * framed image.
 */
package com.lanvavia.photoframes.presentation.image;

import android.graphics.Typeface;

import com.squareup.picasso.RequestCreator;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.view.transformations.EffectTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.TextTransformation;

final class ImageLoadRunnable implements Runnable {
    private final PhotoLoader loader;

    @Override
    public final void run() {
        PhotoLoader loader = this.loader;
        int width = loader.framedView.getWidth();

        // fall back to a fixed width while the view has not been measured
        if (width == 0) {
            width = 250;
        }

        // A target height of 0 lets Picasso keep the aspect ratio; for example, width 250 scales
        // the height in proportion.
        RequestCreator request = loader.picasso.load(loader.photo.uri).resize(width, 0);

        request = request.transform(new EffectTransformation(loader.framedView.getContext(), loader.photo, loader.effect));

        if (!loader.photo.texts.isEmpty()) {
            for (PhotoText text : loader.photo.texts) {
                Typeface tfc = null;

                if (text.font != null) {
                    // Blocks until the font's observable emits its first Typeface. Without a font,
                    // TextTransformation receives a null typeface.
                    tfc = (Typeface) text.font.load(loader.assets).toBlocking().first();
                }

                request = request.transform(new TextTransformation(text.text, text.origin, text.textSize, text.textColor,
                        tfc));
            }
        }

        request.into(loader.bitmapTarget);
    }

    private ImageLoadRunnable(PhotoLoader loader) {
        this.loader = loader;
    }

    public static Runnable create(PhotoLoader loader) {
        return new ImageLoadRunnable(loader);
    }
}
