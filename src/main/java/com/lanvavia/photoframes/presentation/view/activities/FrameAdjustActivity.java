/*
 * Lets the user place a frame over a photo and returns the adjustment. The caller's Intent carries
 * the photo and frame; onCreate only binds the layout to this activity and sets up the toolbar.
 * The confirm menu item's listener calls onMenuItemClicked, which copies the image view's offset,
 * scale, rotation and rotation center, plus the launch frame, into the result and finishes. The
 * binding field is set in onCreate and cleared in onDestroy, so onMenuItemClicked needs it between
 * those two calls.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityFrameAdjustBinding;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;

public class FrameAdjustActivity extends BaseActivity {

    public static Intent createIntent(final Context context, final Photo photo, final Frame frame) {
        final Intent intent = new Intent(context, FrameAdjustActivity.class);

        intent.putExtra("photo", photo);
        intent.putExtra("frame", frame);

        return intent;
    }

    ActivityFrameAdjustBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_frame_adjust);
        this.binding.setActivity(this);
        setSupportActionBar(this.binding.toolbar);

        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the binding releases the view references once the activity is destroyed.
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.activity_adjust, menu);

        // Assumes the inflated menu contains edit_ok; otherwise findItem returns null.
        final MenuItem menuItem = menu.findItem(R.id.edit_ok);
        menuItem.setOnMenuItemClickListener(FrameAdjustMenuItemListener.create(this));

        return true;
    }

    /**
     * The "scale" and "rotation" keys written here are the ones FrameSelectionActivity reads back
     * with getFloatExtra.
     */
    static boolean onMenuItemClicked(final FrameAdjustActivity activity) {
        final Intent intent = new Intent();
        intent.putExtra("frame", activity.getFrame());
        intent.putExtra("position", activity.binding.imageView.getOffset());
        intent.putExtra("scale", activity.binding.imageView.getScale());
        intent.putExtra("rotation", activity.binding.imageView.getRotation());
        intent.putExtra("rotation_center", activity.binding.imageView.getRotationCenter());
        activity.setResult(RESULT_OK, intent);
        activity.finish();
        return true;
    }

    public final Frame getFrame() {
        // Read from the launch Intent on every call, so it is always the frame given to
        // createIntent.
        return this.getIntent().getParcelableExtra("frame");
    }
}
