package app.measurement;

import java.util.HashMap;

/**
 * Metadata kept for the current value; a new value clears it.
 */
public final class MetadataStore {
    public String value;
    public final HashMap<String, Object> values = new HashMap<>();

    public final void reset() {
        values.clear();
    }
}
