/*
 * Holds the navigator, photo, frame and analytics for one item of the frame list, set once by the
 * constructor and exposed as public fields.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

/**
 * View model for a {@link com.lanvavia.photoframes.pojo.Frame}
 */

public class FrameViewModel extends BasePresenter {

    private static final String TAG = FrameViewModel.class.getSimpleName();

    public Navigator navigator;
    public Photo photo;
    /**
     * The frame is this item's own value; the other three fields are shared by every item that one
     * FramePresenter creates.
     */
    public Frame frame;
    public Analytics analytics;

    public FrameViewModel(Navigator navigator, Photo photo, Frame frame, Analytics analytics) {
        this.navigator = navigator;
        this.photo = photo;
        this.frame = frame;
        this.analytics = analytics;
    }
}
