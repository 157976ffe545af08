/*
 * Activity that, on creation, starts the system screen-capture consent screen with request code 1.
 * When that returns, it wraps the result code and data in an ActivityResult for a
 * ProjectionPermissionAdapter built around itself.
 */
package com.seetrol.kh_capture.view;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import capture.ui.ProjectionPermissionAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Asks the system for the screen-capture grant and gives its result to a ProjectionPermissionAdapter.
 */
public class RequestMediaProjectionPermissionView extends Activity {

    public static Function2 projectionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(getSystemService(MediaProjectionManager.class).createScreenCaptureIntent(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any returned result is passed on.
        new ProjectionPermissionAdapter(this).onActivityResult(new ActivityResult(resultCode, data));
    }
}
