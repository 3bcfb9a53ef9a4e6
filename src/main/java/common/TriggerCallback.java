/*
 * Holds the frontend and the trigger this callback answers for. onFailure first checks that it is
 * on the worker. It then clears triggerPending, logs the throwable with its message to the
 * frontend's error log, and only after that calls processTriggers, so that call runs with the flag
 * already false.
 */
package common;

import app.measurement.Frontend;
import app.measurement.TriggerUri;

/**
 * Answer to one trigger URI registration; a failure is logged and the next trigger is sent.
 */
public final class TriggerCallback {
    public final Frontend frontend;
    public final TriggerUri trigger;

    public TriggerCallback(Frontend frontend, TriggerUri trigger) {
        this.frontend = frontend;
        this.trigger = trigger;
    }

    public final void onFailure(Throwable failure) {
        frontend.checkWorker();
        frontend.triggerPending = false;
        frontend.log().error.logValue(failure, "registerTrigger failed");
        frontend.processTriggers();
    }
}
