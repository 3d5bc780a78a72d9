/*
 * The tests call the filter and transformation classes directly on small in-memory bitmaps, with
 * no activity. They check when a filter cannot be built, and when a transformation must hand back
 * the very same Bitmap object rather than a new one.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.presentation.view.transformations.EffectTransformation;
import com.lanvavia.photoframes.presentation.view.transformations.PhotoTransformation;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the rendering rests on: building filters, and placing a photo in its frame. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void aFilterIsBuiltFromMatchingArgumentsOnly() {
        assertNotNull(new PhotoEffect(GPUImageBrightnessFilter.class, "brightness").createFilter());
        // Adding the argument "bright" makes createFilter return null instead of a filter.
        assertNull(new PhotoEffect(GPUImageBrightnessFilter.class, "brightness", "bright").createFilter());

        // an effect without a filter is skipped, and the photo passes on
        Photo photo = new Photo("/any.jpg");
        photo.effects.add(new PhotoEffect(GPUImageBrightnessFilter.class, "brightness", "bright"));
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The transformation returns the input object itself, not a copy, which assertSame checks
        // by identity.
        assertSame(source, new EffectTransformation(RuntimeEnvironment.getApplication(), photo).transform(source));
    }

    @Test
    public void aPhotoTakesItsFramesShapeAndOnlyAFramedPhotoChanges() {
        Photo photo = new Photo("/any.jpg");
        // A 300×100 blue source, wider than tall, so a change of shape in the result is easy to
        // see.
        Bitmap source = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        // With no frame set, the source object comes back unchanged.
        assertSame(source, new PhotoTransformation(RuntimeEnvironment.getApplication(), photo).transform(source));

        photo.frame = new Frame("/android_asset/frames/frame_green.png");
        Bitmap framed = new PhotoTransformation(RuntimeEnvironment.getApplication(), photo).transform(source);
        assertEquals(300, framed.getWidth());
        // The 300×100 photo comes out 300×300, the shape of the frame.
        assertEquals(300, framed.getHeight());
        // At the far left, halfway down, lies the frame's green border.
        assertEquals(Color.GREEN, AppTestSupport.hue(framed.getPixel(1, 150)));
        // Row 50 still shows the photo's blue.
        assertEquals(Color.BLUE, AppTestSupport.hue(framed.getPixel(150, 50)));
        // below the photo, the frame's transparent middle stays empty
        assertEquals(0, Color.alpha(framed.getPixel(150, 200)));
    }
}
