/*
 * Walks a frame through its whole path: the preview, opened for a new photo, asks for a frame; the
 * selection list shows one cell per file in assets/frames; a cell opens the adjust screen, where a
 * drag moves the photo and confirming returns the frame and position. Each result is passed back
 * by hand, and the preview's photo must then carry that frame and origin, with its image no longer
 * plain blue.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;

import com.antonionicolaspina.framedimageview.FramedImageView;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.view.activities.FrameAdjustActivity;
import com.lanvavia.photoframes.presentation.view.activities.FrameSelectionActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {
    @Test
    public void aFramePlacedOnTheAdjustScreenReachesThePreview() throws Exception {
        PhotoPreviewActivity preview = AppTestSupport.preview(AppTestSupport.photo(), false);
        // Opened with fromLibrary false, the preview starts the frame selection on its own, so the
        // request is already queued.
        ShadowActivity.IntentForResult selectionRequest = shadowOf(preview).getNextStartedActivityForResult();
        FrameSelectionActivity selection = AppTestSupport.start(selectionRequest.intent);

        RecyclerView list = AppTestSupport.find(selection, RecyclerView.class);
        assertEquals(Arrays.asList(selection.getAssets().list("frames")).size(), list.getAdapter().getItemCount());
        FramedImageView cell = (FramedImageView) list.getChildAt(0);
        // Samples a corner pixel, expected to show frame colour, and the middle, expected to show
        // the blue test photo through the frame; hue reduces each pixel to one of eight pure
        // colours.
        int[] edgeAndMiddle = AppTestSupport.hues(cell, 2, 2, 50, 50);
        assertTrue(Arrays.asList(Color.RED, Color.GREEN, Color.YELLOW).contains(edgeAndMiddle[0]));
        assertEquals(Color.BLUE, edgeAndMiddle[1]);

        cell.performClick();
        ShadowActivity.IntentForResult adjustRequest = shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(2, adjustRequest.requestCode);
        FrameAdjustActivity adjust = AppTestSupport.start(adjustRequest.intent);
        FramedImageView adjustView = AppTestSupport.find(adjust, FramedImageView.class);
        long now = SystemClock.uptimeMillis();
        // A down, move and up sequence drags by (30, 60) pixels, which should leave the photo with
        // a positive offset.
        adjustView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        adjustView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 130, 160, 0));
        adjustView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 130, 160, 0));
        // Confirming through the toolbar's OK item is what makes the adjust screen set its result.
        AppTestSupport.find(adjust, Toolbar.class).getMenu().performIdentifierAction(R.id.edit_ok, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(adjust).getResultCode());
        Intent adjusted = shadowOf(adjust).getResultIntent();
        PointF position = adjusted.getParcelableExtra("position");
        assertTrue(position.x > 0 && position.y > 0);
        Frame frame = adjusted.getParcelableExtra("frame");
        assertEquals(((Frame) adjustRequest.intent.getParcelableExtra("frame")).path, frame.path);

        // Feeding the adjust result to the selection screen must make it finish, and its own
        // result is then fed to the preview.
        shadowOf(selection).receiveResult(adjustRequest.intent, Activity.RESULT_OK, adjusted);
        assertTrue(selection.isFinishing());
        shadowOf(preview).receiveResult(selectionRequest.intent, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        AppTestSupport.idle();

        AppTestSupport.button(preview, R.string.effects).performClick();
        Photo edited = shadowOf(preview).getNextStartedActivityForResult().intent.getParcelableExtra("photo");
        assertEquals(frame.path, edited.frame.path);
        assertEquals(position, edited.frameOrigin);
        // Pixel (1, 1) of the preview's first ImageView should now show the frame, not the blue
        // photo.
        assertNotEquals(Color.BLUE, AppTestSupport.hues(AppTestSupport.find(preview, android.widget.ImageView.class), 1, 1)[0]);
    }
}
