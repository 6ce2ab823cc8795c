/*
 * Works out a flag value once, when the class loads, from the running platform version. It also
 * forwards PendingIntent creation.
 */
package common2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingActivityCompat {
    public static final int mutableFlag;

    static {
        int flag = 33554432;
        // True on API 31 and up, or on API 30 with a one-letter preview codename from S to Z.
        // Otherwise mutableFlag is 0.
        boolean isAndroidSAtLeast =
              Build.VERSION.SDK_INT >= 31
                || ((Build.VERSION.SDK_INT >= 30)
                   && Build.VERSION.CODENAME.length() == 1
                   && Build.VERSION.CODENAME.charAt(0) >= 'S'
                   && Build.VERSION.CODENAME.charAt(0) <= 'Z');

        if (!isAndroidSAtLeast) flag = 0;
        mutableFlag = flag;
    }

    public static PendingIntent getActivity(
        Context context,
        int requestCode,
        Intent intent,
        int flags
    ) {
        // Passes flags through unchanged; mutableFlag is not added here.
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
