/*
 * Holds one counter increment as a Thrift struct with five optional fields: a name, an amount, two
 * timestamps and a nested Client. The name and client are present when their references are
 * non-null. The three numeric fields record presence in bits of a one-byte bitfield that their
 * setters raise and their unset methods clear. equals, hashCode, compareTo, toString and both wire
 * encodings look only at present fields. read and write pick either the field-tagged standard
 * encoding or the compact tuple encoding from the protocol, and Java serialization is routed
 * through the compact protocol.
 */
package net.solbeno.log;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A named counter increment.
 */
public class Counter implements java.io.Serializable, Cloneable, Comparable<Counter>, TBase<Counter, Counter._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("Counter");

  /**
   * These ids and types are what the standard encoding puts on the wire. Changing one means data
   * already written no longer reads back into the same field.
   */
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)1);
  private static final TField AMOUNT_FIELD_DESC = new TField("amount", TType.I16, (short)2);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)3);
  private static final TField RAWTIMESTAMP_FIELD_DESC = new TField("rawtimestamp", TType.I64, (short)4);
  private static final TField CLIENT_FIELD_DESC = new TField("client", TType.STRUCT, (short)5);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new CounterStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new CounterTupleSchemeFactory();

  /**
   * For name and client, null means absent, so these two fields need no isset bit.
   */
  private String name; // optional
  /**
   * Primitive fields always hold a value, so whether they are present is kept separately in
   * __isset_bitfield.
   */
  private short amount; // optional
  private long timestamp; // optional
  private long rawtimestamp; // optional
  private Client client; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    NAME((short)1, "name"),
    AMOUNT((short)2, "amount"),
    TIMESTAMP((short)3, "timestamp"),
    RAWTIMESTAMP((short)4, "rawtimestamp"),
    CLIENT((short)5, "client");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // An unknown id returns null; the standard reader does not use this lookup and skips unknown
      // ids in its own switch.
      switch(fieldId) {
        case 1: // NAME
          return NAME;
        case 2: // AMOUNT
          return AMOUNT;
        case 3: // TIMESTAMP
          return TIMESTAMP;
        case 4: // RAWTIMESTAMP
          return RAWTIMESTAMP;
        case 5: // CLIENT
          return CLIENT;
        default:
          return null;
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __AMOUNT_ISSET_ID = 0;
  private static final int __TIMESTAMP_ISSET_ID = 1;
  private static final int __RAWTIMESTAMP_ISSET_ID = 2;
  /**
   * Bit 0 tracks amount, bit 1 timestamp and bit 2 rawtimestamp. For example, with amount and
   * rawtimestamp set the byte is 0b101 = 5.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in field-id order. The unmodifiable map is registered with
    // FieldMetaData so it can be looked up by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.RAWTIMESTAMP, new FieldMetaData("rawtimestamp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CLIENT, new FieldMetaData("client", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Client.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Counter.class, metaDataMap);
  }

  public Counter() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Counter(Counter other) {
    // Copying the bitfield first carries over all three numeric presence flags at once. The
    // numeric values are then copied whether set or not, so even a stale value survives the copy.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.amount = other.amount;
    this.timestamp = other.timestamp;
    this.rawtimestamp = other.rawtimestamp;
    if (other.isSetClient()) {
      // The copy gets its own Client built by Client's copy constructor rather than sharing
      // other's reference.
      this.client = new Client(other.client);
    }
  }

  public Counter deepCopy() {
    return new Counter(this);
  }

  @Override
  public void clear() {
    this.name = null;
    // Each numeric field has both its flag cleared and its value zeroed, so a cleared Counter
    // equals a newly constructed one.
    setAmountIsSet(false);
    this.amount = 0;
    setTimestampIsSet(false);
    this.timestamp = 0;
    setRawtimestampIsSet(false);
    this.rawtimestamp = 0;
    this.client = null;
  }

  public String getName() {
    return this.name;
  }

  /**
   * Passing null leaves name unset, because presence is simply a non-null check.
   */
  public Counter setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * Passing true does nothing; only false changes state, by dropping the reference.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public short getAmount() {
    return this.amount;
  }

  public Counter setAmount(short amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    // Only the flag is cleared and the stored number stays. getAmount still returns it, but
    // equals, hashCode and both writers ignore it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return EncodingUtils.testBit(__isset_bitfield, __AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AMOUNT_ISSET_ID, value);
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public Counter setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    setTimestampIsSet(true);
    return this;
  }

  public void unsetTimestamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  /** Returns true if field timestamp is set (has been assigned a value) and false otherwise */
  public boolean isSetTimestamp() {
    return EncodingUtils.testBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  public void setTimestampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIMESTAMP_ISSET_ID, value);
  }

  public long getRawtimestamp() {
    return this.rawtimestamp;
  }

  public Counter setRawtimestamp(long rawtimestamp) {
    this.rawtimestamp = rawtimestamp;
    setRawtimestampIsSet(true);
    return this;
  }

  public void unsetRawtimestamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RAWTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field rawtimestamp is set (has been assigned a value) and false otherwise */
  public boolean isSetRawtimestamp() {
    return EncodingUtils.testBit(__isset_bitfield, __RAWTIMESTAMP_ISSET_ID);
  }

  public void setRawtimestampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RAWTIMESTAMP_ISSET_ID, value);
  }

  public Client getClient() {
    return this.client;
  }

  public Counter setClient(Client client) {
    this.client = client;
    return this;
  }

  public void unsetClient() {
    this.client = null;
  }

  /** Returns true if field client is set (has been assigned a value) and false otherwise */
  public boolean isSetClient() {
    return this.client != null;
  }

  public void setClientIsSet(boolean value) {
    if (!value) {
      this.client = null;
    }
  }

  /**
   * Null unsets the field, and any other value is cast to that field's boxed type. For example, an
   * Integer given for AMOUNT throws ClassCastException, because the cast is to Short.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        setAmount((Short)value);
      }
      break;

    case TIMESTAMP:
      if (value == null) {
        unsetTimestamp();
      } else {
        setTimestamp((Long)value);
      }
      break;

    case RAWTIMESTAMP:
      if (value == null) {
        unsetRawtimestamp();
      } else {
        setRawtimestamp((Long)value);
      }
      break;

    case CLIENT:
      if (value == null) {
        unsetClient();
      } else {
        setClient((Client)value);
      }
      break;

    }
  }

  /**
   * Numeric fields are boxed whether set or not, so an unset amount comes back as 0 or as a stale
   * value; check isSet first to tell them apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NAME:
      return getName();

    case AMOUNT:
      return Short.valueOf(getAmount());

    case TIMESTAMP:
      return Long.valueOf(getTimestamp());

    case RAWTIMESTAMP:
      return Long.valueOf(getRawtimestamp());

    case CLIENT:
      return getClient();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here, before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NAME:
      return isSetName();
    case AMOUNT:
      return isSetAmount();
    case TIMESTAMP:
      return isSetTimestamp();
    case RAWTIMESTAMP:
      return isSetRawtimestamp();
    case CLIENT:
      return isSetClient();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Counter)
      return this.equals((Counter)that);
    return false;
  }

  /**
   * For each field, both absent counts as equal and one present but not the other as unequal; only
   * when both are present are the values compared. Two Counters with amount unset but stored
   * values 3 and 7 are therefore equal.
   */
  public boolean equals(Counter that) {
    if (that == null)
      return false;

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_amount = true && this.isSetAmount();
    boolean that_present_amount = true && that.isSetAmount();
    if (this_present_amount || that_present_amount) {
      if (!(this_present_amount && that_present_amount))
        return false;
      if (this.amount != that.amount)
        return false;
    }

    boolean this_present_timestamp = true && this.isSetTimestamp();
    boolean that_present_timestamp = true && that.isSetTimestamp();
    if (this_present_timestamp || that_present_timestamp) {
      if (!(this_present_timestamp && that_present_timestamp))
        return false;
      if (this.timestamp != that.timestamp)
        return false;
    }

    boolean this_present_rawtimestamp = true && this.isSetRawtimestamp();
    boolean that_present_rawtimestamp = true && that.isSetRawtimestamp();
    if (this_present_rawtimestamp || that_present_rawtimestamp) {
      if (!(this_present_rawtimestamp && that_present_rawtimestamp))
        return false;
      if (this.rawtimestamp != that.rawtimestamp)
        return false;
    }

    boolean this_present_client = true && this.isSetClient();
    boolean that_present_client = true && that.isSetClient();
    if (this_present_client || that_present_client) {
      if (!(this_present_client && that_present_client))
        return false;
      if (!this.client.equals(that.client))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field first mixes in a presence marker, 131071 if set or 524287 if not, and then its
    // value if set, so an unset field and a field set to zero hash differently. Arithmetic wraps
    // on int overflow. For example, with name unset the hash after this line is 1*8191+524287 =
    // 532478.
    hashCode = hashCode * 8191 + ((isSetName()) ? 131071 : 524287);
    if (isSetName())
      hashCode = hashCode * 8191 + name.hashCode();

    hashCode = hashCode * 8191 + ((isSetAmount()) ? 131071 : 524287);
    if (isSetAmount())
      hashCode = hashCode * 8191 + amount;

    hashCode = hashCode * 8191 + ((isSetTimestamp()) ? 131071 : 524287);
    if (isSetTimestamp())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(timestamp);

    hashCode = hashCode * 8191 + ((isSetRawtimestamp()) ? 131071 : 524287);
    if (isSetRawtimestamp())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(rawtimestamp);

    hashCode = hashCode * 8191 + ((isSetClient()) ? 131071 : 524287);
    if (isSetClient())
      hashCode = hashCode * 8191 + client.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(Counter other) {
    // Counters of different classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order and the first difference decides. Within a field an unset
    // value sorts before a set one (false before true), and only then are the values compared.
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(other.isSetTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRawtimestamp()).compareTo(other.isSetRawtimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRawtimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.rawtimestamp, other.rawtimestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClient()).compareTo(other.isSetClient());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient()) {
      lastComparison = TBaseHelper.compareTo(this.client, other.client);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Looks the id up with findByThriftId, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only present fields are listed, separated by commas. For example, name "hits" with amount 2
    // prints Counter(name:hits, amount:2).
    StringBuilder sb = new StringBuilder("Counter(");
    boolean first = true;

    if (isSetName()) {
      sb.append("name:");
      if (this.name == null) {
        sb.append("null");
      } else {
        sb.append(this.name);
      }
      first = false;
    }
    if (isSetAmount()) {
      if (!first) sb.append(", ");
      sb.append("amount:");
      sb.append(this.amount);
      first = false;
    }
    if (isSetTimestamp()) {
      if (!first) sb.append(", ");
      sb.append("timestamp:");
      sb.append(this.timestamp);
      first = false;
    }
    if (isSetRawtimestamp()) {
      if (!first) sb.append(", ");
      sb.append("rawtimestamp:");
      sb.append(this.rawtimestamp);
      first = false;
    }
    if (isSetClient()) {
      if (!first) sb.append(", ");
      sb.append("client:");
      if (this.client == null) {
        sb.append("null");
      } else {
        sb.append(this.client);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields, so the only check is to validate the nested client. Both read
   * and write call this.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (client != null) {
      client.validate();
    }
  }

  /**
   * Java serialization stores the compact Thrift encoding of this struct. A TException is wrapped
   * in an IOException to fit the method's signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java serialization doesn't run the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      // The compact protocol is not a tuple protocol, so the read goes through the standard scheme
      // and fills fields from the tagged stream.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // A protocol reporting StandardScheme gets the tagged encoder; every other scheme class gets
    // the tuple encoder.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class CounterStandardSchemeFactory implements SchemeFactory {
    public CounterStandardScheme getScheme() {
      return new CounterStandardScheme();
    }
  }

  private static class CounterStandardScheme extends StandardScheme<Counter> {

    public void read(TProtocol iprot, Counter struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Field headers are read until STOP. A known id is taken only when its wire type matches;
        // on a mismatch the value is skipped and the field stays as it was.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // AMOUNT
            if (schemeField.type == TType.I16) {
              struct.amount = iprot.readI16();
              struct.setAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TIMESTAMP
            if (schemeField.type == TType.I64) {
              struct.timestamp = iprot.readI64();
              struct.setTimestampIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RAWTIMESTAMP
            if (schemeField.type == TType.I64) {
              struct.rawtimestamp = iprot.readI64();
              struct.setRawtimestampIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CLIENT
            if (schemeField.type == TType.STRUCT) {
              // A fresh Client is created and fills itself from the nested struct on the stream,
              // replacing any earlier one.
              struct.client = new Client();
              struct.client.read(iprot);
              struct.setClientIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by wire type, so data carrying extra fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the stop marker, once every field has been read.
      struct.validate();
    }

    public void write(TProtocol oprot, Counter struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.name != null) {
        if (struct.isSetName()) {
          oprot.writeFieldBegin(NAME_FIELD_DESC);
          oprot.writeString(struct.name);
          oprot.writeFieldEnd();
        }
      }
      // The numeric fields go on the wire only when their flag is set, so a value left behind by
      // unset is never written.
      if (struct.isSetAmount()) {
        oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
        oprot.writeI16(struct.amount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTimestamp()) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        oprot.writeI64(struct.timestamp);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRawtimestamp()) {
        oprot.writeFieldBegin(RAWTIMESTAMP_FIELD_DESC);
        oprot.writeI64(struct.rawtimestamp);
        oprot.writeFieldEnd();
      }
      if (struct.client != null) {
        if (struct.isSetClient()) {
          oprot.writeFieldBegin(CLIENT_FIELD_DESC);
          struct.client.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field list, and the reader's loop relies on it to finish.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CounterTupleSchemeFactory implements SchemeFactory {
    public CounterTupleScheme getScheme() {
      return new CounterTupleScheme();
    }
  }

  private static class CounterTupleScheme extends TupleScheme<Counter> {

    @Override
    public void write(TProtocol prot, Counter struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bits 0 to 4 follow the field order. For example, name and client present give bits 0 and
      // 4. The values then follow in the same order with no field headers, so writer and reader
      // must agree on both order and count.
      BitSet optionals = new BitSet();
      if (struct.isSetName()) {
        optionals.set(0);
      }
      if (struct.isSetAmount()) {
        optionals.set(1);
      }
      if (struct.isSetTimestamp()) {
        optionals.set(2);
      }
      if (struct.isSetRawtimestamp()) {
        optionals.set(3);
      }
      if (struct.isSetClient()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetAmount()) {
        oprot.writeI16(struct.amount);
      }
      if (struct.isSetTimestamp()) {
        oprot.writeI64(struct.timestamp);
      }
      if (struct.isSetRawtimestamp()) {
        oprot.writeI64(struct.rawtimestamp);
      }
      if (struct.isSetClient()) {
        struct.client.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, Counter struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Five presence bits are read, then values in the same order. Fields whose bit is off are
      // left as they were, because the struct is not cleared first.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.amount = iprot.readI16();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.timestamp = iprot.readI64();
        struct.setTimestampIsSet(true);
      }
      if (incoming.get(3)) {
        struct.rawtimestamp = iprot.readI64();
        struct.setRawtimestampIsSet(true);
      }
      if (incoming.get(4)) {
        struct.client = new Client();
        struct.client.read(iprot);
        struct.setClientIsSet(true);
      }
    }
  }

}
