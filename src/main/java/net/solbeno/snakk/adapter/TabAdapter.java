/*
 * Backs a ViewPager with one fragment per tab. Each fragment comes ready-made in a TabInfo and is
 * cached on first request. The adapter also builds each tab's custom view with a white title and
 * icon. Back presses and tab reselection go to the current tab's child fragment back stack.
 */
package net.solbeno.snakk.adapter;

import android.graphics.PorterDuff;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.solbeno.snakk.R;
import net.solbeno.snakk.fragment.BaseFragment;

public class TabAdapter extends FragmentPagerAdapter {

    private FragmentActivity mContext;
    /**
     * Sized once from the tab count in the constructor, so the tab list must not grow afterwards
     * or getItem would index past its end.
     */
    private BaseFragment[] mFragments;
    private List<TabInfo> mTabs;

    public TabAdapter(FragmentActivity context, List<TabInfo> tabs) {
        super(context.getSupportFragmentManager());
        mContext = context;
        mTabs = tabs;
        mFragments = new BaseFragment[mTabs.size()];
    }

    @Override
    public BaseFragment getItem(int position) {

        // The fragment is taken from TabInfo rather than created here, so the same instance is
        // returned on every call for that position.
        if (mFragments[position] != null) {
            return mFragments[position];
        } else {

            TabInfo tabInfo = mTabs.get(position);
            mFragments[position] = tabInfo.fragment;

            return mFragments[position];
        }
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).tabText;
    }

    public View getTabView(int position, ViewGroup parent) {
        // Both the title text and the icon tint use white, so the tab view looks the same whatever
        // the icon's own colours are.
        int whiteColor = mContext.getResources().getColor(R.color.white);
        View v = LayoutInflater.from(mContext).inflate(R.layout.bottom_nav_tab, parent, false);
        TextView tv = (TextView) v.findViewById(R.id.title);
        tv.setText(getPageTitle(position));
        tv.setTextColor(whiteColor);
        ImageView img = (ImageView) v.findViewById(R.id.icon);
        img.setImageResource(mTabs.get(position).icon);
        img.setColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP);
        return v;
    }

    public static class TabInfo {
        public final int icon;
        public final String tabText;
        public final BaseFragment fragment;

        public TabInfo(BaseFragment fragment, String tabText, int icon) {
            this.fragment = fragment;
            this.tabText = tabText;
            this.icon = icon;
        }
    }

    public boolean onBackPressed(int tabPosition) {
        BaseFragment fragment = getItem(tabPosition);

        // Returns true only when a child back-stack entry was actually popped. A false result
        // tells the caller to handle the back press itself.
        if(fragment.hasChildFragment()) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            int backStackCount = fragmentManager.getBackStackEntryCount();
            if (backStackCount > 0) {
                return fragmentManager.popBackStackImmediate();
            }
        }
        return false;
    }
    
    public boolean onTabReselected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        // Reselecting a tab behaves like pressing back inside it, popping one child fragment level
        // if there is one.
        return onBackPressed(tabPosition);
    }
}
