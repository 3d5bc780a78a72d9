// Stand-in (stubs/) for the camera and gallery picker library, which no registry serves under the
// names the app calls: a working replacement from framework intents.
package c.a.a;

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
 * b(activity) takes a photo with the camera, a(activity) picks one from the gallery; the result
 * comes back through a(requestCode, resultCode, data, activity, callbacks) as a file in the
 * picker's folder.
 */
public final class a_2 {
    static final int CAMERA_REQUEST = 0x3470;
    static final int GALLERY_REQUEST = 0x3471;
    private static final String PREFS = "picker";
    private static final String LAST_CAMERA_FILE = "last_camera_file";

    /** Where a picked image came from. */
    public static final class c_2 {
        public static final int b = 1; // gallery
        public static final int c = 2; // camera
    }

    /** Receives the picked image, a cancel (with its source) or an error. */
    public interface a_3 {
        void a(Exception e);

        void a(File imageFile);

        void a(int source);
    }

    /** Settings of the picker; the calls keep the defaults. */
    public static final class Config {
        public Config a() {
            return this;
        }
    }

    public static Config b(Context context) {
        return new Config();
    }

    static File folder(Context context) {
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        return dir;
    }

    /** Opens the camera with an output file in the picker's folder. */
    public static void b(Activity activity) {
        File file = new File(folder(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(LAST_CAMERA_FILE, file.getAbsolutePath()).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, CAMERA_REQUEST);
    }

    /** Opens the gallery to pick an image. */
    public static void a(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GALLERY_REQUEST);
    }

    /** The file of the last camera request, or null. */
    public static File a(Context context) {
        String path = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(LAST_CAMERA_FILE, null);
        return path == null ? null : new File(path);
    }

    public static void a(int requestCode, int resultCode, Intent data, Activity activity, a_3 callbacks) {
        if (requestCode != CAMERA_REQUEST && requestCode != GALLERY_REQUEST) {
            return;
        }
        int source = requestCode == CAMERA_REQUEST ? c_2.c : c_2.b;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.a(source);
            return;
        }
        try {
            callbacks.a(source == c_2.c ? a((Context) activity) : copy(activity, data.getData()));
        } catch (Exception e) {
            callbacks.a(e);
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
