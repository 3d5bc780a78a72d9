/*
 * Uses one activity to open the photo preview and frame selection screens, and reads the frame,
 * position and rotation center from a result Intent. Frame selection starts for a result with
 * request code 1, so the host activity's onActivityResult should check that code before it calls
 * the static getters.
 */
package com.lanvavia.photoframes.presentation;

import android.content.Intent;
import android.graphics.PointF;
import android.support.v7.app.AppCompatActivity;

import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.view.activities.FrameSelectionActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;

public final class Navigator {
    public AppCompatActivity activity;

    public Navigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void openPhotoPreview(Photo photo, boolean readOnly) {
        Intent photoPreviewIntent = PhotoPreviewActivity.createIntent(activity, photo, readOnly);
        activity.startActivity(photoPreviewIntent);
    }

    public final void openFrameSelection(Photo photo) {
        Intent frameSelectionIntent = FrameSelectionActivity.createIntent(activity, photo);
        // request code of the frame selection
        activity.startActivityForResult(frameSelectionIntent, 1);
    }

    /**
     * Returns null when the Intent has no "frame" extra, and likewise below for "position" and
     * "rotation_center".
     */
    public static Frame getFrame(Intent data) {
        return data.getParcelableExtra("frame");
    }

    public static PointF getPosition(Intent data) {
        return data.getParcelableExtra("position");
    }

    public static PointF getRotationCenter(Intent data) {
        return data.getParcelableExtra("rotation_center");
    }
}
