/*
 * Turns each API result from a customer fetch into the payment collection view model's state. A
 * success replaces the view model's customer list and publishes either a list or an idle state, an
 * error publishes its message, and a loading result publishes its flag. emit does its work without
 * suspending and returns Unit.
 */
package app.fragment.payment;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiResultCollector implements FlowCollector {
  public final PaymentCollectionViewModel viewModel;

  public ApiResultCollector(PaymentCollectionViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    ApiResult result = (ApiResult) value;
    boolean isSuccess = result instanceof ApiResult.Success;
    PaymentCollectionViewModel viewModel = this.viewModel;
    if (isSuccess) {
      // Clearing first makes customers hold only the latest success; error and loading results
      // leave it as it was.
      viewModel.customers.clear();
      ArrayList customers = viewModel.customers;
      customers.addAll((Collection) (((ApiResult.Success) result).getData()));
      boolean isEmpty = customers.isEmpty();
      MutableStateFlow uiState = viewModel.uiState;
      // An empty success shows CustomerSearchIdle instead of an empty list state.
      if (!isEmpty) {
        // Example: a success with three customers fills customers with three entries and publishes
        // a list state built from the result's own data list.
        uiState.setValue(new CustomerSearchListState((List) (((ApiResult.Success) result).getData())));
      } else {
        uiState.setValue(CustomerSearchIdle.INSTANCE);
      }
    } else if (result instanceof ApiResult.Error) {
      viewModel.uiState.setValue(new ApiError(((ApiResult.Error) result).getMessage()));
    } else {
      if (!(result instanceof ApiResult.Loading)) {
        throw new NoWhenBranchMatchedException();
      }
      viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) result).getLoading()));
    }
    return Unit.INSTANCE;
  }
}
