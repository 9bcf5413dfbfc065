/*
 * Holds one log record of ten optional fields and converts it to and from Thrift protocols. The
 * four primitive fields (level, timestamp, rawtimestamp, platform) record presence in bits of
 * __isset_bitfield. The six object fields are present only when non-null, and equality, hashing,
 * ordering, printing and writing all consider present fields only. read and write choose a scheme
 * from the protocol. The standard scheme writes tagged fields with ids 1 to 10, while the tuple
 * scheme writes a 10-bit presence mask followed by the present values in id order. Java
 * serialization goes through the compact protocol.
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
 * A logged message. level is a Level value and platform a Platform value, both as bytes.
 */
public class Message implements java.io.Serializable, Cloneable, Comparable<Message>, TBase<Message, Message._Fields> {
  /**
   * Struct name passed to writeStructBegin; the read path ignores what readStructBegin returns, so
   * a different name on the wire is accepted.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Message");

  /**
   * Each descriptor pairs a field name with its wire type and id. The standard writer emits these
   * ids and types, and the standard reader checks the same ids and types, so changing one here
   * without the matching read case makes that field be skipped on read.
   */
  private static final TField LEVEL_FIELD_DESC = new TField("level", TType.BYTE, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.STRING, (short)2);
  private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short)3);
  private static final TField ZID_FIELD_DESC = new TField("zid", TType.STRING, (short)4);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)5);
  private static final TField RAWTIMESTAMP_FIELD_DESC = new TField("rawtimestamp", TType.I64, (short)6);
  private static final TField PLATFORM_FIELD_DESC = new TField("platform", TType.BYTE, (short)7);
  private static final TField CLIENT_FIELD_DESC = new TField("client", TType.STRUCT, (short)8);
  private static final TField EXPERIMENT_FIELD_DESC = new TField("experiment", TType.STRING, (short)9);
  private static final TField PAYLOAD_FIELD_DESC = new TField("payload", TType.STRUCT, (short)10);

  /**
   * The factories are shared statics, but they hand out a new scheme object on every read or write
   * call, so no scheme state carries between messages.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new MessageStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new MessageTupleSchemeFactory();

  /**
   * A byte defaults to 0, which cannot mark absence, so whether level was set is kept in bit 0 of
   * __isset_bitfield rather than in the value.
   */
  private byte level; // optional
  /**
   * For the object fields, null is the unset state and there is no separate flag, so assigning
   * null through a setter unsets the field.
   */
  private String type; // optional
  private String message; // optional
  private String zid; // optional
  private long timestamp; // optional
  private long rawtimestamp; // optional
  private byte platform; // optional
  private Client client; // optional
  private String experiment; // optional
  private PayloadWrapper payload; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Constant ids match the descriptor ids above and the cases in findByThriftId; the declaration
     * order also fixes the iteration order of metaDataMap.
     */
    LEVEL((short)1, "level"),
    TYPE((short)2, "type"),
    MESSAGE((short)3, "message"),
    ZID((short)4, "zid"),
    TIMESTAMP((short)5, "timestamp"),
    RAWTIMESTAMP((short)6, "rawtimestamp"),
    PLATFORM((short)7, "platform"),
    CLIENT((short)8, "client"),
    EXPERIMENT((short)9, "experiment"),
    PAYLOAD((short)10, "payload");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; ids outside 1 to 10 give null, which fieldForId passes
      // through unchanged.
      switch(fieldId) {
        case 1: // LEVEL
          return LEVEL;
        case 2: // TYPE
          return TYPE;
        case 3: // MESSAGE
          return MESSAGE;
        case 4: // ZID
          return ZID;
        case 5: // TIMESTAMP
          return TIMESTAMP;
        case 6: // RAWTIMESTAMP
          return RAWTIMESTAMP;
        case 7: // PLATFORM
          return PLATFORM;
        case 8: // CLIENT
          return CLIENT;
        case 9: // EXPERIMENT
          return EXPERIMENT;
        case 10: // PAYLOAD
          return PAYLOAD;
        default:
          return null;
      }
    }

    /**
     * Fixed per constant: getThriftFieldId and getFieldName return exactly what the constructor
     * received.
     */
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
  private static final int __LEVEL_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: level 0, timestamp 1, rawtimestamp 2, platform 3.
   */
  private static final int __TIMESTAMP_ISSET_ID = 1;
  private static final int __RAWTIMESTAMP_ISSET_ID = 2;
  private static final int __PLATFORM_ISSET_ID = 3;
  /**
   * Starts at 0, so a new Message has no primitive field set. With level and platform set it holds
   * bits 0 and 3, that is 0b1001 or 9; only four of the byte's eight bits are used.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only map from each field to its name, requirement and value type, filled in _Fields order
   * by the static block below and also registered with FieldMetaData under Message.class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LEVEL, new FieldMetaData("level", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ZID, new FieldMetaData("zid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.RAWTIMESTAMP, new FieldMetaData("rawtimestamp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PLATFORM, new FieldMetaData("platform", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.CLIENT, new FieldMetaData("client", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Client.class)));
    tmpMap.put(_Fields.EXPERIMENT, new FieldMetaData("experiment", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PAYLOAD, new FieldMetaData("payload", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, PayloadWrapper.class)));
    // The map is wrapped before it is published, so callers cannot change the shared map, and the
    // map registered on the next line is this read-only one.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Message.class, metaDataMap);
  }

  public Message() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Message(Message other) {
    // The bitfield is copied first so presence of the primitive fields carries over, and their
    // values are copied whether set or not. Strings are shared, being immutable, while client and
    // payload are rebuilt through their own copy constructors rather than shared.
    __isset_bitfield = other.__isset_bitfield;
    this.level = other.level;
    if (other.isSetType()) {
      this.type = other.type;
    }
    if (other.isSetMessage()) {
      this.message = other.message;
    }
    if (other.isSetZid()) {
      this.zid = other.zid;
    }
    this.timestamp = other.timestamp;
    this.rawtimestamp = other.rawtimestamp;
    this.platform = other.platform;
    if (other.isSetClient()) {
      this.client = new Client(other.client);
    }
    if (other.isSetExperiment()) {
      this.experiment = other.experiment;
    }
    if (other.isSetPayload()) {
      this.payload = new PayloadWrapper(other.payload);
    }
  }

  /**
   * Same result as the copy constructor; this is the TBase entry point for copying.
   */
  public Message deepCopy() {
    return new Message(this);
  }

  @Override
  public void clear() {
    // Returns every field to the state of a freshly constructed Message: the four presence bits
    // are cleared, primitive values are zeroed, and object fields become null, which is their
    // unset state.
    setLevelIsSet(false);
    this.level = 0;
    this.type = null;
    this.message = null;
    this.zid = null;
    setTimestampIsSet(false);
    this.timestamp = 0;
    setRawtimestampIsSet(false);
    this.rawtimestamp = 0;
    setPlatformIsSet(false);
    this.platform = 0;
    this.client = null;
    this.experiment = null;
    this.payload = null;
  }

  public byte getLevel() {
    return this.level;
  }

  /**
   * Stores the value and sets bit 0, then returns this so setters chain, for example new
   * Message().setLevel((byte) 5).setTimestamp(t).
   */
  public Message setLevel(byte level) {
    this.level = level;
    setLevelIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit and leaves the stored byte in place, so getLevel can still return
   * the old value after unsetLevel; callers must test isSetLevel.
   */
  public void unsetLevel() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LEVEL_ISSET_ID);
  }

  /** Returns true if field level is set (has been assigned a value) and false otherwise */
  public boolean isSetLevel() {
    return EncodingUtils.testBit(__isset_bitfield, __LEVEL_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching the stored value; both readers call this after assigning
   * level directly.
   */
  public void setLevelIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LEVEL_ISSET_ID, value);
  }

  public String getType() {
    return this.type;
  }

  /**
   * No flag to update here: a non-null argument makes type present and null makes it absent.
   */
  public Message setType(String type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return this.type != null;
  }

  /**
   * Passing true does nothing, since presence follows from a non-null type; only false has an
   * effect, and it clears the field.
   */
  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  public String getMessage() {
    return this.message;
  }

  public Message setMessage(String message) {
    this.message = message;
    return this;
  }

  public void unsetMessage() {
    this.message = null;
  }

  /** Returns true if field message is set (has been assigned a value) and false otherwise */
  public boolean isSetMessage() {
    return this.message != null;
  }

  public void setMessageIsSet(boolean value) {
    if (!value) {
      this.message = null;
    }
  }

  public String getZid() {
    return this.zid;
  }

  public Message setZid(String zid) {
    this.zid = zid;
    return this;
  }

  public void unsetZid() {
    this.zid = null;
  }

  /** Returns true if field zid is set (has been assigned a value) and false otherwise */
  public boolean isSetZid() {
    return this.zid != null;
  }

  public void setZidIsSet(boolean value) {
    if (!value) {
      this.zid = null;
    }
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public Message setTimestamp(long timestamp) {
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

  public Message setRawtimestamp(long rawtimestamp) {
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

  public byte getPlatform() {
    return this.platform;
  }

  public Message setPlatform(byte platform) {
    this.platform = platform;
    setPlatformIsSet(true);
    return this;
  }

  public void unsetPlatform() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PLATFORM_ISSET_ID);
  }

  /** Returns true if field platform is set (has been assigned a value) and false otherwise */
  public boolean isSetPlatform() {
    return EncodingUtils.testBit(__isset_bitfield, __PLATFORM_ISSET_ID);
  }

  public void setPlatformIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PLATFORM_ISSET_ID, value);
  }

  public Client getClient() {
    return this.client;
  }

  public Message setClient(Client client) {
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

  public String getExperiment() {
    return this.experiment;
  }

  public Message setExperiment(String experiment) {
    this.experiment = experiment;
    return this;
  }

  public void unsetExperiment() {
    this.experiment = null;
  }

  /** Returns true if field experiment is set (has been assigned a value) and false otherwise */
  public boolean isSetExperiment() {
    return this.experiment != null;
  }

  public void setExperimentIsSet(boolean value) {
    if (!value) {
      this.experiment = null;
    }
  }

  public PayloadWrapper getPayload() {
    return this.payload;
  }

  public Message setPayload(PayloadWrapper payload) {
    this.payload = payload;
    return this;
  }

  public void unsetPayload() {
    this.payload = null;
  }

  /** Returns true if field payload is set (has been assigned a value) and false otherwise */
  public boolean isSetPayload() {
    return this.payload != null;
  }

  public void setPayloadIsSet(boolean value) {
    if (!value) {
      this.payload = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. Null unsets the field, and any other value is cast to the
   * field's boxed type, so passing an Integer for LEVEL, for example, throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LEVEL:
      if (value == null) {
        unsetLevel();
      } else {
        setLevel((Byte)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((String)value);
      }
      break;

    case MESSAGE:
      if (value == null) {
        unsetMessage();
      } else {
        setMessage((String)value);
      }
      break;

    case ZID:
      if (value == null) {
        unsetZid();
      } else {
        setZid((String)value);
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

    case PLATFORM:
      if (value == null) {
        unsetPlatform();
      } else {
        setPlatform((Byte)value);
      }
      break;

    case CLIENT:
      if (value == null) {
        unsetClient();
      } else {
        setClient((Client)value);
      }
      break;

    case EXPERIMENT:
      if (value == null) {
        unsetExperiment();
      } else {
        setExperiment((String)value);
      }
      break;

    case PAYLOAD:
      if (value == null) {
        unsetPayload();
      } else {
        setPayload((PayloadWrapper)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed even when unset, for example Byte 0 for a new Message, so use
   * isSet to tell absence from a real zero.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LEVEL:
      return Byte.valueOf(getLevel());

    case TYPE:
      return getType();

    case MESSAGE:
      return getMessage();

    case ZID:
      return getZid();

    case TIMESTAMP:
      return Long.valueOf(getTimestamp());

    case RAWTIMESTAMP:
      return Long.valueOf(getRawtimestamp());

    case PLATFORM:
      return Byte.valueOf(getPlatform());

    case CLIENT:
      return getClient();

    case EXPERIMENT:
      return getExperiment();

    case PAYLOAD:
      return getPayload();

    }
    // Reached only for a constant the switch lacks; a null field already fails at the switch
    // itself with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front. Each case defers to the matching isSet method, so
    // primitives answer from their bit and objects from a null check.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LEVEL:
      return isSetLevel();
    case TYPE:
      return isSetType();
    case MESSAGE:
      return isSetMessage();
    case ZID:
      return isSetZid();
    case TIMESTAMP:
      return isSetTimestamp();
    case RAWTIMESTAMP:
      return isSetRawtimestamp();
    case PLATFORM:
      return isSetPlatform();
    case CLIENT:
      return isSetClient();
    case EXPERIMENT:
      return isSetExperiment();
    case PAYLOAD:
      return isSetPayload();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any Object for use in collections; null and non-Message arguments give false before
    // the field-by-field overload runs.
    if (that == null)
      return false;
    if (that instanceof Message)
      return this.equals((Message)that);
    return false;
  }

  /**
   * Compares field by field in id order. A field absent on both sides is skipped, a field absent
   * on one side makes the result false, and a field present on both sides compares values. Values
   * of unset primitives are ignored, so two messages that differ only in a level left behind by
   * unsetLevel are equal.
   */
  public boolean equals(Message that) {
    if (that == null)
      return false;

    boolean this_present_level = true && this.isSetLevel();
    boolean that_present_level = true && that.isSetLevel();
    if (this_present_level || that_present_level) {
      if (!(this_present_level && that_present_level))
        return false;
      if (this.level != that.level)
        return false;
    }

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      // Only reached when type is present on both sides, and present means non-null, so this
      // equals call never meets a null.
      if (!this.type.equals(that.type))
        return false;
    }

    boolean this_present_message = true && this.isSetMessage();
    boolean that_present_message = true && that.isSetMessage();
    if (this_present_message || that_present_message) {
      if (!(this_present_message && that_present_message))
        return false;
      if (!this.message.equals(that.message))
        return false;
    }

    boolean this_present_zid = true && this.isSetZid();
    boolean that_present_zid = true && that.isSetZid();
    if (this_present_zid || that_present_zid) {
      if (!(this_present_zid && that_present_zid))
        return false;
      if (!this.zid.equals(that.zid))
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

    boolean this_present_platform = true && this.isSetPlatform();
    boolean that_present_platform = true && that.isSetPlatform();
    if (this_present_platform || that_present_platform) {
      if (!(this_present_platform && that_present_platform))
        return false;
      if (this.platform != that.platform)
        return false;
    }

    boolean this_present_client = true && this.isSetClient();
    boolean that_present_client = true && that.isSetClient();
    if (this_present_client || that_present_client) {
      if (!(this_present_client && that_present_client))
        return false;
      // client and payload compare through their own equals, so those classes decide equality of
      // the nested parts.
      if (!this.client.equals(that.client))
        return false;
    }

    boolean this_present_experiment = true && this.isSetExperiment();
    boolean that_present_experiment = true && that.isSetExperiment();
    if (this_present_experiment || that_present_experiment) {
      if (!(this_present_experiment && that_present_experiment))
        return false;
      if (!this.experiment.equals(that.experiment))
        return false;
    }

    boolean this_present_payload = true && this.isSetPayload();
    boolean that_present_payload = true && that.isSetPayload();
    if (this_present_payload || that_present_payload) {
      if (!(this_present_payload && that_present_payload))
        return false;
      if (!this.payload.equals(that.payload))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each field in id order: multiply by 8191, add 131071 if the field is present or
    // 524287 if not, then fold in the value of a present field. With only level 5 set, the first
    // steps give 1*8191+131071 = 139262, then 139262*8191+5 = 1140695047; later steps overflow and
    // wrap in int arithmetic. Absent values are left out, which keeps the hash consistent with
    // equals.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetLevel()) ? 131071 : 524287);
    if (isSetLevel())
      hashCode = hashCode * 8191 + (int) (level);

    hashCode = hashCode * 8191 + ((isSetType()) ? 131071 : 524287);
    // type.hashCode is taken only when type is present, that is non-null; Strings hash by content,
    // so equal types add the same term.
    if (isSetType())
      hashCode = hashCode * 8191 + type.hashCode();

    hashCode = hashCode * 8191 + ((isSetMessage()) ? 131071 : 524287);
    if (isSetMessage())
      hashCode = hashCode * 8191 + message.hashCode();

    hashCode = hashCode * 8191 + ((isSetZid()) ? 131071 : 524287);
    if (isSetZid())
      hashCode = hashCode * 8191 + zid.hashCode();

    hashCode = hashCode * 8191 + ((isSetTimestamp()) ? 131071 : 524287);
    // The 64-bit timestamp is folded to an int by TBaseHelper.hashCode before it joins the running
    // total.
    if (isSetTimestamp())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(timestamp);

    hashCode = hashCode * 8191 + ((isSetRawtimestamp()) ? 131071 : 524287);
    if (isSetRawtimestamp())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(rawtimestamp);

    hashCode = hashCode * 8191 + ((isSetPlatform()) ? 131071 : 524287);
    if (isSetPlatform())
      hashCode = hashCode * 8191 + (int) (platform);

    hashCode = hashCode * 8191 + ((isSetClient()) ? 131071 : 524287);
    if (isSetClient())
      hashCode = hashCode * 8191 + client.hashCode();

    hashCode = hashCode * 8191 + ((isSetExperiment()) ? 131071 : 524287);
    if (isSetExperiment())
      hashCode = hashCode * 8191 + experiment.hashCode();

    hashCode = hashCode * 8191 + ((isSetPayload()) ? 131071 : 524287);
    if (isSetPayload())
      hashCode = hashCode * 8191 + payload.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(Message other) {
    // Messages of different runtime classes order by class name; otherwise fields are compared in
    // id order and the first difference decides.
    if (!getClass().equals(other.getClass())) {
      // String order of the fully qualified class names decides here, so this branch never looks
      // at field values.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides before value: Boolean false sorts before true, so a Message without level
    // comes before any Message with one, whatever the values.
    lastComparison = Boolean.valueOf(isSetLevel()).compareTo(other.isSetLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side is set, and the presence check above has already
    // ensured that the other side is set too.
    if (isSetLevel()) {
      lastComparison = TBaseHelper.compareTo(this.level, other.level);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessage()).compareTo(other.isSetMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessage()) {
      lastComparison = TBaseHelper.compareTo(this.message, other.message);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetZid()).compareTo(other.isSetZid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZid()) {
      lastComparison = TBaseHelper.compareTo(this.zid, other.zid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(other.isSetTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimestamp()) {
      // Longs compare numerically, so when both are set the smaller timestamp sorts first.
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
    lastComparison = Boolean.valueOf(isSetPlatform()).compareTo(other.isSetPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.platform, other.platform);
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
    lastComparison = Boolean.valueOf(isSetExperiment()).compareTo(other.isSetExperiment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExperiment()) {
      lastComparison = TBaseHelper.compareTo(this.experiment, other.experiment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayload()).compareTo(other.isSetPayload());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayload()) {
      lastComparison = TBaseHelper.compareTo(this.payload, other.payload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached when every field agrees in presence and, where present, compares as equal.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decoding and encoding both defer to the scheme that scheme() picks for the protocol in use, so
   * the same Message works over standard and tuple protocols.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the present fields, in id order and separated by ", ", for example
    // Message(level:5, timestamp:100); first tracks whether a separator is needed.
    StringBuilder sb = new StringBuilder("Message(");
    boolean first = true;

    // level prints as its raw byte, for example 5, not as a Level name.
    if (isSetLevel()) {
      sb.append("level:");
      sb.append(this.level);
      first = false;
    }
    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      if (this.type == null) {
        sb.append("null");
      } else {
        sb.append(this.type);
      }
      first = false;
    }
    if (isSetMessage()) {
      if (!first) sb.append(", ");
      sb.append("message:");
      if (this.message == null) {
        sb.append("null");
      } else {
        sb.append(this.message);
      }
      first = false;
    }
    if (isSetZid()) {
      if (!first) sb.append(", ");
      sb.append("zid:");
      if (this.zid == null) {
        sb.append("null");
      } else {
        sb.append(this.zid);
      }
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
    if (isSetPlatform()) {
      if (!first) sb.append(", ");
      sb.append("platform:");
      sb.append(this.platform);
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
    if (isSetExperiment()) {
      if (!first) sb.append(", ");
      sb.append("experiment:");
      if (this.experiment == null) {
        sb.append("null");
      } else {
        sb.append(this.experiment);
      }
      first = false;
    }
    if (isSetPayload()) {
      if (!first) sb.append(", ");
      sb.append("payload:");
      if (this.payload == null) {
        sb.append("null");
      } else {
        sb.append(this.payload);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks no required fields, since all ten are optional; it only validates client and payload
   * when they are present, and the standard scheme calls it before every write and after every
   * read.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (client != null) {
      client.validate();
    }
    if (payload != null) {
      payload.validate();
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of the default field
   * serialization, and a TException is rethrown as an IOException so the stream's method signature
   * holds.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The ObjectOutputStream is wrapped as a Thrift transport, so the compact bytes go straight
      // into the serialization stream.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // The TException is kept as the cause of the IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java serialization doesn't run the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * A protocol whose getScheme is exactly StandardScheme gets the standard scheme; every other
   * answer gets the tuple scheme, which casts the protocol to TTupleProtocol.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class MessageStandardSchemeFactory implements SchemeFactory {
    public MessageStandardScheme getScheme() {
      return new MessageStandardScheme();
    }
  }

  private static class MessageStandardScheme extends StandardScheme<Message> {

    /**
     * Reads tagged fields in any order until a STOP marker. A known id with the expected wire type
     * fills its field and marks it present, while a known id with another type, or an unknown id,
     * is skipped whole. Fields absent from the stream keep whatever the object already held, since
     * read does not call clear first.
     */
    public void read(TProtocol iprot, Message struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration reads one field header; its type tells whether this is STOP and, if not,
        // what the skip helper must consume.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LEVEL
            if (schemeField.type == TType.BYTE) {
              // Assigns the field directly, bypassing setLevel, then marks the bit separately;
              // both steps are needed for isSetLevel to report the value.
              struct.level = iprot.readByte();
              struct.setLevelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TYPE
            if (schemeField.type == TType.STRING) {
              struct.type = iprot.readString();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MESSAGE
            if (schemeField.type == TType.STRING) {
              struct.message = iprot.readString();
              struct.setMessageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ZID
            if (schemeField.type == TType.STRING) {
              struct.zid = iprot.readString();
              struct.setZidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TIMESTAMP
            if (schemeField.type == TType.I64) {
              struct.timestamp = iprot.readI64();
              struct.setTimestampIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // RAWTIMESTAMP
            if (schemeField.type == TType.I64) {
              struct.rawtimestamp = iprot.readI64();
              struct.setRawtimestampIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PLATFORM
            if (schemeField.type == TType.BYTE) {
              struct.platform = iprot.readByte();
              struct.setPlatformIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CLIENT
            if (schemeField.type == TType.STRUCT) {
              // Nested structs are read into fresh instances, so a client held before is replaced
              // rather than merged.
              struct.client = new Client();
              struct.client.read(iprot);
              struct.setClientIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // EXPERIMENT
            if (schemeField.type == TType.STRING) {
              struct.experiment = iprot.readString();
              struct.setExperimentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // PAYLOAD
            if (schemeField.type == TType.STRUCT) {
              struct.payload = new PayloadWrapper();
              struct.payload.read(iprot);
              struct.setPayloadIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Any id this class does not know is skipped by its wire type, which keeps the stream
            // aligned for the next header.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd closes every field, skipped ones included, so each readFieldBegin stays
        // paired.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after the whole struct has been consumed, so a nested failure throws with
      // the input already past this Message.
      struct.validate();
    }

    public void write(TProtocol oprot, Message struct) throws TException {
      // Validation runs before anything is written, so a failing nested struct leaves no partial
      // Message on the output.
      struct.validate();

      // Fields are written in id order, 1 through 10, each only when present.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetLevel()) {
        oprot.writeFieldBegin(LEVEL_FIELD_DESC);
        oprot.writeByte(struct.level);
        oprot.writeFieldEnd();
      }
      // For object fields the null check and the isSet test are the same condition; either way an
      // unset field writes nothing, not even its header.
      if (struct.type != null) {
        if (struct.isSetType()) {
          oprot.writeFieldBegin(TYPE_FIELD_DESC);
          oprot.writeString(struct.type);
          oprot.writeFieldEnd();
        }
      }
      if (struct.message != null) {
        if (struct.isSetMessage()) {
          oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
          oprot.writeString(struct.message);
          oprot.writeFieldEnd();
        }
      }
      if (struct.zid != null) {
        if (struct.isSetZid()) {
          oprot.writeFieldBegin(ZID_FIELD_DESC);
          oprot.writeString(struct.zid);
          oprot.writeFieldEnd();
        }
      }
      // Primitive fields go out only when their bit is set; a zero timestamp that was explicitly
      // set is still written.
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
      if (struct.isSetPlatform()) {
        oprot.writeFieldBegin(PLATFORM_FIELD_DESC);
        oprot.writeByte(struct.platform);
        oprot.writeFieldEnd();
      }
      if (struct.client != null) {
        if (struct.isSetClient()) {
          oprot.writeFieldBegin(CLIENT_FIELD_DESC);
          struct.client.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.experiment != null) {
        if (struct.isSetExperiment()) {
          oprot.writeFieldBegin(EXPERIMENT_FIELD_DESC);
          oprot.writeString(struct.experiment);
          oprot.writeFieldEnd();
        }
      }
      if (struct.payload != null) {
        if (struct.isSetPayload()) {
          oprot.writeFieldBegin(PAYLOAD_FIELD_DESC);
          struct.payload.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the reader's loop; without it the standard reader would keep
      // consuming the following bytes as fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MessageTupleSchemeFactory implements SchemeFactory {
    public MessageTupleScheme getScheme() {
      return new MessageTupleScheme();
    }
  }

  private static class MessageTupleScheme extends TupleScheme<Message> {

    @Override
    public void write(TProtocol prot, Message struct) throws TException {
      // The cast requires a TTupleProtocol, which scheme() hands this scheme whenever the protocol
      // is not standard. Bits 0 to 9 stand for field ids 1 to 10: for a Message with level and zid
      // set, bits 0 and 3 are written, then the level byte, then the zid string.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      // Presence bits are gathered first so the mask can precede all values.
      if (struct.isSetLevel()) {
        optionals.set(0);
      }
      if (struct.isSetType()) {
        optionals.set(1);
      }
      if (struct.isSetMessage()) {
        optionals.set(2);
      }
      if (struct.isSetZid()) {
        optionals.set(3);
      }
      if (struct.isSetTimestamp()) {
        optionals.set(4);
      }
      if (struct.isSetRawtimestamp()) {
        optionals.set(5);
      }
      if (struct.isSetPlatform()) {
        optionals.set(6);
      }
      if (struct.isSetClient()) {
        optionals.set(7);
      }
      if (struct.isSetExperiment()) {
        optionals.set(8);
      }
      if (struct.isSetPayload()) {
        optionals.set(9);
      }
      // Exactly ten bits are written, and read must ask for the same count; the values then follow
      // in the same bit order with no field headers.
      oprot.writeBitSet(optionals, 10);
      if (struct.isSetLevel()) {
        oprot.writeByte(struct.level);
      }
      if (struct.isSetType()) {
        oprot.writeString(struct.type);
      }
      if (struct.isSetMessage()) {
        oprot.writeString(struct.message);
      }
      if (struct.isSetZid()) {
        oprot.writeString(struct.zid);
      }
      if (struct.isSetTimestamp()) {
        oprot.writeI64(struct.timestamp);
      }
      if (struct.isSetRawtimestamp()) {
        oprot.writeI64(struct.rawtimestamp);
      }
      if (struct.isSetPlatform()) {
        oprot.writeByte(struct.platform);
      }
      if (struct.isSetClient()) {
        // client and payload are written by their own write methods on this same protocol object,
        // with no header or length added here.
        struct.client.write(oprot);
      }
      if (struct.isSetExperiment()) {
        oprot.writeString(struct.experiment);
      }
      if (struct.isSetPayload()) {
        struct.payload.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, Message struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the ten-bit mask, then each flagged value in bit order; any order or count other
      // than the one write uses would misalign every later value. Fields whose bit is clear are
      // left as they were, as in the standard reader.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.level = iprot.readByte();
        struct.setLevelIsSet(true);
      }
      if (incoming.get(1)) {
        // For object fields, setTypeIsSet(true) and its siblings change nothing, since the
        // non-null value already marks presence; for primitives the matching call sets the bit.
        struct.type = iprot.readString();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.message = iprot.readString();
        struct.setMessageIsSet(true);
      }
      if (incoming.get(3)) {
        struct.zid = iprot.readString();
        struct.setZidIsSet(true);
      }
      if (incoming.get(4)) {
        struct.timestamp = iprot.readI64();
        struct.setTimestampIsSet(true);
      }
      if (incoming.get(5)) {
        struct.rawtimestamp = iprot.readI64();
        struct.setRawtimestampIsSet(true);
      }
      if (incoming.get(6)) {
        struct.platform = iprot.readByte();
        struct.setPlatformIsSet(true);
      }
      if (incoming.get(7)) {
        // As in the standard reader, client is rebuilt in a new instance before its contents are
        // read.
        struct.client = new Client();
        struct.client.read(iprot);
        struct.setClientIsSet(true);
      }
      if (incoming.get(8)) {
        struct.experiment = iprot.readString();
        struct.setExperimentIsSet(true);
      }
      if (incoming.get(9)) {
        struct.payload = new PayloadWrapper();
        struct.payload.read(iprot);
        struct.setPayloadIsSet(true);
      }
    }
  }

}
