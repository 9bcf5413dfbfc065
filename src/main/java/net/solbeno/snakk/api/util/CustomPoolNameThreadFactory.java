/*
 * Names each created thread prefix-pool-thread-N, where N comes from an atomic counter starting at
 * 1, so threads made concurrently still get distinct numbers; prefix "sync" gives
 * "sync-pool-thread-1".
 */
package net.solbeno.snakk.api.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CustomPoolNameThreadFactory implements ThreadFactory {

    private final AtomicInteger mThreadNumber = new AtomicInteger(1);
    private final String mThreadNamePrefix;

    public CustomPoolNameThreadFactory(String poolPrefix) {
        mThreadNamePrefix = poolPrefix + "-pool-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = mThreadNamePrefix + "thread-" + mThreadNumber.getAndIncrement();
        return new Thread(runnable, name);
    }
}
