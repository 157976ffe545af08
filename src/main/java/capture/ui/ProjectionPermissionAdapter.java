/*
 * Implements three unrelated callbacks, casting target to a different type in each. As an activity
 * result callback, it forwards the screen capture permission result to
 * RequestMediaProjectionPermissionView.projectionCallback and closes that activity. As a key event
 * response handler, it reports whether the framework handled the event. As a view visitor, it
 * tests a view against an array of classes.
 */
package capture.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seetrol.kh_capture.view.RequestMediaProjectionPermissionView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.flutter.embedding.android.KeyChannelResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.util.ViewUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectionPermissionAdapter  implements ActivityResultCallback, ViewUtils.ViewVisitor, KeyEventChannel.EventResponseHandler {

    /**
     * Its type must match the method used: the permission activity, an OnKeyEventHandledCallback
     * or a Class array. Anything else fails with ClassCastException.
     */
    public final Object target;

    public ProjectionPermissionAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj)
    {


        ActivityResult result = (ActivityResult) obj;
        RequestMediaProjectionPermissionView activity = (RequestMediaProjectionPermissionView) target;

        // Throws if target is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        int resultCode = result.getResultCode();


        // Only with Activity.RESULT_OK is the data forwarded. Every other code is reported as
        // (null, null), which the handler treats as a denial.
        if (resultCode == Activity.RESULT_OK)
        {

            // The static callback is read when the result arrives. If it is null, the result is
            // dropped but the activity still finishes.
            Function2 projectionCallback =  RequestMediaProjectionPermissionView.projectionCallback;

            if (projectionCallback != null)
            {

                // Data can be null even with RESULT_OK, and PermissionResultHandler then treats
                // the result as a denial.
                Intent data = result.getData();

                projectionCallback.invoke(resultCode, data);

            }

        }else
        {
            Function2 projectionCallback =  RequestMediaProjectionPermissionView.projectionCallback;

            if (projectionCallback != null)
            {

                projectionCallback.invoke(null, null);

            }
        }


        // Runs on every path, removing the activity's task as well as finishing it.
        activity.finishAndRemoveTask();

    }

    @Override
    public void onFrameworkResponse(boolean handled) {

        KeyboardManager.Responder.OnKeyEventHandledCallback callback = (KeyboardManager.Responder.OnKeyEventHandledCallback) target;

        // Passes the framework's handled flag on to the waiting key event callback.
        KeyChannelResponder.onKeyEventHandled(callback,handled);
    }

    @Override
    public boolean run(View view) {

        Class[] classes = (Class[]) target;

        // The visitor's answer is whatever ViewUtils.isViewOfType returns for this view and the
        // class array.
        return ViewUtils.isViewOfType(classes,view);
    }
}
