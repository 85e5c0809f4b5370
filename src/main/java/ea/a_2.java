package ea;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class a_2 {
   // Starts the block on the receiver; a failure while dispatching is passed to completion and rethrown.
   public static void a(Function2 block, Y9.a_2 receiver, Y9.a_2 completion) {
      try {
         Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver,
               completion));
         da.a_2.f(continuation, Result.constructor_impl(Unit.INSTANCE), null);
      } catch (Throwable e) {
         completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
         // Completion is told of the failure first, then the caller also receives it.
         throw e;
      }
   }
}
