package app.parcel

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zav

/** A code with a connection result and an account response, read back by ParcelCreator kind 2. */
class SelectionState(val code: Int, val summary: ConnectionResult?, val action: zav?)
