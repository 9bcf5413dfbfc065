/*
 * Supplies MessageDialogFragment's three @Inject fields from providers, after first running the
 * injector for DialogFragment. The constructor or create takes the supertype injector and one
 * provider for each field. injectMembers then asks each provider for a value on every call. The
 * fragment reaches this through Injector.inject in onInject.
 */
package net.solbeno.snakk.fragment.dialog;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.report.ErrorReporter;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class MessageDialogFragment_MembersInjector
        implements MembersInjector<MessageDialogFragment> {
    private final MembersInjector<DialogFragment> supertypeInjector;
    private final Provider<ConfigurationLoader> mConfigLoaderProvider;
    private final Provider<ErrorReporter> mErrorReporterProvider;
    private final Provider<UppsalaPreferences> mPreferenceHelperProvider;

    public MessageDialogFragment_MembersInjector(
            MembersInjector<DialogFragment> supertypeInjector,
            Provider<ConfigurationLoader> mConfigLoaderProvider,
            Provider<ErrorReporter> mErrorReporterProvider,
            Provider<UppsalaPreferences> mPreferenceHelperProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null argument
        // goes undetected until injectMembers uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mConfigLoaderProvider != null;
        this.mConfigLoaderProvider = mConfigLoaderProvider;
        assert mErrorReporterProvider != null;
        this.mErrorReporterProvider = mErrorReporterProvider;
        assert mPreferenceHelperProvider != null;
        this.mPreferenceHelperProvider = mPreferenceHelperProvider;
    }

    @Override
    public void injectMembers(MessageDialogFragment instance) {
        if (instance == null) {
            // A null instance fails fast with a message instead of failing later at the first
            // field assignment.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first, so the parent class is set up before this class's
        // fields are assigned.
        supertypeInjector.injectMembers(instance);
        // Each provider is queried on every call, so whether two fragments share an instance
        // depends on that provider's scope.
        instance.mConfigLoader = mConfigLoaderProvider.get();
        instance.mErrorReporter = mErrorReporterProvider.get();
        instance.mPreferenceHelper = mPreferenceHelperProvider.get();
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface type.
     */
    public static MembersInjector<MessageDialogFragment> create(
            MembersInjector<DialogFragment> supertypeInjector,
            Provider<ConfigurationLoader> mConfigLoaderProvider,
            Provider<ErrorReporter> mErrorReporterProvider,
            Provider<UppsalaPreferences> mPreferenceHelperProvider) {
        return new MessageDialogFragment_MembersInjector(
                supertypeInjector,
                mConfigLoaderProvider,
                mErrorReporterProvider,
                mPreferenceHelperProvider);
    }
}
