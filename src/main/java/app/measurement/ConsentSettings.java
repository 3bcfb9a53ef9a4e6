/*
 * isGranted compares by enum name, so a stored name that matches no ConsentType is ignored.
 */
package app.measurement;

import java.util.Set;

public final class ConsentSettings {
    // Names of the granted ConsentTypes; any other is denied.
    public final Set<String> granted;

    public ConsentSettings(Set<String> granted) {
        this.granted = granted;
    }

    public final boolean isGranted(ConsentType type) {
        return granted.contains(type.name());
    }
}
