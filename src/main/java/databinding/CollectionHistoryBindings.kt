package databinding

/** The collection history's screen binding (GaltaTorFragment). */
typealias FragmentCollectionHistoryBinding = app.ui.binding3.ListViewBinding
