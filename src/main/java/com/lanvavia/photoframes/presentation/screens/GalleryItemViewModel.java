/*
 * Stores a navigator, analytics and ads manager given at construction. Only the navigator is
 * public; the other two can be reached only from inside this class.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Navigator;

public class GalleryItemViewModel extends BasePresenter {
    private static final String TAG = GalleryItemViewModel.class.getSimpleName();

    public Navigator navigator;
    private Analytics analytics;
    private AdsManager adsManager;

    public GalleryItemViewModel(Navigator navigator, Analytics analytics, AdsManager adsManager) {
        this.navigator = navigator;
        this.analytics = analytics;
        this.adsManager = adsManager;
    }

}
