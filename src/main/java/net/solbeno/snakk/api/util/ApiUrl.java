/*
 * Builds request URLs from a base URL plus a path, or from stub templates taken from type
 * definitions or the config response. Each instance keeps the exact string it was built from for
 * toString. Content stubs get placeholder substitution and are used as returned. Global stubs are
 * prefixed with the base URL when they lack a scheme separator.
 */
package net.solbeno.snakk.api.util;

import com.google.api.client.http.GenericUrl;

import java.util.Map;

import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.config.stubs.ContentStub;
import net.solbeno.snakk.api.config.stubs.GlobalStub;
import net.solbeno.snakk.api.response.ConfigApiResponse;

public class ApiUrl extends GenericUrl {
	
	/**
	 * Each replacement key is wrapped in these two chars to form the placeholder searched for in
	 * the stub.
	 */
	protected static final char REPLACEMENT_KEY_PREFIX = 123;
	protected static final char REPLACEMENT_KEY_SUFFIX = 125;
	
	private String url;

	public ApiUrl(String host, String path) {
		super(host + path);
		this.url = host + path;
	}

	public ApiUrl(String url) {
		super(url);
		this.url = url;
	}

	public static ApiUrl fromPath(String apiBaseUrl, String path) {
		return new ApiUrl(apiBaseUrl, path);
	}

	public static ApiUrl fromContentStub(TypeDefinition contentType, ContentStub stub) {
		return fromContentStub(contentType, stub, null);
	}

	public static ApiUrl fromContentStub(TypeDefinition contentType, ContentStub stub,
			Map<String, String> replacements) {

		String stubUrl = contentType.getApiStub(stub);

		// A null map leaves the stub unchanged; each entry replaces every occurrence of its
		// placeholder, and a null value makes String.replace throw.
		if (replacements != null) {
			for (Map.Entry<String, String> replacement : replacements.entrySet()) {
				String replacementKey = REPLACEMENT_KEY_PREFIX + replacement.getKey() + REPLACEMENT_KEY_SUFFIX;
				stubUrl = stubUrl.replace(replacementKey, replacement.getValue());
			}
		}

		return new ApiUrl(stubUrl);
	}

	public static ApiUrl fromGlobalStub(String apiBaseUrl, ConfigApiResponse config, GlobalStub stub) {
		String stubUrl = config.getApiStub(stub);
		return createStubUrl(apiBaseUrl, stubUrl);
	}

	protected static boolean isFullUrl(String url) {
		return url.contains("://");
	}
	
	protected static ApiUrl createStubUrl(String apiBaseUrl, String stubUrl) {
		if (!isFullUrl(stubUrl)) {
			// Relative stubs are resolved as 'apiBaseUrl/api/content/stub'
			stubUrl = apiBaseUrl + "/api/content/" + stubUrl;
		}
		return new ApiUrl(stubUrl);
	}

	@Override
	public String toString() {
		// Returns the string given at construction, not one rebuilt from GenericUrl's parsed
		// parts.
		return url;
	}
}
