/*
 * Holds a type, id, name and query for a shared item and turns them into and out of a JSON string
 * with four string keys. The string constructor parses that JSON, and createJsonStringMetadata
 * writes it back. setQuery fills the query from browse arguments and returns this so it can be
 * chained before serializing.
 */
package net.solbeno.snakk.utils;

import com.crashlytics.android.Crashlytics;

import net.solbeno.snakk.navigation.BrowseArguments;

import org.json.JSONException;
import org.json.JSONObject;

public class MessengerMetadata {
    private static final String KEY_TYPE = "type";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_QUERY = "query";
    private String mType, mId, mName, mQuery;

    public MessengerMetadata(String type, String id, String name){
        mType = type;
        mId = id;
        mName = name;
        // Starting the query as an empty string rather than null means the "query" key is still
        // written, because org.json drops a key whose value is null.
        mQuery = "";
    }

    /**
     * getString throws if a key is missing, and the exception is only printed. Fields read before
     * the failing key keep their values and the later ones stay null; for example, JSON with no
     * "query" key leaves type, id and name set and the query null.
     */
    public MessengerMetadata(String jsonStringMetadata){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStringMetadata);
            mType = jsonObject.getString(KEY_TYPE);
            mId = jsonObject.getString(KEY_ID);
            mName = jsonObject.getString(KEY_NAME);
            mQuery = jsonObject.getString(KEY_QUERY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String createJsonStringMetadata(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_TYPE, mType);
            jsonObject.put(KEY_ID, mId);
            jsonObject.put(KEY_NAME, mName);
            jsonObject.put(KEY_QUERY, mQuery);
        } catch (JSONException e) {
            Crashlytics.logException(e);
        }

        return jsonObject.toString();
    }

    public String getType(){
        return mType;
    }

    public String getId(){
        return mId;
    }

    public String getName(){
        return mName;
    }

    public String getQuery(){
        return mQuery;
    }

    /**
     * Uses the first of these that applies: the query string, then the dynamic category id, then
     * an empty string for RECENTLY_SHARED, then the name.
     */
    public MessengerMetadata setQuery(BrowseArguments browseArguments){
        mQuery = browseArguments.getQueryString();
        if(mQuery == null){
            if(browseArguments.getDynamicCategory() != null)
                mQuery = browseArguments.getDynamicCategory().getId();
            else {
                if(browseArguments.getBrowseType().equals(
                        BrowseArguments.BrowseType.RECENTLY_SHARED))
                    mQuery = "";
                else
                    mQuery = mName;
            }
        }

        return this;
    }
}
