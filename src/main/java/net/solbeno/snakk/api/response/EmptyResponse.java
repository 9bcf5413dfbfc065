/*
 * Response for endpoints whose body is ignored: its parser returns a new EmptyResponse from every
 * entry point without reading the input.
 */
package net.solbeno.snakk.api.response;

import com.google.api.client.util.ObjectParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class EmptyResponse extends BaseBinaryApiResponse {
    public static class Parser implements ObjectParser {
        @Override
        public <T> T parseAndClose(InputStream inputStream, Charset charset, Class<T> tClass)
                throws IOException {
            // Unchecked cast: the requested class must accept an EmptyResponse, or the caller gets
            // a ClassCastException.
            return (T) new EmptyResponse();
        }

        @Override
        public Object parseAndClose(InputStream inputStream, Charset charset, Type type)
                throws IOException {
            return new EmptyResponse();
        }

        @Override
        public <T> T parseAndClose(Reader reader, Class<T> tClass) throws IOException {
            return (T) new EmptyResponse();
        }

        @Override
        public Object parseAndClose(Reader reader, Type type) throws IOException {
            return new EmptyResponse();
        }
    }
}
