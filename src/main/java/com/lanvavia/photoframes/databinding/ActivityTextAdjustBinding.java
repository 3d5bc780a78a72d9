/*
 * Binds the text adjustment layout to a TextAdjustPresenter, observed in slot 0, and to a
 * TextAdjustActivity, which is not observed. A pass driven by the presenter loads its photo into
 * the TextImageView, applies the text, size, color and typeface, and wires four editing buttons; a
 * pass driven by the activity wires the done button to it. The bits 0x1 for the presenter, 0x2 for
 * the activity and 0x4 for invalidateAll are split by the masks 0x5 and 0x6, so each variable
 * redoes only its own part. The editing listeners open a dialog or picker seeded with the current
 * value, and three of them feed the result back into the presenter through a subject and an action
 * adapter.
 */
package com.lanvavia.photoframes.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.larswerkman.lobsterpicker.LobsterPicker;
import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.adapter.TypefaceAction;
import com.lanvavia.photoframes.presentation.screens.FloatActionAdapter;
import com.lanvavia.photoframes.presentation.screens.IntegerActionAdapter;
import com.lanvavia.photoframes.presentation.screens.StringActionAdapter;
import com.lanvavia.photoframes.presentation.view.dialogs.ColorPickerListener;
import com.lanvavia.photoframes.presentation.view.dialogs.NumberPickerListener;
import com.lanvavia.photoframes.presentation.view.dialogs.TextChangeListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.yandex.metrica.YandexMetrica;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class ActivityTextAdjustBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the buttons panel is found by id, at slot 7, so its tag is not cleared in the
        // constructor like the tags of the seven tagged views.
        sViewsWithIds.put(R.id.buttons, 7);
    }
    // views
    private final android.widget.Button changeTextButton;
    private final android.widget.Button changeTypefaceButton;
    private final android.widget.Button changeTextColorButton;
    private final android.widget.Button changeSizeButton;
    private final android.widget.Button doneButton;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ScrollView buttons;
    public final com.antonionicolaspina.textimageview.TextImageView previewText;
    // variables
    private com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity activity;
    private com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter textModel;
    // listeners
    private com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeSizeClickListener changeSizeListener;
    private com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeTextClickListener changeTextListener;
    private com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeTypefaceClickListener changeTypefaceListener;
    private com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeTextColorClickListener changeTextColorListener;
    private com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.DoneClickListener doneListener;
    // the typeface load still running, cancelled when another typeface or a reset is bound
    private rx.Subscription typefaceLoad;

    private ActivityTextAdjustBinding(DataBindingComponent bindingComponent, View root) {
        // One observation slot, for the presenter; the activity is stored without observation, so
        // only setActivity or invalidateAll rebinds the done button.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttons = (android.widget.ScrollView) bindings[7];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.changeTextButton = (android.widget.Button) bindings[1];
        this.changeTextButton.setTag(null);
        this.changeTypefaceButton = (android.widget.Button) bindings[2];
        this.changeTypefaceButton.setTag(null);
        this.changeTextColorButton = (android.widget.Button) bindings[3];
        this.changeTextColorButton.setTag(null);
        this.changeSizeButton = (android.widget.Button) bindings[4];
        this.changeSizeButton.setTag(null);
        this.doneButton = (android.widget.Button) bindings[5];
        this.doneButton.setTag(null);
        this.previewText = (com.antonionicolaspina.textimageview.TextImageView) bindings[6];
        this.previewText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        synchronized(this) {
            // 0x4 hits both masks, 0x5 and 0x6, so the first pass binds the presenter part and the
            // done button together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 sets the presenter and id 9 the activity, and a value of the wrong type fails its
        // cast; any other id returns false.
        switch(variableId) {
            case 8 :
                setTextModel((com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter) variable);
                break;
            case 9 :
                setActivity((com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTextModel(com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter textModel) {
        // Points slot 0 at the new presenter so a change of all its properties reaches
        // onTextModelChanged.
        updateRegistration(0, textModel);
        this.textModel = textModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setActivity(com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x1; single-property notifications are ignored and leave the preview
     * unchanged until a full change, a new presenter or invalidateAll.
     */
    private boolean onTextModelChanged(int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits under the lock, so a notification arriving
            // mid-pass sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter textModel = this.textModel;
        com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity activity = this.activity;
        com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeSizeClickListener changeSizeListener = null;
        float textModelTextSize = 0f;
        com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeTextClickListener changeTextListener = null;
        java.lang.String textModelText = null;
        int textModelColor = 0;
        com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeTypefaceClickListener changeTypefaceListener = null;
        com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.ChangeTextColorClickListener changeTextColorListener = null;
        com.lanvavia.photoframes.pojo.Fontface textModelTypeface = null;
        com.lanvavia.photoframes.databinding.ActivityTextAdjustBinding.DoneClickListener doneListener = null;
        com.lanvavia.photoframes.pojo.Photo textModelPhoto = null;

        // Example: after setTextModel the bits are 0x1, and 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the done button is skipped; after setActivity only 0x2
        // is set and the reverse holds.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no presenter the four editing listeners stay null, the text and typeface
                // are null, the size is 0f and the color is 0, which is fully transparent in ARGB.
                if (textModel != null) {
                    // read textModel.photo
                    textModelPhoto = textModel.photo;


                    // Listeners are built on first use and reused, and each pass only updates
                    // their presenter reference.
                    if (this.changeTextColorListener == null) {
                        changeTextColorListener = new ChangeTextColorClickListener();
                        this.changeTextColorListener = changeTextColorListener;
                    } else {
                        changeTextColorListener = this.changeTextColorListener;
                    }
                    changeTextColorListener.textModel = textModel;


                    if (this.changeTypefaceListener == null) {
                        changeTypefaceListener = new ChangeTypefaceClickListener();
                        this.changeTypefaceListener = changeTypefaceListener;
                    } else {
                        changeTypefaceListener = this.changeTypefaceListener;
                    }
                    changeTypefaceListener.textModel = textModel;


                    if (this.changeTextListener == null) {
                        changeTextListener = new ChangeTextClickListener();
                        this.changeTextListener = changeTextListener;
                    } else {
                        changeTextListener = this.changeTextListener;
                    }
                    changeTextListener.textModel = textModel;

                    // read textModel.text
                    textModelText = textModel.text;
                    // read textModel.color
                    textModelColor = textModel.color;
                    // read textModel.typeface
                    textModelTypeface = textModel.font;


                    if (this.changeSizeListener == null) {
                        changeSizeListener = new ChangeSizeClickListener();
                        this.changeSizeListener = changeSizeListener;
                    } else {
                        changeSizeListener = this.changeSizeListener;
                    }
                    changeSizeListener.textModel = textModel;
                    // read textModel.textSize
                    textModelTextSize = textModel.textSize;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With no activity doneListener stays null, so the done button's click listener is
                // cleared.
                if (activity != null) {


                    if (this.doneListener == null) {
                        doneListener = new DoneClickListener();
                        this.doneListener = doneListener;
                    } else {
                        doneListener = this.doneListener;
                    }
                    doneListener.activity = activity;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // The photo, text, size and color are applied again on every presenter-driven
                // pass, even when only one of them changed.
                com.lanvavia.photoframes.presentation.adapter.BindingAdapters.loadPhoto(this.previewText, textModelPhoto);
            this.changeTextButton.setOnClickListener(changeTextListener);
            this.changeTypefaceButton.setOnClickListener(changeTypefaceListener);
            this.changeTextColorButton.setOnClickListener(changeTextColorListener);
            this.changeSizeButton.setOnClickListener(changeSizeListener);
            this.previewText.setText(textModelText);
            this.previewText.setTextSize(textModelTextSize);
            this.previewText.setTextColor(textModelColor);
            com.antonionicolaspina.textimageview.TextImageView previewText = this.previewText;
            // Cancelling the earlier load first stops a slower, older load from finishing later
            // and overwriting the typeface bound now.
            if (this.typefaceLoad != null) {
                this.typefaceLoad.unsubscribe();
            }
            if (textModelTypeface == null) {
                previewText.setTypeface(null);
            } else {
                // the typeface is loaded from the assets off the main thread
                Observable observable = textModelTypeface.load(previewText.getContext().getAssets())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // The action built for previewText receives the loaded result on the main thread,
                // where the view may be changed; the subscription is kept so the next pass can
                // cancel it.
                this.typefaceLoad = observable.subscribe(TypefaceAction.create(previewText));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The done button is rebound only when the activity bit or invalidateAll is pending.
            this.doneButton.setOnClickListener(doneListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which both masks cover, so the whole layout is
            // bound again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    public static ActivityTextAdjustBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout tag throws a RuntimeException naming the tag it found, before
        // any view is mapped.
        if (!"layout/activity_text_adjust_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTextAdjustBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public static final class ChangeSizeClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings and read at click time, so each editing listener acts on the
         * presenter bound most recently.
         */
        com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter textModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("changeSizeClicked");
            Navigator navigator = this.textModel.navigator;
            // The size is read at click time, and the int cast below truncates it, so 18.7f shows
            // as 18 in the picker.
            float textSize = this.textModel.textSize;
            AppCompatActivity activity = navigator.activity;
            // The serialized publish subject carries the chosen value from the dialog's done
            // button to the presenter, and serializing keeps emissions in order even if they come
            // from several threads.
            SerializedSubject subject = new SerializedSubject(PublishSubject.create());
            DialogPlus dialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(R.layout.dialog_size_picker)).create();
            dialog.show();
            MaterialNumberPicker picker = (MaterialNumberPicker) dialog.getHolderView().findViewById(R.id.number_picker);
            picker.setValue((int) textSize);
            dialog.getHolderView().findViewById(R.id.done_button)
                    .setOnClickListener(new NumberPickerListener(dialog, subject, picker));
            // Subscribing after show is still in time: a publish subject delivers only values
            // emitted after subscription, and the done click is a later main-thread event, so this
            // subscriber is in place first.
            subject.subscribe(FloatActionAdapter.create(this.textModel));
        }
    }

    /**
     * Hands the click and its view straight to the activity and, unlike the other listeners,
     * reports no analytics event.
     */
    public static final class DoneClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity activity;
        public void onClick(android.view.View arg0) {
            this.activity.doneClicked(arg0);
        }
    }

    public static final class ChangeTextClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter textModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("changeTextClicked");
            Navigator navigator = this.textModel.navigator;
            // The current text pre-fills the input dialog, which uses the string resource as its
            // hint.
            String text = this.textModel.text;
            Context context = navigator.activity;
            SerializedSubject subject = new SerializedSubject(PublishSubject.create());
            String hint = context.getString(R.string.dialog_text_hint);
            new MaterialDialog.Builder(context)
                    .input(hint, text, new TextChangeListener(subject))
                    .show();
            // Each click builds its own subject, so every dialog feeds only its own subscriber,
            // which passes the entered text to the presenter.
            subject.subscribe(StringActionAdapter.create(this.textModel));
        }
    }

    public static final class ChangeTypefaceClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter textModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("changeTypefaceClicked");
            // The font picker is shown with a FontSelection created as an inner object of this
            // presenter.
            this.textModel.fontPicker.show(this.textModel.new FontSelection((byte) 0));
        }
    }

    public static final class ChangeTextColorClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.screens.TextAdjustPresenter textModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("changeTextColorClicked");
            Navigator navigator = this.textModel.navigator;
            // The color is read at click time and seeds the picker's history below.
            int color = this.textModel.color;
            AppCompatActivity activity = navigator.activity;
            SerializedSubject subject = new SerializedSubject(PublishSubject.create());
            DialogPlus dialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(R.layout.dialog_color_picker)).create();
            dialog.show();
            LobsterPicker picker = (LobsterPicker) dialog.getHolderView().findViewById(R.id.colorpicker);
            picker.setHistory(color);
            dialog.getHolderView().findViewById(R.id.done_button)
                    .setOnClickListener(new ColorPickerListener(dialog, subject, picker));
            // The chosen integer color reaches the presenter through IntegerActionAdapter; as with
            // the other dialogs, each click creates a new dialog, subject and subscriber.
            subject.subscribe(IntegerActionAdapter.create(this.textModel));
        }
    }
}
