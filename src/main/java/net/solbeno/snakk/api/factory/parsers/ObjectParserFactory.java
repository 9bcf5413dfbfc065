/*
 * Lets callers switch between JSON and empty-response parsing by choosing which implementation
 * they use.
 */
package net.solbeno.snakk.api.factory.parsers;

import com.google.api.client.util.ObjectParser;

public interface ObjectParserFactory {

    ObjectParser getObjectParser();

}
