package territoryfilterbinding

/** The MRT survey filter sheet's binding (app.diff3.FilterBottomSheet), as FragmentItemClickListener kind 12 names it. */
typealias TerritoryFilterBinding = app.binding.first.FormBinding
