/*
 * Coroutine body that runs straight through: invoke creates a fresh task and calls invokeSuspend,
 * which starts a new grant request on the host.
 */
package capture.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Asks the host for the projection again; CaptureAction kind 2 connects once it is granted.
 */
public final class ResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScreenCaptureManager manager;

    public ResumeTask(ScreenCaptureManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResumeTask(manager, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ResumeTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // requestProjection replaces the static callback on RequestMediaProjectionPermissionView,
        // so a handler from an earlier pending request is dropped in favour of this one.
        manager.host.requestProjection(new CaptureAction(manager, 2));
        return Unit.INSTANCE;
    }
}
