package app.dravefen

import com.jallatro.entity.rxreport.DraveFenApiEntity

data class DraveFenLoaded(val rxDetail: DraveFenApiEntity):DraveFenUiEvent {
    /**
     * toString prints DraveFen(rxDetail=...) rather than the class name.
     */
    override fun toString() = "DraveFen(rxDetail=$rxDetail)"
}
