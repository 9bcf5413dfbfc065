package net.solbeno.snakk.helpers;

/**
 * Helper for checking the connection status and resumed activities.
 */
public interface AppStateHelper {
    /**
     * @return true if the device is connected (or connecting) to the network, false otherwise.
     */
    public boolean isConnected();

    /**
     * @return true if the main activity is in the foreground and can be seen by the user,
     *             false otherwise
     */
    public boolean isActivityVisible();

    /**
     * Signal that an activity has been resumed and can be seen in the foreground.
     */
    public void onActivityResumed();

    /**
     * Signal that an activity has been paused and is no longer in the foreground.
     */
    public void onActivityPaused();

    /**
     * Signal that the application has been resumed
     *
     * Logs an app resume event
     */
    public void onAppResume();

    /**
     * Signal that the application has been suspended
     *
     * Logs how long the app was resumed before paused
     */
    public void onAppSuspend();
}
