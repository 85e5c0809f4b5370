/*
 * Wraps resetPasswordStateCollector as a suspend function of a coroutine scope, so it can be
 * handed to a launcher. Invoking it ignores the scope and forwards the owner, flow and fragment it
 * captured.
 */
package app.resetpassword

import androidx.lifecycle.LifecycleOwner
import com.jallatro.resetpassword.ResetPasswordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shows the reset-password use case's input errors on the screen's fields while [owner] is started
 * (resetPasswordStateCollector). The third argument is the unused continuation slot of the compiled
 * lambda.
 */
class ResetPasswordErrorCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any>,
    unused: Any?,
    private val fragment: ResetPasswordFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetPasswordStateCollector(owner, flow, fragment)
}
