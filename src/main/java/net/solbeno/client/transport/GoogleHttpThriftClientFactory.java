package net.solbeno.client.transport;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.repackaged.com.google.common.annotations.VisibleForTesting;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;

/**
 * Factory to produce the appropriate client for a given thrift service using 
 * Google HTTP-Java client-library. 
 * 
 * Callers provide a ClientFactory that, given two TProtocol's, can create the 
 * {@link org.apache.thrift.TServiceClient} of the given service.
 * 
 * For example:
 * 
 *  {@code
 *  new GoogleHttpThriftClientFactory<MixService.Client>(
 *      new ClientFactory<MixService.Client>() {
 *        @Override
 *        public MixService.Client create(TProtocol inProtocol, 
 *            TProtocol outProtocol) {
 *          return new MixService.Client(inProtocol, outProtocol);
 *       }
 *     },
 *     ...
 *   }
 */
public class GoogleHttpThriftClientFactory<T extends TServiceClient> {

  /**
   * Holds only final configuration. All per-call state lives in the transport that create()
   * builds.
   */
  private final ClientFactory<T> clientFactory; 
  private final HttpRequestFactory requestFactory;
  private final TProtocolFactory protocolFactory;
  private final String endpoint;
  private final String contentType;
  private final int readTimeout;
  private final int connectTimeout;

  /**
   * Thrift clients take separate input and output protocols. create() passes one protocol as both,
   * because a single transport buffers the request and then holds the reply.
   */
  public interface ClientFactory<T extends TServiceClient> {
    public T create(TProtocol in, TProtocol out);
  }
  
  /**
   * Create an instance for producing Thrift clients using the Thrift Binary 
   * protocol.
   *
   * @param clientFactory - to create the client of the particular Thrift
   *                        service.
   * @param requestFactory - to build out the normal GoogleHttpTransport.
   * @param endpoint - the URL for the server implementing the Thrift Service. 
   * @param timeout - the HTTP connection and read timeout, in milliseconds.
   */
  public GoogleHttpThriftClientFactory(ClientFactory<T> clientFactory, 
      HttpRequestFactory requestFactory, String endpoint, int timeout) {
    // One timeout serves as both connect and read timeout. The binary media type is paired with
    // TBinaryProtocol so the headers name the encoding actually written.
    this(clientFactory, requestFactory, endpoint, 
        GoogleHttpThriftTransport.THRIFT_BINARY_MEDIA_TYPE, timeout, timeout, 
        new TBinaryProtocol.Factory());
  }

  /**
   * Create a GoogleHttpThriftClientFactory instance.
   *
   * @param clientFactory - to create the client of the particular Thrift
   *                        service.
   * @param requestFactory - to build out the normal GoogleHttpTransport.
   * @param endpoint - the URL for the server implementing the Thrift Service. 
   * @param contentType - the HTTP "Content-Type" and "Accept" header type. 
   * @param connectTimeout - the HTTP connection timeout, in milliseconds.
   * @param readTimeout - the HTTP read timeout, in milliseconds.
   * @param protocolFactory - the Thrift server's protocol.
   */
  @VisibleForTesting
  protected GoogleHttpThriftClientFactory(ClientFactory<T> clientFactory, 
      HttpRequestFactory requestFactory, String endpoint, String contentType, 
      int connectTimeout, int readTimeout, TProtocolFactory protocolFactory) {
    // Nothing checks that contentType matches protocolFactory. A mismatch sends one encoding under
    // another's header.
    this.clientFactory = clientFactory;
    this.requestFactory = requestFactory;
    this.endpoint = endpoint;
    this.contentType = contentType;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    this.protocolFactory = protocolFactory;
  }

  /**
   * Instantiate the caller provided client using a {@link
   * GoogleHttpThriftTransport}.
   */
  public T create() {
    // Each call builds a fresh transport, so clients never share a request buffer or a response
    // stream.
    TProtocol protocol = protocolFactory.getProtocol(
        new GoogleHttpThriftTransport(requestFactory, endpoint, contentType, 
            connectTimeout, readTimeout));
    return clientFactory.create(protocol, protocol);
  }
}
