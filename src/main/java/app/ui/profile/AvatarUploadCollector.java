/*
 * Handles each result of the avatar upload flow for the profile view model. A success stores the
 * returned image URL in shared preferences under the key photo. A loading result pushes a
 * LoadingState into the view model's loading state, and an error sends its message into the event
 * channel.
 */
package app.ui.profile;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.credential.UpdateUserAvatarApiEntity;
import com.jallatro.userprofile.UserProfileViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AvatarUploadCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final UserProfileViewModel viewModel;

   public AvatarUploadCollector(UserProfileViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      ApiResult value = (ApiResult) o;
      // Any ApiResult that is not Success, Loading or Error falls to the last branch and throws
      // NoWhenBranchMatchedException.
      if (value instanceof ApiResult.Success) {
         this.viewModel.sharedPrefHelper.putString("photo", ((UpdateUserAvatarApiEntity)((ApiResult.Success)value).getData()).getImageUrl());
      } else if (value instanceof ApiResult.Loading) {
         this.viewModel.getLoadingState().setValue(new LoadingState(((ApiResult.Loading)value).getLoading()));
      } else if (value instanceof ApiResult.Error) {
         // send may suspend. If it returns the suspension marker, emit returns that same marker so
         // the coroutine resumes later; otherwise the send has already finished and emit returns
         // Unit.
         Object result = this.viewModel.getEventChannel().send(((ApiResult.Error)value).getMessage(), continuation);
         return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      } else {
         throw new NoWhenBranchMatchedException();
      }

      return Unit.INSTANCE;
   }
}
