/*
 * Wraps a name that must not be null as a value object made through the static factory. Two
 * encodings are equal exactly when their names are equal.
 */
package event.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Named encoding of event payloads.
 */
public final class Encoding {
    private final String name;

    private Encoding(@NonNull String name) {
        // The annotation is not enforced when the code runs, so this check makes a null name fail
        // at creation.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding other = (Encoding) o;
        return this.name.equals(other.name);
    }

    public int hashCode() {
        // The hash depends only on the name, which keeps it consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @NonNull
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
