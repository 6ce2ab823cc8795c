/*
 * Helpers for equality, hashing and toString. ToStringHelper gathers "name=value" strings in call
 * order and prints them inside the simple class name's braces.
 */
package app.auth.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper {
    public static @NonNull ToStringHelper toStringHelper(@NonNull Object object) {
        return new ToStringHelper(object);
    }

    /**
     * This delegates to Arrays.hashCode, so equal values in the same order give the same hash;
     * order matters.
     */
    public static int hash(@NonNull Object... objects) {
        return Arrays.hashCode(objects);
    }

    /**
     * Returns true when both are null or both are the same reference, and otherwise uses
     * first.equals(second). A null first with a non-null second returns false.
     */
    public static boolean equal(@Nullable Object first, @Nullable Object second) {
        return (first == second || (first != null && first.equals(second)));
    }

    public static final class ToStringHelper {
        private final List values;
        private final Object object;

        ToStringHelper(Object object) {
            this.object = Preconditions.checkNotNull(object);
            this.values = new ArrayList<>();
        }

        /**
         * Example: a Foo with add("a", 1) then add("b", null) prints Foo{a=1, b=null}. With no
         * entries it prints Foo{}.
         */
        @Override
        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(object.getClass().getSimpleName());
            sb.append('{');
            int size = values.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) values.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }

        /**
         * A null name throws NullPointerException. A null value is concatenated as the text
         * "null".
         */
        @NonNull
        public ToStringHelper add(@NonNull String name, @Nullable Object value) {
            values.add(Preconditions.checkNotNull(name) + "=" + value);
            return this;
        }
    }
}
