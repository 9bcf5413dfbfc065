/*
 * Supplies an EmptyResponse.Parser as the ObjectParser. It holds no state and creates a new parser
 * on every getObjectParser() call.
 */
package net.solbeno.snakk.api.factory.parsers;

import com.google.api.client.util.ObjectParser;

import net.solbeno.snakk.api.response.EmptyResponse;

public class EmptyObjectParserFactory implements ObjectParserFactory {

    public EmptyObjectParserFactory() {
    }

    @Override
    public ObjectParser getObjectParser() {
        return new EmptyResponse.Parser();
    }

}
