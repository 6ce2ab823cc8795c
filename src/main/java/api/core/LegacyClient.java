/*
 * Deprecated abstract holder of a weakly keyed instance set and two connection interfaces that add
 * nothing to their base interfaces.
 */
package api.core;

import app.connection.BaseConnectionCallbacks;
import app.connection.BaseConnectionFailedListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyClient {
    /**
     * Weak keys let an entry drop out once its client is otherwise unreachable.
     */
    private static final Set<LegacyClient> instances = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface ConnectionCallbacks extends BaseConnectionCallbacks {
    }

    @Deprecated
    public interface ConnectionFailedListener extends BaseConnectionFailedListener {
    }
}
