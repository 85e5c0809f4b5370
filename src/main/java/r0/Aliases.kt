package r0

/** Short name of androidx.navigation.NavArgs (the *FragmentArgs classes implement it). */
typealias g_2 = androidx.navigation.NavArgs

/** Short names of androidx.navigation.NavOptionsBuilder / NavOptions (app.ui.lifecycle.WorkerAwaitSupport.navOptions). */
typealias O_2 = androidx.navigation.NavOptionsBuilder
typealias N_2 = androidx.navigation.NavOptions
