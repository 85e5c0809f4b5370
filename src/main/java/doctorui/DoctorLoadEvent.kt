package doctorui

import app.ui.doctor.DoctorFetchRequested

/** Fetch the doctor list again (the list comes back from a created doctor: AppConstants.isInitialized). */
object DoctorLoadEvent : DoctorFetchRequested
