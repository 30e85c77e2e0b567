/*
 * Collects a station suggestion and sends it with the user id as one request. The image picker
 * fills imagePath through onActivityResult, and submit attaches that file only if one was picked.
 * Only the title is required; the description may be empty.
 */
package lantevik.voxradio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import com.facebook.ads.ScreenCallback;

import java.io.File;

import network.RequestTask;

import prefs.PrefManager;

/**
 * Suggest a station: title, description and an optional picked image, sent as "suggestion";
 * ScreenCallback kind 11 clears the form on success.
 */
public class SuggestionActivity extends FormActivity {

    public EditText editTextTitle, editTextDescription;
    public ImageView imageView;
    public String imagePath = "";
    public PrefManager prefManager;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager((Context) this);
        editTextTitle = findViewById(R.id.et_suggest_title);
        editTextDescription = findViewById(R.id.et_suggest_desc);
        imageView = findViewById(R.id.iv_suggest);
        // Request code 111 ties the system content picker's result back to onActivityResult.
        imageView.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 111));
        findViewById(R.id.tv_suggest_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no URI, leaves the previous image and path as they were.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // submit later turns this stored path, not the URI, into a File.
            imagePath = apiHelper.getPathFromUri(data.getData());
            imageView.setImageURI(data.getData());
        }
    }

    public void submit() {
        String title = editTextTitle.getText().toString().trim();
        if (title.isEmpty()) {
            editTextTitle.setError(getString(R.string.err_field_required));
            editTextTitle.requestFocus();
        } else if (!apiHelper.isNetworkAvailable()) {
            AppUtils.showMessage(this, getString(R.string.err_internet_not_connected));
        } else {
            // An empty imagePath sends no file, so the suggestion goes without an image.
            new RequestTask(new ScreenCallback(this, 11), apiHelper.buildRequest("suggestion", 1, "", "", "", "", prefManager.getUserId(),
                    title, "", "", "", "", editTextDescription.getText().toString().trim(), "",
                    imagePath.isEmpty() ? null : new File(imagePath)), 0).execute();
        }
    }
}
