package r0

/** Short name of androidx.navigation.NavArgs (the *FragmentArgs classes implement it). */
typealias g_2 = androidx.navigation.NavArgs
