/*
 * Runs through ServiceClient.execute, which calls run only once service is set, so run can use
 * client.service without a check.
 */
package app.measurement;

import android.os.RemoteException;

/**
 * A call on the bound service: kind 0 sends the consent, kind 1 the app's state.
 */
public final class ServiceTask implements Runnable {
    private final ServiceClient client;
    private final int kind;

    public ServiceTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The app metadata is read fresh from preferences on every run.
        AppMetadata app = client.appMetadata();
        try {
            if (kind == 0) {
                client.service.setConsent(client.state().consent(), app);
            } else {
                client.service.beginMeasurement(app);
            }
            // Only a call that succeeds updates lastUsed.
            client.markUsed();
        } catch (RemoteException e) {
            client.log().error.logValue(e, "Failed to send to the service");
        }
    }
}
