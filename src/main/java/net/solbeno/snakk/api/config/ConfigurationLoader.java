/*
 * Declares how remote configuration is loaded. Callers can force the next load and start a load in
 * the background, or start one with a callback and optional back-off settings. They can also
 * switch periodic refresh on or off, and a listener is told of success or failure.
 */
package net.solbeno.snakk.api.config;

import net.solbeno.log.ConfigTrigger;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.api.util.BackOffSettings;

public interface ConfigurationLoader {
    public void forceNextReload(ConfigTrigger configTrigger);
    public void loadConfigInBackground();
    public void loadConfigWithCallback(OnConfigLoadedListener onConfigLoadedListener);
    public void loadConfigWithCallback(OnConfigLoadedListener onConfigLoadedListener, BackOffSettings backOffSettings);
    public void setEnableScheduledRefresh(boolean enabled);
    
    /**
     * The listener gets either the decoded response or, on failure, a string result.
     */
    public interface OnConfigLoadedListener {
        public void onConfigLoaded(ConfigApiResponse configApiResponse);
        public void onConfigNotLoaded(String cachedResponse);
    }
}
