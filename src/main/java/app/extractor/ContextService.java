/*
 * Roots the pack layout in an assetpacks directory under the app's private files directory.
 */
package app.extractor;

import android.content.Context;

import java.io.File;

public final class ContextService extends PackLayout {
    public ContextService(Context context) {
        super(new File(context.getFilesDir(), "assetpacks"));
    }
}
