/*
 * Builds the stored DMA consent string and parses it back.
 */
package app.measurement;

/**
 * DMA consent with its source, stored as "source:consent".
 */
public final class DmaSettings {
    public final Integer source;
    public final String serialized;

    public DmaSettings(int source, String consent) {
        this.source = source;
        this.serialized = source + ":" + consent;
    }

    // Nothing stored yet counts as source 100, the lowest precedence.
    public static DmaSettings parse(String serialized) {
        if (serialized == null) {
            return new DmaSettings(100, "");
        }
        int colon = serialized.indexOf(':');
        // The split is at the first colon, so "5:a:b" gives source 5 and consent "a:b"; text
        // without a colon throws.
        return new DmaSettings(Integer.parseInt(serialized.substring(0, colon)), serialized.substring(colon + 1));
    }
}
