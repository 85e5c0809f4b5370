/*
 * Runs disk I/O on a fixed pool of four named threads and posts main-thread work to a Handler on
 * the main looper, created on first post. isMainThread compares the current thread with the main
 * looper's thread.
 */
package arch.executor;

import androidx.arch.core.executor.TaskExecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends TaskExecutor {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    /**
     * At most four threads; extra tasks wait in the pool's queue. NamedThreadFactory names the
     * threads arch_disk_io_0, arch_disk_io_1 and so on.
     */
    public final ExecutorService diskIo = Executors.newFixedThreadPool(4, new NamedThreadFactory());

    public static Handler createHandler(Looper looper) {
        // From API 28 an asynchronous Handler is built directly; its messages are not held back by
        // synchronization barriers on the looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        // Before API 28 the async Handler constructor is only reachable by reflection
        try {
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException unused) {
            // Any reflection failure falls back to an ordinary Handler, so posting still works.
            return new Handler(looper);
        } catch (InstantiationException unused2) {
            return new Handler(looper);
        } catch (NoSuchMethodException unused3) {
            return new Handler(looper);
        } catch (InvocationTargetException unused4) {
            return new Handler(looper);
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIo.execute(runnable);
    }

    // The main-thread Handler is made once, on first use.
    @Override
    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
