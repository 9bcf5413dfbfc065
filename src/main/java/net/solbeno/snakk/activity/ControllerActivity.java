/*
 * Hosts a three-tab bottom navigation whose tabs are built from the wallpaper type definition in
 * the loaded config. onCreate builds the tabs at once when a config is cached; otherwise it asks
 * ConfigurationLoader and builds them in the callback if the activity is visible, and onResume
 * builds them later if they are still missing. Selecting a tab moves the pager, resizes that tab's
 * title and icon, and sweeps a circular colour reveal across the main container. Launch or new
 * VIEW intents and Messenger reply queries both end in mDeepCallback, which either switches tab or
 * hands arguments to the categories tab, parking them in mBrowseArgument until that fragment
 * attaches. The lifecycle methods pair registration and release of the connectivity receiver, the
 * in-app message manager, the session and the scheduled config refresh.
 */
package net.solbeno.snakk.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.facebook.messenger.MessengerThreadParams;
import com.facebook.messenger.MessengerUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.TabAdapter;
import net.solbeno.snakk.adapter.TabAdapter.TabInfo;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.json.Section;
import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.fragment.BaseFragment;
import net.solbeno.snakk.fragment.BaseListFragment;
import net.solbeno.snakk.fragment.BiDirectListFragment;
import net.solbeno.snakk.fragment.CategoriesFragment;
import net.solbeno.snakk.fragment.FavoritesFragment;
import net.solbeno.snakk.fragment.dialog.MessageDialogFragment;
import net.solbeno.snakk.fragment.listener.OnFragmentAttachedListener;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.receiver.NetworkBroadcastReceiver;
import net.solbeno.snakk.utils.DeepLinkUtil;
import net.solbeno.snakk.utils.DialogUtil;
import net.solbeno.snakk.utils.FabricUtil;
import net.solbeno.snakk.utils.LayoutUtils;
import net.solbeno.snakk.utils.MessengerMetadata;
import net.solbeno.snakk.utils.RankedResolveInfo;
import net.solbeno.snakk.utils.ResolveInfoHelper;
import net.solbeno.snakk.view.TabViewPager;
import net.solbeno.thrift.ContentType;

import org.apache.commons.lang3.StringUtils;

import roboguice.util.Ln;

public class ControllerActivity extends AppCompatActivity implements OnFragmentAttachedListener {

    /**
     * The injected helpers below stay null until onInject runs in onCreate, so nothing may use
     * them before that call.
     */
    @Inject
    protected ConfigurationLoader mConfigurationLoader;

    @Inject
    protected ConfigHelper mConfigHelper;

    @Inject
    protected ResolveInfoHelper mResolveInfoHelper;

    @Inject
    protected UppsalaPreferences mUppsalaPreferences;

    @Inject
    protected AnalyticsTrackerHelper mAnalyticsTrackerHelper;

    @Inject
    protected AppboyHelper mAppboyHelper;

    @Inject
    protected DeepLinkUtil mDeepLinkUtil;

    @Inject
    protected AppStateHelper mAppStateHelper;

    protected TabLayout mTabLayout;
    protected TabViewPager mTabViewPager;
    protected CoordinatorLayout mCoordinatorLayout;

    protected NetworkBroadcastReceiver mNetworkBroadcastReceiver;

    protected ViewGroup mMainContainer;

    /**
     * Kept so that a new size animation can end the running one first, snapping its view to the
     * final size before the next one starts.
     */
    protected ValueAnimator mIncreaseTabTitleAnimator;
    protected ValueAnimator mDecreaseTabTitleAnimator;

    /**
     * Set by the first back press at the root so that a second press exits; cleared whenever
     * another tab is selected.
     */
    protected boolean mCloseAppToastShown;

    /**
     * Built once on the first connection loss and reused for every later one.
     */
    protected Snackbar mConnectionSnackbar;

    /**
     * The reveal in progress, if any; a new reveal finishes it by hand before starting, so two
     * reveals never overlap.
     */
    protected Animator mBackgroundAnimator;
    protected View mBackgroundView;

    /**
     * onCreate, onResume and the config callback can each reach setupBottomNavigation, and this
     * flag makes only the first of them wire the pager and tabs.
     */
    protected boolean mTabsInitialised;
    /**
     * Deep-link arguments waiting for the categories fragment to attach; consumed and cleared in
     * onFragmentAttached.
     */
    protected BrowseArguments mBrowseArgument;
    /**
     * Result of openSession in onStart; onResume asks for an in-app message refresh only when this
     * is true and the terms are accepted, then clears it.
     */
    protected boolean mAppBoyRefreshData;

    protected TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout
            .OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabSelection(tab, true);
            mTabViewPager.setCurrentItem(tab.getPosition());
            // Reset so that a back press after switching tabs warns again instead of exiting.
            mCloseAppToastShown = false;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            updateTabSelection(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // The adapter gets the first chance to consume a reselect; if it returns false the
            // tab's fragment is scrolled to the top, which requires each tab fragment to be a
            // BaseListFragment.
            boolean result = mTabAdapter.onTabReselected(tab);
            if (!result) {
                BaseListFragment baseFragment = (BaseListFragment) mTabAdapter
                        .getItem(tab.getPosition());
                if (baseFragment != null) {
                    baseFragment.scrollToTop();
                }
            }

        }
    };
    protected ConfigurationLoader.OnConfigLoadedListener mConfigLoadedListener = new
            ConfigurationLoader.OnConfigLoadedListener() {
        @Override
        public void onConfigLoaded(ConfigApiResponse configApiResponse) {
            // A config that arrives while the activity is in the background builds nothing here;
            // onResume builds the tabs later when it finds a config and no tabs yet.
            if (mAppStateHelper.isActivityVisible()) {
                setupBottomNavigation(configApiResponse.getWallpaperTypeDefinition()
                        .getDefaultSection());
                initMessengerReplyView();
                maybeShowTOSDialog();
            }
        }

        @Override
        public void onConfigNotLoaded(String s) {
            // Without a config no tabs can be built, so the user may retry or exit. The message
            // falls back to a fixed text when s is null, as on the startup screen.
            if (!isFinishing()) {
                DialogUtil.dialogBuilder(ControllerActivity.this,
                        getString(R.string.dialog_connecting_error_title_text),
                        s == null ? "Error loading app config" : s)
                        .setPositiveButton(R.string.dialog_retry_btn_text, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The retry passes the same listener, so a second failure shows
                                // this dialog again.
                                mConfigurationLoader.loadConfigWithCallback(mConfigLoadedListener);
                            }
                        })
                        .setNegativeButton(R.string.dialog_exit_btn_text, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        }
    };

    protected void onInject(Injector injector) {
        injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_controller);
        // Injection has to come before the config checks below, which use mConfigHelper; the
        // injector comes from the application object returned by the overridden
        // getApplicationContext.
        onInject(getApplicationContext().getInjector());

        // The views must be found before setupBottomNavigation runs, because it wires the pager
        // and tab layout and the reveal draws on the container and background view.
        mMainContainer = (ViewGroup) findViewById(R.id.main_container);
        mBackgroundView = findViewById(R.id.background_view);
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        mTabViewPager = (TabViewPager) findViewById(R.id.view_pager);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);

        if (mConfigHelper.hasConfig()) {
            setupBottomNavigation(getTypeDefinition().getDefaultSection());
            initMessengerReplyView();
            maybeShowTOSDialog();
        } else {
            mConfigurationLoader.loadConfigWithCallback(mConfigLoadedListener);
        }
    }

    /**
     * The tab's custom view must already be set by setupBottomNavigation; its parent is the tab's
     * own view, which supplies the title, the icon and the x position of the colour reveal.
     * Positions 0 to 2 pick the on or off icon and the tab colour, and any other position leaves
     * the colour id at 0.
     */
    protected void updateTabSelection(final TabLayout.Tab tab, boolean isSelected) {
        final View customView = (View) tab.getCustomView().getParent();
        final TextView title = (TextView) customView.findViewById(R.id.title);
        final ImageView icon = (ImageView) customView.findViewById(R.id.icon);

        animateTabSize(title, icon, isSelected);

        int resId = 0;
        switch (tab.getPosition()) {
            case 0:
                icon.setImageResource(isSelected ? R.drawable.ic_hot_on : R.drawable.ic_hot_off);
                resId = R.color.colorPrimary;
                break;
            case 1:
                icon.setImageResource(isSelected ? R.drawable.ic_search :
                        R.drawable.ic_search_inactive);
                resId = R.color.snakk_blue;
                break;
            case 2:
                icon.setImageResource(isSelected ? R.drawable.ic_favorites_on : R
                        .drawable.ic_favorites_off);
                resId = R.color.snakk_green;
                break;
            default:
                break;
        }

        // Only selection starts a colour reveal; deselection just shrinks the title and icon. When
        // the background view is not attached yet, the reveal is posted to the UI thread's queue
        // with a copy of the colour id so it runs later.
        if (isSelected) {
            if (ViewCompat.isAttachedToWindow(mBackgroundView)) {
                animateTabLayoutColor(resId, customView);
            } else {
                final int finalResId = resId;
                customView.post(new Runnable() {
                    @Override
                    public void run() {
                        animateTabLayoutColor(finalResId, customView);
                    }
                });
            }
        }
    }

    private void animateTabSize(final TextView title, final ImageView icon, boolean isSelected) {
        // The active size is read as whole pixels and the inactive size as an exact float, and
        // both are then used as pixel text sizes.
        final float activeTextSize = (float) getResources()
                .getDimensionPixelSize(R.dimen.nav_bar_active_text_size);
        final float inActiveTextSize = getResources()
                .getDimension(R.dimen.nav_bar_inactive_text_size);
        if (isSelected) {
            // end() jumps the old animation to its final value, so the previously grown title
            // settles at full size before this field is replaced.
            if (mIncreaseTabTitleAnimator != null) {
                mIncreaseTabTitleAnimator.end();
            }
            mIncreaseTabTitleAnimator = ValueAnimator.ofFloat(inActiveTextSize, activeTextSize);
            mIncreaseTabTitleAnimator.setDuration(300);
            mIncreaseTabTitleAnimator.addUpdateListener(new ValueAnimator
                    .AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // The icon scales with the cube root of the text size ratio, so it grows more
                    // slowly than the text: with 12px inactive and 14px active text the ratio is
                    // about 1.167 and the icon scale about 1.053, and at the inactive size the
                    // scale is exactly 1.
                    float scale = (float) Math.cbrt(value / inActiveTextSize);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
                    icon.setScaleX(scale);
                    icon.setScaleY(scale);
                }
            });
            mIncreaseTabTitleAnimator.start();

        } else {
            // Growing and shrinking use separate animators, so the newly selected tab grows while
            // the old one shrinks at the same time.
            if (mDecreaseTabTitleAnimator != null) {
                mDecreaseTabTitleAnimator.end();
            }
            mDecreaseTabTitleAnimator = ValueAnimator.ofFloat(activeTextSize, inActiveTextSize);
            mDecreaseTabTitleAnimator.setDuration(300);
            mDecreaseTabTitleAnimator.addUpdateListener(new ValueAnimator
                    .AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    float scale = (float) Math.cbrt(value / inActiveTextSize);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
                    icon.setScaleX(scale);
                    icon.setScaleY(scale);
                }
            });
            mDecreaseTabTitleAnimator.start();
        }
    }

    @TargetApi(21)
    private void animateTabLayoutColor(final int resId, View endView) {
        // Below API 21, or while the overlay view is detached, the colour is set on the container
        // at once without a reveal.
        if (Build.VERSION.SDK_INT < 21 || !mBackgroundView.isAttachedToWindow()) {
            mMainContainer.setBackgroundResource(resId);
        } else {
            // An unfinished reveal is completed by hand: its colour is copied to the container and
            // the overlay hidden, and its listeners are removed before end() so its onAnimationEnd
            // does not run on top of this.
            if (mBackgroundAnimator != null) {
                mMainContainer.setBackground(mBackgroundView.getBackground());
                mBackgroundView.setVisibility(View.GONE);
                mBackgroundAnimator.removeAllListeners();
                mBackgroundAnimator.end();
            }
            int w = mMainContainer.getWidth();
            int h = mMainContainer.getHeight();
            // The circle starts at the horizontal centre of the tab view and at the vertical
            // centre of the tab layout measured up from the container's bottom edge.
            int x = Math.round(endView.getX() + (endView.getWidth() / 2f));
            int y = Math.round(h - mTabLayout.getHeight() / 2f);
            // The end radius is the container's diagonal, so a circle from any point inside it
            // covers it; for 1080 by 1920 pixels that is sqrt(1166400 + 3686400), about 2203.
            mBackgroundAnimator = ViewAnimationUtils.createCircularReveal
                    (mBackgroundView, x, y, 0, (float) Math.sqrt(w * w + h * h));

            mBackgroundAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The overlay takes the new colour as the reveal starts; at the end the
                    // container takes the same drawable and the overlay is hidden, so the next
                    // reveal grows over the new colour.
                    mBackgroundView.setBackgroundResource(resId);
                    mBackgroundView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mMainContainer.setBackground(mBackgroundView.getBackground());
                    mBackgroundView.setVisibility(View.GONE);
                }
            });
            mBackgroundAnimator.setDuration(600);
            mBackgroundAnimator.start();
        }
    }

    /**
     * Built once and then reused. It requires at least three sections, in the order featured,
     * categories and favourites, because updateTabSelection chooses icons by position and
     * mDeepCallback expects the categories fragment at index 1. Each tab gets BrowseArguments
     * holding the same type definition and its own section.
     */
    protected TabAdapter getTabAdapter() {
        if (mTabAdapter == null) {

            final List<TabInfo> tabs = new LinkedList<>();
            final TypeDefinition wallpaperTypeDefinition = getTypeDefinition();
            final LinkedList<Section> allSections = wallpaperTypeDefinition.getSections();

            final Section featuredSection = allSections.get(0);
            tabs.add(new TabInfo(
                    BiDirectListFragment.newInstance(makeArguments(
                            wallpaperTypeDefinition, featuredSection)), featuredSection.label,
                    R.drawable.ic_hot_off));

            final Section categorySection = allSections.get(1);
            final BrowseArguments browseArgs = makeArguments(
                    wallpaperTypeDefinition, categorySection);
            tabs.add(new TabInfo(
                    CategoriesFragment.newInstance(browseArgs),
                    categorySection.label,
                    R.drawable.ic_search_inactive));

            final Section favoriteSection = allSections.get(2);
            tabs.add(new TabInfo(
                    FavoritesFragment.newInstance(makeArguments(
                            wallpaperTypeDefinition, favoriteSection)), favoriteSection.label,
                    R.drawable.ic_favorites_off));

            mTabAdapter = new TabAdapter(this, tabs);
        }
        return mTabAdapter;
    }

    public BrowseArguments makeArguments(TypeDefinition typeDefinition, Section section) {
        return new BrowseArguments().setTypeDefinition(typeDefinition).setSection(section);
    }

    protected void setupBottomNavigation(int selectedTabPosition) {
        if (mTabsInitialised) {
            return;
        }

        TabAdapter adapter = getTabAdapter();
        // With paging off, only tab taps change the page.
        mTabViewPager.setPagingEnabled(false);
        mTabViewPager.setAdapter(adapter);

        // setupWithViewPager creates one tab per adapter page, and the loop below then gives each
        // tab its custom view.
        mTabLayout.setupWithViewPager(mTabViewPager);

        TabLayout.Tab defaultTab = null;
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            View customTabView = adapter.getTabView(i, mTabLayout);
            tab.setCustomView(customTabView);
            // selectedTabPosition has to be a valid tab index, because the posted update below
            // uses the tab found here.
            if (i == selectedTabPosition) {
                defaultTab = tab;
            }
        }
        mTabLayout.setOnTabSelectedListener(mOnTabSelectedListener);
        mTabLayout.setScrollPosition(selectedTabPosition, 0, false);
        mTabViewPager.setCurrentItem(selectedTabPosition, false);
        final TabLayout.Tab finalDefaultTab = defaultTab;
        // The default tab's look is applied in a posted call so that it runs after the current
        // setup pass has finished.
        mTabViewPager.post(new Runnable() {
            @Override
            public void run() {
                updateTabSelection(finalDefaultTab, true);
            }
        });
        mTabsInitialised = true;

        // A launch intent is parsed only here, once the tabs exist, because resolving a deep link
        // switches tabs and uses the adapter.
        parseIntentValues(getIntent());
    }

    /**
     * Reads the wallpaper type definition from the current config on every call, so a config must
     * already be loaded.
     */
    public synchronized TypeDefinition getTypeDefinition() {
        return mConfigHelper.getConfig().getTypeDefinition(ContentType.WALLPAPER.getValue());
    }

    @Override
    public UppsalaApplication getApplicationContext() {
        return (UppsalaApplication) super.getApplicationContext();
    }

    @Override
    public void onBackPressed() {
        // The current tab's handling in the adapter runs first. The exit logic runs only when the
        // adapter does not consume the press and the fragment back stack is empty: the first such
        // press shows a warning toast and the second finishes the activity.
        if ((mTabAdapter == null || !mTabAdapter.onBackPressed(mTabViewPager.getCurrentItem()))
                && isStackEmpty()) {
            if (mCloseAppToastShown) {
                finish();
            } else {
                mCloseAppToastShown = true;
                LayoutUtils.makeToast(this, R.string.exit_warning_message);
            }
        }
    }

    protected boolean isStackEmpty() {
        FragmentManager mgr = getSupportFragmentManager();
        // Pending transactions are run first so that the count includes fragments that were just
        // committed.
        mgr.executePendingTransactions();
        int count = mgr.getBackStackEntryCount();
        return count <= 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppStateHelper.onActivityResumed();
        // Covers a config that loaded while the activity was not visible.
        if (!mTabsInitialised && mConfigHelper.hasConfig()) {
            setupBottomNavigation(getTypeDefinition().getDefaultSection());
            initMessengerReplyView();
            maybeShowTOSDialog();
        }
        // Scheduled config refresh runs only while resumed; onPause turns it off again.
        mConfigurationLoader.setEnableScheduledRefresh(true);
        registerConnectivityChangedReceiver();

        List<RankedResolveInfo> rankedResolveInfos = mResolveInfoHelper.getRankedResolveInfo();
        // An existing ranked list is sorted again on each resume; a missing one is initialised
        // instead.
        if (rankedResolveInfos != null) {
            Collections.sort(rankedResolveInfos);
        } else {
            mResolveInfoHelper.initRankedResolveInfo();
        }

        mAppboyHelper.registerInAppMessageManager(this);
        if (mUppsalaPreferences.isTosAccepted() && mAppBoyRefreshData) {
            mAppboyHelper.requestInAppMessageRefresh();
            mAppBoyRefreshData = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppStateHelper.onActivityPaused();
        mConfigurationLoader.setEnableScheduledRefresh(false);
        unRegisterConnectivityChangedReceiver();
        mAppboyHelper.unregisterInAppMessageManager(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAppStateHelper.onAppResume();
        // The session opened here is closed in onStop, and its result decides whether onResume
        // refreshes in-app messages.
        mAppBoyRefreshData = mAppboyHelper.openSession(this);
    }

    @Override
    protected void onStop() {
        // Analytics tracking and app-state suspension run before super.onStop, while the session
        // is closed after it.
        mAnalyticsTrackerHelper.stopTracking();
        mAppStateHelper.onAppSuspend();
        super.onStop();
        mAppboyHelper.closeSession(this);
    }

    protected void maybeShowTOSDialog() {
        if (mConfigHelper.hasConfig()) {
            LinkedList<ConfigApiResponse.Message> messages = mConfigHelper.getConfig()
                    .getMessages();
            // Only the first config message is shown, as a dialog fragment under the tag "dialog".
            if (messages != null && messages.size() > 0) {
                MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance
                        (messages.get(0));
                FragmentManager fm = getSupportFragmentManager();
                messageDialogFragment.show(fm, "dialog");
            }
        }
    }

    public void showConnectionErrorSnackBar() {
        if (mConnectionSnackbar == null) {
            // The indefinite duration replaces LENGTH_LONG, so the bar stays until
            // hideConnectionErrorSnackBar dismisses it.
            mConnectionSnackbar = Snackbar.make(mCoordinatorLayout, R.string
                    .no_internet_connection_text, Snackbar.LENGTH_LONG)
                    .setDuration(Snackbar.LENGTH_INDEFINITE);
            View view = mConnectionSnackbar.getView();
            view.setBackgroundColor(getResources().getColor(R.color.secondary_5));
            // An alpha of 200 out of 255 makes the bar's background partly see-through.
            view.getBackground().setAlpha(200);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view
                    .getLayoutParams();
            // The bar is anchored to the tab layout rather than to the bottom of the coordinator.
            params.setAnchorId(R.id.tab_layout);
            params.gravity = Gravity.TOP;
        }
        mConnectionSnackbar.show();
        // notifyConnectionStateChanged does nothing here; subclasses can override it to react to
        // the change.
        notifyConnectionStateChanged(false);
    }

    public void hideConnectionErrorSnackBar() {
        if (mConnectionSnackbar != null) {
            mConnectionSnackbar.dismiss();
        }
        notifyConnectionStateChanged(true);
    }

    protected void registerConnectivityChangedReceiver() {
        // The receiver is created once and then registered on each resume and unregistered on each
        // pause.
        if (mNetworkBroadcastReceiver == null) {
            mNetworkBroadcastReceiver = new NetworkBroadcastReceiver(this);
        }
        registerReceiver(mNetworkBroadcastReceiver, new IntentFilter(ConnectivityManager
                .CONNECTIVITY_ACTION));
    }

    protected void unRegisterConnectivityChangedReceiver() {
        if (mNetworkBroadcastReceiver != null) {
            unregisterReceiver(mNetworkBroadcastReceiver);
        }
    }

    /**
     * Returns false and shows a toast when the app state reports no connection; otherwise returns
     * true.
     */
    protected boolean checkInternetConnectionState() {
        if (!mAppStateHelper.isConnected()) {
            LayoutUtils.makeToast(this, R.string.no_internet_connection_text);
            return false;
        }
        return true;
    }

    protected void notifyConnectionStateChanged(boolean isConnected) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls, such as the Messenger checks and
        // setupBottomNavigation, see it.
        setIntent(intent);
        // Before the tabs exist, the stored intent is parsed later in setupBottomNavigation.
        if (intent != null && mTabsInitialised) {
            parseIntentValues(intent);
        }
    }

    protected void parseIntentValues(Intent intent) {
        final String action = intent.getAction();
        // Only VIEW intents with data are resolved; the result comes back through mDeepCallback.
        if (Intent.ACTION_VIEW.equals(action)) {
            final Uri data = intent.getData();
            if (data != null) {
                mDeepLinkUtil.resolveDeepLink(data, mDeepCallback);
            }
        }
    }

    protected DeepLinkUtil.Callback mDeepCallback = new DeepLinkUtil.Callback() {
        @Override
        public void onDeepLinkResolved(BrowseArguments argument) {
            // A link naming only a section switches to that section's tab; a link with a dynamic
            // category or a query goes to the categories tab instead.
            if (argument.getDynamicCategory() == null && argument.getQueryString() == null) {
                int tabIndex = findSectionIndex(argument.getSection());
                mTabLayout.setScrollPosition(tabIndex, 0, false);
                mTabViewPager.setCurrentItem(tabIndex, false);
            } else {
                Ln.d("#### onDeepLinkResolved with %s", argument.toString());
                // Index 1 is where getTabAdapter places the categories fragment.
                int index = 1;
                CategoriesFragment categoriesFragment = (CategoriesFragment) mTabAdapter.getItem
                        (index);
                // An attached fragment takes the arguments at once. Otherwise the page is switched
                // and the arguments are parked for onFragmentAttached.
                if (categoriesFragment.isAdded()) {
                    CategoriesFragment baseListFragment = (CategoriesFragment) mTabAdapter
                            .getItem(index);
                    baseListFragment.onReplace(argument);
                    mTabViewPager.setCurrentItem(index, false);
                } else {
                    // Deliver the arguments once the categories fragment is attached
                    mTabViewPager.setCurrentItem(index, false);
                    mBrowseArgument = argument;
                }
            }
        }
    };

    /**
     * Matches section stubs ignoring case and returns the first match. A null section, or one with
     * no match, gives 0, the first tab: with stubs a, b, c, a section stubbed "C" gives 2.
     */
    protected int findSectionIndex(Section section) {
        int tabIndex = 0;
        if (section != null) {
            final LinkedList<Section> sections = getTypeDefinition().getSections();
            for (int i = 0; i < sections.size(); i++) {
                if (section.stub.equalsIgnoreCase(sections.get(i).stub)) {
                    tabIndex = i;
                    break;
                }
            }
        }
        return tabIndex;
    }

    public boolean isInvokedByMessenger() {
        final Intent intent = getIntent();
        // True only for a PICK intent that carries the Messenger platform thread category.
        return (intent != null &&
                Intent.ACTION_PICK.equals(intent.getAction()) &&
                intent.hasCategory("com.facebook.orca.category.PLATFORM_THREAD_20150314"));
    }

    /**
     * Returns null when the activity was not started by Messenger or the thread params carry no
     * metadata.
     */
    public MessengerMetadata getMessengerMetadata() {
        MessengerMetadata messengerMetadata = null;
        boolean invokedByMessenger = isInvokedByMessenger();
        if (invokedByMessenger) {
            MessengerThreadParams mThreadParams =
                    MessengerUtils.getMessengerThreadParamsForIntent(getIntent());
            String metadata = mThreadParams.metadata;
            if (metadata != null) {
                messengerMetadata = new MessengerMetadata(metadata);
            }
        }
        return messengerMetadata;
    }

    private void initMessengerReplyView() {
        if (isInvokedByMessenger()) {
            MessengerMetadata messengerMetadata = getMessengerMetadata();
            // A Messenger launch without metadata is only reported to Crashlytics and otherwise
            // ignored.
            if (messengerMetadata == null) {
                Crashlytics.logException(new IllegalStateException("Facebook " +
                        "messenger reply data not found"));
            } else {
                String query = messengerMetadata.getQuery();
                BrowseArguments argument = new BrowseArguments().setTypeDefinition
                        (getTypeDefinition());
                // A query that names a dynamic category opens that category; otherwise the text is
                // used as a search query.
                DynamicCategory dynamicCategory = getTypeDefinition().findDynamicCategory(query);
                if (dynamicCategory != null) {
                    argument.setDynamicCategory(dynamicCategory);
                } else {
                    // The two birthday queries are replaced by "thank you" before being used as a
                    // search.
                    if ("birthday".equalsIgnoreCase(query) || "happy birthday"
                            .equalsIgnoreCase(query)) {
                        query = "thank you";
                    }
                    // An empty query sets nothing, so the argument has neither a category nor a
                    // query and the callback switches to the tab of a null section, which is tab
                    // 0.
                    if (StringUtils.isNotEmpty(query)) {
                        argument.setQuery(query);
                    }
                }
                // The reply is routed through the same callback as a resolved deep link, so it
                // must run after the tabs exist; each caller of this method sets them up first.
                mDeepCallback.onDeepLinkResolved(argument);
                logFabricFacebookReply(messengerMetadata);
            }
        }
    }

    private void logFabricFacebookReply(MessengerMetadata messengerMetadata) {
        // Logs the reply together with whether image text is enabled in the preferences.
        FabricUtil.logFacebookReplyEvent("open app", messengerMetadata.getName(),
                messengerMetadata.getType(), messengerMetadata.getId(),
                mUppsalaPreferences.isImageTextEnabled());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener fields are cleared after super.onDestroy.
        mDeepCallback = null;
        mConfigLoadedListener = null;
        mOnTabSelectedListener = null;
    }

    @Override
    public void onFragmentAttached(BaseFragment baseFragment) {
        // Any attaching fragment is cast to CategoriesFragment when arguments are pending, so this
        // relies on the categories fragment being the next to attach after mDeepCallback parks
        // them.
        if (mBrowseArgument != null) {
            CategoriesFragment categoriesFragment = (CategoriesFragment) baseFragment;
            categoriesFragment.handleDeepLink(mBrowseArgument);
            mBrowseArgument = null;
        }
    }

    /**
     * Null until getTabAdapter first builds it, which onBackPressed checks for.
     */
    protected TabAdapter mTabAdapter;
}
