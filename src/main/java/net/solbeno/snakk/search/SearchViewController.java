/*
 * Connects a FloatingSearchView to stored search history. On focus it shows the whole history.
 * While the user types, a SuggestionsFilter calls back with the entries that match. A search,
 * typed or picked from the list, is stored in history and passed on to the listener. Shown
 * suggestions are sorted by rank, highest first, and capped at five. onAttach must run before any
 * view callback, because it sets the view and fragment manager fields those callbacks use.
 */
package net.solbeno.snakk.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.solbeno.snakk.R;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.fragment.dialog.SnakkWebViewFragment;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.FabricUtil;
import net.solbeno.snakk.utils.LayoutUtils;

import org.apache.commons.lang.StringUtils;

public class SearchViewController implements FloatingSearchView.OnFocusChangeListener,
    FloatingSearchView.OnMenuItemClickListener,
    FloatingSearchView.OnQueryChangeListener,
    FloatingSearchView.OnSearchListener,
    SearchSuggestionsAdapter.OnBindSuggestionCallback,
    SuggestionsFilter.FilterListener {

  /**
   * Cap applied in swapSuggestions to every list shown, whether from focus or from filtering.
   */
  private static final int MAX_SUGGESTIONS = 5;

  protected final Context mContext;
  protected OnSearchListener mOnSearchListener;
  protected boolean mHomeEnabled;
  protected FloatingSearchView mSearchView;
  protected FragmentManager mFragmentManager;
  protected ConfigHelper mConfigHelper;
  protected UppsalaPreferences mUppsalaPreferences;

  public SearchViewController(ConfigHelper configHelper,
                              UppsalaPreferences uppsalaPreferences,
                              OnSearchListener searchListener) {
    mConfigHelper = configHelper;
    mUppsalaPreferences = uppsalaPreferences;
    mOnSearchListener = searchListener;
    // The context is taken from the listener at construction, so the listener must be non-null.
    mContext = searchListener.getContext();
  }

  public interface OnSearchListener {
    void onSearchRequested(final String query);
    Context getContext();
  }

  /**
   * Registers this controller for every search view callback and restyles the bar. The casts
   * require search_bar_text to be an EditText and search_input_parent to be a FrameLayout inside a
   * RelativeLayout.
   */
  public void onAttach(FragmentManager fragmentManager,
                       FloatingSearchView searchView,
                       boolean homeEnabled) {
    mFragmentManager = fragmentManager;
    mSearchView = searchView;
    mHomeEnabled = homeEnabled;
    searchView.setOnSearchListener(this);
    searchView.setOnQueryChangeListener(this);
    searchView.setOnFocusChangeListener(this);
    searchView.setOnBindSuggestionCallback(this);
    searchView.setOnMenuItemClickListener(this);
    final int color = searchView.getResources().getColor(R.color.snakk_blue);
    searchView.setActionMenuOverflowColor(color);

    float size = searchView.getResources().getDimension(R.dimen.textview_size_medium_large);

    EditText editText = (EditText) mSearchView.findViewById(R.id.search_bar_text);
    // getDimension already returns pixels, so the size is applied as PX to avoid a second scaling.
    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

    FrameLayout editTextLayout = (FrameLayout) mSearchView.findViewById(R.id.search_input_parent);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editTextLayout.getLayoutParams();
    int margins = searchView.getResources().getDimensionPixelSize(R.dimen.search_view_side_margin);
    // The layout params object is changed in place; top and bottom margins are set to zero.
    layoutParams.setMargins(margins, 0, margins, 0);
  }

  @Override
  public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
    // The cast holds because swapSuggestions only ever passes Suggestion lists to the view.
    final Suggestion suggestion = (Suggestion) searchSuggestion;
    doSearch(suggestion.getBody());
  }

  @Override
  public void onSearchAction(String currentQuery) {
    doSearch(currentQuery);
  }

  @Override
  public void onSearchTextChanged(String oldQuery, final String newQuery) {
    String format = StringUtils.trimToEmpty(newQuery);
    // Going from non-empty to blank text (e.g. "ab" to "  ") clears the list. If the old query was
    // already empty, the raw new text goes to the filter, and an empty string yields an empty list
    // there.
    if (!oldQuery.equals("") && format.equals("")) {
      mSearchView.clearSuggestions();
    } else {
      filterSearchHistory(newQuery);
    }
  }

  protected void filterSearchHistory(String query) {
    // A new filter is created for each change. It matches off the UI thread and returns its
    // results through onSuggestionFiltered. It holds this controller only weakly.
    final SuggestionsFilter filter = new SuggestionsFilter(mUppsalaPreferences, this);
    filter.filter(query);
  }

  @Override
  public void onFocus() {
    // Shows the unfiltered history, still ranked and capped at five.
    final List<Suggestion> suggestions = getSearchHistory();
    swapSuggestions(suggestions);
  }

  @Override
  public void onFocusCleared() {
    // After focus leaves, the current query is kept visible as the bar title when home is enabled.
    if (mHomeEnabled) {
      mSearchView.setSearchBarTitle(mSearchView.getQuery());
    }
  }

  @Override
  public void onBindSuggestion(View suggestionView,
                               ImageView leftIcon,
                               TextView textView,
                               SearchSuggestion item,
                               int itemPosition) {
    final Suggestion suggestion = (Suggestion) item;
    final Resources resources = leftIcon.getResources();

    final int color = resources.getColor(R.color.snakk_blue);
    leftIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    // History entries get a history icon and others a search icon. Every icon and text is tinted
    // blue, and the right icon is always shown and enabled.
    if (suggestion.isHistory()) {
      leftIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_history_black_24dp));
    } else {
      leftIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_search_black_24dp));
    }

    textView.setTextColor(color);

    ImageView rightIconView = (ImageView) suggestionView.findViewById(R.id.right_icon);
    rightIconView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    rightIconView.setVisibility(View.VISIBLE);
    rightIconView.setEnabled(true);
  }

  protected void doSearch(String query) {
    // Focus is cleared before the empty check, so even an empty submit dismisses the search.
    mSearchView.clearSearchFocus();
    if (query == null || query.isEmpty()) {
      return;
    }
    FabricUtil.logSearchEvent(query, mUppsalaPreferences.isImageTextEnabled());
    // The query is stored as a history suggestion with rank zero; merging with existing entries is
    // up to the preferences.
    updateHistory(new Suggestion(query, true));
    mOnSearchListener.onSearchRequested(query);
  }

  protected void updateHistory(Suggestion suggestion) {
    mUppsalaPreferences.updateSearchHistory(suggestion);
  }

  protected List<Suggestion> getSearchHistory() {
    return mUppsalaPreferences.getSearchSuggestionHistory();
  }

  protected List<Suggestion> sortSuggestionsByHits(List<Suggestion> suggestions) {
    // Sorts the given list in place, highest rank first, e.g. ranks [1, 3, 2] become [3, 2, 1].
    // Equal ranks keep their order because Collections.sort is stable.
    Collections.sort(suggestions, Collections.reverseOrder(new ComparableSuggestion()));
    return suggestions;
  }


  @Override
  public void onSuggestionFiltered(List<Suggestion> suggestions) {
    swapSuggestions(suggestions);
  }

  protected void swapSuggestions(List<Suggestion> suggestions) {
    final List<Suggestion> list = sortSuggestionsByHits(suggestions);
    List<Suggestion> toAdd = new ArrayList<>();
    // The list and the sorted list are the same object, so this copies the first five, e.g. seven
    // entries become five.
    for (int i = 0; i < suggestions.size(); i++) {
      if (i < MAX_SUGGESTIONS) {
        toAdd.add(list.get(i));
      }
    }
    mSearchView.swapSuggestions(toAdd);
  }

  @Override
  public void onActionMenuItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      // Other menu ids are ignored.
      case R.id.action_clear_history:
        clearSearchHistory();
        break;
      case R.id.action_help_info:
        showSnakkWebView();
        break;
    }
  }

  protected void clearSearchHistory() {
    mUppsalaPreferences.clearSearchHistory();
    LayoutUtils.makeToast(mContext, R.string.clear_search_history_toast_msg);
  }

  protected void showSnakkWebView() {
    // Does nothing until the config is loaded. Otherwise it opens the first submenu page's url in
    // a dialog, which requires that submenu to be non-empty.
    if (!mConfigHelper.hasConfig()) {
      return;
    }
    final ConfigApiResponse config = mConfigHelper.getConfig();
    final ConfigApiResponse.Page page = config.getInfo().getSubmenu().get(0);
    final SnakkWebViewFragment fragment = SnakkWebViewFragment.newInstance(
            mContext.getString(R.string.app_information),
            page.url);
    fragment.show(mFragmentManager, "webview_dialog");
  }

  /**
   * Orders by rank ascending; callers reverse it to get the highest rank first.
   */
  public class ComparableSuggestion implements Comparator<Suggestion> {

    @Override
    public int compare(Suggestion lhs, Suggestion rhs) {
      Integer hits1 = lhs.getRank();
      Integer hits2 = rhs.getRank();
      return hits1.compareTo(hits2);
    }
  }
}
