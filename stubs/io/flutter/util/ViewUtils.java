// Stand-in for the Flutter engine's view helpers.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    public static boolean isViewOfType(Class[] types, View view) {
        for (Class type : types) {
            if (type.isInstance(view)) return true;
        }
        return false;
    }
}
