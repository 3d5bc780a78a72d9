package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.callback.Callback;

/**
 * This module allows to provide required Photo instance to presenters
 */
public final class PhotoModule {
    Photo photo;
    Callback navigator;

    /**
     * Holds the Photo and Callback handed out by PhotoFactory and NavigatorFactory; a null photo
     * is accepted here but makes PhotoFactory.get() throw.
     */
    public PhotoModule(Photo photo, Callback navigator) {
        this.photo = photo;
        this.navigator = navigator;
    }
}
