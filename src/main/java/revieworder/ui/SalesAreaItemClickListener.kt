/*
 * Routes an employee dropdown click by kind: for kind 1 it reads the clicked employee and rebuilds
 * the owner's pages for that employee's sales area.
 */
package revieworder.ui

import android.view.View
import android.widget.AdapterView
import com.jallatro.entity.helper.EmployeeListApiEntity
import com.jallatro.pelvomex.AchievementHostFragment

/**
 * Employee dropdown picks by kind. 1 (app.orderhistory.StateCollector 7): the achievement screen's
 * picker; the picked employee's sales area rebuilds the pages.
 */
class SalesAreaItemClickListener(private val owner: Any, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Other kinds fall through and ignore the click; kind 1 needs owner to be an
        // AchievementHostFragment, or the cast throws.
        when (kind) {
            1 -> {
                val employee = parent!!.getItemAtPosition(position) as EmployeeListApiEntity
                (owner as AchievementHostFragment).setupViewPager(employee.salesAreaId)
            }
        }
    }
}
