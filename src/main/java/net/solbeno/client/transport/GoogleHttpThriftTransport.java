package net.solbeno.client.transport;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * A Thrift Transport layer that is implemented over the
 * Google HTTP Client-Library.
 * 
 * It can be instantiated and used as any other {@link org.apache.thrift.transport.TTransport} (for instance:
 * passed to a {@link org.apache.thrift.protocol.TProtocol}).
 */
public class GoogleHttpThriftTransport extends TTransport { 

  private final HttpRequestFactory requestFactory;
  /**
   * Writes collect here until flush() sends them as one POST body.
   */
  private final ByteArrayOutputStream requestBuffer;
  private final String endpoint;
  private final String contentType;
  private final int connectTimeoutMs;
  private final int readTimeoutMs;
  
  /**
   * Holds the whole last response in memory. It is null before the first successful flush() and
   * after close().
   */
  private InputStream inputStream;  

  public static final String THRIFT_BINARY_MEDIA_TYPE = 
      "application/vnd.apache.thrift.binary";
  public static final String THRIFT_COMPACT_MEDIA_TYPE = 
      "application/vnd.apache.thrift.compact";
  public static final String THRIFT_JSON_MEDIA_TYPE = 
      "application/vnd.apache.thrift.json";

  /**
   * Create an GoogleHttpThriftClient with the same connection and read
   * timeout.
   *
   * @param requestFactory - a {@link com.google.api.client.http.HttpRequestFactory}.
   * @param endpoint - The URL for the Thrift HTTP Service.
   * @param contentType - the HTTP Content-Type and Accept Header.
   * @param timeoutMs - connection and read timeout, in milliseconds.
   */
  public GoogleHttpThriftTransport(HttpRequestFactory requestFactory,  
      String endpoint, String contentType, int timeoutMs) {
    this(requestFactory, endpoint, contentType, timeoutMs, timeoutMs);
  }

  /**
   * Create an GoogleHttpThriftClient where the media type ("Accept" 
   * and "Content-Type") headers are set to the same value.
   * 
   * The media type can be set to any thrift media-type (for example:
   * {@link net.solbeno.client.transport.GoogleHttpThriftTransport#THRIFT_COMPACT_MEDIA_TYPE}).
   *
   * @param requestFactory - a {@link com.google.api.client.http.HttpRequestFactory}.
   * @param endpoint - The URL for the Thrift HTTP Service.
   * @param contentType - the HTTP Content-Type and Accept Header.
   * @param connectTimeoutMs - connection timeout, in milliseconds.
   * @param readTimeoutMs - read timeout, in milliseconds.
   */
  public GoogleHttpThriftTransport(HttpRequestFactory requestFactory,  
      String endpoint, String contentType, 
      int connectTimeoutMs, int readTimeoutMs) {
    this.requestFactory = requestFactory;
    this.requestBuffer = new ByteArrayOutputStream();
    this.endpoint = endpoint;
    this.contentType = contentType;
    this.connectTimeoutMs = connectTimeoutMs;
    this.readTimeoutMs  = readTimeoutMs;
  }

  @Override
  public boolean isOpen() {
    // Always open, because no connection outlives a single flush().
    return true;
  }

  @Override
  public void open() throws TTransportException {
    // no-op: the connection is made when the request is issued in flush().
  }

  @Override
  public void close() {
    // close() drops only the response. Buffered writes stay, and a later flush() can still send
    // them.
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (IOException e) {
        // we don't care at this point - just release the stream
      }
    }
    inputStream = null;
  }

  @Override
  public int read(byte[] buffer, int offset, int length)
      throws TTransportException {
    // Reading before any successful flush() fails instead of blocking.
    if (inputStream == null) {
      throw new TTransportException("Response buffer is empty, no request.");
    }
    try {
      int bytesRead = inputStream.read(buffer, offset, length);
      // End of the buffered reply is raised as an error rather than returned as -1, so a protocol
      // reading past the reply fails.
      if (bytesRead == -1) {
        throw new TTransportException("No more data available.");
      }
      return bytesRead;
    } catch (IOException io) {
      throw new TTransportException(io);
    }
  }

  @Override
  public void flush() throws TTransportException {
    byte[] requestData = requestBuffer.toByteArray();
    // The buffer is emptied before sending, so a failed request is never resent with the next
    // call's bytes.
    requestBuffer.reset();
    InputStream httpResponseStream = null;
    try {
      HttpResponse httpResponse = null;
      try {
        HttpRequest request = requestFactory.buildPostRequest(
            new GenericUrl(endpoint),
            new ByteArrayContent(contentType, requestData));
        // Error statuses return normally here so the status check below can raise them as a
        // TTransportException.
        request.setThrowExceptionOnExecuteError(false);
        request.setConnectTimeout(this.connectTimeoutMs);
        request.setReadTimeout(this.readTimeoutMs);
        request.getHeaders().setAccept(contentType);

        httpResponse = request.execute();
        httpResponseStream = httpResponse.getContent();

        // Only exactly 200 is accepted; any other status, 204 included, fails.
        if (httpResponse.getStatusCode() != 200) {
          throw new TTransportException("HTTP Response code: " +
              httpResponse.getStatusCode());
        }
        // The body is copied fully into memory so the HTTP stream can be closed in finally while
        // read() keeps working from the copy.
        ByteArrayOutputStream httpResponseOutputStream = new ByteArrayOutputStream();
        IOUtils.copy(httpResponseStream, httpResponseOutputStream);
        inputStream = new ByteArrayInputStream(
            httpResponseOutputStream.toByteArray());
      } catch(IOException e) {
        // If disconnect() itself fails, its exception is thrown instead of the original one.
        if (httpResponse != null) {
          try {
            httpResponse.disconnect();
          } catch(IOException e1) {
            throw new TTransportException(e1);
          }
        }
        throw new TTransportException(e);
      }
    } finally {
      // The stream is closed on every path. A close failure replaces any exception from the try
      // block.
      if (httpResponseStream != null) {
        try { 
          httpResponseStream.close();
        } catch(IOException ioe) {
          throw new TTransportException(ioe);
        }
      }
    }
  }

  @Override
  public void write(byte[] buffer, int offset, int length)
      throws TTransportException {
    // No I/O happens here; bytes are only buffered for flush().
    requestBuffer.write(buffer, offset, length);
  }
}
