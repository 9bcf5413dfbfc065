/*
 * Builds each kind of data source. Every source gets the same handler, plus whichever of the API
 * request factory, config helper or a FileUtil directory its constructor needs. Each call returns
 * a new instance; the factory keeps nothing from one call to the next.
 */
package net.solbeno.snakk.data;

import android.os.Handler;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.BrowseApiRequestFactory;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.utils.FileUtil;

public class DataSourceFactory {

    protected final BrowseApiRequestFactory mApiRequestFactory;

    protected final Handler mHandler;

    protected final ConfigHelper mConfigHelper;

    protected final FileUtil mFileUtil;


    public DataSourceFactory(BrowseApiRequestFactory apiRequestFactory,
            Handler handler,
            ConfigHelper configHelper,
            FileUtil fileUtil) {
        mApiRequestFactory = apiRequestFactory;
        mHandler = handler;
        mConfigHelper = configHelper;
        mFileUtil = fileUtil;
    }

    public BrowseApiDataSource newApiDataSource(BrowseArguments browseArguments) {
        return new BrowseApiDataSource(mHandler, mApiRequestFactory, browseArguments);
    }

    public PromotionalDataSource newPromotionalDataSource() {
        // Takes no browse arguments, because the promotional source builds its own from
        // configHelper.getConfig() during construction.
        return new PromotionalDataSource(mHandler, mConfigHelper, mApiRequestFactory);
    }

    public FavoritesDataSource newFavoriteDataSource(BrowseArguments browseArguments) {
        // Favorites come from the favorites directory, while recently shared items come from the
        // default files directory.
        return new FavoritesDataSource(mHandler, browseArguments, mFileUtil.getFavoritesDir());
    }

    public DynamicCategoriesDataSource newDynamicCategoryDataSource(BrowseArguments browseArguments) {
        return new DynamicCategoriesDataSource(mHandler, mConfigHelper, browseArguments);
    }

    public RecentlySharedDataSource newRecentlySharedDataSourceDataSource(BrowseArguments browseArguments) {
        return new RecentlySharedDataSource(mHandler, browseArguments, mFileUtil.getDefaultFilesDir());
    }
}
