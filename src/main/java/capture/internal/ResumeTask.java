package capture.internal;

/**
 * Asks the host for the projection again; CaptureAction kind 2 connects once it is granted.
 */
public final class ResumeTask extends c1.c_2 {

    public final ScreenCaptureManager manager;

    public ResumeTask(ScreenCaptureManager manager, a1.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        manager.host.requestProjection(new CaptureAction(manager, 2));
        return kotlin.Unit.INSTANCE;
    }
}
