/*
 * Carries the arguments of a browse or search screen and turns them into other forms: an Android
 * Bundle and back, search log parameters, a tracking page name and Appboy event properties. Fields
 * are filled through chained setters or read from a Bundle under the key constants below, and
 * makeBundle writes them back under the same keys. setQuery and setDynamicCategory also set the
 * browse type, so a later setBrowseType call overrides them. readyAppboyLogging must run before
 * the two Appboy getters, which return null until then.
 */
package net.solbeno.snakk.navigation;

import android.net.Uri;
import android.os.Bundle;

import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.LogItem;
import net.solbeno.log.SearchParams;
import net.solbeno.model.content.ListType;
import net.solbeno.snakk.analytics.TrackingTag;
import net.solbeno.snakk.api.config.json.Section;
import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.content.DynamicCategory;

public class BrowseArguments {
    protected String queryString;
    protected TypeDefinition typeDefinition;
    protected Section section;
    protected DynamicCategory dynamicCategory;
    protected LogItem logItem;
    protected ClickInfo clickInfo;
    protected Uri fileUri;
    protected String mPackageName;
    /**
     * Both Appboy collections stay null until readyAppboyLogging fills them, and neither is
     * written to or read from a Bundle.
     */
    protected ArrayList<String> mAppboyAttributeArray;
    protected AppboyProperties mAppboyProperties;
    protected LogItem source;
    /**
     * Set directly or as a side effect of setQuery and setDynamicCategory; its name feeds
     * makeSearchParams and getFabricSectionName.
     */
    protected BrowseType mBrowseType;

    public static final String CONTENT_TYPE = "content_type";
    public static final String QUERY = "query";
    public static final String SECTION = "section";
    public static final String DYNAMIC_CATEGORY = "d_category";
    public static final String FILE_URI = "file_uri";
    public static final String PACKAGE_NAME = "package_name";
    public static final String KEY_ARGS = "args";
    public static final String CLICK_INFO = "click_info";
    public static final String LOG_ITEM = "log_item";
    public static final String SOURCE = "source";
    public static final String BROWSE_TYPE = "browse_type";

    public BrowseArguments() {
    }

    /**
     * Any key absent from the bundle leaves its field null; each cast assumes the key holds the
     * type makeBundle stored there, otherwise a ClassCastException is thrown.
     */
    public BrowseArguments(Bundle bundle) {
        if (bundle == null) {
            throw new IllegalArgumentException("Getting BrowseArguments from null Bundle");
        }

        this.queryString = bundle.getString(QUERY);
        this.typeDefinition = (TypeDefinition) bundle.getSerializable(CONTENT_TYPE);
        this.section = (Section) bundle.getSerializable(SECTION);
        this.dynamicCategory = (DynamicCategory) bundle.getSerializable(DYNAMIC_CATEGORY);
        this.clickInfo = (ClickInfo) bundle.getSerializable(CLICK_INFO);
        this.logItem = (LogItem) bundle.getSerializable(LOG_ITEM);
        this.fileUri = bundle.getParcelable(FILE_URI);
        this.mPackageName = bundle.getString(PACKAGE_NAME);
        this.source = (LogItem) bundle.getSerializable(SOURCE);
        this.mBrowseType = (BrowseType) bundle.getSerializable(BROWSE_TYPE);
    }

    public Bundle makeBundle() {
        Bundle bundle = new Bundle();

        if (this.queryString != null) {
            bundle.putString(QUERY, this.queryString);
        }
        // Unlike the other fields, the content type is written even when null, so its key is
        // always present; reading it back still yields null.
        bundle.putSerializable(CONTENT_TYPE, this.typeDefinition);
        if (this.section != null) {
            bundle.putSerializable(SECTION, this.section);
        }
        if (this.dynamicCategory != null) {
            bundle.putSerializable(DYNAMIC_CATEGORY, this.dynamicCategory);
        }
        if (this.clickInfo != null) {
            bundle.putSerializable(CLICK_INFO, this.clickInfo);
        }
        if (this.logItem != null) {
            bundle.putSerializable(LOG_ITEM, this.logItem);
        }
        if (this.fileUri != null) {
            bundle.putParcelable(FILE_URI, this.fileUri);
        }
        if (this.mPackageName != null) {
            bundle.putString(PACKAGE_NAME, this.mPackageName);
        }
        if (this.source != null) {
            bundle.putSerializable(SOURCE, this.source);
        }
        if (this.mBrowseType != null) {
            bundle.putSerializable(BROWSE_TYPE, this.mBrowseType);
        }

        return bundle;
    }

    public TypeDefinition getContentType() {
        return this.typeDefinition;
    }

    public Section getSection() {
        return section;
    }

    public String getQueryString() {
        return this.queryString;
    }

    /**
     * Depends only on the query string, not on the browse type, so a SEARCH type set through
     * setBrowseType alone does not make this a search.
     */
    public boolean isSearch() {
        return getQueryString() != null;
    }

    /**
     * Builds the search log record from the current fields; the browse type and type definition
     * must be set because both are dereferenced unconditionally, while query, dynamic category and
     * source are copied only when present.
     */
    public SearchParams makeSearchParams() {
        SearchParams searchParams = new SearchParams();
        if (this.getQueryString() != null) {
            searchParams.setQuery(this.getQueryString());
        }
        // The section slot receives the browse type's name, for example "search" after setQuery,
        // not the Section object's stub.
        searchParams.setSection(this.getBrowseType().getName());
        if (this.dynamicCategory != null) {
            searchParams.setDynamicCategory(this.dynamicCategory.getId());
        }
        if (this.source != null) {
            searchParams.setSource(this.source);
        }
        searchParams.setCtype((byte) this.typeDefinition.getId());
        return searchParams;
    }

    public DynamicCategory getDynamicCategory() {
        return this.dynamicCategory;
    }

    /**
     * Also switches the browse type to DYNAMIC_CATEGORY, replacing any earlier type, including
     * SEARCH from setQuery.
     */
    public BrowseArguments setDynamicCategory(DynamicCategory dynamicCategory) {
        this.dynamicCategory = dynamicCategory;
        this.mBrowseType = BrowseType.DYNAMIC_CATEGORY;
        return this;
    }

    public LogItem getLogItem() {
        return logItem;
    }

    public BrowseArguments setLogItem(LogItem logItem) {
        this.logItem = logItem;
        return this;
    }

    public ClickInfo getClickInfo() {
        return clickInfo;
    }

    public BrowseArguments setClickInfo(ClickInfo clickInfo) {
        this.clickInfo = clickInfo;
        return this;
    }

    public Uri getFileUri() {
        return this.fileUri;
    }

    public BrowseArguments setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
        return this;
    }

    /**
     * Builds a dot-joined page name that always ends in the BROWSE tag name. With a query and a
     * dynamic category labelled "Pets" it gives "Pets." + CATEGORY name + "." + BROWSE name; with
     * a query alone, SEARCH name + "." + BROWSE name; without a query, section stub + "." + BROWSE
     * name, or just the BROWSE name when there is no section or its stub is null.
     */
    public String getBrowsePageTrackingName() {
        String tagName = null;
        if (isSearch()) {
            if (dynamicCategory != null) {
                tagName = dynamicCategory.getLabel() + "." + TrackingTag.CATEGORY.getName();
            } else {
                tagName = TrackingTag.SEARCH.getName();
            }
        } else {
            if (section != null) {
                tagName = section.stub;
            }
        }
        if (tagName == null) {
            tagName = TrackingTag.BROWSE.getName();
        } else {
            tagName += "." + TrackingTag.BROWSE.getName();
        }

        return tagName;
    }

    public BrowseArguments setPackageName(String packageName) {
        this.mPackageName = packageName;
        return this;
    }

    /**
     * Rebuilds both collections from scratch on each call, dropping earlier values. Each present
     * value goes into the property map under a named key and into the attribute list, in the order
     * item id, category id, dynamic category id, section stub, package name; absent fields add
     * nothing, so with only a section set the list holds that one stub.
     */
    public void readyAppboyLogging() {
        mAppboyProperties = new AppboyProperties();
        mAppboyAttributeArray = new ArrayList<>();

        if (getLogItem() != null) {
            final String itemID = getLogItem().getId();
            mAppboyProperties.addProperty("item_id", itemID);
            mAppboyAttributeArray.add(itemID);
            final String categoryID = String.valueOf(getLogItem().getCategory());
            mAppboyProperties.addProperty("category_id", categoryID);
            mAppboyAttributeArray.add(String.valueOf(categoryID));
        }

        if (dynamicCategory != null) {
            final String dynamicCategoryId = dynamicCategory.getId();
            mAppboyProperties.addProperty("dynamic_category_id", dynamicCategoryId);
            mAppboyAttributeArray.add(dynamicCategoryId);
        }

        if (section != null) {
            // The local name shadows the field, which is why the field is read as this.section.
            final String section = this.section.stub;
            mAppboyProperties.addProperty("section", section);
            mAppboyAttributeArray.add(section);
        }

        if (mPackageName != null) {
            mAppboyProperties.addProperty("app_id", mPackageName);
            mAppboyAttributeArray.add(mPackageName);
        }
    }

    public AppboyProperties getAppboyProperties() { return mAppboyProperties; }

    public ArrayList<String> getAppboyAttributeArray() { return mAppboyAttributeArray; }

    public BrowseArguments setSection(Section section) {
        this.section = section;
        return this;
    }

    public BrowseArguments setSource(LogItem source) {
        this.source = source;
        return this;
    }

    //the following methods return the correct attribute for logging based on the content of each variable
    public String getFabricSectionName() {
        // Same browse type name that makeSearchParams stores as the section; a browse type must be
        // set first.
        return getBrowseType().getName();
    }

    public String getFabricCategoryName() {
        // Falls back to the literal "N/A" when no dynamic category is set, so logging gets a
        // placeholder instead of a missing category.
        return getDynamicCategory() != null ? getDynamicCategory().getId() : "N/A";
    }

    public BrowseArguments setTypeDefinition(TypeDefinition typeDefinition) {
        this.typeDefinition = typeDefinition;
        return this;
    }

    /**
     * Also switches the browse type to SEARCH, whatever query value is passed.
     */
    public BrowseArguments setQuery(String query) {
        this.queryString = query;
        this.mBrowseType = BrowseType.SEARCH;
        return this;
    }

    public BrowseArguments setBrowseType(BrowseType browseType) {
        mBrowseType = browseType;
        return this;
    }

    public BrowseType getBrowseType() {
        return mBrowseType;
    }

    /**
     * Each browse screen kind pairs the list type it shows with the name used in search params and
     * logging, for example FAVORITES logs as "my_lists"; five of the seven share ListType.NORMAL.
     */
    public enum BrowseType {
        RECENTLY_SHARED(ListType.RECENTLY_SHARED, "recently_shared"),
        FAVORITES(ListType.FAVORITES, "my_lists"),
        FEATURED(ListType.NORMAL, "featured"),
        PROMO_EVENT(ListType.NORMAL, "promoted_event"),
        DYNAMIC_CATEGORY(ListType.NORMAL, "dynamic_category"),
        DYNAMIC_CATEGORIES(ListType.NORMAL, "dynamic_categories"),
        SEARCH(ListType.NORMAL, "search");

        private ListType mListType;
        private String mName;

        BrowseType(ListType listType, String name) {
            mListType = listType;
            mName = name;
        }

        public ListType getListType() {
            return mListType;
        }

        public String getName() {
            return mName;
        }
    }
}
