package net.solbeno.client.android.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;

import net.solbeno.log.Client;
import net.solbeno.log.Device;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TTransport;

/**
 * Manages the client reference. Note that this class is not thread-safe. Thread safety must be
 * handled by callers.
 */

public class AndroidClientState implements ClientState {
	// current ZID
	private String zid;
	
	// ref to current client
	private Client client;
	/**
	 * Base64 of the Thrift-serialized client. Both setClient methods keep it in step with client.
	 */
	private String encodedClientString;
	
	public AndroidClientState(String zid, Client client) {
		this.zid = zid;
		setClient(client);
	}
	
	/**
	 * Returns the current ZID value
	 */
	@Override
	public String getZid() {
		return zid;
	}
	
	/**
	 * Returns the current client reference
	 */
	@Override
	public Client getClient() {
		return client;
	}
	
	/**
	 * Returns the current encoded client
	 */
	@Override
	public String getEncodedClientString() {
		return encodedClientString;
	}

	/**
	 * Replaces the ZID value
	 */
	public void setZid(String zid) {
		this.zid = zid;
	}
	
	/**
	 * Replaces the current client and also updates the encoded client string
	 */
	public void setClient(Client client) {
		// Serialization runs before assignment, so the client and its encoding are replaced
		// together.
		try {
			encodedClientString = Base64.encodeToString(new TSerializer().serialize(client), Base64.NO_PADDING | Base64.NO_WRAP);
			this.client = client;
		}
		catch (TException e) {
			// On failure, a marker string is stored and the client becomes an empty Client with an
			// empty Device. This keeps getClient().getDevice() non-null.
			encodedClientString =  "__FAILED_TO_ENCODE_CLIENT_STRING__";
			this.client = new Client().setDevice(new Device());
		}
	}

	/**
	 * Replaces the current client with the corresponding decoded client object
	 * (e.g. b64-string -> client-object).
	 */	
	public void setClient(String encodedClientString) {
		// DEFAULT flags accept padded input as well as the unpadded form produced above. The given
		// string is stored as is, not re-encoded.
		ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(encodedClientString, Base64.DEFAULT));
		TTransport transport = new TIOStreamTransport(bais);
		TProtocol protocol = new TBinaryProtocol.Factory(false, false).getProtocol(transport);
		
		try {
			Client client = new Client();
			client.read(protocol);
			this.client = client;
			// On a TException neither field changes, so the previous client stays in effect.
			this.encodedClientString = encodedClientString;
		} catch (TException e) {
			// Ignore the erroneous input data
		}
	}
}
