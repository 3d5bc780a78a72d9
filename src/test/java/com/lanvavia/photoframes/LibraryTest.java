/*
 * Checks the library gallery: only the two JPEGs in the app's pictures folder are listed, not the
 * text file beside them; the list empties on pause and refills on resume; and tapping a cell opens
 * the preview in read-only mode for one of those files.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.view.activities.PhotoGalleryActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void savedPhotosAreListedAndOpenReadOnly() throws IOException {
        File library = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File first = AppTestSupport.jpeg(new File(library, "IMG_1.jpg"), 40, 30, Color.RED);
        File second = AppTestSupport.jpeg(new File(library, "IMG_2.jpg"), 40, 30, Color.GREEN);
        // A non-image file in the same folder must be left out of the list.
        new File(library, "notes.txt").createNewFile();
        Activity main = AppTestSupport.launch();

        AppTestSupport.button(main, R.string.library).performClick();
        // Built with its own controller rather than AppTestSupport.start, so the test can pause
        // and resume the gallery itself.
        ActivityController<PhotoGalleryActivity> controller = Robolectric.buildActivity(PhotoGalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        PhotoGalleryActivity gallery = controller.get();
        AppTestSupport.idle();

        RecyclerView list = AppTestSupport.find(gallery, RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
        // The child count checks that both cells were actually laid out, not only that the adapter
        // holds two items.
        assertEquals(2, list.getChildCount());
        controller.pause();
        // Pausing clears the adapter, so resuming must load the files again.
        assertEquals(0, list.getAdapter().getItemCount());
        controller.resume();
        AppTestSupport.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView cell = (ImageView) list.getChildAt(0);
        assertTrue(cell.getDrawable() != null);
        cell.performClick();
        Intent preview = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The from_library extra set to true is how the preview is told to open the photo
        // read-only.
        assertTrue(preview.getBooleanExtra("from_library", false));
        List<String> paths = Arrays.asList(first.getAbsolutePath(), second.getAbsolutePath());
        // The order of cells is not asserted, so either file may be the first cell.
        assertTrue(paths.contains(((Photo) preview.getParcelableExtra("photo")).path));
    }
}
