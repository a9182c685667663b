// Stand-in for the Google Mobile Ads internals that the kept files l11, ll, ll1 and oo0 implement or
// call: an event listener, binder-proxy interfaces and providers, called members only.
package com.google.android.gms.internal.ads

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

interface xi0 {
    fun zzq()
}

interface o80 {
    fun zzN(): Listener?

    interface Listener {
        fun i0()
    }
}

abstract class a90 : o80

/** Base of a binder proxy: each call writes the interface token, transacts and reads the reply. */
abstract class af(private val binder: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = binder

    protected fun q(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    @Throws(RemoteException::class)
    protected fun m0(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            binder.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

object cf {
    @JvmStatic
    fun e(parcel: Parcel, value: IInterface?) = parcel.writeStrongBinder(value?.asBinder())
}

interface jl : IInterface

interface ml : IInterface {
    @Throws(RemoteException::class)
    fun N1(callback: jl)
}

interface nl1 : IInterface {
    @Throws(RemoteException::class)
    fun b(value: Int)

    @Throws(RemoteException::class)
    fun h(value: Int)

    @Throws(RemoteException::class)
    fun l0(wrapper: p3.b_2, data: String?)

    @Throws(RemoteException::class)
    fun x()

    @Throws(RemoteException::class)
    fun z(bytes: ByteArray?)

    @Throws(RemoteException::class)
    fun zzf()
}

interface fc2 {
    fun zzb(): Any?
}

interface xb2 {
    fun zzb(): Any?
}

abstract class ko0

object a0_2 {
    /** A provider may not hand out null. */
    @JvmStatic
    fun u(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable provider")
    }
}
