/*
 * Keeps one gallery cell's ImageView in step with a PhotoSharePresenter through the Android data
 * binding base class. setVariable and onFieldChange only set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits, points a reused click listener at the current
 * presenter and has BindingAdapters.loadPhoto show its photo. A click reports an event to
 * YandexMetrica and asks the presenter's navigator to open a preview of that photo.
 */
package com.lanvavia.photoframes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.adapter.BindingAdapters;
import com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter;
import com.yandex.metrica.YandexMetrica;

/**
 * Binds one PhotoSharePresenter to an ImageView cell. Dirty bit 0x1 means the item changed and 0x2 means
 * the initial pass; b() rebinds if either is set.
 */
public final class PhotoCellBinding extends ViewDataBinding {
  /**
   * The layout has no included layouts and no other views with ids, so both tables given to
   * mapBindings are null.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private PhotoClickListener clickListener;

  private PhotoSharePresenter photoItem;

  /**
   * All bits start set; the constructor replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  private final ImageView thumbnail;

  private PhotoCellBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field is declared; setVariable registers the presenter in slot 0.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.thumbnail = ((ImageView) bindings[0]);
    this.thumbnail.setTag(null);
    setRootTag(root);
    synchronized (this) {
        this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // Only variable id 6 is taken; other ids return false with no effect, and a value of another
      // type throws ClassCastException.
      case 6: {
        PhotoSharePresenter item = (PhotoSharePresenter) variable;
        // Slot 0 registration routes the presenter's change notices to onFieldChange; null
        // unregisters the previous one.
        updateRegistration(0, item);
        this.photoItem = item;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
        break;
      }
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int index) {
    switch (localFieldId) {
      case 0 :
        return onChangePhoto(index);
    }
    return false;
  }
  /**
   * Only property id 0 sets the dirty bit and returns true; other ids cause no rebind.
   */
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
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping the flags to zero under the lock keeps any change made during binding as new bits
      // for a later pass.
      mDirtyFlags = 0;
    }

    PhotoSharePresenter item = photoItem;
    Photo photo = null;
    PhotoClickListener androidDatabindingsOnClickListener = null;

    // Bit 1 or bit 2 passes: 1 & 3 = 1 after setVariable, 2 & 3 = 2 after the constructor or
    // invalidateAll.
    if ((dirtyFlags & 3L) != 0) {



      // With no presenter, the listener and photo stay null, so clicks are switched off and
      // loadPhoto gets a null photo.
      if (item != null) {
        // read item
        androidDatabindingsOnClickListener = (clickListener == null) ? (clickListener = new PhotoClickListener()) : clickListener;
        // The listener is made once per binding and retargeted each pass, so a recycled cell keeps
        // reusing it.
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
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 on its own is enough, since either bit runs the full binding.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  public static PhotoCellBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root's tag must equal list_cell_photo_0; any other tag, or none, throws with the found
    // tag in the message.
    if (!"layout/list_cell_photo_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PhotoCellBinding(bindingComponent, view);
  }

  public static final class PhotoClickListener implements android.view.View.OnClickListener{
    PhotoSharePresenter item;

    @Override
    public final void onClick(android.view.View view) {
      PhotoSharePresenter item = this.item;

      // The event is reported before the navigator opens the preview.
      YandexMetrica.reportEvent("photoInGalleryClicked");
      item.navigator.openPhotoPreview(item.photo, true);
    }
  }
}
