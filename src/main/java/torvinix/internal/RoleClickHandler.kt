/*
 * Ignores its Int argument and sends a FetchTorviNix event with the stored roleId to the
 * fragment's view model.
 */
package torvinix.internal

import com.jallatro.torvinix.ReviewProductReturnsFragment

class RoleClickHandler(
    private val fragment: ReviewProductReturnsFragment,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.viewModel.onEvent(FetchTorviNix(fragment.sharedPrefHelper.getString("roleId")))
    }
}
