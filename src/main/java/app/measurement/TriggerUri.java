/*
 * Immutable holder for one trigger registration: its index, a boxed value that may be null, and
 * the URI string.
 */
package app.measurement;

public final class TriggerUri {
    public final int index;
    public final Long value;
    public final String uri;

    public TriggerUri(int index, Long value, String uri) {
        this.index = index;
        this.value = value;
        this.uri = uri;
    }
}
