/*
 * Boots the app as the launcher would and checks that it reaches a working main screen: the
 * application class holds its component, and the screen offers three buttons, each wired to a
 * click listener.
 */
package com.lanvavia.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsCameraGalleryAndLibraryButtons() {
        Activity main = AppTestSupport.launch();

        assertTrue(main.getApplication() instanceof AndroidApplication);
        assertNotNull(((AndroidApplication) main.getApplication()).getAppComponent());
        List<Button> buttons = new ArrayList<>();
        AppTestSupport.collect(main.getWindow().getDecorView(), Button.class, buttons);
        // Every Button anywhere in the view tree is counted, so an extra one fails this even if
        // the camera, gallery and library buttons are fine.
        assertEquals(3, buttons.size());
        for (Button button : buttons) {
            assertTrue(button.getText() + " has a listener", button.hasOnClickListeners());
        }
    }
}
