/*
 * Reacts to the media projection stopping by logging it and then running the host's stopListener,
 * if one is set.
 */
package capture.internal;

import android.media.projection.MediaProjection;
import android.util.Log;

import projection.ProjectionHost;

public final class ProjectionStopCallback extends MediaProjection.Callback
{

    public final ProjectionHost host;

    public ProjectionStopCallback(ProjectionHost host){
        this.host = host;
    }

    @Override
    public void onStop()
    {
        super.onStop();

        Log.d("Varnel Log", Thread.currentThread().getStackTrace()[4].getMethodName()+"  :  MediaProjectionManager - onStop");

        // stopListener must be a Function0 when it is set. A null value means nothing runs.
        kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0)host.stopListener;

        if (listener != null)
            listener.invoke();

    }
}
