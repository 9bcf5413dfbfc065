/*
 * Each constant's toString returns its lowercase label, "error" or "crash".
 */
package net.solbeno.snakk.api.util;

public enum Severity {
	ERROR("error"), CRASH("crash");

	private String value;

	Severity(String text) {
		value = text;
	}

	@Override
	public String toString() {
		return value;
	}
}
