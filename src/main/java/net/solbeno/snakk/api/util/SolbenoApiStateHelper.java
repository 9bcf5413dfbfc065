package net.solbeno.snakk.api.util;

/**
 * Inject your custom implementation to monitor the Solbeno API state.
 */
public interface SolbenoApiStateHelper {

    /**
     * The app supplies the implementation; nothing here provides a default answer.
     */
    boolean isConnected();
}
