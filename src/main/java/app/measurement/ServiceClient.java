/*
 * reconnect binds with BIND_AUTO_CREATE, and the connector posts the bound service to the worker,
 * where connected stores it and runs the waiting calls in order. execute and connected both
 * require the worker, so waiting needs no lock.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Binds the MeasurementService and runs calls on it; calls made while unbound wait for the binding.
 */
public final class ServiceClient extends BaseComponent {
    public MeasurementService service;
    public long lastUsed;
    public final ServiceConnector connector = new ServiceConnector(this);
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean started;

    public ServiceClient(MeasurementHost host) {
        super(host);
    }

    public final MeasurementHost sdk() {
        return host;
    }

    public final boolean usesRemoteService() {
        // True when servicePackage names an app other than this one.
        return !host.servicePackage.equals(context().getPackageName());
    }

    public final void checkInitialized() {
        if (!started) {
            throw new IllegalStateException("Service client not started");
        }
    }

    public final void markUsed() {
        lastUsed = SystemClock.elapsedRealtime();
    }

    public final AppMetadata appMetadata() {
        return new AppMetadata(state().prefs().getString("dma_consent_settings", null));
    }

    public final void sendCurrentScreen(ScreenInfo screen) {
        host.post(new TaskRunnable(screen, 4, this));
    }

    public final void reconnect() {
        started = true;
        // Binds to whatever package servicePackage holds at the time of the call.
        context().bindService(new Intent("app.measurement.START").setPackage(host.servicePackage), connector, Context.BIND_AUTO_CREATE);
    }

    final void connected(MeasurementService bound) {
        checkWorker();
        service = bound;
        // A null service leaves the waiting calls queued for the next binding.
        if (bound != null) {
            for (Runnable call : waiting) {
                call.run();
            }
            waiting.clear();
        }
    }

    public final void execute(Runnable call) {
        checkWorker();
        if (service == null) {
            // Waiting calls run later in the order they arrived.
            waiting.add(call);
        } else {
            call.run();
        }
    }

    // Sends the app's state again, after binding anew when asked.
    public final void update(boolean rebind) {
        if (rebind) {
            reconnect();
        }
        // The state task goes through execute, so it waits while the client is unbound.
        execute(new ServiceTask(this, 1));
    }
}
