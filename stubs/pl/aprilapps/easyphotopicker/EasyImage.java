// Stand-in (stubs/) for the EasyImage camera and gallery picker library, which no registry serves:
// a working replacement from framework intents.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * openCamera takes a photo with the camera, openGallery picks one from the gallery; the result
 * comes back through handleActivityResult as a file in the picker's folder.
 */
public final class EasyImage {
    static final int CAMERA_REQUEST = 0x3470;
    static final int GALLERY_REQUEST = 0x3471;
    private static final String PREFS = "picker";
    private static final String LAST_CAMERA_FILE = "last_camera_file";

    /** Where a picked image came from. */
    public enum ImageSource { GALLERY, CAMERA }

    /** Receives the picked image, a cancel (with its source) or an error. */
    public interface Callbacks {
        void onImagePickerError(Exception e);

        void onImagePicked(File imageFile);

        void onCanceled(ImageSource source);
    }

    static File folder(Context context) {
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        return dir;
    }

    /** Opens the camera with an output file in the picker's folder. */
    public static void openCamera(Activity activity) {
        File file = new File(folder(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(LAST_CAMERA_FILE, file.getAbsolutePath()).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, CAMERA_REQUEST);
    }

    /** Opens the gallery to pick an image. */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GALLERY_REQUEST);
    }

    /** The file of the last camera request, or null. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(LAST_CAMERA_FILE, null);
        return path == null ? null : new File(path);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != CAMERA_REQUEST && requestCode != GALLERY_REQUEST) {
            return;
        }
        ImageSource source = requestCode == CAMERA_REQUEST ? ImageSource.CAMERA : ImageSource.GALLERY;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            callbacks.onImagePicked(source == ImageSource.CAMERA ? lastlyTakenButCanceledPhoto(activity) : copy(activity, data.getData()));
        } catch (Exception e) {
            callbacks.onImagePickerError(e);
        }
    }

    private static File copy(Context context, Uri uri) throws IOException {
        File file = new File(folder(context), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
