package app.reviewrequest.ui

/**
 * The view-model factory producer of the screens' view-model lazies (OTP, order history, customer
 * payment): kind n of the merged lambda AvatarUpdateAction(fragment, ownerLazy, n).
 */
typealias DefaultViewModelFactoryProvider = AvatarUpdateAction
