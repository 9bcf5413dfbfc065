/*
 * Holds an optional encoding tag, a schema string and a binary payload as a Thrift struct, and
 * moves it to and from any Thrift protocol. read and write hand off to one of two nested schemes
 * chosen by the protocol. The standard scheme writes tagged field headers, and the tuple scheme
 * writes a three-bit presence mask followed by the set values in fixed order. A field counts as
 * set exactly when it is non-null, so the setXIsSet methods can only clear a field. Java
 * serialization goes through the same write and read using the compact protocol.
 */
package net.solbeno.any;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AnyStruct
    implements Serializable, Cloneable, Comparable<AnyStruct>, TBase<AnyStruct, AnyStruct._Fields>
{
    /**
     * Standard-scheme codec: every field on the wire carries its id and type, so a reader can skip
     * ids or types it does not expect.
     */
    private static class AnyStructStandardScheme extends StandardScheme<AnyStruct>
    {

        /**
         * Reads field headers until the stop marker (type 0). Field 1 must be an i32 (type 8), and
         * fields 2 and 3 must be strings or binaries (type 11). A known id with the wrong type, or
         * any other id, is skipped rather than rejected, and that field keeps its current value.
         */
        public void read(TProtocol tprotocol, AnyStruct anystruct)
            throws TException
        {
            tprotocol.readStructBegin();
            while(true)
            {
                TField tfield = tprotocol.readFieldBegin();
                if(tfield.type == 0)
                    break;
                switch(tfield.id)
                {
                default:
                    TProtocolUtil.skip(tprotocol, tfield.type);
                    break;

                case 1:
                    if(tfield.type == 8)
                    {
                        // findByValue yields null for an unrecognized number such as 9, so
                        // encoding ends up unset, and setEncodingIsSet(true) cannot change that.
                        anystruct.encoding = Encoding.findByValue(tprotocol.readI32());
                        anystruct.setEncodingIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 2:
                    if(tfield.type == 11)
                    {
                        anystruct.schema = tprotocol.readString();
                        anystruct.setSchemaIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 3:
                    if(tfield.type == 11)
                    {
                        anystruct.data = tprotocol.readBinary();
                        anystruct.setDataIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                }
                tprotocol.readFieldEnd();
            }
            tprotocol.readStructEnd();
            anystruct.validate();
        }

        /**
         * Writes only non-null fields; the null check and the isSet test agree because isSet is
         * itself a null check. The trailing stop field is what ends the read loop above.
         */
        public void write(TProtocol tprotocol, AnyStruct anystruct)
            throws TException
        {
            anystruct.validate();
            tprotocol.writeStructBegin(AnyStruct.STRUCT_DESC);
            if(anystruct.encoding != null && anystruct.isSetEncoding())
            {
                tprotocol.writeFieldBegin(AnyStruct.ENCODING_FIELD_DESC);
                tprotocol.writeI32(anystruct.encoding.getValue());
                tprotocol.writeFieldEnd();
            }
            if(anystruct.schema != null && anystruct.isSetSchema())
            {
                tprotocol.writeFieldBegin(AnyStruct.SCHEMA_FIELD_DESC);
                tprotocol.writeString(anystruct.schema);
                tprotocol.writeFieldEnd();
            }
            if(anystruct.data != null && anystruct.isSetData())
            {
                tprotocol.writeFieldBegin(AnyStruct.DATA_FIELD_DESC);
                tprotocol.writeBinary(anystruct.data);
                tprotocol.writeFieldEnd();
            }
            tprotocol.writeFieldStop();
            tprotocol.writeStructEnd();
        }

        private AnyStructStandardScheme()
        {
        }

    }

    private static class AnyStructStandardSchemeFactory
        implements SchemeFactory
    {

        public AnyStructStandardScheme getScheme()
        {
            return new AnyStructStandardScheme();
        }

        private AnyStructStandardSchemeFactory()
        {
        }

    }

    /**
     * Tuple-scheme codec: it writes no field headers, so writer and reader must use the same bit
     * positions and the same value order.
     */
    private static class AnyStructTupleScheme extends TupleScheme<AnyStruct>
    {

        public void read(TProtocol tprotocol, AnyStruct anystruct)
            throws TException
        {
            TTupleProtocol ttupleprotocol;
            BitSet bitset;
            // The cast requires the protocol to be a TTupleProtocol; any other type fails with
            // ClassCastException.
            ttupleprotocol = (TTupleProtocol)tprotocol;
            // Bit 0 marks encoding, bit 1 schema and bit 2 data, and the values follow in that
            // order. Example: with only schema and data set, the mask has bits 1 and 2, followed
            // by a string and then a binary.
            bitset = ttupleprotocol.readBitSet(3);
            if(bitset.get(0))
            {
                // As in the standard scheme, an unknown number leaves encoding null and so unset.
                anystruct.encoding = Encoding.findByValue(ttupleprotocol.readI32());
                anystruct.setEncodingIsSet(true);
            }
            if(bitset.get(1))
            {
                anystruct.schema = ttupleprotocol.readString();
                anystruct.setSchemaIsSet(true);
            }
            if(bitset.get(2))
            {
                anystruct.data = ttupleprotocol.readBinary();
                anystruct.setDataIsSet(true);
            }
            return;
        }

        /**
         * Builds the mask from the same isSet tests that guard each value written afterwards, so
         * the mask and the values that follow it stay in step.
         */
        public void write(TProtocol tprotocol, AnyStruct anystruct)
            throws TException
        {
            TTupleProtocol ttupleprotocol = (TTupleProtocol)tprotocol;
            BitSet bitset = new BitSet();
            if(anystruct.isSetEncoding())
                bitset.set(0);
            if(anystruct.isSetSchema())
                bitset.set(1);
            if(anystruct.isSetData())
                bitset.set(2);
            ttupleprotocol.writeBitSet(bitset, 3);
            if(anystruct.isSetEncoding())
                ttupleprotocol.writeI32(anystruct.encoding.getValue());
            if(anystruct.isSetSchema())
                ttupleprotocol.writeString(anystruct.schema);
            if(anystruct.isSetData())
                ttupleprotocol.writeBinary(anystruct.data);
        }

        private AnyStructTupleScheme()
        {
        }

    }

    private static class AnyStructTupleSchemeFactory
        implements SchemeFactory
    {

        public AnyStructTupleScheme getScheme()
        {
            return new AnyStructTupleScheme();
        }

        private AnyStructTupleSchemeFactory()
        {
        }

    }

    /**
     * Maps each struct field to its Thrift id and name; ids 1 to 3 must match the field
     * descriptors and the standard scheme's switch.
     */
    public static enum _Fields
        implements TFieldIdEnum
    {
        ENCODING((short)1, "encoding"),
        SCHEMA((short)2, "schema"),
        DATA((short)3, "data");

        /**
         * Looks up the exact field name in byName; unknown names, including case variants, give
         * null.
         */
        public static _Fields findByName(String s)
        {
            return byName.get(s);
        }

        /**
         * Returns null for any id other than 1, 2 and 3.
         */
        public static _Fields findByThriftId(int i)
        {
            _Fields field;
            switch(i)
            {
            default:
                field = null;
                break;

            case 1:
                field = ENCODING;
                break;

            case 2:
                field = SCHEMA;
                break;

            case 3:
                field = DATA;
                break;
            }
            return field;
        }

        /**
         * Example: id 7 raises IllegalArgumentException with the message "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int i)
        {
            _Fields field = findByThriftId(i);
            if(field == null)
                throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(i).append(" doesn't exist!").toString());
            else
                return field;
        }

        private static final Map<String, _Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        public short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }

        /**
         * byName is filled once at class initialization, keyed on each constant's field name.
         */
        static 
        {
            byName = new HashMap<String, _Fields>();
            for(_Fields field : values())
            {
                byName.put(field.getFieldName(), field);
            }

        }

        private _Fields(short thriftId, String fieldName)
        {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }
    }


    public AnyStruct()
    {
    }

    /**
     * Copy constructor: encoding (an enum) and schema (an immutable String) are shared, while the
     * binary is duplicated through TBaseHelper.copyBinary, so the two structs do not share one
     * buffer.
     */
    public AnyStruct(AnyStruct anystruct)
    {
        if(anystruct.isSetEncoding())
            encoding = anystruct.encoding;
        if(anystruct.isSetSchema())
            schema = anystruct.schema;
        if(anystruct.isSetData())
            data = TBaseHelper.copyBinary(anystruct.data);
    }

    public boolean equals(Object obj)
    {
        return obj != null && (obj instanceof AnyStruct) ? equals((AnyStruct)obj) : false;
    }

    /**
     * For each field, both unset passes, exactly one set fails, and both set compares the values.
     * data is compared with ByteBuffer.equals, which checks the remaining bytes. A null argument
     * gives false.
     */
    public boolean equals(AnyStruct anystruct)
    {
        boolean flag;
label0:
        {
            boolean notEqual = false;
            if(anystruct == null)
            {
                flag = notEqual;
                break label0;
            }
            boolean thisHasEncoding = isSetEncoding();
            boolean thatHasEncoding = anystruct.isSetEncoding();
            if((thisHasEncoding || thatHasEncoding) && (!thisHasEncoding || !thatHasEncoding || !encoding.equals(anystruct.encoding)))
            {
                flag = notEqual;
                break label0;
            }
            boolean thisHasSchema = isSetSchema();
            boolean thatHasSchema = anystruct.isSetSchema();
            if((thisHasSchema || thatHasSchema) && (!thisHasSchema || !thatHasSchema || !schema.equals(anystruct.schema)))
            {
                flag = notEqual;
                break label0;
            }
            boolean thisHasData = isSetData();
            boolean thatHasData = anystruct.isSetData();
            if((thisHasData || thatHasData) && (!thisHasData || !thatHasData || !data.equals(anystruct.data)))
            {
                flag = notEqual;
                break label0;
            }
            flag = true;
        }
        return flag;
    }

    public int hashCode()
    {
        // Each field adds a presence marker (131071 if set, 524287 if not) and, when set, its
        // value, folded in with multiplier 8191; int overflow wraps silently. Example: with
        // encoding THRIFT_BINARY_ENCODING the start is 8191+131071 = 139262, then 139262*8191+1 =
        // 1140695043. Using getValue rather than the enum's identity hash keeps the result the
        // same across runs.
        int i = 8191 + (isSetEncoding() ? 131071 : 524287);
        if(isSetEncoding())
            i = i * 8191 + encoding.getValue();
        i = i * 8191 + (isSetSchema() ? 131071 : 524287);
        if(isSetSchema())
            i = i * 8191 + schema.hashCode();
        i = i * 8191 + (isSetData() ? 131071 : 524287);
        if(isSetData())
            i = i * 8191 + data.hashCode();
        return i;
    }

    public _Fields fieldForId(int i)
    {
        return fieldForId_2(i);
    }

    /**
     * DATA goes through getData, so it returns a byte[] and, as a side effect, replaces the stored
     * buffer with a right-sized one. A null field throws NullPointerException from the enum
     * switch.
     */
    public Object getFieldValue(_Fields field)
    {
        Object obj;
        switch(field)
        {
        case ENCODING:
            obj = getEncoding();
            break;

        case SCHEMA:
            obj = getSchema();
            break;

        case DATA:
            obj = getData();
            break;

        default:
            throw new IllegalStateException();
        }
        return obj;
    }

    /**
     * Unlike getFieldValue, this rejects a null field up front with IllegalArgumentException.
     */
    public boolean isSet(_Fields field)
    {
        if(field == null)
            throw new IllegalArgumentException();
        boolean flag;
        switch(field)
        {
        case ENCODING:
            flag = isSetEncoding();
            break;

        case SCHEMA:
            flag = isSetSchema();
            break;

        case DATA:
            flag = isSetData();
            break;

        default:
            throw new IllegalStateException();
        }
        return flag;
    }

    /**
     * A null value unsets the field. DATA accepts either a byte[] or a ByteBuffer; a value of any
     * other type, or the wrong type for ENCODING or SCHEMA, fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object obj)
    {
        switch(field)
        {
        case ENCODING:
            if(obj == null)
                unsetEncoding();
            else
                setEncoding((Encoding)obj);
            break;

        case SCHEMA:
            if(obj == null)
                unsetSchema();
            else
                setSchema((String)obj);
            break;

        case DATA:
            if(obj == null)
                unsetData();
            else
            if(obj instanceof byte[])
                setData((byte[])obj);
            else
                setData((ByteBuffer)obj);
            break;

        default:
            break;
        }
    }

    /**
     * Leaves all three fields unset, since being set means nothing more than being non-null.
     */
    public void clear()
    {
        encoding = null;
        schema = null;
        data = null;
    }

    public AnyStruct deepCopy()
    {
        return new AnyStruct(this);
    }

    public Encoding getEncoding()
    {
        return encoding;
    }

    public AnyStruct setEncoding(Encoding encoding)
    {
        this.encoding = encoding;
        return this;
    }

    public boolean isSetEncoding()
    {
        return encoding != null;
    }

    public String getSchema()
    {
        return schema;
    }

    public AnyStruct setSchema(String schema)
    {
        this.schema = schema;
        return this;
    }

    public boolean isSetSchema()
    {
        return schema != null;
    }

    /**
     * Replaces the stored buffer with a right-sized one via setData before returning its backing
     * array, so the array holds exactly the payload bytes. The returned array backs the buffer
     * this struct now holds, so a caller's edits to it change the stored data.
     */
    public byte[] getData()
    {
        setData(TBaseHelper.rightSize(data));
        return data == null ? null : data.array();
    }

    /**
     * Returns a copy, so the caller can move its position without affecting this struct.
     */
    public ByteBuffer bufferForData()
    {
        return TBaseHelper.copyBinary(data);
    }

    /**
     * The array is copied, so later changes to the caller's array do not alter the stored payload.
     */
    public AnyStruct setData(byte[] bytes)
    {
        data = bytes == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(bytes, bytes.length));
        return this;
    }

    public AnyStruct setData(ByteBuffer bytebuffer)
    {
        data = TBaseHelper.copyBinary(bytebuffer);
        return this;
    }

    public boolean isSetData()
    {
        return data != null;
    }

    /**
     * Objects of different runtime classes are ordered by class name. Otherwise fields are
     * compared in id order: an unset field sorts before a set one (Boolean false before true), and
     * only then are values compared, with encodings ordered by enum declaration. Example: if this
     * struct has an encoding and the other does not, the result is 1.
     */
    public int compareTo(AnyStruct anystruct)
    {
        if(!getClass().equals(anystruct.getClass()))
            return getClass().getName().compareTo(anystruct.getClass().getName());
        int i = Boolean.valueOf(isSetEncoding()).compareTo(Boolean.valueOf(anystruct.isSetEncoding()));
        if(i != 0)
            return i;
        if(isSetEncoding())
        {
            i = TBaseHelper.compareTo(encoding, anystruct.encoding);
            if(i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetSchema()).compareTo(Boolean.valueOf(anystruct.isSetSchema()));
        if(i != 0)
            return i;
        if(isSetSchema())
        {
            i = TBaseHelper.compareTo(schema, anystruct.schema);
            if(i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetData()).compareTo(Boolean.valueOf(anystruct.isSetData()));
        if(i != 0)
            return i;
        if(isSetData())
        {
            i = TBaseHelper.compareTo(data, anystruct.data);
            if(i != 0)
                return i;
        }
        return 0;
    }

    public _Fields fieldForId_2(int i)
    {
        return _Fields.findByThriftId(i);
    }

    public void read(TProtocol tprotocol)
        throws TException
    {
        scheme(tprotocol).read(tprotocol, this);
    }

    /**
     * Passing true does nothing: a field becomes set only by holding a non-null value, and the
     * schemes assign that value just before calling this.
     */
    public void setDataIsSet(boolean flag)
    {
        if(!flag)
            data = null;
    }

    public void setEncodingIsSet(boolean flag)
    {
        if(!flag)
            encoding = null;
    }

    public void setSchemaIsSet(boolean flag)
    {
        if(!flag)
            schema = null;
    }

    /**
     * Lists only the set fields, with ", " added before a field once an earlier one has been
     * written; flag stays true until the first field is written. Example: with only schema "x"
     * set, the result is "AnyStruct(schema:x)".
     */
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("AnyStruct(");
        boolean flag = true;
        if(isSetEncoding())
        {
            stringbuilder.append("encoding:");
            if(encoding == null)
                stringbuilder.append("null");
            else
                stringbuilder.append(encoding);
            flag = false;
        }
        if(isSetSchema())
        {
            if(!flag)
                stringbuilder.append(", ");
            stringbuilder.append("schema:");
            if(schema == null)
                stringbuilder.append("null");
            else
                stringbuilder.append(schema);
            flag = false;
        }
        if(isSetData())
        {
            if(!flag)
                stringbuilder.append(", ");
            stringbuilder.append("data:");
            if(data == null)
            {
                stringbuilder.append("null");
            } else
            {
                // TBaseHelper.toString renders the payload bytes rather than the buffer object.
                TBaseHelper.toString(data, stringbuilder);
            }
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public void unsetData()
    {
        data = null;
    }

    public void unsetEncoding()
    {
        encoding = null;
    }

    public void unsetSchema()
    {
        schema = null;
    }

    /**
     * The standard scheme calls this after reading and before writing; all three fields are
     * optional, and the method body is empty.
     */
    public void validate()
        throws TException
    {
    }

    public void write(TProtocol tprotocol)
        throws TException
    {
        scheme(tprotocol).write(tprotocol, this);
    }

    /**
     * Java serialization writes the struct in Thrift compact form instead of Java's default field
     * serialization, so the ByteBuffer field never goes through Java's own mechanism. A TException
     * is wrapped in IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(objectoutputstream)));
        }
        catch(TException texception)
        {
            throw new IOException(texception);
        }
    }

    /**
     * Must use the same protocol as writeObject. The compact protocol reports the standard scheme,
     * so reading goes through the tagged-field reader.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        try
        {
            read(new TCompactProtocol(new TIOStreamTransport(objectinputstream)));
        }
        catch(TException texception)
        {
            throw new IOException(texception);
        }
    }

    // Picks the standard scheme for standard protocols, the tuple scheme otherwise
    private static <S extends IScheme> S scheme(TProtocol tprotocol)
    {
        return (StandardScheme.class.equals(tprotocol.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
    }

    /**
     * Per-field metadata, registered with FieldMetaData in the static block so Thrift code can
     * look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new AnyStructStandardSchemeFactory();
    private static final _Fields optionals[];
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new AnyStructTupleSchemeFactory();
    /**
     * Wire descriptors: type 11 is string or binary and type 8 is i32. Their names and ids must
     * agree with _Fields and with the standard scheme's switch.
     */
    private static final TField DATA_FIELD_DESC = new TField("data", (byte)11, (short)3);
    private static final TField ENCODING_FIELD_DESC = new TField("encoding", (byte)8, (short)1);
    private static final TField SCHEMA_FIELD_DESC = new TField("schema", (byte)11, (short)2);
    private static final TStruct STRUCT_DESC = new TStruct("AnyStruct");
    /**
     * A null in any of these three fields means that field is unset.
     */
    private ByteBuffer data;
    private Encoding encoding;
    private String schema;

    static 
    {
        optionals = (new _Fields[] {
            _Fields.ENCODING, _Fields.SCHEMA, _Fields.DATA
        });
        Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 2 marks each field optional, and the trailing true on data flags its
        // string type as binary.
        map.put(_Fields.ENCODING, new FieldMetaData("encoding", (byte)2, new EnumMetaData((byte)16, Encoding.class)));
        map.put(_Fields.SCHEMA, new FieldMetaData("schema", (byte)2, new FieldValueMetaData((byte)11)));
        map.put(_Fields.DATA, new FieldMetaData("data", (byte)2, new FieldValueMetaData((byte)11, true)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(AnyStruct.class, metaDataMap);
    }
}
