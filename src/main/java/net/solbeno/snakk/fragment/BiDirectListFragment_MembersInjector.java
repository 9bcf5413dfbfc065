/*
 * Dagger members injector for the featured list fragment. It first lets the parent class's
 * injector fill the inherited fields, then sets mFileUtil from its provider. A null fragment
 * raises a NullPointerException before any injection happens.
 */
package net.solbeno.snakk.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.utils.FileUtil;

public final class BiDirectListFragment_MembersInjector implements MembersInjector<BiDirectListFragment> {
  private final MembersInjector<BaseNestedThumbListFragment<Item>> supertypeInjector;
  private final Provider<FileUtil> mFileUtilProvider;

  public BiDirectListFragment_MembersInjector(
      MembersInjector<BaseNestedThumbListFragment<Item>> supertypeInjector,
      Provider<FileUtil> mFileUtilProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFileUtilProvider != null;
    this.mFileUtilProvider = mFileUtilProvider;
  }

  @Override
  public void injectMembers(BiDirectListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent class's fields are injected before mFileUtil, so each injected field is set by
    // the time the fragment uses them together.
    supertypeInjector.injectMembers(instance);
    instance.mFileUtil = mFileUtilProvider.get();
  }

  public static MembersInjector<BiDirectListFragment> create(
      MembersInjector<BaseNestedThumbListFragment<Item>> supertypeInjector,
      Provider<FileUtil> mFileUtilProvider) {
    return new BiDirectListFragment_MembersInjector(supertypeInjector, mFileUtilProvider);
  }
}
