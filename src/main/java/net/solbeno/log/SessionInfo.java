/*
 * Holds three required int counters for a log session: a session number, a current active time and
 * a total active time. Each has an isset bit, so callers can tell an assigned value from the
 * default zero. Setters raise a field's bit, and unset methods clear only that bit. Reading and
 * writing go through one of two nested schemes, picked per protocol. The standard scheme tags each
 * field, skips unknown ones and rejects data missing any of the three; the tuple scheme writes the
 * three values back to back. Java serialization passes through the compact protocol, so it meets
 * the standard scheme's checks.
 */
package net.solbeno.log;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SessionInfo implements Serializable, Cloneable, Comparable<SessionInfo>, TBase<SessionInfo, SessionInfo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SessionInfo");

  /**
   * Ids 1 to 3 are the wire tags the standard scheme writes and matches on read; they must stay
   * equal to the ids in _Fields and to the cases in the read switch.
   */
  private static final TField SESSION_NUMBER_FIELD_DESC = new TField("sessionNumber", TType.I32, (short)1);
  private static final TField CURRENT_ACTIVE_TIME_FIELD_DESC = new TField("currentActiveTime", TType.I32, (short)2);
  private static final TField TOTAL_ACTIVE_TIME_FIELD_DESC = new TField("totalActiveTime", TType.I32, (short)3);

  /**
   * Both factories are shared across instances; scheme() picks one per call, and each getScheme
   * call builds a new scheme object.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SessionInfoStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SessionInfoTupleSchemeFactory();

  /**
   * A value stays readable whether or not its isset bit is set: unset leaves the old number in
   * place, and only clear() zeroes it.
   */
  private int sessionNumber; // required
  private int currentActiveTime; // required
  private int totalActiveTime; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SESSION_NUMBER((short)1, "sessionNumber"),
    CURRENT_ACTIVE_TIME((short)2, "currentActiveTime"),
    TOTAL_ACTIVE_TIME((short)3, "totalActiveTime");

    /**
     * Filled once in the static block from every constant, keyed by wire name, so findByName is a
     * single map lookup and an unknown name gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only ids 1, 2 and 3 map to constants; any other id yields null, which fieldForId passes
      // straight back to its caller.
      switch(fieldId) {
        case 1: // SESSION_NUMBER
          return SESSION_NUMBER;
        case 2: // CURRENT_ACTIVE_TIME
          return CURRENT_ACTIVE_TIME;
        case 3: // TOTAL_ACTIVE_TIME
          return TOTAL_ACTIVE_TIME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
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
  private static final int __SESSIONNUMBER_ISSET_ID = 0;
  /**
   * Each id is a bit position in __isset_bitfield: bit 0 for the session number, bit 1 for the
   * current active time, bit 2 for the total active time. With all three set the byte is 7;
   * unsetting the current active time clears bit 1 and leaves 5.
   */
  private static final int __CURRENTACTIVETIME_ISSET_ID = 1;
  private static final int __TOTALACTIVETIME_ISSET_ID = 2;
  /**
   * One byte has room for eight flags and three are used. It starts at zero, so a no-arg instance
   * reports every field as unset.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in _Fields declaration order. It is wrapped read-only and
    // registered under this class, so code that looks up metadata by class finds three required
    // I32 fields.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SESSION_NUMBER, new FieldMetaData("sessionNumber", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CURRENT_ACTIVE_TIME, new FieldMetaData("currentActiveTime", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TOTAL_ACTIVE_TIME, new FieldMetaData("totalActiveTime", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SessionInfo.class, metaDataMap);
  }

  /**
   * Leaves every value at 0 and every isset bit clear, so a read into this instance must supply
   * all three fields or the standard scheme throws.
   */
  public SessionInfo() {
  }

  public SessionInfo(
    int sessionNumber,
    int currentActiveTime,
    int totalActiveTime)
  {
    // Each direct assignment is followed by raising its bit, so an instance built here ends with
    // the bitfield at 7.
    this();
    this.sessionNumber = sessionNumber;
    setSessionNumberIsSet(true);
    this.currentActiveTime = currentActiveTime;
    setCurrentActiveTimeIsSet(true);
    this.totalActiveTime = totalActiveTime;
    setTotalActiveTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SessionInfo(SessionInfo other) {
    // Copying the bitfield keeps unset fields unset in the copy; the three values are primitives,
    // so nothing deeper needs copying.
    __isset_bitfield = other.__isset_bitfield;
    this.sessionNumber = other.sessionNumber;
    this.currentActiveTime = other.currentActiveTime;
    this.totalActiveTime = other.totalActiveTime;
  }

  public SessionInfo deepCopy() {
    return new SessionInfo(this);
  }

  /**
   * Resets both the bit and the value, unlike the unset methods, which leave the value in place.
   */
  public void clear() {
    setSessionNumberIsSet(false);
    this.sessionNumber = 0;
    setCurrentActiveTimeIsSet(false);
    this.currentActiveTime = 0;
    setTotalActiveTimeIsSet(false);
    this.totalActiveTime = 0;
  }

  public int getSessionNumber() {
    return this.sessionNumber;
  }

  /**
   * Returns this so calls chain. For example, new
   * SessionInfo().setSessionNumber(4).setTotalActiveTime(9) sets bits 0 and 2 and leaves the
   * current active time unset.
   */
  public SessionInfo setSessionNumber(int sessionNumber) {
    this.sessionNumber = sessionNumber;
    setSessionNumberIsSet(true);
    return this;
  }

  public void unsetSessionNumber() {
    // Only the bit is cleared; getSessionNumber still returns the last value stored.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SESSIONNUMBER_ISSET_ID);
  }

  /** Returns true if field sessionNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSessionNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __SESSIONNUMBER_ISSET_ID);
  }

  public void setSessionNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SESSIONNUMBER_ISSET_ID, value);
  }

  public int getCurrentActiveTime() {
    return this.currentActiveTime;
  }

  public SessionInfo setCurrentActiveTime(int currentActiveTime) {
    this.currentActiveTime = currentActiveTime;
    setCurrentActiveTimeIsSet(true);
    return this;
  }

  public void unsetCurrentActiveTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CURRENTACTIVETIME_ISSET_ID);
  }

  /** Returns true if field currentActiveTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentActiveTime() {
    return EncodingUtils.testBit(__isset_bitfield, __CURRENTACTIVETIME_ISSET_ID);
  }

  public void setCurrentActiveTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CURRENTACTIVETIME_ISSET_ID, value);
  }

  public int getTotalActiveTime() {
    return this.totalActiveTime;
  }

  public SessionInfo setTotalActiveTime(int totalActiveTime) {
    this.totalActiveTime = totalActiveTime;
    setTotalActiveTimeIsSet(true);
    return this;
  }

  public void unsetTotalActiveTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TOTALACTIVETIME_ISSET_ID);
  }

  /** Returns true if field totalActiveTime is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalActiveTime() {
    return EncodingUtils.testBit(__isset_bitfield, __TOTALACTIVETIME_ISSET_ID);
  }

  public void setTotalActiveTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTALACTIVETIME_ISSET_ID, value);
  }

  /**
   * A null value clears the field's bit without touching its number. A non-null value must be an
   * Integer, because the cast throws ClassCastException for any other type. A null field makes the
   * enum switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SESSION_NUMBER:
      if (value == null) {
        unsetSessionNumber();
      } else {
        setSessionNumber((Integer)value);
      }
      break;

    case CURRENT_ACTIVE_TIME:
      if (value == null) {
        unsetCurrentActiveTime();
      } else {
        setCurrentActiveTime((Integer)value);
      }
      break;

    case TOTAL_ACTIVE_TIME:
      if (value == null) {
        unsetTotalActiveTime();
      } else {
        setTotalActiveTime((Integer)value);
      }
      break;

    }
  }

  /**
   * Boxes the current number whether or not its bit is set, so an unset field reads back as its
   * last or default value rather than as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SESSION_NUMBER:
      return Integer.valueOf(getSessionNumber());

    case CURRENT_ACTIVE_TIME:
      return Integer.valueOf(getCurrentActiveTime());

    case TOTAL_ACTIVE_TIME:
      return Integer.valueOf(getTotalActiveTime());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch sees it. The IllegalStateException at the
    // end is reached only by a constant that has no case below.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SESSION_NUMBER:
      return isSetSessionNumber();
    case CURRENT_ACTIVE_TIME:
      return isSetCurrentActiveTime();
    case TOTAL_ACTIVE_TIME:
      return isSetTotalActiveTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SessionInfo)
      return this.equals((SessionInfo)that);
    return false;
  }

  /**
   * The presence flags are fixed at true because ints have no null state, so each block comes down
   * to comparing the two numbers. The isset bits play no part in equality.
   */
  public boolean equals(SessionInfo that) {
    if (that == null)
      return false;

    boolean this_present_sessionNumber = true;
    boolean that_present_sessionNumber = true;
    if (this_present_sessionNumber || that_present_sessionNumber) {
      if (!(this_present_sessionNumber && that_present_sessionNumber))
        return false;
      if (this.sessionNumber != that.sessionNumber)
        return false;
    }

    boolean this_present_currentActiveTime = true;
    boolean that_present_currentActiveTime = true;
    if (this_present_currentActiveTime || that_present_currentActiveTime) {
      if (!(this_present_currentActiveTime && that_present_currentActiveTime))
        return false;
      if (this.currentActiveTime != that.currentActiveTime)
        return false;
    }

    boolean this_present_totalActiveTime = true;
    boolean that_present_totalActiveTime = true;
    if (this_present_totalActiveTime || that_present_totalActiveTime) {
      if (!(this_present_totalActiveTime && that_present_totalActiveTime))
        return false;
      if (this.totalActiveTime != that.totalActiveTime)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Seed 1 and multiplier 8191 fold the three values in field order, wrapping on int overflow.
    // For values 1, 2, 3 the steps are 1*8191+1 = 8192, then 8192*8191+2 = 67100674, and
    // 67100674*8191+3 wraps to -134193151.
    int hashCode = 1;

    hashCode = hashCode * 8191 + sessionNumber;

    hashCode = hashCode * 8191 + currentActiveTime;

    hashCode = hashCode * 8191 + totalActiveTime;

    return hashCode;
  }

  @Override
  public int compareTo(SessionInfo other) {
    // Objects of different runtime classes are ordered by class name, and their field values are
    // never compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order the isset bits are compared first, with false before true. An
    // instance with the session number unset therefore sorts before one with it set. Only when
    // both bits are set do the values decide, and the first difference wins.
    lastComparison = Boolean.valueOf(isSetSessionNumber()).compareTo(other.isSetSessionNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionNumber()) {
      lastComparison = TBaseHelper.compareTo(this.sessionNumber, other.sessionNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentActiveTime()).compareTo(other.isSetCurrentActiveTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentActiveTime()) {
      lastComparison = TBaseHelper.compareTo(this.currentActiveTime, other.currentActiveTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalActiveTime()).compareTo(other.isSetTotalActiveTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalActiveTime()) {
      lastComparison = TBaseHelper.compareTo(this.totalActiveTime, other.totalActiveTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for any id outside 1 to 3.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol chooses the scheme, so the same object reads tagged fields from a standard
    // protocol and bare values from a tuple protocol.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every value, set or not. first is always false by the time it is tested, so every
    // separator is written.
    StringBuilder sb = new StringBuilder("SessionInfo(");
    boolean first = true;

    sb.append("sessionNumber:");
    sb.append(this.sessionNumber);
    first = false;
    if (!first) sb.append(", ");
    sb.append("currentActiveTime:");
    sb.append(this.currentActiveTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalActiveTime:");
    sb.append(this.totalActiveTime);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks to run, yet the standard scheme calls it at the end of read and at the start of
   * write.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Writes the compact form into the object stream. Any TException is wrapped, so callers see
      // the IOException that writeObject declares.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java serialization doesn't run the default constructor, so reset the isset bits here.
      __isset_bitfield = 0;
      // The compact protocol resolves to the standard scheme, so a missing required field surfaces
      // here as an IOException wrapping a TProtocolException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Standard scheme for StandardScheme protocols, tuple scheme for everything else.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // A protocol that reports StandardScheme gets the field-tagged scheme. Any other protocol gets
    // the tuple scheme, which casts it to TTupleProtocol.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class SessionInfoStandardSchemeFactory implements SchemeFactory {
    public SessionInfoStandardScheme getScheme() {
      return new SessionInfoStandardScheme();
    }
  }

  private static class SessionInfoStandardScheme extends StandardScheme<SessionInfo> {

    /**
     * Reads fields until STOP, in any order. An id outside 1 to 3, or a known id whose type is not
     * I32, is skipped instead of failing, and a repeated id overwrites the earlier value. The
     * isset bits gathered in the loop drive the required-field checks that follow the struct end.
     */
    public void read(TProtocol iprot, SessionInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SESSION_NUMBER
            if (schemeField.type == TType.I32) {
              struct.sessionNumber = iprot.readI32();
              struct.setSessionNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CURRENT_ACTIVE_TIME
            if (schemeField.type == TType.I32) {
              struct.currentActiveTime = iprot.readI32();
              struct.setCurrentActiveTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TOTAL_ACTIVE_TIME
            if (schemeField.type == TType.I32) {
              struct.totalActiveTime = iprot.readI32();
              struct.setTotalActiveTimeIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetSessionNumber()) {
        throw new TProtocolException("Required field 'sessionNumber' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetCurrentActiveTime()) {
        throw new TProtocolException("Required field 'currentActiveTime' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTotalActiveTime()) {
        throw new TProtocolException("Required field 'totalActiveTime' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    /**
     * Writes all three fields with their ids regardless of isset bits, so an unset field goes out
     * as its current value, which is 0 after clear(). The STOP marker ends the reader's loop.
     */
    public void write(TProtocol oprot, SessionInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SESSION_NUMBER_FIELD_DESC);
      oprot.writeI32(struct.sessionNumber);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CURRENT_ACTIVE_TIME_FIELD_DESC);
      oprot.writeI32(struct.currentActiveTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_ACTIVE_TIME_FIELD_DESC);
      oprot.writeI32(struct.totalActiveTime);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SessionInfoTupleSchemeFactory implements SchemeFactory {
    public SessionInfoTupleScheme getScheme() {
      return new SessionInfoTupleScheme();
    }
  }

  private static class SessionInfoTupleScheme extends TupleScheme<SessionInfo> {

    @Override
    public void write(TProtocol prot, SessionInfo struct) throws TException {
      // No field ids or presence bitset are written. The three ints go out in fixed order, and
      // read must take them back in that same order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.sessionNumber);
      oprot.writeI32(struct.currentActiveTime);
      oprot.writeI32(struct.totalActiveTime);
    }

    @Override
    public void read(TProtocol prot, SessionInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Each field is marked set as soon as its value is read, because the tuple form always
      // carries all three.
      struct.sessionNumber = iprot.readI32();
      struct.setSessionNumberIsSet(true);
      struct.currentActiveTime = iprot.readI32();
      struct.setCurrentActiveTimeIsSet(true);
      struct.totalActiveTime = iprot.readI32();
      struct.setTotalActiveTimeIsSet(true);
    }
  }

}
