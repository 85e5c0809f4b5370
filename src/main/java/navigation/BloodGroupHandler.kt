package navigation

/**
 * The navigator state whose pop the merged factory lambda (app.reviewrequest.ui.AvatarUpdateAction
 * kind 13) runs for a back stack entry.
 */
typealias BloodGroupHandler = androidx.navigation.NavigatorState
