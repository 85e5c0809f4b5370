package com.jallatro.doctorprofile

/** The chamber list's adapter (app.doctorprofile.ChamberAdapter) under the name the fragment uses. */
typealias DoctorChamberAdapter = app.doctorprofile.ChamberAdapter
