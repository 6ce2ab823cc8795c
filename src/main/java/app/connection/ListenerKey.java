/*
 * Map key pairing a listener with a tag. Two keys are equal when they hold the very same listener
 * instance and equal tags. hashCode combines the listener's identity hash with the tag's hash,
 * which keeps it consistent with equals. The tag must be non-null.
 */
package app.connection;

import androidx.annotation.Nullable;

public final class ListenerKey<L> {
    private L listener;
    private String tag;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ListenerKey)) {
            return false;
        }

        ListenerKey holder = (ListenerKey) o;
        return (listener == holder.listener) && tag.equals(holder.tag);
    }

    @Override
    public int hashCode() {
        int identityHash = System.identityHashCode(listener);
        return identityHash * 31 + tag.hashCode();
    }
}
