package net.solbeno.snakk.api.config.stubs;

/**
 * Keys of a type definition's "api_stubs". toString returns the key, so FEATURED gives
 * "featured".
 */
public enum ContentStub {
	FEATURED("featured"), DYNAMIC_CATEGORY("dynamic_category"), SEARCH("search"), PROMOTED_EVENT("promoted_event");

	private String value;

	ContentStub(String text) {
		value = text;
	}

	@Override
	public String toString() {
		return value;
	}
}
