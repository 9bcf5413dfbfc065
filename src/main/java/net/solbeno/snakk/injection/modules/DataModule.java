/*
 * Builds the JSON tooling: a Jackson factory, a JSON parser factory wrapping it, and a second
 * parser factory that takes no input.
 */
package net.solbeno.snakk.injection.modules;

import com.google.api.client.json.jackson2.JacksonFactory;

import net.solbeno.snakk.api.factory.parsers.EmptyObjectParserFactory;
import net.solbeno.snakk.api.factory.parsers.JsonObjectParserFactory;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;

public class DataModule {

    public JacksonFactory provideJacksonFactory() {
        return new JacksonFactory();
    }

    public ObjectParserFactory provideJsonParserFactory(JacksonFactory jacksonFactory) {
        return new JsonObjectParserFactory(jacksonFactory);
    }

    /**
     * Shares its return type with provideJsonParserFactory but takes no JacksonFactory.
     */
    public ObjectParserFactory provideEmptyParserFactory() {
        return new EmptyObjectParserFactory();
    }
}
