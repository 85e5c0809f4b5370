/*
 * A () -> Any source that yields the fragment's arguments for kind 0 and the fragment itself for
 * any other kind.
 */
package app.otp

import com.jallatro.otpverification.OtpVerificationFragment

class FragmentArgumentProvider(private val fragment: OtpVerificationFragment, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        when(kind){
            0 -> {
               // Kind 0 fails fast with IllegalStateException when the fragment has no arguments.
               return fragment.arguments  ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
        }
        return fragment
    }
}
