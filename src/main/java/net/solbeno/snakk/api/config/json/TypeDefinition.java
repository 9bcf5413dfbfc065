/*
 * Describes one content type as deserialized from JSON through the Key annotations, and derives
 * values from it on demand. Plain getters expose the bound fields, while other methods compute
 * request field lists, column counts, fallback navigation sections and API stub lookups. Dynamic
 * categories arrive as raw arrays and are turned into DynamicCategory objects lazily, the first
 * time any category accessor runs. That step fills three unannotated fields that stay outside the
 * JSON binding.
 */
package net.solbeno.snakk.api.config.json;

import android.util.DisplayMetrics;

import com.google.api.client.util.Key;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import net.solbeno.model.layout.BrowseLayout;
import net.solbeno.snakk.api.config.stubs.ContentStub;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.navigation.BrowseArguments;

public class TypeDefinition implements Serializable
{
    /**
     * DESERIALIZED
     */
    @Key("id")
    int id;

    @Key("name")
    String name;

    @Key("short_form")
    String shortForm;

    @Key("extension")
    String extension;

    @Key("universal_prefix")
    String universalPrefix;

    @Key("sections")
    LinkedList<Section> sections;

    @Key("default_section")
    int mDefaultSection;

    @Key("api_stubs")
    LinkedHashMap<String, String> apiStubs;

    @Key("config")
    Config config;

    @Key("strings")
    Translations strings;

    /**
     * Each element is expected as [id, title, thumb], all strings; initDynamicCategories casts
     * them without checks.
     */
    @Key("dynamic_categories")
    List<Object[]> rawDynamicCategories;

    /**
     * INTERNAL
     */
    protected static final int IMAGE_WIDTH = 640;

    LinkedHashMap<String, DynamicCategory> mRawDynamicCategoriesMap;
    List<DynamicCategory> mDynamicCategories;
    protected DynamicCategory mPromotionalDynamicCategory;

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getShortForm()
    {
        return shortForm;
    }

    public String getExtension()
    {
        return extension;
    }

    public Translations getStrings()
    {
        return strings;
    }

    /**
     * Looks the stub up by its toString form and throws IllegalArgumentException when the type
     * does not declare it, instead of returning null.
     */
    public String getApiStub(ContentStub stub)
    {
        if (!apiStubs.containsKey(stub.toString())) {
            throw new IllegalArgumentException("Stub not supported: "+stub);
        }
        return apiStubs.get(stub.toString());
    }

    public String getApiStub(String stubName)
    {
        if (!apiStubs.containsKey(stubName)) {
            throw new IllegalArgumentException("Stub not supported: "+stubName);
        }
        return apiStubs.get(stubName);
    }

    public String getAnalyticsName()
    {
        // Appends a plain s, so a name of photo yields photos.
        return name+"s";
    }

    public String getUniversalPrefix()
    {
        return universalPrefix;
    }

    public BrowseLayout getBrowseType()
    {
        return BrowseLayout.findByValue(config.browseType);
    }

    public int getNumColumns()
    {
        // Two columns unless the layout is ONE_COLUMN_IMAGE; an unknown or null layout keeps 2.
        int n = 2;
        BrowseLayout type = getBrowseType();
        if (type != null) {
            switch (type) {
                case ONE_COLUMN_IMAGE: n = 1;
                default: break;
            }
        }
        return n;
    }

    public String getFields(DisplayMetrics metrics)
    {
        // Thumbnails are requested IMAGE_WIDTH wide and previews at the screen height, so on a
        // screen 1920 pixels high the string ends thumb:640x0,preview:0x1920.
        String fields = "id,ctype,title,description,category,downloads,stars,size,share_url,tags,ctime,author(id,name,gender,age,country,profile_url,photo:medium,ctime),thumb:"+IMAGE_WIDTH+"x0,preview:0x" + metrics.heightPixels;
        return fields;
    }

    @Override
    public String toString()
    {
        return String.format("TypeDefinition(%d,%s)", id, name);
    }

    public LinkedList<Section> getSections()
    {
        // Returns a freshly built list of the three fallback sections on every call.
        return getFallbackSections();
    }

    protected LinkedList<Section> getFallbackSections()
    {
        LinkedList<Section> list = new LinkedList<Section>();
        String[]            stubs = {BrowseArguments.BrowseType.FEATURED.getName(), BrowseArguments.BrowseType.DYNAMIC_CATEGORIES.getName(), BrowseArguments.BrowseType.FAVORITES.getName()};
        String[]            names = {"Hot stuff", "Find", "Favorites"};

        // stubs and names are paired by index, so both arrays must keep the same length and order.
        for (int i = 0; i < stubs.length; i++) {
            Section s = new Section();
            s.stub = stubs[i];
            s.label = names[i];
            list.add(s);
        }

        return list;
    }

    public LinkedHashMap<String, DynamicCategory> getRawDynamicCategoriesMap()
    {
        if (mRawDynamicCategoriesMap == null) {
            initDynamicCategories();
        }
        return mRawDynamicCategoriesMap;
    }

    protected void initDynamicCategories()
    {
        // When dynamic_categories is absent from the JSON, every category accessor throws here.
        if (rawDynamicCategories == null) {
            throw new IllegalStateException("Dynamic categories not found");
        }

        // build raw map
        mRawDynamicCategoriesMap = new LinkedHashMap<String, DynamicCategory>();

        // build usable classes
        mDynamicCategories = new ArrayList<DynamicCategory>();

        // each raw entry is [id, title, thumb]
        for (Object[] rawCategory : rawDynamicCategories) {

            // An entry with fewer than three elements throws ArrayIndexOutOfBoundsException, and a
            // non-string element throws ClassCastException.
            String id = (String) rawCategory[0];
            String title = (String) rawCategory[1];
            String thumb = (String) rawCategory[2];

            DynamicCategory category = new DynamicCategory(id, title, thumb);

            // assign promotional cat
            if (mPromotionalDynamicCategory == null) {
                mPromotionalDynamicCategory = category;
            } else {
                mDynamicCategories.add(category);
            }
            // A repeated id replaces the earlier map value but keeps its original iteration
            // position.
            mRawDynamicCategoriesMap.put(category.getId(), category);
        }
    }

    /**
     * This method returns the Category with the given ID, if it exists (null otherwise)
     * @param catId category ID
     * @return instance if found, null otherwise
     */
    public DynamicCategory findDynamicCategory(String catId)
    {
        // Returns null for an unknown id; the first call may build the categories and can
        // therefore throw.
        return !getRawDynamicCategoriesMap().containsKey(catId) ? null : getRawDynamicCategoriesMap().get(catId);
    }

    public List<DynamicCategory> getDynamicCategories()
    {
        if (mDynamicCategories == null) {
            initDynamicCategories();
        }
        return mDynamicCategories;
    }

    public DynamicCategory getPromotionalCategory()
    {
        // With an empty raw list the promotion stays null, so each call rebuilds the empty
        // collections and still returns null.
        if (mPromotionalDynamicCategory == null) {
            initDynamicCategories();
        }
        return mPromotionalDynamicCategory;
    }

    public int getDefaultSection()
    {
        return mDefaultSection;
    }
}
