package app.databinding

/** The area row of the sales-target screen: the same row binding as the territory rows. */
typealias SalesTargetAreaItemBinding = targetbinding.SalesTargetItemBinding
