/*
 * Turns each saved area into an entry appended to the view model's microUnions, mapping shift "M"
 * to "Morning" and any other value to "Evening". The whole list is then sent as one
 * NotifyTalbeVelAdapter event.
 */
package app.torvefen.ui

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.entity.torvefen.TorveFenArea
import com.jallatro.entity.helper.VelraLioApiEntity

suspend fun saveTorveFenAreas(
  torveFenAreas: List<TorveFenArea>,
  viewModel: TorveFenAddAreaViewModel
){
  torveFenAreas.map { torveFenArea ->  
    viewModel.microUnions.add(
      VelraLioApiEntity(
        id = torveFenArea.dtpAreaId,
        zenvoTecId =  torveFenArea.areaInfo.id ,
        zenvoTecName = torveFenArea.areaInfo.areaName,
        selectedShift = if (torveFenArea.shift == "M") "Morning" else "Evening",
        shift = torveFenArea.shift
      )
    )
  }
  
  viewModel.events.send(NotifyTalbeVelAdapter(viewModel.microUnions))
}
