/*
 * Supplies the EditCustomerFragment's arguments for variant 0, throwing if they are null, or the
 * fragment itself for any other variant.
 */
package app.customeredit

import com.jallatro.customeredit.EditCustomerFragment
import kotlin.jvm.internal.Lambda

internal class NavArgsLambda(
  val fragment: EditCustomerFragment,
  val variant: Int
) : Lambda<Any>(0), () -> Any {
  public override fun invoke(): Any {
    when (variant) {
      0 -> {
        val result = fragment.getArguments()
        if (result == null) {
          throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
        return result
      }
      else -> return fragment
    }
  }
}
