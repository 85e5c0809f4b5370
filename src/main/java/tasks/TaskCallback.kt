package tasks

/** The measurement SDK's flag-value supplier (get() reads one flag), as the merged classes name it. */
typealias TaskCallback = java.util.function.Supplier<Any?>
