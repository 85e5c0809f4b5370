/*
 * Builds a new IoValidation per call and returns its phone check unchanged.
 */
package app.util2

import com.jallatro.domain.base.IoValidation

/** The phone-number check the order sheets call, the one the domain validates with. */
object Preconditions {
    @JvmStatic
    fun isValidPhone(phone: String): Boolean = IoValidation().isPhoneNumberValid(phone)
}
