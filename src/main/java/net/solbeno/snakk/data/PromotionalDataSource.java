/*
 * Browse source for the wallpaper type's promotional category. Its arguments are built from the
 * config in the constructor, using the second section of the type definition, and paging works as
 * in BrowseApiDataSource. getItemCount exposes at most MAX_ITEMS, though more items may be stored.
 * refreshContent points the arguments at the config's current promotional category and fetches
 * only when that category's id has changed. The layout hooks ask for three slightly wider columns
 * and the horizontal fetch offset.
 */
package net.solbeno.snakk.data;

import android.os.Handler;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.json.Section;
import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.api.factory.BrowseApiRequestFactory;
import net.solbeno.snakk.navigation.BrowseArguments;

public class PromotionalDataSource extends BrowseApiDataSource {

    public static final int MAX_ITEMS = 6;

    protected ConfigHelper mConfigHelper;

    PromotionalDataSource(Handler mDefaultHandler, ConfigHelper configHelper, BrowseApiRequestFactory factory) {
        super(mDefaultHandler, factory,
                makePromoDCArguments(configHelper.getConfig().getWallpaperTypeDefinition()));
        mConfigHelper = configHelper;
    }

    @Override
    public int getNumColumns() {
        return 3;
    }

    /**
     * The promotional datasource uses slightly wider columns.
     */
    @Override
    public float getColumnSizeFactor() {
        return 1.15f;
    }

    /**
     * The promotional datasource uses the horizontal fetch offset.
     *
     * @return number of items from the end at which the next page is fetched
     */
    @Override
    public int getFetchOffset() {
        return HORIZONTAL_FETCH_OFFSET;
    }

    @Override
    public void refreshContent() {
        // Without a loaded config, a refresh does nothing.
        if (mConfigHelper.hasConfig()) {
            DynamicCategory promotionalCategory = mConfigHelper.getConfig().getWallpaperTypeDefinition()
                    .getPromotionalCategory();
            // The old id is read before the arguments are replaced so the two can be compared.
            String currentId = mBrowseArguments.getDynamicCategory().getId();
            mBrowseArguments = getBrowseArguments().setDynamicCategory(promotionalCategory);

            // An unchanged category sends no request. A new one goes through fetchItems, which
            // uses the stored page and cursor.
            if (!currentId.equals(promotionalCategory.getId())) {
                fetchItems();
            }
        }
    }

    protected static BrowseArguments makePromoDCArguments(TypeDefinition typeDefinition) {
        DynamicCategory promotionalCategory = typeDefinition.getPromotionalCategory();
        return new BrowseArguments()
                .setTypeDefinition(typeDefinition)
                .setSection((Section) typeDefinition.getSections().get(1))
                .setDynamicCategory(promotionalCategory)
                .setBrowseType(BrowseArguments.BrowseType.PROMO_EVENT);
    }

    /*
     * The promotional data source shows a maximum of MAX_ITEMS
     */
    @Override
    public int getItemCount() {
        // Example: with 20 stored items this returns 6; with 4 it returns 4.
        return Math.min(super.getItemCount(), MAX_ITEMS);
    }

    public String getLastItemId() {
        // Reads position 5, so at least six items must be loaded.
        return getItem(MAX_ITEMS - 1).getId();
    }

}
