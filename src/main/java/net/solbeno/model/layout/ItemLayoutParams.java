/*
 * Holds optional display settings for one item (two alignments, two colour strings, a font size,
 * padding, a click action and a background image) and converts them to and from Apache Thrift
 * protocols. Each reference field counts as present when it is non-null, but the int fontSize
 * keeps its presence in bit 0 of __isset_bitfield. equals, hashCode, compareTo, toString and both
 * wire schemes check presence rather than raw values. read and write choose a scheme from the
 * protocol: the standard scheme tags each present field with its id and type, while the tuple
 * scheme sends an eight-bit presence mask followed by bare values in id order. Java serialization
 * goes through the same read and write over a compact protocol.
 */
package net.solbeno.model.layout;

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
import org.apache.thrift.meta_data.EnumMetaData;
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
 * Implementing TBase lets generic Thrift code read, write, copy, compare and inspect instances by
 * _Fields key; the Comparable ordering is the field-by-field compareTo below.
 */
public class ItemLayoutParams implements Serializable, Cloneable, Comparable<ItemLayoutParams>, TBase<ItemLayoutParams,ItemLayoutParams._Fields> {
  /**
   * Struct header handed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ItemLayoutParams");

  /**
   * Each descriptor pairs a wire id with its Thrift type; ids 1 to 8 here must match _Fields,
   * findByThriftId and the case labels in the standard reader, or a field would be skipped as
   * unknown when read back.
   */
  private static final TField V_ALIGN_FIELD_DESC = new TField("vAlign", TType.I32, (short)1);
  private static final TField H_ALIGN_FIELD_DESC = new TField("hAlign", TType.I32, (short)2);
  private static final TField BACKGROUND_COLOR_FIELD_DESC = new TField("backgroundColor", TType.STRING, (short)3);
  private static final TField COLOR_FIELD_DESC = new TField("color", TType.STRING, (short)4);
  private static final TField FONT_SIZE_FIELD_DESC = new TField("fontSize", TType.I32, (short)5);
  private static final TField PADDING_FIELD_DESC = new TField("padding", TType.STRUCT, (short)6);
  private static final TField CLICK_ACTION_FIELD_DESC = new TField("clickAction", TType.STRUCT, (short)7);
  private static final TField BACKGROUND_IMAGE_FIELD_DESC = new TField("backgroundImage", TType.STRING, (short)8);

  /**
   * Each factory builds a new scheme object per getScheme call; scheme() below picks one of the
   * two per protocol.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ItemLayoutParamsStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ItemLayoutParamsTupleSchemeFactory();

  /**
   * 
   * @see VerticalAlignment
   */
  private VerticalAlignment vAlign; // optional
  /**
   * 
   * @see HorizontalAlignment
   */
  private HorizontalAlignment hAlign; // optional
  /**
   * For this and the other reference fields, presence is simply the non-null state; there is no
   * separate flag.
   */
  private String backgroundColor; // optional
  private String color; // optional
  /**
   * An int can't be null, so whether fontSize was assigned is tracked by bit 0 of
   * __isset_bitfield, not by this value; 0 here can be a real setting or just the default.
   */
  private int fontSize; // optional
  private Margins padding; // optional
  private ActionDefinition clickAction; // optional
  private String backgroundImage; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see VerticalAlignment
     */
    V_ALIGN((short)1, "vAlign"),
    /**
     * 
     * @see HorizontalAlignment
     */
    H_ALIGN((short)2, "hAlign"),
    BACKGROUND_COLOR((short)3, "backgroundColor"),
    COLOR((short)4, "color"),
    FONT_SIZE((short)5, "fontSize"),
    PADDING((short)6, "padding"),
    CLICK_ACTION((short)7, "clickAction"),
    BACKGROUND_IMAGE((short)8, "backgroundImage");

    /**
     * Filled once by the static block below from every constant, so findByName is a single hash
     * lookup; names are case-sensitive.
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
      // Any id outside 1 to 8 yields null rather than an exception.
      switch(fieldId) {
        case 1: // V_ALIGN
          return V_ALIGN;
        case 2: // H_ALIGN
          return H_ALIGN;
        case 3: // BACKGROUND_COLOR
          return BACKGROUND_COLOR;
        case 4: // COLOR
          return COLOR;
        case 5: // FONT_SIZE
          return FONT_SIZE;
        case 6: // PADDING
          return PADDING;
        case 7: // CLICK_ACTION
          return CLICK_ACTION;
        case 8: // BACKGROUND_IMAGE
          return BACKGROUND_IMAGE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error; for example id 9 throws with the message
      // "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Unknown names, and a null name, give null.
      return byName.get(name);
    }

    /**
     * Wire id and name are fixed per constant and read through the two getters below.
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
  private static final int __FONTSIZE_ISSET_ID = 0;
  /**
   * Presence bits for primitive fields; only bit 0 (fontSize) is touched, so the other seven bits
   * stay zero.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.V_ALIGN,_Fields.H_ALIGN,_Fields.BACKGROUND_COLOR,_Fields.COLOR,_Fields.FONT_SIZE,_Fields.PADDING,_Fields.CLICK_ACTION,_Fields.BACKGROUND_IMAGE};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in _Fields declaration order; the map is wrapped read-only and
    // then registered with FieldMetaData under this class for generic lookup.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.V_ALIGN, new FieldMetaData("vAlign", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, VerticalAlignment.class)));
    tmpMap.put(_Fields.H_ALIGN, new FieldMetaData("hAlign", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, HorizontalAlignment.class)));
    tmpMap.put(_Fields.BACKGROUND_COLOR, new FieldMetaData("backgroundColor", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COLOR, new FieldMetaData("color", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FONT_SIZE, new FieldMetaData("fontSize", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PADDING, new FieldMetaData("padding", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Margins.class)));
    tmpMap.put(_Fields.CLICK_ACTION, new FieldMetaData("clickAction", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "ActionDefinition")));
    tmpMap.put(_Fields.BACKGROUND_IMAGE, new FieldMetaData("backgroundImage", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ItemLayoutParams.class, metaDataMap);
  }

  /**
   * Leaves every field absent: references null and the fontSize bit clear.
   */
  public ItemLayoutParams() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ItemLayoutParams(ItemLayoutParams other) {
    // Copying the whole byte carries fontSize's presence across, which is why fontSize itself is
    // copied below without an isSet test.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetVAlign()) {
      // Enums and Strings are immutable, so sharing the reference is enough for these fields.
      this.vAlign = other.vAlign;
    }
    if (other.isSetHAlign()) {
      this.hAlign = other.hAlign;
    }
    if (other.isSetBackgroundColor()) {
      this.backgroundColor = other.backgroundColor;
    }
    if (other.isSetColor()) {
      this.color = other.color;
    }
    this.fontSize = other.fontSize;
    if (other.isSetPadding()) {
      // Nested structs are rebuilt through their own copy constructors, so the copy holds its own
      // Margins and ActionDefinition instances rather than the source's.
      this.padding = new Margins(other.padding);
    }
    if (other.isSetClickAction()) {
      this.clickAction = new ActionDefinition(other.clickAction);
    }
    if (other.isSetBackgroundImage()) {
      this.backgroundImage = other.backgroundImage;
    }
  }

  /**
   * Same result as the copy constructor, exposed under the name TBase callers use.
   */
  public ItemLayoutParams deepCopy() {
    return new ItemLayoutParams(this);
  }

  @Override
  public void clear() {
    this.vAlign = null;
    this.hAlign = null;
    this.backgroundColor = null;
    this.color = null;
    // fontSize needs both steps: clearing the bit marks it absent, and zeroing the value keeps
    // getFontSize from returning an old number.
    setFontSizeIsSet(false);
    this.fontSize = 0;
    this.padding = null;
    this.clickAction = null;
    this.backgroundImage = null;
  }

  /**
   * 
   * @see VerticalAlignment
   */
  public VerticalAlignment getVAlign() {
    return this.vAlign;
  }

  /**
   * 
   * @see VerticalAlignment
   */
  public ItemLayoutParams setVAlign(VerticalAlignment vAlign) {
    // Passing null here has the same effect as unsetVAlign, because isSetVAlign is only a null
    // check.
    this.vAlign = vAlign;
    return this;
  }

  public void unsetVAlign() {
    this.vAlign = null;
  }

  /** Returns true if field vAlign is set (has been assigned a value) and false otherwise */
  public boolean isSetVAlign() {
    return this.vAlign != null;
  }

  /**
   * Only false has an effect, because true can't make up a value; a reference field becomes
   * present only by being assigned non-null. The readers call this with true right after
   * assigning, which then changes nothing.
   */
  public void setVAlignIsSet(boolean value) {
    if (!value) {
      this.vAlign = null;
    }
  }

  /**
   * 
   * @see HorizontalAlignment
   */
  public HorizontalAlignment getHAlign() {
    return this.hAlign;
  }

  /**
   * 
   * @see HorizontalAlignment
   */
  public ItemLayoutParams setHAlign(HorizontalAlignment hAlign) {
    this.hAlign = hAlign;
    return this;
  }

  public void unsetHAlign() {
    this.hAlign = null;
  }

  /** Returns true if field hAlign is set (has been assigned a value) and false otherwise */
  public boolean isSetHAlign() {
    return this.hAlign != null;
  }

  public void setHAlignIsSet(boolean value) {
    if (!value) {
      this.hAlign = null;
    }
  }

  public String getBackgroundColor() {
    return this.backgroundColor;
  }

  public ItemLayoutParams setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  public void unsetBackgroundColor() {
    this.backgroundColor = null;
  }

  /** Returns true if field backgroundColor is set (has been assigned a value) and false otherwise */
  public boolean isSetBackgroundColor() {
    return this.backgroundColor != null;
  }

  public void setBackgroundColorIsSet(boolean value) {
    if (!value) {
      this.backgroundColor = null;
    }
  }

  public String getColor() {
    return this.color;
  }

  public ItemLayoutParams setColor(String color) {
    this.color = color;
    return this;
  }

  public void unsetColor() {
    this.color = null;
  }

  /** Returns true if field color is set (has been assigned a value) and false otherwise */
  public boolean isSetColor() {
    return this.color != null;
  }

  public void setColorIsSet(boolean value) {
    if (!value) {
      this.color = null;
    }
  }

  public int getFontSize() {
    return this.fontSize;
  }

  /**
   * The value is stored and then the presence bit is set, so setFontSize(0) counts as present and
   * is written to the wire, unlike a never-set field whose stored value is also 0.
   */
  public ItemLayoutParams setFontSize(int fontSize) {
    this.fontSize = fontSize;
    setFontSizeIsSet(true);
    return this;
  }

  public void unsetFontSize() {
    // Clears only the presence bit and leaves the old number in fontSize, so getFontSize keeps
    // returning it while equals, hashCode, compareTo and both writers ignore it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FONTSIZE_ISSET_ID);
  }

  /** Returns true if field fontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetFontSize() {
    return EncodingUtils.testBit(__isset_bitfield, __FONTSIZE_ISSET_ID);
  }

  public void setFontSizeIsSet(boolean value) {
    // setBit with true sets bit 0 and with false clears it; other bits of the byte are unchanged.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FONTSIZE_ISSET_ID, value);
  }

  public Margins getPadding() {
    return this.padding;
  }

  /**
   * Stores the caller's Margins reference as is, so later changes to that object show through this
   * struct; setClickAction behaves the same way.
   */
  public ItemLayoutParams setPadding(Margins padding) {
    this.padding = padding;
    return this;
  }

  public void unsetPadding() {
    this.padding = null;
  }

  /** Returns true if field padding is set (has been assigned a value) and false otherwise */
  public boolean isSetPadding() {
    return this.padding != null;
  }

  public void setPaddingIsSet(boolean value) {
    if (!value) {
      this.padding = null;
    }
  }

  public ActionDefinition getClickAction() {
    return this.clickAction;
  }

  public ItemLayoutParams setClickAction(ActionDefinition clickAction) {
    this.clickAction = clickAction;
    return this;
  }

  public void unsetClickAction() {
    this.clickAction = null;
  }

  /** Returns true if field clickAction is set (has been assigned a value) and false otherwise */
  public boolean isSetClickAction() {
    return this.clickAction != null;
  }

  public void setClickActionIsSet(boolean value) {
    if (!value) {
      this.clickAction = null;
    }
  }

  public String getBackgroundImage() {
    return this.backgroundImage;
  }

  public ItemLayoutParams setBackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
    return this;
  }

  public void unsetBackgroundImage() {
    this.backgroundImage = null;
  }

  /** Returns true if field backgroundImage is set (has been assigned a value) and false otherwise */
  public boolean isSetBackgroundImage() {
    return this.backgroundImage != null;
  }

  public void setBackgroundImageIsSet(boolean value) {
    if (!value) {
      this.backgroundImage = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: a null value unsets the field, and any other value is cast to
   * that field's type, so a wrong type throws ClassCastException. FONT_SIZE expects an Integer,
   * which is unboxed and marks the field present; a null field key fails at the switch with
   * NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case V_ALIGN:
      if (value == null) {
        unsetVAlign();
      } else {
        setVAlign((VerticalAlignment)value);
      }
      break;

    case H_ALIGN:
      if (value == null) {
        unsetHAlign();
      } else {
        setHAlign((HorizontalAlignment)value);
      }
      break;

    case BACKGROUND_COLOR:
      if (value == null) {
        unsetBackgroundColor();
      } else {
        setBackgroundColor((String)value);
      }
      break;

    case COLOR:
      if (value == null) {
        unsetColor();
      } else {
        setColor((String)value);
      }
      break;

    case FONT_SIZE:
      if (value == null) {
        unsetFontSize();
      } else {
        setFontSize((Integer)value);
      }
      break;

    case PADDING:
      if (value == null) {
        unsetPadding();
      } else {
        setPadding((Margins)value);
      }
      break;

    case CLICK_ACTION:
      if (value == null) {
        unsetClickAction();
      } else {
        setClickAction((ActionDefinition)value);
      }
      break;

    case BACKGROUND_IMAGE:
      if (value == null) {
        unsetBackgroundImage();
      } else {
        setBackgroundImage((String)value);
      }
      break;

    }
  }

  /**
   * FONT_SIZE is boxed whether or not it is set, so an absent font size comes back as 0, or as the
   * old number after unsetFontSize, while absent reference fields come back as null; use isSet to
   * tell these apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case V_ALIGN:
      return getVAlign();

    case H_ALIGN:
      return getHAlign();

    case BACKGROUND_COLOR:
      return getBackgroundColor();

    case COLOR:
      return getColor();

    case FONT_SIZE:
      return Integer.valueOf(getFontSize());

    case PADDING:
      return getPadding();

    case CLICK_ACTION:
      return getClickAction();

    case BACKGROUND_IMAGE:
      return getBackgroundImage();

    }
    // Reached only if a constant has no case above; a null key has already thrown
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null key is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case V_ALIGN:
      return isSetVAlign();
    case H_ALIGN:
      return isSetHAlign();
    case BACKGROUND_COLOR:
      return isSetBackgroundColor();
    case COLOR:
      return isSetColor();
    case FONT_SIZE:
      return isSetFontSize();
    case PADDING:
      return isSetPadding();
    case CLICK_ACTION:
      return isSetClickAction();
    case BACKGROUND_IMAGE:
      return isSetBackgroundImage();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ItemLayoutParams)
      return this.equals((ItemLayoutParams)that);
    return false;
  }

  /**
   * Fields are checked in id order: a field absent on both sides matches, a field present on only
   * one side fails, and a field present on both compares by value. An unset fontSize is never
   * compared by value, so two structs that differ only in a number left behind by unsetFontSize
   * are equal.
   */
  public boolean equals(ItemLayoutParams that) {
    if (that == null)
      return false;

    // The leading true && does not change the result; each flag is just the presence check.
    boolean this_present_vAlign = true && this.isSetVAlign();
    boolean that_present_vAlign = true && that.isSetVAlign();
    if (this_present_vAlign || that_present_vAlign) {
      if (!(this_present_vAlign && that_present_vAlign))
        return false;
      // Enum equality is identity of the constants.
      if (!this.vAlign.equals(that.vAlign))
        return false;
    }

    boolean this_present_hAlign = true && this.isSetHAlign();
    boolean that_present_hAlign = true && that.isSetHAlign();
    if (this_present_hAlign || that_present_hAlign) {
      if (!(this_present_hAlign && that_present_hAlign))
        return false;
      if (!this.hAlign.equals(that.hAlign))
        return false;
    }

    boolean this_present_backgroundColor = true && this.isSetBackgroundColor();
    boolean that_present_backgroundColor = true && that.isSetBackgroundColor();
    if (this_present_backgroundColor || that_present_backgroundColor) {
      if (!(this_present_backgroundColor && that_present_backgroundColor))
        return false;
      if (!this.backgroundColor.equals(that.backgroundColor))
        return false;
    }

    boolean this_present_color = true && this.isSetColor();
    boolean that_present_color = true && that.isSetColor();
    if (this_present_color || that_present_color) {
      if (!(this_present_color && that_present_color))
        return false;
      if (!this.color.equals(that.color))
        return false;
    }

    boolean this_present_fontSize = true && this.isSetFontSize();
    boolean that_present_fontSize = true && that.isSetFontSize();
    if (this_present_fontSize || that_present_fontSize) {
      if (!(this_present_fontSize && that_present_fontSize))
        return false;
      if (this.fontSize != that.fontSize)
        return false;
    }

    boolean this_present_padding = true && this.isSetPadding();
    boolean that_present_padding = true && that.isSetPadding();
    if (this_present_padding || that_present_padding) {
      if (!(this_present_padding && that_present_padding))
        return false;
      if (!this.padding.equals(that.padding))
        return false;
    }

    boolean this_present_clickAction = true && this.isSetClickAction();
    boolean that_present_clickAction = true && that.isSetClickAction();
    if (this_present_clickAction || that_present_clickAction) {
      if (!(this_present_clickAction && that_present_clickAction))
        return false;
      if (!this.clickAction.equals(that.clickAction))
        return false;
    }

    boolean this_present_backgroundImage = true && this.isSetBackgroundImage();
    boolean that_present_backgroundImage = true && that.isSetBackgroundImage();
    if (this_present_backgroundImage || that_present_backgroundImage) {
      if (!(this_present_backgroundImage && that_present_backgroundImage))
        return false;
      if (!this.backgroundImage.equals(that.backgroundImage))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetVAlign()) ? 131071 : 524287);
    if (isSetVAlign())
      hashCode = hashCode * 8191 + vAlign.getValue();

    hashCode = hashCode * 8191 + ((isSetHAlign()) ? 131071 : 524287);
    if (isSetHAlign())
      hashCode = hashCode * 8191 + hAlign.getValue();

    hashCode = hashCode * 8191 + ((isSetBackgroundColor()) ? 131071 : 524287);
    if (isSetBackgroundColor())
      hashCode = hashCode * 8191 + backgroundColor.hashCode();

    hashCode = hashCode * 8191 + ((isSetColor()) ? 131071 : 524287);
    if (isSetColor())
      hashCode = hashCode * 8191 + color.hashCode();

    hashCode = hashCode * 8191 + ((isSetFontSize()) ? 131071 : 524287);
    if (isSetFontSize())
      hashCode = hashCode * 8191 + fontSize;

    hashCode = hashCode * 8191 + ((isSetPadding()) ? 131071 : 524287);
    if (isSetPadding())
      hashCode = hashCode * 8191 + padding.hashCode();

    hashCode = hashCode * 8191 + ((isSetClickAction()) ? 131071 : 524287);
    if (isSetClickAction())
      hashCode = hashCode * 8191 + clickAction.hashCode();

    hashCode = hashCode * 8191 + ((isSetBackgroundImage()) ? 131071 : 524287);
    if (isSetBackgroundImage())
      hashCode = hashCode * 8191 + backgroundImage.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ItemLayoutParams other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetVAlign()).compareTo(other.isSetVAlign());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVAlign()) {
      // Enums are Comparable, so this orders them by declaration position, which need not follow
      // getValue().
      lastComparison = TBaseHelper.compareTo(this.vAlign, other.vAlign);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHAlign()).compareTo(other.isSetHAlign());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHAlign()) {
      lastComparison = TBaseHelper.compareTo(this.hAlign, other.hAlign);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBackgroundColor()).compareTo(other.isSetBackgroundColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBackgroundColor()) {
      lastComparison = TBaseHelper.compareTo(this.backgroundColor, other.backgroundColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColor()).compareTo(other.isSetColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColor()) {
      lastComparison = TBaseHelper.compareTo(this.color, other.color);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFontSize()).compareTo(other.isSetFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFontSize()) {
      // The int overload compares numerically, so a font size of 10 sorts before 12.
      lastComparison = TBaseHelper.compareTo(this.fontSize, other.fontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPadding()).compareTo(other.isSetPadding());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPadding()) {
      lastComparison = TBaseHelper.compareTo(this.padding, other.padding);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClickAction()).compareTo(other.isSetClickAction());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClickAction()) {
      lastComparison = TBaseHelper.compareTo(this.clickAction, other.clickAction);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBackgroundImage()).compareTo(other.isSetBackgroundImage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBackgroundImage()) {
      lastComparison = TBaseHelper.compareTo(this.backgroundImage, other.backgroundImage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Generic Thrift code maps wire ids through this; unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Fills this object in place through the scheme matching iprot; fields the input omits are not
    // cleared, so reading into a used instance keeps their old values.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // The standard scheme's write calls validate before emitting anything; the tuple scheme's does
    // not.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ItemLayoutParams(");
    // first suppresses the separator before the first field that is printed.
    boolean first = true;

    if (isSetVAlign()) {
      sb.append("vAlign:");
      if (this.vAlign == null) {
        sb.append("null");
      } else {
        sb.append(this.vAlign);
      }
      first = false;
    }
    if (isSetHAlign()) {
      if (!first) sb.append(", ");
      sb.append("hAlign:");
      if (this.hAlign == null) {
        sb.append("null");
      } else {
        sb.append(this.hAlign);
      }
      first = false;
    }
    if (isSetBackgroundColor()) {
      if (!first) sb.append(", ");
      sb.append("backgroundColor:");
      if (this.backgroundColor == null) {
        sb.append("null");
      } else {
        sb.append(this.backgroundColor);
      }
      first = false;
    }
    if (isSetColor()) {
      if (!first) sb.append(", ");
      sb.append("color:");
      if (this.color == null) {
        sb.append("null");
      } else {
        sb.append(this.color);
      }
      first = false;
    }
    if (isSetFontSize()) {
      if (!first) sb.append(", ");
      sb.append("fontSize:");
      // fontSize has no null branch because it is a primitive.
      sb.append(this.fontSize);
      first = false;
    }
    if (isSetPadding()) {
      if (!first) sb.append(", ");
      sb.append("padding:");
      if (this.padding == null) {
        sb.append("null");
      } else {
        sb.append(this.padding);
      }
      first = false;
    }
    if (isSetClickAction()) {
      if (!first) sb.append(", ");
      sb.append("clickAction:");
      if (this.clickAction == null) {
        sb.append("null");
      } else {
        sb.append(this.clickAction);
      }
      first = false;
    }
    if (isSetBackgroundImage()) {
      if (!first) sb.append(", ");
      sb.append("backgroundImage:");
      if (this.backgroundImage == null) {
        sb.append("null");
      } else {
        sb.append(this.backgroundImage);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the nested padding struct is validated, and an absent padding is accepted. The standard
   * scheme calls this after reading and before writing; the tuple scheme never calls it.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (padding != null) {
      padding.validate();
    }
  }

  /**
   * Replaces default Java field serialization with the Thrift compact encoding; a TException is
   * wrapped so ObjectOutputStream callers see the IOException they expect.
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
      // deserialization skips constructors and field initializers, so reset the isset flags
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this reads the same tagged format
      // writeObject produced, and validate runs at the end.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * A protocol whose getScheme() is StandardScheme gets the tagged reader and writer; every other
   * protocol gets the tuple scheme, whose methods cast the protocol to TTupleProtocol and throw
   * ClassCastException for anything else.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class ItemLayoutParamsStandardSchemeFactory implements SchemeFactory {
    public ItemLayoutParamsStandardScheme getScheme() {
      return new ItemLayoutParamsStandardScheme();
    }
  }

  /**
   * Tagged encoding: each present field is written with its id and type, so a reader can accept
   * fields in any order and skip ones it does not know.
   */
  private static class ItemLayoutParamsStandardScheme extends StandardScheme<ItemLayoutParams> {

    /**
     * Reads fields until the STOP marker, in whatever order they arrive. A known id is accepted
     * only with its expected type; a wrong type or an unknown id is passed to TProtocolUtil.skip
     * so the rest of the stream stays aligned. A repeated id overwrites the earlier value, and
     * validate runs after the struct end, so an invalid padding fails the whole read.
     */
    public void read(TProtocol iprot, ItemLayoutParams struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // V_ALIGN
            if (schemeField.type == TType.I32) {
              // If findByValue returns null for the number, vAlign stays absent, since presence is
              // just non-null; the same holds for hAlign below.
              struct.vAlign = VerticalAlignment.findByValue(iprot.readI32());
              struct.setVAlignIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // H_ALIGN
            if (schemeField.type == TType.I32) {
              struct.hAlign = HorizontalAlignment.findByValue(iprot.readI32());
              struct.setHAlignIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BACKGROUND_COLOR
            if (schemeField.type == TType.STRING) {
              struct.backgroundColor = iprot.readString();
              struct.setBackgroundColorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COLOR
            if (schemeField.type == TType.STRING) {
              struct.color = iprot.readString();
              struct.setColorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // FONT_SIZE
            if (schemeField.type == TType.I32) {
              struct.fontSize = iprot.readI32();
              struct.setFontSizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PADDING
            if (schemeField.type == TType.STRUCT) {
              // A new Margins is created for each occurrence and filled by its own read, which
              // consumes the nested struct up to its end.
              struct.padding = new Margins();
              struct.padding.read(iprot);
              struct.setPaddingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CLICK_ACTION
            if (schemeField.type == TType.STRUCT) {
              struct.clickAction = new ActionDefinition();
              struct.clickAction.read(iprot);
              struct.setClickActionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // BACKGROUND_IMAGE
            if (schemeField.type == TType.STRING) {
              struct.backgroundImage = iprot.readString();
              struct.setBackgroundImageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped without raising an error.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Validates before writing anything, so a bad padding aborts before any struct header is
     * emitted. Fields go out in id order and only when present; for reference fields the null test
     * and the isSet check are the same condition. writeFieldStop ends the struct so the reader's
     * loop can stop.
     */
    public void write(TProtocol oprot, ItemLayoutParams struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.vAlign != null) {
        if (struct.isSetVAlign()) {
          oprot.writeFieldBegin(V_ALIGN_FIELD_DESC);
          oprot.writeI32(struct.vAlign.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.hAlign != null) {
        if (struct.isSetHAlign()) {
          oprot.writeFieldBegin(H_ALIGN_FIELD_DESC);
          oprot.writeI32(struct.hAlign.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.backgroundColor != null) {
        if (struct.isSetBackgroundColor()) {
          oprot.writeFieldBegin(BACKGROUND_COLOR_FIELD_DESC);
          oprot.writeString(struct.backgroundColor);
          oprot.writeFieldEnd();
        }
      }
      if (struct.color != null) {
        if (struct.isSetColor()) {
          oprot.writeFieldBegin(COLOR_FIELD_DESC);
          oprot.writeString(struct.color);
          oprot.writeFieldEnd();
        }
      }
      // fontSize has no null test; its bit alone decides, so an explicitly set 0 is written.
      if (struct.isSetFontSize()) {
        oprot.writeFieldBegin(FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.fontSize);
        oprot.writeFieldEnd();
      }
      if (struct.padding != null) {
        if (struct.isSetPadding()) {
          oprot.writeFieldBegin(PADDING_FIELD_DESC);
          struct.padding.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.clickAction != null) {
        if (struct.isSetClickAction()) {
          oprot.writeFieldBegin(CLICK_ACTION_FIELD_DESC);
          struct.clickAction.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.backgroundImage != null) {
        if (struct.isSetBackgroundImage()) {
          oprot.writeFieldBegin(BACKGROUND_IMAGE_FIELD_DESC);
          oprot.writeString(struct.backgroundImage);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ItemLayoutParamsTupleSchemeFactory implements SchemeFactory {
    public ItemLayoutParamsTupleScheme getScheme() {
      return new ItemLayoutParamsTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids or types on the wire: reader and writer must agree on
   * the same eight fields in the same order, so adding or reordering fields changes the format for
   * both sides.
   */
  private static class ItemLayoutParamsTupleScheme extends TupleScheme<ItemLayoutParams> {

    @Override
    public void write(TProtocol prot, ItemLayoutParams struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i+1 as present; for example, only color and fontSize set gives bits 3
      // and 4, and then a string followed by an i32.
      BitSet optionals = new BitSet();
      if (struct.isSetVAlign()) {
        optionals.set(0);
      }
      if (struct.isSetHAlign()) {
        optionals.set(1);
      }
      if (struct.isSetBackgroundColor()) {
        optionals.set(2);
      }
      if (struct.isSetColor()) {
        optionals.set(3);
      }
      if (struct.isSetFontSize()) {
        optionals.set(4);
      }
      if (struct.isSetPadding()) {
        optionals.set(5);
      }
      if (struct.isSetClickAction()) {
        optionals.set(6);
      }
      if (struct.isSetBackgroundImage()) {
        optionals.set(7);
      }
      // Exactly 8 bits are written, one per field; the reader asks for the same width.
      oprot.writeBitSet(optionals, 8);
      // Values follow in the same order as the bits, and absent fields take no space.
      if (struct.isSetVAlign()) {
        oprot.writeI32(struct.vAlign.getValue());
      }
      if (struct.isSetHAlign()) {
        oprot.writeI32(struct.hAlign.getValue());
      }
      if (struct.isSetBackgroundColor()) {
        oprot.writeString(struct.backgroundColor);
      }
      if (struct.isSetColor()) {
        oprot.writeString(struct.color);
      }
      if (struct.isSetFontSize()) {
        oprot.writeI32(struct.fontSize);
      }
      if (struct.isSetPadding()) {
        struct.padding.write(oprot);
      }
      if (struct.isSetClickAction()) {
        struct.clickAction.write(oprot);
      }
      if (struct.isSetBackgroundImage()) {
        oprot.writeString(struct.backgroundImage);
      }
    }

    @Override
    public void read(TProtocol prot, ItemLayoutParams struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 8-bit mask and then takes values strictly in bit order; any order mismatch
      // with the writer would misread every later value.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        // As in the standard reader, a number findByValue does not recognise leaves the field
        // absent if it returns null.
        struct.vAlign = VerticalAlignment.findByValue(iprot.readI32());
        struct.setVAlignIsSet(true);
      }
      if (incoming.get(1)) {
        struct.hAlign = HorizontalAlignment.findByValue(iprot.readI32());
        struct.setHAlignIsSet(true);
      }
      if (incoming.get(2)) {
        struct.backgroundColor = iprot.readString();
        struct.setBackgroundColorIsSet(true);
      }
      if (incoming.get(3)) {
        struct.color = iprot.readString();
        struct.setColorIsSet(true);
      }
      if (incoming.get(4)) {
        struct.fontSize = iprot.readI32();
        struct.setFontSizeIsSet(true);
      }
      if (incoming.get(5)) {
        // A fresh Margins is created and filled by its own read, consuming its nested tuple
        // encoding.
        struct.padding = new Margins();
        struct.padding.read(iprot);
        struct.setPaddingIsSet(true);
      }
      if (incoming.get(6)) {
        struct.clickAction = new ActionDefinition();
        struct.clickAction.read(iprot);
        struct.setClickActionIsSet(true);
      }
      if (incoming.get(7)) {
        struct.backgroundImage = iprot.readString();
        struct.setBackgroundImageIsSet(true);
      }
    }
  }

}
