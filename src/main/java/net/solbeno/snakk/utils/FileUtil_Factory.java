/*
 * Backs the @Inject constructor of FileUtil for Dagger. The Context provider is the only
 * dependency, and an assertion checks it is non-null when the factory is made.
 */
package net.solbeno.snakk.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FileUtil on the Context its provider returns.
 */
public final class FileUtil_Factory implements Factory<FileUtil> {
  private final Provider<Context> contextProvider;

  public FileUtil_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUtil get() {
    // No state is kept between calls, so separate FileUtil instances share nothing beyond the
    // Context they are given.
    return new FileUtil(contextProvider.get());
  }

  public static Factory<FileUtil> create(Provider<Context> contextProvider) {
    return new FileUtil_Factory(contextProvider);
  }
}
