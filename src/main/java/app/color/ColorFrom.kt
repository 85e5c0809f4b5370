package app.color

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour resource [id] in this context (`context colorFrom R.color.x` = ContextCompat.getColor). */
infix fun Context.colorFrom(id: Int): Int = ContextCompat.getColor(this, id)
