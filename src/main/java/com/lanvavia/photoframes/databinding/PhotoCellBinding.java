package com.lanvavia.photoframes.databinding;

import android.a.d;
import android.a.l;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.adapter.BindingAdapters;
import com.lanvavia.photoframes.presentation.screens.PhotoCellItem;
import com.yandex.metrica.YandexMetrica;

/**
 * Binds one PhotoCellItem to an ImageView cell. Dirty bit 0x1 means the item changed and 0x2 means
 * the initial pass; b() rebinds if either is set.
 */
public final class PhotoCellBinding extends l {
  private static final b_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private PhotoClickListener clickListener;

  private PhotoCellItem photoItem;

  private long mDirtyFlags = -1L;

  private final ImageView thumbnail;

  private PhotoCellBinding(d bindingComponent, View root) {
    super(bindingComponent, root, 1);
    Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.thumbnail = ((ImageView) bindings[0]);
    this.thumbnail.setTag(null);
    a(root);
    synchronized (this) {
        // The initial-pass bit alone still triggers the first b(), because 0x2 & 3 = 2.
        this.mDirtyFlags = 0x2L;
    }
    d();
  }

  @Override
  public final boolean c() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean a(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 6: {
        PhotoCellItem item = (PhotoCellItem) variable;
        a(0, item);
        this.photoItem = item;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        super.d();
        break;
      }
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  protected final boolean a(int localFieldId, int index) {
    switch (localFieldId) {
      case 0 :
        return onChangePhoto(index);
    }
    return false;
  }
  private boolean onChangePhoto(int index) {
    switch (index) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen in one locked step, so a bit set while this pass runs survives
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    PhotoCellItem item = photoItem;
    Photo photo = null;
    PhotoClickListener androidDatabindingsOnClickListener = null;

    if ((dirtyFlags & 3L) != 0) {



      // Without an item, a null listener and a null photo are still applied below.
      if (item != null) {
        // read item
        androidDatabindingsOnClickListener = (clickListener == null) ? (clickListener = new PhotoClickListener()) : clickListener;
        // One listener is reused across passes; only its item is repointed.
        androidDatabindingsOnClickListener.item = item;
        // read item.photo
        photo = item.photo;
      }
    }
    // batch finished
    if ((dirtyFlags & 3L) != 0) {

      this.thumbnail.setOnClickListener(androidDatabindingsOnClickListener);
      BindingAdapters.loadPhoto(this.thumbnail, photo);
    }
  }

  public static PhotoCellBinding bind(View view, d bindingComponent) {
    if (!"layout/list_cell_photo_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PhotoCellBinding(bindingComponent, view);
  }

  public static final class PhotoClickListener implements android.view.View.OnClickListener{
    PhotoCellItem item;

    @Override
    public final void onClick(android.view.View view) {
      PhotoCellItem item = this.item;

      YandexMetrica.reportEvent("photoInGalleryClicked");
      item.navigator.openPhoto(item.photo, true);
    }
  }
}
