/*
 * App identity, version, install source, API profile, user agent and signing key, read for request
 * setup and client building.
 */
package net.solbeno.client.android.utils;

public interface ClientInfo {
    int getVersionCode();
    String getVersionName();
    String getAppId();
    byte[] getClientSecretKey();
    String getInstallSource();
    String getApiProfile();
    String getUserAgent();
}
