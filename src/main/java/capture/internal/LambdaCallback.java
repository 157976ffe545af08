package capture.internal;

/**
 * Pairs the DisplayManager with what DisplayChangeListener runs on a display change.
 */
public final class LambdaCallback {

    public final Object displayManager;
    public final Object onChange;

    public LambdaCallback(Object displayManager, Object onChange) {
        this.displayManager = displayManager;
        this.onChange = onChange;
    }
}
