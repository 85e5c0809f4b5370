/*
 * Title choice with a code and short form, printed by its gender text alone.
 */
package app.constants

data class TitleOption(

    val code: Int,

    val shortForm: String,

    val gender: String,
) {
    override fun toString(): String = gender
}
