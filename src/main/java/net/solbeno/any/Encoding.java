/*
 * Lists the payload encodings an AnyStruct can declare, each with a fixed integer that is written
 * on the wire; findByValue turns that integer back into a constant.
 */
package net.solbeno.any;

import org.apache.thrift.TEnum;

public enum Encoding
    implements TEnum
{
    UNKNOWN_ENCODING(0),
    THRIFT_BINARY_ENCODING(1),
    THRIFT_COMPACT_ENCODING(2),
    THRIFT_JSON_ENCODING(3);

    private final int value;

    private Encoding(int i)
    {
        value = i;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Any number outside 0 to 3 gives null, which AnyStruct treats as no encoding set.
     */
    public static Encoding findByValue(int i)
    {
        Encoding encoding;
        switch(i)
        {
        default:
            encoding = null;
            break;

        case 0:
            encoding = UNKNOWN_ENCODING;
            break;

        case 1:
            encoding = THRIFT_BINARY_ENCODING;
            break;

        case 2:
            encoding = THRIFT_COMPACT_ENCODING;
            break;

        case 3:
            encoding = THRIFT_JSON_ENCODING;
            break;
        }
        return encoding;
    }
}
