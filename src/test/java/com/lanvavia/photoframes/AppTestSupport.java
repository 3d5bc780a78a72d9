package com.lanvavia.photoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and drives it the way a user would. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The manifest's MAIN/LAUNCHER activity, created, started and resumed. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the intent names and lets its first loads run. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the background loads (Picasso, use cases) have delivered. */
    public static void idle() {
        idle(40);
    }

    private static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            // the clock moves on too, so that Picasso's delayed batches are delivered
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for at most 30 seconds of work. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            idle(1);
        }
        idle(1);
    }

    public static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /** A photo file: a JPEG of one colour. */
    public static File jpeg(File file, int width, int height, int color) {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The activity that the intent from the given activity started, brought up. */
    public static <T extends Activity> T startNext(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    public static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    public static <T extends View> T find(View root, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(root, type, views);
        return views.isEmpty() ? null : views.get(0);
    }

    public static Button button(Activity activity, int textId) {
        List<Button> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), Button.class, buttons);
        for (Button button : buttons) {
            if (button.getText().toString().equalsIgnoreCase(activity.getString(textId))) {
                return button;
            }
        }
        throw new AssertionError("no button " + activity.getString(textId));
    }

    /** The nearest of black, white, red, green, blue, yellow, cyan and magenta. */
    public static int hue(int pixel) {
        return Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0);
    }

    /** A photo to edit: a blue JPEG in the cache. */
    public static Photo photo() {
        File file = jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), 160, 120, Color.BLUE);
        return new Photo(file.getAbsolutePath());
    }

    public static PhotoPreviewActivity preview(Photo photo, boolean fromLibrary) {
        return start(PhotoPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), photo, fromLibrary));
    }

    /** The hues at the given (x, y) pairs of what the view draws. */
    public static int[] hues(View view, int... points) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int[] hues = new int[points.length / 2];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = hue(drawn.getPixel(points[2 * i], points[2 * i + 1]));
        }
        return hues;
    }
}
