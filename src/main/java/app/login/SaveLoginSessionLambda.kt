/*
 * Marks the user as logged in, stores the access token under authToken, and then starts the
 * profile fetch through the view model.
 */
package app.login

import com.jallatro.entity.credential.LoginApiEntity
import com.jallatro.login.LoginViewModel

class SaveLoginSessionLambda(
    private val model: LoginViewModel,
    private val entity: LoginApiEntity,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val sharedPrefHelper = model.sharedPrefHelper
        sharedPrefHelper.putBoolean("loginStatus", true)
        model.sharedPrefHelper["authToken"] = entity.accessToken
        model.execute(FetchProfileLambda(model))
    }
}
