/*
 * Injection entry points for the two activities; DaggerActivityInjector fills each one with its
 * own members injector.
 */
package com.lanvavia.photoframes.presentation.component;

import com.lanvavia.photoframes.presentation.view.activities.MainActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoGalleryActivity;

public interface ActivityInjector {
    void injectMainActivity(MainActivity activity);

    void injectPhotoGalleryActivity(PhotoGalleryActivity activity);
}
