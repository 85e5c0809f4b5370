/*
 * Turns each ApiResult emitted by a flow into a SettingsEvent sent on the view model's
 * actionChannel. Error sends a failure event with its message, and Loading sends a loading event
 * with its flag. Success clears all shared preferences before sending LogOutSuccessEvent. Any
 * other ApiResult subtype throws NoWhenBranchMatchedException.
 */
package app.settings;

import android.content.SharedPreferences;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.settings.SettingsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ApiResultCollector implements FlowCollector {
    public final SettingsViewModel $this_collectApaResulte;

    public ApiResultCollector(SettingsViewModel settingsViewModel) {
        this.$this_collectApaResulte = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        ApiResult result = (ApiResult) obj;
        SettingsViewModel settingsViewModel = this.$this_collectApaResulte;
        // Holds COROUTINE_SUSPENDED when send has to wait. That value is returned as it is so the
        // collecting coroutine suspends until send resumes it.
        Object outcome;
        if (result instanceof ApiResult.Error) {
            outcome = settingsViewModel.actionChannel.send(SettingsEvent.failure(((ApiResult.Error) result).getMessage()), $completion);
            // A send that finished at once is reported as Unit, the value emit returns on
            // completion.
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                outcome = Unit.INSTANCE;
            }
        } else if (result instanceof ApiResult.Loading) {
            outcome = settingsViewModel.actionChannel.send(SettingsEvent.loading(((ApiResult.Loading) result).getLoading()), $completion);
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                outcome = Unit.INSTANCE;
            }
        } else {
            if (!(result instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // On Success all stored preferences are cleared before LogOutSuccessEvent is sent; apply()
            // writes to disk asynchronously.
            SharedPreferences.Editor $this$apply$iv = ((SharedPreferences) settingsViewModel.sharedPrefHelper.preferences).edit();
            $this$apply$iv.clear();
            $this$apply$iv.apply();
            outcome = settingsViewModel.actionChannel.send(SettingsEvent.LogOutSuccessEvent.INSTANCE, $completion);
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                outcome = Unit.INSTANCE;
            }
        }
        return outcome;
    }
}
