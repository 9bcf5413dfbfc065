package net.solbeno.snakk.fragment.listener;

import net.solbeno.snakk.fragment.BaseFragment;

/**
 * Interface to communicate when a fragment is attached to their activity.
 */
public interface OnFragmentAttachedListener {
    /**
     * Called when the fragment is attached to the activity
     *
     * @param fragment The fragment that has been attached
     */
    public void onFragmentAttached(BaseFragment fragment);
}
