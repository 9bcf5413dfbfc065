/*
 * Holds what a browse or search showed as five optional values (three strings, a byte and a nested
 * LogItem) and moves them to and from Thrift protocols. The strings and the LogItem count as set
 * when non-null, while the byte's presence lives in a bit of __isset_bitfield, so setters,
 * unsetters, copies and readers keep that bit in step with the value. read and write hand off to
 * either a field-tagged standard codec or a compact tuple codec, chosen from the protocol's scheme
 * class. Java serialization reuses the same write/read path over the compact protocol. equals,
 * hashCode, compareTo and toString all treat an unset field as distinct from any set value and
 * ignore whatever an unset field still holds.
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
 * What a browse or search showed: query, section, dynamic category, source item and
 * content type.
 */
public class SearchParams implements java.io.Serializable, Cloneable, Comparable<SearchParams>, TBase<SearchParams, SearchParams._Fields> {
  /**
   * Struct name emitted by writeStructBegin in the standard codec.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SearchParams");

  /**
   * Each descriptor pairs a field name with its wire type and id; ids 1 to 5 must stay in step
   * with findByThriftId and the standard reader's cases, which match on both id and type.
   */
  private static final TField QUERY_FIELD_DESC = new TField("query", TType.STRING, (short)1);
  private static final TField SECTION_FIELD_DESC = new TField("section", TType.STRING, (short)2);
  private static final TField DYNAMIC_CATEGORY_FIELD_DESC = new TField("dynamicCategory", TType.STRING, (short)3);
  private static final TField CTYPE_FIELD_DESC = new TField("ctype", TType.BYTE, (short)4);
  private static final TField SOURCE_FIELD_DESC = new TField("source", TType.STRUCT, (short)5);

  /**
   * One factory per encoding; scheme(...) picks between them on every read or write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SearchParamsStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SearchParamsTupleSchemeFactory();

  /**
   * Reference fields have no isset bit: they count as present exactly when non-null.
   */
  private String query; // optional
  private String section; // optional
  private String dynamicCategory; // optional
  /**
   * A primitive byte can't be null and 0 is a valid value, so presence comes from bit
   * __CTYPE_ISSET_ID of __isset_bitfield rather than from the value.
   */
  private byte ctype; // optional
  private LogItem source; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    QUERY((short)1, "query"),
    SECTION((short)2, "section"),
    DYNAMIC_CATEGORY((short)3, "dynamicCategory"),
    CTYPE((short)4, "ctype"),
    SOURCE((short)5, "source");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids map to null so callers such as fieldForId can tell a field this struct doesn't
      // know.
      switch(fieldId) {
        case 1: // QUERY
          return QUERY;
        case 2: // SECTION
          return SECTION;
        case 3: // DYNAMIC_CATEGORY
          return DYNAMIC_CATEGORY;
        case 4: // CTYPE
          return CTYPE;
        case 5: // SOURCE
          return SOURCE;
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
  private static final int __CTYPE_ISSET_ID = 0;
  /**
   * One bit per primitive field; only bit 0, for ctype, is used here.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only map from each field to its requirement level and wire type, filled once in the
   * static block below.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.QUERY, new FieldMetaData("query", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SECTION, new FieldMetaData("section", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DYNAMIC_CATEGORY, new FieldMetaData("dynamicCategory", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CTYPE, new FieldMetaData("ctype", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, LogItem.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's metadata lookups can find the struct's field
    // layout.
    FieldMetaData.addStructMetaDataMap(SearchParams.class, metaDataMap);
  }

  public SearchParams() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SearchParams(SearchParams other) {
    // Copying the whole bitfield carries over ctype's presence flag, which is why ctype itself is
    // copied without a check.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetQuery()) {
      // Strings are immutable, so sharing the reference is enough.
      this.query = other.query;
    }
    if (other.isSetSection()) {
      this.section = other.section;
    }
    if (other.isSetDynamicCategory()) {
      this.dynamicCategory = other.dynamicCategory;
    }
    this.ctype = other.ctype;
    if (other.isSetSource()) {
      // The nested item is rebuilt through LogItem's copy constructor instead of sharing other's
      // reference.
      this.source = new LogItem(other.source);
    }
  }

  public SearchParams deepCopy() {
    return new SearchParams(this);
  }

  @Override
  public void clear() {
    this.query = null;
    this.section = null;
    this.dynamicCategory = null;
    // The bit must be cleared for isSetCtype to report false; zeroing the byte alone would leave
    // it counted as set.
    setCtypeIsSet(false);
    this.ctype = 0;
    this.source = null;
  }

  public String getQuery() {
    return this.query;
  }

  /**
   * Passing null has the same effect as unsetQuery, since presence is defined as non-null.
   */
  public SearchParams setQuery(String query) {
    this.query = query;
    return this;
  }

  public void unsetQuery() {
    this.query = null;
  }

  /** Returns true if field query is set (has been assigned a value) and false otherwise */
  public boolean isSetQuery() {
    return this.query != null;
  }

  /**
   * Only false has an effect; true can't mark a field present without a value, so a value has to
   * be assigned first.
   */
  public void setQueryIsSet(boolean value) {
    if (!value) {
      this.query = null;
    }
  }

  public String getSection() {
    return this.section;
  }

  public SearchParams setSection(String section) {
    this.section = section;
    return this;
  }

  public void unsetSection() {
    this.section = null;
  }

  /** Returns true if field section is set (has been assigned a value) and false otherwise */
  public boolean isSetSection() {
    return this.section != null;
  }

  public void setSectionIsSet(boolean value) {
    if (!value) {
      this.section = null;
    }
  }

  public String getDynamicCategory() {
    return this.dynamicCategory;
  }

  public SearchParams setDynamicCategory(String dynamicCategory) {
    this.dynamicCategory = dynamicCategory;
    return this;
  }

  public void unsetDynamicCategory() {
    this.dynamicCategory = null;
  }

  /** Returns true if field dynamicCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetDynamicCategory() {
    return this.dynamicCategory != null;
  }

  public void setDynamicCategoryIsSet(boolean value) {
    if (!value) {
      this.dynamicCategory = null;
    }
  }

  public byte getCtype() {
    return this.ctype;
  }

  /**
   * Assigning the value also raises the isset bit, so a later write will include ctype.
   */
  public SearchParams setCtype(byte ctype) {
    this.ctype = ctype;
    setCtypeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared: getCtype still returns the old byte, but equals, hashCode, compareTo,
   * toString and both writers skip it.
   */
  public void unsetCtype() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CTYPE_ISSET_ID);
  }

  /** Returns true if field ctype is set (has been assigned a value) and false otherwise */
  public boolean isSetCtype() {
    return EncodingUtils.testBit(__isset_bitfield, __CTYPE_ISSET_ID);
  }

  public void setCtypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CTYPE_ISSET_ID, value);
  }

  public LogItem getSource() {
    return this.source;
  }

  public SearchParams setSource(LogItem source) {
    this.source = source;
    return this;
  }

  public void unsetSource() {
    this.source = null;
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return this.source != null;
  }

  public void setSourceIsSet(boolean value) {
    if (!value) {
      this.source = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, any other value is cast to the field's
   * type, so passing the wrong type throws ClassCastException; for CTYPE the Byte is unboxed and
   * the bit is set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case QUERY:
      if (value == null) {
        unsetQuery();
      } else {
        setQuery((String)value);
      }
      break;

    case SECTION:
      if (value == null) {
        unsetSection();
      } else {
        setSection((String)value);
      }
      break;

    case DYNAMIC_CATEGORY:
      if (value == null) {
        unsetDynamicCategory();
      } else {
        setDynamicCategory((String)value);
      }
      break;

    case CTYPE:
      if (value == null) {
        unsetCtype();
      } else {
        setCtype((Byte)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((LogItem)value);
      }
      break;

    }
  }

  /**
   * Returns the raw value even when the field is unset; for CTYPE that is the boxed byte, e.g. 0
   * after clear().
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case QUERY:
      return getQuery();

    case SECTION:
      return getSection();

    case DYNAMIC_CATEGORY:
      return getDynamicCategory();

    case CTYPE:
      return Byte.valueOf(getCtype());

    case SOURCE:
      return getSource();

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
    case QUERY:
      return isSetQuery();
    case SECTION:
      return isSetSection();
    case DYNAMIC_CATEGORY:
      return isSetDynamicCategory();
    case CTYPE:
      return isSetCtype();
    case SOURCE:
      return isSetSource();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SearchParams)
      return this.equals((SearchParams)that);
    return false;
  }

  /**
   * Field by field in id order: a field present on one side only makes them unequal, and values
   * are compared only when both sides have it, so two objects with different leftover bytes but
   * ctype unset on both are equal.
   */
  public boolean equals(SearchParams that) {
    if (that == null)
      return false;

    boolean this_present_query = true && this.isSetQuery();
    boolean that_present_query = true && that.isSetQuery();
    if (this_present_query || that_present_query) {
      if (!(this_present_query && that_present_query))
        return false;
      if (!this.query.equals(that.query))
        return false;
    }

    boolean this_present_section = true && this.isSetSection();
    boolean that_present_section = true && that.isSetSection();
    if (this_present_section || that_present_section) {
      if (!(this_present_section && that_present_section))
        return false;
      if (!this.section.equals(that.section))
        return false;
    }

    boolean this_present_dynamicCategory = true && this.isSetDynamicCategory();
    boolean that_present_dynamicCategory = true && that.isSetDynamicCategory();
    if (this_present_dynamicCategory || that_present_dynamicCategory) {
      if (!(this_present_dynamicCategory && that_present_dynamicCategory))
        return false;
      if (!this.dynamicCategory.equals(that.dynamicCategory))
        return false;
    }

    boolean this_present_ctype = true && this.isSetCtype();
    boolean that_present_ctype = true && that.isSetCtype();
    if (this_present_ctype || that_present_ctype) {
      if (!(this_present_ctype && that_present_ctype))
        return false;
      if (this.ctype != that.ctype)
        return false;
    }

    boolean this_present_source = true && this.isSetSource();
    boolean that_present_source = true && that.isSetSource();
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (!this.source.equals(that.source))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in id order: multiply by 8191, add 131071 if set or 524287 if not, then,
    // only if set, multiply by 8191 again and add the value's hash. With nothing set the first
    // step gives 1*8191+524287 = 532478; int overflow in later steps just wraps. Unset values
    // never reach the hash, which keeps it consistent with equals.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetQuery()) ? 131071 : 524287);
    if (isSetQuery())
      hashCode = hashCode * 8191 + query.hashCode();

    hashCode = hashCode * 8191 + ((isSetSection()) ? 131071 : 524287);
    if (isSetSection())
      hashCode = hashCode * 8191 + section.hashCode();

    hashCode = hashCode * 8191 + ((isSetDynamicCategory()) ? 131071 : 524287);
    if (isSetDynamicCategory())
      hashCode = hashCode * 8191 + dynamicCategory.hashCode();

    hashCode = hashCode * 8191 + ((isSetCtype()) ? 131071 : 524287);
    // The byte widens to int with its sign, so a ctype of -1 adds -1.
    if (isSetCtype())
      hashCode = hashCode * 8191 + (int) (ctype);

    hashCode = hashCode * 8191 + ((isSetSource()) ? 131071 : 524287);
    if (isSetSource())
      hashCode = hashCode * 8191 + source.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(SearchParams other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, unset sorts before set (false < true), then set values are
    // compared; the first nonzero result decides. Example: this has query "a" and other has none,
    // so true.compareTo(false) = 1 and this sorts after other.
    lastComparison = Boolean.valueOf(isSetQuery()).compareTo(other.isSetQuery());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQuery()) {
      lastComparison = TBaseHelper.compareTo(this.query, other.query);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSection()).compareTo(other.isSetSection());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSection()) {
      lastComparison = TBaseHelper.compareTo(this.section, other.section);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDynamicCategory()).compareTo(other.isSetDynamicCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDynamicCategory()) {
      lastComparison = TBaseHelper.compareTo(this.dynamicCategory, other.dynamicCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCtype()).compareTo(other.isSetCtype());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCtype()) {
      lastComparison = TBaseHelper.compareTo(this.ctype, other.ctype);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids this struct doesn't define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fields missing from the input keep their current values, since neither reader clears the
   * struct before filling it.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Lists only set fields, comma-separated after the first; e.g. query "x" and ctype 3 give
   * SearchParams(query:x, ctype:3).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SearchParams(");
    boolean first = true;

    if (isSetQuery()) {
      sb.append("query:");
      if (this.query == null) {
        sb.append("null");
      } else {
        sb.append(this.query);
      }
      first = false;
    }
    if (isSetSection()) {
      if (!first) sb.append(", ");
      sb.append("section:");
      if (this.section == null) {
        sb.append("null");
      } else {
        sb.append(this.section);
      }
      first = false;
    }
    if (isSetDynamicCategory()) {
      if (!first) sb.append(", ");
      sb.append("dynamicCategory:");
      if (this.dynamicCategory == null) {
        sb.append("null");
      } else {
        sb.append(this.dynamicCategory);
      }
      first = false;
    }
    if (isSetCtype()) {
      if (!first) sb.append(", ");
      sb.append("ctype:");
      sb.append(this.ctype);
      first = false;
    }
    if (isSetSource()) {
      if (!first) sb.append(", ");
      sb.append("source:");
      if (this.source == null) {
        sb.append("null");
      } else {
        sb.append(this.source);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so the only check is forwarded to the nested LogItem; the standard codec
   * calls this on read and write, the tuple codec doesn't.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (source != null) {
      source.validate();
    }
  }

  /**
   * Java serialization stores the Thrift compact encoding instead of the default field dump; a
   * TException surfaces as the IOException's cause.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The compact reader fills fields one by one, so flags left from Java's object creation must
   * start cleared for ctype to be marked only if it was written.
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
   * A protocol reporting StandardScheme gets the tagged codec; every other protocol gets the tuple
   * codec, which casts it to TTupleProtocol. Each call builds a new scheme object.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class SearchParamsStandardSchemeFactory implements SchemeFactory {
    public SearchParamsStandardScheme getScheme() {
      return new SearchParamsStandardScheme();
    }
  }

  /**
   * Writes each present field with an id and type header, so readers can skip ids they don't know
   * and fields may arrive in any order.
   */
  private static class SearchParamsStandardScheme extends StandardScheme<SearchParams> {

    public void read(TProtocol iprot, SearchParams struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker; a repeated id simply overwrites the earlier
      // value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // QUERY
            // A known id with an unexpected wire type is skipped, leaving the field's current
            // value in place.
            if (schemeField.type == TType.STRING) {
              struct.query = iprot.readString();
              struct.setQueryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SECTION
            if (schemeField.type == TType.STRING) {
              struct.section = iprot.readString();
              struct.setSectionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DYNAMIC_CATEGORY
            if (schemeField.type == TType.STRING) {
              struct.dynamicCategory = iprot.readString();
              struct.setDynamicCategoryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CTYPE
            if (schemeField.type == TType.BYTE) {
              struct.ctype = iprot.readByte();
              struct.setCtypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SOURCE
            if (schemeField.type == TType.STRUCT) {
              // A fresh LogItem replaces any earlier source before its own read fills it.
              struct.source = new LogItem();
              struct.source.read(iprot);
              struct.setSourceIsSet(true);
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

      // Checks the nested item only after the whole struct has been consumed from the protocol.
      struct.validate();
    }

    public void write(TProtocol oprot, SearchParams struct) throws TException {
      // Validation runs before any output, so a failing nested LogItem aborts the write without a
      // partial struct on the wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields produce no bytes at all, so a reader leaves them as they were.
      if (struct.query != null) {
        if (struct.isSetQuery()) {
          oprot.writeFieldBegin(QUERY_FIELD_DESC);
          oprot.writeString(struct.query);
          oprot.writeFieldEnd();
        }
      }
      if (struct.section != null) {
        if (struct.isSetSection()) {
          oprot.writeFieldBegin(SECTION_FIELD_DESC);
          oprot.writeString(struct.section);
          oprot.writeFieldEnd();
        }
      }
      if (struct.dynamicCategory != null) {
        if (struct.isSetDynamicCategory()) {
          oprot.writeFieldBegin(DYNAMIC_CATEGORY_FIELD_DESC);
          oprot.writeString(struct.dynamicCategory);
          oprot.writeFieldEnd();
        }
      }
      // Guarded by the isset bit alone, since the byte has no null state.
      if (struct.isSetCtype()) {
        oprot.writeFieldBegin(CTYPE_FIELD_DESC);
        oprot.writeByte(struct.ctype);
        oprot.writeFieldEnd();
      }
      if (struct.source != null) {
        if (struct.isSetSource()) {
          oprot.writeFieldBegin(SOURCE_FIELD_DESC);
          struct.source.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SearchParamsTupleSchemeFactory implements SchemeFactory {
    public SearchParamsTupleScheme getScheme() {
      return new SearchParamsTupleScheme();
    }
  }

  /**
   * Writes no field headers: a presence mask, then the present values in id order, so both sides
   * must agree on the exact field list and order.
   */
  private static class SearchParamsTupleScheme extends TupleScheme<SearchParams> {

    @Override
    public void write(TProtocol prot, SearchParams struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bits 0 to 4 stand for query, section, dynamicCategory, ctype and source; with only query
      // and ctype set, bits 0 and 3 are raised.
      BitSet optionals = new BitSet();
      if (struct.isSetQuery()) {
        optionals.set(0);
      }
      if (struct.isSetSection()) {
        optionals.set(1);
      }
      if (struct.isSetDynamicCategory()) {
        optionals.set(2);
      }
      if (struct.isSetCtype()) {
        optionals.set(3);
      }
      if (struct.isSetSource()) {
        optionals.set(4);
      }
      // The mask is written at a fixed width of 5, which the reader must request as well.
      oprot.writeBitSet(optionals, 5);
      // Values follow in the same order as the mask bits, untagged.
      if (struct.isSetQuery()) {
        oprot.writeString(struct.query);
      }
      if (struct.isSetSection()) {
        oprot.writeString(struct.section);
      }
      if (struct.isSetDynamicCategory()) {
        oprot.writeString(struct.dynamicCategory);
      }
      if (struct.isSetCtype()) {
        oprot.writeByte(struct.ctype);
      }
      if (struct.isSetSource()) {
        struct.source.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, SearchParams struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Only values flagged in the mask are read, in the order the writer emitted them; unflagged
      // fields keep their current values.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.query = iprot.readString();
        struct.setQueryIsSet(true);
      }
      if (incoming.get(1)) {
        struct.section = iprot.readString();
        struct.setSectionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.dynamicCategory = iprot.readString();
        struct.setDynamicCategoryIsSet(true);
      }
      if (incoming.get(3)) {
        struct.ctype = iprot.readByte();
        struct.setCtypeIsSet(true);
      }
      if (incoming.get(4)) {
        // The same protocol object is passed on to LogItem.read for the nested value.
        struct.source = new LogItem();
        struct.source.read(iprot);
        struct.setSourceIsSet(true);
      }
    }
  }

}
