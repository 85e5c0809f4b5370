/*
 * Success result carrying the survey entries that fill the adapter and the total count.
 */
package app.diff3

import com.jallatro.entity.rxreport.MrtSurveyListApiEntity

data class MrtSurveyList(val mrtSurveys: List<MrtSurveyListApiEntity>) : ApiResult2
