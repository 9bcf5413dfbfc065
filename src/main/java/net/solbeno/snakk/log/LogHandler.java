/*
 * Receives log payloads and decides when batched payloads are sent onward.
 */
package net.solbeno.snakk.log;

import net.solbeno.log.Payload;

public interface LogHandler {
    void batchStart();
    void batchEnd();
    void handle(Payload payload);
    void flushLogs();
    void maybeFlushLogs();
}
