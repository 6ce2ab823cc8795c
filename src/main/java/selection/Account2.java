/*
 * An abstract lookup from a touch event to the details of the item under it: its position and an
 * optional key. getItemDetails may return null.
 */
package selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Finds the list item under a touch. */
public abstract class Account2<K> {
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();
    }

    @Nullable
    public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);
}
