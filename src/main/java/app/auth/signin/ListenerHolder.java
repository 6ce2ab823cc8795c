/*
 * Holds one listener for a ServiceClient callback. Subclasses define how the listener is notified
 * and what happens when delivery fails.
 */
package app.auth.signin;

import androidx.annotation.Nullable;

public abstract class ListenerHolder {
    private boolean delivered;

    final ServiceClient client;
    @Nullable
    private Object listener;

    public ListenerHolder(ServiceClient client, Object listener) {
        this.client = client;
        this.listener = listener;
        this.delivered = false;
    }

    protected abstract void onDeliveryFailed();

    protected abstract void notifyListener(Object listener);

    /**
     * The listener is read under this object's lock and notified outside it, so subclass code
     * doesn't run while holding the monitor. The holder then marks itself delivered and
     * unregisters. Unregistering clears the listener, so a repeated deliver call skips
     * notifyListener.
     */
    public final void deliver() {
        Object currentListener;
        synchronized (this) {
            currentListener = this.listener;
            if (this.delivered) {
                String description = String.valueOf(this);
                new StringBuilder(description.length() + 47).append("Callback proxy ").append(description).append(" being reused. This is not safe.");
            }
        }
        if (currentListener != null) {
            try {
                notifyListener(currentListener);

            } catch (RuntimeException e) {
                throw e;
            }
        }
        synchronized (this) {
            this.delivered = true;
        }
        unregister();
    }

    /**
     * After this, deliver finds no listener and only marks the holder delivered and unregisters
     * it.
     */
    public final void clearListener() {
        synchronized (this) {
            this.listener = null;
        }
    }

    /**
     * Removal is synchronized on the client's pending-callback collection itself, so it must not
     * race with other changes to that collection.
     */
    public final void unregister() {
        clearListener();
        synchronized (ServiceClient.getPendingCallbacks(client)) {
            ServiceClient.getPendingCallbacks(client).remove(this);
        }
    }
}
