/*
 * Robolectric tests of the preview's done and share buttons, which render the edited photo into a
 * JPEG file in the app's external Pictures folder. The work runs away from the click: the loading
 * indicator shows at once and is hidden when the work ends. A success adds one toast and one file,
 * and share sends the last saved file.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    /**
     * listFiles gives null while the Pictures folder does not exist, so an empty array is returned
     * and a count of files reads 0 rather than throwing.
     */
    private static File[] library() {
        File[] files = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The button must start an activity for result; otherwise getNextStartedActivityForResult
     * returns null and reading its intent throws.
     */
    private static void edit(PhotoPreviewActivity preview, int button, Intent result) {
        AppTestSupport.button(preview, button).performClick();
        shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        AppTestSupport.idle();
    }

    @Test
    public void doneSavesTheFramedPhotoWithItsTextAndShareSendsIt() {
        PhotoPreviewActivity preview = AppTestSupport.preview(AppTestSupport.photo(), true);
        edit(preview, R.string.frames, new Intent().putExtra("frame", new Frame("/android_asset/frames/frame_red.png")));
        edit(preview, R.string.text, new Intent().putExtra("text", new PhotoText("Hi", new PointF(0.3f, 0.6f), 0.3f, Color.GREEN, null)));

        AppTestSupport.button(preview, R.string.done).performClick();
        // The indicator is visible straight after the click, before any idling, so the save has
        // not finished synchronously.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.loadingindicator).getVisibility());
        AppTestSupport.idleUntil(() -> preview.findViewById(R.id.loadingindicator).getVisibility() == View.GONE);

        assertEquals(View.GONE, preview.findViewById(R.id.loadingindicator).getVisibility());
        assertEquals(preview.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(1, library().length);
        File saved = library()[0];
        // The name is "IMG_", eight digits, an underscore, six digits and ".jpg".
        assertTrue(saved.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        Bitmap image = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The saved image is 1920 pixels wide.
        assertEquals(1920, image.getWidth());
        // Near the top-left corner lies the red frame's border.
        assertEquals(Color.RED, AppTestSupport.hue(image.getPixel(5, 5)));
        int textPixels = 0;
        // The scan runs from x = 576 (0.3 × 1920, the text origin) to 1152 (576 plus a text size
        // of 0.3 × 1920), and down to 6/10 of the height, the baseline, because the text stands
        // above its origin.
        for (int x = 576; x < 1152; x += 2) {
            for (int y = 0; y < image.getHeight() * 6 / 10; y += 2) {
                textPixels += AppTestSupport.hue(image.getPixel(x, y)) == Color.GREEN ? 1 : 0;
            }
        }
        // Every second pixel each way is sampled, so more than 100 green samples means real
        // glyphs, not a stray pixel.
        assertTrue(textPixels > 100);

        AppTestSupport.button(preview, R.string.share).performClick();
        AppTestSupport.idle();
        Intent send = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Share adds no file and no second toast, so it sends the existing file without saving
        // again.
        assertEquals(1, library().length);
        assertEquals(1, ShadowToast.shownToastCount());

        // an edit in between makes the next save render again
        SystemClock.sleep(1000);
        // The text is edited again before the second save.
        edit(preview, R.string.text, new Intent().putExtra("text", new PhotoText("Yo", new PointF(0.5f, 0.3f), 0.2f, Color.RED, null)));
        AppTestSupport.button(preview, R.string.done).performClick();
        // The second save is awaited by its toast, the second one shown, since the indicator has
        // already been hidden once.
        AppTestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, library().length);
    }

    @Test
    public void anUnreadablePhotoEndsWithTheIndicatorHiddenAndNoToast() throws InterruptedException {
        // A path that does not exist, so decoding the photo fails.
        PhotoPreviewActivity preview = AppTestSupport.preview(new Photo("/nowhere/missing.jpg"), true);

        AppTestSupport.button(preview, R.string.done).performClick();
        // the error reaches the screen once, and only through the main thread
        Thread.sleep(1000);
        // A second of real time has passed, yet the indicator is still shown because the main
        // looper has not been idled to run what the failure posted.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.loadingindicator).getVisibility());
        AppTestSupport.idleUntil(() -> preview.findViewById(R.id.loadingindicator).getVisibility() == View.GONE);

        assertEquals(View.GONE, preview.findViewById(R.id.loadingindicator).getVisibility());
        // A failed save shows no toast at all and writes no file.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, library().length);
    }
}
