/*
 * Combines two Continuation2 inputs into one Task from a fresh CompletionSource. One
 * CompletionListener, holding a shared AtomicBoolean, is registered on both inputs with the shared
 * DiskIoDelegateExecutor. The task returned is the one held by the DelegateSetupListener built
 * around the source's task.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.territory.net.CompletionListener;
import app.territory.net.CompletionSource;
import app.territory.net.Continuation2;
import app.territory.net.DelegateSetupListener;
import app.territory.net.Task;
import arch.executor.DiskIoDelegateExecutor;

public abstract class TaskCombiner {

   /**
    * One executor instance is passed with every addListener call in every combine.
    */
   public static final DiskIoDelegateExecutor defaultOption = new DiskIoDelegateExecutor(1);

   public static Task combine(Continuation2 first, Continuation2 second) {
      CompletionSource completionSource = new CompletionSource();
      DelegateSetupListener delegateSetupListener = new DelegateSetupListener(completionSource.task);

      // The flag and the listener are created for each call, so separate combine calls never share
      // state.
      AtomicBoolean done = new AtomicBoolean(false);
      CompletionListener callback = new CompletionListener(delegateSetupListener, done, completionSource, 9);

      DiskIoDelegateExecutor option = defaultOption;
      first.addListener(option, callback);
      second.addListener(option, callback);
      return delegateSetupListener.task;
   }
}
