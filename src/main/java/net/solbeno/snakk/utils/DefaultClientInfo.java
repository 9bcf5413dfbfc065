package net.solbeno.snakk.utils;

import android.content.Context;

import java.nio.charset.Charset;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.snakk.BuildConfig;
import net.solbeno.snakk.R;

/**
 * The app's ClientInfo: version from BuildConfig, identity from the package, and the API base URL
 * and signing key from the string resources api_base_url and api_client_secret.
 */
public class DefaultClientInfo implements ClientInfo {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    protected final String packageName;
    protected final String installSource;
    protected final String apiBaseUrl;
    protected final String clientSecret;

    protected DefaultClientInfo(Context context) {
        packageName = context.getPackageName();
        // Null when the app was not installed from a store.
        installSource = context.getPackageManager().getInstallerPackageName(packageName);
        apiBaseUrl = context.getString(R.string.api_base_url);
        clientSecret = context.getString(R.string.api_client_secret);
    }

    public static DefaultClientInfo newInstance(Context context) {
        return new DefaultClientInfo(context);
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    @Override
    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getAppId() {
        return packageName;
    }

    @Override
    public byte[] getClientSecretKey() {
        return clientSecret.getBytes(UTF_8);
    }

    @Override
    public String getInstallSource() {
        return installSource;
    }

    /**
     * No profile, so ApiRequestInterceptor adds no _profile parameter.
     */
    @Override
    public String getApiProfile() {
        return null;
    }

    @Override
    public String getUserAgent() {
        return packageName + "/" + BuildConfig.VERSION_NAME;
    }
}
