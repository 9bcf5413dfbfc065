/*
 * Serializes a Thrift object to bytes with a new default TSerializer. If serialization fails it
 * logs the exception and returns null, so callers must handle a null result.
 */
package net.solbeno.snakk.utils;

import com.crashlytics.android.Crashlytics;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;

public class ThriftUtil {

    public static byte[] encode(TBase object) {
        try {
            return new TSerializer().serialize(object);
        } catch (TException e) {
            Crashlytics.logException(e);
            return null;
        }
    }

}
