/*
 * Supplies the dynamic categories of the current content type as a single list, read from the
 * browse arguments with no network request. fetchItems delivers them at index 0, so a repeated
 * fetch replaces the earlier list.
 */
package net.solbeno.snakk.data;

import android.os.Handler;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.navigation.BrowseArguments;

public class DynamicCategoriesDataSource extends DataSource<DynamicCategory> {

    protected ConfigHelper mConfigHelper;

    DynamicCategoriesDataSource(
            Handler mDefaultHandler, ConfigHelper mConfigHelper, BrowseArguments browseArguments) {
        super(mDefaultHandler, browseArguments);
        this.mConfigHelper = mConfigHelper;
    }

    @Override
    public void fetchItems() {
        // Calls updateItems directly rather than posting it, so the delegate is notified on the
        // calling thread, inside onAttach.
        updateItems(0, getTypeDefinition().getDynamicCategories());
    }

    /**
     * Nothing to refresh, since the list comes only from the type definition.
     */
    @Override
    public void refreshContent() {
    }

    protected TypeDefinition getTypeDefinition() {
        return mBrowseArguments.getContentType();
    }

    /**
     * The number of columns is taken from the type definition.
     */
    @Override
    public int getNumColumns() {
        return getTypeDefinition().getNumColumns();
    }

}
