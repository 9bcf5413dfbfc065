/*
 * Checks that a PayloadList holding one Event, one Message and one Counter, each wrapped by
 * LogHelper.toPayload, survives Thrift's binary protocol unchanged. The test fills the three
 * records with the fields the logger sets, serializes the list and reads the bytes into a fresh
 * PayloadList. It then compares the count and the whole object.
 */
package net.solbeno.log;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import net.solbeno.snakk.log.LogHelper;
import net.solbeno.thrift.ContentType;
import net.solbeno.thrift.Platform;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.Test;

/**
 * The log upload posts a PayloadList in the binary protocol; the receiving side must read back
 * what AndroidLogger built.
 */
public class PayloadListTest {

    /**
     * A failure means some field or payload branch was lost or altered on the way through the
     * bytes, because equals compares every set field.
     */
    @Test
    public void eventMessageAndCounterSurviveBinaryRoundTrip() throws Exception {
        // One Client is shared by all three records, so the same nested struct is written and read
        // back three times.
        Client client = new Client()
                .setDevice(new Device().setOsClass(OsClass.ANDROID).setLocale("en"))
                .setClientName("net.solbeno.snakk")
                .setClientVersion("1.16.4")
                .setBuildNumber(1164);
        // A confidence of 0.5 is exactly representable as a double, so equality after the round
        // trip cannot fail through rounding.
        Segment segment = new Segment().setType((byte) 1).setId("s1").setConfidence(0.5);
        User user = new User().setCountry((short) 7).setSegments(Collections.singletonList(segment));
        // The content type is narrowed to a byte as in ContentUtil.asLogItem, so its enum value
        // must fit in a byte for sent and received to match.
        LogItem item = new LogItem().setCtype((byte) ContentType.WALLPAPER.getValue()).setId("42");
        SearchParams params = new SearchParams();
        params.setSection("featured");
        params.setCtype((byte) ContentType.WALLPAPER.getValue());

        // As buildEventStub and clickEvent build it.
        Event event = new Event().setType((byte) EventType.CLICK.getValue())
                .setReqid(3)
                .setZid("zid")
                .setTimestamp(1250L)
                .setUser(user)
                .setPlatform((byte) Platform.ANDROID.getValue())
                .setClient(client)
                .setRawtimestamp(1000L)
                .setItem(item)
                .setClick(LogHelper.createClickInfo(5, Layout.MULTICOLUMN_LIST, 2))
                .setParams(params);
        // As buildMessage builds it.
        Message message = new Message().setLevel((byte) Level.ERROR.getValue())
                .setMessage("failed 2 times")
                .setZid("zid")
                .setTimestamp(1250L)
                .setPlatform((byte) Platform.ANDROID.getValue())
                .setClient(client)
                .setExperiment("exp");
        // As count builds it.
        Counter counter = new Counter().setName("share").setAmount((short) 1).setTimestamp(1250L)
                .setClient(client);

        // Each record goes through toPayload, so all three wrapping paths are covered by one list.
        PayloadList sent = new PayloadList();
        sent.addToPayloads(LogHelper.toPayload(event));
        sent.addToPayloads(LogHelper.toPayload(message));
        sent.addToPayloads(LogHelper.toPayload(counter));

        // The serializer and deserializer must use the same protocol, or the received list would
        // not decode to what was sent.
        byte[] bytes = new TSerializer(new TBinaryProtocol.Factory()).serialize(sent);
        PayloadList received = new PayloadList();
        // deserialize fills the given empty PayloadList in place rather than returning a new one.
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(received, bytes);

        // The size is checked before full equality, so a dropped payload shows up as a count
        // mismatch of fewer than 3.
        assertEquals(3, received.getPayloadsSize());
        assertEquals(sent, received);
    }
}
