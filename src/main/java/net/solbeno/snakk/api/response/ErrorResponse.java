/*
 * JSON error body holding a message and a numeric code, with the HTTP status read from the
 * attached response. Its parser accepts only InputStreams. It falls back to keeping the raw body
 * text when the JSON cannot be parsed.
 */
package net.solbeno.snakk.api.response;

import com.google.api.client.json.JsonObjectParser;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.ObjectParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.CloseShieldInputStream;

public class ErrorResponse extends BaseJsonApiResponse {

    @Key("error")
	public String error;

    @Key("errorCode")
	public int errorCode;

	public String getError() {
		return error;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public int getStatusCode() {
		// Returns 0 when no HttpResponse has been attached.
		return this.getResponse() != null ? this.getResponse().getStatusCode() : 0;
	}

	public static class Parser implements ObjectParser {
		
	    protected final static int UNKNOWN_ERROR_CODE = 0;
	    protected JsonObjectParser jsonParser = new JsonObjectParser(new JacksonFactory());
		
		@Override
		public <T> T parseAndClose(InputStream in, Charset charset,
				Class<T> dataClass) throws IOException {
			
			// Accepts ErrorResponse or any of its supertypes, such as Object, since the result is
			// always an ErrorResponse.
			if(!dataClass.isAssignableFrom(ErrorResponse.class)) {
				throw new IllegalArgumentException("ErrorResponse.Parser only support parsing ErrorResponse objects");
			}
            
            ErrorResponse response = null;
            // A null stream yields a null result without throwing.
            if(in != null) {
                // If parsing fails, the raw body is re-read as text, so it is buffered and marked
                // first, and the parser may not close it.
                in = new BufferedInputStream(in);
                in.mark(Integer.MAX_VALUE);
                try {
                    response = jsonParser.parseAndClose(CloseShieldInputStream.wrap(in), charset, ErrorResponse.class);
                }
                catch (IOException e) {
                    // Both failure paths rewind and return the whole body as error text. The
                    // finally block still closes the buffered stream, and with it the stream it
                    // wraps.
                    response = fallbackToGetRawString(in, charset);
                }
                catch (IllegalArgumentException e) {
                    return (T) fallbackToGetRawString(in, charset);
                } finally {
                    in.close();
                }
            }
            return (T) response;
		}

        private ErrorResponse fallbackToGetRawString(InputStream in, Charset charset) throws IOException {
            // Rewinds to the mark set before parsing, so the text starts from the beginning of the
            // body.
            in.reset();
            ErrorResponse response = new ErrorResponse();
            response.error = IOUtils.toString(in, charset);
            // Fallback results carry code 0, and error holds the raw text, for example an HTML
            // error page.
            response.errorCode = UNKNOWN_ERROR_CODE;
            return response;
        }

    	// Dummy implementation to comply with interface.
    	@Override
		public Object parseAndClose(InputStream in, Charset charset, Type dataType) throws IOException {
			// Only the Class-based InputStream variant is supported.
			throw new UnsupportedOperationException("Use parseAndClose(InputStream, Charset, Class<T>");
		}

		// Delegates to the unsupported Reader variant.
		@Override
		public <T> T parseAndClose(Reader reader, Class<T> tClass) throws IOException {
			return (T)parseAndClose(reader, (Type)tClass);
		}

		@Override
		public Object parseAndClose(Reader reader, Type dataType) throws IOException {
			throw new UnsupportedOperationException("ErrorResponse.Parser do not support parsing Reader");
		}
	}
}
