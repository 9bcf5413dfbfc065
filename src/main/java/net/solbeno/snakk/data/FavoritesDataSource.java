/*
 * Lists every file in the favorites directory, newest first, skipping favorites.jpg and
 * download.jpg by name, in three columns.
 */
package net.solbeno.snakk.data;

import android.os.Handler;

import java.io.File;

import net.solbeno.snakk.navigation.BrowseArguments;

public class FavoritesDataSource extends LocalFileDataSource {

    FavoritesDataSource(Handler mDefaultHandler, BrowseArguments browseArguments, File favoritesDir) {
        super(mDefaultHandler, browseArguments, favoritesDir, NO_MAX_ITEMS, "favorites.jpg");
    }

    @Override
    public int getNumColumns() {
        return 3;
    }
}
