/*
 * Builds the application's dependency graph and hands out its shared objects. A Builder collects
 * seven modules, creating defaults for every one except the application module. The constructor's
 * initialize() links a Provider for each binding, passing each factory the providers of the
 * objects it depends on. Most providers are wrapped in ScopedProvider, so the first get() builds
 * the object and every later call returns that same instance for the life of this injector. Getter
 * methods expose those instances, and the inject methods fill the fields of activities and
 * fragments through members injectors chained along the fragment class hierarchy.
 */
package net.solbeno.snakk.injection.components;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.jackson2.JacksonFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.client.android.utils.ClientState;
import net.solbeno.client.time.ZClock;
import net.solbeno.snakk.activity.ControllerActivity;
import net.solbeno.snakk.activity.ControllerActivity_MembersInjector;
import net.solbeno.snakk.activity.StartupActivity;
import net.solbeno.snakk.activity.StartupActivity_MembersInjector;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper_Factory;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.config.ConfigurationLoaderImpl;
import net.solbeno.snakk.api.config.ConfigurationLoaderImpl_Factory;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.helpers.ConfigHelperImpl;
import net.solbeno.snakk.api.config.helpers.ConfigHelperImpl_Factory;
import net.solbeno.snakk.api.config.helpers.StartupHelper;
import net.solbeno.snakk.api.config.helpers.StartupHelperImpl;
import net.solbeno.snakk.api.config.helpers.StartupHelperImpl_Factory;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.api.factory.BrowseApiRequestFactory;
import net.solbeno.snakk.api.factory.BrowseApiRequestFactory_Factory;
import net.solbeno.snakk.api.factory.ConfigApiRequestFactory;
import net.solbeno.snakk.api.factory.ConfigApiRequestFactory_Factory;
import net.solbeno.snakk.api.factory.CrashReportApiRequestFactory;
import net.solbeno.snakk.api.factory.CrashReportApiRequestFactory_Factory;
import net.solbeno.snakk.api.factory.LogsinkApiRequestFactory;
import net.solbeno.snakk.api.factory.LogsinkApiRequestFactory_Factory;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.report.ErrorReporter;
import net.solbeno.snakk.api.report.ErrorReporter_Factory;
import net.solbeno.snakk.api.util.DefaultApiRequestInitializer;
import net.solbeno.snakk.api.util.DefaultApiRequestInitializer_Factory;
import net.solbeno.snakk.data.DataSourceFactory;
import net.solbeno.snakk.data.DataSourceFactory_Factory;
import net.solbeno.snakk.fragment.BaseFragment;
import net.solbeno.snakk.fragment.BaseFragment_MembersInjector;
import net.solbeno.snakk.fragment.BaseListFragment;
import net.solbeno.snakk.fragment.BaseNestedThumbListFragment;
import net.solbeno.snakk.fragment.BaseThumbListFragment;
import net.solbeno.snakk.fragment.BaseThumbListFragment_MembersInjector;
import net.solbeno.snakk.fragment.BiDirectListFragment;
import net.solbeno.snakk.fragment.BiDirectListFragment_MembersInjector;
import net.solbeno.snakk.fragment.CategoriesFragment;
import net.solbeno.snakk.fragment.DynamicCategoriesFragment;
import net.solbeno.snakk.fragment.FavoritesFragment;
import net.solbeno.snakk.fragment.SearchResultFragment;
import net.solbeno.snakk.fragment.dialog.MessageDialogFragment;
import net.solbeno.snakk.fragment.dialog.MessageDialogFragment_MembersInjector;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.helpers.AppboyHelper_Factory;
import net.solbeno.snakk.injection.modules.ApplicationModule;
import net.solbeno.snakk.injection.modules.ApplicationModule_GetContextFactory;
import net.solbeno.snakk.injection.modules.ConfigModule;
import net.solbeno.snakk.injection.modules.ConfigModule_GetAndroidClientStateFactory;
import net.solbeno.snakk.injection.modules.ConfigModule_GetClientInfoFactory;
import net.solbeno.snakk.injection.modules.ConfigModule_GetClientStateFactory;
import net.solbeno.snakk.injection.modules.ConfigModule_GetDefaultClientInfoFactory;
import net.solbeno.snakk.injection.modules.ConfigModule_ProvideHelperFactory;
import net.solbeno.snakk.injection.modules.ConfigModule_ProvideLoaderFactory;
import net.solbeno.snakk.injection.modules.ConfigModule_ProvideStartupHelperFactory;
import net.solbeno.snakk.injection.modules.DataModule;
import net.solbeno.snakk.injection.modules.DataModule_ProvideEmptyParserFactoryFactory;
import net.solbeno.snakk.injection.modules.DataModule_ProvideJacksonFactoryFactory;
import net.solbeno.snakk.injection.modules.DataModule_ProvideJsonParserFactoryFactory;
import net.solbeno.snakk.injection.modules.HttpModule;
import net.solbeno.snakk.injection.modules.HttpModule_ProvideHttpRequestFactoryFactory;
import net.solbeno.snakk.injection.modules.HttpModule_ProvideHttpRequestInitializerFactory;
import net.solbeno.snakk.injection.modules.LoggingModule;
import net.solbeno.snakk.injection.modules.LoggingModule_ProvidesAndroidLoggerFactory;
import net.solbeno.snakk.injection.modules.LoggingModule_ProvidesLogHandlerFactory;
import net.solbeno.snakk.injection.modules.SystemModule;
import net.solbeno.snakk.injection.modules.SystemModule_GetActivityManagerFactory;
import net.solbeno.snakk.injection.modules.SystemModule_GetAppStateHelperFactory;
import net.solbeno.snakk.injection.modules.SystemModule_GetConnectivityManagerFactory;
import net.solbeno.snakk.injection.modules.SystemModule_GetZClockFactory;
import net.solbeno.snakk.injection.modules.ThreadModule;
import net.solbeno.snakk.injection.modules.ThreadModule_GetApiRequestExecutorServiceFactory;
import net.solbeno.snakk.injection.modules.ThreadModule_GetBackgroundExecutorFactory;
import net.solbeno.snakk.injection.modules.ThreadModule_GetDefaultLoopHandlerFactory;
import net.solbeno.snakk.injection.modules.ThreadModule_GetScheduledExecutorFactory;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.log.LogHandler;
import net.solbeno.snakk.log.LogHandlerImpl;
import net.solbeno.snakk.log.LogHandlerImpl_Factory;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.preferences.UppsalaPreferences_Factory;
import net.solbeno.snakk.utils.DeepLinkUtil;
import net.solbeno.snakk.utils.DeepLinkUtil_Factory;
import net.solbeno.snakk.utils.DefaultClientInfo;
import net.solbeno.snakk.utils.FileUtil;
import net.solbeno.snakk.utils.FileUtil_Factory;
import net.solbeno.snakk.utils.ResolveInfoHelper;
import net.solbeno.snakk.utils.ResolveInfoHelper_Factory;

/**
 * Holds one Provider or MembersInjector per binding; all fields are set once in initialize() and
 * only read afterwards, so every getter and inject call on one instance shares the same cached
 * objects.
 */
public final class DaggerInjector implements Injector {
  private Provider<ClientInfo> getClientInfoProvider;
  private Provider<ClientState> getClientStateProvider;
  /**
   * Assigned inside the nested expression in initialize() rather than as its own statement, so it
   * is non-null only after that expression has run.
   */
  private Provider<ConfigurationLoaderImpl> configurationLoaderImplProvider;
  private Provider<ConfigurationLoader> provideLoaderProvider;
  private Provider<DefaultClientInfo> getDefaultClientInfoProvider;
  private Provider<AndroidClientState> getAndroidClientStateProvider;
  private Provider<Context> getContextProvider;
  private Provider<UppsalaPreferences> uppsalaPreferencesProvider;
  private Provider<JacksonFactory> provideJacksonFactoryProvider;
  private Provider<HttpRequestFactory> provideHttpRequestFactoryProvider;
  private Provider<DefaultApiRequestInitializer> defaultApiRequestInitializerProvider;
  private Provider<HttpRequestInitializer> provideHttpRequestInitializerProvider;
  private Provider<ZClock> getZClockProvider;
  private Provider<Handler> getDefaultLoopHandlerProvider;
  private Provider<ExecutorService> getApiRequestExecutorServiceProvider;
  private Provider<ObjectParserFactory> provideJsonParserFactoryProvider;
  private Provider<BrowseApiRequestFactory> browseApiRequestFactoryProvider;
  private Provider<FileUtil> fileUtilProvider;
  private Provider<ActivityManager> getActivityManagerProvider;
  /**
   * Unscoped, like the Jackson, JSON parser, HTTP initializer and HTTP request factory providers:
   * each get() calls the module method again instead of reusing an earlier result.
   */
  private Provider<ObjectParserFactory> provideEmptyParserFactoryProvider;
  private Provider<CrashReportApiRequestFactory> crashReportApiRequestFactoryProvider;
  private Provider<ErrorReporter> errorReporterProvider;
  private Provider<ExecutorService> getBackgroundExecutorProvider;
  private Provider<ScheduledExecutorService> getScheduledExecutorProvider;
  private Provider<LogsinkApiRequestFactory> logsinkApiRequestFactoryProvider;
  private Provider<ConfigHelperImpl> configHelperImplProvider;
  private Provider<LogHandlerImpl> logHandlerImplProvider;
  private Provider<LogHandler> providesLogHandlerProvider;
  private Provider<AndroidLogger> providesAndroidLoggerProvider;
  private Provider<ConfigHelper> provideHelperProvider;
  private Provider<AnalyticsTrackerHelper> analyticsTrackerHelperProvider;
  private Provider<ResolveInfoHelper> resolveInfoHelperProvider;
  private Provider<ConnectivityManager> getConnectivityManagerProvider;
  private Provider<AppStateHelper> getAppStateHelperProvider;
  private Provider<AppboyHelper> appboyHelperProvider;
  private Provider<ConfigApiRequestFactory> configApiRequestFactoryProvider;
  private Provider<StartupHelperImpl> startupHelperImplProvider;
  private Provider<StartupHelper> provideStartupHelperProvider;
  /**
   * Members injectors fill the fields of an already-constructed activity or fragment; they hold
   * providers, not values, so the dependencies are fetched at injection time.
   */
  private MembersInjector<StartupActivity> startupActivityMembersInjector;
  private Provider<DeepLinkUtil> deepLinkUtilProvider;
  private MembersInjector<ControllerActivity> controllerActivityMembersInjector;
  private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<BaseListFragment> baseListFragmentMembersInjector;
  private MembersInjector<CategoriesFragment> categoriesFragmentMembersInjector;
  private Provider<DataSourceFactory> dataSourceFactoryProvider;
  /**
   * Two injectors of the same raw class exist, one for Item and one for DynamicCategory, because
   * each generic parameterization is a separate binding.
   */
  private MembersInjector<BaseThumbListFragment<Item>> baseThumbListFragmentMembersInjector;
  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;
  private MembersInjector<BaseNestedThumbListFragment<Item>>
      baseNestedThumbListFragmentMembersInjector;
  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;
  private MembersInjector<BaseThumbListFragment<DynamicCategory>>
      baseThumbListFragmentMembersInjector1;
  private MembersInjector<BaseNestedThumbListFragment<DynamicCategory>>
      baseNestedThumbListFragmentMembersInjector1;
  private MembersInjector<DynamicCategoriesFragment> dynamicCategoriesFragmentMembersInjector;
  private MembersInjector<BiDirectListFragment> biDirectListFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which guarantees the application module
   * is set and the other modules are non-null before initialize() reads them. The assert runs only
   * when the JVM has assertions enabled.
   */
  private DaggerInjector(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout: a factory keeps the provider reference it is given, so every
   * provider field must already be assigned before it is passed on. A field still null at that
   * point would make the later get() fail with a NullPointerException, not fail here.
   */
  private void initialize(final Builder builder) {
    // Wrapped in ScopedProvider so the whole graph sees one Context; most later bindings take this
    // provider, which is why it is assigned first.
    this.getContextProvider =
        ScopedProvider.create(ApplicationModule_GetContextFactory.create(builder.applicationModule));
    this.getDefaultLoopHandlerProvider =
        ScopedProvider.create(
            ThreadModule_GetDefaultLoopHandlerFactory.create(builder.threadModule));
    // Client info is layered: the default client info needs the Context, and the exposed
    // ClientInfo is derived from that default, so the two must be assigned in this order.
    this.getDefaultClientInfoProvider =
        ScopedProvider.create(
            ConfigModule_GetDefaultClientInfoFactory.create(builder.configModule, getContextProvider));
    this.getClientInfoProvider =
        ScopedProvider.create(
            ConfigModule_GetClientInfoFactory.create(builder.configModule, getDefaultClientInfoProvider));
    // Left unscoped, so the preferences and both parser factories below each call the module
    // method on their own get() calls.
    this.provideJacksonFactoryProvider =
        DataModule_ProvideJacksonFactoryFactory.create(builder.dataModule);
    // Preferences are shared by many bindings (client state, API factories, helpers, fragments),
    // so this scoped provider must exist before any of them is created.
    this.uppsalaPreferencesProvider =
        ScopedProvider.create(
            UppsalaPreferences_Factory.create(getContextProvider, provideJacksonFactoryProvider));
    // Client state needs Context, ClientInfo and preferences; ClientState below is a view derived
    // from this Android-specific state, so both resolve to objects built from the same scoped
    // inputs.
    this.getAndroidClientStateProvider =
        ScopedProvider.create(
            ConfigModule_GetAndroidClientStateFactory.create(
                builder.configModule,
                getContextProvider,
                getClientInfoProvider,
                uppsalaPreferencesProvider));
    this.getClientStateProvider =
        ScopedProvider.create(
            ConfigModule_GetClientStateFactory.create(
                builder.configModule, getAndroidClientStateProvider));
    // The concrete config helper is scoped separately from the interface binding below; both wrap
    // the same underlying instance as long as the module method returns what it is given.
    this.configHelperImplProvider = ScopedProvider.create(ConfigHelperImpl_Factory.create());
    this.provideHelperProvider =
        ScopedProvider.create(
            ConfigModule_ProvideHelperFactory.create(builder.configModule, configHelperImplProvider));
    this.getZClockProvider =
        ScopedProvider.create(SystemModule_GetZClockFactory.create(builder.systemModule));
    // noOp() means no fields of the initializer are injected after construction; only the
    // constructor receives client info, client state and the clock.
    this.defaultApiRequestInitializerProvider =
        ScopedProvider.create(
            DefaultApiRequestInitializer_Factory.create(
                MembersInjectors.<DefaultApiRequestInitializer>noOp(),
                getClientInfoProvider,
                getClientStateProvider,
                getZClockProvider));
    // Unscoped binding over a scoped initializer: each get() may call the module again, but the
    // DefaultApiRequestInitializer it receives is always the single cached one.
    this.provideHttpRequestInitializerProvider =
        HttpModule_ProvideHttpRequestInitializerFactory.create(
            builder.httpModule, defaultApiRequestInitializerProvider);
    // Also unscoped, so each API request factory that asks for an HttpRequestFactory triggers the
    // module method again; the request initializer underneath stays shared.
    this.provideHttpRequestFactoryProvider =
        HttpModule_ProvideHttpRequestFactoryFactory.create(
            builder.httpModule, provideHttpRequestInitializerProvider);
    // One scoped executor is shared by the browse, crash report and config request factories, so
    // their requests compete for the same threads.
    this.getApiRequestExecutorServiceProvider =
        ScopedProvider.create(
            ThreadModule_GetApiRequestExecutorServiceFactory.create(builder.threadModule));
    this.provideJsonParserFactoryProvider =
        DataModule_ProvideJsonParserFactoryFactory.create(
            builder.dataModule, provideJacksonFactoryProvider);
    // Every argument here was assigned by an earlier statement, which is required because the
    // factory stores these provider references as passed.
    this.browseApiRequestFactoryProvider =
        ScopedProvider.create(
            BrowseApiRequestFactory_Factory.create(
                MembersInjectors.<BrowseApiRequestFactory>noOp(),
                getContextProvider,
                provideHttpRequestFactoryProvider,
                getDefaultLoopHandlerProvider,
                getApiRequestExecutorServiceProvider,
                provideJsonParserFactoryProvider,
                uppsalaPreferencesProvider));
    // Scoped FileUtil is reused by the base fragment injector, the bidirectional list fragment and
    // the data source factory.
    this.fileUtilProvider = ScopedProvider.create(FileUtil_Factory.create(getContextProvider));
    // Java evaluates arguments left to right, so the inline assignments here run depth-first
    // before their outer factory is created. For example, provideEmptyParserFactoryProvider is
    // assigned inside the crash report factory call and is already set when the logsink factory
    // reuses it further down. Likewise getScheduledExecutorProvider is assigned before
    // getBackgroundExecutorProvider receives it. The loader's graph reaches error reporting,
    // config requests, scheduling, logging and preferences, so the fields set in this expression
    // must not be read by any statement placed above it.
    this.provideLoaderProvider =
        ScopedProvider.create(
            ConfigModule_ProvideLoaderFactory.create(
                builder.configModule,
                configurationLoaderImplProvider = ScopedProvider.create(ConfigurationLoaderImpl_Factory.create(
                    getContextProvider,
                    getClientInfoProvider,
                    uppsalaPreferencesProvider,
                    errorReporterProvider = ScopedProvider.create(ErrorReporter_Factory.create(
                        crashReportApiRequestFactoryProvider = ScopedProvider.create(CrashReportApiRequestFactory_Factory.create(
                            MembersInjectors.<CrashReportApiRequestFactory>noOp(),
                            getContextProvider,
                            provideHttpRequestFactoryProvider,
                            getDefaultLoopHandlerProvider,
                            getApiRequestExecutorServiceProvider,
                            provideEmptyParserFactoryProvider = DataModule_ProvideEmptyParserFactoryFactory.create(builder.dataModule),
                            getDefaultClientInfoProvider,
                            getClientStateProvider,
                            getActivityManagerProvider = ScopedProvider.create(SystemModule_GetActivityManagerFactory.create(builder.systemModule, getContextProvider)))))),
                    configApiRequestFactoryProvider = ScopedProvider.create(ConfigApiRequestFactory_Factory.create(
                        MembersInjectors.<ConfigApiRequestFactory>noOp(),
                        getContextProvider,
                        provideHttpRequestFactoryProvider,
                        getDefaultLoopHandlerProvider,
                        getApiRequestExecutorServiceProvider,
                        provideJsonParserFactoryProvider,
                        getDefaultClientInfoProvider,
                        getClientStateProvider,
                        uppsalaPreferencesProvider)),
                    getScheduledExecutorProvider = ScopedProvider.create(ThreadModule_GetScheduledExecutorFactory.create(builder.threadModule)),
                    getDefaultLoopHandlerProvider,
                    provideHelperProvider,
                    providesAndroidLoggerProvider = ScopedProvider.create(LoggingModule_ProvidesAndroidLoggerFactory.create(
                        builder.loggingModule,
                        getAndroidClientStateProvider,
                        getZClockProvider,
                        providesLogHandlerProvider = ScopedProvider.create(LoggingModule_ProvidesLogHandlerFactory.create(
                            builder.loggingModule,
                            logHandlerImplProvider = ScopedProvider.create(LogHandlerImpl_Factory.create(
                                logsinkApiRequestFactoryProvider = ScopedProvider.create(LogsinkApiRequestFactory_Factory.create(
                                    MembersInjectors.<LogsinkApiRequestFactory>noOp(),
                                    getContextProvider,
                                    provideHttpRequestFactoryProvider,
                                    getDefaultLoopHandlerProvider,
                                    getBackgroundExecutorProvider = ScopedProvider.create(ThreadModule_GetBackgroundExecutorFactory.create(builder.threadModule, getScheduledExecutorProvider)),
                                    provideEmptyParserFactoryProvider,
                                    getDefaultClientInfoProvider)),
                                getScheduledExecutorProvider,
                                provideHelperProvider)))),
                        uppsalaPreferencesProvider)),
                    provideJacksonFactoryProvider))));
    // Scoped and needing only Context, so it can be created anywhere after getContextProvider;
    // startup helper and several injectors below depend on it.
    this.analyticsTrackerHelperProvider =
        ScopedProvider.create(AnalyticsTrackerHelper_Factory.create(getContextProvider));
    this.resolveInfoHelperProvider =
        ScopedProvider.create(
            ResolveInfoHelper_Factory.create(getContextProvider, uppsalaPreferencesProvider));
    this.getConnectivityManagerProvider =
        ScopedProvider.create(
            SystemModule_GetConnectivityManagerFactory.create(builder.systemModule, getContextProvider));
    // Depends on providesAndroidLoggerProvider, which is assigned only inside the loader
    // expression above, so this statement must stay after it.
    this.getAppStateHelperProvider =
        ScopedProvider.create(
            SystemModule_GetAppStateHelperFactory.create(
                builder.systemModule,
                getConnectivityManagerProvider,
                getDefaultLoopHandlerProvider,
                provideHelperProvider,
                uppsalaPreferencesProvider,
                providesAndroidLoggerProvider));
    // Needs the config helper and preferences; the deep link util and the thumbnail list fragments
    // below take this provider, so it must be assigned before them.
    this.appboyHelperProvider =
        ScopedProvider.create(
            AppboyHelper_Factory.create(
                getContextProvider, provideHelperProvider, uppsalaPreferencesProvider));
    // The startup helper takes the loader provider, so startup work reaches the same cached
    // ConfigurationLoader that getConfigurationLoader() returns.
    this.startupHelperImplProvider =
        ScopedProvider.create(
            StartupHelperImpl_Factory.create(provideLoaderProvider, analyticsTrackerHelperProvider));
    // Binds the StartupHelper interface to the scoped implementation above, wrapped again so the
    // interface binding also yields one instance.
    this.provideStartupHelperProvider =
        ScopedProvider.create(
            ConfigModule_ProvideStartupHelperFactory.create(
                builder.configModule, startupHelperImplProvider));
    // noOp() as the first argument means no superclass fields are injected before these three
    // StartupActivity fields are filled.
    this.startupActivityMembersInjector =
        StartupActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideStartupHelperProvider,
            getAppStateHelperProvider,
            analyticsTrackerHelperProvider);
    // Scoped but created only for ControllerActivity; no getter exposes it.
    this.deepLinkUtilProvider =
        ScopedProvider.create(
            DeepLinkUtil_Factory.create(getContextProvider, appboyHelperProvider, provideHelperProvider));
    // ControllerActivity receives eight providers; the loader and helper it gets are the same
    // cached instances returned by this injector's getters.
    this.controllerActivityMembersInjector =
        ControllerActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideHelperProvider,
            provideLoaderProvider,
            getAppStateHelperProvider,
            analyticsTrackerHelperProvider,
            uppsalaPreferencesProvider,
            appboyHelperProvider,
            resolveInfoHelperProvider,
            deepLinkUtilProvider);
    // Uses errorReporterProvider, which exists only after the loader expression has assigned it.
    this.messageDialogFragmentMembersInjector =
        MessageDialogFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideLoaderProvider,
            errorReporterProvider,
            uppsalaPreferencesProvider);
    // Root of the fragment chain: fills the preferences and FileUtil fields that every fragment
    // injector below inherits through delegation.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), uppsalaPreferencesProvider, fileUtilProvider);
    // Delegation means BaseListFragment adds no fields of its own; injecting it just runs the base
    // fragment injector.
    this.baseListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);
    // Categories fragments receive exactly the base fragment fields and nothing more.
    this.categoriesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentMembersInjector);
    // The data source factory takes the browse request factory, so it must follow
    // browseApiRequestFactoryProvider; both thumbnail list injectors share this one scoped
    // instance.
    this.dataSourceFactoryProvider =
        ScopedProvider.create(
            DataSourceFactory_Factory.create(
                browseApiRequestFactoryProvider,
                getDefaultLoopHandlerProvider,
                provideHelperProvider,
                fileUtilProvider));
    // Runs the list injector first for inherited fields, then fills the thumbnail list's own
    // fields, here for the Item parameterization.
    this.baseThumbListFragmentMembersInjector =
        BaseThumbListFragment_MembersInjector.create(
            baseListFragmentMembersInjector,
            dataSourceFactoryProvider,
            providesAndroidLoggerProvider,
            getAppStateHelperProvider,
            provideHelperProvider,
            analyticsTrackerHelperProvider,
            appboyHelperProvider);
    // Favorites fragments get only the Item thumbnail list fields.
    this.favoritesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseThumbListFragmentMembersInjector);
    // The nested thumbnail list adds no fields, so it forwards to the Item thumbnail list
    // injector.
    this.baseNestedThumbListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseThumbListFragmentMembersInjector);
    // Search results chain through nested list, thumbnail list, list and base fragment injectors,
    // so one call fills all four levels.
    this.searchResultFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseNestedThumbListFragmentMembersInjector);
    // Same arguments as baseThumbListFragmentMembersInjector but for DynamicCategory, so both
    // parameterizations receive the same shared providers.
    this.baseThumbListFragmentMembersInjector1 =
        BaseThumbListFragment_MembersInjector.create(
            baseListFragmentMembersInjector,
            dataSourceFactoryProvider,
            providesAndroidLoggerProvider,
            getAppStateHelperProvider,
            provideHelperProvider,
            analyticsTrackerHelperProvider,
            appboyHelperProvider);
    // Nested thumbnail list over DynamicCategory, again adding no fields of its own.
    this.baseNestedThumbListFragmentMembersInjector1 =
        MembersInjectors.delegatingTo(baseThumbListFragmentMembersInjector1);
    // Dynamic category fragments are filled entirely through the DynamicCategory chain.
    this.dynamicCategoriesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseNestedThumbListFragmentMembersInjector1);
    // Builds on the Item nested list chain and then adds the FileUtil field, so it must follow
    // baseNestedThumbListFragmentMembersInjector.
    this.biDirectListFragmentMembersInjector =
        BiDirectListFragment_MembersInjector.create(
            baseNestedThumbListFragmentMembersInjector, fileUtilProvider);
  }

  /**
   * Like every getter below, returns the cached scoped instance; the first call anywhere builds
   * it, and later calls return the same object.
   */
  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  @Override
  public Handler getDefaultHandler() {
    return getDefaultLoopHandlerProvider.get();
  }

  @Override
  public ClientInfo getClientInfo() {
    return getClientInfoProvider.get();
  }

  @Override
  public ClientState getClientState() {
    return getClientStateProvider.get();
  }

  @Override
  public ConfigHelper getConfigHelper() {
    return provideHelperProvider.get();
  }

  @Override
  public BrowseApiRequestFactory getBrowseApiRequestFactory() {
    return browseApiRequestFactoryProvider.get();
  }

  /**
   * The first call builds the loader together with the error reporter, config request factory,
   * scheduler and logger it depends on, unless an earlier call already built them.
   */
  @Override
  public ConfigurationLoader getConfigurationLoader() {
    return provideLoaderProvider.get();
  }

  @Override
  public AndroidLogger getAndroidLogger() {
    // Returns the same logger that AppStateHelper and the thumbnail list fragments receive.
    return providesAndroidLoggerProvider.get();
  }

  @Override
  public LogHandler getLogHandler() {
    // Shares the instance that the logger was built with, because both come from the same scoped
    // provider.
    return providesLogHandlerProvider.get();
  }

  @Override
  public CrashReportApiRequestFactory getCrashReportApiRequestFactory() {
    // Same instance the error reporter uses, since the error reporter was built with this
    // provider.
    return crashReportApiRequestFactoryProvider.get();
  }

  @Override
  public UppsalaPreferences getUppsalaPreferences() {
    return uppsalaPreferencesProvider.get();
  }

  @Override
  public AnalyticsTrackerHelper getAnalyticsTrackerHelper() {
    return analyticsTrackerHelperProvider.get();
  }

  @Override
  public ResolveInfoHelper getResolveInfoHelper() {
    return resolveInfoHelperProvider.get();
  }

  @Override
  public AppStateHelper getAppStateHelper() {
    return getAppStateHelperProvider.get();
  }

  @Override
  public AppboyHelper getAppboyHelper() {
    return appboyHelperProvider.get();
  }

  @Override
  public FileUtil getFileUtil() {
    return fileUtilProvider.get();
  }

  /**
   * Fills the activity's fields only; the activity itself must already exist, and a null argument
   * is passed straight to the members injector.
   */
  @Override
  public void inject(StartupActivity startupActivity) {
    startupActivityMembersInjector.injectMembers(startupActivity);
  }

  @Override
  public void inject(ControllerActivity controllerActivity) {
    controllerActivityMembersInjector.injectMembers(controllerActivity);
  }

  @Override
  public void inject(MessageDialogFragment messageDialogFragment) {
    messageDialogFragmentMembersInjector.injectMembers(messageDialogFragment);
  }

  /**
   * Fills only the base fragment fields, through the delegation chain set in initialize().
   */
  @Override
  public void inject(CategoriesFragment categoriesFragment) {
    categoriesFragmentMembersInjector.injectMembers(categoriesFragment);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    favoritesFragmentMembersInjector.injectMembers(favoritesFragment);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentMembersInjector.injectMembers(searchResultFragment);
  }

  @Override
  public void inject(DynamicCategoriesFragment dynamicCategoriesFragment) {
    dynamicCategoriesFragmentMembersInjector.injectMembers(dynamicCategoriesFragment);
  }

  /**
   * Fills base, list, thumbnail list and nested list fields for the Item parameterization, then
   * the FileUtil field.
   */
  @Override
  public void inject(BiDirectListFragment biDirectListFragment) {
    biDirectListFragmentMembersInjector.injectMembers(biDirectListFragment);
  }

  /**
   * Collects module instances; each setter rejects null immediately, and an unset module is later
   * created with its no-argument constructor by build().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ConfigModule configModule;

    private DataModule dataModule;

    private LoggingModule loggingModule;

    private SystemModule systemModule;

    private ThreadModule threadModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Can be called repeatedly: modules defaulted on the first call are stored in the builder, so
     * later injectors reuse those same module objects.
     */
    public Injector build() {
      // The application module has no default because it supplies the Context the rest of the
      // graph depends on.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      // Each default is created only when no module was set, so a module passed in earlier is
      // kept.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (threadModule == null) {
        this.threadModule = new ThreadModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      // The builder is handed over whole; initialize() reads its module fields directly.
      return new DaggerInjector(this);
    }

    /**
     * Required before build(); passing null fails here with a NullPointerException rather than
     * later in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Optional; it overrides the default ConfigModule that build() would create otherwise, and the
     * same applies to each setter below.
     */
    public Builder configModule(ConfigModule configModule) {
      if (configModule == null) {
        throw new NullPointerException("configModule");
      }
      this.configModule = configModule;
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException("dataModule");
      }
      this.dataModule = dataModule;
      return this;
    }

    public Builder loggingModule(LoggingModule loggingModule) {
      if (loggingModule == null) {
        throw new NullPointerException("loggingModule");
      }
      this.loggingModule = loggingModule;
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }

    public Builder threadModule(ThreadModule threadModule) {
      if (threadModule == null) {
        throw new NullPointerException("threadModule");
      }
      this.threadModule = threadModule;
      return this;
    }

    /**
     * Replacing the HTTP module changes the request initializer and request factory used by every
     * API request factory in the graph.
     */
    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
