package app.ui.resource

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getColor(this, id), under the name the invoice edit screen calls. */
fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)
