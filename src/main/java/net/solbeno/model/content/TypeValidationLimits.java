/*
 * Carries thirteen optional settings, ten ints and three Strings whose names describe title, tag,
 * description and list limits, as an Apache Thrift struct that can be built, copied, compared and
 * encoded. Each int field records its presence in one shared bit field, while each String counts
 * as present when it is non-null. equals, hashCode, compareTo, toString and both wire schemes look
 * at that presence, so an unset field is ignored even when its slot still holds a value. read and
 * write choose, from the protocol, either a standard scheme that tags every field with its id or a
 * positional tuple scheme. Java serialization goes through the compact protocol and therefore the
 * standard scheme.
 */
package net.solbeno.model.content;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class TypeValidationLimits implements java.io.Serializable, Cloneable, Comparable<TypeValidationLimits>, org.apache.thrift.TBase<TypeValidationLimits, TypeValidationLimits._Fields> {
  /**
   * Passed to writeStructBegin in the standard scheme's write; the read side calls readStructBegin
   * without checking it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TypeValidationLimits");

  /**
   * Per-field wire descriptors: the name, Thrift type and numeric id here are what the standard
   * scheme writes ahead of each present value. The reader matches on the id, not on the name or
   * the declaration order, so changing an id breaks compatibility with data already encoded by the
   * standard scheme.
   */
  private static final org.apache.thrift.protocol.TField TITLE_MIN_LEN_FIELD_DESC = new org.apache.thrift.protocol.TField("titleMinLen", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField TITLE_MAX_LEN_FIELD_DESC = new org.apache.thrift.protocol.TField("titleMaxLen", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField TITLE_VALID_REGEX_FIELD_DESC = new org.apache.thrift.protocol.TField("titleValidRegex", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField TAGS_MIN_LEN_FIELD_DESC = new org.apache.thrift.protocol.TField("tagsMinLen", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField TAGS_MAX_LEN_FIELD_DESC = new org.apache.thrift.protocol.TField("tagsMaxLen", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField TAGS_MIN_ITEM_FIELD_DESC = new org.apache.thrift.protocol.TField("tagsMinItem", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField TAGS_MAX_ITEM_FIELD_DESC = new org.apache.thrift.protocol.TField("tagsMaxItem", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField TAGS_VALID_REGEX_FIELD_DESC = new org.apache.thrift.protocol.TField("tagsValidRegex", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField DESCRIPTION_MIN_LEN_FIELD_DESC = new org.apache.thrift.protocol.TField("descriptionMinLen", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final org.apache.thrift.protocol.TField DESCRIPTION_MAX_LEN_FIELD_DESC = new org.apache.thrift.protocol.TField("descriptionMaxLen", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField DESCRIPTION_VALID_REGEX_FIELD_DESC = new org.apache.thrift.protocol.TField("descriptionValidRegex", org.apache.thrift.protocol.TType.STRING, (short)11);
  /**
   * Ids jump from 11 to 50 here, so ids 12 through 49 belong to no field. findByThriftId returns
   * null for them, and the standard reader skips them as unknown.
   */
  private static final org.apache.thrift.protocol.TField LISTS_PUBLIC_MIN_ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("listsPublicMinItems", org.apache.thrift.protocol.TType.I32, (short)50);
  private static final org.apache.thrift.protocol.TField LISTS_MAX_ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("listsMaxItems", org.apache.thrift.protocol.TType.I32, (short)51);

  /**
   * Shared factories used by scheme(). Each getScheme call on them builds a fresh scheme object,
   * so no per-call state is carried from one read or write to the next.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TypeValidationLimitsStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TypeValidationLimitsTupleSchemeFactory();

  /**
   * The ten int fields cannot hold null, so each one's presence is tracked by its bit in
   * __isset_bitfield rather than by its value. A 0 here may mean either unset or explicitly set to
   * 0.
   */
  private int titleMinLen; // optional
  private int titleMaxLen; // optional
  /**
   * The three String fields have no bit: each counts as present exactly when it is non-null.
   */
  private String titleValidRegex; // optional
  private int tagsMinLen; // optional
  private int tagsMaxLen; // optional
  private int tagsMinItem; // optional
  private int tagsMaxItem; // optional
  private String tagsValidRegex; // optional
  private int descriptionMinLen; // optional
  private int descriptionMaxLen; // optional
  private String descriptionValidRegex; // optional
  private int listsPublicMinItems; // optional
  private int listsMaxItems; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name that findByName and metaDataMap are
     * keyed by.
     */
    TITLE_MIN_LEN((short)1, "titleMinLen"),
    TITLE_MAX_LEN((short)2, "titleMaxLen"),
    TITLE_VALID_REGEX((short)3, "titleValidRegex"),
    TAGS_MIN_LEN((short)4, "tagsMinLen"),
    TAGS_MAX_LEN((short)5, "tagsMaxLen"),
    TAGS_MIN_ITEM((short)6, "tagsMinItem"),
    TAGS_MAX_ITEM((short)7, "tagsMaxItem"),
    TAGS_VALID_REGEX((short)8, "tagsValidRegex"),
    DESCRIPTION_MIN_LEN((short)9, "descriptionMinLen"),
    DESCRIPTION_MAX_LEN((short)10, "descriptionMaxLen"),
    DESCRIPTION_VALID_REGEX((short)11, "descriptionValidRegex"),
    LISTS_PUBLIC_MIN_ITEMS((short)50, "listsPublicMinItems"),
    LISTS_MAX_ITEMS((short)51, "listsMaxItems");

    /**
     * Name-to-constant index, filled once in the static block below and only read afterwards,
     * through findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so every field name gets an entry; the names are
      // distinct, so no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id back to its constant. Any id outside 1–11, 50 and 51, including negative
      // ones, falls to default and yields null, which callers such as fieldForId pass on and must
      // handle.
      switch(fieldId) {
        case 1: // TITLE_MIN_LEN
          return TITLE_MIN_LEN;
        case 2: // TITLE_MAX_LEN
          return TITLE_MAX_LEN;
        case 3: // TITLE_VALID_REGEX
          return TITLE_VALID_REGEX;
        case 4: // TAGS_MIN_LEN
          return TAGS_MIN_LEN;
        case 5: // TAGS_MAX_LEN
          return TAGS_MAX_LEN;
        case 6: // TAGS_MIN_ITEM
          return TAGS_MIN_ITEM;
        case 7: // TAGS_MAX_ITEM
          return TAGS_MAX_ITEM;
        case 8: // TAGS_VALID_REGEX
          return TAGS_VALID_REGEX;
        case 9: // DESCRIPTION_MIN_LEN
          return DESCRIPTION_MIN_LEN;
        case 10: // DESCRIPTION_MAX_LEN
          return DESCRIPTION_MAX_LEN;
        case 11: // DESCRIPTION_VALID_REGEX
          return DESCRIPTION_VALID_REGEX;
        case 50: // LISTS_PUBLIC_MIN_ITEMS
          return LISTS_PUBLIC_MIN_ITEMS;
        case 51: // LISTS_MAX_ITEMS
          return LISTS_MAX_ITEMS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a null result becomes an IllegalArgumentException that
      // names the id; for example, id 12 fails with the message "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the names listed above; an unknown name, or null, returns
      // null.
      return byName.get(name);
    }

    /**
     * Held as a short because Thrift field ids are 16-bit on the wire; getThriftFieldId returns it
     * unchanged.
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
  private static final int __TITLEMINLEN_ISSET_ID = 0;
  private static final int __TITLEMAXLEN_ISSET_ID = 1;
  private static final int __TAGSMINLEN_ISSET_ID = 2;
  private static final int __TAGSMAXLEN_ISSET_ID = 3;
  private static final int __TAGSMINITEM_ISSET_ID = 4;
  private static final int __TAGSMAXITEM_ISSET_ID = 5;
  private static final int __DESCRIPTIONMINLEN_ISSET_ID = 6;
  private static final int __DESCRIPTIONMAXLEN_ISSET_ID = 7;
  private static final int __LISTSPUBLICMINITEMS_ISSET_ID = 8;
  private static final int __LISTSMAXITEMS_ISSET_ID = 9;
  /**
   * Presence flags for the ten int fields, one bit per ISSET_ID above, using bits 0 to 9 of the 16
   * a short holds. For example, after only setTitleMaxLen and setTagsMinItem, bits 1 and 4 are
   * set, giving the value 2 + 16 = 18.
   */
  private short __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.TITLE_MIN_LEN,_Fields.TITLE_MAX_LEN,_Fields.TITLE_VALID_REGEX,_Fields.TAGS_MIN_LEN,_Fields.TAGS_MAX_LEN,_Fields.TAGS_MIN_ITEM,_Fields.TAGS_MAX_ITEM,_Fields.TAGS_VALID_REGEX,_Fields.DESCRIPTION_MIN_LEN,_Fields.DESCRIPTION_MAX_LEN,_Fields.DESCRIPTION_VALID_REGEX,_Fields.LISTS_PUBLIC_MIN_ITEMS,_Fields.LISTS_MAX_ITEMS};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields keeps its entries in declaration order. Every field is
    // registered as OPTIONAL with its I32 or STRING value type, matching the descriptors above.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TITLE_MIN_LEN, new org.apache.thrift.meta_data.FieldMetaData("titleMinLen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TITLE_MAX_LEN, new org.apache.thrift.meta_data.FieldMetaData("titleMaxLen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TITLE_VALID_REGEX, new org.apache.thrift.meta_data.FieldMetaData("titleValidRegex", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TAGS_MIN_LEN, new org.apache.thrift.meta_data.FieldMetaData("tagsMinLen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TAGS_MAX_LEN, new org.apache.thrift.meta_data.FieldMetaData("tagsMaxLen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TAGS_MIN_ITEM, new org.apache.thrift.meta_data.FieldMetaData("tagsMinItem", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TAGS_MAX_ITEM, new org.apache.thrift.meta_data.FieldMetaData("tagsMaxItem", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TAGS_VALID_REGEX, new org.apache.thrift.meta_data.FieldMetaData("tagsValidRegex", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DESCRIPTION_MIN_LEN, new org.apache.thrift.meta_data.FieldMetaData("descriptionMinLen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DESCRIPTION_MAX_LEN, new org.apache.thrift.meta_data.FieldMetaData("descriptionMaxLen", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DESCRIPTION_VALID_REGEX, new org.apache.thrift.meta_data.FieldMetaData("descriptionValidRegex", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.LISTS_PUBLIC_MIN_ITEMS, new org.apache.thrift.meta_data.FieldMetaData("listsPublicMinItems", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LISTS_MAX_ITEMS, new org.apache.thrift.meta_data.FieldMetaData("listsMaxItems", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Published as a read-only view, so callers cannot add or replace field metadata after class
    // initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global FieldMetaData registry, where library
    // code can look up a struct's fields by its class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TypeValidationLimits.class, metaDataMap);
  }

  /**
   * Starts with every field unset: the bit field is 0, the int slots are 0 and the three Strings
   * are null.
   */
  public TypeValidationLimits() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TypeValidationLimits(TypeValidationLimits other) {
    // Copying the whole bit field at once carries over every int presence flag. The int values are
    // then copied unconditionally, so an unset field keeps its stale value in the copy as well.
    __isset_bitfield = other.__isset_bitfield;
    this.titleMinLen = other.titleMinLen;
    this.titleMaxLen = other.titleMaxLen;
    // Strings are copied only when present. Java Strings are immutable, so sharing the reference
    // is enough for the copy to be independent.
    if (other.isSetTitleValidRegex()) {
      this.titleValidRegex = other.titleValidRegex;
    }
    this.tagsMinLen = other.tagsMinLen;
    this.tagsMaxLen = other.tagsMaxLen;
    this.tagsMinItem = other.tagsMinItem;
    this.tagsMaxItem = other.tagsMaxItem;
    if (other.isSetTagsValidRegex()) {
      this.tagsValidRegex = other.tagsValidRegex;
    }
    this.descriptionMinLen = other.descriptionMinLen;
    this.descriptionMaxLen = other.descriptionMaxLen;
    if (other.isSetDescriptionValidRegex()) {
      this.descriptionValidRegex = other.descriptionValidRegex;
    }
    this.listsPublicMinItems = other.listsPublicMinItems;
    this.listsMaxItems = other.listsMaxItems;
  }

  /**
   * Returns a new instance built by the copy constructor, so later setters on either object leave
   * the other unchanged.
   */
  public TypeValidationLimits deepCopy() {
    return new TypeValidationLimits(this);
  }

  @Override
  public void clear() {
    // Resets both parts of the state: each presence bit is cleared, each int slot is zeroed and
    // each String is nulled, which is its unset state. Afterwards the object is equal to a freshly
    // constructed one under equals, hashCode and compareTo.
    setTitleMinLenIsSet(false);
    this.titleMinLen = 0;
    setTitleMaxLenIsSet(false);
    this.titleMaxLen = 0;
    this.titleValidRegex = null;
    setTagsMinLenIsSet(false);
    this.tagsMinLen = 0;
    setTagsMaxLenIsSet(false);
    this.tagsMaxLen = 0;
    setTagsMinItemIsSet(false);
    this.tagsMinItem = 0;
    setTagsMaxItemIsSet(false);
    this.tagsMaxItem = 0;
    this.tagsValidRegex = null;
    setDescriptionMinLenIsSet(false);
    this.descriptionMinLen = 0;
    setDescriptionMaxLenIsSet(false);
    this.descriptionMaxLen = 0;
    this.descriptionValidRegex = null;
    setListsPublicMinItemsIsSet(false);
    this.listsPublicMinItems = 0;
    setListsMaxItemsIsSet(false);
    this.listsMaxItems = 0;
  }

  /**
   * Returns the slot as it is, whether or not the field is set; call isSetTitleMinLen first to
   * tell an explicit 0 from an absent value. The same holds for every int getter below.
   */
  public int getTitleMinLen() {
    return this.titleMinLen;
  }

  /**
   * Stores the value and marks it present in one step, then returns this so that calls can be
   * chained, as in new TypeValidationLimits().setTitleMinLen(1).setTitleMaxLen(80). Every int
   * setter below works the same way.
   */
  public TypeValidationLimits setTitleMinLen(int titleMinLen) {
    this.titleMinLen = titleMinLen;
    setTitleMinLenIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the old value in the slot. After setTitleMinLen(5) and
   * then unsetTitleMinLen(), getTitleMinLen() still returns 5, while equals, hashCode, compareTo,
   * toString and both writers treat the field as absent.
   */
  public void unsetTitleMinLen() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TITLEMINLEN_ISSET_ID);
  }

  /** Returns true if field titleMinLen is set (has been assigned a value) and false otherwise */
  public boolean isSetTitleMinLen() {
    return EncodingUtils.testBit(__isset_bitfield, __TITLEMINLEN_ISSET_ID);
  }

  /**
   * Flips only the flag and never the value, so setTitleMinLenIsSet(true) on a fresh object makes
   * the field present with the value 0. Both readers call the int versions of this method right
   * after assigning the slot.
   */
  public void setTitleMinLenIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TITLEMINLEN_ISSET_ID, value);
  }

  public int getTitleMaxLen() {
    return this.titleMaxLen;
  }

  public TypeValidationLimits setTitleMaxLen(int titleMaxLen) {
    this.titleMaxLen = titleMaxLen;
    setTitleMaxLenIsSet(true);
    return this;
  }

  public void unsetTitleMaxLen() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TITLEMAXLEN_ISSET_ID);
  }

  /** Returns true if field titleMaxLen is set (has been assigned a value) and false otherwise */
  public boolean isSetTitleMaxLen() {
    return EncodingUtils.testBit(__isset_bitfield, __TITLEMAXLEN_ISSET_ID);
  }

  public void setTitleMaxLenIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TITLEMAXLEN_ISSET_ID, value);
  }

  /**
   * Returns null when the field is unset, because null is the unset state for this String.
   */
  public String getTitleValidRegex() {
    return this.titleValidRegex;
  }

  /**
   * There is no separate flag to update: passing null here leaves the field unset, exactly as
   * unsetTitleValidRegex does.
   */
  public TypeValidationLimits setTitleValidRegex(String titleValidRegex) {
    this.titleValidRegex = titleValidRegex;
    return this;
  }

  public void unsetTitleValidRegex() {
    this.titleValidRegex = null;
  }

  /** Returns true if field titleValidRegex is set (has been assigned a value) and false otherwise */
  public boolean isSetTitleValidRegex() {
    return this.titleValidRegex != null;
  }

  /**
   * Only false has an effect, nulling the field. True cannot make a String present without a
   * value, so it changes nothing; the readers call it with true only after assigning the string
   * they read.
   */
  public void setTitleValidRegexIsSet(boolean value) {
    if (!value) {
      this.titleValidRegex = null;
    }
  }

  /**
   * The tags group has four int fields and one String. Each works exactly like its title
   * counterpart above, and the four ints use bits 2 to 5 of __isset_bitfield.
   */
  public int getTagsMinLen() {
    return this.tagsMinLen;
  }

  public TypeValidationLimits setTagsMinLen(int tagsMinLen) {
    this.tagsMinLen = tagsMinLen;
    setTagsMinLenIsSet(true);
    return this;
  }

  public void unsetTagsMinLen() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TAGSMINLEN_ISSET_ID);
  }

  /** Returns true if field tagsMinLen is set (has been assigned a value) and false otherwise */
  public boolean isSetTagsMinLen() {
    return EncodingUtils.testBit(__isset_bitfield, __TAGSMINLEN_ISSET_ID);
  }

  public void setTagsMinLenIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TAGSMINLEN_ISSET_ID, value);
  }

  public int getTagsMaxLen() {
    return this.tagsMaxLen;
  }

  public TypeValidationLimits setTagsMaxLen(int tagsMaxLen) {
    this.tagsMaxLen = tagsMaxLen;
    setTagsMaxLenIsSet(true);
    return this;
  }

  public void unsetTagsMaxLen() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TAGSMAXLEN_ISSET_ID);
  }

  /** Returns true if field tagsMaxLen is set (has been assigned a value) and false otherwise */
  public boolean isSetTagsMaxLen() {
    return EncodingUtils.testBit(__isset_bitfield, __TAGSMAXLEN_ISSET_ID);
  }

  public void setTagsMaxLenIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TAGSMAXLEN_ISSET_ID, value);
  }

  public int getTagsMinItem() {
    return this.tagsMinItem;
  }

  public TypeValidationLimits setTagsMinItem(int tagsMinItem) {
    this.tagsMinItem = tagsMinItem;
    setTagsMinItemIsSet(true);
    return this;
  }

  public void unsetTagsMinItem() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TAGSMINITEM_ISSET_ID);
  }

  /** Returns true if field tagsMinItem is set (has been assigned a value) and false otherwise */
  public boolean isSetTagsMinItem() {
    return EncodingUtils.testBit(__isset_bitfield, __TAGSMINITEM_ISSET_ID);
  }

  public void setTagsMinItemIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TAGSMINITEM_ISSET_ID, value);
  }

  public int getTagsMaxItem() {
    return this.tagsMaxItem;
  }

  public TypeValidationLimits setTagsMaxItem(int tagsMaxItem) {
    this.tagsMaxItem = tagsMaxItem;
    setTagsMaxItemIsSet(true);
    return this;
  }

  public void unsetTagsMaxItem() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TAGSMAXITEM_ISSET_ID);
  }

  /** Returns true if field tagsMaxItem is set (has been assigned a value) and false otherwise */
  public boolean isSetTagsMaxItem() {
    return EncodingUtils.testBit(__isset_bitfield, __TAGSMAXITEM_ISSET_ID);
  }

  public void setTagsMaxItemIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TAGSMAXITEM_ISSET_ID, value);
  }

  public String getTagsValidRegex() {
    return this.tagsValidRegex;
  }

  public TypeValidationLimits setTagsValidRegex(String tagsValidRegex) {
    this.tagsValidRegex = tagsValidRegex;
    return this;
  }

  public void unsetTagsValidRegex() {
    this.tagsValidRegex = null;
  }

  /** Returns true if field tagsValidRegex is set (has been assigned a value) and false otherwise */
  public boolean isSetTagsValidRegex() {
    return this.tagsValidRegex != null;
  }

  public void setTagsValidRegexIsSet(boolean value) {
    if (!value) {
      this.tagsValidRegex = null;
    }
  }

  /**
   * The two description ints use bits 6 and 7; descriptionValidRegex, like the other Strings, has
   * no bit.
   */
  public int getDescriptionMinLen() {
    return this.descriptionMinLen;
  }

  public TypeValidationLimits setDescriptionMinLen(int descriptionMinLen) {
    this.descriptionMinLen = descriptionMinLen;
    setDescriptionMinLenIsSet(true);
    return this;
  }

  public void unsetDescriptionMinLen() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DESCRIPTIONMINLEN_ISSET_ID);
  }

  /** Returns true if field descriptionMinLen is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionMinLen() {
    return EncodingUtils.testBit(__isset_bitfield, __DESCRIPTIONMINLEN_ISSET_ID);
  }

  public void setDescriptionMinLenIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DESCRIPTIONMINLEN_ISSET_ID, value);
  }

  public int getDescriptionMaxLen() {
    return this.descriptionMaxLen;
  }

  public TypeValidationLimits setDescriptionMaxLen(int descriptionMaxLen) {
    this.descriptionMaxLen = descriptionMaxLen;
    setDescriptionMaxLenIsSet(true);
    return this;
  }

  public void unsetDescriptionMaxLen() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DESCRIPTIONMAXLEN_ISSET_ID);
  }

  /** Returns true if field descriptionMaxLen is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionMaxLen() {
    return EncodingUtils.testBit(__isset_bitfield, __DESCRIPTIONMAXLEN_ISSET_ID);
  }

  public void setDescriptionMaxLenIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DESCRIPTIONMAXLEN_ISSET_ID, value);
  }

  public String getDescriptionValidRegex() {
    return this.descriptionValidRegex;
  }

  public TypeValidationLimits setDescriptionValidRegex(String descriptionValidRegex) {
    this.descriptionValidRegex = descriptionValidRegex;
    return this;
  }

  public void unsetDescriptionValidRegex() {
    this.descriptionValidRegex = null;
  }

  /** Returns true if field descriptionValidRegex is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionValidRegex() {
    return this.descriptionValidRegex != null;
  }

  public void setDescriptionValidRegexIsSet(boolean value) {
    if (!value) {
      this.descriptionValidRegex = null;
    }
  }

  /**
   * Bits 8 and 9 hold presence for the two list counts; they are the highest bits in use in the
   * short.
   */
  public int getListsPublicMinItems() {
    return this.listsPublicMinItems;
  }

  public TypeValidationLimits setListsPublicMinItems(int listsPublicMinItems) {
    this.listsPublicMinItems = listsPublicMinItems;
    setListsPublicMinItemsIsSet(true);
    return this;
  }

  public void unsetListsPublicMinItems() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LISTSPUBLICMINITEMS_ISSET_ID);
  }

  /** Returns true if field listsPublicMinItems is set (has been assigned a value) and false otherwise */
  public boolean isSetListsPublicMinItems() {
    return EncodingUtils.testBit(__isset_bitfield, __LISTSPUBLICMINITEMS_ISSET_ID);
  }

  public void setListsPublicMinItemsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LISTSPUBLICMINITEMS_ISSET_ID, value);
  }

  public int getListsMaxItems() {
    return this.listsMaxItems;
  }

  public TypeValidationLimits setListsMaxItems(int listsMaxItems) {
    this.listsMaxItems = listsMaxItems;
    setListsMaxItemsIsSet(true);
    return this;
  }

  public void unsetListsMaxItems() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LISTSMAXITEMS_ISSET_ID);
  }

  /** Returns true if field listsMaxItems is set (has been assigned a value) and false otherwise */
  public boolean isSetListsMaxItems() {
    return EncodingUtils.testBit(__isset_bitfield, __LISTSMAXITEMS_ISSET_ID);
  }

  public void setListsMaxItemsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LISTSMAXITEMS_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields, for callers that only know the field at run time. A null
   * value unsets the field. Any other value is cast to Integer or String to match the field, so a
   * value of the wrong type throws ClassCastException and leaves the object unchanged. A null
   * field makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TITLE_MIN_LEN:
      if (value == null) {
        unsetTitleMinLen();
      } else {
        // The Integer is unboxed into the int parameter, and the typed setter also sets the
        // presence bit.
        setTitleMinLen((Integer)value);
      }
      break;

    case TITLE_MAX_LEN:
      if (value == null) {
        unsetTitleMaxLen();
      } else {
        setTitleMaxLen((Integer)value);
      }
      break;

    case TITLE_VALID_REGEX:
      if (value == null) {
        unsetTitleValidRegex();
      } else {
        setTitleValidRegex((String)value);
      }
      break;

    case TAGS_MIN_LEN:
      if (value == null) {
        unsetTagsMinLen();
      } else {
        setTagsMinLen((Integer)value);
      }
      break;

    case TAGS_MAX_LEN:
      if (value == null) {
        unsetTagsMaxLen();
      } else {
        setTagsMaxLen((Integer)value);
      }
      break;

    case TAGS_MIN_ITEM:
      if (value == null) {
        unsetTagsMinItem();
      } else {
        setTagsMinItem((Integer)value);
      }
      break;

    case TAGS_MAX_ITEM:
      if (value == null) {
        unsetTagsMaxItem();
      } else {
        setTagsMaxItem((Integer)value);
      }
      break;

    case TAGS_VALID_REGEX:
      if (value == null) {
        unsetTagsValidRegex();
      } else {
        setTagsValidRegex((String)value);
      }
      break;

    case DESCRIPTION_MIN_LEN:
      if (value == null) {
        unsetDescriptionMinLen();
      } else {
        setDescriptionMinLen((Integer)value);
      }
      break;

    case DESCRIPTION_MAX_LEN:
      if (value == null) {
        unsetDescriptionMaxLen();
      } else {
        setDescriptionMaxLen((Integer)value);
      }
      break;

    case DESCRIPTION_VALID_REGEX:
      if (value == null) {
        unsetDescriptionValidRegex();
      } else {
        setDescriptionValidRegex((String)value);
      }
      break;

    case LISTS_PUBLIC_MIN_ITEMS:
      if (value == null) {
        unsetListsPublicMinItems();
      } else {
        setListsPublicMinItems((Integer)value);
      }
      break;

    case LISTS_MAX_ITEMS:
      if (value == null) {
        unsetListsMaxItems();
      } else {
        setListsMaxItems((Integer)value);
      }
      break;

    }
  }

  /**
   * Boxes int fields into Integer and returns Strings as stored. It does not check presence: an
   * unset int comes back as its current slot value, which is 0 on a fresh object, and an unset
   * String comes back as null. Pair it with isSet to tell absence apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TITLE_MIN_LEN:
      return Integer.valueOf(getTitleMinLen());

    case TITLE_MAX_LEN:
      return Integer.valueOf(getTitleMaxLen());

    case TITLE_VALID_REGEX:
      return getTitleValidRegex();

    case TAGS_MIN_LEN:
      return Integer.valueOf(getTagsMinLen());

    case TAGS_MAX_LEN:
      return Integer.valueOf(getTagsMaxLen());

    case TAGS_MIN_ITEM:
      return Integer.valueOf(getTagsMinItem());

    case TAGS_MAX_ITEM:
      return Integer.valueOf(getTagsMaxItem());

    case TAGS_VALID_REGEX:
      return getTagsValidRegex();

    case DESCRIPTION_MIN_LEN:
      return Integer.valueOf(getDescriptionMinLen());

    case DESCRIPTION_MAX_LEN:
      return Integer.valueOf(getDescriptionMaxLen());

    case DESCRIPTION_VALID_REGEX:
      return getDescriptionValidRegex();

    case LISTS_PUBLIC_MIN_ITEMS:
      return Integer.valueOf(getListsPublicMinItems());

    case LISTS_MAX_ITEMS:
      return Integer.valueOf(getListsMaxItems());

    }
    // Reached only if field matches no case. Every constant has a case, so a non-null field never
    // gets here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method rejects a null field with
    // IllegalArgumentException before reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TITLE_MIN_LEN:
      return isSetTitleMinLen();
    case TITLE_MAX_LEN:
      return isSetTitleMaxLen();
    case TITLE_VALID_REGEX:
      return isSetTitleValidRegex();
    case TAGS_MIN_LEN:
      return isSetTagsMinLen();
    case TAGS_MAX_LEN:
      return isSetTagsMaxLen();
    case TAGS_MIN_ITEM:
      return isSetTagsMinItem();
    case TAGS_MAX_ITEM:
      return isSetTagsMaxItem();
    case TAGS_VALID_REGEX:
      return isSetTagsValidRegex();
    case DESCRIPTION_MIN_LEN:
      return isSetDescriptionMinLen();
    case DESCRIPTION_MAX_LEN:
      return isSetDescriptionMaxLen();
    case DESCRIPTION_VALID_REGEX:
      return isSetDescriptionValidRegex();
    case LISTS_PUBLIC_MIN_ITEMS:
      return isSetListsPublicMinItems();
    case LISTS_MAX_ITEMS:
      return isSetListsMaxItems();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of any other type are never equal; any TypeValidationLimits, including a
    // subclass instance, goes on to the typed overload.
    if (that == null)
      return false;
    if (that instanceof TypeValidationLimits)
      return this.equals((TypeValidationLimits)that);
    return false;
  }

  public boolean equals(TypeValidationLimits that) {
    if (that == null)
      return false;

    // Each field is checked in two steps. First, both sides must agree on presence; then, only
    // when both are present, the values must match. Unset fields are ignored, so two objects whose
    // unset slots hold different stale values still compare equal.
    boolean this_present_titleMinLen = true && this.isSetTitleMinLen();
    boolean that_present_titleMinLen = true && that.isSetTitleMinLen();
    if (this_present_titleMinLen || that_present_titleMinLen) {
      if (!(this_present_titleMinLen && that_present_titleMinLen))
        return false;
      if (this.titleMinLen != that.titleMinLen)
        return false;
    }

    boolean this_present_titleMaxLen = true && this.isSetTitleMaxLen();
    boolean that_present_titleMaxLen = true && that.isSetTitleMaxLen();
    if (this_present_titleMaxLen || that_present_titleMaxLen) {
      if (!(this_present_titleMaxLen && that_present_titleMaxLen))
        return false;
      if (this.titleMaxLen != that.titleMaxLen)
        return false;
    }

    boolean this_present_titleValidRegex = true && this.isSetTitleValidRegex();
    boolean that_present_titleValidRegex = true && that.isSetTitleValidRegex();
    if (this_present_titleValidRegex || that_present_titleValidRegex) {
      if (!(this_present_titleValidRegex && that_present_titleValidRegex))
        return false;
      // Both sides are present at this point, so neither String is null and this call cannot throw
      // NullPointerException.
      if (!this.titleValidRegex.equals(that.titleValidRegex))
        return false;
    }

    boolean this_present_tagsMinLen = true && this.isSetTagsMinLen();
    boolean that_present_tagsMinLen = true && that.isSetTagsMinLen();
    if (this_present_tagsMinLen || that_present_tagsMinLen) {
      if (!(this_present_tagsMinLen && that_present_tagsMinLen))
        return false;
      if (this.tagsMinLen != that.tagsMinLen)
        return false;
    }

    boolean this_present_tagsMaxLen = true && this.isSetTagsMaxLen();
    boolean that_present_tagsMaxLen = true && that.isSetTagsMaxLen();
    if (this_present_tagsMaxLen || that_present_tagsMaxLen) {
      if (!(this_present_tagsMaxLen && that_present_tagsMaxLen))
        return false;
      if (this.tagsMaxLen != that.tagsMaxLen)
        return false;
    }

    boolean this_present_tagsMinItem = true && this.isSetTagsMinItem();
    boolean that_present_tagsMinItem = true && that.isSetTagsMinItem();
    if (this_present_tagsMinItem || that_present_tagsMinItem) {
      if (!(this_present_tagsMinItem && that_present_tagsMinItem))
        return false;
      if (this.tagsMinItem != that.tagsMinItem)
        return false;
    }

    boolean this_present_tagsMaxItem = true && this.isSetTagsMaxItem();
    boolean that_present_tagsMaxItem = true && that.isSetTagsMaxItem();
    if (this_present_tagsMaxItem || that_present_tagsMaxItem) {
      if (!(this_present_tagsMaxItem && that_present_tagsMaxItem))
        return false;
      if (this.tagsMaxItem != that.tagsMaxItem)
        return false;
    }

    boolean this_present_tagsValidRegex = true && this.isSetTagsValidRegex();
    boolean that_present_tagsValidRegex = true && that.isSetTagsValidRegex();
    if (this_present_tagsValidRegex || that_present_tagsValidRegex) {
      if (!(this_present_tagsValidRegex && that_present_tagsValidRegex))
        return false;
      if (!this.tagsValidRegex.equals(that.tagsValidRegex))
        return false;
    }

    boolean this_present_descriptionMinLen = true && this.isSetDescriptionMinLen();
    boolean that_present_descriptionMinLen = true && that.isSetDescriptionMinLen();
    if (this_present_descriptionMinLen || that_present_descriptionMinLen) {
      if (!(this_present_descriptionMinLen && that_present_descriptionMinLen))
        return false;
      if (this.descriptionMinLen != that.descriptionMinLen)
        return false;
    }

    boolean this_present_descriptionMaxLen = true && this.isSetDescriptionMaxLen();
    boolean that_present_descriptionMaxLen = true && that.isSetDescriptionMaxLen();
    if (this_present_descriptionMaxLen || that_present_descriptionMaxLen) {
      if (!(this_present_descriptionMaxLen && that_present_descriptionMaxLen))
        return false;
      if (this.descriptionMaxLen != that.descriptionMaxLen)
        return false;
    }

    boolean this_present_descriptionValidRegex = true && this.isSetDescriptionValidRegex();
    boolean that_present_descriptionValidRegex = true && that.isSetDescriptionValidRegex();
    if (this_present_descriptionValidRegex || that_present_descriptionValidRegex) {
      if (!(this_present_descriptionValidRegex && that_present_descriptionValidRegex))
        return false;
      if (!this.descriptionValidRegex.equals(that.descriptionValidRegex))
        return false;
    }

    boolean this_present_listsPublicMinItems = true && this.isSetListsPublicMinItems();
    boolean that_present_listsPublicMinItems = true && that.isSetListsPublicMinItems();
    if (this_present_listsPublicMinItems || that_present_listsPublicMinItems) {
      if (!(this_present_listsPublicMinItems && that_present_listsPublicMinItems))
        return false;
      if (this.listsPublicMinItems != that.listsPublicMinItems)
        return false;
    }

    boolean this_present_listsMaxItems = true && this.isSetListsMaxItems();
    boolean that_present_listsMaxItems = true && that.isSetListsMaxItems();
    if (this_present_listsMaxItems || that_present_listsMaxItems) {
      if (!(this_present_listsMaxItems && that_present_listsMaxItems))
        return false;
      if (this.listsMaxItems != that.listsMaxItems)
        return false;
    }

    // All thirteen fields agreed on presence and, where present, on value.
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same rules as equals. For each field it first adds a presence marker (131071 if
    // set, 524287 if not) and then, only when the field is set, its value, multiplying the running
    // total by 8191 before each addition; int overflow simply wraps. Unset slots never contribute,
    // so equal objects get equal codes.
    int hashCode = 1;

    // For example, with titleMinLen set to 3 the first two steps give 1*8191+131071 = 139262 and
    // then 139262*8191+3 = 1140695045. With it unset, the first step gives 1*8191+524287 = 532478
    // and the value step is skipped.
    hashCode = hashCode * 8191 + ((isSetTitleMinLen()) ? 131071 : 524287);
    if (isSetTitleMinLen())
      hashCode = hashCode * 8191 + titleMinLen;

    hashCode = hashCode * 8191 + ((isSetTitleMaxLen()) ? 131071 : 524287);
    if (isSetTitleMaxLen())
      hashCode = hashCode * 8191 + titleMaxLen;

    hashCode = hashCode * 8191 + ((isSetTitleValidRegex()) ? 131071 : 524287);
    // A String contributes its own hashCode, which depends only on its characters, so the result
    // stays consistent with the String equals check above.
    if (isSetTitleValidRegex())
      hashCode = hashCode * 8191 + titleValidRegex.hashCode();

    hashCode = hashCode * 8191 + ((isSetTagsMinLen()) ? 131071 : 524287);
    if (isSetTagsMinLen())
      hashCode = hashCode * 8191 + tagsMinLen;

    hashCode = hashCode * 8191 + ((isSetTagsMaxLen()) ? 131071 : 524287);
    if (isSetTagsMaxLen())
      hashCode = hashCode * 8191 + tagsMaxLen;

    hashCode = hashCode * 8191 + ((isSetTagsMinItem()) ? 131071 : 524287);
    if (isSetTagsMinItem())
      hashCode = hashCode * 8191 + tagsMinItem;

    hashCode = hashCode * 8191 + ((isSetTagsMaxItem()) ? 131071 : 524287);
    if (isSetTagsMaxItem())
      hashCode = hashCode * 8191 + tagsMaxItem;

    hashCode = hashCode * 8191 + ((isSetTagsValidRegex()) ? 131071 : 524287);
    if (isSetTagsValidRegex())
      hashCode = hashCode * 8191 + tagsValidRegex.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionMinLen()) ? 131071 : 524287);
    if (isSetDescriptionMinLen())
      hashCode = hashCode * 8191 + descriptionMinLen;

    hashCode = hashCode * 8191 + ((isSetDescriptionMaxLen()) ? 131071 : 524287);
    if (isSetDescriptionMaxLen())
      hashCode = hashCode * 8191 + descriptionMaxLen;

    hashCode = hashCode * 8191 + ((isSetDescriptionValidRegex()) ? 131071 : 524287);
    if (isSetDescriptionValidRegex())
      hashCode = hashCode * 8191 + descriptionValidRegex.hashCode();

    hashCode = hashCode * 8191 + ((isSetListsPublicMinItems()) ? 131071 : 524287);
    if (isSetListsPublicMinItems())
      hashCode = hashCode * 8191 + listsPublicMinItems;

    hashCode = hashCode * 8191 + ((isSetListsMaxItems()) ? 131071 : 524287);
    if (isSetListsMaxItems())
      hashCode = hashCode * 8191 + listsMaxItems;

    return hashCode;
  }

  @Override
  public int compareTo(TypeValidationLimits other) {
    // Instances of different runtime classes are ordered by class name, so any two instances can
    // still be ordered. A null other throws NullPointerException at getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, presence is compared first. Boolean false orders before true, so an object
    // without titleMinLen sorts before one that has it, whatever the value. Values are compared
    // only when both objects have the field, and the first non-zero result decides. Later fields
    // break ties in the fixed order from titleMinLen to listsMaxItems.
    lastComparison = Boolean.valueOf(isSetTitleMinLen()).compareTo(other.isSetTitleMinLen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitleMinLen()) {
      // TBaseHelper.compareTo orders ints numerically, so comparing 3 with 10 returns a negative
      // number.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.titleMinLen, other.titleMinLen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitleMaxLen()).compareTo(other.isSetTitleMaxLen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitleMaxLen()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.titleMaxLen, other.titleMaxLen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitleValidRegex()).compareTo(other.isSetTitleValidRegex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitleValidRegex()) {
      // Strings are compared through their own compareTo, which is lexicographic, so "a+" sorts
      // before "b".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.titleValidRegex, other.titleValidRegex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagsMinLen()).compareTo(other.isSetTagsMinLen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagsMinLen()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagsMinLen, other.tagsMinLen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagsMaxLen()).compareTo(other.isSetTagsMaxLen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagsMaxLen()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagsMaxLen, other.tagsMaxLen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagsMinItem()).compareTo(other.isSetTagsMinItem());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagsMinItem()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagsMinItem, other.tagsMinItem);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagsMaxItem()).compareTo(other.isSetTagsMaxItem());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagsMaxItem()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagsMaxItem, other.tagsMaxItem);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagsValidRegex()).compareTo(other.isSetTagsValidRegex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagsValidRegex()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagsValidRegex, other.tagsValidRegex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionMinLen()).compareTo(other.isSetDescriptionMinLen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionMinLen()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionMinLen, other.descriptionMinLen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionMaxLen()).compareTo(other.isSetDescriptionMaxLen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionMaxLen()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionMaxLen, other.descriptionMaxLen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionValidRegex()).compareTo(other.isSetDescriptionValidRegex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionValidRegex()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionValidRegex, other.descriptionValidRegex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetListsPublicMinItems()).compareTo(other.isSetListsPublicMinItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetListsPublicMinItems()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.listsPublicMinItems, other.listsPublicMinItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetListsMaxItems()).compareTo(other.isSetListsMaxItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetListsMaxItems()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.listsMaxItems, other.listsMaxItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field agrees on presence and value, the same condition equals checks.
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so an unknown id returns null rather than throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's scheme decides how the input is decoded. Values are written into this object
   * field by field, and any field not in the input keeps whatever this object held before.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Encodes only the fields marked present, in the format chosen by the protocol's scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, as name:value pairs inside TypeValidationLimits(...); an object
    // with nothing set prints TypeValidationLimits().
    StringBuilder sb = new StringBuilder("TypeValidationLimits(");
    boolean first = true;

    if (isSetTitleMinLen()) {
      sb.append("titleMinLen:");
      sb.append(this.titleMinLen);
      first = false;
    }
    if (isSetTitleMaxLen()) {
      // first stays true until a field has been appended, so the separator goes only between
      // entries. With just tagsMaxLen 20 and listsMaxItems 5 set, the output is
      // TypeValidationLimits(tagsMaxLen:20, listsMaxItems:5).
      if (!first) sb.append(", ");
      sb.append("titleMaxLen:");
      sb.append(this.titleMaxLen);
      first = false;
    }
    if (isSetTitleValidRegex()) {
      if (!first) sb.append(", ");
      sb.append("titleValidRegex:");
      if (this.titleValidRegex == null) {
        sb.append("null");
      } else {
        sb.append(this.titleValidRegex);
      }
      first = false;
    }
    if (isSetTagsMinLen()) {
      if (!first) sb.append(", ");
      sb.append("tagsMinLen:");
      sb.append(this.tagsMinLen);
      first = false;
    }
    if (isSetTagsMaxLen()) {
      if (!first) sb.append(", ");
      sb.append("tagsMaxLen:");
      sb.append(this.tagsMaxLen);
      first = false;
    }
    if (isSetTagsMinItem()) {
      if (!first) sb.append(", ");
      sb.append("tagsMinItem:");
      sb.append(this.tagsMinItem);
      first = false;
    }
    if (isSetTagsMaxItem()) {
      if (!first) sb.append(", ");
      sb.append("tagsMaxItem:");
      sb.append(this.tagsMaxItem);
      first = false;
    }
    if (isSetTagsValidRegex()) {
      if (!first) sb.append(", ");
      sb.append("tagsValidRegex:");
      if (this.tagsValidRegex == null) {
        sb.append("null");
      } else {
        sb.append(this.tagsValidRegex);
      }
      first = false;
    }
    if (isSetDescriptionMinLen()) {
      if (!first) sb.append(", ");
      sb.append("descriptionMinLen:");
      sb.append(this.descriptionMinLen);
      first = false;
    }
    if (isSetDescriptionMaxLen()) {
      if (!first) sb.append(", ");
      sb.append("descriptionMaxLen:");
      sb.append(this.descriptionMaxLen);
      first = false;
    }
    if (isSetDescriptionValidRegex()) {
      if (!first) sb.append(", ");
      sb.append("descriptionValidRegex:");
      if (this.descriptionValidRegex == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionValidRegex);
      }
      first = false;
    }
    if (isSetListsPublicMinItems()) {
      if (!first) sb.append(", ");
      sb.append("listsPublicMinItems:");
      sb.append(this.listsPublicMinItems);
      first = false;
    }
    if (isSetListsMaxItems()) {
      if (!first) sb.append(", ");
      sb.append("listsMaxItems:");
      sb.append(this.listsMaxItems);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check here. The standard scheme still calls it
   * before writing and after reading; the tuple scheme does not.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook: the object stream carries the struct in Thrift's compact encoding
   * instead of Java's default field-by-field form. A TException is rethrown wrapped in
   * IOException, because that is the only checked failure this hook may throw.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TCompactProtocol uses the standard scheme, so each present field is written with its id
      // and type.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote, again through the compact protocol and therefore the
   * standard scheme; a TException becomes an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization bypasses the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Any protocol that does not use the standard scheme gets the tuple scheme.
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // proto.getScheme() returns a class, compared here with equals, so the choice is made for each
    // protocol instance on every read and write. Each call gets a new scheme object from the
    // chosen factory.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Produces the field-tagged scheme for protocols whose scheme is StandardScheme, such as the
   * compact protocol used by writeObject.
   */
  private static class TypeValidationLimitsStandardSchemeFactory implements SchemeFactory {
    public TypeValidationLimitsStandardScheme getScheme() {
      return new TypeValidationLimitsStandardScheme();
    }
  }

  private static class TypeValidationLimitsStandardScheme extends StandardScheme<TypeValidationLimits> {

    /**
     * Reads field by field until the STOP marker, dispatching on the wire id. A field is stored
     * only when its wire type matches the expected one; a known id with another type, or an
     * unknown id, is skipped with TProtocolUtil.skip so the rest of the stream stays aligned. If
     * an id appears twice, the last value read wins.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, TypeValidationLimits struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // readFieldBegin returns STOP after the last field, which the standard write emits through
        // writeFieldStop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE_MIN_LEN
            // For example, id 1 arriving as STRING is not read into titleMinLen; its bytes are
            // skipped and the field stays as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.titleMinLen = iprot.readI32();
              struct.setTitleMinLenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TITLE_MAX_LEN
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.titleMaxLen = iprot.readI32();
              struct.setTitleMaxLenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TITLE_VALID_REGEX
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.titleValidRegex = iprot.readString();
              struct.setTitleValidRegexIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TAGS_MIN_LEN
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tagsMinLen = iprot.readI32();
              struct.setTagsMinLenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TAGS_MAX_LEN
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tagsMaxLen = iprot.readI32();
              struct.setTagsMaxLenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TAGS_MIN_ITEM
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tagsMinItem = iprot.readI32();
              struct.setTagsMinItemIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TAGS_MAX_ITEM
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tagsMaxItem = iprot.readI32();
              struct.setTagsMaxItemIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TAGS_VALID_REGEX
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tagsValidRegex = iprot.readString();
              struct.setTagsValidRegexIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DESCRIPTION_MIN_LEN
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.descriptionMinLen = iprot.readI32();
              struct.setDescriptionMinLenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DESCRIPTION_MAX_LEN
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.descriptionMaxLen = iprot.readI32();
              struct.setDescriptionMaxLenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DESCRIPTION_VALID_REGEX
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.descriptionValidRegex = iprot.readString();
              struct.setDescriptionValidRegexIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 50: // LISTS_PUBLIC_MIN_ITEMS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.listsPublicMinItems = iprot.readI32();
              struct.setListsPublicMinItemsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 51: // LISTS_MAX_ITEMS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.listsMaxItems = iprot.readI32();
              struct.setListsMaxItemsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know, such as 12 or 52, are skipped whole, so data encoded
          // with extra fields can still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs for skipped fields too, so every readFieldBegin is paired with an end
        // call.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Called after readStructEnd, once the whole struct has been consumed.
      struct.validate();
    }

    /**
     * Writes a struct header, then each present field as a descriptor followed by its value, in
     * the fixed order below, and then a STOP marker. Unset fields produce no bytes, so a reader
     * leaves them untouched.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, TypeValidationLimits struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetTitleMinLen()) {
        oprot.writeFieldBegin(TITLE_MIN_LEN_FIELD_DESC);
        oprot.writeI32(struct.titleMinLen);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTitleMaxLen()) {
        oprot.writeFieldBegin(TITLE_MAX_LEN_FIELD_DESC);
        oprot.writeI32(struct.titleMaxLen);
        oprot.writeFieldEnd();
      }
      // For Strings the outer null test and the isSet test agree, since isSet is itself a null
      // check; a null String is never written.
      if (struct.titleValidRegex != null) {
        if (struct.isSetTitleValidRegex()) {
          oprot.writeFieldBegin(TITLE_VALID_REGEX_FIELD_DESC);
          oprot.writeString(struct.titleValidRegex);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTagsMinLen()) {
        oprot.writeFieldBegin(TAGS_MIN_LEN_FIELD_DESC);
        oprot.writeI32(struct.tagsMinLen);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTagsMaxLen()) {
        oprot.writeFieldBegin(TAGS_MAX_LEN_FIELD_DESC);
        oprot.writeI32(struct.tagsMaxLen);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTagsMinItem()) {
        oprot.writeFieldBegin(TAGS_MIN_ITEM_FIELD_DESC);
        oprot.writeI32(struct.tagsMinItem);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTagsMaxItem()) {
        oprot.writeFieldBegin(TAGS_MAX_ITEM_FIELD_DESC);
        oprot.writeI32(struct.tagsMaxItem);
        oprot.writeFieldEnd();
      }
      if (struct.tagsValidRegex != null) {
        if (struct.isSetTagsValidRegex()) {
          oprot.writeFieldBegin(TAGS_VALID_REGEX_FIELD_DESC);
          oprot.writeString(struct.tagsValidRegex);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDescriptionMinLen()) {
        oprot.writeFieldBegin(DESCRIPTION_MIN_LEN_FIELD_DESC);
        oprot.writeI32(struct.descriptionMinLen);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDescriptionMaxLen()) {
        oprot.writeFieldBegin(DESCRIPTION_MAX_LEN_FIELD_DESC);
        oprot.writeI32(struct.descriptionMaxLen);
        oprot.writeFieldEnd();
      }
      if (struct.descriptionValidRegex != null) {
        if (struct.isSetDescriptionValidRegex()) {
          oprot.writeFieldBegin(DESCRIPTION_VALID_REGEX_FIELD_DESC);
          oprot.writeString(struct.descriptionValidRegex);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetListsPublicMinItems()) {
        oprot.writeFieldBegin(LISTS_PUBLIC_MIN_ITEMS_FIELD_DESC);
        oprot.writeI32(struct.listsPublicMinItems);
        oprot.writeFieldEnd();
      }
      if (struct.isSetListsMaxItems()) {
        oprot.writeFieldBegin(LISTS_MAX_ITEMS_FIELD_DESC);
        oprot.writeI32(struct.listsMaxItems);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the standard reader's loop; without it the reader would run
      // on into whatever data follows.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Produces the positional scheme for protocols whose scheme is not StandardScheme.
   */
  private static class TypeValidationLimitsTupleSchemeFactory implements SchemeFactory {
    public TypeValidationLimitsTupleScheme getScheme() {
      return new TypeValidationLimitsTupleScheme();
    }
  }

  private static class TypeValidationLimitsTupleScheme extends TupleScheme<TypeValidationLimits> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TypeValidationLimits struct) throws org.apache.thrift.TException {
      // The tuple scheme needs TTupleProtocol's bit-set calls, so prot must be a TTupleProtocol;
      // any other protocol fails here with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the i-th field in declaration order as present. These positions (0 to 12), not
      // the wire ids 1–11, 50 and 51, define the tuple layout.
      BitSet optionals = new BitSet();
      if (struct.isSetTitleMinLen()) {
        optionals.set(0);
      }
      if (struct.isSetTitleMaxLen()) {
        optionals.set(1);
      }
      if (struct.isSetTitleValidRegex()) {
        optionals.set(2);
      }
      if (struct.isSetTagsMinLen()) {
        optionals.set(3);
      }
      if (struct.isSetTagsMaxLen()) {
        optionals.set(4);
      }
      if (struct.isSetTagsMinItem()) {
        optionals.set(5);
      }
      if (struct.isSetTagsMaxItem()) {
        optionals.set(6);
      }
      if (struct.isSetTagsValidRegex()) {
        optionals.set(7);
      }
      if (struct.isSetDescriptionMinLen()) {
        optionals.set(8);
      }
      if (struct.isSetDescriptionMaxLen()) {
        optionals.set(9);
      }
      if (struct.isSetDescriptionValidRegex()) {
        optionals.set(10);
      }
      if (struct.isSetListsPublicMinItems()) {
        optionals.set(11);
      }
      if (struct.isSetListsMaxItems()) {
        optionals.set(12);
      }
      // Writes exactly 13 bits, one per field, so the reader's readBitSet(13) recovers the same
      // mask. For example, if only titleMaxLen and tagsValidRegex are set, bits 1 and 7 are
      // written.
      oprot.writeBitSet(optionals, 13);
      // The values follow with no ids or types, in the same order as the bits. Reader and writer
      // must agree on this order and on the field count, or every later value is misread.
      if (struct.isSetTitleMinLen()) {
        oprot.writeI32(struct.titleMinLen);
      }
      if (struct.isSetTitleMaxLen()) {
        oprot.writeI32(struct.titleMaxLen);
      }
      if (struct.isSetTitleValidRegex()) {
        oprot.writeString(struct.titleValidRegex);
      }
      if (struct.isSetTagsMinLen()) {
        oprot.writeI32(struct.tagsMinLen);
      }
      if (struct.isSetTagsMaxLen()) {
        oprot.writeI32(struct.tagsMaxLen);
      }
      if (struct.isSetTagsMinItem()) {
        oprot.writeI32(struct.tagsMinItem);
      }
      if (struct.isSetTagsMaxItem()) {
        oprot.writeI32(struct.tagsMaxItem);
      }
      if (struct.isSetTagsValidRegex()) {
        oprot.writeString(struct.tagsValidRegex);
      }
      if (struct.isSetDescriptionMinLen()) {
        oprot.writeI32(struct.descriptionMinLen);
      }
      if (struct.isSetDescriptionMaxLen()) {
        oprot.writeI32(struct.descriptionMaxLen);
      }
      if (struct.isSetDescriptionValidRegex()) {
        oprot.writeString(struct.descriptionValidRegex);
      }
      if (struct.isSetListsPublicMinItems()) {
        oprot.writeI32(struct.listsPublicMinItems);
      }
      if (struct.isSetListsMaxItems()) {
        oprot.writeI32(struct.listsMaxItems);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TypeValidationLimits struct) throws org.apache.thrift.TException {
      // Reads the 13-bit mask written above and then each flagged value in bit order. Nothing
      // marks where a value ends, so only the shared layout tells where the next one starts.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(13);
      // A clear bit means no bytes follow for that field, so the next read moves straight on to
      // the next flagged field.
      if (incoming.get(0)) {
        struct.titleMinLen = iprot.readI32();
        struct.setTitleMinLenIsSet(true);
      }
      if (incoming.get(1)) {
        struct.titleMaxLen = iprot.readI32();
        struct.setTitleMaxLenIsSet(true);
      }
      if (incoming.get(2)) {
        struct.titleValidRegex = iprot.readString();
        struct.setTitleValidRegexIsSet(true);
      }
      if (incoming.get(3)) {
        struct.tagsMinLen = iprot.readI32();
        struct.setTagsMinLenIsSet(true);
      }
      if (incoming.get(4)) {
        struct.tagsMaxLen = iprot.readI32();
        struct.setTagsMaxLenIsSet(true);
      }
      if (incoming.get(5)) {
        struct.tagsMinItem = iprot.readI32();
        struct.setTagsMinItemIsSet(true);
      }
      if (incoming.get(6)) {
        struct.tagsMaxItem = iprot.readI32();
        struct.setTagsMaxItemIsSet(true);
      }
      if (incoming.get(7)) {
        struct.tagsValidRegex = iprot.readString();
        struct.setTagsValidRegexIsSet(true);
      }
      if (incoming.get(8)) {
        struct.descriptionMinLen = iprot.readI32();
        struct.setDescriptionMinLenIsSet(true);
      }
      if (incoming.get(9)) {
        struct.descriptionMaxLen = iprot.readI32();
        struct.setDescriptionMaxLenIsSet(true);
      }
      if (incoming.get(10)) {
        struct.descriptionValidRegex = iprot.readString();
        struct.setDescriptionValidRegexIsSet(true);
      }
      if (incoming.get(11)) {
        struct.listsPublicMinItems = iprot.readI32();
        struct.setListsPublicMinItemsIsSet(true);
      }
      if (incoming.get(12)) {
        struct.listsMaxItems = iprot.readI32();
        struct.setListsMaxItemsIsSet(true);
      }
    }
  }

}
