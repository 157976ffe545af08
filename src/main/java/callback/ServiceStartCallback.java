package callback;

import android.media.projection.MediaProjection;

import kotlin.Unit;
import capture.internal.CaptureAction;
import capture.internal.ProjectionStopCallback;
import kotlin.jvm.functions.Function1;
import projection.ProjectionHost;
import kotlin.jvm.internal.Lambda;

/**
 * Given the projection by MediaProjectionService: keeps it on the host, registers its stop callback,
 * then runs its CaptureAction.
 */
public final class ServiceStartCallback extends Lambda implements Function1 {

    public final ProjectionHost host;
    public final CaptureAction onStarted;

    public ServiceStartCallback(ProjectionHost host, int arity, CaptureAction onStarted) {
        super(arity);
        this.host = host;
        this.onStarted = onStarted;
    }

    @Override
    public Object invoke(Object projection) {
        MediaProjection mediaProjection = (MediaProjection) projection;
        host.projection = mediaProjection;
        // The callback must be registered before the virtual display is made.
        mediaProjection.registerCallback(new ProjectionStopCallback(host), null);
        onStarted.invoke();
        return Unit.INSTANCE;
    }
}
