/*
 * Process-wide client that queues requests on a current LoadSurveyAction connection and returns
 * the task each request completes. getInstance builds the shared instance on first use, with a
 * one-thread scheduled executor that cannot be reconfigured. enqueue swaps in a new connection
 * whenever the current one refuses a request.
 */
package messenger.ipc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.executor.NamedThreadFactory;
import app.territory.net.Task;
import metrics.FrameMetricsListener;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;

    public int nextId;
    /**
     * These fields are typed Object because the two constructors store different kinds of objects
     * in them.
     */
    public final Object executor;
    public Object queue;
    public Object context;

    public static HandlerThread handlerThread;
    public static Handler handler;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.queue = new LoadSurveyAction(this);
        this.nextId = 1;
        this.executor = executor;
        // Keeps the application context instead of the caller's, so the long-lived shared instance
        // is not tied to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls build only one client. The context from the
     * first call is the one kept; later context arguments are ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }

        return instance;
    }

    public synchronized Task enqueue(CollectionRepository2 collectionRepository2) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(collectionRepository2.toString()));
        }
        // A false return means the current connection would not take the request, so a new
        // connection replaces it and is given the request. Holding the lock makes the check and
        // the replacement one step for concurrent callers.
        if (!((LoadSurveyAction) this.queue).sendRequest(collectionRepository2)) {
            LoadSurveyAction connection = new LoadSurveyAction(this);
            this.queue = connection;
            connection.sendRequest(collectionRepository2);
        }
        return collectionRepository2.completionSource.task;
    }

    public MessengerIpcClient() {
        this.context = new SparseIntArray[9];
        this.executor = new ArrayList<>();
        this.queue = new FrameMetricsListener(this);
        this.nextId = 1;
    }
}
