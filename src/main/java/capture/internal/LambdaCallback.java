package capture.internal;

/**
 * Pairs a callback with its owner: DisplayChangeListener keeps the DisplayManager in callback and
 * what runs on a change in owner.
 */
public final class LambdaCallback {

    public final Object callback;
    public final Object owner;

    public LambdaCallback(Object callback, Object owner) {
        this.callback = callback;
        this.owner = owner;
    }
}
