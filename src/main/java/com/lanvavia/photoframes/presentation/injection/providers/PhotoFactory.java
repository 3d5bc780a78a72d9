/*
 * Supplies the photo held by a PhotoModule to the dependency graph, reading the module's field
 * afresh on every get() call.
 */
package com.lanvavia.photoframes.presentation.injection.providers;

import com.lanvavia.photoframes.pojo.Photo;

import dagger.internal.Factory;

public final class PhotoFactory implements Factory {
  private final PhotoModule module;

  @Override
  public final Object get() {
	  Photo result = module.photo;
	  // A null photo fails here with NullPointerException instead of reaching a presenter.
	  if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	  return result;
  }

  private PhotoFactory(PhotoModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory create(PhotoModule module) {
    return new PhotoFactory(module);
  }
}
