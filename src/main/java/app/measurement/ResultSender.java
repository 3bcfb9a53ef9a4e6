/*
 * Returns a long to a w_2 receiver inside a Bundle; a RemoteException is logged on the error
 * channel and not rethrown.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.w_2;

public final class ResultSender extends BaseComponent {
    public ResultSender(MeasurementHost host) {
        super(host);
    }

    // The value goes under the key "r".
    public final void sendLong(w_2 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.N(bundle);
        } catch (RemoteException e) {
            log().error.logValue(e, "Error returning long value to wrapper");
        }
    }
}
