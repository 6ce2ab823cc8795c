package event.transport;

import androidx.annotation.Nullable;

/**
 * Callback that receives an optional exception for an event.
 */
public interface ErrorListener {
    /**
     * exc may be null, so handlers must cope with an error that has no exception.
     */
    void onError(@Nullable Exception exc);
}
