/*
 * Immutable event holding an optional code, a payload, a priority and optional product data. The
 * static factories build EventImpl instances with a null code and differ only in priority and
 * product data.
 */
package event.transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
    @Nullable
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    @Nullable
    public abstract ProductData getProductData();

    public static <T> Event<T> ofData(T payload, @Nullable ProductData productData) {
        return new EventImpl<>(null, payload, Priority.DEFAULT, productData);
    }

    /**
     * Unlike the other factories, this one sets HIGHEST priority and leaves product data null.
     */
    public static <T> Event<T> ofHighest(T payload) {
        return new EventImpl<>(null, payload, Priority.HIGHEST, null);
    }

    public static <T> Event<T> of(T payload) {
        return new EventImpl<>(null, payload, Priority.DEFAULT, null);
    }
}
