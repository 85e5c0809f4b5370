package product

/** The product quantity dialog's binding under the name app.sydanor.FragmentActionLambda kind 15 uses. */
typealias ProductDialogBinding = app.databinding.ProductDialogBinding
