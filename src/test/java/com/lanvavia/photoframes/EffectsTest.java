/*
 * Checks that choosing effects replaces rather than accumulates them: two rounds each open the
 * chooser from the preview, pick a different row and feed the result back, and the photo the
 * preview sends afterwards carries only the second pick.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lanvavia.photoframes.assets.EffectRegistry;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.presentation.view.activities.EffectSelectionActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    @Test
    public void theChosenEffectAloneReachesThePreview() {
        PhotoPreviewActivity preview = AppTestSupport.preview(AppTestSupport.photo(), true);
        String[] picked = new String[2];
        for (int i = 0; i < 2; i++) {
            AppTestSupport.button(preview, R.string.effects).performClick();
            ShadowActivity.IntentForResult request = shadowOf(preview).getNextStartedActivityForResult();
            // The preview must start the effect chooser with request code 0.
            assertEquals(0, request.requestCode);
            EffectSelectionActivity effects = AppTestSupport.start(request.intent);
            RecyclerView list = AppTestSupport.find(effects, RecyclerView.class);
            assertEquals(78, list.getAdapter().getItemCount());
            // Row i + 1 is clicked, skipping row 0, so the two rounds pick rows 1 and 2, and the
            // returned effect must match the registry entry at that same index.
            list.getChildAt(i + 1).performClick();

            assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
            PhotoEffect effect = shadowOf(effects).getResultIntent().getParcelableExtra("selected");
            assertEquals(((PhotoEffect) new EffectRegistry().effects.get(i + 1)).name, effect.name);
            picked[i] = effect.name;
            // The result is handed back by hand, since Robolectric does not route it between
            // activities; idle then lets the preview reload.
            shadowOf(preview).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(effects).getResultIntent());
            AppTestSupport.idle();
        }

        AppTestSupport.button(preview, R.string.effects).performClick();
        // Clicking Effects again makes the preview send its current photo, which is read from that
        // intent instead of from the preview's fields.
        Photo edited = shadowOf(preview).getNextStartedActivityForResult().intent.getParcelableExtra("photo");
        assertEquals(1, edited.effects.size());
        assertEquals(picked[1], ((PhotoEffect) edited.effects.get(0)).name);
    }
}
