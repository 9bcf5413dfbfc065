/*
 * Supplies JSON object parsers backed by one shared JacksonFactory. Each getObjectParser() call
 * wraps that factory in a new JsonObjectParser, so the parsers are distinct objects that share the
 * same JSON factory.
 */
package net.solbeno.snakk.api.factory.parsers;

import com.google.api.client.json.JsonObjectParser;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ObjectParser;

public class JsonObjectParserFactory implements ObjectParserFactory {

    protected final JacksonFactory jacksonFactory;

    public JsonObjectParserFactory(JacksonFactory jacksonFactory) {
        this.jacksonFactory = jacksonFactory;
    }

    @Override
    public ObjectParser getObjectParser() {
        return new JsonObjectParser(jacksonFactory);
    }

}
