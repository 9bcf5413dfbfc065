/*
 * Holds the most recent configuration passed to onConfigLoaded and answers each getter from it,
 * falling back to fixed defaults until one arrives. The stored response is read and written under
 * the object's monitor. Because null configurations and failed loads are ignored, a stored
 * response is only ever replaced, never cleared.
 */
package net.solbeno.snakk.api.config.helpers;

import net.solbeno.snakk.api.response.ConfigApiResponse;

/**
 * This class is meant to keep record of Config values as they are received from the Server side,
 * falling back to defaults while no config is available.
 */
public class ConfigHelperImpl implements ConfigHelper {
    public static final long DEFAULT_SEND_LOGS_ON_DELAY = 0L;
    /**
     * Default payload threshold of one, returned until a configuration is stored.
     */
    public static final int DEFAULT_SEND_LOGS_ON_PAYLOAD_SIZE = 1;

    protected ConfigApiResponse configApiResponse;

    public ConfigHelperImpl() {
    }

    @Override
    public synchronized boolean hasConfig() {
        return configApiResponse != null;
    }

    @Override
    public synchronized ConfigApiResponse getConfig() {
        return configApiResponse;
    }

    @Override
    public long getConfigRefresh() {
        // Answers 0 while no configuration has been stored.
        return hasConfig() ? configApiResponse.getConfigRefresh() : 0;
    }


    @Override
    public synchronized void onConfigLoaded(ConfigApiResponse configuration) {
        if (configuration != null) {
            configApiResponse = configuration;
        }
    }

    @Override
    public long getSendLogOnPayloadSize() {
        return hasConfig() ? configApiResponse.getSendLogOnPayloadSize() : DEFAULT_SEND_LOGS_ON_PAYLOAD_SIZE;
    }

    @Override
    public long getSendLogOnEventDelayMs() {
        return hasConfig() ? configApiResponse.getSendLogOnEventDelayMs() : DEFAULT_SEND_LOGS_ON_DELAY;
    }

    @Override
    public void onConfigNotLoaded(String errorMessage) {
        // no-op
    }

    @Override
    public boolean isEnableAppboyRule() {
        // Both feature flags read as false until a configuration is stored.
        return hasConfig() ? configApiResponse.isEnableAppboyRule() : false;
    }

    @Override
    public boolean isEnableAppboyIAM() {
        return hasConfig() ? configApiResponse.isEnableAppboyIAM() : false;
    }
}
