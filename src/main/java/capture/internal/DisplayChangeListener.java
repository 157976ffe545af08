/*
 * Watches display events. Additions and removals are only logged, while a change to a display that
 * still exists and is valid runs the holder's onChange callback.
 */
package capture.internal;

import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener
{

    /**
     * Supplies the DisplayManager used to look up changed displays and the callback that is run on
     * a change.
     */
    public final LambdaCallback holder;

    public DisplayChangeListener(LambdaCallback lambdaCallback)
    {
        this.holder = lambdaCallback;
    }

    @Override
    public void onDisplayAdded(int displayId)
    {
        Log.d("Varnel Log", Thread.currentThread().getStackTrace()[4].getMethodName()+"  :  onDisplayAdded");
    }

    @Override
    public void onDisplayRemoved(int displayId)
    {
        Log.d("Varnel Log", Thread.currentThread().getStackTrace()[4].getMethodName()+"  :  onDisplayRemoved");
    }

    @Override
    public void onDisplayChanged(int displayId)
    {
        Log.d("Varnel Log", Thread.currentThread().getStackTrace()[4].getMethodName()+"  :  onDisplayChanged");

        // The holder's displayManager field must hold the DisplayManager. Any other type fails here with
        // a ClassCastException.
        DisplayManager displayManager = (DisplayManager) holder.displayManager;

        // getDisplay returns null for an unknown or removed id, so changes for displays that are
        // gone are dropped.
        Display display = displayManager.getDisplay(displayId);

        if(display != null && display.isValid())
        {
            // onChange must be a Function0 when it is set. A null value just skips the
            // notification.
            kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0)holder.onChange;

            if (listener != null)
                listener.invoke();
        }
    }
}
