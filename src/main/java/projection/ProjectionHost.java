package projection;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

import capture.internal.CaptureAction;
import capture.internal.PermissionResultHandler;
import com.seetrol.kh_capture.view.RequestMediaProjectionPermissionView;

/**
 * Holds the granted projection and what runs when it stops, and asks the system for the grant.
 */
public final class ProjectionHost {

    public final Context context;
    public Object stopListener;
    public MediaProjection projection;

    public ProjectionHost(Context context) {
        this.context = context;
    }

    public void requestProjection(CaptureAction onGranted) {
        RequestMediaProjectionPermissionView.projectionCallback = new PermissionResultHandler(this, onGranted);
        context.startActivity(new Intent(context, RequestMediaProjectionPermissionView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
