/*
 * Robolectric tests of the photo preview screen, each opened through AppTestSupport.preview with a
 * photo and a flag. With false as the flag the screen at once starts frame selection; with true it
 * starts nothing and waits for the user's edits. Every edit round trip clicks an editing button,
 * answers the intent it started with a result, and idles the main looper so the photo is redrawn
 * with the new frame or text.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.view.activities.FrameSelectionActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    @Test
    public void unframedPhotoOpensFrameSelectionFirst() {
        PhotoPreviewActivity preview = AppTestSupport.preview(AppTestSupport.photo(), false);

        ShadowActivity.IntentForResult next = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(FrameSelectionActivity.class.getName(), next.intent.getComponent().getClassName());
        // Frame selection is requested under code 1, so its result has to come back under that
        // same code.
        assertEquals(1, next.requestCode);
    }

    @Test
    public void frameAndTextResultsReachThePhotoAndReloadIt() {
        PhotoPreviewActivity preview = AppTestSupport.preview(AppTestSupport.photo(), true);
        // With the flag true, no editor is started on open.
        assertTrue(shadowOf(preview).getNextStartedActivityForResult() == null);
        ImageView photoView = AppTestSupport.find(preview, ImageView.class);
        // The bitmap shown before any edit is kept, so later checks can tell whether a redraw
        // happened.
        Bitmap before = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

        // The frame result carries the frame asset and its placement under the keys "frame",
        // "position", "scale", "rotation" and "rotation_center", with position and rotation centre
        // given as parts of the photo's size.
        Intent frame = new Intent().putExtra("frame", new Frame("/android_asset/frames/frame_red.png"))
                .putExtra("position", new PointF(0.1f, 0.2f)).putExtra("scale", 1.5f)
                .putExtra("rotation", 10f).putExtra("rotation_center", new PointF(0.5f, 0.5f));
        AppTestSupport.button(preview, R.string.frames).performClick();
        // The result is delivered against the intent the frames button just started, as the system
        // would return it.
        shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent, Activity.RESULT_OK, frame);
        AppTestSupport.idle();
        // A white "Hi" at the photo's centre, sized at 0.2 of the photo's width, with no font.
        Intent text = new Intent().putExtra("text", new PhotoText("Hi", new PointF(0.5f, 0.5f), 0.2f, Color.WHITE, null));
        AppTestSupport.button(preview, R.string.text).performClick();
        shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent, Activity.RESULT_OK, text);
        AppTestSupport.idle();

        Bitmap after = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        assertFalse(before.sameAs(after));
        // the red frame's border now edges the photo
        assertEquals(Color.RED, AppTestSupport.hue(after.getPixel(2, 2)));

        // a cancelled edit changes nothing
        AppTestSupport.button(preview, R.string.effects).performClick();
        // A cancel returns no data, which the screen must tolerate without touching the photo.
        shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppTestSupport.idle();
        AppTestSupport.button(preview, R.string.effects).performClick();
        // The photo sent to the effects editor shows the screen's current state: the one text
        // added above and no effects, even after a cancelled effects edit.
        Photo edited = shadowOf(preview).getNextStartedActivityForResult().intent.getParcelableExtra("photo");
        assertEquals("Hi", edited.texts.get(0).text);
        assertEquals(1, edited.texts.size());
        assertTrue(edited.effects.isEmpty());
        // The shown bitmap still equals the one drawn after the text, so the cancel did not redraw
        // it.
        assertTrue(after.sameAs(((BitmapDrawable) photoView.getDrawable()).getBitmap()));

        LinearLayout ads = preview.findViewById(R.id.ad_container);
        // The first child of the ad container is the Google Mobile Ads banner view.
        assertEquals(com.google.android.gms.ads.AdView.class, ads.getChildAt(0).getClass());
    }
}
