/*
 * Static guard methods that throw when a condition fails. checkState throws IllegalStateException,
 * and checkArgument, checkNotEmpty and checkNonZero throw IllegalArgumentException. checkNotNull
 * throws NullPointerException. The thread checks compare the calling thread's Looper with a
 * Handler's Looper or the main Looper. Guards that pass return their argument, so they can be used
 * inline in assignments.
 */
package app.auth.signin;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, @NonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Looper.myLooper() is null on a thread without a Looper, so such a thread always fails this
     * check. The message then reads "null current looper".
     */
    public static void checkHandlerThread(@NonNull Handler handler) {
        Looper looper = Looper.myLooper();

        if (looper != handler.getLooper()) {
            String str = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + str + ".");
        }
    }

    public static void checkNotMainThread() {
        checkNotMainThread("Must not be called on the main application thread");
    }

    public static void checkNotMainThread(@NonNull String errorMessage) {
        // A thread without a Looper gets null here, which never equals the main Looper, so it
        // passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkMainThread(@NonNull String errorMessage) {
        // A thread without a Looper fails, since null differs from the main Looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static @NonNull String checkNotEmpty(@Nullable String str, @NonNull Object obj) {
        // TextUtils.isEmpty treats both null and "" as empty, so both throw.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
        return str;
    }

    public static int checkNonZero(int i) {
        if (i == 0) {
            throw new IllegalArgumentException("Given Integer is zero");
        }
        return i;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, @NonNull Object obj) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static @NonNull <T> T checkNotNull(@Nullable T t) {
        if (t == null) {
            throw new NullPointerException("null reference");
        }
        return t;
    }

    public static @NonNull String checkNotEmpty(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return str;
    }

    /**
     * Same as the one-argument checkNotNull, with the "null reference" message.
     */
    public static @NonNull <T> T checkNotNullRef(@Nullable T t) {
        return checkNotNull(t);
    }

    public static @NonNull <T> T checkNotNull(@NonNull T t, @NonNull Object obj) {
        // The message object is turned into text only on failure, through String.valueOf.
        if (t == null) {
            throw new NullPointerException(String.valueOf(obj));
        }
        return t;
    }
}
