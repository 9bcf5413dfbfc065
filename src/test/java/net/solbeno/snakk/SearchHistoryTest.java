package net.solbeno.snakk;

import android.os.Looper;

import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.search.Suggestion;
import net.solbeno.snakk.search.SuggestionsFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the search bar's suggestions: history ranking and the prefix filter. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchHistoryTest {

    private static List<String> bodies(List<Suggestion> suggestions) {
        List<String> bodies = new ArrayList<>();
        for (Suggestion suggestion : suggestions) {
            bodies.add(suggestion.getBody());
        }
        return bodies;
    }

    /** Runs the filter on its worker thread and waits (bounded) for its results on the main thread. */
    private static List<String> filter(UppsalaPreferences preferences, String typed) throws Exception {
        final List<List<Suggestion>> results = new ArrayList<>();
        SuggestionsFilter.FilterListener listener = results::add;
        new SuggestionsFilter(preferences, listener).filter(typed);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return bodies(results.get(0));
    }

    @Test
    public void historyRanksRepeatsFirstAndFiltersByPrefix() throws Exception {
        UppsalaPreferences preferences = new UppsalaPreferences(Start.boot(), null);
        for (String query : new String[] {"dog", "cat", "cat", "cake"}) {
            preferences.updateSearchHistory(new Suggestion(query, true));
        }
        // A repeated query ranks above the others; among equal ranks the latest comes first.
        assertEquals(List.of("cat", "cake", "dog"), bodies(preferences.getSearchSuggestionHistory()));

        assertEquals(List.of("cat", "cake"), filter(preferences, "ca"));
        assertEquals(List.of(), filter(preferences, "Ca"));
        assertEquals(List.of(), filter(preferences, ""));
    }
}
