/*
 * Wraps a GalteRioDetailsApiEntity as a GalteRioEvent; toString names it GalteRioDetails and
 * prints the entity.
 */
package app.drabevex.review

import com.jallatro.entity.drabevex.GalteRioDetailsApiEntity

data class GalteRioDetailsEvent(val reviewTourPlansDetailsEntity: GalteRioDetailsApiEntity) :
    GalteRioEvent {
    override fun toString(): String =
        "GalteRioDetails(reviewTourPlansDetailsEntity=$reviewTourPlansDetailsEntity)"
}
