/*
 * Turns each profile-fetch result into a state for the view model's loading state. An error
 * becomes an ApiErrorState carrying its message, and loading becomes a LoadingState. A success
 * stores the user info on the view model and then posts an ApiSuccessState holding the whole
 * entity.
 */
package app.ui.profile;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.credential.UserProfileApiEntity;
import com.jallatro.userprofile.UserProfileViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserProfileCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final UserProfileViewModel viewModel;

   public UserProfileCollector(UserProfileViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      ApiResult value = (ApiResult) o;
      if (value instanceof ApiResult.Error) {
         this.viewModel.getLoadingState().setValue(new ApiErrorState(((ApiResult.Error)value).getMessage()));
      } else if (value instanceof ApiResult.Loading) {
         this.viewModel.getLoadingState().setValue(new LoadingState(((ApiResult.Loading)value).getLoading()));
      } else {
         // Any ApiResult that is not Error, Loading or Success throws
         // NoWhenBranchMatchedException.
         if (!(value instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
         }

         ApiResult.Success success = (ApiResult.Success)value;
         // userInfo is set before the success state is posted, so observers reacting to that state
         // can already read it from the view model.
         this.viewModel.userInfo = ((UserProfileApiEntity)success.getData()).getUserInfo();
         ApiSuccessState state = new ApiSuccessState((UserProfileApiEntity)success.getData());
         this.viewModel.getLoadingState().setValue(state);
      }

      return Unit.INSTANCE;
   }
}
