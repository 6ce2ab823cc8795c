/*
 * A centered text view that picks its message from the error passed to setError: the empty message
 * for null, the network message for an IOException or any subclass, and a generic message for
 * anything else.
 */
package movie.downloader.moviedownloader.movie.ui.poster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.IOException;

import movie.downloader.moviedownloader.R;

/**
 * Shown in place of a list that could not be loaded (or has nothing to show).
 */
public class CustomErrorView extends AppCompatTextView {

    public CustomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * A null error means the list came back empty.
     */
    public void setError(Throwable error) {
        if (error == null) {
            setText(R.string.error_empty);
        } else if (error instanceof IOException) {
            setText(R.string.error_network);
        } else {
            // String.valueOf turns a null message into the text "null" instead of failing.
            setText(getContext().getString(R.string.error_unknown, String.valueOf(error.getMessage())));
        }
    }
}
