/*
 * Wraps Android SharedPreferences to keep the app's persistent counters and settings: the device
 * id, a log sequence number, session count and active time, per-package usage ranks, a ranked
 * search history stored as Gson JSON, message states and an image-with-text switch. Values live
 * either in the default preferences file or in named private files opened through
 * getNamedPreferences on every call. Writes go through apply, so later reads in this process see
 * them at once while the disk write finishes in the background. Saving an accepted terms state
 * sends a local broadcast, and active time only accumulates once terms are accepted.
 */
package net.solbeno.snakk.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.solbeno.client.android.utils.AndroidUtils;
import net.solbeno.snakk.search.Suggestion;

import roboguice.util.Ln;

public class UppsalaPreferences {
    public static final String ACCEPT_TOS_MESSAGE = "accept_tos";
    private static final String NAME_MESSAGE = "uppsala_message";
    protected static final String NAME_APPLICATION_RANKING = "uppsala_apps_usage";
    protected static final String NAME_CONFIGURATION_LOADER = "uppsala_configuration_loader";
    protected static final String SETTING_ZID = "ZID";
    protected static final String SETTING_SEQUENCE_NUMBER = "S_SEQ_NUMBER";
    protected static final String RESOLVE_INFO_USAGE_COUNTER = "RESOLVE_INFO_USAGE_COUNTER";
    protected static final String SETTING_LAST_APP_START = "last_app_start";
    protected static final String SETTING_LAST_CONTROLLER_ACTIVITY_PAUSE = "last_controller_activity_pause";
    protected static final String SETTING_SESSION_COUNT = "session_count";
    protected static final String SETTING_TOTAL_ACTIVE_TIME = "total_active_time";
    protected static final String SETTINGS_FILTER_IMAGE_WITH_TEXT = "image_with_text";
    protected static final String SEARCH_HISTORY = "search_history";
    protected Context mContext;
    protected JacksonFactory mJacksonFactory;

    /**
     * The context opens every preferences file; the Jackson factory is used only by
     * getMessagesAsJson.
     */
    public UppsalaPreferences(Context context, JacksonFactory jacksonFactory) {
        mContext = context;
        mJacksonFactory = jacksonFactory;
    }

    public SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    protected SharedPreferences getNamedPreferences(String name) {
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getConfigurationLoaderPreferences() {
        return getNamedPreferences(NAME_CONFIGURATION_LOADER);
    }

    public SharedPreferences getMessagePreferences() {
        return getNamedPreferences(NAME_MESSAGE);
    }

    public String getZid() {
        return getDefaultPreferences().getString(SETTING_ZID, null);
    }

    /**
     * Writes only when the new id is non-null and differs from the stored one, so passing null
     * never clears an existing id.
     */
    public void setZid(String zid) {
        String currentZid = getZid();
        if (zid != null && (currentZid == null || !currentZid.equals(zid))) {
            getDefaultPreferences().edit().putString(SETTING_ZID, zid).apply();
        }
    }

    /**
     * Creates a fresh id and stores it through setZid, replacing any previous one.
     */
    public String generateZid() {
        String zid = AndroidUtils.generateNewZid(mContext);
        setZid(zid);
        return zid;
    }

    /**
     * Returns the value before the increment: with 5 stored it writes 6 and returns 5, and the
     * very first call returns 0. The lock keeps two calls on this instance from reading the same
     * value.
     */
    public synchronized int getAndIncreaseSequenceNumber() {
        int sequenceNumber = getDefaultPreferences().getInt(SETTING_SEQUENCE_NUMBER, 0);
        getDefaultPreferences().edit().putInt(SETTING_SEQUENCE_NUMBER, ++sequenceNumber).apply();
        return sequenceNumber - 1;
    }

    /**
     * Ranks are kept in their own file under the counter prefix, an underscore and the package,
     * for example RESOLVE_INFO_USAGE_COUNTER_com.example.app; unknown packages rank 0.
     */
    public int getApplicationRank(String packageName) {
        SharedPreferences applicationRankingMap = getNamedPreferences(NAME_APPLICATION_RANKING);
        return applicationRankingMap.getInt(RESOLVE_INFO_USAGE_COUNTER + "_" + packageName, 0);
    }

    public void setApplicationRank(String packageName, int rank) {
        SharedPreferences applicationRankingMap = getNamedPreferences(NAME_APPLICATION_RANKING);
        applicationRankingMap.edit().putInt(RESOLVE_INFO_USAGE_COUNTER + "_" + packageName, rank)
                .apply();
    }

    public synchronized void setLastAppStart(long timeInMilis) {
        SharedPreferences prefs = getDefaultPreferences();
        prefs.edit().putLong(SETTING_LAST_APP_START, timeInMilis).apply();
    }

    public long getLastAppStart() {
        return getDefaultPreferences().getLong(SETTING_LAST_APP_START, 0);
    }

    /**
     * Adds to the running total only once terms are accepted; time reported earlier is dropped,
     * not held back for later.
     */
    public synchronized void increaseTotalActiveTime(long active_time) {
        if (isTosAccepted()) {
            SharedPreferences prefs = getDefaultPreferences();
            long currentTime = prefs.getLong(SETTING_TOTAL_ACTIVE_TIME, 0);
            currentTime += active_time;
            prefs.edit().putLong(SETTING_TOTAL_ACTIVE_TIME, currentTime).apply();
            Ln.v("New value of SETTING_TOTAL_ACTIVE_TIME: %d", currentTime);
        }
    }

    public synchronized void setLastAppPause(long timeInMilis) {
        SharedPreferences prefs = getDefaultPreferences();
        prefs.edit().putLong(SETTING_LAST_CONTROLLER_ACTIVITY_PAUSE, timeInMilis).apply();
    }

    public long getLastAppPause() {
        return getDefaultPreferences().getLong(SETTING_LAST_CONTROLLER_ACTIVITY_PAUSE, 0);
    }

    public synchronized void increaseSessionCount() {
        SharedPreferences prefs = getDefaultPreferences();
        // Read, add one and write happen under this instance's lock, so concurrent calls on it do
        // not lose a count.
        long number = prefs.getLong(SETTING_SESSION_COUNT, 0) + 1;
        prefs.edit().putLong(SETTING_SESSION_COUNT, number).apply();
        Ln.v("New value of SETTING_SESSION_COUNT: %d", number);
    }

    public long getSessionCount() {
        return getDefaultPreferences().getLong(SETTING_SESSION_COUNT, 0);
    }

    public long getTotalActiveTime() {
        return getDefaultPreferences().getLong(SETTING_TOTAL_ACTIVE_TIME, 0);
    }

    /**
     * Returns a new mutable list each time, empty when nothing was saved: Gson yields null for the
     * missing key's null string, and the null check turns that into an empty result.
     */
    public List<Suggestion> getSearchSuggestionHistory() {
        List<Suggestion> resultAdts = new ArrayList<>();

        SharedPreferences musSettings = getNamedPreferences(SEARCH_HISTORY);
        String json = musSettings.getString(SEARCH_HISTORY, null);

        Type type = new TypeToken<List<Suggestion>>() {
        }.getType();
        List<Suggestion> lastPrefs = new Gson().fromJson(json, type);

        if (lastPrefs != null && !lastPrefs.isEmpty()) {
            resultAdts.addAll(lastPrefs);
        }

        return resultAdts;
    }

    /**
     * Keeps the history sorted by rank, highest first. An entry equal to the new one by
     * Suggestion.equals is removed and reused, so its stored rank carries over; its rank is raised
     * and it is re-inserted before the first entry whose rank is not higher. For example, ranks 5,
     * 3, 1 and a raised rank of 3 give 5, new 3, old 3, 1, so ties put the newest first.
     */
    public void updateSearchHistory(Suggestion newSuggestion) {
        List<Suggestion> searchHistory = getSearchSuggestionHistory();

        int index = searchHistory.indexOf(newSuggestion);
        if (index != -1) {
            newSuggestion = searchHistory.remove(index);
        }

        newSuggestion.increaseRank();
        boolean added = false;

        for (int i = 0; i < searchHistory.size(); i++) {
            Suggestion suggestion = searchHistory.get(i);
            if (newSuggestion.getRank() >= suggestion.getRank()) {
                searchHistory.add(i, newSuggestion);
                added = true;
                break;
            }
        }

        // Reached when the list is empty or every entry outranks the new one, so it goes last.
        if (!added) {
            searchHistory.add(newSuggestion);
        }

        saveSearchHistory(searchHistory);
    }

    protected void saveSearchHistory(List<Suggestion> searchHistory) {
        String json = new Gson().toJson(searchHistory);
        getNamedPreferences(SEARCH_HISTORY).edit().putString(SEARCH_HISTORY, json).apply();
    }

    /**
     * Stores an empty JSON list rather than removing the key; reads return an empty list either
     * way.
     */
    public void clearSearchHistory() {
        String json = new Gson().toJson(new ArrayList<Suggestion>());
        getNamedPreferences(SEARCH_HISTORY).edit().putString(SEARCH_HISTORY, json).apply();
    }


    /**
     * Serialises every entry of the message file into one JSON object; on an encoding failure the
     * error is logged and reported, and the literal "{}" is returned.
     */
    public String getMessagesAsJson() {
        SharedPreferences messagePrefs = getMessagePreferences();
        Map<String, String> messageMap = (Map<String, String>) messagePrefs.getAll();
        String jsonMessages = "{}";
        try {
            jsonMessages = mJacksonFactory.toString(messageMap);
        } catch (IOException e) {
            Ln.v("Could not encode Message object json array");
            Ln.d(e);
            Crashlytics.logException(e);
        }

        return jsonMessages;
    }

    /**
     * Accepted only when the stored state parses as a positive integer; a missing entry or
     * non-numeric text ends in the catch, and "0" or negative values also give false.
     */
    public boolean isTosAccepted() {
        int acceptTos = -2;
        boolean isTosAccepted = false;
        try {
            acceptTos = Integer.parseInt(getMessagePreferences().getString(ACCEPT_TOS_MESSAGE, ""));
            isTosAccepted = acceptTos > 0;
        } catch (NumberFormatException e) {
        }
        return isTosAccepted;
    }

    public void saveMessageState(String key, String state) {
        SharedPreferences messagePrefs = getMessagePreferences();
        SharedPreferences.Editor editor = messagePrefs.edit();
        editor.putString(key, state);
        editor.apply();

        // apply updates the in-memory preferences at once, so this check sees the value just
        // written; the broadcast goes out on every save of an accepted terms state, not only the
        // first.
        if (key.equals(ACCEPT_TOS_MESSAGE) && isTosAccepted()) {
            Intent intent = new Intent("net.solbeno.snakk.ACTION_USER_ACCEPTED_TOS");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    public void saveImageWithTextSwitchState(boolean state) {
        getDefaultPreferences().edit().
                putBoolean(SETTINGS_FILTER_IMAGE_WITH_TEXT, state).apply();
    }

    public boolean isImageTextEnabled() {
        return getDefaultPreferences().getBoolean(SETTINGS_FILTER_IMAGE_WITH_TEXT, false);
    }
}
