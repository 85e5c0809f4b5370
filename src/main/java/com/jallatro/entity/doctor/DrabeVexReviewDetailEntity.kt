package com.jallatro.entity.doctor

/** A day of the tour plan under review (GalteRioDetailsFragment's rows: ZaltaRoLoaded carries MtpDay). */
typealias DrabeVexReviewDetailEntity = com.jallatro.entity.drabevex.MtpDay
