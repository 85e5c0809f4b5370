package app.input

/** The fragment's companion setup under the member name TextInputWatcher kind 0 calls. */
internal fun ProductSelectDialogFragment.setupRecyclerView() = ProductSelectDialogFragment.setupRecyclerView(this)
