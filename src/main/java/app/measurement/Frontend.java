/*
 * Takes calls from the app and turns each into a TaskRunnable of its own kind posted to the host's
 * worker, so that state changes happen on that single thread. Trigger URIs wait in triggers and
 * are registered one at a time: processTriggers sets triggerPending, and once the registration
 * completes a kind 23 task carrying a TriggerCallback runs on the worker.
 */
package app.measurement;

import android.net.Uri;

import com.google.android.gms.internal.measurement.w_2;

import java.util.ArrayDeque;
import java.util.concurrent.CompletableFuture;

import common.TriggerCallback;

/**
 * The app-facing calls; each posts its task to the worker.
 */
public final class Frontend extends BaseComponent {
    public final ArrayDeque<TriggerUri> triggers = new ArrayDeque<>();
    // True while a trigger registration is in flight.
    public boolean triggerPending;
    public int triggerStatus;

    public Frontend(MeasurementHost host) {
        super(host);
    }

    public final ServiceClient serviceClient() {
        return host.serviceClient;
    }

    public final void setMetadataValue(String value) {
        host.post(new TaskRunnable(this, 0, value));
    }

    public final void getSessionId(w_2 receiver) {
        host.post(new TaskRunnable(this, 1, receiver));
    }

    public final void setDmaConsent(DmaSettings settings) {
        host.post(new TaskRunnable(this, 2, settings));
    }

    public final void setEnabled(Boolean enabled) {
        host.post(new TaskRunnable(this, 3, enabled));
    }

    /**
     * Must run on the worker; without persist the value is not used.
     */
    public final void updateEnabled(Boolean enabled, boolean persist) {
        checkWorker();
        if (persist) {
            state().setEnabled(enabled, System.currentTimeMillis());
        }
    }

    // Sends the next pending trigger URI unless one is in flight; kind 23 handles the answer.
    public final void processTriggers() {
        checkWorker();
        // While a registration is in flight, the queue is left untouched.
        TriggerUri trigger = triggerPending ? null : triggers.poll();
        if (trigger == null) {
            return;
        }
        triggerPending = true;
        CompletableFuture<Object> future = host.registration.register(Uri.parse(trigger.uri));
        // Completion may arrive on any thread, so the answer is posted back to the worker whether
        // the future succeeded or failed.
        future.whenComplete((result, failure) -> host.post(new TaskRunnable(future, 23, new TriggerCallback(this, trigger))));
    }
}
