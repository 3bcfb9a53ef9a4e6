// Stand-in for the measurement SDK's Bundle receiver (a binder callback).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface w_2 {
    void N(Bundle bundle) throws RemoteException;
}
