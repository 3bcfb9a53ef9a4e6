/*
 * Holds the enabled flags, which start as every Flags value; removing a value from enabled turns
 * it off.
 */
package app.measurement;

import java.util.EnumSet;

public final class Config {
    public final EnumSet<Flags> enabled = EnumSet.allOf(Flags.class);

    // Flags are the same for every app id.
    public final boolean isEnabled(String appId, Flags flag) {
        return enabled.contains(flag);
    }
}
