/*
 * Stores a product id that may be null and compares it by value against any ProductData through
 * getProductId.
 */
package event.transport;

import androidx.annotation.Nullable;

final class ProductDataImpl extends ProductData {
    private final Integer productId;

    ProductDataImpl(@Nullable Integer productId) {
        this.productId = productId;
    }

    @Override
    @Nullable
    public Integer getProductId() {
        return this.productId;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            ProductData that = (ProductData) o;
            Integer num = this.productId;
            Integer that2 = that.getProductId();
            // Two null ids are equal, and a null id never equals a non-null one.
            return num == null ? that2 == null : num.equals(that2);
        }
        return false;
    }

    public int hashCode() {
        // The hash is 1000003 XOR the id's hash, or 1000003 alone when the id is null. For
        // example, id 5 hashes to 1000003 ^ 5 = 1000006.
        int h = 1 * 1000003;
        Integer num = this.productId;
        int h2 = h ^ (num == null ? 0 : num.hashCode());
        return h2;
    }

    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
