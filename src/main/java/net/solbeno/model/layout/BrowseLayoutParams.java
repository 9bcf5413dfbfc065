/*
 * Holds optional layout settings (a column count, two int-to-int maps, a default span and height,
 * two Margins, two strings and a corner radius) and converts them to and from Apache Thrift
 * protocols. Presence of the four int fields is tracked in one bit field, while the maps, Margins
 * and strings count as present when non-null. Every accessor, equals, hashCode, compareTo,
 * toString and both serializers consult that presence rather than the raw values. read and write
 * pick either a standard scheme, which tags each field with its id, or a tuple scheme, which
 * writes a presence bit set and then bare values in a fixed order. Java serialization is routed
 * through the compact protocol.
 */
package net.solbeno.model.layout;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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
 * Instances are mutable, setters return this for chaining, and no method here synchronizes, so
 * sharing one object across threads needs outside locking.
 */
public class BrowseLayoutParams implements Serializable, Cloneable, Comparable<BrowseLayoutParams>, TBase<BrowseLayoutParams, BrowseLayoutParams._Fields> {

  /**
   * Struct and field descriptors used by the standard scheme; each id here must match the _Fields
   * constant and the read switch case for that field, or a written field is read back as a
   * different one or skipped.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BrowseLayoutParams");
  private static final TField NUM_COLUMNS_FIELD_DESC = new TField("numColumns", TType.I32, (short)1);
  private static final TField COL_SPAN_FIELD_DESC = new TField("colSpan", TType.MAP, (short)2);
  /**
   * defaultColSpan carries id 9 although it is declared third, so the standard scheme writes it
   * after backgroundImage (id 8) while the tuple scheme writes it third.
   */
  private static final TField DEFAULT_COL_SPAN_FIELD_DESC = new TField("defaultColSpan", TType.I32, (short)9);
  private static final TField DEFAULT_HEIGHT_FIELD_DESC = new TField("defaultHeight", TType.I32, (short)3);
  private static final TField ITEM_HEIGHTS_FIELD_DESC = new TField("itemHeights", TType.MAP, (short)4);
  private static final TField PADDING_FIELD_DESC = new TField("padding", TType.STRUCT, (short)5);
  private static final TField SPACING_FIELD_DESC = new TField("spacing", TType.STRUCT, (short)6);
  private static final TField BACKGROUND_COLOR_FIELD_DESC = new TField("backgroundColor", TType.STRING, (short)7);
  private static final TField BACKGROUND_IMAGE_FIELD_DESC = new TField("backgroundImage", TType.STRING, (short)8);
  private static final TField CORNER_RADIUS_FIELD_DESC = new TField("cornerRadius", TType.I32, (short)10);

  /**
   * Both factories hold no state; scheme() chooses between them on every read and write call.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new BrowseLayoutParamsStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new BrowseLayoutParamsTupleSchemeFactory();

  /**
   * An int field's stored value exists even when unset; only its bit in __isset_bitfield says
   * whether it was assigned.
   */
  private int numColumns; // optional
  /**
   * A null map means unset, while an empty non-null map counts as set and is written as a
   * zero-length map.
   */
  private Map<Integer,Integer> colSpan; // optional
  /**
   * Holds 1 after the no-arg constructor and after clear(), even while its bit is cleared.
   */
  private int defaultColSpan; // optional
  private int defaultHeight; // optional
  private Map<Integer,Integer> itemHeights; // optional
  /**
   * Present when non-null; validate() passes through to padding and spacing only when they are
   * present.
   */
  private Margins padding; // optional
  private Margins spacing; // optional
  /**
   * Any non-null string counts as set; presence is not tracked in the bit field.
   */
  private String backgroundColor; // optional
  private String backgroundImage; // optional
  private int cornerRadius; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Declaration order, not id order, drives equals, hashCode, compareTo, toString and the tuple
     * bit positions, which is why DEFAULT_COL_SPAN sits third here with id 9.
     */
    NUM_COLUMNS((short)1, "numColumns"),
    COL_SPAN((short)2, "colSpan"),
    DEFAULT_COL_SPAN((short)9, "defaultColSpan"),
    DEFAULT_HEIGHT((short)3, "defaultHeight"),
    ITEM_HEIGHTS((short)4, "itemHeights"),
    PADDING((short)5, "padding"),
    SPACING((short)6, "spacing"),
    BACKGROUND_COLOR((short)7, "backgroundColor"),
    BACKGROUND_IMAGE((short)8, "backgroundImage"),
    CORNER_RADIUS((short)10, "cornerRadius");

    /**
     * Filled once in the static block from each constant's field name, so findByName is an exact,
     * case-sensitive lookup.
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
      // Maps a wire id back to its constant; ids 1 through 10 each have a case, and any other id
      // returns null, which fieldForId passes on unchanged.
      switch(fieldId) {
        case 1: // NUM_COLUMNS
          return NUM_COLUMNS;
        case 2: // COL_SPAN
          return COL_SPAN;
        case 9: // DEFAULT_COL_SPAN
          return DEFAULT_COL_SPAN;
        case 3: // DEFAULT_HEIGHT
          return DEFAULT_HEIGHT;
        case 4: // ITEM_HEIGHTS
          return ITEM_HEIGHTS;
        case 5: // PADDING
          return PADDING;
        case 6: // SPACING
          return SPACING;
        case 7: // BACKGROUND_COLOR
          return BACKGROUND_COLOR;
        case 8: // BACKGROUND_IMAGE
          return BACKGROUND_IMAGE;
        case 10: // CORNER_RADIUS
          return CORNER_RADIUS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: an id of 11 gets null from findByThriftId and produces the message Field 11
      // doesn't exist!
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

    /**
     * Returns the id used on the wire, for example 9 for DEFAULT_COL_SPAN.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the name used as the key in byName and in the metadata entries.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __NUMCOLUMNS_ISSET_ID = 0;
  /**
   * Each id is a bit index into __isset_bitfield: numColumns uses bit 0, defaultColSpan bit 1,
   * defaultHeight bit 2 and cornerRadius bit 3, leaving four unused bits in the byte.
   */
  private static final int __DEFAULTCOLSPAN_ISSET_ID = 1;
  private static final int __DEFAULTHEIGHT_ISSET_ID = 2;
  private static final int __CORNERRADIUS_ISSET_ID = 3;
  /**
   * Starts at 0, so all four int fields begin unset. Example: after setNumColumns(3) and
   * setCornerRadius(8) the byte holds bits 0 and 3, that is 9.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.NUM_COLUMNS,_Fields.COL_SPAN,_Fields.DEFAULT_COL_SPAN,_Fields.DEFAULT_HEIGHT,_Fields.ITEM_HEIGHTS,_Fields.PADDING,_Fields.SPACING,_Fields.BACKGROUND_COLOR,_Fields.BACKGROUND_IMAGE,_Fields.CORNER_RADIUS};
  /**
   * Read-only per-field metadata keyed by _Fields; the static block registers it with
   * FieldMetaData under this class so library code can look it up by struct class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NUM_COLUMNS, new FieldMetaData("numColumns", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // Both map fields are described with I32 keys and I32 values, matching the types written and
    // read by both schemes.
    tmpMap.put(_Fields.COL_SPAN, new FieldMetaData("colSpan", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.I32), 
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.DEFAULT_COL_SPAN, new FieldMetaData("defaultColSpan", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DEFAULT_HEIGHT, new FieldMetaData("defaultHeight", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ITEM_HEIGHTS, new FieldMetaData("itemHeights", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.I32), 
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.PADDING, new FieldMetaData("padding", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Margins.class)));
    tmpMap.put(_Fields.SPACING, new FieldMetaData("spacing", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Margins.class)));
    tmpMap.put(_Fields.BACKGROUND_COLOR, new FieldMetaData("backgroundColor", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BACKGROUND_IMAGE, new FieldMetaData("backgroundImage", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CORNER_RADIUS, new FieldMetaData("cornerRadius", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // Wrapped unmodifiable so callers cannot alter the shared metadata after registration.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BrowseLayoutParams.class, metaDataMap);
  }

  /**
   * Sets defaultColSpan to 1 without setting its bit, so getDefaultColSpan returns 1 while
   * isSetDefaultColSpan is false and neither scheme writes the field.
   */
  public BrowseLayoutParams() {
    this.defaultColSpan = 1;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BrowseLayoutParams(BrowseLayoutParams other) {
    // Copying the whole bit field first carries over which int fields are set; the int values are
    // then copied unconditionally, so an unset field keeps the other object's stored value, such
    // as a defaultColSpan of 1.
    __isset_bitfield = other.__isset_bitfield;
    this.numColumns = other.numColumns;
    if (other.isSetColSpan()) {
      // The map is rebuilt into a new HashMap so later puts on either object do not reach the
      // other; Integer keys and values are immutable and can be shared.
      Map<Integer,Integer> __this__colSpan = new HashMap<Integer,Integer>();
      for (Map.Entry<Integer, Integer> other_element : other.colSpan.entrySet()) {

        Integer other_element_key = other_element.getKey();
        Integer other_element_value = other_element.getValue();

        Integer __this__colSpan_copy_key = other_element_key;

        Integer __this__colSpan_copy_value = other_element_value;

        __this__colSpan.put(__this__colSpan_copy_key, __this__colSpan_copy_value);
      }
      this.colSpan = __this__colSpan;
    }
    this.defaultColSpan = other.defaultColSpan;
    this.defaultHeight = other.defaultHeight;
    if (other.isSetItemHeights()) {
      Map<Integer,Integer> __this__itemHeights = new HashMap<Integer,Integer>();
      for (Map.Entry<Integer, Integer> other_element : other.itemHeights.entrySet()) {

        Integer other_element_key = other_element.getKey();
        Integer other_element_value = other_element.getValue();

        Integer __this__itemHeights_copy_key = other_element_key;

        Integer __this__itemHeights_copy_value = other_element_value;

        __this__itemHeights.put(__this__itemHeights_copy_key, __this__itemHeights_copy_value);
      }
      this.itemHeights = __this__itemHeights;
    }
    if (other.isSetPadding()) {
      // Each Margins is copied through its own copy constructor instead of sharing the other
      // object's instance.
      this.padding = new Margins(other.padding);
    }
    if (other.isSetSpacing()) {
      this.spacing = new Margins(other.spacing);
    }
    if (other.isSetBackgroundColor()) {
      // Strings are immutable, so copying the reference is enough.
      this.backgroundColor = other.backgroundColor;
    }
    if (other.isSetBackgroundImage()) {
      this.backgroundImage = other.backgroundImage;
    }
    this.cornerRadius = other.cornerRadius;
  }

  /**
   * Returns a new instance built by the copy constructor, with its own maps and Margins.
   */
  public BrowseLayoutParams deepCopy() {
    return new BrowseLayoutParams(this);
  }

  /**
   * Leaves the object as the no-arg constructor would: every int flag cleared, the int fields
   * zeroed apart from defaultColSpan, and every object field nulled.
   */
  @Override
  public void clear() {
    setNumColumnsIsSet(false);
    this.numColumns = 0;
    this.colSpan = null;
    // defaultColSpan goes back to 1 here, while the other int fields are zeroed; all are unset.
    setDefaultColSpanIsSet(false);
    this.defaultColSpan = 1;

    setDefaultHeightIsSet(false);
    this.defaultHeight = 0;
    this.itemHeights = null;
    this.padding = null;
    this.spacing = null;
    this.backgroundColor = null;
    this.backgroundImage = null;
    setCornerRadiusIsSet(false);
    this.cornerRadius = 0;
  }

  /**
   * Returns the stored value even when unset, 0 by default; only isSetNumColumns tells an assigned
   * 0 from no value.
   */
  public int getNumColumns() {
    return this.numColumns;
  }

  /**
   * Stores the value and sets bit 0; an assigned 0 still counts as set, so it is written and
   * compared, unlike an unset field holding 0.
   */
  public BrowseLayoutParams setNumColumns(int numColumns) {
    this.numColumns = numColumns;
    setNumColumnsIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; numColumns keeps its old value, which getNumColumns still returns.
   */
  public void unsetNumColumns() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NUMCOLUMNS_ISSET_ID);
  }

  /** Returns true if field numColumns is set (has been assigned a value) and false otherwise */
  public boolean isSetNumColumns() {
    return EncodingUtils.testBit(__isset_bitfield, __NUMCOLUMNS_ISSET_ID);
  }

  /**
   * Lets callers flip the flag directly after assigning the raw field, as both schemes do while
   * reading.
   */
  public void setNumColumnsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NUMCOLUMNS_ISSET_ID, value);
  }

  /**
   * Treats an unset map as empty, returning 0.
   */
  public int getColSpanSize() {
    return (this.colSpan == null) ? 0 : this.colSpan.size();
  }

  /**
   * Creates the map on first use, which also makes colSpan count as set; a repeated key overwrites
   * the earlier value.
   */
  public void putToColSpan(int key, int val) {
    if (this.colSpan == null) {
      this.colSpan = new HashMap<Integer,Integer>();
    }
    this.colSpan.put(key, val);
  }

  /**
   * Returns the live map or null when unset; changes made through it change this object.
   */
  public Map<Integer,Integer> getColSpan() {
    return this.colSpan;
  }

  /**
   * Keeps the caller's map itself rather than a copy, so later changes to that map show through
   * here; passing null unsets the field.
   */
  public BrowseLayoutParams setColSpan(Map<Integer,Integer> colSpan) {
    this.colSpan = colSpan;
    return this;
  }

  public void unsetColSpan() {
    this.colSpan = null;
  }

  /** Returns true if field colSpan is set (has been assigned a value) and false otherwise */
  public boolean isSetColSpan() {
    return this.colSpan != null;
  }

  /**
   * Only false has an effect, nulling the map; true cannot mark a null map as set, because
   * presence is just a non-null check.
   */
  public void setColSpanIsSet(boolean value) {
    if (!value) {
      this.colSpan = null;
    }
  }

  /**
   * Returns 1 on a fresh or cleared object even though the field is unset.
   */
  public int getDefaultColSpan() {
    return this.defaultColSpan;
  }

  /**
   * An explicit 1 differs from the constructor default: the bit is now set, so equals against a
   * fresh object returns false and both schemes write the value.
   */
  public BrowseLayoutParams setDefaultColSpan(int defaultColSpan) {
    this.defaultColSpan = defaultColSpan;
    setDefaultColSpanIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the stored value, 1 or whatever was last assigned, stays in place.
   */
  public void unsetDefaultColSpan() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEFAULTCOLSPAN_ISSET_ID);
  }

  /** Returns true if field defaultColSpan is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultColSpan() {
    return EncodingUtils.testBit(__isset_bitfield, __DEFAULTCOLSPAN_ISSET_ID);
  }

  public void setDefaultColSpanIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEFAULTCOLSPAN_ISSET_ID, value);
  }

  public int getDefaultHeight() {
    return this.defaultHeight;
  }

  /**
   * Stores the value and sets bit 2, so the height is written even when it is 0.
   */
  public BrowseLayoutParams setDefaultHeight(int defaultHeight) {
    this.defaultHeight = defaultHeight;
    setDefaultHeightIsSet(true);
    return this;
  }

  public void unsetDefaultHeight() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEFAULTHEIGHT_ISSET_ID);
  }

  /** Returns true if field defaultHeight is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultHeight() {
    return EncodingUtils.testBit(__isset_bitfield, __DEFAULTHEIGHT_ISSET_ID);
  }

  public void setDefaultHeightIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEFAULTHEIGHT_ISSET_ID, value);
  }

  public int getItemHeightsSize() {
    return (this.itemHeights == null) ? 0 : this.itemHeights.size();
  }

  /**
   * Same lazy creation as putToColSpan: the first put creates the map and makes itemHeights count
   * as set.
   */
  public void putToItemHeights(int key, int val) {
    if (this.itemHeights == null) {
      this.itemHeights = new HashMap<Integer,Integer>();
    }
    this.itemHeights.put(key, val);
  }

  public Map<Integer,Integer> getItemHeights() {
    return this.itemHeights;
  }

  /**
   * Stores the caller's map by reference; null unsets the field.
   */
  public BrowseLayoutParams setItemHeights(Map<Integer,Integer> itemHeights) {
    this.itemHeights = itemHeights;
    return this;
  }

  public void unsetItemHeights() {
    this.itemHeights = null;
  }

  /** Returns true if field itemHeights is set (has been assigned a value) and false otherwise */
  public boolean isSetItemHeights() {
    return this.itemHeights != null;
  }

  /**
   * As with the other object fields, only false changes anything, by nulling the map.
   */
  public void setItemHeightsIsSet(boolean value) {
    if (!value) {
      this.itemHeights = null;
    }
  }

  public Margins getPadding() {
    return this.padding;
  }

  /**
   * Holds the given Margins instance, not a copy, so later changes to it show through here.
   */
  public BrowseLayoutParams setPadding(Margins padding) {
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

  public Margins getSpacing() {
    return this.spacing;
  }

  /**
   * Same as setPadding: the instance is kept, and null unsets the field.
   */
  public BrowseLayoutParams setSpacing(Margins spacing) {
    this.spacing = spacing;
    return this;
  }

  public void unsetSpacing() {
    this.spacing = null;
  }

  /** Returns true if field spacing is set (has been assigned a value) and false otherwise */
  public boolean isSetSpacing() {
    return this.spacing != null;
  }

  public void setSpacingIsSet(boolean value) {
    if (!value) {
      this.spacing = null;
    }
  }

  public String getBackgroundColor() {
    return this.backgroundColor;
  }

  /**
   * null unsets the field and any other string makes it set; presence has no separate flag.
   */
  public BrowseLayoutParams setBackgroundColor(String backgroundColor) {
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

  public String getBackgroundImage() {
    return this.backgroundImage;
  }

  public BrowseLayoutParams setBackgroundImage(String backgroundImage) {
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
   * Returns 0 while unset unless a value was assigned and later unset, in which case that old
   * value remains.
   */
  public int getCornerRadius() {
    return this.cornerRadius;
  }

  /**
   * Stores the value and sets bit 3, so 0 assigned here still counts as set.
   */
  public BrowseLayoutParams setCornerRadius(int cornerRadius) {
    this.cornerRadius = cornerRadius;
    setCornerRadiusIsSet(true);
    return this;
  }

  public void unsetCornerRadius() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CORNERRADIUS_ISSET_ID);
  }

  /** Returns true if field cornerRadius is set (has been assigned a value) and false otherwise */
  public boolean isSetCornerRadius() {
    return EncodingUtils.testBit(__isset_bitfield, __CORNERRADIUS_ISSET_ID);
  }

  public void setCornerRadiusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CORNERRADIUS_ISSET_ID, value);
  }

  /**
   * Null clears the field through its unset method; otherwise the value is cast to the field's
   * type, so int fields need an Integer, which is unboxed, map fields a Map, and a wrong type
   * fails with ClassCastException. Map and Margins values are stored without copying.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NUM_COLUMNS:
      if (value == null) {
        unsetNumColumns();
      } else {
        setNumColumns((Integer)value);
      }
      break;

    case COL_SPAN:
      if (value == null) {
        unsetColSpan();
      } else {
        setColSpan((Map<Integer,Integer>)value);
      }
      break;

    case DEFAULT_COL_SPAN:
      if (value == null) {
        unsetDefaultColSpan();
      } else {
        setDefaultColSpan((Integer)value);
      }
      break;

    case DEFAULT_HEIGHT:
      if (value == null) {
        unsetDefaultHeight();
      } else {
        setDefaultHeight((Integer)value);
      }
      break;

    case ITEM_HEIGHTS:
      if (value == null) {
        unsetItemHeights();
      } else {
        setItemHeights((Map<Integer,Integer>)value);
      }
      break;

    case PADDING:
      if (value == null) {
        unsetPadding();
      } else {
        setPadding((Margins)value);
      }
      break;

    case SPACING:
      if (value == null) {
        unsetSpacing();
      } else {
        setSpacing((Margins)value);
      }
      break;

    case BACKGROUND_COLOR:
      if (value == null) {
        unsetBackgroundColor();
      } else {
        setBackgroundColor((String)value);
      }
      break;

    case BACKGROUND_IMAGE:
      if (value == null) {
        unsetBackgroundImage();
      } else {
        setBackgroundImage((String)value);
      }
      break;

    case CORNER_RADIUS:
      if (value == null) {
        unsetCornerRadius();
      } else {
        setCornerRadius((Integer)value);
      }
      break;

    }
  }

  /**
   * Int fields are boxed whether set or not, so an unset numColumns returns 0 and an unset
   * defaultColSpan its stored value; object fields return null when unset. A null argument fails
   * at the switch with NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NUM_COLUMNS:
      return Integer.valueOf(getNumColumns());

    case COL_SPAN:
      return getColSpan();

    case DEFAULT_COL_SPAN:
      return Integer.valueOf(getDefaultColSpan());

    case DEFAULT_HEIGHT:
      return Integer.valueOf(getDefaultHeight());

    case ITEM_HEIGHTS:
      return getItemHeights();

    case PADDING:
      return getPadding();

    case SPACING:
      return getSpacing();

    case BACKGROUND_COLOR:
      return getBackgroundColor();

    case BACKGROUND_IMAGE:
      return getBackgroundImage();

    case CORNER_RADIUS:
      return Integer.valueOf(getCornerRadius());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NUM_COLUMNS:
      return isSetNumColumns();
    case COL_SPAN:
      return isSetColSpan();
    case DEFAULT_COL_SPAN:
      return isSetDefaultColSpan();
    case DEFAULT_HEIGHT:
      return isSetDefaultHeight();
    case ITEM_HEIGHTS:
      return isSetItemHeights();
    case PADDING:
      return isSetPadding();
    case SPACING:
      return isSetSpacing();
    case BACKGROUND_COLOR:
      return isSetBackgroundColor();
    case BACKGROUND_IMAGE:
      return isSetBackgroundImage();
    case CORNER_RADIUS:
      return isSetCornerRadius();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Null and objects of other types are never equal; a BrowseLayoutParams goes to the typed
    // overload.
    if (that instanceof BrowseLayoutParams)
      return this.equals((BrowseLayoutParams)that);
    return false;
  }

  /**
   * Each field is compared only when present on at least one side: present on one side only
   * returns false, present on both compares values, and absent on both matches whatever is stored.
   * Example: two new objects both hold an unset defaultColSpan of 1 and are equal, but after
   * setDefaultColSpan(1) on one they differ.
   */
  public boolean equals(BrowseLayoutParams that) {
    if (that == null)
      return false;

    boolean this_present_numColumns = true && this.isSetNumColumns();
    boolean that_present_numColumns = true && that.isSetNumColumns();
    if (this_present_numColumns || that_present_numColumns) {
      if (!(this_present_numColumns && that_present_numColumns))
        return false;
      if (this.numColumns != that.numColumns)
        return false;
    }

    boolean this_present_colSpan = true && this.isSetColSpan();
    boolean that_present_colSpan = true && that.isSetColSpan();
    if (this_present_colSpan || that_present_colSpan) {
      if (!(this_present_colSpan && that_present_colSpan))
        return false;
      // Map equality follows Map.equals, so entry order does not matter, only the same key and
      // value pairs.
      if (!this.colSpan.equals(that.colSpan))
        return false;
    }

    boolean this_present_defaultColSpan = true && this.isSetDefaultColSpan();
    boolean that_present_defaultColSpan = true && that.isSetDefaultColSpan();
    if (this_present_defaultColSpan || that_present_defaultColSpan) {
      if (!(this_present_defaultColSpan && that_present_defaultColSpan))
        return false;
      if (this.defaultColSpan != that.defaultColSpan)
        return false;
    }

    boolean this_present_defaultHeight = true && this.isSetDefaultHeight();
    boolean that_present_defaultHeight = true && that.isSetDefaultHeight();
    if (this_present_defaultHeight || that_present_defaultHeight) {
      if (!(this_present_defaultHeight && that_present_defaultHeight))
        return false;
      if (this.defaultHeight != that.defaultHeight)
        return false;
    }

    boolean this_present_itemHeights = true && this.isSetItemHeights();
    boolean that_present_itemHeights = true && that.isSetItemHeights();
    if (this_present_itemHeights || that_present_itemHeights) {
      if (!(this_present_itemHeights && that_present_itemHeights))
        return false;
      if (!this.itemHeights.equals(that.itemHeights))
        return false;
    }

    boolean this_present_padding = true && this.isSetPadding();
    boolean that_present_padding = true && that.isSetPadding();
    if (this_present_padding || that_present_padding) {
      if (!(this_present_padding && that_present_padding))
        return false;
      // Delegates to Margins.equals for the nested values once both sides are present.
      if (!this.padding.equals(that.padding))
        return false;
    }

    boolean this_present_spacing = true && this.isSetSpacing();
    boolean that_present_spacing = true && that.isSetSpacing();
    if (this_present_spacing || that_present_spacing) {
      if (!(this_present_spacing && that_present_spacing))
        return false;
      if (!this.spacing.equals(that.spacing))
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

    boolean this_present_backgroundImage = true && this.isSetBackgroundImage();
    boolean that_present_backgroundImage = true && that.isSetBackgroundImage();
    if (this_present_backgroundImage || that_present_backgroundImage) {
      if (!(this_present_backgroundImage && that_present_backgroundImage))
        return false;
      if (!this.backgroundImage.equals(that.backgroundImage))
        return false;
    }

    boolean this_present_cornerRadius = true && this.isSetCornerRadius();
    boolean that_present_cornerRadius = true && that.isSetCornerRadius();
    if (this_present_cornerRadius || that_present_cornerRadius) {
      if (!(this_present_cornerRadius && that_present_cornerRadius))
        return false;
      if (this.cornerRadius != that.cornerRadius)
        return false;
    }

    return true;
  }

  /**
   * Mixes presence and value of each field in declaration order, multiplying by 8191 at each step
   * with int overflow wrapping. An unset field adds 524287 and a set one adds 131071 plus a
   * further step for its value, so unset fields with different stored values hash alike, as equals
   * requires.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Example: with numColumns unset the first step gives 1*8191+524287 = 532478; with numColumns
    // set to 3 it gives 1*8191+131071 = 139262 and then 139262*8191+3 = 1140695045.
    hashCode = hashCode * 8191 + ((isSetNumColumns()) ? 131071 : 524287);
    if (isSetNumColumns())
      hashCode = hashCode * 8191 + numColumns;

    hashCode = hashCode * 8191 + ((isSetColSpan()) ? 131071 : 524287);
    if (isSetColSpan())
      hashCode = hashCode * 8191 + colSpan.hashCode();

    hashCode = hashCode * 8191 + ((isSetDefaultColSpan()) ? 131071 : 524287);
    if (isSetDefaultColSpan())
      hashCode = hashCode * 8191 + defaultColSpan;

    hashCode = hashCode * 8191 + ((isSetDefaultHeight()) ? 131071 : 524287);
    if (isSetDefaultHeight())
      hashCode = hashCode * 8191 + defaultHeight;

    hashCode = hashCode * 8191 + ((isSetItemHeights()) ? 131071 : 524287);
    if (isSetItemHeights())
      hashCode = hashCode * 8191 + itemHeights.hashCode();

    hashCode = hashCode * 8191 + ((isSetPadding()) ? 131071 : 524287);
    if (isSetPadding())
      hashCode = hashCode * 8191 + padding.hashCode();

    hashCode = hashCode * 8191 + ((isSetSpacing()) ? 131071 : 524287);
    if (isSetSpacing())
      hashCode = hashCode * 8191 + spacing.hashCode();

    hashCode = hashCode * 8191 + ((isSetBackgroundColor()) ? 131071 : 524287);
    if (isSetBackgroundColor())
      hashCode = hashCode * 8191 + backgroundColor.hashCode();

    hashCode = hashCode * 8191 + ((isSetBackgroundImage()) ? 131071 : 524287);
    if (isSetBackgroundImage())
      hashCode = hashCode * 8191 + backgroundImage.hashCode();

    hashCode = hashCode * 8191 + ((isSetCornerRadius()) ? 131071 : 524287);
    if (isSetCornerRadius())
      hashCode = hashCode * 8191 + cornerRadius;

    return hashCode;
  }

  /**
   * Orders field by field in declaration order and stops at the first difference. A subclass
   * instance is ordered by class name before any field is looked at, and a null argument throws
   * NullPointerException at getClass.
   */
  public int compareTo(BrowseLayoutParams other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    BrowseLayoutParams typedOther = (BrowseLayoutParams)other;

    // Presence is compared first through Boolean, where false sorts before true, so an object
    // lacking numColumns sorts ahead of one that has it, whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetNumColumns()).compareTo(typedOther.isSetNumColumns());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field, so unset fields with different
    // stored values tie here.
    if (isSetNumColumns()) {
      lastComparison = TBaseHelper.compareTo(this.numColumns, typedOther.numColumns);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColSpan()).compareTo(typedOther.isSetColSpan());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColSpan()) {
      // Maps are ordered by TBaseHelper.compareTo from the Thrift library rather than by
      // Map.equals, which only tests equality.
      lastComparison = TBaseHelper.compareTo(this.colSpan, typedOther.colSpan);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultColSpan()).compareTo(typedOther.isSetDefaultColSpan());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultColSpan()) {
      lastComparison = TBaseHelper.compareTo(this.defaultColSpan, typedOther.defaultColSpan);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultHeight()).compareTo(typedOther.isSetDefaultHeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultHeight()) {
      lastComparison = TBaseHelper.compareTo(this.defaultHeight, typedOther.defaultHeight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemHeights()).compareTo(typedOther.isSetItemHeights());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemHeights()) {
      lastComparison = TBaseHelper.compareTo(this.itemHeights, typedOther.itemHeights);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPadding()).compareTo(typedOther.isSetPadding());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPadding()) {
      lastComparison = TBaseHelper.compareTo(this.padding, typedOther.padding);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpacing()).compareTo(typedOther.isSetSpacing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpacing()) {
      lastComparison = TBaseHelper.compareTo(this.spacing, typedOther.spacing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBackgroundColor()).compareTo(typedOther.isSetBackgroundColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBackgroundColor()) {
      lastComparison = TBaseHelper.compareTo(this.backgroundColor, typedOther.backgroundColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBackgroundImage()).compareTo(typedOther.isSetBackgroundImage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBackgroundImage()) {
      lastComparison = TBaseHelper.compareTo(this.backgroundImage, typedOther.backgroundImage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCornerRadius()).compareTo(typedOther.isSetCornerRadius());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCornerRadius()) {
      lastComparison = TBaseHelper.compareTo(this.cornerRadius, typedOther.cornerRadius);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id outside 1 through 10, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes into this object, overwriting only the fields found in the input; fields absent from
   * the input keep their current values and flags.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * The chosen scheme decides the layout: id-tagged fields for standard protocols, a bit set plus
   * bare values for the tuple protocol.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Lists only set fields in declaration order. Example: with numColumns 3 and cornerRadius 8 set
   * the result is BrowseLayoutParams(numColumns:3, cornerRadius:8), and a fresh object gives
   * BrowseLayoutParams().
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BrowseLayoutParams(");
    // first suppresses the separator before the first printed field, whichever field that turns
    // out to be.
    boolean first = true;

    if (isSetNumColumns()) {
      sb.append("numColumns:");
      sb.append(this.numColumns);
      first = false;
    }
    if (isSetColSpan()) {
      if (!first) sb.append(", ");
      sb.append("colSpan:");
      if (this.colSpan == null) {
        sb.append("null");
      } else {
        sb.append(this.colSpan);
      }
      first = false;
    }
    if (isSetDefaultColSpan()) {
      if (!first) sb.append(", ");
      sb.append("defaultColSpan:");
      sb.append(this.defaultColSpan);
      first = false;
    }
    if (isSetDefaultHeight()) {
      if (!first) sb.append(", ");
      sb.append("defaultHeight:");
      sb.append(this.defaultHeight);
      first = false;
    }
    if (isSetItemHeights()) {
      if (!first) sb.append(", ");
      sb.append("itemHeights:");
      if (this.itemHeights == null) {
        sb.append("null");
      } else {
        sb.append(this.itemHeights);
      }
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
    if (isSetSpacing()) {
      if (!first) sb.append(", ");
      sb.append("spacing:");
      if (this.spacing == null) {
        sb.append("null");
      } else {
        sb.append(this.spacing);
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
    if (isSetCornerRadius()) {
      if (!first) sb.append(", ");
      sb.append("cornerRadius:");
      sb.append(this.cornerRadius);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation only delegates to padding and spacing when present. The
   * standard scheme calls it before writing any bytes and after reading every field, so a nested
   * failure surfaces there as a TException.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (padding != null) {
      padding.validate();
    }
    if (spacing != null) {
      spacing.validate();
    }
  }

  /**
   * Java serialization writes the compact Thrift encoding to the object stream instead of the
   * default field layout; the compact protocol selects the standard, id-tagged scheme, and a
   * TException is wrapped in IOException.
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
      // Clearing the flags first means only int fields found in the stream count as set.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Protocols reporting StandardScheme, such as binary or compact, get the id-tagged scheme; any
   * other, such as TTupleProtocol, gets the tuple scheme. A fresh scheme object is returned on
   * each call.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class BrowseLayoutParamsStandardSchemeFactory implements SchemeFactory {
    public BrowseLayoutParamsStandardScheme getScheme() {
      return new BrowseLayoutParamsStandardScheme();
    }
  }

  private static class BrowseLayoutParamsStandardScheme extends StandardScheme<BrowseLayoutParams> {

    /**
     * Reads fields in any order until a STOP field. A known id is accepted only with its expected
     * type; a mismatched type or an unknown id is skipped with TProtocolUtil.skip, so input
     * carrying extra fields still parses. A field seen twice keeps the last value.
     */
    public void read(TProtocol iprot, BrowseLayoutParams struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP carries no id, so the loop ends before the switch is consulted.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NUM_COLUMNS
            if (schemeField.type == TType.I32) {
              // Assigning the raw field and then setting its bit mirrors what setNumColumns does.
              struct.numColumns = iprot.readI32();
              struct.setNumColumnsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COL_SPAN
            if (schemeField.type == TType.MAP) {
              {
                TMap _map0 = iprot.readMapBegin();
                // Capacity is twice the announced size, for example 6 for a three-entry map; a
                // duplicate key in the input keeps the last value read.
                struct.colSpan = new HashMap<Integer,Integer>(2*_map0.size);
                for (int _i1 = 0; _i1 < _map0.size; ++_i1)
                {
                  int _key2;
                  int _val3;
                  _key2 = iprot.readI32();
                  _val3 = iprot.readI32();
                  struct.colSpan.put(_key2, _val3);
                }
                iprot.readMapEnd();
              }
              struct.setColSpanIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DEFAULT_COL_SPAN
            if (schemeField.type == TType.I32) {
              struct.defaultColSpan = iprot.readI32();
              struct.setDefaultColSpanIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DEFAULT_HEIGHT
            if (schemeField.type == TType.I32) {
              struct.defaultHeight = iprot.readI32();
              struct.setDefaultHeightIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEM_HEIGHTS
            if (schemeField.type == TType.MAP) {
              {
                TMap _map4 = iprot.readMapBegin();
                struct.itemHeights = new HashMap<Integer,Integer>(2*_map4.size);
                for (int _i5 = 0; _i5 < _map4.size; ++_i5)
                {
                  int _key6;
                  int _val7;
                  _key6 = iprot.readI32();
                  _val7 = iprot.readI32();
                  struct.itemHeights.put(_key6, _val7);
                }
                iprot.readMapEnd();
              }
              struct.setItemHeightsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PADDING
            if (schemeField.type == TType.STRUCT) {
              // A fresh Margins replaces any earlier one and is filled by its own read from the
              // same protocol.
              struct.padding = new Margins();
              struct.padding.read(iprot);
              struct.setPaddingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SPACING
            if (schemeField.type == TType.STRUCT) {
              struct.spacing = new Margins();
              struct.spacing.read(iprot);
              struct.setSpacingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // BACKGROUND_COLOR
            if (schemeField.type == TType.STRING) {
              struct.backgroundColor = iprot.readString();
              struct.setBackgroundColorIsSet(true);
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
          case 10: // CORNER_RADIUS
            if (schemeField.type == TType.I32) {
              struct.cornerRadius = iprot.readI32();
              struct.setCornerRadiusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, including a skipped one, ends with readFieldEnd before the next header is
        // read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checks the nested Margins only once every field has been read.
      struct.validate();
    }

    /**
     * Validates first, then emits only set fields in ascending id order, which puts defaultColSpan
     * (id 9) after backgroundImage (id 8) rather than in declaration order.
     */
    public void write(TProtocol oprot, BrowseLayoutParams struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetNumColumns()) {
        oprot.writeFieldBegin(NUM_COLUMNS_FIELD_DESC);
        oprot.writeI32(struct.numColumns);
        oprot.writeFieldEnd();
      }
      if (struct.colSpan != null) {
        if (struct.isSetColSpan()) {
          oprot.writeFieldBegin(COL_SPAN_FIELD_DESC);
          {
            // The map header carries I32 key and value types and the entry count, followed by
            // alternating keys and values in the HashMap's iteration order.
            oprot.writeMapBegin(new TMap(TType.I32, TType.I32, struct.colSpan.size()));
            for (Map.Entry<Integer, Integer> _iter8 : struct.colSpan.entrySet())
            {
              oprot.writeI32(_iter8.getKey());
              oprot.writeI32(_iter8.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDefaultHeight()) {
        oprot.writeFieldBegin(DEFAULT_HEIGHT_FIELD_DESC);
        oprot.writeI32(struct.defaultHeight);
        oprot.writeFieldEnd();
      }
      if (struct.itemHeights != null) {
        if (struct.isSetItemHeights()) {
          oprot.writeFieldBegin(ITEM_HEIGHTS_FIELD_DESC);
          {
            oprot.writeMapBegin(new TMap(TType.I32, TType.I32, struct.itemHeights.size()));
            for (Map.Entry<Integer, Integer> _iter9 : struct.itemHeights.entrySet())
            {
              oprot.writeI32(_iter9.getKey());
              oprot.writeI32(_iter9.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.padding != null) {
        if (struct.isSetPadding()) {
          oprot.writeFieldBegin(PADDING_FIELD_DESC);
          // The nested Margins writes its own struct begin, fields and stop inside this field.
          struct.padding.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.spacing != null) {
        if (struct.isSetSpacing()) {
          oprot.writeFieldBegin(SPACING_FIELD_DESC);
          struct.spacing.write(oprot);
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
      if (struct.backgroundImage != null) {
        if (struct.isSetBackgroundImage()) {
          oprot.writeFieldBegin(BACKGROUND_IMAGE_FIELD_DESC);
          oprot.writeString(struct.backgroundImage);
          oprot.writeFieldEnd();
        }
      }
      // Written only when explicitly set, so the constructor default of 1 never reaches the wire.
      if (struct.isSetDefaultColSpan()) {
        oprot.writeFieldBegin(DEFAULT_COL_SPAN_FIELD_DESC);
        oprot.writeI32(struct.defaultColSpan);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCornerRadius()) {
        oprot.writeFieldBegin(CORNER_RADIUS_FIELD_DESC);
        oprot.writeI32(struct.cornerRadius);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the struct; the reader's loop needs it to terminate.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BrowseLayoutParamsTupleSchemeFactory implements SchemeFactory {
    public BrowseLayoutParamsTupleScheme getScheme() {
      return new BrowseLayoutParamsTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so writer and reader must agree exactly on field order and
   * types; casting to TTupleProtocol means any other protocol type fails with ClassCastException.
   */
  private static class BrowseLayoutParamsTupleScheme extends TupleScheme<BrowseLayoutParams> {

    @Override
    public void write(TProtocol prot, BrowseLayoutParams struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i is set when the i-th field in declaration order is present. Example: with only
      // numColumns and cornerRadius set, bits 0 and 9 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetNumColumns()) {
        optionals.set(0);
      }
      if (struct.isSetColSpan()) {
        optionals.set(1);
      }
      if (struct.isSetDefaultColSpan()) {
        optionals.set(2);
      }
      if (struct.isSetDefaultHeight()) {
        optionals.set(3);
      }
      if (struct.isSetItemHeights()) {
        optionals.set(4);
      }
      if (struct.isSetPadding()) {
        optionals.set(5);
      }
      if (struct.isSetSpacing()) {
        optionals.set(6);
      }
      if (struct.isSetBackgroundColor()) {
        optionals.set(7);
      }
      if (struct.isSetBackgroundImage()) {
        optionals.set(8);
      }
      if (struct.isSetCornerRadius()) {
        optionals.set(9);
      }
      // Writes all ten presence bits; values then follow in the same order as the bits, each only
      // when its bit is set, and reordering either list breaks reading of data already written.
      oprot.writeBitSet(optionals, 10);
      if (struct.isSetNumColumns()) {
        oprot.writeI32(struct.numColumns);
      }
      if (struct.isSetColSpan()) {
        {
          // Maps are written as a bare I32 count followed by key and value pairs, with no type
          // header.
          oprot.writeI32(struct.colSpan.size());
          for (Map.Entry<Integer, Integer> _iter10 : struct.colSpan.entrySet())
          {
            oprot.writeI32(_iter10.getKey());
            oprot.writeI32(_iter10.getValue());
          }
        }
      }
      if (struct.isSetDefaultColSpan()) {
        oprot.writeI32(struct.defaultColSpan);
      }
      if (struct.isSetDefaultHeight()) {
        oprot.writeI32(struct.defaultHeight);
      }
      if (struct.isSetItemHeights()) {
        {
          oprot.writeI32(struct.itemHeights.size());
          for (Map.Entry<Integer, Integer> _iter11 : struct.itemHeights.entrySet())
          {
            oprot.writeI32(_iter11.getKey());
            oprot.writeI32(_iter11.getValue());
          }
        }
      }
      if (struct.isSetPadding()) {
        // Margins write themselves through the same tuple protocol, so their own layout must also
        // match on both sides.
        struct.padding.write(oprot);
      }
      if (struct.isSetSpacing()) {
        struct.spacing.write(oprot);
      }
      if (struct.isSetBackgroundColor()) {
        oprot.writeString(struct.backgroundColor);
      }
      if (struct.isSetBackgroundImage()) {
        oprot.writeString(struct.backgroundImage);
      }
      if (struct.isSetCornerRadius()) {
        oprot.writeI32(struct.cornerRadius);
      }
    }

    @Override
    public void read(TProtocol prot, BrowseLayoutParams struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the ten presence bits written above; bit 2 is defaultColSpan, following declaration
      // order rather than its id 9.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.numColumns = iprot.readI32();
        struct.setNumColumnsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The count is read as a bare I32 and wrapped in a TMap with I32 types only to hold the
          // size; a count of 3 gives capacity 6 and three key and value reads.
          TMap _map12 = new TMap(TType.I32, TType.I32, iprot.readI32());
          struct.colSpan = new HashMap<Integer,Integer>(2*_map12.size);
          for (int _i13 = 0; _i13 < _map12.size; ++_i13)
          {
            int _key14;
            int _val15;
            _key14 = iprot.readI32();
            _val15 = iprot.readI32();
            struct.colSpan.put(_key14, _val15);
          }
        }
        struct.setColSpanIsSet(true);
      }
      // A cleared bit leaves the field untouched, so reading into a used object keeps its earlier
      // value for that field.
      if (incoming.get(2)) {
        struct.defaultColSpan = iprot.readI32();
        struct.setDefaultColSpanIsSet(true);
      }
      if (incoming.get(3)) {
        struct.defaultHeight = iprot.readI32();
        struct.setDefaultHeightIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TMap _map16 = new TMap(TType.I32, TType.I32, iprot.readI32());
          struct.itemHeights = new HashMap<Integer,Integer>(2*_map16.size);
          for (int _i17 = 0; _i17 < _map16.size; ++_i17)
          {
            int _key18;
            int _val19;
            _key18 = iprot.readI32();
            _val19 = iprot.readI32();
            struct.itemHeights.put(_key18, _val19);
          }
        }
        struct.setItemHeightsIsSet(true);
      }
      if (incoming.get(5)) {
        // Presence bit 5 means a full tuple-encoded Margins follows, read into a fresh instance.
        struct.padding = new Margins();
        struct.padding.read(iprot);
        struct.setPaddingIsSet(true);
      }
      if (incoming.get(6)) {
        struct.spacing = new Margins();
        struct.spacing.read(iprot);
        struct.setSpacingIsSet(true);
      }
      // Strings are read in bit order after both Margins, matching the write order above.
      if (incoming.get(7)) {
        struct.backgroundColor = iprot.readString();
        struct.setBackgroundColorIsSet(true);
      }
      if (incoming.get(8)) {
        struct.backgroundImage = iprot.readString();
        struct.setBackgroundImageIsSet(true);
      }
      if (incoming.get(9)) {
        // cornerRadius is last in both the bit set and the value list, so nothing of this struct
        // follows it.
        struct.cornerRadius = iprot.readI32();
        struct.setCornerRadiusIsSet(true);
      }
    }
  }

}
