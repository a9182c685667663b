/*
 * Each nl1 method takes a fresh Parcel from q(), writes its arguments in a fixed order and hands
 * it to m0 with its own number, from 3 to 8, with no two methods sharing one. The receiving side
 * has to read the fields back in the same order they are written here, so reordering writes
 * changes what it sees.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ll1 extends af implements nl1 {
    /**
     * The int is the only field, sent with number 7; h below writes the same shape but uses 6.
     */
    @Override
    public final void b(int value) throws RemoteException {
        Parcel parcel = q();
        parcel.writeInt(value);
        m0(parcel, 7);
    }

    @Override
    public final void h(int value) throws RemoteException {
        Parcel parcel = q();
        parcel.writeInt(value);
        m0(parcel, 6);
    }

    /**
     * Writes three fields in order: the wrapper through cf.e, then data, then a null string that
     * is always sent as the third field.
     */
    @Override
    public final void l0(p3.b_2 wrapper, String data) throws RemoteException {
        Parcel parcel = q();
        cf.e(parcel, wrapper);
        parcel.writeString(data);
        parcel.writeString(null);
        m0(parcel, 8);
    }

    /**
     * No caller value is sent; the parcel carries a single null int array.
     */
    @Override
    public final void x() throws RemoteException {
        Parcel parcel = q();
        parcel.writeIntArray(null);
        m0(parcel, 4);
    }

    /**
     * A null bytes array is passed as-is to writeByteArray rather than rejected here.
     */
    @Override
    public final void z(byte[] bytes) throws RemoteException {
        Parcel parcel = q();
        parcel.writeByteArray(bytes);
        m0(parcel, 5);
    }

    @Override
    public final void zzf() throws RemoteException {
        m0(q(), 3);
    }

    public ll1(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
