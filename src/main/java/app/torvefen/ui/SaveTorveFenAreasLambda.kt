package app.torvefen.ui

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.entity.torvefen.TorveFenArea
import com.jallatro.entity.helper.VelraLioApiEntity

/**
 * Appends to microUnions instead of replacing it, so repeated calls add up; every shift other than
 * "M" is labelled "Evening".
 */
suspend fun saveTorveFenAreas(
  torveFenAreas: List<TorveFenArea>,
  viewModel: TorveFenAddAreaViewModel
){
  torveFenAreas.map { torveFenArea ->  
    viewModel.microUnions.add(
      VelraLioApiEntity(
        dtpId = torveFenArea.dtpAreaId,
        areaId =  torveFenArea.areaInfo.id ,
        tradeOrCompetitor = torveFenArea.areaInfo.areaName,
        purposeName = if (torveFenArea.shift == "M") "Morning" else "Evening",
        purposeId = torveFenArea.shift
      )
    )
  }
  
  // Sends the view model's own microUnions list, including entries added before this call.
  viewModel.events.send(NotifyTalbeVelAdapter(viewModel.microUnions))
}
