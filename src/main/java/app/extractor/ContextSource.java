/*
 * A Provider that hands out the one Context it was built with; create returns that same object on
 * every call.
 */
package app.extractor;

import android.content.Context;

import app.inject.Provider;

public final class ContextSource implements Provider {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public final Object create() {
        return context;
    }
}
