package net.solbeno.snakk.api.config.stubs;

/**
 * Keys of the config's global "api_stubs"; toString returns the key.
 */
public enum GlobalStub {
	SUGGEST("suggest");

	private String value;

	GlobalStub(String text) {
		value = text;
	}

	@Override
	public String toString() {
		return value;
	}
}
