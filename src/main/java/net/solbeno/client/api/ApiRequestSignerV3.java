/*
 * Signs requests with HMAC-SHA1 over the relative URL, the version digit, the time in seconds and
 * the body bytes, joined with no separators. The time, version and hex signature are sent as
 * headers. The protected overload that takes a time lets tests reproduce a signature for fixed
 * inputs.
 */
package net.solbeno.client.api;

import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import net.solbeno.client.time.ZClock;

import org.apache.commons.codec.digest.HmacUtils;
import org.apache.commons.lang3.ArrayUtils;

/**
 * Puts the signature in Solbeno-Sig, Solbeno-SigT and Solbeno-SigV headers instead of query parameters.
 * appid stays a query parameter.
 */
public class ApiRequestSignerV3 implements ApiRequestSigner {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final int SIGNATURE_VERSION = 3;
    private final String SIGNATURE_HEADER = "Solbeno-Sig";
    private final String TIME_HEADER = "Solbeno-SigT";
    private final String VERSION_HEADER = "Solbeno-SigV";

    private final byte[] secret;
    private final ZClock clock;
    private final String appid;

    public ApiRequestSignerV3(ZClock clock, String appid, byte[] secret) {
        this.clock = clock;
        this.appid = appid;
        this.secret = secret;
    }

    @Override
    public void sign(HttpRequest request) throws IOException {
        // This must run before buildRelativeUrl below so that the appid parameter is part of the
        // signed path.
        request.getUrl().set(ApiRequestSigner.PARAM_APPID, appid);

        final HttpContent content = request.getContent();

        Map<String, String> headers;
        if (content == null) {
            headers = getHeadersForUri(request.getUrl().buildRelativeUrl());
        } else {
            // getLength returns -1 when the length is unknown, so the initial buffer size is
            // clamped to 0; the buffer still grows to fit the body.
            ByteArrayOutputStream bodyToSign = new ByteArrayOutputStream((int) Math.max(0, request.getContent().getLength()));
            request.getContent().writeTo(bodyToSign);
            bodyToSign.flush();
            headers = getHeadersForUriAndBody(request.getUrl().buildRelativeUrl(), bodyToSign.toByteArray());
        }

        // putAll replaces any earlier values of these three headers, so signing again on a retry
        // overwrites them.
        request.getHeaders().putAll(headers);
    }

    protected Map<String, String> getHeadersForUri(String uri) {
        // With no content the body is empty, so the signed bytes end right after the time.
        return getHeadersForUriAndBody(uri, new byte[0]);
    }

    protected Map<String, String> getHeadersForUriAndBody(String uri, byte[] body) {
        // The time is in seconds, unlike V2's milliseconds; e.g. 1234567 ms becomes 1234.
        long time = clock.instant().millis() / 1000;

        return getHeadersForUriAndBody(uri, body, time);
    }

    protected Map<String, String> getHeadersForUriAndBody(String uri, byte[] body, long time) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put(TIME_HEADER, String.valueOf(time));
        headers.put(VERSION_HEADER, String.valueOf(SIGNATURE_VERSION));
        headers.put(SIGNATURE_HEADER, hashPathBodyAndTime(uri, body, time));

        return headers;
    }

    protected String hashPathBodyAndTime(String path, byte[] body, long time) {
        // There are no separators between the parts: path "/a?x=1", version 3, time 1234 and body
        // "b" are signed as the bytes of "/a?x=1" + "3" + "1234" + "b".
        byte[] to_sign = encodeStringAsUtf8(path);

        // Add the signature version
        to_sign = ArrayUtils.addAll(to_sign, encodeStringAsUtf8(String.valueOf(SIGNATURE_VERSION)));

        // Add the time
        to_sign = ArrayUtils.addAll(to_sign, encodeStringAsUtf8(String.valueOf(time)));

        // Add the body
        to_sign = ArrayUtils.addAll(to_sign, body);

        return generateSignature(secret, to_sign);
    }

    protected byte[] encodeStringAsUtf8(String string) {
        return string.getBytes(UTF_8);
    }

    private static String generateSignature(byte[] secret, byte[] data) {
        // Gives the HMAC-SHA1 as 40 lowercase hex characters, keyed with the raw secret bytes.
        return HmacUtils.hmacSha1Hex(secret, data);
    }

}
