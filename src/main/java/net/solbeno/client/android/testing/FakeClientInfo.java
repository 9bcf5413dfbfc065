/*
 * Gives a ClientInfo with fixed test defaults that callers can override through chainable setters.
 * Code under test then gets a predictable version, app id, install source, profile, user agent and
 * signing key.
 */
package net.solbeno.client.android.testing;

import java.nio.charset.Charset;

import net.solbeno.client.android.utils.ClientInfo;

public class FakeClientInfo implements ClientInfo {

	public static final int MOCK_VERSION_CODE = 10001000;
	public static final String MOCK_VERSION_NAME = "test";
	public static final String MOCK_USER_AGENT = "test-user-agent";
	public static final String MOCK_APP_ID = "android";
	/**
	 * An empty profile makes ApiRequestInterceptor add no profile query parameter, because it
	 * skips null and empty values.
	 */
	public static final String MOCK_API_PROFILE = "";
	public static final String MOCK_INSTALL_SOURCE = "market";
	public static final String MOCK_CLIENT_SECRET = "test-secret";
	private int versionCode = MOCK_VERSION_CODE;
	private String versionName = MOCK_VERSION_NAME;
	private String appId = MOCK_APP_ID;
	private String installSource = MOCK_INSTALL_SOURCE;
	private String apiProfile = MOCK_API_PROFILE;
	private String userAgent = MOCK_USER_AGENT;
	/**
	 * No setter changes this field, so every instance signs with MOCK_CLIENT_SECRET.
	 */
	private String clientSecret = MOCK_CLIENT_SECRET;

	private static final Charset UTF_8 = Charset.forName("UTF-8");

	@Override
	public int getVersionCode() {
		return this.versionCode;
	}
	
	@Override
	public String getVersionName() {
		return this.versionName;
	}
	
	@Override
	public String getAppId() {
		return this.appId;
	}
	
	@Override
	public byte[] getClientSecretKey() {
		// Encodes the secret as UTF-8 on each call, so each call returns a new array. These bytes
		// become the HMAC key for the signers.
		return this.clientSecret.getBytes(UTF_8);
	}
	
	@Override
	public String getInstallSource() {
		return this.installSource;
	}
	
	@Override
	public String getApiProfile() {
		return this.apiProfile;
	}
	
	@Override
	public String getUserAgent() {
		return this.userAgent;
	}
	
	// Setters
	public FakeClientInfo setVersionCode(int versionCode) {
		this.versionCode = versionCode;
		return this;
	}
	
	/**
	 * Each setter returns this so overrides chain, e.g. new
	 * FakeClientInfo().setAppId("a").setApiProfile("p").
	 */
	public FakeClientInfo setVersionName(String versionName) {
		this.versionName = versionName;
		return this;
	}
	
	public FakeClientInfo setAppId(String appId) {
		this.appId = appId;
		return this;
	}
	
	public FakeClientInfo setInstallSource(String installSource) {
		this.installSource = installSource;
		return this;
	}
	
	public FakeClientInfo setApiProfile(String apiProfile) {
		this.apiProfile = apiProfile;
		return this;
	}
	
	public FakeClientInfo setUserAgent(String userAgent) {
		this.userAgent = userAgent;
		return this;
	}
}
