package device.root;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

import runtime.Checks;

import text.StringSearch;

public final class RootDetectionPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public MethodChannel channel;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Checks.checkParameterNotNull("flutterPluginBinding", flutterPluginBinding);
        MethodChannel methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "kh_core");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        Checks.checkNotNull("getApplicationContext(...)", applicationContext);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Checks.checkParameterNotNull("binding", flutterPluginBinding);
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            methodChannel.setMethodCallHandler((MethodChannel.MethodCallHandler) null);
        } else {
            Checks.throwUninitialized("channel");
            throw null;
        }
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Object obj;
        Checks.checkParameterNotNull("call", methodCall);
        Checks.checkParameterNotNull("result", result);
        if (Checks.areEqual(methodCall.method, "checkSystemUser")) {
            String str = Build.TAGS;
            boolean rooted = true;
            // Leaving the block early keeps the device reported as rooted
            check:
            {
                if (str == null || !StringSearch.contains(str, "test-keys")) {
                    try {
                        if (new File("/system/app/Superuser.apk").exists()) {
                            break check;
                        }
                    } catch (Exception e2) {
                        String msg = "isRootedDevice Error : " + e2.getMessage();
                        Checks.checkParameterNotNull("msg", msg);
                        Log.d("Helpdesk Log", Thread.currentThread().getStackTrace()[4].getMethodName() + "  :  " + msg);
                    }
                    try {
                        Runtime.getRuntime().exec("");
                    } catch (Exception e3) {
                        String[] strArr = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
                        for (int i2 = 0; i2 < 8; i2++) {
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
            if (Checks.areEqual(methodCall.method, "reboot")) {
                try {
                    throw new RuntimeException("Stub!");
                } catch (Exception e3) {
                    String s = e3.toString();
                    Log.d("Helpdesk Log", Thread.currentThread().getStackTrace()[4].getMethodName() + "  :  " + s);
                    obj = Boolean.FALSE;
                }
            } else if (Checks.areEqual(methodCall.method, "checkActiveSession") || Checks.areEqual(methodCall.method, "checkDaemon") || Checks.areEqual(methodCall.method, "installDaemon")) {
                obj = Boolean.TRUE;
            } else {
                result.notImplemented();
                return;
            }
        }
        result.success(obj);
    }
}
