/*
 * Binder-facing contract, as an IInterface, for a measurement service whose every method may throw
 * RemoteException. Calls pass parcel types such as ltzpgqpmmcugvvt_2 events and feoiqkhnuijsgjt_2
 * or intrhqgtgrecicv_2 properties, and most of them pass a yltxdadbkadraxw_2 client. Several
 * lookups come in two forms: one keyed by a package name, and a client form that takes the
 * yltxdadbkadraxw_2 instead.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.measurement.internal.feoiqkhnuijsgjt_2;
import com.google.android.gms.measurement.internal.intrhqgtgrecicv_2;
import com.google.android.gms.measurement.internal.ltzpgqpmmcugvvt_2;
import com.google.android.gms.measurement.internal.vzodiaxxvawjhfc_2;
import com.google.android.gms.measurement.internal.yltxdadbkadraxw_2;

import java.util.List;

public interface IMeasurementService extends IInterface {
    List<feoiqkhnuijsgjt_2> getUserPropertiesForApp(String packageName, @Nullable String name,
                                                     @Nullable String origin, boolean includeInternal) throws RemoteException;

    /**
     * remoteAppName may be null, while gmpAppId carries no such annotation.
     */
    void handleRemoteEvent(ltzpgqpmmcugvvt_2 event, String gmpAppId,
                           @Nullable String remoteAppName) throws RemoteException;

    void resetAppData(yltxdadbkadraxw_2 client) throws RemoteException;

    void storeConditionalUserProperty(intrhqgtgrecicv_2 userProperty,
                                      yltxdadbkadraxw_2 client) throws RemoteException;

    void logTimedEvent(long timestamp, @Nullable String appName, @Nullable String origin,
                       String serviceName) throws RemoteException;

    void setUserProperty(feoiqkhnuijsgjt_2 userProperty,
                         yltxdadbkadraxw_2 client) throws RemoteException;

    void setDefaultEventParameters(Bundle headers, yltxdadbkadraxw_2 client) throws RemoteException;

    void clearSessionData(yltxdadbkadraxw_2 client) throws RemoteException;

    /**
     * Unlike the other user property lookups, this one is annotated to allow a null list, so
     * callers must check before iterating.
     */
    @Nullable
    List<feoiqkhnuijsgjt_2> getUserPropertiesList(yltxdadbkadraxw_2 client, boolean includeInternal) throws RemoteException;

    void deleteConditionalUserProperty(intrhqgtgrecicv_2 userProperty) throws RemoteException;

    List<feoiqkhnuijsgjt_2> getUserPropertiesForClient(
            @Nullable String appName, @Nullable String origin, boolean includeInternal,
            yltxdadbkadraxw_2 client) throws RemoteException;

    /**
     * Returns a BaseClient, the type that BundleParcelCreator rebuilds from a parcel holding a
     * single Bundle field.
     */
    BaseClient getServiceSettings(yltxdadbkadraxw_2 client) throws RemoteException;

    void logEventFromClient(ltzpgqpmmcugvvt_2 event, yltxdadbkadraxw_2 client) throws RemoteException;

    /**
     * Each element is a vzodiaxxvawjhfc_2, which ConfigFieldExtractor maps to its const_ field.
     */
    List<vzodiaxxvawjhfc_2> queryEvents(yltxdadbkadraxw_2 client, Bundle params)
            throws RemoteException;

    List<intrhqgtgrecicv_2> getConditionalUserPropertiesForApp(String packageName,
                                                                @Nullable String origin, @Nullable String name) throws RemoteException;

    void initialize(yltxdadbkadraxw_2 client) throws RemoteException;

    /**
     * May return null, so callers need a fallback when there is no instance id.
     */
    @Nullable
    String getAppInstanceIdForClient(yltxdadbkadraxw_2 client) throws RemoteException;

    /**
     * Returns raw bytes for the event keyed by dest, or null.
     */
    @Nullable
    byte[] getSerializedEvent(ltzpgqpmmcugvvt_2 event, String dest) throws RemoteException;

    List<intrhqgtgrecicv_2> getConditionalUserPropertiesForClient(
            @Nullable String appName, @Nullable String origin, yltxdadbkadraxw_2 client)
            throws RemoteException;

    void unregisterListener(yltxdadbkadraxw_2 client) throws RemoteException;
}
