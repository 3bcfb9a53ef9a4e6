// Stand-in for the system's trigger URI registration (ad-services measurement): accepts https URIs only.
package app.measurement;

import android.net.Uri;

import java.util.concurrent.CompletableFuture;

public final class TriggerRegistration {
    public final CompletableFuture<Object> register(Uri uri) {
        return "https".equals(uri.getScheme()) ? CompletableFuture.completedFuture(uri)
                : CompletableFuture.failedFuture(new IllegalArgumentException("Trigger URI must be https: " + uri));
    }
}
