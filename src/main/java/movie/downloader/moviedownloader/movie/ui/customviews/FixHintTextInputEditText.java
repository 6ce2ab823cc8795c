/*
 * Adds nothing of its own to TextInputEditText; both constructors just forward to the parent, so
 * it behaves as the standard field.
 */
package movie.downloader.moviedownloader.movie.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class FixHintTextInputEditText extends TextInputEditText {
    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
