// Stand-in for AndroidX's foreground service start.
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class a_2 {
    public static void G(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent);
        else context.startService(intent);
    }
}
