/*
 * Supplies threading: a handler on the main looper, a single-thread scheduled pool that is also
 * exposed as the background executor, and a fixed pool for API requests.
 */
package net.solbeno.snakk.injection.modules;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import net.solbeno.snakk.api.util.CrashableExecutors;
import net.solbeno.snakk.api.util.CustomPoolNameThreadFactory;

public class ThreadModule {

    /**
     * Thread count for the API request pool.
     */
    protected static final int DEFAULT_THREAD_POOL_SIZE = 5;

    public Handler getDefaultLoopHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return CrashableExecutors.newScheduledThreadPool(1,
                new CustomPoolNameThreadFactory("uppsala-bg"));
    }

    /**
     * Returns the given scheduled pool, so background tasks share its one thread.
     */
    public ExecutorService getBackgroundExecutor(ScheduledExecutorService scheduledExecutorService) {
        return scheduledExecutorService;
    }

    public ExecutorService getApiRequestExecutorService() {
        return CrashableExecutors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE,
                new CustomPoolNameThreadFactory("uppsala-api-request"));
    }
}
