package app.login

/**
 * An event of the login screen on LoginViewModel.eventFlow (LoadingEvent, ApiError,
 * ProfileApiError, ShowTermsEvent, ShowMessageEvent), shown by LoginEventCollector kind 0.
 */
interface ApiResult2

/**
 * The new login's profile is fetched and saved (LoginResultCollector): the screen opens Home
 * (home_deep_link) and leaves the login screen behind.
 */
object ShowTermsEvent : ApiResult2

/** Shows the general login message (a toast). */
object ShowMessageEvent : ApiResult2

/** An action the login screen hands LoginViewModel.navigator (Login). */
interface LoginAction2

/** The login form's binding under the name app/input/TextInputWatcher.kt uses. */
typealias LoginBindingImpl = databinding.LoginBinding
