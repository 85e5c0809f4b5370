package app.product.dialog

import app.base.BaseBindingFragment
import app.databinding.ProductDialogBinding

/** The sheet base ProductUpdateDialog names: the shared bottom-sheet base over its binding. */
typealias BaseProductDialog = BaseBindingFragment<ProductDialogBinding>

/** The binding under the name the dialog reads it by. */
internal val BaseProductDialog._binding: ProductDialogBinding? get() = binding
