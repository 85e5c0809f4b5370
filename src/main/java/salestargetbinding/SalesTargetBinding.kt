package salestargetbinding

/** The sales-target screen's binding under the name its helpers import. */
typealias SalesTargetBinding = databinding.SalesTargetBinding
