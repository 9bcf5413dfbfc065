/*
 * Category browsing screen that holds one child container. The container first shows a dynamic
 * categories fragment, and replace or deep-link requests swap in a search results fragment on the
 * child back stack. The host activity must implement the attach listener; the fragment notifies it
 * on every resume and drops it on detach. Scroll-to-top is passed only to the dynamic categories
 * child.
 */
package net.solbeno.snakk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.solbeno.snakk.R;
import net.solbeno.snakk.fragment.listener.OnFragmentAttachedListener;
import net.solbeno.snakk.fragment.listener.OnReplaceFragmentListener;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.navigation.BrowseArguments;

public class CategoriesFragment extends BaseListFragment implements OnReplaceFragmentListener {

    protected static final String DYNAMIC_CATEGORIES_TAG = "dc_tag";

    private OnFragmentAttachedListener mOnFragmentAttachedListener;


    public static CategoriesFragment newInstance(BrowseArguments browseArguments) {
        CategoriesFragment categoriesFragment = new CategoriesFragment();
        categoriesFragment.setArguments(buildArgs(browseArguments));
        return categoriesFragment;
    }

    @Override
    protected void injectDependencies(Injector injector) {
        injector.inject(this);
    }

    /**
     * Fails fast with a descriptive ClassCastException if the host context does not implement
     * OnFragmentAttachedListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mOnFragmentAttachedListener = (OnFragmentAttachedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentAttachedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_category, container, false);
        // The tag check stops a second categories fragment from being added when the view is
        // recreated and the child manager already holds one.
        if (getChildFragmentManager().findFragmentByTag(DYNAMIC_CATEGORIES_TAG) == null) {
            DynamicCategoriesFragment fragment = DynamicCategoriesFragment.newInstance(mBrowseArguments);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, DYNAMIC_CATEGORIES_TAG)
                    .commitAllowingStateLoss();
        }
        return rootview;
    }

    /**
     * Stores the new arguments, then, unless the fragment is being removed, replaces the container
     * with search results. Popping one back stack entry first keeps repeated searches from
     * stacking up, so back returns to the categories list.
     */
    @Override
    public void onReplace(BrowseArguments browseArguments) {
        mBrowseArguments = browseArguments;
        if (!isRemoving()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fragment_container, SearchResultFragment.newInstance(browseArguments));
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean hasChildFragment() {
        return true;
    }

    public void handleDeepLink(BrowseArguments browseArguments) {
        onReplace(browseArguments);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mOnFragmentAttachedListener != null) {
            mOnFragmentAttachedListener.onFragmentAttached(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnFragmentAttachedListener = null;
    }

    /**
     * Looks up only the tagged categories child; if it is gone nothing scrolls.
     */
    @Override
    public void scrollToTop() {
        BaseListFragment dc = (BaseListFragment) getChildFragmentManager()
                .findFragmentByTag(DYNAMIC_CATEGORIES_TAG);
        if (dc != null) {
            dc.scrollToTop();
        }
    }
}
