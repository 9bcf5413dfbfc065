/*
 * Holds one segment entry as three optional values, a byte type, a string id and a double
 * confidence, and moves them to and from Thrift protocols. The two primitives record presence in
 * bits 0 and 1 of __isset_bitfield, while id counts as present when non-null, so every setter,
 * copy and reader keeps those bits in step with the values. read and write choose a field-tagged
 * standard codec or a mask-plus-values tuple codec from the protocol's scheme class, and Java
 * serialization reuses that path over the compact protocol. equals, hashCode, compareTo and
 * toString look only at fields marked present.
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
 * A user segment from the config: type, id and confidence.
 */
public class Segment implements java.io.Serializable, Cloneable, Comparable<Segment>, TBase<Segment, Segment._Fields> {
  /**
   * Struct name written at the start of a standard-codec struct.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Segment");

  /**
   * Ids 1 to 3 and their wire types must match findByThriftId and the standard reader's cases.
   */
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.BYTE, (short)1);
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)2);
  private static final TField CONFIDENCE_FIELD_DESC = new TField("confidence", TType.DOUBLE, (short)3);

  /**
   * One factory per encoding, chosen per call by scheme(...).
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SegmentStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SegmentTupleSchemeFactory();

  /**
   * Primitive fields can't be null, so their presence lives in __isset_bitfield.
   */
  private byte type; // optional
  private String id; // optional
  private double confidence; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type"),
    ID((short)2, "id"),
    CONFIDENCE((short)3, "confidence");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Returns null for ids this struct doesn't define, letting fieldForId signal an unknown
      // field.
      switch(fieldId) {
        case 1: // TYPE
          return TYPE;
        case 2: // ID
          return ID;
        case 3: // CONFIDENCE
          return CONFIDENCE;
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
  private static final int __TYPE_ISSET_ID = 0;
  /**
   * Bit 0 marks type and bit 1 marks confidence within __isset_bitfield.
   */
  private static final int __CONFIDENCE_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  /**
   * Read-only map from each field to its requirement level and wire type, built in the static
   * block and registered with FieldMetaData under this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONFIDENCE, new FieldMetaData("confidence", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Segment.class, metaDataMap);
  }

  public Segment() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Segment(Segment other) {
    // Copying the whole bitfield carries both presence flags, so type and confidence are copied
    // without checks.
    __isset_bitfield = other.__isset_bitfield;
    this.type = other.type;
    if (other.isSetId()) {
      this.id = other.id;
    }
    this.confidence = other.confidence;
  }

  public Segment deepCopy() {
    return new Segment(this);
  }

  @Override
  public void clear() {
    // Each primitive's bit is cleared before its value is zeroed, because a zero alone would still
    // count as set.
    setTypeIsSet(false);
    this.type = 0;
    this.id = null;
    setConfidenceIsSet(false);
    this.confidence = 0.0;
  }

  public byte getType() {
    return this.type;
  }

  /**
   * Assigning type raises bit 0, so the writers will include it.
   */
  public Segment setType(byte type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; getType still returns the old byte, but equals, hashCode, compareTo,
   * toString and both writers skip it.
   */
  public void unsetType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return EncodingUtils.testBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPE_ISSET_ID, value);
  }

  public String getId() {
    return this.id;
  }

  /**
   * Passing null is the same as unsetId, since presence means non-null.
   */
  public Segment setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * Only false has an effect; an id has to be assigned for it to count as set.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public double getConfidence() {
    return this.confidence;
  }

  public Segment setConfidence(double confidence) {
    this.confidence = confidence;
    setConfidenceIsSet(true);
    return this;
  }

  public void unsetConfidence() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFIDENCE_ISSET_ID);
  }

  /** Returns true if field confidence is set (has been assigned a value) and false otherwise */
  public boolean isSetConfidence() {
    return EncodingUtils.testBit(__isset_bitfield, __CONFIDENCE_ISSET_ID);
  }

  public void setConfidenceIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIDENCE_ISSET_ID, value);
  }

  /**
   * null unsets the chosen field; any other value is cast to its type, so a wrong type throws
   * ClassCastException, and Byte or Double values are unboxed.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Byte)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case CONFIDENCE:
      if (value == null) {
        unsetConfidence();
      } else {
        setConfidence((Double)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed even when unset, e.g. 0.0 for confidence after clear().
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return Byte.valueOf(getType());

    case ID:
      return getId();

    case CONFIDENCE:
      return Double.valueOf(getConfidence());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    case ID:
      return isSetId();
    case CONFIDENCE:
      return isSetConfidence();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Segment)
      return this.equals((Segment)that);
    return false;
  }

  /**
   * A field present on only one side makes the objects unequal; values are compared only when both
   * have the field, so leftover values in unset primitives don't matter.
   */
  public boolean equals(Segment that) {
    if (that == null)
      return false;

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_confidence = true && this.isSetConfidence();
    boolean that_present_confidence = true && that.isSetConfidence();
    if (this_present_confidence || that_present_confidence) {
      if (!(this_present_confidence && that_present_confidence))
        return false;
      if (this.confidence != that.confidence)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker (131071 if set, 524287 if not) and, only when set, its
    // value's hash, multiplying by 8191 before each addition. With only type 2 set: 1*8191+131071
    // = 139262, then 139262*8191+2 = 1140695044; later steps wrap on int overflow.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetType()) ? 131071 : 524287);
    if (isSetType())
      hashCode = hashCode * 8191 + (int) (type);

    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetConfidence()) ? 131071 : 524287);
    if (isSetConfidence())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(confidence);

    return hashCode;
  }

  @Override
  public int compareTo(Segment other) {
    // Objects of different runtime classes order by class name first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Per field in id order, unset sorts before set, then set values are compared; the first
    // nonzero result wins. Example: both have type 1, this has an id and other doesn't, so this
    // sorts after other.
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
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfidence()).compareTo(other.isSetConfidence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfidence()) {
      lastComparison = TBaseHelper.compareTo(this.confidence, other.confidence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fields absent from the input keep their current values, since neither reader clears the struct
   * first.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Shows only present fields; e.g. type 1 and confidence 0.5 give Segment(type:1,
   * confidence:0.5).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Segment(");
    boolean first = true;

    if (isSetType()) {
      sb.append("type:");
      sb.append(this.type);
      first = false;
    }
    if (isSetId()) {
      if (!first) sb.append(", ");
      sb.append("id:");
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetConfidence()) {
      if (!first) sb.append(", ");
      sb.append("confidence:");
      sb.append(this.confidence);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required and none is a nested struct, so there is nothing to check; both
   * standard-codec methods still call it.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the compact Thrift encoding; a TException is wrapped as the
   * IOException's cause.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Flags must start cleared so that only primitives actually present in the stream end up marked
   * as set.
   */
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
   * A protocol reporting StandardScheme gets the tagged codec; any other gets the tuple codec,
   * which casts it to TTupleProtocol. A new scheme object is built per call.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class SegmentStandardSchemeFactory implements SchemeFactory {
    public SegmentStandardScheme getScheme() {
      return new SegmentStandardScheme();
    }
  }

  /**
   * Each present field carries an id and type header, so unknown ids can be skipped and fields can
   * arrive in any order.
   */
  private static class SegmentStandardScheme extends StandardScheme<Segment> {

    public void read(TProtocol iprot, Segment struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads headers until STOP; a repeated id overwrites the earlier value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TYPE
            // A matching id with the wrong wire type is skipped, keeping the current value.
            if (schemeField.type == TType.BYTE) {
              struct.type = iprot.readByte();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ID
            if (schemeField.type == TType.STRING) {
              struct.id = iprot.readString();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CONFIDENCE
            if (schemeField.type == TType.DOUBLE) {
              struct.confidence = iprot.readDouble();
              struct.setConfidenceIsSet(true);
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

    public void write(TProtocol oprot, Segment struct) throws TException {
      // Validation runs before anything is written, so a failure leaves no partial struct on the
      // wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields write nothing, so a reader leaves them untouched.
      if (struct.isSetType()) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeByte(struct.type);
        oprot.writeFieldEnd();
      }
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetConfidence()) {
        oprot.writeFieldBegin(CONFIDENCE_FIELD_DESC);
        oprot.writeDouble(struct.confidence);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SegmentTupleSchemeFactory implements SchemeFactory {
    public SegmentTupleScheme getScheme() {
      return new SegmentTupleScheme();
    }
  }

  /**
   * No headers are written: a 3-bit presence mask, then present values in id order, so writer and
   * reader must share the same field list and order.
   */
  private static class SegmentTupleScheme extends TupleScheme<Segment> {

    @Override
    public void write(TProtocol prot, Segment struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 is type, bit 1 id, bit 2 confidence; with type and confidence set the mask has bits
      // 0 and 2 and is followed by a byte and then a double.
      BitSet optionals = new BitSet();
      if (struct.isSetType()) {
        optionals.set(0);
      }
      if (struct.isSetId()) {
        optionals.set(1);
      }
      if (struct.isSetConfidence()) {
        optionals.set(2);
      }
      // Fixed width of 3, matching readBitSet(3) in the reader.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetType()) {
        oprot.writeByte(struct.type);
      }
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetConfidence()) {
        oprot.writeDouble(struct.confidence);
      }
    }

    @Override
    public void read(TProtocol prot, Segment struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Only flagged values are read, in the order the writer emitted them; other fields keep
      // their current values.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.type = iprot.readByte();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.confidence = iprot.readDouble();
        struct.setConfidenceIsSet(true);
      }
    }
  }

}
