/*
 * Fills a PhotoPreviewActivity's presenter field for Dagger. The flow is a null check, then the
 * superclass injector, then the presenter taken from its provider and assigned directly. Instances
 * come only from create.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoPreviewActivityMembersInjector implements MembersInjector<PhotoPreviewActivity> {
  private final MembersInjector<PhotoPreviewActivity> superInjector;
  private final Provider<PhotoSharePresenter> presenterProvider;

  @Override
  public final void injectMembers(PhotoPreviewActivity instance) {
    // A null target is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private PhotoPreviewActivityMembersInjector(MembersInjector<PhotoPreviewActivity> superInjector, Provider<PhotoSharePresenter> presenterProvider) {
    // These are checked only with JVM assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoPreviewActivity> create(MembersInjector<PhotoPreviewActivity> superInjector, Provider<PhotoSharePresenter> presenterProvider) {
    return new PhotoPreviewActivityMembersInjector(superInjector, presenterProvider);
  }
}
