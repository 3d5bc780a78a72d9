/*
 * Fills a PhotoGalleryActivity's presenter field for Dagger. A null target throws; otherwise the
 * superclass injector runs before the presenter is fetched from its provider and assigned. The
 * private constructor is reached only through create.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import com.lanvavia.photoframes.presentation.screens.GalleryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoGalleryActivityMembersInjector implements MembersInjector<PhotoGalleryActivity> {
  private final MembersInjector<PhotoGalleryActivity> superInjector;
  private final Provider<GalleryPresenter> presenterProvider;

  @Override
  public final void injectMembers(PhotoGalleryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Superclass injection comes first, so base fields are set before this class's own field.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private PhotoGalleryActivityMembersInjector(MembersInjector<PhotoGalleryActivity> superInjector, Provider<GalleryPresenter> presenterProvider) {
    // These are not checked unless JVM assertions are on.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoGalleryActivity> create(MembersInjector<PhotoGalleryActivity> superInjector, Provider<GalleryPresenter> presenterProvider) {
    return new PhotoGalleryActivityMembersInjector(superInjector, presenterProvider);
  }
}
