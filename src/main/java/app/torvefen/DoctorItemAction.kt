package app.torvefen

import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity

/**
 * One instance is created per bound row, so the click always acts on that row's item.
 */
class DoctorItemAction(
    val adapter: TorveFenDetailsAdapter,
    val item: TorveFenDetailsApiEntity,
    val type: Int
) : () -> Unit {
    // type 0 is the remove icon, any other value the whole card
    override fun invoke() {
        when (type) {
            // The plan id and doctor id become the two arguments of the callback.
            0 -> adapter.onDeleteListener.invoke(item.torveFenId, item.doctorInfo.doctorId)
            else -> adapter.onClickListener.invoke(item)
        }
    }
}
