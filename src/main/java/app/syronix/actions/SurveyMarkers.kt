package app.syronix.actions

/** Requests of the survey form (SyroNixViewModel.handleAction). */
interface SyroNixAction

/** Results of the survey form's fetches (territories, survey info, error). */
interface SurveyResult

/** Messages after create / update / upload. */
interface SurveyMessage

/** Reload the territories (the survey form's retry). */
object SyroNixRefreshAction : SyroNixAction

/** No territories came back. */
object EmptyListState : SurveyResult
