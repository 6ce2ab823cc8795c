/*
 * Concrete Event that stores its four fields as given. A null payload or priority throws
 * NullPointerException, while code and product data may be null. Equality and hashing cover all
 * four fields.
 */
package event.transport;

import androidx.annotation.Nullable;

final class EventImpl<T> extends Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;
    private final ProductData productData;

    EventImpl(@Nullable Integer code, T payload, Priority priority, @Nullable ProductData productData) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    @Nullable
    public Integer getCode() {
        return this.code;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Event, reading the other side through getters, so it can match other Event
        // implementations with equal values.
        if (o instanceof Event) {
            Event<?> that = (Event) o;
            Integer num = this.code;
            // A null code matches only a null code. Otherwise Integer.equals decides.
            if (num == null ? that.getCode() == null : num.equals(that.getCode())) {
                if (this.payload.equals(that.getPayload()) && this.priority.equals(that.getPriority())) {
                    ProductData productData = this.productData;
                    // Null product data equals only null product data. Otherwise
                    // ProductData.equals decides.
                    if (productData == null) {
                        if (that.getProductData() == null) {
                            return true;
                        }
                    } else if (productData.equals(that.getProductData())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    public int hashCode() {
        Integer num = this.code;
        // Fields are mixed in the order code, payload, priority, product data, and each step XORs
        // and then multiplies by 1000003. A null code or null product data contributes 0, so a
        // null code starts from (0 ^ 1000003) * 1000003 with int overflow.
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        int hashCode2 = this.payload.hashCode();
        int hashCode3 = (((hashCode ^ hashCode2) * 1000003) ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return hashCode3 ^ (productData != null ? productData.hashCode() : 0);
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    @Nullable
    public ProductData getProductData() {
        return this.productData;
    }

    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
