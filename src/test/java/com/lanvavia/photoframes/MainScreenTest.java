/*
 * Robolectric tests of the main screen's three ways to a photo: a camera capture, a gallery pick
 * once storage may be read, and a refused storage permission that ends on the app's settings page.
 * Each test launches the main activity, clicks a button found by its string resource, and reads
 * the intent the activity started from its ShadowActivity. It then answers that intent through
 * receiveResult and checks the next started activity and the analytics events written to the log.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * True when any message logged under that tag so far in the test equals the event exactly, so
     * a check only proves the event happened at some point before it, not when or how often.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("YandexMetrica").stream().anyMatch(log -> log.msg.equals(event));
    }

    /**
     * The device's media store, as far as a camera request with a file:// output asks it (targets
     * below 30 have the output scanned): the file's own URI comes back, so the camera writes the
     * file that the picker named.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        /**
         * Returning true marks the provider as loaded; a false here would report a failed start.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * No query is answered: every query gives null, and inserts, deletes and updates change
         * nothing.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void cameraPhotoOpensThePreviewAndACancelDeletesTheFile() {
        // The provider is registered under the media store's authority before the activity exists,
        // so any media store call made during the capture reaches MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        Activity main = AppTestSupport.launch();

        AppTestSupport.button(main, R.string.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The photo file's path is taken from the EXTRA_OUTPUT URI the app put in the capture
        // intent, the place where a camera would write.
        File file = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The test writes a 64×48 green JPEG to that path itself, as a camera would, before
        // reporting success.
        AppTestSupport.jpeg(file, 64, 48, Color.GREEN);
        // The result intent is null, so the app has to find the photo by the output path it chose,
        // not from the returned data.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), ((Photo) preview.getParcelableExtra("photo")).path);
        // The default given to getBooleanExtra is true, so this passes only if the app really put
        // false under "from_library".
        assertFalse(preview.getBooleanExtra("from_library", true));
        assertTrue(logged("cameraPick") && logged("imagePicked"));

        AppTestSupport.button(main, R.string.camera).performClick();
        capture = shadowOf(main).getNextStartedActivityForResult();
        // The second capture also gets a real file, 8×8, so the cancel below has something to
        // delete.
        file = AppTestSupport.jpeg(new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 8, 8, Color.GREEN);
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertFalse(file.exists());
        assertTrue(logged("pickCancelled"));
    }

    @Test
    public void galleryPhotoIsCopiedWhenTheStorageMayBeRead() throws Exception {
        Activity main = AppTestSupport.launch();
        // Read permission is granted up front, so the gallery click goes straight to the picker
        // with no rationale.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = AppTestSupport.jpeg(new File(main.getCacheDir(), "picked.jpg"), 32, 32, Color.RED);
        Uri content = Uri.parse("content://media/external/images/media/7");
        // Opening this content URI through the resolver now yields the bytes of picked.jpg, which
        // is how the app reads the chosen image.
        shadowOf(main.getContentResolver()).registerInputStream(content, new FileInputStream(picked));

        AppTestSupport.button(main, R.string.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(content));

        Intent preview = shadowOf(main).getNextStartedActivity();
        File copy = new File(((Photo) preview.getParcelableExtra("photo")).path);
        // The preview's photo lies at its own path with contents byte for byte equal to the picked
        // file, so the app copies the stream rather than re-encoding it.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void deniedStorageLeadsThroughTheRationaleToTheAppSettings() {
        Activity main = AppTestSupport.launch();
        // With the rationale flag set, the gallery click shows an explanation dialog first instead
        // of asking for the permission at once.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);

        AppTestSupport.button(main, R.string.gallery).performClick();
        AlertDialog rationale = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the request that the positive button posts run before it is checked.
        AppTestSupport.idle();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // an interrupted request comes back empty and is taken as a cancellation
        main.onRequestPermissionsResult(0, new String[0], new int[0]);
        // An empty result logs no denial, so the event checked at the end comes only from the real
        // refusal below.
        assertFalse(logged("permissionDenied"));
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling lets the refusal bring up the screen with the go-to-settings button.
        AppTestSupport.idle();

        Button goToSettings = AppTestSupport.button(main, R.string.permission_go_to_settings);
        goToSettings.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is opened for this app alone, by a "package:" URI built from its own
        // package name.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        assertTrue(logged("permissionDenied"));
    }
}
