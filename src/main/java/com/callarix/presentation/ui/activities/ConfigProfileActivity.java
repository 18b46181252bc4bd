/*
 * Shows the stored customer profile and lets the user edit the name, identity card and email, or
 * replace the profile picture, with each change sent through the presenter. The profile is read
 * from shared preferences at start and shown in read-only text views. The edit menu item swaps
 * these views for input fields, and save validates the binding and passes the updated customer to
 * the presenter. The camera button checks camera and storage permissions, then a bottom sheet
 * offers the camera or the gallery; onActivityResult decodes, re-orients and resizes the chosen
 * image and hands it to uploadImage. Presenter results come back through onFetchSuccessResult,
 * showError and notAuthorizedError.
 */
package com.callarix.presentation.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import br.com.ilhasoft.support.validation.Validator;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.callarix.R;
import com.callarix.common.AlphaNumericInputFilter;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.DialogUtils;
import com.callarix.common.GeneralUtils;
import com.callarix.common.ImageOrientation;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.UpdateProfileEntityToUpdateProfileTransform;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.databinding.ActivityEditProfileBinding;
import com.callarix.domain.model.Token;
import com.callarix.domain.usecases.UpdateProfileImageUseCase;
import com.callarix.domain.usecases.UpdateProfileInfoUseCase;
import com.callarix.presentation.model.CustomerInfoViewModel;
import com.callarix.presentation.model.CustomerViewModel;
import com.callarix.presentation.model.transform.CustomerToCustomerViewModelTransform;
import com.callarix.presentation.model.transform.UpdateProfileToCustomerViewModelTransform;
import com.callarix.presentation.presenter.UpdateProfileActivityPresenter;
import com.callarix.presentation.presenter.view.UpdateProfileActivityView;
import com.callarix.presentation.ui.interfaces.ProfileImageListener;
import com.callarix.presentation.ui.views.MiBottomSheetDialogFragment;
import com.callarix.presentation.ui.views.maps.PermissionUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Date;

import mx.torravio.core.permissions.Permissions;
import mx.torravio.core.permissions.PermissionsResult;
import mx.torravio.core.permissions.ShowRequestPermissionRationale;
import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import org.apache.commons.io.IOUtils;

/**
 * Serves as its own presenter view, as the bottom-sheet listener for the image source, as the
 * click listener for the camera, save and cancel buttons, and as the permissions callback.
 */
public class ConfigProfileActivity extends MvpBinderActivity<ActivityEditProfileBinding, UpdateProfileActivityView, UpdateProfileActivityPresenter> implements ProfileImageListener, View.OnClickListener, PermissionsResult, UpdateProfileActivityView {

    /**
     * Holds the profile shown on screen. Save and photo upload read its customer, and a successful
     * presenter result replaces that customer.
     */
    private CustomerInfoViewModel customerInfoViewModel;
    private Validator validator;
    /**
     * Static, so it is shared by every instance of the activity; set to true once a taken or
     * picked image has been decoded.
     */
    private static Boolean CHANGUE_PHOTO;
    /**
     * Path of the file the camera app writes to. It is static, so it survives the activity being
     * recreated while the camera is in front, but it is lost if the process dies.
     */
    private static String PATH_IMAGEN;
    /**
     * Width and height bounds, in pixels, passed to GeneralUtils.resize before an image is
     * uploaded.
     */
    public static final int MAX_WIDTH = 500;
    public static final int MAX_HEIGHT = 500;
    /**
     * True while the input fields are shown; it decides whether the edit menu item is visible and
     * blocks back navigation.
     */
    private boolean isEditState;
    private Permissions permissionsCustom;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell a capture from
     * a gallery pick.
     */
    private static final int TAKE_PICTURE = 1;
    private static final int SELECT_PICTURE = 2;




    /**
     * The phone number of this stored token tags the analytics events; it is checked for null
     * before use.
     */
    private Token token;


    /**
     * Request code given to the permissions helper for the camera button check.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 0;
    /**
     * Created by showOptions; takePhoto and chooseFromGallery dismiss it, so they rely on
     * showOptions having run first.
     */
    private BottomSheetDialogFragment bsdFragment;
    /**
     * Both are needed: the camera captures the image, and the capture file is written under
     * external storage.
     */
    private String[] permissionRequired = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        token = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        // Checks the binding's validation rules when save is pressed.
        validator = new Validator(getBinder());
        GeneralUtils.setSamsungToolbar(getBinder().toolbar, 36, 1);
        setSupportActionBar(getBinder().toolbar);

        // Empty when no profile was stored; onInitializeUIComponents then leaves the views as they
        // are.
        customerInfoViewModel = SharedPreferencesExtensions.get("SHARED_PROFILE_INF", CustomerInfoViewModel.class, new CustomerInfoViewModel());
        // Reports results to this activity through onPermissionsGranted and the two denied
        // callbacks.
        permissionsCustom = new Permissions.Builder(this)
                .setPermissionsResult(this)
                .setDialogTitle("Title")
                .setDialogMessage("Message")
                .setDialogOkButtonText("Aceptar")
                .setDialogCancelButtonText("Cancelar")
                .build();
    }

    @Override
    protected void onInitializeUIComponents() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setbackgroundToolbarColor(R.color.white, R.color.blue);
        getBinder().btCamera.setOnClickListener(this);
        getBinder().tvSave.setOnClickListener(this);
        getBinder().tvCancel.setOnClickListener(this);
        // Limits the identity card field to the characters AlphaNumericInputFilter lets through.
        getBinder().editCedule.setFilters(new InputFilter[]{new AlphaNumericInputFilter()});
        // Both load methods return without changes when the customer is null.
        if (customerInfoViewModel != null) {
            loadCustomerInfo(customerInfoViewModel.getCustomer());
            loadProfileImage(customerInfoViewModel.getCustomer());
        }
    }

    /**
     * color is the toolbar background and colorIcon tints the navigation icon; the title colour is
     * always grayText.
     */
    public void setbackgroundToolbarColor(int color, int colorIcon) {
        // Tints the up icon, which exists because the home-as-up option was enabled just before
        // this call.
        getBinder().toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, colorIcon), PorterDuff.Mode.SRC_ATOP);
        getBinder().toolbar.setBackgroundColor(getResources().getColor(color));
        getBinder().toolbar.setTitleTextColor(getResources().getColor(R.color.grayText));
        getBinder().toolbar.setTitle(R.string.section_title_edit_profile);

    }

    /**
     * Handles both image sources. A capture is read back from PATH_IMAGEN and a gallery pick from
     * the returned content Uri. Each is decoded at about the profile view's size, rotated by
     * ImageOrientation, passed to resize with 500 by 500 and then sent to uploadImage together
     * with a file path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null if re-orienting or resizing throws; the unrotated sampled bitmap is then
        // uploaded instead.
        Bitmap photo = null;

        // A cancelled capture does nothing. No data intent is read because the image went to the
        // EXTRA_OUTPUT file.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK && PATH_IMAGEN != null) {
            // PATH_IMAGEN was set by initPhoto before the camera was launched; it is lost if the
            // process was killed meanwhile.
            Uri fileUri = Uri.fromFile(new File(PATH_IMAGEN));

            // Sampling targets the image view's current pixel width and height.
            Bitmap srcBitmap = GeneralUtils.decodeSampledBitmapFromUri(fileUri, getBinder().profileImage.getWidth(), getBinder().profileImage.getHeight());

            String path = null;
            // path is only set when decoding succeeded, so an unreadable or missing file skips the
            // upload without a message.
            if (srcBitmap != null) {
                path = fileUri.getPath();
            }

            if (path != null) {
                try {
                    // Modificamos la orientacion y tamaño de la imagen
                    photo = ImageOrientation.modifyOrientation(getApplicationContext(), srcBitmap, fileUri);
                    photo = GeneralUtils.resize(photo, MAX_WIDTH, MAX_HEIGHT);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Ya tenemos la foto
                CHANGUE_PHOTO = true;

                // Broadcasts the new file so the media scanner indexes it.
                scanPhoto(PATH_IMAGEN);

                // Falls back to the sampled bitmap when orientation or resize failed.
                uploadImage(photo != null ? photo : srcBitmap, path);
            }
        } else if (requestCode == SELECT_PICTURE && data != null) {
            Uri fileUri = data.getData();
            Bitmap srcBitmap = GeneralUtils.decodeSampledBitmapFromUri(fileUri, getBinder().profileImage.getWidth(), getBinder().profileImage.getHeight());

            if (srcBitmap != null) {
                String path = null;
                try {
                    // Tries GeneralUtils.getPath first and then getImagePath. An exception from
                    // either leaves path null, which leads to the copy branch below.
                    path = GeneralUtils.getPath(fileUri);

                    if (path == null) {
                        try {
                            path = GeneralUtils.getImagePath(fileUri);
                        } catch (NullPointerException e) {
                            // No pasa nada
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Same orientation and resize steps as the capture branch, but with no media scan.
                if (path != null) {

                    try {
                        // Modificamos la orientacion y tamaño de la imagen
                        photo = ImageOrientation.modifyOrientation(getApplicationContext(), srcBitmap, fileUri);
                        photo = GeneralUtils.resize(photo, MAX_WIDTH, MAX_HEIGHT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Ya tenemos la foto
                    CHANGUE_PHOTO = true;

                    uploadImage(photo != null ? photo : srcBitmap, path);
                } else {
                    // No file path could be resolved, so the content stream is copied to a fixed
                    // image.jpg at the root of external storage and that file's path is uploaded.
                    // Each such pick overwrites the previous copy.
                    if (path == null) {
                        InputStream in = null;
                        OutputStream out;
                        try {

                            in = getContentResolver().openInputStream(data.getData());
                            out = new FileOutputStream(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "image" + ".jpg"));
                            // Copies in 1024-byte chunks until read returns -1 at end of stream.
                            // copyOfRange writes only the bytes read, so a last read of 300 bytes
                            // writes those 300 and not the full buffer.
                            byte[] buffer = new byte[1024];
                            int bytesRead = 0;
                            try {
                                while ((bytesRead = in.read(buffer)) > 0) {
                                    out.write(Arrays.copyOfRange(buffer, 0, Math.max(0, bytesRead)));
                                }
                            } catch (Exception ignored) {
                            } finally {
                                // Closes both streams in finally; exceptions thrown inside the
                                // loop are caught and ignored.
                                in.close();
                                out.close();
                            }
                        } catch (FileNotFoundException e) {
                            // Opening the input or output failed. closeQuietly accepts a null
                            // stream, which is the case when openInputStream itself failed.
                            e.printStackTrace();
                            IOUtils.closeQuietly(in);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (path != null) {
                        uploadImage(srcBitmap, path);
                    } else {
                        // The bitmap still comes from the content Uri; the copied file supplies
                        // only the path.
                        File imgFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "image" + ".jpg");
                        BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        uploadImage(srcBitmap, new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "image" + ".jpg").getAbsolutePath());
                    }
                    CHANGUE_PHOTO = true;
                }
            } else {
                // Shown when the Uri could not be decoded into a bitmap.
                Toast.makeText(this, getString(R.string.txt_error_import_image), Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Swaps the text views for input fields, fills the fields from the stored customer and shows
     * save and cancel. invalidateOptionsMenu makes onPrepareOptionsMenu hide the edit item.
     */
    private void showModeEdit() {
        isEditState = true;
        getBinder().toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.blue), PorterDuff.Mode.SRC_ATOP);
        getBinder().tvEditTitle.setText(R.string.edit_label_fill_info);
        getBinder().tvName.setVisibility(View.GONE);
        getBinder().tvCedule.setVisibility(View.GONE);
        getBinder().tvEmail.setVisibility(View.GONE);
        getBinder().textInputName.setVisibility(View.VISIBLE);
        getBinder().textInputCedule.setVisibility(View.VISIBLE);
        getBinder().textInputEmail.setVisibility(View.VISIBLE);
        getBinder().tvSave.setVisibility(View.VISIBLE);
        getBinder().tvCancel.setVisibility(View.VISIBLE);
        if (customerInfoViewModel != null && customerInfoViewModel.getCustomer() != null) {
            getBinder().editName.setText(customerInfoViewModel.getCustomer().getName());
            getBinder().editCedule.setText(customerInfoViewModel.getCustomer().getIdentityCard());
            getBinder().editEmail.setText(customerInfoViewModel.getCustomer().getEmail());
        }
        invalidateOptionsMenu();
    }

    /**
     * Reverses showModeEdit. The fields keep what was typed, and showModeEdit overwrites it from
     * the stored customer next time.
     */
    private void hideModeEdit() {
        isEditState = false;
        getBinder().toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.blue), PorterDuff.Mode.SRC_ATOP);
        getBinder().tvEditTitle.setText(R.string.edit_label_change_info);
        getBinder().tvName.setVisibility(View.VISIBLE);
        getBinder().tvCedule.setVisibility(View.VISIBLE);
        getBinder().tvEmail.setVisibility(View.VISIBLE);
        getBinder().textInputName.setVisibility(View.GONE);
        getBinder().textInputCedule.setVisibility(View.GONE);
        getBinder().textInputEmail.setVisibility(View.GONE);
        getBinder().tvSave.setVisibility(View.GONE);
        getBinder().tvCancel.setVisibility(View.GONE);
        invalidateOptionsMenu();
    }

    /**
     * Shows a label in place of a value only when the value is an empty string; a null value goes
     * to setText unchanged. The values come from customerInfoViewModel rather than the parameter,
     * so callers set the model's customer first, as onFetchSuccessResult does.
     */
    private void loadCustomerInfo(CustomerViewModel customerViewModel) {
        if (customerViewModel != null) {
            getBinder().tvName.setText((customerViewModel.getName() != null && customerViewModel.getName().isEmpty()) ? getString(R.string.edit_label_name) : customerInfoViewModel.getCustomer().getName());
            getBinder().tvCedule.setText((customerViewModel.getIdentityCard() != null && customerViewModel.getIdentityCard().isEmpty()) ? getString(R.string.edit_label_cedule) : customerInfoViewModel.getCustomer().getIdentityCard());
            getBinder().tvEmail.setText((customerViewModel.getEmail() != null && customerViewModel.getEmail().isEmpty()) ? getString(R.string.edit_label_email) : customerInfoViewModel.getCustomer().getEmail());
            // The phone is shown as is and has no input field in edit mode.
            getBinder().tvPhone.setText(customerViewModel.getPhone());
        }
    }

    private void loadProfileImage(CustomerViewModel customerViewModel) {

        // Loads only a non-empty picture URL, otherwise the view keeps its current image; the
        // placeholder shows while Picasso downloads.
        if (customerViewModel != null && customerViewModel.getFullPicture() != null && !customerViewModel.getFullPicture().isEmpty()) {
            Picasso.get().load(customerViewModel.getFullPicture()).placeholder(R.drawable.avatar_placeholder).into(getBinder().profileImage);
        }
    }

    /*
     * Notifica al escaner de medios el archivo de la foto.
     */
    private void scanPhoto(final String imageFileName) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imageFileName);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Sends the current customer, the bitmap and the file path to the presenter; the result
     * arrives in onFetchSuccessResult or showError.
     */
    public void uploadImage(Bitmap bitmap, final String rutaImagen) {
        presenter.updateProfileImage(customerInfoViewModel.getCustomer(), bitmap, rutaImagen);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The edit item's visibility is set later in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.edit_profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button goes through onBackPressed, so it is ignored too while editing.
                onBackPressed();
                break;
            case R.id.action_edit_profile:
                showModeEdit();
                break;
        }
        // Returns true for every id, including unmatched ones, which marks each selection as
        // handled here.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            // Hides the edit item while editing, so edit mode cannot be entered twice.
            if (isEditState) {
                menu.findItem(R.id.action_edit_profile).setVisible(false);
            } else {
                menu.findItem(R.id.action_edit_profile).setVisible(true);
            }
        }
        return true;
    }

    @Override
    public void takePhoto() {
        // Dismisses the sheet created by showOptions before launching the camera.
        bsdFragment.dismiss();
        initPhoto();
    }

    @Override
    public void chooseFromGallery() {
        bsdFragment.dismiss();
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for a Uri that can be opened as a stream,
        // which the copy branch in onActivityResult needs. EXTRA_LOCAL_ONLY false also allows
        // content that is not on the device.
        Intent intent = new Intent();
        // Show only images, no videos or anything else
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false);
        startActivityForResult(intent, SELECT_PICTURE);
    }

    private void initPhoto() {
        // The millisecond timestamp gives each capture its own file name.
        long currentTime = new Date().getTime();
        PATH_IMAGEN = android.os.Environment.getExternalStorageDirectory() + "/movistar/picture_" + currentTime + ".jpg";

        File file = new File(PATH_IMAGEN);
        Uri outputFileUri;
        // Creates the parent directory so the camera app can write there; the result of mkdirs is
        // not checked.
        file.getParentFile().mkdirs();

        // From Lollipop up the camera gets a content Uri from FileProvider, whose authority must
        // match a provider declared for the app; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outputFileUri = FileProvider.getUriForFile(
                    this,
                    "com.callarix.provider", file);
        } else {
            outputFileUri = Uri.fromFile(file);
        }


        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Makes the camera write the full image to the file, which onActivityResult then reads
        // through PATH_IMAGEN.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(captureIntent, TAKE_PICTURE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_camera:
                // From Lollipop up the permissions helper runs first and showOptions follows
                // through onPermissionsGranted; on older versions the sheet opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    permissionsCustom.check(permissionRequired, PERMISSIONS_REQUEST_CAMERA, ShowRequestPermissionRationale.AT_END, "");
                } else {
                    showOptions();
                }
                break;
            case R.id.tv_save:
                // Only a passing validation copies the fields into the customer and sends it. A
                // missing customer is created first so the setters have a target, and the model is
                // changed before the server replies.
                if (validator.validate()) {
                    if (customerInfoViewModel.getCustomer() == null) {
                        customerInfoViewModel.setCustomer(new CustomerViewModel());
                    }
                    customerInfoViewModel.getCustomer().setName(getBinder().editName.getText().toString());
                    customerInfoViewModel.getCustomer().setIdentityCard(getBinder().editCedule.getText().toString());
                    customerInfoViewModel.getCustomer().setEmail(getBinder().editEmail.getText().toString());
                    presenter.updateCustomerInfo(customerInfoViewModel.getCustomer());
                }
                break;
            case R.id.tv_cancel:
                // Only switches the views back; the text views still show the last loaded values.
                hideModeEdit();
                break;
        }
    }

    /**
     * Builds a new fragment on each call and replaces the one held in bsdFragment.
     */
    private void showOptions() {
        // Creando el fragmento para el botom sheet
        bsdFragment = MiBottomSheetDialogFragment.newInstance();
        // Seteamos el listener en el botomsheet.
        ((MiBottomSheetDialogFragment) bsdFragment).setProfileImageListener(this);
        // Mostramos el fragmento
        bsdFragment.show(getSupportFragmentManager(), "BSDialog");
    }


    @Override
    public void onBackPressed() {
        // Back does nothing while editing; edit mode ends through cancel or a successful save.
        if (!isEditState)
        super.onBackPressed();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Opens the source chooser once the helper reports both permissions granted.
        showOptions();
    }

    @Override
    public void onPermissionsDenied(int requestCode) {

    }

    @Override
    public void onPermissionsDeniedPermanently(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows a notice when this result lacks either the camera or the storage grant, apart from
        // the helper's own callbacks.
        if (!PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.CAMERA) ||
                !PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogUtils.showDialogAccept(ConfigProfileActivity.this, getString(R.string.text_aviso_title), getString(R.string.home_permision_error_multimedia));
        }

    }

    @Override
    public void onFetchSuccessResult(CustomerViewModel response, boolean isChangePhoto) {
        if(response != null){
            customerInfoViewModel.setCustomer(response);
            if (isEditState) {
                hideModeEdit();
            }
            loadCustomerInfo(response);
            loadProfileImage(response);
            tagProfileAnalytics(isChangePhoto);
            MessageUtils.show(getBinder().toolbar, getString(R.string.edit_success_edit), ContextCompat.getColor(this,R.color.blue));
        }
    }

    private void tagProfileAnalytics(boolean isPhoto) {
        // Logs no event without a stored token phone.
        if (token != null && token.getPhone() != null)
            if (isPhoto) {
                AnalyticsUtil.eventProfilePicture(token.getPhone());
            } else {
                AnalyticsUtil.eventProfileEdit(token.getPhone());
            }
    }

    @Override
    public void showProgress(boolean active) {
        showFullScreenLoader(active);
    }

    @Override
    public void showError(String message) {
        // Shows a fixed error string; the message argument is not used.
        MessageUtils.show(getBinder().toolbar, getString(R.string.edit_error_edit), R.color.error_profile_update);
    }

    @Override
    public void notAuthorizedError(String message) {
        closeSession(true, message);
    }

    @Override
    protected UpdateProfileActivityPresenter createPresenter() {
        // Builds the presenter here: one repository over the REST service backs both use cases,
        // and each use case gets the io scheduler and the Android main thread scheduler.
        ServiceClient serviceClient = ServiceClient.getDefault();
        RestApi restApi = ServiceClientFactory.createService(serviceClient, RestApi.class);
        UpdateProfileEntityToUpdateProfileTransform updateProfileEntityToUpdateProfileTransform = new UpdateProfileEntityToUpdateProfileTransform();
        RewardRepositoryImp rewardRepositoryImp = new RewardRepositoryImp(restApi, updateProfileEntityToUpdateProfileTransform);
        UpdateProfileInfoUseCase updateProfileInfoUseCase = new UpdateProfileInfoUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                rewardRepositoryImp);
        UpdateProfileImageUseCase updateProfileImageUseCase = new UpdateProfileImageUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                rewardRepositoryImp);
        CustomerToCustomerViewModelTransform customerToCustomerViewModelTransform = new CustomerToCustomerViewModelTransform();
        UpdateProfileToCustomerViewModelTransform updateProfileToCustomerViewModelTransform = new UpdateProfileToCustomerViewModelTransform();
        return new UpdateProfileActivityPresenter(updateProfileImageUseCase,
                updateProfileInfoUseCase,
                customerToCustomerViewModelTransform,updateProfileToCustomerViewModelTransform);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

}
