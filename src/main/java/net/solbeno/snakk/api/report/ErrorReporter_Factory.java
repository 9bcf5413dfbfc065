/*
 * Dagger factory that builds ErrorReporter instances from a provider of the crash report request
 * factory.
 */
package net.solbeno.snakk.api.report;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.factory.CrashReportApiRequestFactory;

public final class ErrorReporter_Factory implements Factory<ErrorReporter> {
  private final Provider<CrashReportApiRequestFactory> crashReportApiRequestFactoryProvider;

  public ErrorReporter_Factory(
      Provider<CrashReportApiRequestFactory> crashReportApiRequestFactoryProvider) {
    // This check only runs when Java assertions are enabled.
    assert crashReportApiRequestFactoryProvider != null;
    this.crashReportApiRequestFactoryProvider = crashReportApiRequestFactoryProvider;
  }

  @Override
  public ErrorReporter get() {
    // Makes a new ErrorReporter and asks the provider again on every call, so nothing is cached
    // here.
    return new ErrorReporter(crashReportApiRequestFactoryProvider.get());
  }

  public static Factory<ErrorReporter> create(
      Provider<CrashReportApiRequestFactory> crashReportApiRequestFactoryProvider) {
    return new ErrorReporter_Factory(crashReportApiRequestFactoryProvider);
  }
}
