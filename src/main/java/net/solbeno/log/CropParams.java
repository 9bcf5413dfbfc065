/*
 * Holds an optional crop rectangle (top-left corner, width, height), a pair of original dimensions
 * and an activeLauncher string as an Apache Thrift struct. The six short fields record presence in
 * one shared bit byte, while activeLauncher counts as present whenever it is non-null; setters
 * mark a field present and unset methods clear the mark. Only present fields take part in equals,
 * hashCode, compareTo and toString. read and write pick a tagged field-by-field standard scheme or
 * a compact tuple scheme from the protocol. Java serialization is routed through the compact
 * protocol.
 */
package net.solbeno.log;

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
 * Implements TBase so Thrift protocols, metadata lookup and deepCopy can treat it as a generic
 * struct of seven optional fields with ids 1 to 7.
 */
public class CropParams implements Serializable, Cloneable, Comparable<CropParams>, TBase<CropParams,CropParams._Fields> {
  /**
   * Struct name written by writeStructBegin in the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CropParams");

  /**
   * Each descriptor pairs a field name with its wire type and id; the standard scheme writes these
   * before each value, and the reader's switch matches on the same ids and types.
   */
  private static final TField CROP_TOP_LEFT_X_FIELD_DESC = new TField("cropTopLeftX", TType.I16, (short)1);
  private static final TField CROP_TOP_LEFT_Y_FIELD_DESC = new TField("cropTopLeftY", TType.I16, (short)2);
  private static final TField CROP_WIDTH_FIELD_DESC = new TField("cropWidth", TType.I16, (short)3);
  private static final TField CROP_HEIGHT_FIELD_DESC = new TField("cropHeight", TType.I16, (short)4);
  private static final TField ORIGINAL_WIDTH_FIELD_DESC = new TField("originalWidth", TType.I16, (short)5);
  private static final TField ORIGINAL_HEIGHT_FIELD_DESC = new TField("originalHeight", TType.I16, (short)6);
  private static final TField ACTIVE_LAUNCHER_FIELD_DESC = new TField("activeLauncher", TType.STRING, (short)7);

  /**
   * Both factories are stateless; scheme() picks one per read or write call.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new CropParamsStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new CropParamsTupleSchemeFactory();

  /**
   * A short holds -32768..32767, so values read from the wire or set by callers stay in that
   * range, and the stored value stays even after unset; only the bit in __isset_bitfield says
   * whether it counts.
   */
  private short cropTopLeftX; // optional
  private short cropTopLeftY; // optional
  private short cropWidth; // optional
  private short cropHeight; // optional
  private short originalWidth; // optional
  private short originalHeight; // optional
  /**
   * No presence bit: null means unset, so setting it to null and unsetting it are the same thing.
   */
  private String activeLauncher; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids here must match the descriptors and the switch cases in findByThriftId and the standard
     * scheme reader.
     */
    CROP_TOP_LEFT_X((short)1, "cropTopLeftX"),
    CROP_TOP_LEFT_Y((short)2, "cropTopLeftY"),
    CROP_WIDTH((short)3, "cropWidth"),
    CROP_HEIGHT((short)4, "cropHeight"),
    ORIGINAL_WIDTH((short)5, "originalWidth"),
    ORIGINAL_HEIGHT((short)6, "originalHeight"),
    ACTIVE_LAUNCHER((short)7, "activeLauncher");

    /**
     * Filled once in the static block below from every constant, so findByName returns null for
     * any name not listed above, including null-free misspellings and different case.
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
      // Ids outside 1..7 return null, which lets callers such as fieldForId treat unknown ids as
      // absent rather than failing.
      switch(fieldId) {
        case 1: // CROP_TOP_LEFT_X
          return CROP_TOP_LEFT_X;
        case 2: // CROP_TOP_LEFT_Y
          return CROP_TOP_LEFT_Y;
        case 3: // CROP_WIDTH
          return CROP_WIDTH;
        case 4: // CROP_HEIGHT
          return CROP_HEIGHT;
        case 5: // ORIGINAL_WIDTH
          return ORIGINAL_WIDTH;
        case 6: // ORIGINAL_HEIGHT
          return ORIGINAL_HEIGHT;
        case 7: // ACTIVE_LAUNCHER
          return ACTIVE_LAUNCHER;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId but turns a missing id, such as 8, into an
      // IllegalArgumentException naming that id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match against the wire names, for example "cropWidth" finds
      // CROP_WIDTH but "cropwidth" finds nothing.
      return byName.get(name);
    }

    /**
     * Id and name are fixed per constant and returned by the TFieldIdEnum getters.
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
  private static final int __CROPTOPLEFTX_ISSET_ID = 0;
  /**
   * Bit positions 0 to 5 in __isset_bitfield, one per short field; activeLauncher needs none
   * because null marks it unset.
   */
  private static final int __CROPTOPLEFTY_ISSET_ID = 1;
  private static final int __CROPWIDTH_ISSET_ID = 2;
  private static final int __CROPHEIGHT_ISSET_ID = 3;
  private static final int __ORIGINALWIDTH_ISSET_ID = 4;
  private static final int __ORIGINALHEIGHT_ISSET_ID = 5;
  /**
   * Six presence bits fit in one byte; starting at 0 means a new instance has every short field
   * unset even though each stored value is also 0.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.CROP_TOP_LEFT_X,_Fields.CROP_TOP_LEFT_Y,_Fields.CROP_WIDTH,_Fields.CROP_HEIGHT,_Fields.ORIGINAL_WIDTH,_Fields.ORIGINAL_HEIGHT,_Fields.ACTIVE_LAUNCHER};
  /**
   * Read-only map from each field to its requirement (all OPTIONAL) and wire type, also registered
   * with FieldMetaData so library code can look it up by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in declaration order, which is field id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CROP_TOP_LEFT_X, new FieldMetaData("cropTopLeftX", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.CROP_TOP_LEFT_Y, new FieldMetaData("cropTopLeftY", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.CROP_WIDTH, new FieldMetaData("cropWidth", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.CROP_HEIGHT, new FieldMetaData("cropHeight", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ORIGINAL_WIDTH, new FieldMetaData("originalWidth", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ORIGINAL_HEIGHT, new FieldMetaData("originalHeight", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ACTIVE_LAUNCHER, new FieldMetaData("activeLauncher", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration happens once when the class initialises, before any instance can be built.
    FieldMetaData.addStructMetaDataMap(CropParams.class, metaDataMap);
  }

  /**
   * Leaves every field unset: the bit byte is 0 and activeLauncher is null.
   */
  public CropParams() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CropParams(CropParams other) {
    // Copying the whole bit byte carries all six presence flags at once, so the copy reports
    // exactly the same set fields as the source.
    __isset_bitfield = other.__isset_bitfield;
    this.cropTopLeftX = other.cropTopLeftX;
    this.cropTopLeftY = other.cropTopLeftY;
    this.cropWidth = other.cropWidth;
    this.cropHeight = other.cropHeight;
    this.originalWidth = other.originalWidth;
    this.originalHeight = other.originalHeight;
    // The String reference is shared rather than duplicated; Strings are immutable, so the copy is
    // still independent.
    if (other.isSetActiveLauncher()) {
      this.activeLauncher = other.activeLauncher;
    }
  }

  /**
   * Returns a separate instance; later setters on either object do not affect the other.
   */
  public CropParams deepCopy() {
    return new CropParams(this);
  }

  @Override
  public void clear() {
    // Each short field has its bit cleared and its value reset to 0, so unlike unsetX the old
    // numbers do not linger.
    setCropTopLeftXIsSet(false);
    this.cropTopLeftX = 0;
    setCropTopLeftYIsSet(false);
    this.cropTopLeftY = 0;
    setCropWidthIsSet(false);
    this.cropWidth = 0;
    setCropHeightIsSet(false);
    this.cropHeight = 0;
    setOriginalWidthIsSet(false);
    this.originalWidth = 0;
    setOriginalHeightIsSet(false);
    this.originalHeight = 0;
    // Nulling the string is what marks activeLauncher unset.
    this.activeLauncher = null;
  }

  public short getCropTopLeftX() {
    return this.cropTopLeftX;
  }

  /**
   * Returns this so calls can be chained, for example new
   * CropParams().setCropWidth((short)100).setCropHeight((short)50).
   */
  public CropParams setCropTopLeftX(short cropTopLeftX) {
    this.cropTopLeftX = cropTopLeftX;
    setCropTopLeftXIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; getCropTopLeftX still returns the old number, but equals,
   * hashCode, compareTo, toString and both writers ignore it.
   */
  public void unsetCropTopLeftX() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CROPTOPLEFTX_ISSET_ID);
  }

  /** Returns true if field cropTopLeftX is set (has been assigned a value) and false otherwise */
  public boolean isSetCropTopLeftX() {
    // Reads bit 0 of the shared byte; the other five fields' bits are untouched.
    return EncodingUtils.testBit(__isset_bitfield, __CROPTOPLEFTX_ISSET_ID);
  }

  /**
   * Lets a caller flip presence without changing the stored value; readers call it with true right
   * after assigning a value read from the wire.
   */
  public void setCropTopLeftXIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CROPTOPLEFTX_ISSET_ID, value);
  }

  public short getCropTopLeftY() {
    return this.cropTopLeftY;
  }

  /**
   * Same pattern as setCropTopLeftX, using bit 1.
   */
  public CropParams setCropTopLeftY(short cropTopLeftY) {
    this.cropTopLeftY = cropTopLeftY;
    setCropTopLeftYIsSet(true);
    return this;
  }

  public void unsetCropTopLeftY() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CROPTOPLEFTY_ISSET_ID);
  }

  /** Returns true if field cropTopLeftY is set (has been assigned a value) and false otherwise */
  public boolean isSetCropTopLeftY() {
    return EncodingUtils.testBit(__isset_bitfield, __CROPTOPLEFTY_ISSET_ID);
  }

  public void setCropTopLeftYIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CROPTOPLEFTY_ISSET_ID, value);
  }

  public short getCropWidth() {
    return this.cropWidth;
  }

  /**
   * Same pattern, using bit 2; no check is made that the width is positive or fits within
   * originalWidth.
   */
  public CropParams setCropWidth(short cropWidth) {
    this.cropWidth = cropWidth;
    setCropWidthIsSet(true);
    return this;
  }

  public void unsetCropWidth() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CROPWIDTH_ISSET_ID);
  }

  /** Returns true if field cropWidth is set (has been assigned a value) and false otherwise */
  public boolean isSetCropWidth() {
    return EncodingUtils.testBit(__isset_bitfield, __CROPWIDTH_ISSET_ID);
  }

  public void setCropWidthIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CROPWIDTH_ISSET_ID, value);
  }

  public short getCropHeight() {
    return this.cropHeight;
  }

  /**
   * Same pattern, using bit 3.
   */
  public CropParams setCropHeight(short cropHeight) {
    this.cropHeight = cropHeight;
    setCropHeightIsSet(true);
    return this;
  }

  public void unsetCropHeight() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CROPHEIGHT_ISSET_ID);
  }

  /** Returns true if field cropHeight is set (has been assigned a value) and false otherwise */
  public boolean isSetCropHeight() {
    return EncodingUtils.testBit(__isset_bitfield, __CROPHEIGHT_ISSET_ID);
  }

  public void setCropHeightIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CROPHEIGHT_ISSET_ID, value);
  }

  public short getOriginalWidth() {
    return this.originalWidth;
  }

  /**
   * Same pattern, using bit 4.
   */
  public CropParams setOriginalWidth(short originalWidth) {
    this.originalWidth = originalWidth;
    setOriginalWidthIsSet(true);
    return this;
  }

  public void unsetOriginalWidth() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ORIGINALWIDTH_ISSET_ID);
  }

  /** Returns true if field originalWidth is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalWidth() {
    return EncodingUtils.testBit(__isset_bitfield, __ORIGINALWIDTH_ISSET_ID);
  }

  public void setOriginalWidthIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORIGINALWIDTH_ISSET_ID, value);
  }

  public short getOriginalHeight() {
    return this.originalHeight;
  }

  /**
   * Same pattern, using bit 5.
   */
  public CropParams setOriginalHeight(short originalHeight) {
    this.originalHeight = originalHeight;
    setOriginalHeightIsSet(true);
    return this;
  }

  public void unsetOriginalHeight() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ORIGINALHEIGHT_ISSET_ID);
  }

  /** Returns true if field originalHeight is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalHeight() {
    return EncodingUtils.testBit(__isset_bitfield, __ORIGINALHEIGHT_ISSET_ID);
  }

  public void setOriginalHeightIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORIGINALHEIGHT_ISSET_ID, value);
  }

  /**
   * Returns null when unset.
   */
  public String getActiveLauncher() {
    return this.activeLauncher;
  }

  /**
   * Passing null here unsets the field, since presence is the non-null test in
   * isSetActiveLauncher.
   */
  public CropParams setActiveLauncher(String activeLauncher) {
    this.activeLauncher = activeLauncher;
    return this;
  }

  public void unsetActiveLauncher() {
    this.activeLauncher = null;
  }

  /** Returns true if field activeLauncher is set (has been assigned a value) and false otherwise */
  public boolean isSetActiveLauncher() {
    return this.activeLauncher != null;
  }

  /**
   * Only false has an effect (it nulls the string); true cannot make a field present without a
   * value, so callers must assign the string first.
   */
  public void setActiveLauncherIsSet(boolean value) {
    if (!value) {
      this.activeLauncher = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, any other value is cast to the field's
   * type, so passing an Integer for a short field throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CROP_TOP_LEFT_X:
      if (value == null) {
        unsetCropTopLeftX();
      } else {
        // Auto-unboxes the Short and goes through the typed setter so the presence bit is set too.
        setCropTopLeftX((Short)value);
      }
      break;

    case CROP_TOP_LEFT_Y:
      if (value == null) {
        unsetCropTopLeftY();
      } else {
        setCropTopLeftY((Short)value);
      }
      break;

    case CROP_WIDTH:
      if (value == null) {
        unsetCropWidth();
      } else {
        setCropWidth((Short)value);
      }
      break;

    case CROP_HEIGHT:
      if (value == null) {
        unsetCropHeight();
      } else {
        setCropHeight((Short)value);
      }
      break;

    case ORIGINAL_WIDTH:
      if (value == null) {
        unsetOriginalWidth();
      } else {
        setOriginalWidth((Short)value);
      }
      break;

    case ORIGINAL_HEIGHT:
      if (value == null) {
        unsetOriginalHeight();
      } else {
        setOriginalHeight((Short)value);
      }
      break;

    case ACTIVE_LAUNCHER:
      if (value == null) {
        unsetActiveLauncher();
      } else {
        setActiveLauncher((String)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value whether or not the field is set, so an unset short field yields its
   * leftover number (0 on a new instance) and an unset activeLauncher yields null; check isSet
   * first when presence matters.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CROP_TOP_LEFT_X:
      return Short.valueOf(getCropTopLeftX());

    case CROP_TOP_LEFT_Y:
      return Short.valueOf(getCropTopLeftY());

    case CROP_WIDTH:
      return Short.valueOf(getCropWidth());

    case CROP_HEIGHT:
      return Short.valueOf(getCropHeight());

    case ORIGINAL_WIDTH:
      return Short.valueOf(getOriginalWidth());

    case ORIGINAL_HEIGHT:
      return Short.valueOf(getOriginalHeight());

    case ACTIVE_LAUNCHER:
      return getActiveLauncher();

    }
    // Reached only if a new _Fields constant is added without a case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front; without this check the switch on a null enum would fail
    // with a NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CROP_TOP_LEFT_X:
      return isSetCropTopLeftX();
    case CROP_TOP_LEFT_Y:
      return isSetCropTopLeftY();
    case CROP_WIDTH:
      return isSetCropWidth();
    case CROP_HEIGHT:
      return isSetCropHeight();
    case ORIGINAL_WIDTH:
      return isSetOriginalWidth();
    case ORIGINAL_HEIGHT:
      return isSetOriginalHeight();
    case ACTIVE_LAUNCHER:
      return isSetActiveLauncher();
    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-CropParams object, including null, is unequal; CropParams arguments go to the typed
    // overload below.
    if (that == null)
      return false;
    if (that instanceof CropParams)
      return this.equals((CropParams)that);
    return false;
  }

  /**
   * Compares field by field: a field set on only one side makes them unequal, a field unset on
   * both sides is skipped whatever its stored value, and set fields must hold equal values.
   */
  public boolean equals(CropParams that) {
    if (that == null)
      return false;

    // The leading true && has no effect; the result is just the presence flag.
    boolean this_present_cropTopLeftX = true && this.isSetCropTopLeftX();
    boolean that_present_cropTopLeftX = true && that.isSetCropTopLeftX();
    if (this_present_cropTopLeftX || that_present_cropTopLeftX) {
      if (!(this_present_cropTopLeftX && that_present_cropTopLeftX))
        return false;
      // Example: both set with cropTopLeftX 10 and 12 returns false here; both unset with stale 10
      // and 12 never reach this test and stay equal.
      if (this.cropTopLeftX != that.cropTopLeftX)
        return false;
    }

    boolean this_present_cropTopLeftY = true && this.isSetCropTopLeftY();
    boolean that_present_cropTopLeftY = true && that.isSetCropTopLeftY();
    if (this_present_cropTopLeftY || that_present_cropTopLeftY) {
      if (!(this_present_cropTopLeftY && that_present_cropTopLeftY))
        return false;
      if (this.cropTopLeftY != that.cropTopLeftY)
        return false;
    }

    boolean this_present_cropWidth = true && this.isSetCropWidth();
    boolean that_present_cropWidth = true && that.isSetCropWidth();
    if (this_present_cropWidth || that_present_cropWidth) {
      if (!(this_present_cropWidth && that_present_cropWidth))
        return false;
      if (this.cropWidth != that.cropWidth)
        return false;
    }

    boolean this_present_cropHeight = true && this.isSetCropHeight();
    boolean that_present_cropHeight = true && that.isSetCropHeight();
    if (this_present_cropHeight || that_present_cropHeight) {
      if (!(this_present_cropHeight && that_present_cropHeight))
        return false;
      if (this.cropHeight != that.cropHeight)
        return false;
    }

    boolean this_present_originalWidth = true && this.isSetOriginalWidth();
    boolean that_present_originalWidth = true && that.isSetOriginalWidth();
    if (this_present_originalWidth || that_present_originalWidth) {
      if (!(this_present_originalWidth && that_present_originalWidth))
        return false;
      if (this.originalWidth != that.originalWidth)
        return false;
    }

    boolean this_present_originalHeight = true && this.isSetOriginalHeight();
    boolean that_present_originalHeight = true && that.isSetOriginalHeight();
    if (this_present_originalHeight || that_present_originalHeight) {
      if (!(this_present_originalHeight && that_present_originalHeight))
        return false;
      if (this.originalHeight != that.originalHeight)
        return false;
    }

    boolean this_present_activeLauncher = true && this.isSetActiveLauncher();
    boolean that_present_activeLauncher = true && that.isSetActiveLauncher();
    if (this_present_activeLauncher || that_present_activeLauncher) {
      if (!(this_present_activeLauncher && that_present_activeLauncher))
        return false;
      // Reached only when both strings are non-null, so calling equals on this side cannot throw.
      if (!this.activeLauncher.equals(that.activeLauncher))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field in id order with multiplier 8191, adding 131071 for a present field (then
    // its value) or 524287 for an absent one, so it agrees with equals by ignoring unset values.
    int hashCode = 1;

    // Example: with cropTopLeftX set to 5 the first two steps give 1*8191+131071 = 139262, then
    // 139262*8191+5 = 1140695047; later multiplications overflow and wrap as int arithmetic does,
    // which is expected.
    hashCode = hashCode * 8191 + ((isSetCropTopLeftX()) ? 131071 : 524287);
    if (isSetCropTopLeftX())
      hashCode = hashCode * 8191 + cropTopLeftX;

    hashCode = hashCode * 8191 + ((isSetCropTopLeftY()) ? 131071 : 524287);
    if (isSetCropTopLeftY())
      hashCode = hashCode * 8191 + cropTopLeftY;

    hashCode = hashCode * 8191 + ((isSetCropWidth()) ? 131071 : 524287);
    if (isSetCropWidth())
      hashCode = hashCode * 8191 + cropWidth;

    hashCode = hashCode * 8191 + ((isSetCropHeight()) ? 131071 : 524287);
    if (isSetCropHeight())
      hashCode = hashCode * 8191 + cropHeight;

    hashCode = hashCode * 8191 + ((isSetOriginalWidth()) ? 131071 : 524287);
    if (isSetOriginalWidth())
      hashCode = hashCode * 8191 + originalWidth;

    hashCode = hashCode * 8191 + ((isSetOriginalHeight()) ? 131071 : 524287);
    if (isSetOriginalHeight())
      hashCode = hashCode * 8191 + originalHeight;

    hashCode = hashCode * 8191 + ((isSetActiveLauncher()) ? 131071 : 524287);
    // Uses String.hashCode, matching the String.equals used in equals.
    if (isSetActiveLauncher())
      hashCode = hashCode * 8191 + activeLauncher.hashCode();

    // An empty instance always hashes to the same value, since all seven steps add 524287.
    return hashCode;
  }

  @Override
  public int compareTo(CropParams other) {
    // Instances of different runtime classes, such as a subclass, are ordered by class name before
    // any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first: Boolean false sorts before true, so an instance lacking
    // cropTopLeftX sorts before one that has it (result -1) regardless of any later field.
    lastComparison = Boolean.valueOf(isSetCropTopLeftX()).compareTo(other.isSetCropTopLeftX());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, because the presence check above already
    // returned if they differ.
    if (isSetCropTopLeftX()) {
      lastComparison = TBaseHelper.compareTo(this.cropTopLeftX, other.cropTopLeftX);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCropTopLeftY()).compareTo(other.isSetCropTopLeftY());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCropTopLeftY()) {
      lastComparison = TBaseHelper.compareTo(this.cropTopLeftY, other.cropTopLeftY);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCropWidth()).compareTo(other.isSetCropWidth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCropWidth()) {
      lastComparison = TBaseHelper.compareTo(this.cropWidth, other.cropWidth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCropHeight()).compareTo(other.isSetCropHeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCropHeight()) {
      lastComparison = TBaseHelper.compareTo(this.cropHeight, other.cropHeight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalWidth()).compareTo(other.isSetOriginalWidth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalWidth()) {
      lastComparison = TBaseHelper.compareTo(this.originalWidth, other.originalWidth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalHeight()).compareTo(other.isSetOriginalHeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalHeight()) {
      lastComparison = TBaseHelper.compareTo(this.originalHeight, other.originalHeight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Same order for activeLauncher, the last field compared; ties on every field return 0,
    // matching equals.
    lastComparison = Boolean.valueOf(isSetActiveLauncher()).compareTo(other.isSetActiveLauncher());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActiveLauncher()) {
      // Both strings are non-null here, so TBaseHelper compares them as Strings in natural order.
      lastComparison = TBaseHelper.compareTo(this.activeLauncher, other.activeLauncher);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Unknown ids give null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to whichever scheme matches the protocol; the standard scheme does not clear fields
   * first, so reading into a reused instance keeps old values of fields absent from the input.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Writes only present fields in either scheme.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists present fields only, in id order, for example CropParams(cropWidth:100,
    // cropHeight:50); an empty instance prints CropParams().
    StringBuilder sb = new StringBuilder("CropParams(");
    boolean first = true;

    // The first field printed clears the first flag so later fields get a ", " separator before
    // them and this one does not.
    if (isSetCropTopLeftX()) {
      sb.append("cropTopLeftX:");
      sb.append(this.cropTopLeftX);
      first = false;
    }
    if (isSetCropTopLeftY()) {
      if (!first) sb.append(", ");
      sb.append("cropTopLeftY:");
      sb.append(this.cropTopLeftY);
      first = false;
    }
    if (isSetCropWidth()) {
      if (!first) sb.append(", ");
      sb.append("cropWidth:");
      sb.append(this.cropWidth);
      first = false;
    }
    if (isSetCropHeight()) {
      if (!first) sb.append(", ");
      sb.append("cropHeight:");
      sb.append(this.cropHeight);
      first = false;
    }
    if (isSetOriginalWidth()) {
      if (!first) sb.append(", ");
      sb.append("originalWidth:");
      sb.append(this.originalWidth);
      first = false;
    }
    if (isSetOriginalHeight()) {
      if (!first) sb.append(", ");
      sb.append("originalHeight:");
      sb.append(this.originalHeight);
      first = false;
    }
    if (isSetActiveLauncher()) {
      if (!first) sb.append(", ");
      sb.append("activeLauncher:");
      // isSetActiveLauncher already guarantees non-null, so the "null" branch cannot be taken
      // here.
      if (this.activeLauncher == null) {
        sb.append("null");
      } else {
        sb.append(this.activeLauncher);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * All fields are optional, so there are no required-field checks and this never throws; it is
   * called before each standard write and after each standard read.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization of this object stores the compact-protocol bytes rather than the raw
      // fields; a TException is wrapped in an IOException so ObjectOutputStream callers see a
      // normal I/O failure.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Starts from all presence bits cleared, so only fields found in the stream end up marked
      // set.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Standard scheme for StandardScheme protocols, tuple scheme for everything else
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Protocols reporting StandardScheme get the tagged field-by-field format; any other scheme,
    // in practice the tuple protocol, gets the compact bitset format.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Creates a new scheme object on each getScheme call; the schemes hold no state.
   */
  private static class CropParamsStandardSchemeFactory implements SchemeFactory {
    public CropParamsStandardScheme getScheme() {
      return new CropParamsStandardScheme();
    }
  }

  /**
   * Reads and writes fields tagged with id and type, so fields can arrive in any order and unknown
   * ones can be skipped.
   */
  private static class CropParamsStandardScheme extends StandardScheme<CropParams> {

    public void read(TProtocol iprot, CropParams struct) throws TException {
      TField schemeField;
      // Fields are read until a STOP marker; each iteration handles one field.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; without this break the loop would never exit.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch is by numeric field id, not by name, so renaming a field keeps wire
        // compatibility while changing an id does not.
        switch (schemeField.id) {
          case 1: // CROP_TOP_LEFT_X
            // A known id with an unexpected wire type is skipped rather than misread, leaving that
            // field as it was.
            if (schemeField.type == TType.I16) {
              struct.cropTopLeftX = iprot.readI16();
              struct.setCropTopLeftXIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes the whole value of the given type so the next
              // readFieldBegin starts at the right place.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CROP_TOP_LEFT_Y
            if (schemeField.type == TType.I16) {
              struct.cropTopLeftY = iprot.readI16();
              struct.setCropTopLeftYIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CROP_WIDTH
            if (schemeField.type == TType.I16) {
              struct.cropWidth = iprot.readI16();
              struct.setCropWidthIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CROP_HEIGHT
            if (schemeField.type == TType.I16) {
              struct.cropHeight = iprot.readI16();
              struct.setCropHeightIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ORIGINAL_WIDTH
            if (schemeField.type == TType.I16) {
              struct.originalWidth = iprot.readI16();
              struct.setOriginalWidthIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ORIGINAL_HEIGHT
            if (schemeField.type == TType.I16) {
              struct.originalHeight = iprot.readI16();
              struct.setOriginalHeightIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ACTIVE_LAUNCHER
            if (schemeField.type == TType.STRING) {
              // A repeated id in the input overwrites the earlier value, so the last occurrence
              // wins.
              struct.activeLauncher = iprot.readString();
              struct.setActiveLauncherIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1..7 are skipped, which lets this reader accept data that carries extra
          // fields it does not know.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field's end marker must be consumed before the next field header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after all fields are read; with no rules in validate this cannot reject the input.
      struct.validate();
    }

    public void write(TProtocol oprot, CropParams struct) throws TException {
      // Validation runs before anything is written, so a failing check would leave the output
      // untouched.
      struct.validate();

      // Fields are written in id order, each only if present; absent fields produce no bytes at
      // all.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetCropTopLeftX()) {
        oprot.writeFieldBegin(CROP_TOP_LEFT_X_FIELD_DESC);
        oprot.writeI16(struct.cropTopLeftX);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCropTopLeftY()) {
        oprot.writeFieldBegin(CROP_TOP_LEFT_Y_FIELD_DESC);
        oprot.writeI16(struct.cropTopLeftY);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCropWidth()) {
        oprot.writeFieldBegin(CROP_WIDTH_FIELD_DESC);
        oprot.writeI16(struct.cropWidth);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCropHeight()) {
        oprot.writeFieldBegin(CROP_HEIGHT_FIELD_DESC);
        oprot.writeI16(struct.cropHeight);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOriginalWidth()) {
        oprot.writeFieldBegin(ORIGINAL_WIDTH_FIELD_DESC);
        oprot.writeI16(struct.originalWidth);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOriginalHeight()) {
        oprot.writeFieldBegin(ORIGINAL_HEIGHT_FIELD_DESC);
        oprot.writeI16(struct.originalHeight);
        oprot.writeFieldEnd();
      }
      // The outer null test and isSetActiveLauncher check the same condition, so the string is
      // written exactly when it is non-null.
      if (struct.activeLauncher != null) {
        if (struct.isSetActiveLauncher()) {
          oprot.writeFieldBegin(ACTIVE_LAUNCHER_FIELD_DESC);
          oprot.writeString(struct.activeLauncher);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop above; leaving it out would make the reader
      // run into whatever follows.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme for each call; it holds no state.
   */
  private static class CropParamsTupleSchemeFactory implements SchemeFactory {
    public CropParamsTupleScheme getScheme() {
      return new CropParamsTupleScheme();
    }
  }

  /**
   * Writes a presence bitset followed by the present values with no field ids or types, so writer
   * and reader must agree on bit positions and order.
   */
  private static class CropParamsTupleScheme extends TupleScheme<CropParams> {

    @Override
    public void write(TProtocol prot, CropParams struct) throws TException {
      // The cast fails with a ClassCastException if this scheme is used with anything other than a
      // TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i is set when the field at bit i is present: bits 0 to 5 follow the short fields in id
      // order and bit 6 is activeLauncher.
      BitSet optionals = new BitSet();
      if (struct.isSetCropTopLeftX()) {
        optionals.set(0);
      }
      if (struct.isSetCropTopLeftY()) {
        optionals.set(1);
      }
      if (struct.isSetCropWidth()) {
        optionals.set(2);
      }
      if (struct.isSetCropHeight()) {
        optionals.set(3);
      }
      if (struct.isSetOriginalWidth()) {
        optionals.set(4);
      }
      if (struct.isSetOriginalHeight()) {
        optionals.set(5);
      }
      if (struct.isSetActiveLauncher()) {
        optionals.set(6);
      }
      // Exactly 7 bits are written, one per field; the reader must ask for the same count.
      oprot.writeBitSet(optionals, 7);
      // Values follow in the same order as the bits, for example bits 2 and 3 set mean the next
      // two shorts are cropWidth then cropHeight.
      if (struct.isSetCropTopLeftX()) {
        oprot.writeI16(struct.cropTopLeftX);
      }
      if (struct.isSetCropTopLeftY()) {
        oprot.writeI16(struct.cropTopLeftY);
      }
      if (struct.isSetCropWidth()) {
        oprot.writeI16(struct.cropWidth);
      }
      if (struct.isSetCropHeight()) {
        oprot.writeI16(struct.cropHeight);
      }
      if (struct.isSetOriginalWidth()) {
        oprot.writeI16(struct.originalWidth);
      }
      if (struct.isSetOriginalHeight()) {
        oprot.writeI16(struct.originalHeight);
      }
      if (struct.isSetActiveLauncher()) {
        oprot.writeString(struct.activeLauncher);
      }
    }

    @Override
    public void read(TProtocol prot, CropParams struct) throws TException {
      // Same cast as in write: this scheme works only with a TTupleProtocol.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 7-bit presence mask written by write; a value is read below only for each bit
      // that is set.
      BitSet incoming = iprot.readBitSet(7);
      // Values must be read in bit order because the stream carries no ids to reorder by; a
      // cleared bit leaves that field untouched.
      if (incoming.get(0)) {
        struct.cropTopLeftX = iprot.readI16();
        struct.setCropTopLeftXIsSet(true);
      }
      if (incoming.get(1)) {
        struct.cropTopLeftY = iprot.readI16();
        struct.setCropTopLeftYIsSet(true);
      }
      if (incoming.get(2)) {
        struct.cropWidth = iprot.readI16();
        struct.setCropWidthIsSet(true);
      }
      if (incoming.get(3)) {
        struct.cropHeight = iprot.readI16();
        struct.setCropHeightIsSet(true);
      }
      if (incoming.get(4)) {
        struct.originalWidth = iprot.readI16();
        struct.setOriginalWidthIsSet(true);
      }
      if (incoming.get(5)) {
        struct.originalHeight = iprot.readI16();
        struct.setOriginalHeightIsSet(true);
      }
      if (incoming.get(6)) {
        // After the string is assigned, setActiveLauncherIsSet(true) changes nothing, since the
        // non-null value already marks the field present.
        struct.activeLauncher = iprot.readString();
        struct.setActiveLauncherIsSet(true);
      }
    }
  }

}
