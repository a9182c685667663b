// Stand-in for the Google Mobile Ads object wrapper that ll1 parcels: a binder interface.
package p3

import android.os.IInterface

interface b_2 : IInterface
