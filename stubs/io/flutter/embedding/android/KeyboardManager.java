// Stand-in for the Flutter engine's keyboard manager: the key-event callback.
package io.flutter.embedding.android;

public final class KeyboardManager {
    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
