package app.databinding

/** The micro-union list's binding under the name TorveFenCallback (kind 6) casts to. */
typealias ZenvoTecListBinding = app.ui.form.DirectoryViewBinding
