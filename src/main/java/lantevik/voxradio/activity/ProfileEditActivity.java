/*
 * Lets the user edit their profile. onCreate builds the form, enables the password fields for only
 * one login type, and fills name, phone, email and photo from PrefManager, decrypting the values
 * read from its preferences. A picked photo comes back through onActivityResult with request code
 * 1, which stores its path, previews the bitmap and at once uploads it with uploadProfileImage.
 * Click listeners with codes 1 and 2 get this activity and reach its public fields, so the form,
 * imagePath and loading dialog are shared with them. The result for permission request 102 only
 * shows a warning when the first permission was refused.
 */
package lantevik.voxradio.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.RoundedImageView;

import app.online.zambia.radio1.R;

import app.reports.AppUtils;

import prefs.PrefManager;

import app.helper.AppHelper;

import app.remote.upload.LauncherTask;

import java.io.File;
import java.io.IOException;

import app.listener.EditClickListener;
import app.listener.UpdateCallback;

import ui.ImageLoader;

import setup.ActivityInitializer;

public class ProfileEditActivity extends AppCompatActivity {

    /**
     * Public so EditClickListener and UpdateCallback, which receive this activity, can read and
     * update the form.
     */
    public EditText nameEdit, emailEdit, phoneEdit, passwordEdit, confirmPasswordEdit;
    public RoundedImageView profileImage;
    /**
     * Path of the latest picked image; it starts empty and is replaced on each successful pick
     * before the upload builds a File from it.
     */
    public String imagePath = "";
    public AppHelper apiHelper;
    public PrefManager prefManager;
    public ProgressDialog loadingDialog;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityInitializer.applyWindowStyle(this);
        ActivityInitializer.applyDirection(this);
        ActivityInitializer.applyInputMode(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();
        }
        // Code 0 is the toolbar navigation; codes 1 and 2 below go to the image area and the
        // update button, and EditClickListener decides what each does.
        toolbar.setNavigationOnClickListener(new EditClickListener(this, 0));

        loadingDialog = new ProgressDialog(ProfileEditActivity.this, R.style.dialogTheme);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.setCancelable(false);

        apiHelper = new AppHelper(this);
        prefManager = new PrefManager(this);

        nameEdit = findViewById(R.id.editText_profedit_name);
        emailEdit = findViewById(R.id.editText_profedit_email);
        phoneEdit = findViewById(R.id.editText_profedit_phone);
        passwordEdit = findViewById(R.id.editText_profedit_password);
        confirmPasswordEdit = findViewById(R.id.editText_profedit_cpassword);

        // Passwords can only be changed for accounts of the "Normal" login type
        String passMethod = prefManager.cryptoHelper.decrypt(
                prefManager.preferences.getString("loginType", ""));
        // Any other decrypted value disables both password fields, so only the exact string Normal
        // enables them.
        if(passMethod.equals("Normal")){
            confirmPasswordEdit.setEnabled(true);
            passwordEdit.setEnabled(true);
        }else{
            confirmPasswordEdit.setEnabled(false);
            passwordEdit.setEnabled(false);
        }

        profileImage = findViewById(R.id.iv_profile_edit);
        // The stored profile value is decrypted and loaded into the image view; any exception from
        // decrypting or loading is only logged, leaving the view as laid out.
        try {
            ImageLoader.get().load(prefManager.cryptoHelper.decrypt(
                            prefManager.preferences.getString("profile", "")))
                    .placeholder(R.drawable.user_photo).into(profileImage, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.rl_profile_edit).setOnClickListener(new EditClickListener(this, 1));
        findViewById(R.id.ll_update_btn).setOnClickListener(new EditClickListener(this, 2));

        // Name and mobile are decrypted from raw preference strings here, while email comes from
        // the getEmail accessor.
        nameEdit.setText(prefManager.cryptoHelper.decrypt(
                prefManager.preferences.getString("name", "")));
        phoneEdit.setText(prefManager.cryptoHelper.decrypt(
                prefManager.preferences.getString("mobile", "")));
        emailEdit.setText(prefManager.getEmail());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 1 has to match the code used to start the image pick; canceled results and
        // other codes leave imagePath and the preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if(intent != null){
                if(intent.getData() != null) {
                    Uri data = intent.getData();
                    // The path is stored before the bitmap is decoded, so if getBitmap throws,
                    // imagePath holds the new path but no upload starts.
                    imagePath = apiHelper.getPathFromUri(data);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                        profileImage.setImageBitmap(bitmap);
                        // The upload starts right after the preview, with no separate confirm
                        // step.
                        uploadProfileImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void uploadProfileImage() {
        // Offline, only a message is shown, and the preview keeps the newly picked image.
        if (apiHelper.isNetworkAvailable()) {
            // The request carries the user id and a File built from imagePath; an UpdateCallback
            // with code 1 is the task's callback.
            new LauncherTask(new UpdateCallback(this, 1),
                    apiHelper.buildRequest("user_images_update", DEFAULT_VALUE, "", "","", "", prefManager.getUserId(),
                            "", "", "", "", "", "", "",new File(imagePath))).execute();
        } else {
            AppUtils.showMessage(ProfileEditActivity.this, getString(R.string.err_internet_not_connected));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 102 is the permission request code; an empty grantResults array, which Android returns
        // when the request is interrupted, also counts as a refusal.
        if (requestCode == 102) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
