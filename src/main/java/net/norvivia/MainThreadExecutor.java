/*
 * Executor that posts each task to a Handler, so tasks never run inline. The one-argument
 * constructor uses the given Handler, and the no-argument one uses a Handler on the main looper.
 */
package net.norvivia;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor(Handler handler2) {
        this.kind = 0;
        this.handler = handler2;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }

    public MainThreadExecutor() {
        this.kind = 1;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
