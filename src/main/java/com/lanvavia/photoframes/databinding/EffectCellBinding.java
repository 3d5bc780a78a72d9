/*
 * Keeps one effect-list cell's ImageView in step with a PhotoEffectViewModel through the Android
 * data binding base class. setVariable and onFieldChange only set dirty bits and ask for a rebind.
 * The base class later calls executeBindings, which takes and clears those bits, points a reused
 * click listener at the current item and starts a PhotoLoader for the item's photo with its effect
 * applied. A click records an analytics event and then hands the effect to the item's navigator.
 */
package com.lanvavia.photoframes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.presentation.image.PhotoLoader;
import com.lanvavia.photoframes.presentation.screens.PhotoEffectViewModel;

/**
 * Binds one PhotoEffectViewModel to an ImageView cell. Dirty bit 0x1 means the item changed and 0x2
 * means the initial pass; b() rebinds if either is set.
 */
public final class EffectCellBinding extends ViewDataBinding {
  /**
   * Both tables are null because the layout has no included layouts and no extra views with ids
   * for mapBindings to collect.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private EffectClickListener clickListener;

  private PhotoEffectViewModel effectItem;

  /**
   * Starts with every bit set; the constructor replaces it with 0x2 before the first pass is
   * requested.
   */
  private long mDirtyFlags = -1L;

  private final ImageView thumbnail;

  private EffectCellBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed local fields; slot 0 later holds the view model registered
    // in setVariable.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.thumbnail = ((ImageView) bindings[0]);
    // Clears the layout tag from the view once it has been mapped; setRootTag then stores this
    // binding on the root view.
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
      // Only variable id 2 is accepted; any other id returns false and changes nothing, and a
      // value of the wrong type throws ClassCastException at the cast.
      case 2: {
        PhotoEffectViewModel item = (PhotoEffectViewModel) variable;
        // Registering slot 0 sends later change notices from this item to onFieldChange with
        // localFieldId 0; a null item just drops the registration.
        updateRegistration(0, item);
        this.effectItem = item;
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
        return onChangeEffect(index);
    }
    return false;
  }
  /**
   * Only property id 0 marks the item dirty; any other id returns false, so the base class
   * schedules no rebind for it.
   */
  private boolean onChangeEffect(int index) {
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
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    PhotoEffectViewModel item = effectItem;
    PhotoEffect effect = null;
    Photo photo = null;
    EffectClickListener androidDatabindingsOnClickListener = null;

    // Mask 3 catches either bit: after setVariable the flags are 1 and 1 & 3 = 1, after the
    // constructor they are 2 and 2 & 3 = 2, so both rebind.
    if ((dirtyFlags & 3L) != 0) {



      // With a null item the listener, photo and effect all stay null, so the view loses its click
      // handler and the loader is built with a null photo.
      if (item != null) {
        // read item.effect
        effect = item.effect;
        // read item.photo
        photo = item.photo;
        // read item
        androidDatabindingsOnClickListener = (clickListener == null) ? (clickListener = new EffectClickListener()) : clickListener;
        // One listener is created lazily per binding and only its item is overwritten on each
        // pass, so a recycled cell reuses it with the newest view model.
        androidDatabindingsOnClickListener.item = item;
      }
    }
    // batch finished
    if ((dirtyFlags & 3L) != 0) {

      this.thumbnail.setOnClickListener(androidDatabindingsOnClickListener);
      ImageView thumbnail = this.thumbnail;
      // The cast requires the app's Application object to be an AndroidApplication, or this line
      // throws ClassCastException.
      AndroidApplication application = (AndroidApplication) thumbnail.getContext().getApplicationContext();
      PhotoLoader.Builder builder = new PhotoLoader.Builder(application, thumbnail, photo);
      builder.effect = effect;
      builder.build().load();
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 instead of OR-ing is enough, because either bit makes executeBindings run
      // every step.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  public static EffectCellBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry the list_cell_effect_0 layout tag; any other tag, including null, throws
    // with that tag in the message.
    if (!"layout/list_cell_effect_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EffectCellBinding(bindingComponent, view);
  }

  public static final class EffectClickListener implements android.view.View.OnClickListener{
    PhotoEffectViewModel item;

    @Override
    public final void onClick(android.view.View arg0) {
      PhotoEffectViewModel item = this.item;

      // Analytics is recorded before navigation, with the effect's name as the name parameter.
      item.analytics.trackEvent("effectPicked", "name", item.effect.name);
      item.navigator.invoke(item.effect);
    }
  }
}
