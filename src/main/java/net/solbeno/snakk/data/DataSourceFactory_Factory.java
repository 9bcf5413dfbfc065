/*
 * Dagger factory that keeps one provider for each DataSourceFactory constructor argument. On each
 * get() it pulls a value from every provider and builds a new DataSourceFactory. create() is the
 * static entry point that wires the four providers in.
 */
package net.solbeno.snakk.data;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.BrowseApiRequestFactory;
import net.solbeno.snakk.utils.FileUtil;

public final class DataSourceFactory_Factory implements Factory<DataSourceFactory> {
  private final Provider<BrowseApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public DataSourceFactory_Factory(
      Provider<BrowseApiRequestFactory> apiRequestFactoryProvider,
      Provider<Handler> handlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<FileUtil> fileUtilProvider) {
    // These checks are assert statements, so they run only when Java assertions are enabled.
    // Otherwise a null provider shows up only when get() calls it.
    assert apiRequestFactoryProvider != null;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert fileUtilProvider != null;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public DataSourceFactory get() {
    // The providers are queried on every call, so whether two factories share arguments depends on
    // how each provider supplies its values.
    return new DataSourceFactory(
        apiRequestFactoryProvider.get(),
        handlerProvider.get(),
        configHelperProvider.get(),
        fileUtilProvider.get());
  }

  public static Factory<DataSourceFactory> create(
      Provider<BrowseApiRequestFactory> apiRequestFactoryProvider,
      Provider<Handler> handlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<FileUtil> fileUtilProvider) {
    return new DataSourceFactory_Factory(
        apiRequestFactoryProvider, handlerProvider, configHelperProvider, fileUtilProvider);
  }
}
