package updatechamberbinding

/** The update-chamber binding under the name the merged item-click listener (kind 3) casts to. */
typealias CalraLiaBinding = databinding.UpdateChamberBinding
