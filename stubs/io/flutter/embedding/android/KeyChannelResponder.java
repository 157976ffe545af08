// Stand-in for the Flutter engine's key channel responder: hands the framework's answer to the callback.
package io.flutter.embedding.android;

public final class KeyChannelResponder {
    public static void onKeyEventHandled(KeyboardManager.Responder.OnKeyEventHandledCallback callback, boolean handled) {
        callback.onKeyEventHandled(handled);
    }
}
