/*
 * Fills the injected fields of a BaseFragment. The Fragment supertype injector runs first, and
 * then the preferences and FileUtil providers are each asked once. Their results are written
 * straight into the fragment's protected fields, which onAttach relies on.
 */
package net.solbeno.snakk.fragment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.FileUtil;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<UppsalaPreferences> mUppsalaPreferencesProvider;
  private final Provider<FileUtil> mFileUtilProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<UppsalaPreferences> mUppsalaPreferencesProvider,
      Provider<FileUtil> mFileUtilProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider
    // surfaces later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUppsalaPreferencesProvider != null;
    this.mUppsalaPreferencesProvider = mUppsalaPreferencesProvider;
    assert mFileUtilProvider != null;
    this.mFileUtilProvider = mFileUtilProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the provider, so whether fragments share one instance is
    // decided by the provider, not here.
    instance.mUppsalaPreferences = mUppsalaPreferencesProvider.get();
    instance.mFileUtil = mFileUtilProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<UppsalaPreferences> mUppsalaPreferencesProvider,
      Provider<FileUtil> mFileUtilProvider) {  
      return new BaseFragment_MembersInjector(
        supertypeInjector, mUppsalaPreferencesProvider, mFileUtilProvider);
  }
}
