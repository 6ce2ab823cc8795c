/*
 * Declares one Feature, CLIENT_TELEMETRY with value 1, and a values array holding only that
 * Feature.
 */
package common2;

import app.availability.Feature;

public final class ServiceFeature {
    public static final Feature clientTelemetry;
    public static final Feature[] values;
    static {
        clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);
        values = new Feature[] { clientTelemetry };
    }
}
