/*
 * Gives the four order collectors a three-argument factory form that returns a suspend lambda.
 * When invoked, each lambda builds the two-argument collector and runs it, so no request starts
 * until the dispatcher invokes it.
 */
package app.reviewdetails

import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel

// The merged dispatcher (app/updatedoctor/ui/ActionDispatcher.kt, ReviewOrderDetailsViewModel.handleAction)
// passes R8's unused continuation as the last argument.
fun FetchRegularOrderDetailsCollector(vm: ReviewOrderDetailsViewModel, orderId: String, c: Any?): suspend () -> Unit =
    { FetchRegularOrderDetailsCollector(vm, orderId).invoke() }

fun VerifyRegularOrderCollector(vm: ReviewOrderDetailsViewModel, orderId: String, c: Any?): suspend () -> Unit =
    { VerifyRegularOrderCollector(vm, orderId).invoke() }

fun CancelRegularOrderCollector(vm: ReviewOrderDetailsViewModel, orderId: String, c: Any?): suspend () -> Unit =
    { CancelRegularOrderCollector(vm, orderId).invoke() }

fun CancelRegularOrderVerificationCollector(vm: ReviewOrderDetailsViewModel, orderId: String, c: Any?): suspend () -> Unit =
    { CancelRegularOrderVerificationCollector(vm, orderId).invoke() }
