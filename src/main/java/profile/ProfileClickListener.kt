package profile

/** The profile screen's clicks (0 back, 1 edit the profile, 2 pick a new picture). */
typealias ProfileClickListener = app.ui.profile.UserProfileAction2

/** Fetch the profile again. */
typealias RefreshProfile = app.ui.profile.UserProfileClearAction
