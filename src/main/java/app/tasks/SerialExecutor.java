/*
 * Sends work to a backing ExecutorService in two ways. enqueue continues each runnable from the
 * task returned for the one queued before it. The lock makes reading and replacing tail one step,
 * so two callers never continue from the same tail. execute skips the chain entirely.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.results.TaskResults;
import app.territory.net.Task;
import app.ui.dialog.CctUploader;

public final class SerialExecutor implements Executor {
   public final Object lock = new Object();
   public final ExecutorService executor;
   public Task tail = TaskResults.forResult(null);

   public SerialExecutor(ExecutorService executor) {
      this.executor = executor;
   }

   // Chains the runnable after the previously queued work.
   public final Task enqueue(Runnable r) {
      Task continueWith;
      synchronized (this.lock) {
         continueWith = this.tail.continueWith(this.executor, new CctUploader(r, 2));
         this.tail = continueWith;
      }
      return continueWith;
   }

   @Override
   public final void execute(Runnable command) {
      // The command is not chained, so it has no ordering relative to enqueued work.
      this.executor.execute(command);
   }
}
