/*
 * Moves binding callbacks onto the worker: a connection hands the binder to the client as a
 * MeasurementService, and a disconnection posts a kind 5 TaskRunnable.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnector implements ServiceConnection {
    public final ServiceClient client;

    public ServiceConnector(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast happens on the worker when the task runs, so a binder of another type fails
        // there, not in this callback.
        client.host.post(() -> client.connected((MeasurementService) binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        client.host.post(new TaskRunnable(name, 5, this));
    }
}
