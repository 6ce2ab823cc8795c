/*
 * Local measurement API that works with plain Bundles, Maps, Lists and strings rather than the
 * parcel types of IMeasurementService. None of its methods declares RemoteException, so callers
 * need no binder error handling.
 */
package app.measurement.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void setConsentSettings(Bundle bundle);

    void setUserId(String userId);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    long getCurrentTimeMillis();

    String getAppInstanceId();

    List<Bundle> getConditionalUserProperties(String origin, String name);

    int getMaxUserProperties(String appId);

    void setConditionalUserProperty(String appId, String propertyName, Bundle propertyValue);

    void resetSession(String reason);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();
}
