/*
 * Value holding an optional product id. The factory wraps the id, null included, in a
 * ProductDataImpl.
 */
package event.transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductData {
    @Nullable
    public abstract Integer getProductId();

    public static ProductData of(@Nullable Integer productId) {
        return new ProductDataImpl(productId);
    }
}
