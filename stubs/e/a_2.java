// Stand-in for AndroidX's activity result.
package e;

import android.content.Intent;

public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
