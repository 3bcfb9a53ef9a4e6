// Stand-in for the remote measurement service (another app's Binder): keeps what it is sent.
package app.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceStandIn extends Binder implements MeasurementService {
    // "timestamp name origin appId" of each logged event.
    public final ArrayList<String> events = new ArrayList<>();
    public ConsentSettings consent;
    public AppMetadata app;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void logEvent(long timestamp, String name, String origin, String appId) {
        events.add(timestamp + " " + name + " " + origin + " " + appId);
    }

    @Override
    public final void beginMeasurement(AppMetadata entry) {
        app = entry;
    }

    @Override
    public final void setConsent(ConsentSettings consentSettings, AppMetadata metadata) {
        consent = consentSettings;
        app = metadata;
    }

    // The program makes none of the calls below.
    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("Not in this stand-in");
    }

    public final String getAppId(AppMetadata a) { throw unused(); }
    public final List getConditionalProperties(String a, String b, String c) { throw unused(); }
    public final List getConditionalPropertiesFiltered(String a, String b, AppMetadata c) { throw unused(); }
    public final AppInstance getAppInstance(AppMetadata a) { throw unused(); }
    public final byte[] exportBytes(BlobData a, String b) { throw unused(); }
    public final List getTriggeredEvents(Bundle a, AppMetadata b) { throw unused(); }
    public final List getUserPropertiesByOrigin(String a, String b, String c, boolean d) { throw unused(); }
    public final void setEventParameters(Bundle a, AppMetadata b) { throw unused(); }
    public final void unregisterApp(AppMetadata a) { throw unused(); }
    public final void resetUserData(AppMetadata a) { throw unused(); }
    public final void storeBlob(BlobData a, AppMetadata b) { throw unused(); }
    public final void setMinimumSessionDuration(AppMetadata a) { throw unused(); }
    public final void sendConditionalProperty(ConditionalProperty a, AppMetadata b) { throw unused(); }
    public final void resetAnalyticsData(AppMetadata a) { throw unused(); }
    public final void updateConfig(AppMetadata a) { throw unused(); }
    public final List getUserProperties(String a, String b, boolean c, AppMetadata d) { throw unused(); }
}
