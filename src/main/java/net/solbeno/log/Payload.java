/*
 * Holds one log record as four optional fields, a level byte and three nested structs, and moves
 * it to and from Thrift protocols. The byte's presence is tracked by a bit in __isset_bitfield,
 * while each struct field counts as present when it is non-null. equals, hashCode, compareTo,
 * toString and both wire schemes all go through those isSet checks, so whether a field is present
 * matters as much as its value. read and write pick a scheme from the protocol: the standard one
 * writes tagged fields, and the tuple one writes a presence bitmap followed by the values. Java
 * serialization goes through that same write and read, using the compact protocol.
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
 * One log entry: its level (a Level value) and the message, event or counter it carries.
 */
public class Payload implements java.io.Serializable, Cloneable, Comparable<Payload>, TBase<Payload, Payload._Fields> {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Payload");

  /**
   * Each descriptor pairs a field's name with its wire type and id. Ids 1 to 4 must match the
   * cases in the standard read switch and in _Fields.findByThriftId; otherwise an incoming field
   * falls into the default branch and is skipped.
   */
  private static final TField LEVEL_FIELD_DESC = new TField("level", TType.BYTE, (short)1);
  private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRUCT, (short)2);
  private static final TField EVENT_FIELD_DESC = new TField("event", TType.STRUCT, (short)3);
  private static final TField COUNTER_FIELD_DESC = new TField("counter", TType.STRUCT, (short)4);

  /**
   * The factories are shared, but each getScheme call builds a fresh scheme object; scheme() picks
   * the factory for each read or write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PayloadStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PayloadTupleSchemeFactory();

  /**
   * level is a primitive, so an unset level still holds its last stored value (0 after clear);
   * only isSetLevel tells whether it was given.
   */
  private byte level; // optional
  private Message message; // optional
  private Event event; // optional
  private Counter counter; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * These ids and names mirror the field descriptors above, and findByThriftId below maps ids
     * back to these constants.
     */
    LEVEL((short)1, "level"),
    MESSAGE((short)2, "message"),
    EVENT((short)3, "event"),
    COUNTER((short)4, "counter");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 4 yields null, and fieldForId passes that null on unchanged.
      switch(fieldId) {
        case 1: // LEVEL
          return LEVEL;
        case 2: // MESSAGE
          return MESSAGE;
        case 3: // EVENT
          return EVENT;
        case 4: // COUNTER
          return COUNTER;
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
  private static final int __LEVEL_ISSET_ID = 0;
  /**
   * Bit 0 (__LEVEL_ISSET_ID) records whether level was set; the three struct fields need no bits
   * because null marks them absent.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only per-field metadata (name, OPTIONAL requirement, value type), also registered with
   * FieldMetaData under Payload.class so it can be looked up by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in _Fields declaration order, which is id order 1 to 4.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LEVEL, new FieldMetaData("level", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Message.class)));
    tmpMap.put(_Fields.EVENT, new FieldMetaData("event", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Event.class)));
    tmpMap.put(_Fields.COUNTER, new FieldMetaData("counter", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Counter.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Payload.class, metaDataMap);
  }

  public Payload() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Payload(Payload other) {
    // Copying the bitfield carries level's set or unset state along with its byte. Each present
    // nested struct is rebuilt through its own copy constructor rather than shared by reference.
    __isset_bitfield = other.__isset_bitfield;
    this.level = other.level;
    if (other.isSetMessage()) {
      this.message = new Message(other.message);
    }
    if (other.isSetEvent()) {
      this.event = new Event(other.event);
    }
    if (other.isSetCounter()) {
      this.counter = new Counter(other.counter);
    }
  }

  public Payload deepCopy() {
    return new Payload(this);
  }

  @Override
  public void clear() {
    // Clearing the bit and zeroing level leaves the struct in the same state as a freshly
    // constructed one, so equals treats it as empty.
    setLevelIsSet(false);
    this.level = 0;
    this.message = null;
    this.event = null;
    this.counter = null;
  }

  public byte getLevel() {
    return this.level;
  }

  /**
   * Marks level present even when the value is 0. Returns this so calls can be chained, e.g. new
   * Payload().setLevel((byte)2).setMessage(m).
   */
  public Payload setLevel(byte level) {
    this.level = level;
    setLevelIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared; the old byte stays in level but is ignored by equals,
   * hashCode, toString and both writers.
   */
  public void unsetLevel() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LEVEL_ISSET_ID);
  }

  /** Returns true if field level is set (has been assigned a value) and false otherwise */
  public boolean isSetLevel() {
    return EncodingUtils.testBit(__isset_bitfield, __LEVEL_ISSET_ID);
  }

  public void setLevelIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LEVEL_ISSET_ID, value);
  }

  public Message getMessage() {
    return this.message;
  }

  /**
   * Passing null has the same effect as unsetMessage, because message counts as present exactly
   * when it is non-null.
   */
  public Payload setMessage(Message message) {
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

  /**
   * Passing true does nothing; a struct field becomes present only when a non-null value is
   * assigned.
   */
  public void setMessageIsSet(boolean value) {
    if (!value) {
      this.message = null;
    }
  }

  public Event getEvent() {
    return this.event;
  }

  public Payload setEvent(Event event) {
    this.event = event;
    return this;
  }

  public void unsetEvent() {
    this.event = null;
  }

  /** Returns true if field event is set (has been assigned a value) and false otherwise */
  public boolean isSetEvent() {
    return this.event != null;
  }

  public void setEventIsSet(boolean value) {
    if (!value) {
      this.event = null;
    }
  }

  public Counter getCounter() {
    return this.counter;
  }

  public Payload setCounter(Counter counter) {
    this.counter = counter;
    return this;
  }

  public void unsetCounter() {
    this.counter = null;
  }

  /** Returns true if field counter is set (has been assigned a value) and false otherwise */
  public boolean isSetCounter() {
    return this.counter != null;
  }

  public void setCounterIsSet(boolean value) {
    if (!value) {
      this.counter = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. null unsets the field; any other value is cast to the field's
   * type, so a value of the wrong class throws ClassCastException, and for LEVEL a Byte is
   * unboxed.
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

    case MESSAGE:
      if (value == null) {
        unsetMessage();
      } else {
        setMessage((Message)value);
      }
      break;

    case EVENT:
      if (value == null) {
        unsetEvent();
      } else {
        setEvent((Event)value);
      }
      break;

    case COUNTER:
      if (value == null) {
        unsetCounter();
      } else {
        setCounter((Counter)value);
      }
      break;

    }
  }

  /**
   * Generic getter. LEVEL is boxed and returned even when unset, so isSet is needed to tell
   * absence from 0. A null field makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LEVEL:
      return Byte.valueOf(getLevel());

    case MESSAGE:
      return getMessage();

    case EVENT:
      return getEvent();

    case COUNTER:
      return getCounter();

    }
    // Cannot be reached with the four current constants; it covers a constant that the switch does
    // not list.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LEVEL:
      return isSetLevel();
    case MESSAGE:
      return isSetMessage();
    case EVENT:
      return isSetEvent();
    case COUNTER:
      return isSetCounter();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Payload)
      return this.equals((Payload)that);
    return false;
  }

  /**
   * A field is compared only when at least one side has it. If exactly one side has it, the
   * structs differ; if neither has it, the stored values are ignored. So two Payloads with level
   * unset but different leftover bytes are still equal.
   */
  public boolean equals(Payload that) {
    if (that == null)
      return false;

    // The leading "true &&" does not change the result; each flag is just the isSet check.
    boolean this_present_level = true && this.isSetLevel();
    boolean that_present_level = true && that.isSetLevel();
    if (this_present_level || that_present_level) {
      if (!(this_present_level && that_present_level))
        return false;
      if (this.level != that.level)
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

    boolean this_present_event = true && this.isSetEvent();
    boolean that_present_event = true && that.isSetEvent();
    if (this_present_event || that_present_event) {
      if (!(this_present_event && that_present_event))
        return false;
      if (!this.event.equals(that.event))
        return false;
    }

    boolean this_present_counter = true && this.isSetCounter();
    boolean that_present_counter = true && that.isSetCounter();
    if (this_present_counter || that_present_counter) {
      if (!(this_present_counter && that_present_counter))
        return false;
      if (!this.counter.equals(that.counter))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker, then its value if present, with int wraparound on
    // overflow. Example with only level = 3 set: 1*8191+131071 = 139262, then 139262*8191+3 =
    // 1140695045, and the later steps wrap.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetLevel()) ? 131071 : 524287);
    if (isSetLevel())
      hashCode = hashCode * 8191 + (int) (level);

    hashCode = hashCode * 8191 + ((isSetMessage()) ? 131071 : 524287);
    if (isSetMessage())
      hashCode = hashCode * 8191 + message.hashCode();

    hashCode = hashCode * 8191 + ((isSetEvent()) ? 131071 : 524287);
    if (isSetEvent())
      hashCode = hashCode * 8191 + event.hashCode();

    hashCode = hashCode * 8191 + ((isSetCounter()) ? 131071 : 524287);
    if (isSetCounter())
      hashCode = hashCode * 8191 + counter.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(Payload other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are taken in id order, presence before value. Boolean.compareTo puts false first, so
    // a Payload without a level sorts before one with a level, whatever its other fields hold.
    lastComparison = Boolean.valueOf(isSetLevel()).compareTo(other.isSetLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLevel()) {
      // TBaseHelper compares the bytes numerically and the nested structs through their own
      // compareTo.
      lastComparison = TBaseHelper.compareTo(this.level, other.level);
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
    lastComparison = Boolean.valueOf(isSetEvent()).compareTo(other.isSetEvent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvent()) {
      lastComparison = TBaseHelper.compareTo(this.event, other.event);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCounter()).compareTo(other.isSetCounter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCounter()) {
      lastComparison = TBaseHelper.compareTo(this.counter, other.counter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // read does not call clear, so any field absent from the input keeps whatever this object
    // already held.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, and "first" decides where the ", " separators go. For example,
    // level 2 with a message set gives "Payload(level:2, message:...)".
    StringBuilder sb = new StringBuilder("Payload(");
    boolean first = true;

    if (isSetLevel()) {
      sb.append("level:");
      sb.append(this.level);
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
    if (isSetEvent()) {
      if (!first) sb.append(", ");
      sb.append("event:");
      if (this.event == null) {
        sb.append("null");
      } else {
        sb.append(this.event);
      }
      first = false;
    }
    if (isSetCounter()) {
      if (!first) sb.append(", ");
      sb.append("counter:");
      if (this.counter == null) {
        sb.append("null");
      } else {
        sb.append(this.counter);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks of its own because every field is optional. It calls validate on each present
   * nested struct, so their rules are enforced before a standard write and after a standard read.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (message != null) {
      message.validate();
    }
    if (event != null) {
      event.validate();
    }
    if (counter != null) {
      counter.validate();
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization is routed through Thrift's compact protocol over the object stream. Any
      // TException is wrapped in IOException to fit writeObject's signature.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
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

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Uses the standard scheme when the protocol reports StandardScheme and the tuple scheme for
    // anything else.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class PayloadStandardSchemeFactory implements SchemeFactory {
    public PayloadStandardScheme getScheme() {
      return new PayloadStandardScheme();
    }
  }

  private static class PayloadStandardScheme extends StandardScheme<Payload> {

    /**
     * Reads tagged fields in any order until a STOP marker. A known id with an unexpected type, or
     * an unknown id, is skipped with TProtocolUtil.skip so the rest of the stream stays readable.
     */
    public void read(TProtocol iprot, Payload struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LEVEL
            if (schemeField.type == TType.BYTE) {
              struct.level = iprot.readByte();
              // The bit must be set by hand because assigning struct.level directly bypasses
              // setLevel.
              struct.setLevelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MESSAGE
            if (schemeField.type == TType.STRUCT) {
              struct.message = new Message();
              struct.message.read(iprot);
              struct.setMessageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EVENT
            if (schemeField.type == TType.STRUCT) {
              struct.event = new Event();
              struct.event.read(iprot);
              struct.setEventIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COUNTER
            if (schemeField.type == TType.STRUCT) {
              struct.counter = new Counter();
              struct.counter.read(iprot);
              struct.setCounterIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct, including its STOP and struct end, has been
      // consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, Payload struct) throws TException {
      // Validation runs before any byte is written, so a failing nested struct leaves the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only present fields are written, each framed by its descriptor; the field stop written at
      // the end is what ends the reader's loop.
      if (struct.isSetLevel()) {
        oprot.writeFieldBegin(LEVEL_FIELD_DESC);
        oprot.writeByte(struct.level);
        oprot.writeFieldEnd();
      }
      if (struct.message != null) {
        if (struct.isSetMessage()) {
          oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
          struct.message.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.event != null) {
        if (struct.isSetEvent()) {
          oprot.writeFieldBegin(EVENT_FIELD_DESC);
          struct.event.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.counter != null) {
        if (struct.isSetCounter()) {
          oprot.writeFieldBegin(COUNTER_FIELD_DESC);
          struct.counter.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayloadTupleSchemeFactory implements SchemeFactory {
    public PayloadTupleScheme getScheme() {
      return new PayloadTupleScheme();
    }
  }

  /**
   * Layout without field headers: a 4-bit presence bitmap, then the present values in id order.
   * Nothing on the wire names the fields, so reader and writer must agree on the bit count and the
   * order.
   */
  private static class PayloadTupleScheme extends TupleScheme<Payload> {

    @Override
    public void write(TProtocol prot, Payload struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Example: with level and counter set, bits 0 and 3 are on; the bitmap goes out first, then
      // the level byte, then the counter struct.
      BitSet optionals = new BitSet();
      if (struct.isSetLevel()) {
        optionals.set(0);
      }
      if (struct.isSetMessage()) {
        optionals.set(1);
      }
      if (struct.isSetEvent()) {
        optionals.set(2);
      }
      if (struct.isSetCounter()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetLevel()) {
        oprot.writeByte(struct.level);
      }
      if (struct.isSetMessage()) {
        struct.message.write(oprot);
      }
      if (struct.isSetEvent()) {
        struct.event.write(oprot);
      }
      if (struct.isSetCounter()) {
        struct.counter.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, Payload struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must request the same 4 bits the writer sent; each set bit then reads its value in the
      // same order that write used.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.level = iprot.readByte();
        struct.setLevelIsSet(true);
      }
      if (incoming.get(1)) {
        struct.message = new Message();
        struct.message.read(iprot);
        struct.setMessageIsSet(true);
      }
      if (incoming.get(2)) {
        struct.event = new Event();
        struct.event.read(iprot);
        struct.setEventIsSet(true);
      }
      if (incoming.get(3)) {
        struct.counter = new Counter();
        struct.counter.read(iprot);
        struct.setCounterIsSet(true);
      }
    }
  }

}
