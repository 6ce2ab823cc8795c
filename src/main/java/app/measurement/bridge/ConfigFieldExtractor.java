/*
 * Singleton Function that casts its input to vzodiaxxvawjhfc_2 and returns its const_ field; other
 * input types cause a ClassCastException.
 */
package app.measurement.bridge;

import com.google.android.gms.measurement.internal.vzodiaxxvawjhfc_2;

import java.util.function.Function;

public final class ConfigFieldExtractor implements Function {

    public static final ConfigFieldExtractor INSTANCE = new ConfigFieldExtractor();

    private ConfigFieldExtractor() {
    }

    @Override
    public final Object apply(Object input) {
        return ((vzodiaxxvawjhfc_2) input).const_;
    }
}
