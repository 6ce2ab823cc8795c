/*
 * Static helpers that read typed values from a Bundle and write a single value under the key
 * "value".
 */
package app.measurement.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class BundleValues {

    public static <T> T getValue(@NonNull Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subclasses, so asking for Number returns a stored Long, while
        // asking for String throws IllegalStateException.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key,
                    type.getCanonicalName(),
                    value.getClass().getCanonicalName()));
        }
        return (T) value;
    }

    public static void putValue(@NonNull Bundle bundle, @NonNull Object value) {
        // Only Double and Long keep their type; an Integer 5 is stored as the String "5".
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value));
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value));
        } else {
            bundle.putString("value", value.toString());
        }
    }
}
