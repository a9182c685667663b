/*
 * Supplies a ko0 by taking the stored fc2's value, casting it, passing it to a0_2.u and returning
 * that same object.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements xb2 {
    public final fc2 a;

    public oo0(fc2 provider) {
        this.a = provider;
    }

    @Override
    public final Object zzb() {
        ko0 result = (ko0) this.a.zzb();
        a0_2.u(result);
        return result;
    }
}
