/*
 * Collects log payloads in one shared list and sends them as a batch through a logsink request
 * when the list is large enough, when it is old enough, or when a scheduled timer fires. handle
 * appends under the object lock and then either submits at once or schedules a single delayed
 * task. That task, batchEnd and both flush methods all lead to submitPayloadList, which cancels
 * the timer, resets the age marker and empties the list. batchStart and batchEnd bracket a period
 * in which automatic sending is held back.
 */
package net.solbeno.snakk.log;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.solbeno.log.Payload;
import net.solbeno.log.PayloadList;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.LogsinkApiRequestFactory;
import net.solbeno.snakk.api.request.ApiRequest;
import net.solbeno.snakk.api.response.EmptyResponse;
import net.solbeno.snakk.api.response.ErrorResponse;
import net.solbeno.snakk.api.util.ApiException;

import roboguice.util.Ln;

public class LogHandlerImpl implements LogHandler {

    /**
     * While true, shouldSubmitLogs and the timer both hold payloads back until batchEnd or
     * flushLogs, since flushLogs does not check this flag.
     */
    private boolean manualBatchMode;

    protected SendPayloadTimerTask sendPayloadTimerTask;
    protected final LogsinkApiRequestFactory logsinkApiRequestFactory;
    protected final ScheduledExecutorService executorService;
    protected final ConfigHelper configHelper;

    protected final PayloadList payloadList;
    /**
     * Wall-clock time of the first payload added since the last submit, or -1 when nothing is
     * pending.
     */
    protected long timestampOfOldestPayload;

    private boolean showLogMessagesInConsole() {
        return false;
    }

    @Inject
    public LogHandlerImpl(LogsinkApiRequestFactory logsinkApiRequestFactory,
                          ScheduledExecutorService executorService, ConfigHelper configHelper) {
        this.logsinkApiRequestFactory = logsinkApiRequestFactory;
        this.executorService = executorService;
        this.configHelper = configHelper;
        this.payloadList = new PayloadList();
        timestampOfOldestPayload = -1;
    }

    @Override
    public synchronized void handle(final Payload payload) {
        // Only the first payload after a submit sets the age, so the delay is measured from the
        // oldest waiting payload.
        if (timestampOfOldestPayload < 0) {
            timestampOfOldestPayload = System.currentTimeMillis();
        }
        payloadList.addToPayloads(payload);

        if (configHelper != null) {
            if (shouldSubmitLogs()) {
                submitPayloadList(payloadList);
            } else if (sendPayloadTimerTask == null) {
                sendPayloadTimerTask = new SendPayloadTimerTask(this);
                executorService
                        .schedule(sendPayloadTimerTask, configHelper.getSendLogOnEventDelayMs(),
                                TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    public void batchStart() {
        manualBatchMode = true;
    }

    @Override
    public synchronized void batchEnd() {
        manualBatchMode = false;
        if (configHelper != null && shouldSubmitLogs()) {
            submitPayloadList(payloadList);
        }
    }

    @Override
    public synchronized void maybeFlushLogs() {
        if (shouldSubmitLogs()) {
            submitPayloadList(payloadList);
        }
    }

    @Override
    public synchronized void flushLogs() {
        if (payloadList.getPayloadsSize() > 0) {
            submitPayloadList(payloadList);
        }
    }

    /**
     * Cancelling only sets a flag; the scheduled run still happens but does nothing, because the
     * task is not removed from the executor.
     */
    protected static class SendPayloadTimerTask implements Runnable {
        private boolean cancelled = false;
        private final LogHandlerImpl handler;

        public SendPayloadTimerTask(LogHandlerImpl handler) {
            this.handler = handler;
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            // Locking on the handler makes the flag check and the submit atomic with handle and
            // submitPayloadList, which cancel and clear this task under the same lock.
            synchronized (handler) {
                if (!cancelled) {
                    handler.handleFirstEventTimeout();
                }
            }
        }
    }

    protected void submitPayloadList(PayloadList payloadList) {
        if (sendPayloadTimerTask != null) {
            sendPayloadTimerTask.cancel();
            sendPayloadTimerTask = null;
        }
        timestampOfOldestPayload = -1;
        if (payloadList.getPayloadsSize() != 0) {
            // The callback gets a deep copy because the live list is emptied right after the
            // request is started.
            PayloadList payloadSubmitted = payloadList.deepCopy();
            logsinkApiRequestFactory.newLogsinkApiRequest(payloadList)
                    .runWithCallback(new Callback(payloadSubmitted));
            payloadList.unsetPayloads();
        }
    }

    private void handleFirstEventTimeout() {
        sendPayloadTimerTask = null;
        if (!manualBatchMode) {
            submitPayloadList(payloadList);
        }
    }

    /**
     * Example: with a size limit of 20, the twentieth pending payload triggers a send. With 3
     * payloads whose oldest is 6 s old and a 5 s delay, the age test triggers it instead.
     */
    protected boolean shouldSubmitLogs() {
        boolean shouldSubmit = false;
        if (!manualBatchMode && payloadList.getPayloadsSize() != 0) {
            if (payloadList.getPayloadsSize() >= configHelper.getSendLogOnPayloadSize()) {
                shouldSubmit = true;
            } else if (System.currentTimeMillis() - timestampOfOldestPayload >= configHelper
                    .getSendLogOnEventDelayMs()) {
                shouldSubmit = true;
            }
        }
        return shouldSubmit;
    }

    protected class Callback implements ApiRequest.Callback<EmptyResponse> {
        private PayloadList payloadList;

        private Callback(PayloadList payloadList) {
            this.payloadList = payloadList;
        }

        @Override
        public void requestComplete(EmptyResponse response) {
            if (showLogMessagesInConsole()) {
                Ln.v("Successfully submitted payload list %s", payloadList);
            }
        }

        /**
         * Failures are only logged at debug level; the copied payloads are not requeued.
         */
        @Override
        public void requestFailed(ApiException e, ErrorResponse errorResponse) {
            if (showLogMessagesInConsole()) {
                Ln.v("Failed to submit payload list %s", payloadList);
            }
            if (errorResponse != null) {
                Ln.d(e, errorResponse);
            } else {
                Ln.d(e);
            }
        }
    }
}
