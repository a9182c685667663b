/*
 * Holds a type flag and an o80 holder; on zzq it asks the holder for zzN and calls i0 on it only
 * when that result is not null, and both flag values take this same path.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements xi0 {
    public final int b;
    public final o80 c;

    /**
     * The a90 argument is stored in the o80 field, so any a90 must also be usable as an o80.
     */
    public l11(a90 holder, int type) {
        this.b = type;
        this.c = holder;
    }

    @Override
    public final void zzq() {
        int type = this.b;
        o80 holder = this.c;
        // Both variants forward the event the same way.
        switch (type) {
            case 0:
                if (holder.zzN() != null) {
                    holder.zzN().i0();
                    return;
                }
                return;
            default:
                if (holder.zzN() != null) {
                    holder.zzN().i0();
                    return;
                }
                return;
        }
    }
}
