/*
 * Lists up to ten of the newest files in the default files directory, skipping share.jpg and
 * download.jpg by name, in four columns.
 */
package net.solbeno.snakk.data;

import android.os.Handler;

import java.io.File;

import net.solbeno.snakk.navigation.BrowseArguments;

public class RecentlySharedDataSource extends LocalFileDataSource {

    /**
     * Passed as the cap, so the listing stops once ten items have been collected.
     */
    protected static final int MAX_ITEMS = 10;

    RecentlySharedDataSource(Handler defaultHandler, BrowseArguments browseArguments, File defaultFilesDir) {
        super(defaultHandler, browseArguments, defaultFilesDir, MAX_ITEMS, "share.jpg");
    }

    @Override
    public int getNumColumns() {
        return 4;
    }
}
