/*
 * Handles the screen capture permission result as a (resultCode, data) pair. When both are
 * present, it stores a start callback on MediaProjectionService and starts that service in the
 * foreground, passing the code and data along. Otherwise it only logs a denial.
 */
package capture.internal;

import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.seetrol.kh_capture.service.MediaProjectionService;

import callback.ServiceStartCallback;
import projection.ProjectionHost;

import kotlin.jvm.functions.Function2;

public final class PermissionResultHandler extends kotlin.jvm.internal.Lambda implements Function2
{


    public final ProjectionHost host;

    /**
     * Passed to ServiceStartCallback with kind 1. The constructor takes a CaptureAction, and
     * invoke casts it back to that type.
     */
    public final kotlin.jvm.functions.Function0 onResult;

    public PermissionResultHandler(ProjectionHost host, CaptureAction onResult){

        super(2);

        this.host = host;

        this.onResult = onResult;
    }


    @Override
    public final Object invoke(Object obj, Object obj2)
    {

        Integer resultCode = (Integer) obj;
        Intent data = (Intent) obj2;

        // ProjectionPermissionAdapter passes (null, null) for any result other than RESULT_OK, so
        // that case lands in the denial branch.
        if (resultCode != null && data != null)
        {

            int resultCodeInt = resultCode;

            // Throws NullPointerException if host is null.
            host.getClass(); //  Objects.requireNonNull(...)


            // Set before the service is started, so the callback is already in place when the
            // service begins.
            MediaProjectionService.startCallback = new ServiceStartCallback(host, 1, (CaptureAction) this.onResult);


            Intent startServiceIntent = new Intent(host.context, MediaProjectionService.class);

            // The result code and Intent travel as the extras "code" and "data".
            startServiceIntent.putExtra("code", resultCodeInt);

            startServiceIntent.putExtra("data", data);


            // starts the projection service
            ContextCompat.startForegroundService(host.context, startServiceIntent);

        } else
        {

            Log.d("Varnel Log", Thread.currentThread().getStackTrace()[4].getMethodName()+"  :  MediaProjectionManager - Permission Denied");
        }

        return kotlin.Unit.INSTANCE;
    }

}
