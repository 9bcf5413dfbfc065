/*
 * Defines read access to the server-supplied configuration: log-sending thresholds, refresh
 * interval and two feature flags, and, through the inherited listener, receives loaded or failed
 * configurations.
 */
package net.solbeno.snakk.api.config.helpers;

import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.response.ConfigApiResponse;

public interface ConfigHelper extends ConfigurationLoader.OnConfigLoadedListener {

    public abstract long getSendLogOnPayloadSize();

    public abstract long getSendLogOnEventDelayMs();

    public abstract long getConfigRefresh();

    public abstract boolean hasConfig();

    public abstract ConfigApiResponse getConfig();

    public abstract boolean isEnableAppboyRule();

    public abstract boolean isEnableAppboyIAM();

}
