/*
 * Gives every measurement component short access to the shared objects of its MeasurementHost; the
 * getters read the host's fields on each call, so the host must have set a field before a
 * component uses it, as PersistedState's constructor does with context.
 */
package app.measurement;

import android.content.Context;

import androidx.fragment.app.u2ca;

/**
 * A part of the measurement host, with access to its worker, logger, config and state.
 */
public abstract class BaseComponent {
    public final MeasurementHost host;

    protected BaseComponent(MeasurementHost host) {
        this.host = host;
    }

    public final u2ca owner() {
        return host;
    }

    public final Context context() {
        return host.context;
    }

    public final void checkWorker() {
        host.checkWorker();
    }

    public final Logger log() {
        return host.logger;
    }

    public final Config config() {
        return host.config;
    }

    public final PersistedState state() {
        return host.state;
    }

    public final MetadataStore metadata() {
        return host.metadata;
    }
}
