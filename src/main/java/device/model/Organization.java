/*
 * Wraps a single non-null clsId string as an immutable
 * LifecycleCallbackRunnable.Callback.Task.Data value, with equality and hashing based only on that
 * string.
 */
package device.model;

import androidx.annotation.NonNull;

final class Organization extends LifecycleCallbackRunnable.Callback.Task.Data {
    private final String clsId;

    Organization(String clsId) {
        // The null check keeps equals and hashCode from throwing on clsId.
        if (clsId == null) throw new NullPointerException("Null clsId");
        this.clsId = clsId;
    }

    @Override
    @NonNull
    public String clsId() {
        return clsId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LifecycleCallbackRunnable.Callback.Task.Data) {
            LifecycleCallbackRunnable.Callback.Task.Data another = (LifecycleCallbackRunnable.Callback.Task.Data) o;
            // Any Task.Data implementation with an equal clsId counts as equal.
            return this.clsId.equals(another.clsId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The hash equals 1000003 XOR clsId.hashCode(), following the same multiply-then-XOR
        // pattern as DeviceData.
        h = (int) (h ^ clsId.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "Organization{clsId=" + this.clsId + "}";
    }
}
