/*
 * An action carrying customer entities in its orders list, as a CustomerAction2.
 */
package app.customer.list

import com.jallatro.entity.customer.CustomerApiEntity

data class MarkAll(val orders: ArrayList<CustomerApiEntity>) : CustomerAction2
