/*
 * Keeps one frame-list cell's FramedImageView in step with a FrameViewModel through the Android
 * data binding base class. setVariable and onFieldChange only set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits, points a reused click listener at the current
 * item and has BindingAdapters.loadFramedPhoto draw the item's photo inside its frame. A click
 * logs the chosen frame's path and then opens FrameAdjustActivity for a result through the
 * navigator's activity.
 */
package com.lanvavia.photoframes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import com.antonionicolaspina.framedimageview.FramedImageView;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.adapter.BindingAdapters;
import com.lanvavia.photoframes.presentation.screens.FrameViewModel;
import com.lanvavia.photoframes.presentation.view.activities.FrameAdjustActivity;

/**
 * Binds one FrameViewModel to a FramedImageView cell. Dirty bit 0x1 means the item changed and 0x2
 * means the initial pass; b() rebinds if either is set.
 */
public final class FrameCellBinding extends ViewDataBinding {
  /**
   * Neither included layouts nor extra views with ids exist, so mapBindings gets null for both
   * tables.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private FrameClickListener clickListener;

  private FrameViewModel frameItem;

  /**
   * Every bit is set until the constructor overwrites the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  private final FramedImageView thumbnail;

  private FrameCellBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field is declared; slot 0 is where setVariable registers the frame view
    // model.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.thumbnail = ((FramedImageView) bindings[0]);
    // The layout tag is removed once the view is mapped, and setRootTag then attaches this binding
    // to the root.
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
      // Variable id 4 is the only one handled; others return false untouched, and a
      // non-FrameViewModel value fails the cast with ClassCastException.
      case 4: {
        FrameViewModel item = (FrameViewModel) variable;
        // Slot 0 registration makes the item's change notices arrive in onFieldChange; passing
        // null removes any earlier registration.
        updateRegistration(0, item);
        this.frameItem = item;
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
        return onChangeFrame(index);
    }
    return false;
  }
  /**
   * Property id 0 is the only change that sets the dirty bit and returns true; other ids leave the
   * flags alone and trigger no rebind.
   */
  private boolean onChangeFrame(int index) {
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
      // Reading and zeroing the flags in one locked step means a change during binding leaves new
      // bits behind and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    FrameViewModel item = frameItem;
    Frame frame = null;
    Photo photo = null;
    FrameClickListener androidDatabindingsOnClickListener = null;

    // Either bit passes the 3 mask, for example flags 1 give 1 & 3 = 1 and flags 2 give 2 & 3 = 2,
    // so item changes and the first pass both rebind.
    if ((dirtyFlags & 3L) != 0) {



      // A null item leaves the listener, frame and photo null, so the click handler is removed and
      // loadFramedPhoto receives null for both.
      if (item != null) {
        // read item
        androidDatabindingsOnClickListener = (clickListener == null) ? (clickListener = new FrameClickListener()) : clickListener;
        // The single listener is created on first use and retargeted on every pass, so a recycled
        // cell does not allocate a new one.
        androidDatabindingsOnClickListener.item = item;
        // read item.frame
        frame = item.frame;
        // read item.photo
        photo = item.photo;
      }
    }
    // batch finished
    if ((dirtyFlags & 3L) != 0) {

      this.thumbnail.setOnClickListener(androidDatabindingsOnClickListener);
      // Frame and photo are handed over together because the adapter draws the photo inside that
      // frame.
      BindingAdapters.loadFramedPhoto(this.thumbnail, frame, photo);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 outright is enough, because either bit runs the full binding.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  public static FrameCellBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged with list_cell_frame_0 is accepted; anything else, null included, throws
    // and reports the tag it found.
    if (!"layout/list_cell_frame_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FrameCellBinding(bindingComponent, view);
  }

  public static final class FrameClickListener implements android.view.View.OnClickListener{
    FrameViewModel item;

    @Override
    public final void onClick(android.view.View arg0) {
      FrameViewModel item = this.item;

      // The frame path is logged before the adjust screen is opened.
      item.analytics.trackEvent("framePicked", "path", item.frame.path);

      Navigator navigator = item.navigator;
      Photo photo = item.photo;
      Frame frame = item.frame;
      Intent intent = FrameAdjustActivity.createIntent(navigator.activity, photo, frame);
      // Request code 2 is what that activity's onActivityResult receives as requestCode when the
      // adjust screen returns.
      navigator.activity.startActivityForResult(intent, 2);
    }
  }
}
