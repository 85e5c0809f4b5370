/*
 * Creates the block's coroutine with receiver as its receiver and completion as its continuation.
 * It then wraps the coroutine with the interceptor from completion's context and resumes it with
 * Unit through the cancellable dispatch path.
 */
package ea;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class a_2 {
   // Starts the block on the receiver; a failure while dispatching is passed to completion and rethrown.
   public static void a(Function2 block, AbstractCoroutine receiver, AbstractCoroutine completion) {
      try {
         Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver,
               completion));
         DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, null);
      } catch (Throwable e) {
         // The failure goes to completion before it is rethrown, so that coroutine ends with the
         // error and the caller also sees the exception.
         completion.resumeWith(ResultKt.createFailure(e));
         throw e;
      }
   }
}
