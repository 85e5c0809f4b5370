/*
 * Flow collector that maps each customer-list ApiResult onto CustomerSelectionViewModel. Error
 * becomes ApiError and Loading becomes CustomerLoadingState. Success refreshes the customers list
 * and sets either a CustomerList or ApiCallScope state. It never suspends and returns Unit.
 */
package app.customer;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.returncustomer.CustomerSelectionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CustomerSelectionCollector implements FlowCollector {
   public final CustomerSelectionViewModel viewModel;

   public CustomerSelectionCollector(CustomerSelectionViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ApiResult result = (ApiResult)value;
      CustomerSelectionViewModel viewModel = this.viewModel;
      if (result instanceof ApiResult.Error) {
         viewModel.uiState.setValue(new ApiError(((ApiResult.Error)result).getMessage()));
      } else if (result instanceof ApiResult.Loading) {
         viewModel.uiState.setValue(new CustomerLoadingState(((ApiResult.Loading)result).getLoading()));
      } else {
         if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
         }

         // The list is cleared before adding, so after each success it holds exactly that
         // response's items. For example, a 3-item response after a 5-item one leaves 3.
         viewModel.customers.clear();
         ArrayList customers = viewModel.customers;
         ApiResult.Success success = (ApiResult.Success)result;
         customers.addAll((Collection)success.getData());
         // Emptiness is tested on the refilled list, whose size equals the response's. Zero items
         // sets ApiCallScope.INSTANCE instead of an empty CustomerList.
         boolean empty = customers.isEmpty();
         MutableStateFlow uiState = viewModel.uiState;
         if (!empty) {
            uiState.setValue(new CustomerList((List)success.getData()));
         } else {
            uiState.setValue(ApiCallScope.INSTANCE);
         }
      }

      return Unit.INSTANCE;
   }
}
