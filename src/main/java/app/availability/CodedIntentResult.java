/*
 * Resolution exception that keeps an extra integer code besides the string and intent given to its
 * parent.
 */
package app.availability;

import android.content.Intent;

import androidx.annotation.NonNull;

public class CodedIntentResult extends ResolutionException {
    private final int code;

    public CodedIntentResult(int i, @NonNull String s, @NonNull Intent intent) {
        super(s, intent);
        code = i;
    }
}
