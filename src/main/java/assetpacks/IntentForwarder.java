/*
 * Broadcast receiver for pack intents. Each received intent is paired with this forwarder in a
 * kind 17 TaskRunnable, which is run at once on the receiving thread. The PackService given at
 * construction is kept in the receiver field.
 */
package assetpacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.measurement.TaskRunnable;

public final class IntentForwarder extends BroadcastReceiver {
    public final PackService receiver;

    public IntentForwarder(PackService receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new TaskRunnable(this, 17, intent).run();
    }
}
