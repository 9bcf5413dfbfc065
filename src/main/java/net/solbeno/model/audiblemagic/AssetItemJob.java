/*
 * Holds a job record of up to five optional values (three strings, an int and a short) and moves
 * it through Thrift protocols. The strings count as set when they are non-null, while the int and
 * short record presence in bits of __isset_bitfield. read and write hand off to a scheme chosen by
 * the protocol: the standard scheme writes tagged fields and skips unknown ones, and the tuple
 * scheme writes a presence bitmask followed by bare values. Java serialization reuses this path
 * through the compact protocol. equals, hashCode, compareTo and toString look at presence before
 * they look at values.
 */
package net.solbeno.model.audiblemagic;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AssetItemJob implements Serializable, Cloneable, Comparable<AssetItemJob>, TBase<AssetItemJob, AssetItemJob._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("AssetItemJob");

  /**
   * Each descriptor pairs a wire name, a type tag and a field id. The ids 1 to 5 must match the
   * _Fields constants and the case labels in the standard reader, and the type tags are what that
   * reader checks before it accepts a value.
   */
  private static final TField ASSET_ID_FIELD_DESC = new TField("assetId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final TField RESOURCE_URL_FIELD_DESC = new TField("resourceUrl", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final TField AM_CONFIG_FILE_FIELD_DESC = new TField("amConfigFile", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final TField AM_OFFSET_FIELD_DESC = new TField("amOffset", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final TField RETRY_NUMBER_FIELD_DESC = new TField("retryNumber", org.apache.thrift.protocol.TType.I16, (short)5);

  /**
   * These factories are shared by every instance, and scheme() picks one of them on each read or
   * write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new AssetItemJobStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new AssetItemJobTupleSchemeFactory();

  /**
   * A null string means the field is unset, so the string fields need no separate presence flag.
   */
  private String assetId;
  private String resourceUrl;
  private String amConfigFile;
  /**
   * Primitives cannot be null, so a stored 0 here may be either a real value or the default; only
   * the matching bit in __isset_bitfield tells the two apart.
   */
  private int amOffset;
  private short retryNumber;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ASSET_ID((short)1, "assetId"),
    RESOURCE_URL((short)2, "resourceUrl"),
    AM_CONFIG_FILE((short)3, "amConfigFile"),
    AM_OFFSET((short)4, "amOffset"),
    RETRY_NUMBER((short)5, "retryNumber");

    /**
     * This map is filled once by the static block below, keyed by wire name, and it backs
     * findByName.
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
      // Maps a wire id to its constant. An id such as 6 from a newer writer falls to default and
      // yields null, which is the result fieldForId passes back.
      switch(fieldId) {
        case 1: // ASSET_ID
          return ASSET_ID;
        case 2: // RESOURCE_URL
          return RESOURCE_URL;
        case 3: // AM_CONFIG_FILE
          return AM_CONFIG_FILE;
        case 4: // AM_OFFSET
          return AM_OFFSET;
        case 5: // RETRY_NUMBER
          return RETRY_NUMBER;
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
      // For example, findByThriftIdOrThrow(9) throws with the message "Field 9 doesn't exist!".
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
  private static final int __AMOFFSET_ISSET_ID = 0;
  /**
   * These are bit positions inside __isset_bitfield: bit 0 is amOffset and bit 1 is retryNumber,
   * so a byte value of 3 means both are set.
   */
  private static final int __RETRYNUMBER_ISSET_ID = 1;
  /**
   * A byte leaves room for eight flags, and only two of them are used here.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.ASSET_ID,_Fields.RESOURCE_URL,_Fields.AM_CONFIG_FILE,_Fields.AM_OFFSET,_Fields.RETRY_NUMBER};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields keeps the entries in id order. The map is wrapped unmodifiable
    // and registered with FieldMetaData, so lookups by this class return the same field metadata.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ASSET_ID, new FieldMetaData("assetId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RESOURCE_URL, new FieldMetaData("resourceUrl", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AM_CONFIG_FILE, new FieldMetaData("amConfigFile", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AM_OFFSET, new FieldMetaData("amOffset", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RETRY_NUMBER, new FieldMetaData("retryNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AssetItemJob.class, metaDataMap);
  }

  /**
   * A new instance has every field unset: the strings are null and both isset bits are zero.
   */
  public AssetItemJob() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AssetItemJob(AssetItemJob other) {
    // The bitfield is copied first so the primitive presence flags match the source. Sharing the
    // string references is enough for a deep copy because Java strings are immutable.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetAssetId()) {
      this.assetId = other.assetId;
    }
    if (other.isSetResourceUrl()) {
      this.resourceUrl = other.resourceUrl;
    }
    if (other.isSetAmConfigFile()) {
      this.amConfigFile = other.amConfigFile;
    }
    // The primitives are copied whether or not they are set, and the copied flag decides whether
    // they count.
    this.amOffset = other.amOffset;
    this.retryNumber = other.retryNumber;
  }

  public AssetItemJob deepCopy() {
    return new AssetItemJob(this);
  }

  @Override
  public void clear() {
    // Unlike unsetAmOffset, clear both drops the flags and zeroes the primitive values, so stale
    // numbers do not linger behind an unset flag.
    this.assetId = null;
    this.resourceUrl = null;
    this.amConfigFile = null;
    setAmOffsetIsSet(false);
    this.amOffset = 0;
    setRetryNumberIsSet(false);
    this.retryNumber = 0;
  }

  public String getAssetId() {
    return this.assetId;
  }

  public AssetItemJob setAssetId(String assetId) {
    this.assetId = assetId;
    return this;
  }

  public void unsetAssetId() {
    this.assetId = null;
  }

  /** Returns true if field assetId is set (has been assigned a value) and false otherwise */
  public boolean isSetAssetId() {
    return this.assetId != null;
  }

  /**
   * Passing true has no effect here, because a string field becomes set only when a non-null value
   * is assigned. The readers assign the value first and then call this with true.
   */
  public void setAssetIdIsSet(boolean value) {
    if (!value) {
      this.assetId = null;
    }
  }

  public String getResourceUrl() {
    return this.resourceUrl;
  }

  public AssetItemJob setResourceUrl(String resourceUrl) {
    this.resourceUrl = resourceUrl;
    return this;
  }

  public void unsetResourceUrl() {
    this.resourceUrl = null;
  }

  /** Returns true if field resourceUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetResourceUrl() {
    return this.resourceUrl != null;
  }

  public void setResourceUrlIsSet(boolean value) {
    if (!value) {
      this.resourceUrl = null;
    }
  }

  public String getAmConfigFile() {
    return this.amConfigFile;
  }

  public AssetItemJob setAmConfigFile(String amConfigFile) {
    this.amConfigFile = amConfigFile;
    return this;
  }

  public void unsetAmConfigFile() {
    this.amConfigFile = null;
  }

  /** Returns true if field amConfigFile is set (has been assigned a value) and false otherwise */
  public boolean isSetAmConfigFile() {
    return this.amConfigFile != null;
  }

  public void setAmConfigFileIsSet(boolean value) {
    if (!value) {
      this.amConfigFile = null;
    }
  }

  public int getAmOffset() {
    return this.amOffset;
  }

  /**
   * The setter records presence, so setAmOffset(0) counts as set, and equals and the writers then
   * include that 0.
   */
  public AssetItemJob setAmOffset(int amOffset) {
    this.amOffset = amOffset;
    setAmOffsetIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared and the stored value stays. After setAmOffset(7) and unsetAmOffset(),
   * getAmOffset() still returns 7 while isSetAmOffset() is false.
   */
  public void unsetAmOffset() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __AMOFFSET_ISSET_ID);
  }

  /** Returns true if field amOffset is set (has been assigned a value) and false otherwise */
  public boolean isSetAmOffset() {
    return EncodingUtils.testBit(__isset_bitfield, __AMOFFSET_ISSET_ID);
  }

  public void setAmOffsetIsSet(boolean value) {
    // EncodingUtils.setBit with false clears the bit, so this one call both sets and unsets the
    // flag.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AMOFFSET_ISSET_ID, value);
  }

  public short getRetryNumber() {
    return this.retryNumber;
  }

  public AssetItemJob setRetryNumber(short retryNumber) {
    this.retryNumber = retryNumber;
    setRetryNumberIsSet(true);
    return this;
  }

  public void unsetRetryNumber() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RETRYNUMBER_ISSET_ID);
  }

  /** Returns true if field retryNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetRetryNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __RETRYNUMBER_ISSET_ID);
  }

  public void setRetryNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RETRYNUMBER_ISSET_ID, value);
  }

  /**
   * A null value unsets the field, and any other value is cast to the field's Java type. AM_OFFSET
   * needs an Integer and RETRY_NUMBER a Short, so passing a Short for AM_OFFSET throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ASSET_ID:
      if (value == null) {
        unsetAssetId();
      } else {
        setAssetId((String)value);
      }
      break;

    case RESOURCE_URL:
      if (value == null) {
        unsetResourceUrl();
      } else {
        setResourceUrl((String)value);
      }
      break;

    case AM_CONFIG_FILE:
      if (value == null) {
        unsetAmConfigFile();
      } else {
        setAmConfigFile((String)value);
      }
      break;

    case AM_OFFSET:
      if (value == null) {
        unsetAmOffset();
      } else {
        setAmOffset((Integer)value);
      }
      break;

    case RETRY_NUMBER:
      if (value == null) {
        unsetRetryNumber();
      } else {
        setRetryNumber((Short)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value even when the field is unset: null for a string, or the boxed current
   * number (0 unless it was assigned earlier) for a primitive.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ASSET_ID:
      return getAssetId();

    case RESOURCE_URL:
      return getResourceUrl();

    case AM_CONFIG_FILE:
      return getAmConfigFile();

    case AM_OFFSET:
      return Integer.valueOf(getAmOffset());

    case RETRY_NUMBER:
      return Short.valueOf(getRetryNumber());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ASSET_ID:
      return isSetAssetId();
    case RESOURCE_URL:
      return isSetResourceUrl();
    case AM_CONFIG_FILE:
      return isSetAmConfigFile();
    case AM_OFFSET:
      return isSetAmOffset();
    case RETRY_NUMBER:
      return isSetRetryNumber();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AssetItemJob)
      return this.equals((AssetItemJob)that);
    return false;
  }

  public boolean equals(AssetItemJob that) {
    if (that == null)
      return false;

    // For each field, two unset sides are equal, one set side makes the objects differ, and two
    // set sides compare by value. Stored primitive values behind cleared flags are ignored, so two
    // objects whose amOffset is unset compare equal even if they hold different numbers.
    boolean this_present_assetId = true && this.isSetAssetId();
    boolean that_present_assetId = true && that.isSetAssetId();
    if (this_present_assetId || that_present_assetId) {
      if (!(this_present_assetId && that_present_assetId))
        return false;
      if (!this.assetId.equals(that.assetId))
        return false;
    }

    boolean this_present_resourceUrl = true && this.isSetResourceUrl();
    boolean that_present_resourceUrl = true && that.isSetResourceUrl();
    if (this_present_resourceUrl || that_present_resourceUrl) {
      if (!(this_present_resourceUrl && that_present_resourceUrl))
        return false;
      if (!this.resourceUrl.equals(that.resourceUrl))
        return false;
    }

    boolean this_present_amConfigFile = true && this.isSetAmConfigFile();
    boolean that_present_amConfigFile = true && that.isSetAmConfigFile();
    if (this_present_amConfigFile || that_present_amConfigFile) {
      if (!(this_present_amConfigFile && that_present_amConfigFile))
        return false;
      if (!this.amConfigFile.equals(that.amConfigFile))
        return false;
    }

    boolean this_present_amOffset = true && this.isSetAmOffset();
    boolean that_present_amOffset = true && that.isSetAmOffset();
    if (this_present_amOffset || that_present_amOffset) {
      if (!(this_present_amOffset && that_present_amOffset))
        return false;
      if (this.amOffset != that.amOffset)
        return false;
    }

    boolean this_present_retryNumber = true && this.isSetRetryNumber();
    boolean that_present_retryNumber = true && that.isSetRetryNumber();
    if (this_present_retryNumber || that_present_retryNumber) {
      if (!(this_present_retryNumber && that_present_retryNumber))
        return false;
      if (this.retryNumber != that.retryNumber)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every field first adds a marker, 131071 when set and 524287 when unset, and then adds its
    // value only when set. This keeps the hash in line with equals, which also ignores unset
    // values. With all fields unset, the first step gives 1*8191+524287 = 532478; later steps may
    // overflow and wrap, which int arithmetic allows.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetAssetId()) ? 131071 : 524287);
    if (isSetAssetId())
      hashCode = hashCode * 8191 + assetId.hashCode();

    hashCode = hashCode * 8191 + ((isSetResourceUrl()) ? 131071 : 524287);
    if (isSetResourceUrl())
      hashCode = hashCode * 8191 + resourceUrl.hashCode();

    hashCode = hashCode * 8191 + ((isSetAmConfigFile()) ? 131071 : 524287);
    if (isSetAmConfigFile())
      hashCode = hashCode * 8191 + amConfigFile.hashCode();

    hashCode = hashCode * 8191 + ((isSetAmOffset()) ? 131071 : 524287);
    if (isSetAmOffset())
      hashCode = hashCode * 8191 + amOffset;

    hashCode = hashCode * 8191 + ((isSetRetryNumber()) ? 131071 : 524287);
    if (isSetRetryNumber())
      hashCode = hashCode * 8191 + retryNumber;

    return hashCode;
  }

  @Override
  public int compareTo(AssetItemJob other) {
    // Instances of different runtime classes are ordered by class name. A null argument throws
    // NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    AssetItemJob typedOther = (AssetItemJob)other;

    // Fields are compared in id order. For each field, unset sorts before set because Boolean
    // false is less than true, and only when both are set are the values compared. So an object
    // without assetId sorts before one with assetId "x", whatever the remaining fields hold.
    lastComparison = Boolean.valueOf(isSetAssetId()).compareTo(typedOther.isSetAssetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAssetId()) {
      lastComparison = TBaseHelper.compareTo(this.assetId, typedOther.assetId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResourceUrl()).compareTo(typedOther.isSetResourceUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResourceUrl()) {
      lastComparison = TBaseHelper.compareTo(this.resourceUrl, typedOther.resourceUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmConfigFile()).compareTo(typedOther.isSetAmConfigFile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmConfigFile()) {
      lastComparison = TBaseHelper.compareTo(this.amConfigFile, typedOther.amConfigFile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmOffset()).compareTo(typedOther.isSetAmOffset());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmOffset()) {
      lastComparison = TBaseHelper.compareTo(this.amOffset, typedOther.amOffset);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRetryNumber()).compareTo(typedOther.isSetRetryNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRetryNumber()) {
      lastComparison = TBaseHelper.compareTo(this.retryNumber, typedOther.retryNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 5, in the same way as findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen from the protocol, so the same object can be read from either a
    // standard or a tuple encoding.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, separated by ", ". With assetId "a" and retryNumber 2 the
    // result is AssetItemJob(assetId:a, retryNumber:2), and with nothing set it is AssetItemJob().
    StringBuilder sb = new StringBuilder("AssetItemJob(");
    boolean first = true;

    if (isSetAssetId()) {
      sb.append("assetId:");
      if (this.assetId == null) {
        sb.append("null");
      } else {
        sb.append(this.assetId);
      }
      first = false;
    }
    if (isSetResourceUrl()) {
      if (!first) sb.append(", ");
      sb.append("resourceUrl:");
      if (this.resourceUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.resourceUrl);
      }
      first = false;
    }
    if (isSetAmConfigFile()) {
      if (!first) sb.append(", ");
      sb.append("amConfigFile:");
      if (this.amConfigFile == null) {
        sb.append("null");
      } else {
        sb.append(this.amConfigFile);
      }
      first = false;
    }
    if (isSetAmOffset()) {
      if (!first) sb.append(", ");
      sb.append("amOffset:");
      sb.append(this.amOffset);
      first = false;
    }
    if (isSetRetryNumber()) {
      if (!first) sb.append(", ");
      sb.append("retryNumber:");
      sb.append(this.retryNumber);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both schemes call this, before writing and after reading in the standard scheme. Because every
   * field is optional, it never throws.
   */
  public void validate() throws TException {
    // all fields are optional, nothing to check
  }

  /**
   * Java serialization writes the object with the compact protocol over the object stream, and any
   * TException is wrapped in an IOException so it fits the serialization signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the isset flags are reset here
      __isset_bitfield = 0;
      // The read fills in only the fields present in the stream, which is why the flags had to be
      // cleared first.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Protocols that report StandardScheme as their scheme get the standard scheme, and every other
   * protocol gets the tuple scheme. Each call builds a new scheme object through the factory.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class AssetItemJobStandardSchemeFactory implements SchemeFactory {
    public AssetItemJobStandardScheme getScheme() {
      return new AssetItemJobStandardScheme();
    }
  }

  private static class AssetItemJobStandardScheme extends StandardScheme<AssetItemJob> {

    public void read(TProtocol iprot, AssetItemJob struct) throws TException {
      TField schemeField;
      // Field headers are read until a STOP marker. A field is assigned only when both its id and
      // its type tag match. A wrong type or an unknown id is skipped, so data from a writer with
      // more or different fields can still be read. Fields absent from the input keep whatever
      // values the struct already held.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ASSET_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.assetId = iprot.readString();
              // For string fields this call does nothing, because the non-null assignment above is
              // what makes the field count as set.
              struct.setAssetIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RESOURCE_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.resourceUrl = iprot.readString();
              struct.setResourceUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // AM_CONFIG_FILE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.amConfigFile = iprot.readString();
              struct.setAmConfigFileIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // AM_OFFSET
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.amOffset = iprot.readI32();
              struct.setAmOffsetIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RETRY_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.retryNumber = iprot.readI16();
              struct.setRetryNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field header must be closed before the next readFieldBegin, and this holds for
        // skipped fields as well.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, AssetItemJob struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For string fields the null check and isSet test the same thing, so unset strings write
      // nothing at all.
      if (struct.assetId != null) {
        if (struct.isSetAssetId()) {
          oprot.writeFieldBegin(ASSET_ID_FIELD_DESC);
          oprot.writeString(struct.assetId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.resourceUrl != null) {
        if (struct.isSetResourceUrl()) {
          oprot.writeFieldBegin(RESOURCE_URL_FIELD_DESC);
          oprot.writeString(struct.resourceUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.amConfigFile != null) {
        if (struct.isSetAmConfigFile()) {
          oprot.writeFieldBegin(AM_CONFIG_FILE_FIELD_DESC);
          oprot.writeString(struct.amConfigFile);
          oprot.writeFieldEnd();
        }
      }
      // The primitives are written only when their flag is set, so an unset amOffset never reaches
      // the wire even if a number is stored.
      if (struct.isSetAmOffset()) {
        oprot.writeFieldBegin(AM_OFFSET_FIELD_DESC);
        oprot.writeI32(struct.amOffset);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRetryNumber()) {
        oprot.writeFieldBegin(RETRY_NUMBER_FIELD_DESC);
        oprot.writeI16(struct.retryNumber);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop, and without it the reader would run past
      // the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AssetItemJobTupleSchemeFactory implements SchemeFactory {
    public AssetItemJobTupleScheme getScheme() {
      return new AssetItemJobTupleScheme();
    }
  }

  private static class AssetItemJobTupleScheme extends TupleScheme<AssetItemJob> {

    @Override
    public void write(TProtocol prot, AssetItemJob struct) throws TException {
      // The tuple scheme needs a TTupleProtocol, and the cast throws ClassCastException for any
      // other protocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. The bitmask is written first as exactly five bits, followed
      // by the set values in id order with no ids or type tags. For example, when assetId and
      // amOffset are set, bits 0 and 3 go out, then one string, then one i32.
      BitSet optionals = new BitSet();
      if (struct.isSetAssetId()) {
        optionals.set(0);
      }
      if (struct.isSetResourceUrl()) {
        optionals.set(1);
      }
      if (struct.isSetAmConfigFile()) {
        optionals.set(2);
      }
      if (struct.isSetAmOffset()) {
        optionals.set(3);
      }
      if (struct.isSetRetryNumber()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetAssetId()) {
        oprot.writeString(struct.assetId);
      }
      if (struct.isSetResourceUrl()) {
        oprot.writeString(struct.resourceUrl);
      }
      if (struct.isSetAmConfigFile()) {
        oprot.writeString(struct.amConfigFile);
      }
      if (struct.isSetAmOffset()) {
        oprot.writeI32(struct.amOffset);
      }
      if (struct.isSetRetryNumber()) {
        oprot.writeI16(struct.retryNumber);
      }
    }

    @Override
    public void read(TProtocol prot, AssetItemJob struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The reader must consume values in the same order and width the writer used, because there
      // are no tags to resync on. Fields whose bit is clear are left untouched on the struct.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.assetId = iprot.readString();
        struct.setAssetIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.resourceUrl = iprot.readString();
        struct.setResourceUrlIsSet(true);
      }
      if (incoming.get(2)) {
        struct.amConfigFile = iprot.readString();
        struct.setAmConfigFileIsSet(true);
      }
      if (incoming.get(3)) {
        struct.amOffset = iprot.readI32();
        struct.setAmOffsetIsSet(true);
      }
      if (incoming.get(4)) {
        struct.retryNumber = iprot.readI16();
        struct.setRetryNumberIsSet(true);
      }
    }
  }

}
