package app.deliveryhistory.ui

import com.elvovel.textview.TextViewRegular
import types.ShapeType

/** TextViewRegular.configure under the argument names the history adapter passes. */
internal fun TextViewRegular.configure(color: Int, shape: ShapeType, cornerRadius: Float) =
    configure(backgroundColor = color, shapeType = shape, cornerRadiusDp = cornerRadius)
