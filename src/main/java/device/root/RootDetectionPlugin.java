/*
 * Answers Flutter calls on the "kh_core" method channel, chiefly a root check that looks at build
 * tags, a known APK path and a set of binary directories. onAttachedToEngine creates the channel
 * and makes this object its handler, and onDetachedFromEngine clears that handler, so attach must
 * run first. Some other named calls reply with fixed booleans, and unknown names are reported as
 * not implemented.
 */
package device.root;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RootDetectionPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public MethodChannel channel;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        MethodChannel methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "kh_core");
        // Kept in a field so that detach clears the handler on this same channel.
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            methodChannel.setMethodCallHandler((MethodChannel.MethodCallHandler) null);
        } else {
            // Reached only if detach runs before attach has set the channel, in which case
            // Kotlin's uninitialized-property exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Object obj;
        Intrinsics.checkNotNullParameter(methodCall, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        if (Intrinsics.areEqual(methodCall.method, "checkSystemUser")) {
            String str = Build.TAGS;
            // Starts true and is set false only when every check below completes without breaking
            // out.
            boolean rooted = true;
            // Leaving the block early keeps the device reported as rooted
            check:
            {
                // Build tags containing "test-keys" skip every other check and leave rooted true;
                // null tags count as not containing them.
                if (str == null || !StringsKt.contains(str, "test-keys", false)) {
                    try {
                        if (new File("/system/app/Superuser.apk").exists()) {
                            break check;
                        }
                    } catch (Exception e2) {
                        String msg = "isRootedDevice Error : " + e2.getMessage();
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        // An error while checking the APK path is only logged, under the method
                        // name at stack index 4, and the checks go on.
                        Log.d("Helpdesk Log", Thread.currentThread().getStackTrace()[4].getMethodName() + "  :  " + msg);
                    }
                    try {
                        // The directory scan runs only if this call throws; if it returns
                        // normally, control falls through to rooted = false.
                        Runtime.getRuntime().exec("");
                    } catch (Exception e3) {
                        String[] strArr = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
                        for (int i2 = 0; i2 < strArr.length; i2++) {
                            // The first directory found to exist ends the scan and reports the
                            // device as rooted.
                            if (new File(strArr[i2] + "").exists()) {
                                break check;
                            }
                        }
                    }
                    rooted = false;
                }
            }
            obj = rooted;
        } else {
            if (Intrinsics.areEqual(methodCall.method, "reboot")) {
                try {
                    // The exception is thrown and caught at once, so reboot always logs and
                    // answers false.
                    throw new RuntimeException("Stub!");
                } catch (Exception e3) {
                    String s = e3.toString();
                    Log.d("Helpdesk Log", Thread.currentThread().getStackTrace()[4].getMethodName() + "  :  " + s);
                    obj = Boolean.FALSE;
                }
            } else if (Intrinsics.areEqual(methodCall.method, "checkActiveSession") || Intrinsics.areEqual(methodCall.method, "checkDaemon") || Intrinsics.areEqual(methodCall.method, "installDaemon")) {
                // These three calls answer true without doing any work.
                obj = Boolean.TRUE;
            } else {
                result.notImplemented();
                // Returning here keeps success from being sent after notImplemented has already
                // answered the call.
                return;
            }
        }
        result.success(obj);
    }
}
