/*
 * Holds an event name; MeasurementImpl also sends one as an origin.
 */
package app.measurement;

public final class EventData {
    public final String name;

    public EventData(String name) {
        this.name = name;
    }
}
