/*
 * Holds a click's list position, layout byte and column count as a Thrift struct with three
 * optional primitive fields. Because primitives cannot be null, each field's presence is tracked
 * by its own bit in __isset_bitfield, and a field counts as present only after a setter or a read
 * marks it. Reading and writing go through scheme(), which chooses the field-tagged standard
 * scheme or the positional tuple scheme from the protocol in use. Java serialization reuses the
 * standard path over TCompactProtocol. equals, hashCode, compareTo and toString check the isset
 * bits first, so an unset field is treated as absent whatever value it still holds.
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
 * Where an item was clicked: list position, layout (a Layout value) and column count.
 * Serializable, so it travels in a Bundle.
 */
public class ClickInfo implements java.io.Serializable, Cloneable, Comparable<ClickInfo>, TBase<ClickInfo, ClickInfo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ClickInfo");

  /**
   * Each descriptor fixes a field's name, wire type and wire id. The standard scheme writes these
   * as field headers, and its reader matches incoming ids 1 to 3 against the same numbers, so an
   * id or type must never change once data exists.
   */
  private static final TField POSITION_FIELD_DESC = new TField("position", TType.I16, (short)1);
  private static final TField LAYOUT_FIELD_DESC = new TField("layout", TType.BYTE, (short)2);
  private static final TField COLUMNS_FIELD_DESC = new TField("columns", TType.BYTE, (short)3);

  /**
   * One shared factory per scheme; scheme() asks the matching factory for a new scheme object on
   * every read or write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ClickInfoStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ClickInfoTupleSchemeFactory();

  /**
   * Primitive fields cannot be null, so their presence lives in __isset_bitfield rather than in
   * the value. A field can hold a stale number while its bit is clear.
   */
  private short position; // optional
  private byte layout; // optional
  private byte columns; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    POSITION((short)1, "position"),
    LAYOUT((short)2, "layout"),
    COLUMNS((short)3, "columns");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant and returns null for any id outside 1 to 3, so callers must
      // check for null. The standard reader does its own id switch and skips unknown ids.
      switch(fieldId) {
        case 1: // POSITION
          return POSITION;
        case 2: // LAYOUT
          return LAYOUT;
        case 3: // COLUMNS
          return COLUMNS;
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
  private static final int __POSITION_ISSET_ID = 0;
  private static final int __LAYOUT_ISSET_ID = 1;
  private static final int __COLUMNS_ISSET_ID = 2;
  /**
   * Holds the isset bits, indexed by the constants above. For example, with only layout and
   * columns set it is binary 110, which is 6. It starts at 0, so a new instance has no field set.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field metadata, marking all three fields optional. The static block wraps it as
   * unmodifiable and registers it with Thrift under ClickInfo.class, so library code can look the
   * fields up by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POSITION, new FieldMetaData("position", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.LAYOUT, new FieldMetaData("layout", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.COLUMNS, new FieldMetaData("columns", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ClickInfo.class, metaDataMap);
  }

  public ClickInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ClickInfo(ClickInfo other) {
    // Copying the whole bitfield carries all three isset flags in one step. The values are
    // primitives, so the copy shares no state with other.
    __isset_bitfield = other.__isset_bitfield;
    this.position = other.position;
    this.layout = other.layout;
    this.columns = other.columns;
  }

  public ClickInfo deepCopy() {
    return new ClickInfo(this);
  }

  @Override
  public void clear() {
    // Clears each field's bit and zeroes its value. After clear(), getters return 0 and the struct
    // equals a newly constructed instance.
    setPositionIsSet(false);
    this.position = 0;
    setLayoutIsSet(false);
    this.layout = 0;
    setColumnsIsSet(false);
    this.columns = 0;
  }

  public short getPosition() {
    // Returns the stored value even when the field is unset: 0 on a new instance, or the last
    // value after unsetPosition. Check isSetPosition to tell an absent field from a real 0.
    return this.position;
  }

  public ClickInfo setPosition(short position) {
    this.position = position;
    setPositionIsSet(true);
    return this;
  }

  public void unsetPosition() {
    // Clears only the bit. The stored number stays and still comes back from getPosition.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __POSITION_ISSET_ID);
  }

  /** Returns true if field position is set (has been assigned a value) and false otherwise */
  public boolean isSetPosition() {
    return EncodingUtils.testBit(__isset_bitfield, __POSITION_ISSET_ID);
  }

  public void setPositionIsSet(boolean value) {
    // Passing true sets bit 0 and false clears it; the layout and columns bits are left as they
    // are.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __POSITION_ISSET_ID, value);
  }

  public byte getLayout() {
    return this.layout;
  }

  /**
   * Stores the value and marks it present together, so even setLayout((byte)0) counts as set and
   * is written out.
   */
  public ClickInfo setLayout(byte layout) {
    this.layout = layout;
    setLayoutIsSet(true);
    return this;
  }

  public void unsetLayout() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LAYOUT_ISSET_ID);
  }

  /** Returns true if field layout is set (has been assigned a value) and false otherwise */
  public boolean isSetLayout() {
    return EncodingUtils.testBit(__isset_bitfield, __LAYOUT_ISSET_ID);
  }

  public void setLayoutIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LAYOUT_ISSET_ID, value);
  }

  public byte getColumns() {
    return this.columns;
  }

  public ClickInfo setColumns(byte columns) {
    this.columns = columns;
    setColumnsIsSet(true);
    return this;
  }

  public void unsetColumns() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COLUMNS_ISSET_ID);
  }

  /** Returns true if field columns is set (has been assigned a value) and false otherwise */
  public boolean isSetColumns() {
    return EncodingUtils.testBit(__isset_bitfield, __COLUMNS_ISSET_ID);
  }

  public void setColumnsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COLUMNS_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field. A null value unsets the field; any other value must be the
   * boxed type (Short for position, Byte for layout and columns), or the cast throws
   * ClassCastException. A null field makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POSITION:
      if (value == null) {
        unsetPosition();
      } else {
        setPosition((Short)value);
      }
      break;

    case LAYOUT:
      if (value == null) {
        unsetLayout();
      } else {
        setLayout((Byte)value);
      }
      break;

    case COLUMNS:
      if (value == null) {
        unsetColumns();
      } else {
        setColumns((Byte)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitive regardless of its isset bit, so an unset field reads as its stored number
   * rather than as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POSITION:
      return Short.valueOf(getPosition());

    case LAYOUT:
      return Byte.valueOf(getLayout());

    case COLUMNS:
      return Byte.valueOf(getColumns());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case POSITION:
      return isSetPosition();
    case LAYOUT:
      return isSetLayout();
    case COLUMNS:
      return isSetColumns();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ClickInfo)
      return this.equals((ClickInfo)that);
    return false;
  }

  /**
   * Compares the fields pairwise. A field missing on both sides is ignored, a field present on
   * only one side makes the structs unequal, and a field present on both must hold the same value.
   * So two instances with position unset but different stored numbers are equal.
   */
  public boolean equals(ClickInfo that) {
    if (that == null)
      return false;

    boolean this_present_position = true && this.isSetPosition();
    boolean that_present_position = true && that.isSetPosition();
    if (this_present_position || that_present_position) {
      if (!(this_present_position && that_present_position))
        return false;
      if (this.position != that.position)
        return false;
    }

    boolean this_present_layout = true && this.isSetLayout();
    boolean that_present_layout = true && that.isSetLayout();
    if (this_present_layout || that_present_layout) {
      if (!(this_present_layout && that_present_layout))
        return false;
      if (this.layout != that.layout)
        return false;
    }

    boolean this_present_columns = true && this.isSetColumns();
    boolean that_present_columns = true && that.isSetColumns();
    if (this_present_columns || that_present_columns) {
      if (!(this_present_columns && that_present_columns))
        return false;
      if (this.columns != that.columns)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field adds a presence marker and then, only if set, its value, so stale values of unset
    // fields never reach the hash and equal structs hash alike. With nothing set, the first step
    // gives 1 * 8191 + 524287 = 532478; overflow in later steps wraps.
    hashCode = hashCode * 8191 + ((isSetPosition()) ? 131071 : 524287);
    if (isSetPosition())
      hashCode = hashCode * 8191 + position;

    hashCode = hashCode * 8191 + ((isSetLayout()) ? 131071 : 524287);
    if (isSetLayout())
      hashCode = hashCode * 8191 + (int) (layout);

    hashCode = hashCode * 8191 + ((isSetColumns()) ? 131071 : 524287);
    if (isSetColumns())
      hashCode = hashCode * 8191 + (int) (columns);

    return hashCode;
  }

  @Override
  public int compareTo(ClickInfo other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name before
    // any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and Boolean false sorts before true, so a struct without
    // position comes first: this unset and other set gives -1. Values are compared only when both
    // sides have the field. The first difference, in the order position, layout, columns, decides
    // the result.
    lastComparison = Boolean.valueOf(isSetPosition()).compareTo(other.isSetPosition());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosition()) {
      lastComparison = TBaseHelper.compareTo(this.position, other.position);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLayout()).compareTo(other.isSetLayout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLayout()) {
      lastComparison = TBaseHelper.compareTo(this.layout, other.layout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColumns()).compareTo(other.isSetColumns());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumns()) {
      lastComparison = TBaseHelper.compareTo(this.columns, other.columns);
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
    // Decodes into this existing object using the scheme picked by scheme(). Fields absent from
    // the input keep whatever they held before, so a full replacement needs a new or cleared
    // instance.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ClickInfo(");
    // first tracks whether any field has been appended yet, so commas appear only between present
    // fields. With only columns 3 set, the result is ClickInfo(columns:3).
    boolean first = true;

    if (isSetPosition()) {
      sb.append("position:");
      sb.append(this.position);
      first = false;
    }
    if (isSetLayout()) {
      if (!first) sb.append(", ");
      sb.append("layout:");
      sb.append(this.layout);
      first = false;
    }
    if (isSetColumns()) {
      if (!first) sb.append(", ");
      sb.append("columns:");
      sb.append(this.columns);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * All three fields are optional, so there is nothing to check. The standard scheme still calls
   * this on both read and write.
   */
  public void validate() throws TException {
  }

  /**
   * Writes the struct to the object stream in Thrift's compact encoding instead of default field
   * serialization. Any TException is wrapped in an IOException.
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
      // Decodes through the same standard scheme that writeObject used, so both sides must agree
      // on field ids and types.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Protocols that report StandardScheme get the tagged scheme; every other protocol gets the
   * tuple scheme. The tuple scheme's reader and writer cast the protocol to TTupleProtocol, so
   * they throw ClassCastException for any other protocol.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class ClickInfoStandardSchemeFactory implements SchemeFactory {
    public ClickInfoStandardScheme getScheme() {
      return new ClickInfoStandardScheme();
    }
  }

  private static class ClickInfoStandardScheme extends StandardScheme<ClickInfo> {

    public void read(TProtocol iprot, ClickInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until a STOP marker. A known id is decoded only when its wire type
        // matches; a mismatched type, or an unknown id, is skipped. So input with extra or retyped
        // fields still parses, and a field seen twice keeps its last value.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POSITION
            if (schemeField.type == TType.I16) {
              struct.position = iprot.readI16();
              // Setting the bit is what makes the value just read count as present.
              struct.setPositionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LAYOUT
            if (schemeField.type == TType.BYTE) {
              struct.layout = iprot.readByte();
              struct.setLayoutIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COLUMNS
            if (schemeField.type == TType.BYTE) {
              struct.columns = iprot.readByte();
              struct.setColumnsIsSet(true);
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

      // Runs only after the whole struct has been read, so it sees the final field values.
      struct.validate();
    }

    public void write(TProtocol oprot, ClickInfo struct) throws TException {
      struct.validate();

      // Writes only the fields that are set, each behind its header; unset fields are left out
      // entirely. The STOP marker ends the struct so the reader's loop can terminate.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPosition()) {
        oprot.writeFieldBegin(POSITION_FIELD_DESC);
        oprot.writeI16(struct.position);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLayout()) {
        oprot.writeFieldBegin(LAYOUT_FIELD_DESC);
        oprot.writeByte(struct.layout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetColumns()) {
        oprot.writeFieldBegin(COLUMNS_FIELD_DESC);
        oprot.writeByte(struct.columns);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ClickInfoTupleSchemeFactory implements SchemeFactory {
    public ClickInfoTupleScheme getScheme() {
      return new ClickInfoTupleScheme();
    }
  }

  private static class ClickInfoTupleScheme extends TupleScheme<ClickInfo> {

    @Override
    public void write(TProtocol prot, ClickInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple form writes no field headers. A 3-bit presence set comes first, then the set
      // values in fixed field order. For example, with position 5 and columns 2 set, bits 0 and 2
      // are written, then the I16 5 and the byte 2. Reader and writer must use the same bit count
      // and order.
      BitSet optionals = new BitSet();
      if (struct.isSetPosition()) {
        optionals.set(0);
      }
      if (struct.isSetLayout()) {
        optionals.set(1);
      }
      if (struct.isSetColumns()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetPosition()) {
        oprot.writeI16(struct.position);
      }
      if (struct.isSetLayout()) {
        oprot.writeByte(struct.layout);
      }
      if (struct.isSetColumns()) {
        oprot.writeByte(struct.columns);
      }
    }

    @Override
    public void read(TProtocol prot, ClickInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 3 bits the writer wrote, then the values in the same order. A clear bit
      // leaves that field as it was on this object.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.position = iprot.readI16();
        struct.setPositionIsSet(true);
      }
      if (incoming.get(1)) {
        struct.layout = iprot.readByte();
        struct.setLayoutIsSet(true);
      }
      if (incoming.get(2)) {
        struct.columns = iprot.readByte();
        struct.setColumnsIsSet(true);
      }
    }
  }

}
