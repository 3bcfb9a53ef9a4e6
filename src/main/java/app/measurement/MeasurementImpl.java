/*
 * Sends events to the bound MeasurementService through ServiceClient.execute, which runs a call at
 * once when bound or holds it until binding; a RemoteException from the service is logged, not
 * thrown.
 */
package app.measurement;

import android.os.RemoteException;

public final class MeasurementImpl extends BaseComponent {
    public MeasurementImpl(MeasurementHost host) {
        super(host);
    }

    public final void dispatch(EventData event, EventData extra, boolean forceUpdate) {
        long now = System.currentTimeMillis();
        host.post(new EventDispatchTask(this, event, now, now, forceUpdate, extra));
    }

    // Kept in the uploader's local store once the uploader has started.
    public final void storeEvent(EventData event) {
        Uploader uploader = host.uploader;
        // The store call is queued on the uploader instead of running here.
        uploader.queue(() -> uploader.localStore.store(event));
    }

    public final Config getConfig() {
        return config();
    }

    public final void setEnabled(boolean enabled, long time) {
        state().setEnabled(enabled, time);
    }

    public static void dispatchEventLocked(MeasurementImpl impl, EventData event, long time, boolean evenIfDisabled, boolean forceUpdate) {
        // Events are dropped while the stored enabled flag is false unless evenIfDisabled is set;
        // an absent flag counts as enabled.
        if (!evenIfDisabled && !impl.state().prefs().getBoolean("enabled", true)) {
            return;
        }
        impl.send(time, event.name, "app");
        if (forceUpdate) {
            // forceUpdate also sends the app state again, without binding anew.
            impl.host.serviceClient.update(false);
        }
    }

    // The extra is sent with the event's name as its origin.
    public static void dispatchWithExtra(MeasurementImpl impl, EventData event, EventData extra) {
        impl.send(System.currentTimeMillis(), extra.name, event.name);
    }

    /**
     * Must be called on the worker, because execute checks for it; dispatchEventLocked passes
     * "app" as the origin.
     */
    private void send(long time, String name, String origin) {
        ServiceClient client = host.serviceClient;
        client.execute(() -> {
            try {
                client.service.logEvent(time, name, origin, context().getPackageName());
            } catch (RemoteException e) {
                log().error.logValue(e, "Failed to dispatch event");
            }
        });
    }
}
