package app.dashboard.home

 /**
  * HomeApiResult2 outcome for a failure; it carries only a message and no entity.
  */
 data class ApiError(
    val message:String
):HomeApiResult2
