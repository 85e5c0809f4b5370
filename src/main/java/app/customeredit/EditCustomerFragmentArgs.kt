/*
 * Holds the two required string navigation arguments for the customer edit screen and rebuilds
 * them from a Bundle, failing fast when either one is absent or null. Equality, hashing and the
 * text form all cover both fields.
 */
package app.customeredit

import android.os.Bundle
import androidx.navigation.NavArgs

public class EditCustomerFragmentArgs(
  public val customerProfile: String,
  public val customerId: String
) : NavArgs {
  public override fun equals(`other`: Any?): Boolean {
    if (this === other) return true
    if (other !is EditCustomerFragmentArgs) return false
    if (customerProfile != other.customerProfile) return false
    if (customerId != other.customerId) return false
    return true
  }

  /**
   * Combines the two hashes with the usual 31 multiplier, so args that are equal by equals also
   * hash equally.
   */
  public override fun hashCode(): Int {
    var __result = customerProfile.hashCode()
    __result = 31 * __result + customerId.hashCode()
    return __result
  }

  public override fun toString(): String {
    return "EditCustomerFragmentArgs(customerProfile=${customerProfile}, customerId=${customerId})"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditCustomerFragmentArgs {
      // Sets the class loader before any read, so the bundle can unparcel its contents using this
      // app's classes.
      bundle.setClassLoader(EditCustomerFragmentArgs::class.java.getClassLoader())
      val customerProfile: String?
      if (bundle.containsKey("customerProfile")) {
        customerProfile = bundle.getString("customerProfile")
        if (customerProfile == null) {
          throw IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerProfile\" is missing and does not have an android:defaultValue")
      }
      val customerId: String?
      if (bundle.containsKey("customerId")) {
        customerId = bundle.getString("customerId")
        if (customerId == null) {
          throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
      }
      return EditCustomerFragmentArgs(customerProfile, customerId)
    }
  }
}
