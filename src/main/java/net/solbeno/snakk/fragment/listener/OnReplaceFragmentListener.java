package net.solbeno.snakk.fragment.listener;

import net.solbeno.snakk.navigation.BrowseArguments;

/**
 * Handles the navigation to a browse fragment.
 */
public interface OnReplaceFragmentListener {

    /**
     * Handles navigation to a new browse fragment.
     *
     * @param arguments The BrowseArguments used as input for displaying the new fragment
     */
    public void onReplace(BrowseArguments arguments);

}
