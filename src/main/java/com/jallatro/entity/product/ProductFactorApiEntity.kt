/*
 * Holds an integer product factor for one customer and product pair.
 */
package com.jallatro.entity.product

data class ProductFactorApiEntity(val customerId:String, val productFactor:Int, val id:Int, val productId:String) {
    /**
     * Matches the format Kotlin generates for data classes.
     */
    override fun toString(): String {
        return "ProductFactorApiEntity(customerId=$customerId, productFactor=$productFactor, id=$id, productId=$productId)"
    }
}
