/*
 * Signs requests with HMAC-SHA1. It first writes appid, signature version 2 and a millisecond
 * timestamp from the clock into the query. It then hashes the relative URL bytes, followed by the
 * body bytes when the request has content, and stores the lowercase hex result as the sig query
 * parameter.
 */
package net.solbeno.client.api;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.solbeno.client.time.ZClock;

public class ApiRequestSignerV2 implements ApiRequestSigner {
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	private static final String PARAM_SIGV = "sigv";
	private static final String PARAM_SIG = "sig";
	private static final String PARAM_SIGT = "sigt";
	private static final int SIGNATURE_VERSION = 2;

	private static final String ALGORITHM = "HmacSHA1";

	private final ZClock clock;
	private final String appid;
	private final SecretKeySpec secret;

	public ApiRequestSignerV2(ZClock clock, String appid, byte[] key) {
		this.clock = clock;
		this.appid = appid;
		this.secret = new SecretKeySpec(key, ALGORITHM);
	}

	@Override
	public void sign(HttpRequest request) {
		HttpContent postContent = request.getContent();

		// A request with no content signs only its URL; otherwise the serialized body is appended
		// after the URL bytes.
		if (postContent == null) {
			signUrl(request.getUrl());
		} else {
			signUrlAndPostContent(request.getUrl(), postContent);
		}
	}

	protected void signUrl(GenericUrl url) {
		prepareUrl(url);

		String signature = generateSignatureString(getSignableUrlString(url));

		url.set(PARAM_SIG, signature);
	}

	protected void signUrlAndPostContent(GenericUrl url, HttpContent postContent) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			postContent.writeTo(bos);
		} catch (IOException e) {
			throw new IllegalStateException("Unable to read request content for signing", e);
		}

		// ByteArrayContent bytes are signed as they are. Other content goes through a String and
		// back using the platform default charset, so for non-ASCII bodies the signed bytes depend
		// on that charset.
		if (postContent instanceof ByteArrayContent) {
			signUrlAndPostData(url, bos.toByteArray());
		} else {
			signUrlAndPostData(url, bos.toString().getBytes());
		}
	}

	protected void signUrlAndPostData(GenericUrl url, byte[] postData) {
		prepareUrl(url);

		byte[] urlData = getSignableUrlString(url);
		// Places the URL bytes first and the body after them; e.g. a 20-byte URL and a 5-byte body
		// give 25 bytes, with the body starting at offset 20.
		byte[] data = new byte[urlData.length + postData.length];
		System.arraycopy(urlData, 0, data, 0, urlData.length);
		System.arraycopy(postData, 0, data, urlData.length, postData.length);

		String signature = generateSignatureString(data);

		url.set(PARAM_SIG, signature);
	}

	private void prepareUrl(GenericUrl url) {
		url.set(PARAM_APPID, appid);
		url.set(PARAM_SIGV, SIGNATURE_VERSION);
		url.set(PARAM_SIGT, this.clock.instant().millis());
		// Removing any earlier sig keeps an old signature out of the signed URL, so signing the
		// same URL again on a retry hashes only the fresh parameters.
		url.remove(PARAM_SIG);
	}

	private byte[] getSignableUrlString(GenericUrl url){
		String urlToSign = url.buildRelativeUrl();
		if(!urlToSign.contains("?")){
			urlToSign += "?";
		}
		return urlToSign.getBytes(UTF_8);
	}

	private String generateSignatureString(byte[] data) {
		// If HmacSHA1 is unavailable or the key is rejected, the sig parameter is set to an empty
		// string.
		String signature;
		try {
			Mac mac = Mac.getInstance(ALGORITHM);
			mac.init(secret);
			byte[] digest = mac.doFinal(data);
			Formatter formatter = new Formatter();
			for (byte b : digest) {
				// Two lowercase hex digits per byte, so the 20-byte HMAC-SHA1 gives a 40-character
				// signature.
				formatter.format("%02x", b);
			}
			signature = formatter.toString();
		} catch (InvalidKeyException | NoSuchAlgorithmException e) {
			// TODO Fix the error handling
			signature = "";
		}
		return signature;
	}
}
