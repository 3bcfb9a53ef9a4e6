/*
 * Builds one of two services by selector: 0 needs a ContextSource and wraps its Context in a
 * ContextService, and any other value builds a PackService from the PackLayout the source creates.
 */
package app.extractor;

import android.content.Context;

import app.inject.Provider;

public final class ServiceFactory implements Provider {
    public final int selector;
    public final Provider source;

    public ServiceFactory(Provider provider, int selector) {
        this.selector = selector;
        this.source = provider;
    }

    @Override // app.inject.Provider
    public final Object create() {
        switch (selector) {
            case 0:
                Context context = ((ContextSource) source).getContext();
                return new ContextService(context);
            default:
                return new PackService((PackLayout) source.create());
        }
    }
}
