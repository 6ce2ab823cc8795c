/*
 * Provides set helpers as static methods, each forwarding to SetHelper or HashSetFactory and
 * returning that result.
 */
package app.collections;

import java.util.Set;

public final class SetUtils extends SetBase {
    public static Set copySetOf(Set set) {
        return SetHelper.copySetOf(set);
    }

    public static Set setOf(Object value) {
        return SetHelper.setOf(value);
    }

    public static Set emptySet() {
        return SetHelper.emptySet();
    }

    public static Set newHashSet() {
        return HashSetFactory.newHashSet();
    }
}
