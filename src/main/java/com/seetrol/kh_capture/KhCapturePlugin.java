/*
 * On attach, builds the projection host and the capture manager from the application context, sets
 * CaptureAction kind 0 as the host's stop action and requests the grant with kind 2 to run once
 * granted. On detach, clears the sharing flag before running kind 0 directly.
 */
package com.seetrol.kh_capture;

import capture.internal.CaptureAction;
import capture.internal.ScreenCaptureManager;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import projection.ProjectionHost;

/**
 * The capture plug-in: asks for the screen-capture grant on attach, stops and tears capture down on
 * detach.
 */
public final class KhCapturePlugin implements FlutterPlugin {

    public ScreenCaptureManager manager;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        ProjectionHost host = new ProjectionHost(binding.getApplicationContext());
        manager = new ScreenCaptureManager(binding.getApplicationContext(), host);
        host.stopListener = new CaptureAction(manager, 0);
        host.requestProjection(new CaptureAction(manager, 2));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        manager.stopCapture();
        new CaptureAction(manager, 0).invoke();
    }
}
