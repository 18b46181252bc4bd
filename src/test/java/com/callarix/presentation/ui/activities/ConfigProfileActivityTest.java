/*
 * Drives the profile configuration screen against a local backend that is started and logged into
 * before each test and stopped after it. Tests open ProfileActivity, follow its menu to
 * ConfigProfileActivity and fill the edit form through its binding. They then watch both the
 * screen and the backend's customer record, which the test holds as a JsonObject the backend
 * updates in place. Photo tests pick an option from the sheet tagged "BSDialog", write the image
 * as the camera or gallery app would, and wait for the stored picture and the shown image to
 * change. The last test answers permission requests and checks which dialog appears.
 */
package com.callarix.presentation.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.databinding.ActivityEditProfileBinding;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the profile and changing its photo against the backend replacement. */
@RunWith(AppTestRunner.class)
public class ConfigProfileActivityTest {

    /**
     * The two permissions the photo flow asks for; granting them up front lets the options sheet
     * open without a request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private BackendServer server;
    /**
     * The backend's record for the logged-in customer, read directly by the assertions after the
     * app saves.
     */
    private JsonObject ana;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
        AppRunner.login("5512345678", "device-a");
        ana = server.customer("5512345678");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the profile, waits for it, and opens its configuration screen from the menu. */
    private static ConfigProfileActivity openConfig() {
        // Waits until the profile shows the stored name, so the menu item acts on a loaded
        // profile.
        ProfileActivity profile = profile("Ana López");
        shadowOf(profile).clickMenuItem(R.id.action_configurate_profile);
        Intent config = shadowOf(profile).getNextStartedActivity();
        // Starts the configuration screen with the exact Intent that ProfileActivity sent, so its
        // extras carry over.
        return Robolectric.buildActivity(ConfigProfileActivity.class, config).setup().get();
    }

    private static ProfileActivity profile(String expected) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppRunner.waitUntil(() -> AppRunner.describe(profile).contains(expected));
        return profile;
    }

    private static void edit(ConfigProfileActivity activity, String name, String id, String email) {
        // Fills the form in the order a user would: edit item, then the three fields, then save.
        // Nothing here waits for the save, so callers do their own waiting.
        shadowOf(activity).clickMenuItem(R.id.action_edit_profile);
        ActivityEditProfileBinding b = activity.getBinder();
        b.editName.setText(name);
        b.editCedule.setText(id);
        b.editEmail.setText(email);
        b.tvSave.performClick();
    }

    @Test
    public void savedEditIsKeptWithIdFilteredToLettersAndDigits() {
        ConfigProfileActivity activity = openConfig();

        edit(activity, "Ana María López", "ab-30.111 222", "ana.maria@example.com");

        // Waits for the name view to become visible, which the test takes as the save having
        // finished.
        AppRunner.waitUntil(() -> activity.getBinder().tvName.getVisibility() == View.VISIBLE);
        assertEquals("Ana María López", activity.getBinder().tvName.getText().toString());
        // A freshly opened profile must show the new name, and the id "ab-30.111 222" reduced by
        // the letters-and-digits filter to "ab30111222".
        String shown = AppRunner.describe(profile("Ana María López"));
        assertTrue(shown, shown.contains("ab30111222") && shown.contains("ana.maria@example.com"));
    }

    @Test
    public void invalidEmailIsNotSent() {
        ConfigProfileActivity activity = openConfig();
        // Number of dialogs shown before saving; an unchanged count afterwards means no dialog was
        // opened by the save.
        int dialogs = ShadowDialog.getShownDialogs().size();

        edit(activity, "Ana", "30111222", "ana@example");

        assertNotNull(activity.getBinder().editEmail.getError());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, activity.getBinder().textInputEmail.getVisibility());
        // The backend record still holds the original name, so no update reached it.
        assertEquals("Ana López", ana.get("name").getAsString());
    }

    private static void choose(ConfigProfileActivity activity, int option) {
        activity.getBinder().btCamera.performClick();
        // The options sheet is a fragment, so the test waits for it to be added before clicking
        // inside its dialog.
        AppRunner.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BSDialog") != null);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BSDialog");
        // option is the id of a row in the sheet, either take photo or gallery.
        sheet.getDialog().findViewById(option).performClick();
    }

    private void assertPictureShown(ConfigProfileActivity activity, String previous) {
        // Passes only when the backend holds a picture different from previous and the image view
        // holds Picasso's drawable, so the upload was stored and loaded into the view.
        AppRunner.waitUntil(() -> !ana.get("picture").isJsonNull() && !ana.get("picture").getAsString().equals(previous)
                && activity.getBinder().profileImage.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    @Test
    public void photoFromCameraAndFromGalleryIsUploadedAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A real PNG from the test files, returned by both the camera and the gallery step.
        byte[] png = Files.readAllBytes(Paths.get("stubs/backend/files/placeholder.png"));
        ConfigProfileActivity activity = openConfig();

        choose(activity, R.id.rl_take_photo);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes through the handed-out Uri (closing the descriptor itself needs
        // java.io opened to Robolectric).
        ParcelFileDescriptor photo = activity.getContentResolver()
                .openFileDescriptor(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w");
        try (OutputStream out = new FileOutputStream(photo.getFileDescriptor())) {
            out.write(png);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertPictureShown(activity, null);
        // Kept so that the gallery upload can be told apart from the camera upload.
        String fromCamera = ana.get("picture").getAsString();

        choose(activity, R.id.rl_gallery);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked image is written to the activity's cache dir and returned as a file Uri in
        // the result's data.
        File picked = new File(activity.getCacheDir(), "galeria.png");
        Files.write(picked.toPath(), png);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertPictureShown(activity, fromCamera);
    }

    @Test
    public void editWithoutStoredProfileIsSavedAndALostPhotoPathIsIgnored() throws Exception {
        // Opened directly without the profile screen, so no profile is stored before editing.
        ConfigProfileActivity activity = Robolectric.buildActivity(ConfigProfileActivity.class).setup().get();
        edit(activity, "Ana María", "30111222", "ana@example.com");
        AppRunner.waitUntil(() -> activity.getBinder().tvName.getVisibility() == View.VISIBLE);
        assertEquals("Ana María", ana.get("name").getAsString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        choose(activity, R.id.rl_take_photo);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The process was killed while the camera app was open.
        Field path = ConfigProfileActivity.class.getDeclaredField("PATH_IMAGEN");
        path.setAccessible(true);
        path.set(null, null);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // The customer's picture is still JSON null, so the result without a path uploaded
        // nothing.
        assertTrue(ana.get("picture").isJsonNull());
    }

    /** Answers the pending permission request as the platform does. */
    private static void answer(ConfigProfileActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result per requested permission, all with the same outcome.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // A grant is also recorded in the application, so later permission checks pass as they
        // would on a device.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppRunner.waitUntil(() -> true);
    }

    @Test
    public void permissionOutcomes() {
        ConfigProfileActivity activity = openConfig();
        // With no rationale to show, a denial is treated as permanent.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);

        activity.getBinder().btCamera.performClick();
        answer(activity, PackageManager.PERMISSION_DENIED);
        // Denied permanently: only the activity's warning, no rationale and no options.
        assertEquals(activity.getString(R.string.home_permision_error_multimedia),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BSDialog"));

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.getBinder().btCamera.performClick();
        answer(activity, PackageManager.PERMISSION_DENIED);
        // Denied: the rationale is offered; cancelling it leaves the options closed.
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        // The rationale dialog's text is "Message".
        assertEquals("Message", shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.waitUntil(() -> true);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BSDialog"));

        // Third round: after the denial, the positive rationale button asks again, and granting
        // that second request opens the options sheet.
        activity.getBinder().btCamera.performClick();
        answer(activity, PackageManager.PERMISSION_DENIED);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // Granted after the rationale: the photo options open.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BSDialog"));
    }
}
