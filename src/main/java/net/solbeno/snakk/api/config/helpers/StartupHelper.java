package net.solbeno.snakk.api.config.helpers;

/**
 * Entry point for app startup, which currently just loads the config and reports the outcome
 * through OnApplicationReadyCallback.
 */
public interface StartupHelper {
    /**
     * This interface has the callbacks available to the clients using the StartupHelper. This helper
     * does the initialization required for the app to startup.
     */
    public interface OnApplicationReadyCallback {
        /**
         * callback executed when the application could not be made ready
         * @param errorMessage full information on what the error is
         */
        public abstract void onApplicationNotReady(String errorMessage);

        /**
         * callback executed when the application is ready
         */
        public abstract void onApplicationReady();
    }

    /**
     * This method will :
     * - Load the config
     *
     * @param callback listener for the process of loading necessary files for the application to work
     */
    public abstract void readyApplication(OnApplicationReadyCallback callback);

}
