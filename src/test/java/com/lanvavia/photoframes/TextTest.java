/*
 * A Robolectric test that walks the whole text editor: it opens it from the preview, sets the
 * text, font, size and colour through its dialogs, and places the text by a touch on the
 * letterboxed photo. It then presses done and checks the returned PhotoText, with position and
 * size given relative to the photo. Finally it hands that result back to the preview and finds the
 * drawn text by comparing the bitmaps before and after, pixel by pixel. The editor is started from
 * the very intent the preview sent, so it sees the same extras.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.antonionicolaspina.textimageview.TextImageView;
import com.larswerkman.lobsterpicker.LobsterPicker;
import com.lanvavia.photoframes.pojo.PhotoText;
import com.lanvavia.photoframes.presentation.view.activities.PhotoPreviewActivity;
import com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
    @Test
    public void aStyledAndPlacedTextIsAddedToThePreview() throws Exception {
        PhotoPreviewActivity preview = AppTestSupport.preview(AppTestSupport.photo(), true);
        ImageView photoView = AppTestSupport.find(preview, ImageView.class);
        Bitmap before = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        AppTestSupport.button(preview, R.string.text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(preview).getNextStartedActivityForResult();
        // The text editor is requested under code 3.
        assertEquals(3, request.requestCode);
        TextAdjustActivity editor = AppTestSupport.start(request.intent);
        TextImageView previewText = AppTestSupport.find(editor, TextImageView.class);

        AppTestSupport.button(editor, R.string.change_text).performClick();
        // The text input comes as a MaterialDialog, the latest dialog shown.
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("Hello");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.idle();

        // the bottom dialogs are laid over the screen's own content
        AppTestSupport.button(editor, R.string.change_typeface).performClick();
        AppTestSupport.idle();
        ListView fonts = AppTestSupport.find(editor, ListView.class);
        // The font list has one row for each file in the assets "fonts" folder.
        assertEquals(editor.getAssets().list("fonts").length, fonts.getAdapter().getCount());
        // The second font, index 1, is picked, so the check below can confirm the matching asset
        // path.
        fonts.performItemClick(fonts.getChildAt(1), 1, 1);
        AppTestSupport.idle();

        AppTestSupport.button(editor, R.string.change_size).performClick();
        NumberPicker size = AppTestSupport.find(editor, NumberPicker.class);
        size.setValue(40);
        ((View) size.getParent()).findViewById(R.id.done_button).performClick();
        AppTestSupport.idle();
        AppTestSupport.button(editor, R.string.change_text_color).performClick();
        LobsterPicker colour = AppTestSupport.find(editor, LobsterPicker.class);
        // The colour is read back from the picker unchanged, to compare with the result.
        int color = colour.getColor();
        ((View) colour.getParent()).findViewById(R.id.done_button).performClick();
        AppTestSupport.idle();
        // Once each done button is pressed, none of the three pickers is shown any longer.
        assertFalse(size.isShown() || colour.isShown() || fonts.isShown());

        // the text screen letterboxes the photo: the text goes to (0.2, 0.3) of the photo, not of the view
        float shownWidth = previewText.getDrawable().getIntrinsicWidth(), shownHeight = previewText.getDrawable().getIntrinsicHeight();
        // A fit-centre scale, the smaller of the two ratios: a 500×250 image in a 1000×1000 view
        // gives min(2, 4) = 2, shown at 1000×500.
        float scale = Math.min(previewText.getWidth() / shownWidth, previewText.getHeight() / shownHeight);
        // In that example, left = (1000 − 1000) / 2 = 0 and top = (1000 − 500) / 2 = 250.
        float left = (previewText.getWidth() - scale * shownWidth) / 2, top = (previewText.getHeight() - scale * shownHeight) / 2;
        // A margin of more than 10 pixels on at least one side is needed, or photo-relative and
        // view-relative positions could not be told apart.
        assertTrue(left > 10 || top > 10);
        long now = SystemClock.uptimeMillis();
        // A single down event lands at 0.2 of the shown photo's width and 0.3 of its height,
        // offset by the margins.
        previewText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + 0.2f * scale * shownWidth, top + 0.3f * scale * shownHeight, 0));
        AppTestSupport.button(editor, R.string.done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        PhotoText text = shadowOf(editor).getResultIntent().getParcelableExtra("text");
        assertEquals("Hello", text.text);
        assertEquals("fonts/" + editor.getAssets().list("fonts")[1], text.font.path);
        assertEquals(color, text.textColor);
        // The size of 40 in scaled pixels is turned into pixels.
        float sizePx = 40 * editor.getResources().getDisplayMetrics().scaledDensity;
        // The text size comes back as a part of the shown photo's width: with a scaled density of
        // 1 and a shown width of 320, 40 / 320 = 0.125.
        assertEquals(sizePx / (scale * shownWidth), text.textSize, 0.001f);
        assertEquals(0.2f, text.origin.x, 0.01f);
        // A tolerance of 0.01 allows for rounding of the touch point.
        assertEquals(0.3f, text.origin.y, 0.01f);

        // The editor's own result intent is handed back to the preview under the request it came
        // from.
        shadowOf(preview).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        AppTestSupport.idle();
        Bitmap after = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        // textLeft starts past the last column and textBottom at 0, so the first changed pixel
        // sets both. The before and after bitmaps must have the same size, or getPixel goes out of
        // range.
        int textLeft = after.getWidth(), textBottom = 0;
        for (int x = 0; x < after.getWidth(); x++) {
            for (int y = 0; y < after.getHeight(); y++) {
                if (after.getPixel(x, y) != before.getPixel(x, y)) {
                    textLeft = Math.min(textLeft, x);
                    textBottom = Math.max(textBottom, y);
                }
            }
        }
        // "Hello" starts at the origin and stands on it
        assertEquals(0.2f * after.getWidth(), textLeft, 0.03f * after.getWidth());
        // A tolerance of 3 % of the height allows for glyphs that reach below the baseline.
        assertEquals(0.3f * after.getHeight(), textBottom, 0.03f * after.getHeight());
    }
}
