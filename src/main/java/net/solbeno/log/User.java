/*
 * Holds an optional country code, stored as a short, and an optional list of Segment values as a
 * Thrift struct with field ids 1 and 2. It reads and writes itself through the two schemes chosen
 * by scheme(). Because a short cannot be null, country presence is kept in bit 0 of
 * __isset_bitfield, while segments counts as set when the list is non-null. equals, hashCode,
 * compareTo and both schemes test presence through isSetCountry and isSetSegments. List elements
 * are read, written and copied through Segment's own read, write and copy constructor.
 */
package net.solbeno.log;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * The user as the config describes it: country and segments.
 */
public class User implements java.io.Serializable, Cloneable, Comparable<User>, TBase<User, User._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("User");

  /**
   * Descriptors for the standard scheme: country travels as a 16-bit integer with id 1, segments
   * as a list with id 2.
   */
  private static final TField COUNTRY_FIELD_DESC = new TField("country", TType.I16, (short)1);
  private static final TField SEGMENTS_FIELD_DESC = new TField("segments", TType.LIST, (short)2);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new UserStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new UserTupleSchemeFactory();

  /**
   * Defaults to 0 when unset; only the isset bit tells an unset country from a country of 0.
   */
  private short country; // optional
  private List<Segment> segments; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    COUNTRY((short)1, "country"),
    SEGMENTS((short)2, "segments");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // COUNTRY
          return COUNTRY;
        case 2: // SEGMENTS
          return SEGMENTS;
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
  private static final int __COUNTRY_ISSET_ID = 0;
  /**
   * Presence flags for primitive fields; only bit __COUNTRY_ISSET_ID, bit 0, is used.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.SEGMENTS, new FieldMetaData("segments", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Segment.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(User.class, metaDataMap);
  }

  public User() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public User(User other) {
    // Copies the presence flag along with the raw country value, so an unset country stays unset
    // in the copy.
    __isset_bitfield = other.__isset_bitfield;
    this.country = other.country;
    if (other.isSetSegments()) {
      List<Segment> __this__segments = new ArrayList<Segment>(other.segments.size());
      for (Segment other_element : other.segments) {
        // Each element is rebuilt through Segment's copy constructor into a new list, so the copy
        // does not share the list object.
        __this__segments.add(new Segment(other_element));
      }
      this.segments = __this__segments;
    }
  }

  public User deepCopy() {
    return new User(this);
  }

  @Override
  public void clear() {
    // Clears the flag and zeroes the value, matching a newly constructed User; segments becomes
    // unset.
    setCountryIsSet(false);
    this.country = 0;
    this.segments = null;
  }

  public short getCountry() {
    return this.country;
  }

  /**
   * Setting any value, including 0, marks country as set.
   */
  public User setCountry(short country) {
    this.country = country;
    setCountryIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared; the stored number stays, so getCountry and getFieldValue still
   * return it after this call.
   */
  public void unsetCountry() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COUNTRY_ISSET_ID);
  }

  /** Returns true if field country is set (has been assigned a value) and false otherwise */
  public boolean isSetCountry() {
    return EncodingUtils.testBit(__isset_bitfield, __COUNTRY_ISSET_ID);
  }

  public void setCountryIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COUNTRY_ISSET_ID, value);
  }

  public List<Segment> getSegments() {
    return this.segments;
  }

  /**
   * Stores the caller's list itself; null unsets the field.
   */
  public User setSegments(List<Segment> segments) {
    this.segments = segments;
    return this;
  }

  public void unsetSegments() {
    this.segments = null;
  }

  /** Returns true if field segments is set (has been assigned a value) and false otherwise */
  public boolean isSetSegments() {
    return this.segments != null;
  }

  public void setSegmentsIsSet(boolean value) {
    if (!value) {
      this.segments = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COUNTRY:
      if (value == null) {
        unsetCountry();
      } else {
        // The Object is cast to Short and unboxed, so it must be a Short; an Integer throws
        // ClassCastException.
        setCountry((Short)value);
      }
      break;

    case SEGMENTS:
      if (value == null) {
        unsetSegments();
      } else {
        setSegments((List<Segment>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COUNTRY:
      // Always returns a boxed Short, even 0 or a leftover number when country is unset; isSet
      // tells the cases apart.
      return Short.valueOf(getCountry());

    case SEGMENTS:
      return getSegments();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COUNTRY:
      return isSetCountry();
    case SEGMENTS:
      return isSetSegments();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof User)
      return this.equals((User)that);
    return false;
  }

  public boolean equals(User that) {
    if (that == null)
      return false;

    // country values are compared only when both sides have the flag set, so two users whose
    // stored numbers differ but whose flags are both clear are equal. Segment lists compare with
    // List.equals, element by element in order.
    boolean this_present_country = true && this.isSetCountry();
    boolean that_present_country = true && that.isSetCountry();
    if (this_present_country || that_present_country) {
      if (!(this_present_country && that_present_country))
        return false;
      if (this.country != that.country)
        return false;
    }

    boolean this_present_segments = true && this.isSetSegments();
    boolean that_present_segments = true && that.isSetSegments();
    if (this_present_segments || that_present_segments) {
      if (!(this_present_segments && that_present_segments))
        return false;
      if (!this.segments.equals(that.segments))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // The short country is added as its int value. For an unset country the first step gives 1 *
    // 8191 + 524287 = 532478 and no value is added, matching equals.
    hashCode = hashCode * 8191 + ((isSetCountry()) ? 131071 : 524287);
    if (isSetCountry())
      hashCode = hashCode * 8191 + country;

    hashCode = hashCode * 8191 + ((isSetSegments()) ? 131071 : 524287);
    if (isSetSegments())
      hashCode = hashCode * 8191 + segments.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(User other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // As in equals, an unset country sorts before a set one; a set country then compares
    // numerically, and segments are compared only when country ties.
    lastComparison = Boolean.valueOf(isSetCountry()).compareTo(other.isSetCountry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCountry()) {
      lastComparison = TBaseHelper.compareTo(this.country, other.country);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSegments()).compareTo(other.isSetSegments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSegments()) {
      lastComparison = TBaseHelper.compareTo(this.segments, other.segments);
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
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("User(");
    boolean first = true;

    if (isSetCountry()) {
      sb.append("country:");
      sb.append(this.country);
      first = false;
    }
    if (isSetSegments()) {
      if (!first) sb.append(", ");
      sb.append("segments:");
      if (this.segments == null) {
        sb.append("null");
      } else {
        sb.append(this.segments);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // With the compact protocol and the standard scheme, the country flag travels as the
      // presence or absence of field 1, not as a separate byte.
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
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class UserStandardSchemeFactory implements SchemeFactory {
    public UserStandardScheme getScheme() {
      return new UserStandardScheme();
    }
  }

  private static class UserStandardScheme extends StandardScheme<User> {

    public void read(TProtocol iprot, User struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COUNTRY
            if (schemeField.type == TType.I16) {
              // Assigning the value and then setting the flag is what makes the field count as
              // present; without setCountryIsSet the value would be ignored by the writers and by
              // equals.
              struct.country = iprot.readI16();
              struct.setCountryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SEGMENTS
            if (schemeField.type == TType.LIST) {
              {
                TList _list1 = iprot.readListBegin();
                // The list is presized to the declared element count; each element is a new
                // Segment that reads itself from the same protocol.
                struct.segments = new ArrayList<Segment>(_list1.size);
                for (int _i2 = 0; _i2 < _list1.size; ++_i2)
                {
                  Segment _elem3;
                  _elem3 = new Segment();
                  _elem3.read(iprot);
                  struct.segments.add(_elem3);
                }
                iprot.readListEnd();
              }
              struct.setSegmentsIsSet(true);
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

      struct.validate();
    }

    public void write(TProtocol oprot, User struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // country is written only when its flag is set, independent of its value.
      if (struct.isSetCountry()) {
        oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
        oprot.writeI16(struct.country);
        oprot.writeFieldEnd();
      }
      if (struct.segments != null) {
        if (struct.isSetSegments()) {
          oprot.writeFieldBegin(SEGMENTS_FIELD_DESC);
          {
            // The list header records element type STRUCT and the count; each Segment then writes
            // itself.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.segments.size()));
            for (Segment _iter4 : struct.segments)
            {
              _iter4.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class UserTupleSchemeFactory implements SchemeFactory {
    public UserTupleScheme getScheme() {
      return new UserTupleScheme();
    }
  }

  private static class UserTupleScheme extends TupleScheme<User> {

    @Override
    public void write(TProtocol prot, User struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 flags country and bit 1 flags segments. With only segments set, bit 1 is on and the
      // output is the bits, the list size and the segments.
      BitSet optionals = new BitSet();
      if (struct.isSetCountry()) {
        optionals.set(0);
      }
      if (struct.isSetSegments()) {
        optionals.set(1);
      }
      // Written with width 2, matching readBitSet(2) in read.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetCountry()) {
        oprot.writeI16(struct.country);
      }
      if (struct.isSetSegments()) {
        {
          // The list is framed only by its i32 size; the element type is implied by this class.
          oprot.writeI32(struct.segments.size());
          for (Segment _iter5 : struct.segments)
          {
            _iter5.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, User struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 2 presence bits, then country and segments in that order; a field whose bit is
      // off is left as it was.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.country = iprot.readI16();
        struct.setCountryIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Each element is read by Segment.read from the same tuple protocol, in the order the
          // writer's loop wrote them.
          TList _list6 = new TList(TType.STRUCT, iprot.readI32());
          struct.segments = new ArrayList<Segment>(_list6.size);
          for (int _i7 = 0; _i7 < _list6.size; ++_i7)
          {
            Segment _elem8;
            _elem8 = new Segment();
            _elem8.read(iprot);
            struct.segments.add(_elem8);
          }
        }
        struct.setSegmentsIsSet(true);
      }
    }
  }

}
