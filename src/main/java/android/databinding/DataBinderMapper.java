/*
 * Translates between layout resource ids and the binding classes for the app's ten bound layouts.
 * getLayoutId turns a root view tag such as "layout/list_cell_photo_0" into its R.layout id, and
 * getDataBinder turns such an id plus a view into a ViewDataBinding from the matching binding
 * class. An unknown tag gives 0 and an unknown id gives null, which marks a layout that has no
 * binding here. The View[] overload and convertBrIdToString return null for every input.
 */
package android.databinding;

import android.view.View;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityEffectSelectionBinding;
import com.lanvavia.photoframes.databinding.ActivityFrameAdjustBinding;
import com.lanvavia.photoframes.databinding.ActivityFrameSelectionBinding;
import com.lanvavia.photoframes.databinding.ActivityMainBinding;
import com.lanvavia.photoframes.databinding.ActivityPhotoGalleryBinding;
import com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding;
import com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding;
import com.lanvavia.photoframes.databinding.EffectCellBinding;
import com.lanvavia.photoframes.databinding.FrameCellBinding;
import com.lanvavia.photoframes.databinding.PhotoCellBinding;

/**
 * Normally generated into the app by the data binding compiler (library 1.3.1 does not ship it):
 * maps the app's layouts to their binding classes.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Compares layoutId with each known layout id in turn and hands the view and component to that
     * layout's binding class. The first four layouts go through inflate(View,
     * DataBindingComponent) and the other six through bind(View, DataBindingComponent).
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return ActivityMainBinding.inflate(view, bindingComponent);
        } else if (layoutId == R.layout.activity_effect_selection) {
            return ActivityEffectSelectionBinding.inflate(view, bindingComponent);
        } else if (layoutId == R.layout.activity_frame_selection) {
            return ActivityFrameSelectionBinding.inflate(view, bindingComponent);
        } else if (layoutId == R.layout.activity_frame_adjust) {
            return ActivityFrameAdjustBinding.inflate(view, bindingComponent);
        } else if (layoutId == R.layout.activity_photo_gallery) {
            return ActivityPhotoGalleryBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_photo_preview) {
            return ActivityPhotoPreviewBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_text_adjust) {
            return ActivityTextAdjustBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.list_cell_effect) {
            return EffectCellBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.list_cell_frame) {
            return FrameCellBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.list_cell_photo) {
            return PhotoCellBinding.bind(view, bindingComponent);
        }
        // Reached for any id outside the ten layouts, including the 0 that getLayoutId returns for
        // an unknown tag.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null; // only needed for layouts with a <merge> root
    }

    /**
     * Maps a tag of the form "layout/<name>_0" to its layout id; for example
     * "layout/list_cell_frame_0" gives R.layout.list_cell_frame. Only the _0 form of each layout
     * is listed, so any other suffix falls to the default.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is switched on as the
        // empty string, which matches no case and reaches the default.
        switch (tag == null ? "" : tag) {
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_effect_selection_0": return R.layout.activity_effect_selection;
            case "layout/activity_frame_selection_0": return R.layout.activity_frame_selection;
            case "layout/activity_frame_adjust_0": return R.layout.activity_frame_adjust;
            case "layout/activity_photo_gallery_0": return R.layout.activity_photo_gallery;
            case "layout/activity_photo_preview_0": return R.layout.activity_photo_preview;
            case "layout/activity_text_adjust_0": return R.layout.activity_text_adjust;
            case "layout/list_cell_effect_0": return R.layout.list_cell_effect;
            case "layout/list_cell_frame_0": return R.layout.list_cell_frame;
            case "layout/list_cell_photo_0": return R.layout.list_cell_photo;
            default: return 0;
        }
    }

    String convertBrIdToString(int id) {
        return null; // the bindings use fixed variable ids; no BR names are kept
    }
}
