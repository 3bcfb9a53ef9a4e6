/*
 * Declares the remote contract of a measurement service as an Android IInterface, so any call may
 * cross a process boundary and throw RemoteException. Most calls identify the caller by an
 * AppMetadata, while getConditionalProperties, exportBytes, getUserPropertiesByOrigin and logEvent
 * take a plain appId string. Results come back as untyped Lists, an AppInstance, a String or raw
 * bytes.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    String getAppId(AppMetadata app) throws RemoteException;

    /**
     * This lookup is keyed by an explicit appId, while the filtered variant below uses the app's
     * metadata.
     */
    List getConditionalProperties(String appId, String origin, String name) throws RemoteException;

    List getConditionalPropertiesFiltered(String origin, String name, AppMetadata app) throws RemoteException;

    AppInstance getAppInstance(AppMetadata app) throws RemoteException;

    /**
     * exportBytes pairs a BlobData with an appId and returns bytes, while storeBlob pairs one with
     * an AppMetadata and returns nothing.
     */
    byte[] exportBytes(BlobData blobData, String appId) throws RemoteException;

    List getTriggeredEvents(Bundle params, AppMetadata metadata) throws RemoteException;

    List getUserPropertiesByOrigin(String appId, String origin, String name, boolean includeAll) throws RemoteException;

    void logEvent(long timestamp, String name, String origin, String appId) throws RemoteException;

    void beginMeasurement(AppMetadata entry) throws RemoteException;

    void setConsent(ConsentSettings consentSettings, AppMetadata metadata) throws RemoteException;

    void setEventParameters(Bundle params, AppMetadata metadata) throws RemoteException;

    void unregisterApp(AppMetadata app) throws RemoteException;

    void resetUserData(AppMetadata app) throws RemoteException;

    void storeBlob(BlobData blobData, AppMetadata entry) throws RemoteException;

    void setMinimumSessionDuration(AppMetadata app) throws RemoteException;

    void resetAnalyticsData(AppMetadata app) throws RemoteException;

    void sendConditionalProperty(ConditionalProperty conditionalProperty, AppMetadata entry) throws RemoteException;

    void updateConfig(AppMetadata app) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeAll, AppMetadata app) throws RemoteException;
}
