/*
 * Declares the login screen's event and action types and adapts the view model's requests to the
 * shapes its dispatchers call. The two functions that take a continuation ignore it and return the
 * matching lambda, so any value may be passed there, null included. LoginClearLambda builds a new
 * profile-fetch lambda on each call, and nothing runs until that lambda is invoked.
 */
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

/** The merged dispatcher's name for [Login] (app/updatedoctor/ui/ActionDispatcher kind 1); its request is the form's params. */
typealias LoginAction = Login

/**
 * Reads the Login action's params under a second name; both names return the same object.
 */
val Login.request: com.jallatro.domain.apiusecase.credential.LoginApiUseCase.Params get() = params

/**
 * Asks for the profile again: the retry after a failed profile fetch (ProfileApiError;
 * app/doctorprofile/FragmentEventDispatcher kind 8 hands it to LoginViewModel.navigator).
 */
object LoginClearAction : LoginAction2

/** What [LoginClearAction] runs: the profile fetch again (FetchProfileLambda); the second argument is R8's unused continuation. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoginClearLambda(model: com.jallatro.login.LoginViewModel, continuation: Any?): suspend () -> Unit = FetchProfileLambda(model)

/** The merged dispatcher's three-argument form of [LoginRequestLambda] (R8's unused continuation last). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoginRequestLambda(
    model: com.jallatro.login.LoginViewModel,
    params: com.jallatro.domain.apiusecase.credential.LoginApiUseCase.Params,
    continuation: Any?,
): suspend () -> Unit = LoginRequestLambda(model, params)
