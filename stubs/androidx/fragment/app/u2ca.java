// Stand-in for the obfuscated base class the measurement host extends: config, state and logger.
package androidx.fragment.app;

import app.measurement.Config;
import app.measurement.Logger;
import app.measurement.PersistedState;

public abstract class u2ca {
    public abstract Config ʽ();

    public abstract PersistedState ˆ();

    public abstract Logger ˇ();
}
