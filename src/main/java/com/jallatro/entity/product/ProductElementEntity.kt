/*
 * Holds a named element with a code and a numeric id.
 */
package com.jallatro.entity.product

data class ProductElementEntity(val codeId:String, val elementName:String, val id:Int) {
    /**
     * Returns only the name, so display text shows just that.
     */
    override fun toString(): String {
        return elementName
    }
}
