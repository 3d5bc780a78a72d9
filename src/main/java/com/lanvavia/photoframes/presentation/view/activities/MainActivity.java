/*
 * Start screen where the user picks a photo from the camera or the gallery and then opens it for
 * preview. Camera clicks go straight to EasyImage. Gallery clicks on API 16 and above first check
 * the read-storage permission, then either show a rationale dialog or request it; the gallery
 * opens once the permission is granted or not needed. Picker results pass through onActivityResult
 * into EasyImage, which calls back onImagePicked, onCanceled or onImagePickerError. A denied
 * request shows a snackbar whose action, this activity's onClick, opens the app's system settings.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.databinding.ActivityMainBinding;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.screens.GalleryItemViewModel;
import com.yandex.metrica.YandexMetrica;

import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.File;

public class MainActivity extends BaseActivity implements View.OnClickListener, EasyImage.Callbacks {

    private static final String TAG = MainActivity.class.getSimpleName();
    
    GalleryItemViewModel presenter;
    Analytics analytics;

    /**
     * Taken from the binding in onCreate so the permission-denied snackbar has a parent to attach
     * to.
     */
    private CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before the binding so presenter is non-null when it is set on the
        // layout.
        this.getActivityComponent().injectMainActivity(this);

        final ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setPresenter(this.presenter);
        binding.setActivity(this);
        this.coordinatorLayout = binding.coordinator;

        this.presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        this.presenter.onDestroy();
        super.onDestroy();
    }

    public void cameraClicked(final View v) {
        YandexMetrica.reportEvent("cameraPick");

        EasyImage.openCamera(this);
    }

    public void galleryClicked(final View v) {
        YandexMetrica.reportEvent("galleryPick");

        // Before JELLY_BEAN the permission is not checked at all, and the gallery opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // This branch does not request the permission itself. The request is made only
                // when the dialog button calls onDialogButtonClicked.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    YandexMetrica.reportEvent("permissionRationale");
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.permission_read_external_memory_rationale_text)
                            .setPositiveButton(R.string.permission_read_external_memory_rationale_button, MainActivityDialogClickListener.create(this))
                            .show();
                }
                else {
                    // Request code 0 is also used by onDialogButtonClicked.
                    // onRequestPermissionsResult ignores the code and reads only the first grant
                    // result.
                    ActivityCompat.requestPermissions(this, new String[]{ android.Manifest.permission.READ_EXTERNAL_STORAGE }, 0);
                }
            } else {
                this.openGallery();
            }
        } else {
            this.openGallery();
        }
    }

    /**
     * Dismisses the rationale dialog, then makes the same single-permission request as
     * galleryClicked's direct branch.
     */
    static void onDialogButtonClicked(final MainActivity activity, final DialogInterface dialog) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, new String[]{ android.Manifest.permission.READ_EXTERNAL_STORAGE }, 0);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to EasyImage, which reports picks, cancellations and errors back
        // through the callback methods below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, this);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // An interrupted request delivers empty arrays and is taken as a cancellation.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first entry is read, which matches the single-permission requests made in this
        // class.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.openGallery();
        } else {
            YandexMetrica.reportEvent("permissionDenied");
            
            // The snackbar action is this activity, so tapping it runs onClick and opens the
            // settings page.
            Snackbar.make(this.coordinatorLayout, R.string.permission_read_external_memory_needed, Snackbar.LENGTH_LONG)
                    .setAction(R.string.permission_go_to_settings, this)
                    .show();
        }
    }

    @Override
    public final void onImagePickerError(final Exception e) {
        Log.e(TAG, "onImagePickerError", e);
    }

    @Override
    public final void onImagePicked(final File imageFile) {
        YandexMetrica.reportEvent("imagePicked");
        
        final Photo photo = new Photo(imageFile.getAbsolutePath());
        // Navigation goes through the presenter's navigator field, so the presenter must already
        // be injected.
        this.presenter.navigator.openPhotoPreview(photo, false);
    }

    @Override
    public final void onCanceled(final EasyImage.ImageSource source) {
        YandexMetrica.reportEvent("pickCancelled");

        // Only camera cancellations are cleaned up. The file kept for the cancelled capture is
        // deleted if it exists, and a failed delete is ignored.
        if (source == EasyImage.ImageSource.CAMERA) {
            final File file = EasyImage.lastlyTakenButCanceledPhoto(this);
            if (file != null) //noinspection ResultOfMethodCallIgnored
                file.delete();
        }
    }

    private void openGallery() {

        // Every gallery opening passes through here, so this event is also sent below API 16 and
        // when the permission was already held.
        YandexMetrica.reportEvent("permissionGranted");

        EasyImage.openGallery(this);
    }

    @Override
    public void onClick(final View v) {
        YandexMetrica.reportEvent("showPermissionSettings");
        
        // Builds a package: URI for this app so the details page opens, where the user can grant
        // storage access by hand.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
    }
}
