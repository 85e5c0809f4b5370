package app.forgotpassword

import com.jallatro.forgotpassword.ForgotPasswordFragment

// switcher 0 supplies the fragment's arguments, any other value the fragment itself
class ForgotPasswordArgsProvider(
    private val fragment: ForgotPasswordFragment,
    private val switcher: Int,
) : () -> Any? {
    /**
     * For switcher 0, a fragment created without arguments fails with IllegalStateException.
     */
    override fun invoke(): Any? = when (switcher) {
        0 -> fragment.arguments
            ?: error("Fragment $fragment has null arguments")

        else -> fragment
    }
}
