/*
 * An abstract two-way mapping between list positions and selection keys. The scope value is fixed
 * at construction and only exposed through getScope. getKey may return null for a position.
 */
package selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Maps list positions to selection keys and back. */
public abstract class KeyProviderBase<K> {
    private final int scope;

    protected KeyProviderBase(int scope) {
        this.scope = scope;
    }

    public int getScope() {
        return scope;
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(@NonNull K key);
}
