/*
 * Sends the single N1 call by putting the callback into a Parcel from q() through cf.e and handing
 * that parcel to m0 with the number 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ll extends af implements ml {
    @Override
    public final void N1(jl callback) throws RemoteException {
        Parcel parcel = q();
        cf.e(parcel, callback);
        m0(parcel, 1);
    }

    /**
     * Binder and descriptor go straight to the af superclass.
     */
    public ll(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
