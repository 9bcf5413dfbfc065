/*
 * Filters stored search history by prefix for the search view. performFiltering runs off the UI
 * thread and collects the history entries whose text starts with the typed text. publishResults
 * then passes that list to the listener. The listener is held only weakly, so a pending filter
 * does not keep it alive; if it has been collected, the results are dropped.
 */
package net.solbeno.snakk.search;

import android.widget.Filter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.solbeno.snakk.preferences.UppsalaPreferences;

public class SuggestionsFilter extends Filter {

  protected UppsalaPreferences mUppsalaPreferences;
  protected WeakReference<FilterListener> mFilterListener;

  public interface FilterListener {
    void onSuggestionFiltered(List<Suggestion> suggestions);
  }

  public SuggestionsFilter(UppsalaPreferences uppsalaPreferences, FilterListener listener) {
    mUppsalaPreferences = uppsalaPreferences;
    mFilterListener = new WeakReference<>(listener);
  }

  @Override
  protected FilterResults performFiltering(CharSequence constraint) {
    List<Suggestion> arrayList = new ArrayList<>();
    // A null or empty constraint gives an empty list without reading history. Matching is
    // case-sensitive, so "Ca" does not match "cat".
    if (constraint != null && constraint.length() != 0) {
      // Get possible search suggestions from previous search history that start with the typed term
      List<Suggestion> history = mUppsalaPreferences.getSearchSuggestionHistory();
      for (Suggestion suggestion : history) {
        if (suggestion.getBody().startsWith(constraint.toString())) {
          arrayList.add(suggestion);
        }
      }
    }

    return createFilterResults(arrayList);
  }

  protected FilterResults createFilterResults(List<Suggestion> arrayList) {
    FilterResults filterResults = new FilterResults();
    filterResults.values = arrayList;
    filterResults.count = arrayList.size();
    return filterResults;
  }

  @Override
  protected void publishResults(CharSequence constraint, FilterResults results) {
    FilterListener listener = mFilterListener.get();
    if (listener != null) {
      // values is always the List<Suggestion> set by createFilterResults, so the unchecked cast
      // holds.
      listener.onSuggestionFiltered((List<Suggestion>) results.values);
    }
  }
}
