/*
 * Carries one event dispatch into a Runnable: the constructor only captures the manager, both
 * payloads, two timestamps and a force flag, and run() later stores the event, may disable the
 * manager, dispatches it and may send the extra payload.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.q9;

public final class EventDispatchTask implements Runnable {
    public final EventData eventData;
    public final EventData extraData;
    public final long previousTimestamp;
    public final boolean forceUpdate;
    public final long timestamp;
    public final MeasurementImpl manager;

    public EventDispatchTask(MeasurementImpl manager, EventData eventData, long previousTimestamp, long timestamp, boolean forceUpdate, EventData extraData) {
        this.eventData = eventData;
        this.previousTimestamp = previousTimestamp;
        this.timestamp = timestamp;
        this.forceUpdate = forceUpdate;
        this.extraData = extraData;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementImpl manager = this.manager;
        EventData eventData = this.eventData;
        // The event is stored before any flag check or dispatch happens.
        manager.storeEvent(eventData);
        j7_2.ʺ();
        // With KEEP_ENABLED_ON_DISPATCH off, the manager is disabled at this task's timestamp, not
        // previousTimestamp, before dispatching.
        if (!manager.getConfig().isEnabled(null, Flags.KEEP_ENABLED_ON_DISPATCH)) {
            manager.setEnabled(false, this.timestamp);
        }
        MeasurementImpl.dispatchEventLocked(this.manager, this.eventData, this.previousTimestamp, true, this.forceUpdate);
        q9.ʺ();
        // extraData is sent only when DISPATCH_WITH_EXTRA is enabled; otherwise it goes unused.
        if (manager.getConfig().isEnabled(null, Flags.DISPATCH_WITH_EXTRA)) {
            MeasurementImpl.dispatchWithExtra(manager, eventData, this.extraData);
        }
    }
}
