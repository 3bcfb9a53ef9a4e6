package app.extractor;

import android.content.Context;

import app.inject.Provider;

/**
 * Builds a service chosen by selector when create() is called.
 */
public final class ServiceFactory implements Provider {
    public final int selector;
    public final Provider source;

    public ServiceFactory(Provider provider, int i) {
        this.selector = i;
        this.source = provider;
    }

    @Override // app.inject.Provider
    public final Object create() {
        int i = selector;
        Provider provider = source;
        switch (i) {
            case 0:
                // Selector 0 requires the provider to be a ContextSource, or this cast throws.
                Context context = ((ContextSource) provider).getContext();
                return new ContextService(context);
            default:
                // Any other selector expects the provider to produce a PackLayout.
                Object obj = provider.create();
                return new PackService((PackLayout) obj);
        }
    }
}
