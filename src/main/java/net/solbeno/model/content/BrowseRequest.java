/*
 * Holds the parameters of a request as a Thrift struct with seventeen optional fields: content
 * type, requested field names, section, cursor, keywords, sorting, family filter, category,
 * subtype, limit, segment, country, result cap, container, minimum image size and a preload flag.
 * Object-valued fields count as set when non-null, while the six primitive fields record presence
 * in a one-byte bitfield. equals, hashCode, compareTo, toString and both wire formats look at that
 * presence rather than at raw values. read and write go through scheme(), which picks either a
 * field-tagged standard codec or a tuple codec that sends a 17-bit presence mask followed by the
 * present values in a fixed order. Java serialization is routed through the compact protocol.
 */
package net.solbeno.model.content;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.solbeno.model.country.CountryId;
import net.solbeno.thrift.ContentType;
import net.solbeno.thrift.SortOption;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

public class BrowseRequest implements Serializable, Cloneable, Comparable<BrowseRequest>, TBase<BrowseRequest, BrowseRequest._Fields> {

  /**
   * Bit positions inside __isset_bitfield for the six primitive fields, from 0 to 5. Each must be
   * distinct and below 8 because the bitfield is a single byte. The setters, unsetters and isSet
   * methods for each primitive all rely on these indices.
   */
  private static final int __CATEGORY_ISSET_ID = 1;

  private static final int __FAMILYFILTER_ISSET_ID = 0;

  private static final int __IS_PRELOAD_ISSET_ID = 5;

  private static final int __LIMIT_ISSET_ID = 3;

  private static final int __MAXRESULTS_ISSET_ID = 4;

  private static final int __SUBTYPE_ISSET_ID = 2;

  /**
   * Struct name passed to writeStructBegin by the standard scheme; protocols that do not emit
   * names ignore it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BrowseRequest");

  /**
   * Each descriptor pairs the wire name with a Thrift type code and the numeric field id. The
   * standard writer emits these ids, and the standard reader and _Fields.findByThriftId switch on
   * the same numbers, so an id changed here must change in all three places.
   */
  private static final TField CATEGORY_FIELD_DESC = new TField("category", (byte) 8, (short) 8);

  private static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 8, (short) 12);

  private static final TField CONTAINER_ID_FIELD_DESC = new TField("containerId", (byte) 11, (short) 14);

  private static final TField CONTAINER_CTYPE_FIELD_DESC = new TField("containerCtype", (byte) 8, (short) 15);

  private static final TField CTYPE_FIELD_DESC = new TField("ctype", (byte) 8, (short) 1);

  private static final TField CURSOR_FIELD_DESC = new TField("cursor", (byte) 11, (short) 4);

  private static final TField FIELDS_FIELD_DESC = new TField("fields", (byte) 15, (short) 2);

  private static final TField FAMILY_FILTER_FIELD_DESC = new TField("familyFilter", (byte) 2, (short) 7);

  private static final TField IS_PRELOAD_FIELD_DESC = new TField("is_preload", (byte) 2, (short) 17);

  private static final TField KEYWORDS_FIELD_DESC = new TField("keywords", (byte) 11, (short) 5);

  private static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 10);

  private static final TField MIN_IMAGE_DIMENSIONS_FIELD_DESC = new TField("minImageDimensions", (byte) 12, (short) 16);

  private static final TField MAX_RESULTS_FIELD_DESC = new TField("maxResults", (byte) 8, (short) 13);

  private static final TField SECTION_FIELD_DESC = new TField("section", (byte) 11, (short) 3);

  private static final TField SEGMENT_FIELD_DESC = new TField("segment", (byte) 11, (short) 11);

  private static final TField SORTING_FIELD_DESC = new TField("sorting", (byte) 8, (short) 6);

  private static final TField SUBTYPE_FIELD_DESC = new TField("subtype", (byte) 8, (short) 9);

  /**
   * Shared, stateless factories; scheme() picks one per call based on the protocol's scheme class.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new BrowseRequestStandardSchemeFactory();

  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new BrowseRequestTupleSchemeFactory();

  /**
   * Primitive fields always hold a value. Whether that value counts as set is tracked only in
   * __isset_bitfield, so a stored 0 or false may still be unset.
   */
  private int category;
  /**
   * Object-valued fields use null to mean unset; no separate presence bit exists for them.
   */
  private CountryId country;
  private String containerId;
  private ContentType containerCtype;
  private ContentType ctype;
  private String cursor;
  /**
   * Ordered list of requested field names. It may be shared with the caller, because setFields
   * stores the given list without copying it.
   */
  private List<String> fields;
  /**
   * Starts as true in the no-argument constructor and after clear(), even though its presence bit
   * stays cleared.
   */
  private boolean familyFilter;
  private boolean is_preload;
  private String keywords;
  private int limit;
  private ImageSize minImageDimensions;
  private int maxResults;
  private String section;
  private String segment;
  private SortOption sorting;
  private int subtype;

  /**
   * Links each field to its Thrift id and wire name, for lookups by id (findByThriftId), by name
   * (findByName) and in the generic setFieldValue, getFieldValue and isSet dispatchers.
   */
  public enum _Fields implements TFieldIdEnum {
    CTYPE((short)1, "ctype"),
    FIELDS((short)2, "fields"),
    SECTION((short)3, "section"),
    CURSOR((short)4, "cursor"),
    KEYWORDS((short)5, "keywords"),
    SORTING((short)6, "sorting"),
    FAMILY_FILTER((short)7, "familyFilter"),
    CATEGORY((short)8, "category"),
    SUBTYPE((short)9, "subtype"),
    LIMIT((short)10, "limit"),
    SEGMENT((short)11, "segment"),
    COUNTRY((short)12, "country"),
    MAX_RESULTS((short)13, "maxResults"),
    CONTAINER_ID((short)14, "containerId"),
    CONTAINER_CTYPE((short)15, "containerCtype"),
    MIN_IMAGE_DIMENSIONS((short)16, "minImageDimensions"),
    IS_PRELOAD((short)17, "is_preload");

    /**
     * Filled once in the static block below, keyed by the exact wire names, and read-only
     * afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf covers every constant, so each wire name maps to exactly one constant.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps a wire id to its constant, e.g. 17 gives IS_PRELOAD. An unknown id such as 18 or 0
     * falls to the default branch and returns null, which fieldForId passes straight back to its
     * caller.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 8: // CATEGORY
          return CATEGORY;
        case 12: // COUNTRY
          return COUNTRY;
        case 14: // CONTAINER_ID
          return CONTAINER_ID;
        case 15: // CONTAINER_CTYPE
          return CONTAINER_CTYPE;
        case 1: // CTYPE
          return CTYPE;
        case 4: // CURSOR
          return CURSOR;
        case 2: // FIELDS
          return FIELDS;
        case 7: // FAMILY_FILTER
          return FAMILY_FILTER;
        case 17: // IS_PRELOAD
          return IS_PRELOAD;
        case 5: // KEYWORDS
          return KEYWORDS;
        case 10: // LIMIT
          return LIMIT;
        case 16: // MIN_IMAGE_DIMENSIONS
          return MIN_IMAGE_DIMENSIONS;
        case 13: // MAX_RESULTS
          return MAX_RESULTS;
        case 3: // SECTION
          return SECTION;
        case 11: // SEGMENT
          return SEGMENT;
        case 6: // SORTING
          return SORTING;
        case 9: // SUBTYPE
          return SUBTYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates to findByThriftId and turns its null result into an IllegalArgumentException
      // naming the id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is exact and case-sensitive against wire names, so "is_preload" matches but
      // "isPreload" or "Is_preload" yields null.
      return byName.get(name);
    }

    /**
     * Immutable per-constant data supplied by the enum constructor and returned unchanged by the
     * two getters below.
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

  /**
   * Presence flags for the primitive fields, one bit each at the __*_ISSET_ID positions. It starts
   * at 0, so every primitive is unset until a setter or a reader marks it.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.CTYPE,_Fields.FIELDS,_Fields.SECTION,_Fields.CURSOR,_Fields.KEYWORDS,_Fields.SORTING,_Fields.FAMILY_FILTER,_Fields.CATEGORY,_Fields.SUBTYPE,_Fields.LIMIT,_Fields.SEGMENT,_Fields.COUNTRY,_Fields.MAX_RESULTS,_Fields.CONTAINER_ID,_Fields.CONTAINER_CTYPE,_Fields.MIN_IMAGE_DIMENSIONS,_Fields.IS_PRELOAD};
  /**
   * Field metadata made public and registered with Thrift's global registry so generic tooling can
   * inspect this struct's fields.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, that is, ascending wire id, whatever
    // order the puts use.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement code 2 is Thrift's OPTIONAL marker, shared by every field here. The inner
    // metadata gives the value's type code: I32 here, and in later entries STRING, LIST of STRING,
    // BOOL, STRUCT or ENUM with its class.
    tmpMap.put(_Fields.CATEGORY, new FieldMetaData("category", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 2,
        new EnumMetaData((byte) 16, CountryId.class)));
    tmpMap.put(_Fields.CONTAINER_ID, new FieldMetaData("containerId", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CONTAINER_CTYPE, new FieldMetaData("containerCtype", (byte) 2,
        new EnumMetaData((byte) 16, ContentType.class)));
    tmpMap.put(_Fields.CTYPE, new FieldMetaData("ctype", (byte) 2,
        new EnumMetaData((byte) 16, ContentType.class)));
    tmpMap.put(_Fields.CURSOR, new FieldMetaData("cursor", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.FIELDS, new FieldMetaData("fields", (byte) 2,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 11))));
    tmpMap.put(_Fields.FAMILY_FILTER, new FieldMetaData("familyFilter", (byte) 2,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.IS_PRELOAD, new FieldMetaData("is_preload", (byte) 2,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.KEYWORDS, new FieldMetaData("keywords", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    // Nested struct metadata is recorded by type name only, without a reference to the ImageSize
    // metadata map.
    tmpMap.put(_Fields.MIN_IMAGE_DIMENSIONS, new FieldMetaData("minImageDimensions", (byte) 2,
        new FieldValueMetaData((byte) 12, "ImageSize")));
    tmpMap.put(_Fields.MAX_RESULTS, new FieldMetaData("maxResults", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SECTION, new FieldMetaData("section", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SEGMENT, new FieldMetaData("segment", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SORTING, new FieldMetaData("sorting", (byte) 2,
        new EnumMetaData((byte) 16, SortOption.class)));
    tmpMap.put(_Fields.SUBTYPE, new FieldMetaData("subtype", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    // Wrapped as unmodifiable before it is published, so callers cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in FieldMetaData's static registry, where
    // reflection-style helpers look it up by class.
    FieldMetaData.addStructMetaDataMap(BrowseRequest.class, metaDataMap);
  }

  /**
   * Leaves every field unset. familyFilter nonetheless reads true here, so isFamilyFilter()
   * returns true while isSetFamilyFilter() is false and neither writer emits the field.
   */
  public BrowseRequest() {
    this.familyFilter = true;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BrowseRequest(BrowseRequest other) {
    // Copying the whole bitfield first carries over presence for all six primitives, which is why
    // their values below are copied unconditionally.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetCtype()) {
      this.ctype = other.ctype;
    }
    if (other.isSetFields()) {
      // A new ArrayList is built, so later edits to either object's list do not affect the other.
      // The String elements are immutable and are shared.
      List<String> __this__fields = new ArrayList<String>();
      for (String other_element : other.fields) {
        __this__fields.add(other_element);
      }
      this.fields = __this__fields;
    }
    if (other.isSetSection()) {
      this.section = other.section;
    }
    if (other.isSetCursor()) {
      this.cursor = other.cursor;
    }
    if (other.isSetKeywords()) {
      this.keywords = other.keywords;
    }
    if (other.isSetSorting()) {
      this.sorting = other.sorting;
    }
    // Raw primitive values are copied even when unset, so an unset familyFilter keeps the source's
    // stored value.
    this.familyFilter = other.familyFilter;
    this.category = other.category;
    this.subtype = other.subtype;
    this.limit = other.limit;
    if (other.isSetSegment()) {
      this.segment = other.segment;
    }
    if (other.isSetCountry()) {
      this.country = other.country;
    }
    this.maxResults = other.maxResults;
    if (other.isSetContainerId()) {
      this.containerId = other.containerId;
    }
    if (other.isSetContainerCtype()) {
      this.containerCtype = other.containerCtype;
    }
    if (other.isSetMinImageDimensions()) {
      // The nested struct is copied through ImageSize's own copying constructor rather than shared
      // by reference.
      this.minImageDimensions = new ImageSize(other.minImageDimensions);
    }
    this.is_preload = other.is_preload;
  }

  /**
   * Equivalent to the copy constructor; this is the TBase entry point for cloning.
   */
  public BrowseRequest deepCopy() {
    return new BrowseRequest(this);
  }

  @Override
  public void clear() {
    this.ctype = null;
    this.fields = null;
    this.section = null;
    this.cursor = null;
    this.keywords = null;
    this.sorting = null;
    // The presence bit is cleared before the value is reset to true, matching the no-argument
    // constructor's unset-but-true state.
    setFamilyFilterIsSet(false);
    this.familyFilter = true;

    setCategoryIsSet(false);
    this.category = 0;
    setSubtypeIsSet(false);
    this.subtype = 0;
    setLimitIsSet(false);
    this.limit = 0;
    this.segment = null;
    this.country = null;
    setMaxResultsIsSet(false);
    this.maxResults = 0;
    this.containerId = null;
    this.containerCtype = null;
    this.minImageDimensions = null;
    setIsPreloadIsSet(false);
    this.is_preload = false;
  }

  /**
   * The ctype to fetch
   * 
   * @see ContentType
   */
  public ContentType getCtype() {
    return this.ctype;
  }

  /**
   * The ctype to fetch
   * 
   * @see ContentType
   */
  public BrowseRequest setCtype(ContentType ctype) {
    // Passing null leaves ctype unset, because presence is just a non-null check.
    this.ctype = ctype;
    return this;
  }

  public void unsetCtype() {
    this.ctype = null;
  }

  /** Returns true if field ctype is set (has been assigned a value) and false otherwise */
  public boolean isSetCtype() {
    return this.ctype != null;
  }

  /**
   * Only false has an effect, clearing the value. Passing true cannot mark a null ctype as set;
   * the same holds for every object-valued field's IsSet method.
   */
  public void setCtypeIsSet(boolean value) {
    if (!value) {
      this.ctype = null;
    }
  }

  /**
   * A null list counts as zero elements, so callers cannot tell unset apart from an empty list
   * here; use isSetFields for that.
   */
  public int getFieldsSize() {
    return (this.fields == null) ? 0 : this.fields.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public Iterator<String> getFieldsIterator() {
    return (this.fields == null) ? null : this.fields.iterator();
  }

  /**
   * Creates the list lazily on the first add, which also makes fields count as set. Duplicate
   * names are kept in order.
   */
  public void addToFields(String elem) {
    if (this.fields == null) {
      this.fields = new ArrayList<String>();
    }
    this.fields.add(elem);
  }

  /**
   * The list of fields to fetch in responses
   */
  public List<String> getFields() {
    return this.fields;
  }

  /**
   * The list of fields to fetch in responses
   */
  public BrowseRequest setFields(List<String> fields) {
    // Stores the caller's list itself, so later changes the caller makes to it show up in this
    // request and in what gets serialized.
    this.fields = fields;
    return this;
  }

  public void unsetFields() {
    this.fields = null;
  }

  /** Returns true if field fields is set (has been assigned a value) and false otherwise */
  public boolean isSetFields() {
    return this.fields != null;
  }

  public void setFieldsIsSet(boolean value) {
    if (!value) {
      this.fields = null;
    }
  }

  /**
   * The content section
   */
  public String getSection() {
    // Null means unset.
    return this.section;
  }

  /**
   * The content section
   */
  public BrowseRequest setSection(String section) {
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

  /**
   * The cursor to start from
   */
  public String getCursor() {
    // Null means unset. The value is passed through on the wire unchanged.
    return this.cursor;
  }

  /**
   * The cursor to start from
   */
  public BrowseRequest setCursor(String cursor) {
    this.cursor = cursor;
    return this;
  }

  public void unsetCursor() {
    this.cursor = null;
  }

  /** Returns true if field cursor is set (has been assigned a value) and false otherwise */
  public boolean isSetCursor() {
    return this.cursor != null;
  }

  public void setCursorIsSet(boolean value) {
    if (!value) {
      this.cursor = null;
    }
  }

  /**
   * The keywords
   */
  public String getKeywords() {
    // Null means unset; an empty string still counts as set and is serialized.
    return this.keywords;
  }

  /**
   * The keywords
   */
  public BrowseRequest setKeywords(String keywords) {
    this.keywords = keywords;
    return this;
  }

  public void unsetKeywords() {
    this.keywords = null;
  }

  /** Returns true if field keywords is set (has been assigned a value) and false otherwise */
  public boolean isSetKeywords() {
    return this.keywords != null;
  }

  public void setKeywordsIsSet(boolean value) {
    if (!value) {
      this.keywords = null;
    }
  }

  /**
   * The sorting of results
   * 
   * @see SortOption
   */
  public SortOption getSorting() {
    // Null means unset.
    return this.sorting;
  }

  /**
   * The sorting of results
   * 
   * @see SortOption
   */
  public BrowseRequest setSorting(SortOption sorting) {
    // Passing null makes sorting unset.
    this.sorting = sorting;
    return this;
  }

  public void unsetSorting() {
    this.sorting = null;
  }

  /** Returns true if field sorting is set (has been assigned a value) and false otherwise */
  public boolean isSetSorting() {
    return this.sorting != null;
  }

  public void setSortingIsSet(boolean value) {
    if (!value) {
      this.sorting = null;
    }
  }

  /**
   * Returns the stored value regardless of presence, so it reads true on a fresh or cleared
   * request even though the field is unset.
   */
  public boolean isFamilyFilter() {
    return this.familyFilter;
  }

  /**
   * Marks the field as set, so it is serialized even when the value is true.
   */
  public BrowseRequest setFamilyFilter(boolean familyFilter) {
    this.familyFilter = familyFilter;
    setFamilyFilterIsSet(true);
    return this;
  }

  public void unsetFamilyFilter() {
    // Only the presence bit is cleared; the stored boolean keeps its last value and isFamilyFilter
    // still returns it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FAMILYFILTER_ISSET_ID);
  }

  /** Returns true if field familyFilter is set (has been assigned a value) and false otherwise */
  public boolean isSetFamilyFilter() {
    return EncodingUtils.testBit(__isset_bitfield, __FAMILYFILTER_ISSET_ID);
  }

  public void setFamilyFilterIsSet(boolean value) {
    // EncodingUtils.setBit returns a new byte with the one bit set or cleared; the result must be
    // assigned back because bytes are immutable values.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FAMILYFILTER_ISSET_ID, value);
  }

  /**
   * The ID of the category
   */
  public int getCategory() {
    // Returns 0 when unset, which is indistinguishable from an explicit 0 without isSetCategory.
    return this.category;
  }

  /**
   * The ID of the category
   */
  public BrowseRequest setCategory(int category) {
    // Any int, including 0 or a negative value, is accepted and marked as set.
    this.category = category;
    setCategoryIsSet(true);
    return this;
  }

  /**
   * Clears presence only; the stored int stays and getCategory still returns it.
   */
  public void unsetCategory() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CATEGORY_ISSET_ID);
  }

  /** Returns true if field category is set (has been assigned a value) and false otherwise */
  public boolean isSetCategory() {
    return EncodingUtils.testBit(__isset_bitfield, __CATEGORY_ISSET_ID);
  }

  public void setCategoryIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CATEGORY_ISSET_ID, value);
  }

  /**
   * The ID of the subtype
   */
  public int getSubtype() {
    // Returns 0 when unset.
    return this.subtype;
  }

  /**
   * The ID of the subtype
   */
  public BrowseRequest setSubtype(int subtype) {
    // Marks subtype as set, so it is included in equality, hashing and both writers from now on.
    this.subtype = subtype;
    setSubtypeIsSet(true);
    return this;
  }

  public void unsetSubtype() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SUBTYPE_ISSET_ID);
  }

  /** Returns true if field subtype is set (has been assigned a value) and false otherwise */
  public boolean isSetSubtype() {
    return EncodingUtils.testBit(__isset_bitfield, __SUBTYPE_ISSET_ID);
  }

  public void setSubtypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SUBTYPE_ISSET_ID, value);
  }

  /**
   * No range is enforced; 0 and negative values are stored and sent as given.
   */
  public int getLimit() {
    return this.limit;
  }

  /**
   * Any value is accepted and marked as set.
   */
  public BrowseRequest setLimit(int limit) {
    this.limit = limit;
    setLimitIsSet(true);
    return this;
  }

  public void unsetLimit() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LIMIT_ISSET_ID);
  }

  /** Returns true if field limit is set (has been assigned a value) and false otherwise */
  public boolean isSetLimit() {
    return EncodingUtils.testBit(__isset_bitfield, __LIMIT_ISSET_ID);
  }

  public void setLimitIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LIMIT_ISSET_ID, value);
  }

  /**
   * Null means unset.
   */
  public String getSegment() {
    return this.segment;
  }

  /**
   * Passing null leaves segment unset.
   */
  public BrowseRequest setSegment(String segment) {
    this.segment = segment;
    return this;
  }

  public void unsetSegment() {
    this.segment = null;
  }

  /** Returns true if field segment is set (has been assigned a value) and false otherwise */
  public boolean isSetSegment() {
    return this.segment != null;
  }

  public void setSegmentIsSet(boolean value) {
    if (!value) {
      this.segment = null;
    }
  }

  /**
   * Null means unset. When read from the wire, the value comes from CountryId.findByValue of the
   * received integer.
   */
  public CountryId getCountry() {
    return this.country;
  }

  /**
   * Passing null leaves country unset.
   */
  public BrowseRequest setCountry(CountryId country) {
    this.country = country;
    return this;
  }

  public void unsetCountry() {
    this.country = null;
  }

  /** Returns true if field country is set (has been assigned a value) and false otherwise */
  public boolean isSetCountry() {
    return this.country != null;
  }

  public void setCountryIsSet(boolean value) {
    if (!value) {
      this.country = null;
    }
  }

  /**
   * Returns 0 when unset; check isSetMaxResults to tell the two apart.
   */
  public int getMaxResults() {
    return this.maxResults;
  }

  /**
   * Marks maxResults as set, including for 0.
   */
  public BrowseRequest setMaxResults(int maxResults) {
    this.maxResults = maxResults;
    setMaxResultsIsSet(true);
    return this;
  }

  public void unsetMaxResults() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAXRESULTS_ISSET_ID);
  }

  /** Returns true if field maxResults is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxResults() {
    return EncodingUtils.testBit(__isset_bitfield, __MAXRESULTS_ISSET_ID);
  }

  public void setMaxResultsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXRESULTS_ISSET_ID, value);
  }

  /**
   * Null means unset.
   */
  public String getContainerId() {
    return this.containerId;
  }

  /**
   * Passing null leaves containerId unset.
   */
  public BrowseRequest setContainerId(String containerId) {
    this.containerId = containerId;
    return this;
  }

  public void unsetContainerId() {
    this.containerId = null;
  }

  /** Returns true if field containerId is set (has been assigned a value) and false otherwise */
  public boolean isSetContainerId() {
    return this.containerId != null;
  }

  public void setContainerIdIsSet(boolean value) {
    if (!value) {
      this.containerId = null;
    }
  }

  /**
   * The ctype of the container
   * 
   * @see ContentType
   */
  public ContentType getContainerCtype() {
    // Null means unset.
    return this.containerCtype;
  }

  /**
   * The ctype of the container
   * 
   * @see ContentType
   */
  public BrowseRequest setContainerCtype(ContentType containerCtype) {
    this.containerCtype = containerCtype;
    return this;
  }

  public void unsetContainerCtype() {
    this.containerCtype = null;
  }

  /** Returns true if field containerCtype is set (has been assigned a value) and false otherwise */
  public boolean isSetContainerCtype() {
    return this.containerCtype != null;
  }

  public void setContainerCtypeIsSet(boolean value) {
    if (!value) {
      this.containerCtype = null;
    }
  }

  /**
   * The min dimensions for image items
   */
  public ImageSize getMinImageDimensions() {
    // Returns the stored instance itself, so changes made through it alter this request.
    return this.minImageDimensions;
  }

  /**
   * The min dimensions for image items
   */
  public BrowseRequest setMinImageDimensions(ImageSize minImageDimensions) {
    // Stores the given instance without copying it; only deepCopy or the copy constructor produce
    // an independent ImageSize.
    this.minImageDimensions = minImageDimensions;
    return this;
  }

  public void unsetMinImageDimensions() {
    this.minImageDimensions = null;
  }

  /** Returns true if field minImageDimensions is set (has been assigned a value) and false otherwise */
  public boolean isSetMinImageDimensions() {
    return this.minImageDimensions != null;
  }

  public void setMinImageDimensionsIsSet(boolean value) {
    if (!value) {
      this.minImageDimensions = null;
    }
  }

  /**
   * Returns false on a fresh request, whether or not the flag was ever set.
   */
  public boolean isIsPreload() {
    return this.is_preload;
  }

  /**
   * Marks the flag as set even for false, so an explicit false is serialized while an untouched
   * one is not.
   */
  public BrowseRequest setIsPreload(boolean is_preload) {
    this.is_preload = is_preload;
    setIsPreloadIsSet(true);
    return this;
  }

  /**
   * Clears presence only; the stored boolean remains.
   */
  public void unsetIsPreload() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __IS_PRELOAD_ISSET_ID);
  }

  /** Returns true if field is_preload is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPreload() {
    return EncodingUtils.testBit(__isset_bitfield, __IS_PRELOAD_ISSET_ID);
  }

  public void setIsPreloadIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __IS_PRELOAD_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast to
   * the field's type. A wrong type throws ClassCastException, and a null field throws
   * NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CTYPE:
      if (value == null) {
        unsetCtype();
      } else {
        setCtype((ContentType)value);
      }
      break;

    case FIELDS:
      if (value == null) {
        unsetFields();
      } else {
        setFields((List<String>)value);
      }
      break;

    case SECTION:
      if (value == null) {
        unsetSection();
      } else {
        setSection((String)value);
      }
      break;

    case CURSOR:
      if (value == null) {
        unsetCursor();
      } else {
        setCursor((String)value);
      }
      break;

    case KEYWORDS:
      if (value == null) {
        unsetKeywords();
      } else {
        setKeywords((String)value);
      }
      break;

    case SORTING:
      if (value == null) {
        unsetSorting();
      } else {
        setSorting((SortOption)value);
      }
      break;

    case FAMILY_FILTER:
      if (value == null) {
        unsetFamilyFilter();
      } else {
        // The Boolean is unboxed before setFamilyFilter is called, which also marks the field as
        // set.
        setFamilyFilter((Boolean)value);
      }
      break;

    case CATEGORY:
      if (value == null) {
        unsetCategory();
      } else {
        // The Integer is unboxed, so the stored value and its presence bit are set together.
        setCategory((Integer)value);
      }
      break;

    case SUBTYPE:
      if (value == null) {
        unsetSubtype();
      } else {
        setSubtype((Integer)value);
      }
      break;

    case LIMIT:
      if (value == null) {
        unsetLimit();
      } else {
        setLimit((Integer)value);
      }
      break;

    case SEGMENT:
      if (value == null) {
        unsetSegment();
      } else {
        setSegment((String)value);
      }
      break;

    case COUNTRY:
      if (value == null) {
        unsetCountry();
      } else {
        setCountry((CountryId)value);
      }
      break;

    case MAX_RESULTS:
      if (value == null) {
        unsetMaxResults();
      } else {
        setMaxResults((Integer)value);
      }
      break;

    case CONTAINER_ID:
      if (value == null) {
        unsetContainerId();
      } else {
        setContainerId((String)value);
      }
      break;

    case CONTAINER_CTYPE:
      if (value == null) {
        unsetContainerCtype();
      } else {
        setContainerCtype((ContentType)value);
      }
      break;

    case MIN_IMAGE_DIMENSIONS:
      if (value == null) {
        unsetMinImageDimensions();
      } else {
        setMinImageDimensions((ImageSize)value);
      }
      break;

    case IS_PRELOAD:
      if (value == null) {
        unsetIsPreload();
      } else {
        setIsPreload((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the current value with primitives boxed. Unset primitives still come back as their
   * stored value, e.g. 0 for category, so callers should check isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CTYPE:
      return getCtype();

    case FIELDS:
      return getFields();

    case SECTION:
      return getSection();

    case CURSOR:
      return getCursor();

    case KEYWORDS:
      return getKeywords();

    case SORTING:
      return getSorting();

    case FAMILY_FILTER:
      return isFamilyFilter();

    case CATEGORY:
      return getCategory();

    case SUBTYPE:
      return getSubtype();

    case LIMIT:
      return getLimit();

    case SEGMENT:
      return getSegment();

    case COUNTRY:
      return getCountry();

    case MAX_RESULTS:
      return getMaxResults();

    case CONTAINER_ID:
      return getContainerId();

    case CONTAINER_CTYPE:
      return getContainerCtype();

    case MIN_IMAGE_DIMENSIONS:
      return getMinImageDimensions();

    case IS_PRELOAD:
      return isIsPreload();

    }
    // Reached only if a constant is added to _Fields without a case here; a null argument fails
    // earlier inside the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException rather than failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CTYPE:
      return isSetCtype();
    case FIELDS:
      return isSetFields();
    case SECTION:
      return isSetSection();
    case CURSOR:
      return isSetCursor();
    case KEYWORDS:
      return isSetKeywords();
    case SORTING:
      return isSetSorting();
    case FAMILY_FILTER:
      return isSetFamilyFilter();
    case CATEGORY:
      return isSetCategory();
    case SUBTYPE:
      return isSetSubtype();
    case LIMIT:
      return isSetLimit();
    case SEGMENT:
      return isSetSegment();
    case COUNTRY:
      return isSetCountry();
    case MAX_RESULTS:
      return isSetMaxResults();
    case CONTAINER_ID:
      return isSetContainerId();
    case CONTAINER_CTYPE:
      return isSetContainerCtype();
    case MIN_IMAGE_DIMENSIONS:
      return isSetMinImageDimensions();
    case IS_PRELOAD:
      return isSetIsPreload();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only BrowseRequest instances, including subclasses, and delegates to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof BrowseRequest)
      return this.equals((BrowseRequest)that);
    return false;
  }

  /**
   * For each field, presence must match first; only when both sides are set are the values
   * compared. Stored values of unset primitives are ignored, so two requests with category unset
   * but different stored ints are equal.
   */
  public boolean equals(BrowseRequest that) {
    if (that == null)
      return false;

    // The leading true has no effect; the flag is simply this side's presence.
    boolean this_present_ctype = true && this.isSetCtype();
    boolean that_present_ctype = true && that.isSetCtype();
    if (this_present_ctype || that_present_ctype) {
      if (!(this_present_ctype && that_present_ctype))
        return false;
      if (!this.ctype.equals(that.ctype))
        return false;
    }

    boolean this_present_fields = true && this.isSetFields();
    boolean that_present_fields = true && that.isSetFields();
    if (this_present_fields || that_present_fields) {
      if (!(this_present_fields && that_present_fields))
        return false;
      // List equality is order-sensitive and counts duplicates, so ["a","b"] differs from
      // ["b","a"].
      if (!this.fields.equals(that.fields))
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

    boolean this_present_cursor = true && this.isSetCursor();
    boolean that_present_cursor = true && that.isSetCursor();
    if (this_present_cursor || that_present_cursor) {
      if (!(this_present_cursor && that_present_cursor))
        return false;
      if (!this.cursor.equals(that.cursor))
        return false;
    }

    boolean this_present_keywords = true && this.isSetKeywords();
    boolean that_present_keywords = true && that.isSetKeywords();
    if (this_present_keywords || that_present_keywords) {
      if (!(this_present_keywords && that_present_keywords))
        return false;
      if (!this.keywords.equals(that.keywords))
        return false;
    }

    boolean this_present_sorting = true && this.isSetSorting();
    boolean that_present_sorting = true && that.isSetSorting();
    if (this_present_sorting || that_present_sorting) {
      if (!(this_present_sorting && that_present_sorting))
        return false;
      if (!this.sorting.equals(that.sorting))
        return false;
    }

    boolean this_present_familyFilter = true && this.isSetFamilyFilter();
    boolean that_present_familyFilter = true && that.isSetFamilyFilter();
    if (this_present_familyFilter || that_present_familyFilter) {
      if (!(this_present_familyFilter && that_present_familyFilter))
        return false;
      // Booleans and ints are compared by value, objects with equals above.
      if (this.familyFilter != that.familyFilter)
        return false;
    }

    boolean this_present_category = true && this.isSetCategory();
    boolean that_present_category = true && that.isSetCategory();
    if (this_present_category || that_present_category) {
      if (!(this_present_category && that_present_category))
        return false;
      if (this.category != that.category)
        return false;
    }

    boolean this_present_subtype = true && this.isSetSubtype();
    boolean that_present_subtype = true && that.isSetSubtype();
    if (this_present_subtype || that_present_subtype) {
      if (!(this_present_subtype && that_present_subtype))
        return false;
      if (this.subtype != that.subtype)
        return false;
    }

    boolean this_present_limit = true && this.isSetLimit();
    boolean that_present_limit = true && that.isSetLimit();
    if (this_present_limit || that_present_limit) {
      if (!(this_present_limit && that_present_limit))
        return false;
      if (this.limit != that.limit)
        return false;
    }

    boolean this_present_segment = true && this.isSetSegment();
    boolean that_present_segment = true && that.isSetSegment();
    if (this_present_segment || that_present_segment) {
      if (!(this_present_segment && that_present_segment))
        return false;
      if (!this.segment.equals(that.segment))
        return false;
    }

    boolean this_present_country = true && this.isSetCountry();
    boolean that_present_country = true && that.isSetCountry();
    if (this_present_country || that_present_country) {
      if (!(this_present_country && that_present_country))
        return false;
      if (!this.country.equals(that.country))
        return false;
    }

    boolean this_present_maxResults = true && this.isSetMaxResults();
    boolean that_present_maxResults = true && that.isSetMaxResults();
    if (this_present_maxResults || that_present_maxResults) {
      if (!(this_present_maxResults && that_present_maxResults))
        return false;
      if (this.maxResults != that.maxResults)
        return false;
    }

    boolean this_present_containerId = true && this.isSetContainerId();
    boolean that_present_containerId = true && that.isSetContainerId();
    if (this_present_containerId || that_present_containerId) {
      if (!(this_present_containerId && that_present_containerId))
        return false;
      if (!this.containerId.equals(that.containerId))
        return false;
    }

    boolean this_present_containerCtype = true && this.isSetContainerCtype();
    boolean that_present_containerCtype = true && that.isSetContainerCtype();
    if (this_present_containerCtype || that_present_containerCtype) {
      if (!(this_present_containerCtype && that_present_containerCtype))
        return false;
      if (!this.containerCtype.equals(that.containerCtype))
        return false;
    }

    boolean this_present_minImageDimensions = true && this.isSetMinImageDimensions();
    boolean that_present_minImageDimensions = true && that.isSetMinImageDimensions();
    if (this_present_minImageDimensions || that_present_minImageDimensions) {
      if (!(this_present_minImageDimensions && that_present_minImageDimensions))
        return false;
      if (!this.minImageDimensions.equals(that.minImageDimensions))
        return false;
    }

    boolean this_present_is_preload = true && this.isSetIsPreload();
    boolean that_present_is_preload = true && that.isSetIsPreload();
    if (this_present_is_preload || that_present_is_preload) {
      if (!(this_present_is_preload && that_present_is_preload))
        return false;
      if (this.is_preload != that.is_preload)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each field contributes a presence marker (131071 if set, 524287 if not) and,
    // only when set, its value, so unset primitives do not affect the hash. Starting from 1 with
    // only category set to 5, the category step gives h*8191+131071 then that times 8191 plus 5.
    // The int arithmetic wraps silently on overflow.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetCtype()) ? 131071 : 524287);
    // Enums contribute getValue(), their numeric Thrift value, which unlike Enum.hashCode is the
    // same in every JVM.
    if (isSetCtype())
      hashCode = hashCode * 8191 + ctype.getValue();

    hashCode = hashCode * 8191 + ((isSetFields()) ? 131071 : 524287);
    if (isSetFields())
      hashCode = hashCode * 8191 + fields.hashCode();

    hashCode = hashCode * 8191 + ((isSetSection()) ? 131071 : 524287);
    if (isSetSection())
      hashCode = hashCode * 8191 + section.hashCode();

    hashCode = hashCode * 8191 + ((isSetCursor()) ? 131071 : 524287);
    if (isSetCursor())
      hashCode = hashCode * 8191 + cursor.hashCode();

    hashCode = hashCode * 8191 + ((isSetKeywords()) ? 131071 : 524287);
    if (isSetKeywords())
      hashCode = hashCode * 8191 + keywords.hashCode();

    hashCode = hashCode * 8191 + ((isSetSorting()) ? 131071 : 524287);
    if (isSetSorting())
      hashCode = hashCode * 8191 + sorting.getValue();

    hashCode = hashCode * 8191 + ((isSetFamilyFilter()) ? 131071 : 524287);
    // Booleans contribute one of the same two constants, so true and false hash differently.
    if (isSetFamilyFilter())
      hashCode = hashCode * 8191 + ((familyFilter) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetCategory()) ? 131071 : 524287);
    if (isSetCategory())
      hashCode = hashCode * 8191 + category;

    hashCode = hashCode * 8191 + ((isSetSubtype()) ? 131071 : 524287);
    if (isSetSubtype())
      hashCode = hashCode * 8191 + subtype;

    hashCode = hashCode * 8191 + ((isSetLimit()) ? 131071 : 524287);
    if (isSetLimit())
      hashCode = hashCode * 8191 + limit;

    hashCode = hashCode * 8191 + ((isSetSegment()) ? 131071 : 524287);
    if (isSetSegment())
      hashCode = hashCode * 8191 + segment.hashCode();

    hashCode = hashCode * 8191 + ((isSetCountry()) ? 131071 : 524287);
    if (isSetCountry())
      hashCode = hashCode * 8191 + country.getValue();

    hashCode = hashCode * 8191 + ((isSetMaxResults()) ? 131071 : 524287);
    if (isSetMaxResults())
      hashCode = hashCode * 8191 + maxResults;

    hashCode = hashCode * 8191 + ((isSetContainerId()) ? 131071 : 524287);
    if (isSetContainerId())
      hashCode = hashCode * 8191 + containerId.hashCode();

    hashCode = hashCode * 8191 + ((isSetContainerCtype()) ? 131071 : 524287);
    if (isSetContainerCtype())
      hashCode = hashCode * 8191 + containerCtype.getValue();

    hashCode = hashCode * 8191 + ((isSetMinImageDimensions()) ? 131071 : 524287);
    if (isSetMinImageDimensions())
      hashCode = hashCode * 8191 + minImageDimensions.hashCode();

    hashCode = hashCode * 8191 + ((isSetIsPreload()) ? 131071 : 524287);
    if (isSetIsPreload())
      hashCode = hashCode * 8191 + ((is_preload) ? 131071 : 524287);

    return hashCode;
  }

  @Override
  public int compareTo(BrowseRequest other) {
    // Objects of different runtime classes are ordered by class name, so a subclass instance never
    // compares equal to a plain BrowseRequest. A null argument throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in wire-id order, and the first difference decides. For each field,
    // Boolean ordering puts unset (false) before set (true), so a request with ctype set compares
    // greater than one without it.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetCtype()).compareTo(other.isSetCtype());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCtype()) {
      // TBaseHelper compares enums, strings, primitives and lists through their natural ordering.
      lastComparison = TBaseHelper.compareTo(this.ctype, other.ctype);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFields()).compareTo(other.isSetFields());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFields()) {
      // Lists are compared through TBaseHelper's list comparison.
      lastComparison = TBaseHelper.compareTo(this.fields, other.fields);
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
    lastComparison = Boolean.valueOf(isSetCursor()).compareTo(other.isSetCursor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCursor()) {
      lastComparison = TBaseHelper.compareTo(this.cursor, other.cursor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeywords()).compareTo(other.isSetKeywords());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeywords()) {
      lastComparison = TBaseHelper.compareTo(this.keywords, other.keywords);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSorting()).compareTo(other.isSetSorting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSorting()) {
      lastComparison = TBaseHelper.compareTo(this.sorting, other.sorting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFamilyFilter()).compareTo(other.isSetFamilyFilter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFamilyFilter()) {
      lastComparison = TBaseHelper.compareTo(this.familyFilter, other.familyFilter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategory()).compareTo(other.isSetCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategory()) {
      lastComparison = TBaseHelper.compareTo(this.category, other.category);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubtype()).compareTo(other.isSetSubtype());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubtype()) {
      lastComparison = TBaseHelper.compareTo(this.subtype, other.subtype);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimit()).compareTo(other.isSetLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimit()) {
      lastComparison = TBaseHelper.compareTo(this.limit, other.limit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSegment()).compareTo(other.isSetSegment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSegment()) {
      lastComparison = TBaseHelper.compareTo(this.segment, other.segment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetMaxResults()).compareTo(other.isSetMaxResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxResults()) {
      lastComparison = TBaseHelper.compareTo(this.maxResults, other.maxResults);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContainerId()).compareTo(other.isSetContainerId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContainerId()) {
      lastComparison = TBaseHelper.compareTo(this.containerId, other.containerId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContainerCtype()).compareTo(other.isSetContainerCtype());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContainerCtype()) {
      lastComparison = TBaseHelper.compareTo(this.containerCtype, other.containerCtype);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMinImageDimensions()).compareTo(other.isSetMinImageDimensions());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinImageDimensions()) {
      // The nested structs are compared through TBaseHelper, which relies on ImageSize being
      // Comparable.
      lastComparison = TBaseHelper.compareTo(this.minImageDimensions, other.minImageDimensions);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsPreload()).compareTo(other.isSetIsPreload());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsPreload()) {
      lastComparison = TBaseHelper.compareTo(this.is_preload, other.is_preload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Returns 0 only when every field has the same presence and, where set, the same value,
    // consistent with equals.
    return 0;
  }

  /**
   * Returns null for unknown ids instead of throwing; see findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fields missing from the input keep whatever values and presence this object already had,
   * because neither scheme clears the struct before reading.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * The chosen scheme decides the layout: field-tagged for standard protocols, a presence mask
   * plus values for the tuple protocol.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, comma-separated in wire-id order, e.g. BrowseRequest(category:3,
    // limit:20). A fresh request prints BrowseRequest() even though familyFilter holds true.
    StringBuilder sb = new StringBuilder("BrowseRequest(");
    boolean first = true;

    if (isSetCtype()) {
      sb.append("ctype:");
      if (this.ctype == null) {
        sb.append("null");
      } else {
        sb.append(this.ctype);
      }
      first = false;
    }
    if (isSetFields()) {
      // The first flag suppresses the separator before the first printed field, whichever field
      // that is.
      if (!first) sb.append(", ");
      sb.append("fields:");
      if (this.fields == null) {
        sb.append("null");
      } else {
        sb.append(this.fields);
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
    if (isSetCursor()) {
      if (!first) sb.append(", ");
      sb.append("cursor:");
      if (this.cursor == null) {
        sb.append("null");
      } else {
        sb.append(this.cursor);
      }
      first = false;
    }
    if (isSetKeywords()) {
      if (!first) sb.append(", ");
      sb.append("keywords:");
      if (this.keywords == null) {
        sb.append("null");
      } else {
        sb.append(this.keywords);
      }
      first = false;
    }
    if (isSetSorting()) {
      if (!first) sb.append(", ");
      sb.append("sorting:");
      if (this.sorting == null) {
        sb.append("null");
      } else {
        sb.append(this.sorting);
      }
      first = false;
    }
    if (isSetFamilyFilter()) {
      if (!first) sb.append(", ");
      sb.append("familyFilter:");
      // Primitive fields print their raw value, since presence was already checked.
      sb.append(this.familyFilter);
      first = false;
    }
    if (isSetCategory()) {
      if (!first) sb.append(", ");
      sb.append("category:");
      sb.append(this.category);
      first = false;
    }
    if (isSetSubtype()) {
      if (!first) sb.append(", ");
      sb.append("subtype:");
      sb.append(this.subtype);
      first = false;
    }
    if (isSetLimit()) {
      if (!first) sb.append(", ");
      sb.append("limit:");
      sb.append(this.limit);
      first = false;
    }
    if (isSetSegment()) {
      if (!first) sb.append(", ");
      sb.append("segment:");
      if (this.segment == null) {
        sb.append("null");
      } else {
        sb.append(this.segment);
      }
      first = false;
    }
    if (isSetCountry()) {
      if (!first) sb.append(", ");
      sb.append("country:");
      if (this.country == null) {
        sb.append("null");
      } else {
        sb.append(this.country);
      }
      first = false;
    }
    if (isSetMaxResults()) {
      if (!first) sb.append(", ");
      sb.append("maxResults:");
      sb.append(this.maxResults);
      first = false;
    }
    if (isSetContainerId()) {
      if (!first) sb.append(", ");
      sb.append("containerId:");
      if (this.containerId == null) {
        sb.append("null");
      } else {
        sb.append(this.containerId);
      }
      first = false;
    }
    if (isSetContainerCtype()) {
      if (!first) sb.append(", ");
      sb.append("containerCtype:");
      if (this.containerCtype == null) {
        sb.append("null");
      } else {
        sb.append(this.containerCtype);
      }
      first = false;
    }
    if (isSetMinImageDimensions()) {
      if (!first) sb.append(", ");
      sb.append("minImageDimensions:");
      if (this.minImageDimensions == null) {
        sb.append("null");
      } else {
        // Appends the nested struct through its own toString.
        sb.append(this.minImageDimensions);
      }
      first = false;
    }
    if (isSetIsPreload()) {
      if (!first) sb.append(", ");
      sb.append("is_preload:");
      sb.append(this.is_preload);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the start of each standard write and at the end of each standard read; with every
   * field optional it never rejects anything.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization writes the struct with the compact Thrift protocol over the object stream
   * instead of default field serialization. Any TException is wrapped in an IOException, as the
   * serialization contract requires.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote, with the same compact protocol. TException is wrapped as
   * IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java serialization doesn't call the default constructor, so reset the isset bits here.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Protocols whose scheme is StandardScheme get the field-tagged codec; any other, in practice
   * the tuple protocol, gets the tuple codec. A fresh scheme object is created per call.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Returns a new stateless standard scheme on each call.
   */
  private static class BrowseRequestStandardSchemeFactory implements SchemeFactory {
    public BrowseRequestStandardScheme getScheme() {
      return new BrowseRequestStandardScheme();
    }
  }

  /**
   * Field-tagged codec: every present field is written with its id and type, so readers can skip
   * unknown or mismatched fields and accept any field order.
   */
  private static class BrowseRequestStandardScheme extends StandardScheme<BrowseRequest> {

    /**
     * Loops over incoming fields until the STOP marker, dispatching on field id. Each case stores
     * the value only when the wire type matches the expected type and otherwise skips it, so a
     * mistyped field leaves the existing value untouched.
     */
    public void read(TProtocol iprot, BrowseRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; no readFieldEnd follows it, matching how writers emit
        // writeFieldStop.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Cases are listed in alphabetical field-name order rather than by id, which has no effect
        // on behaviour because matching is by id.
        switch (schemeField.id) {
          case 8: // CATEGORY
            if (schemeField.type == TType.I32) {
              // The raw value is stored and marked set together, so presence reflects what was on
              // the wire.
              struct.category = iprot.readI32();
              struct.setCategoryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // COUNTRY
            if (schemeField.type == TType.I32) {
              // The wire integer is turned into a CountryId through findByValue.
              struct.country = CountryId.findByValue(iprot.readI32());
              struct.setCountryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CONTAINER_ID
            if (schemeField.type == TType.STRING) {
              struct.containerId = iprot.readString();
              struct.setContainerIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // CONTAINER_CTYPE
            if (schemeField.type == TType.I32) {
              struct.containerCtype = ContentType.findByValue(iprot.readI32());
              struct.setContainerCtypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // CTYPE
            if (schemeField.type == TType.I32) {
              struct.ctype = ContentType.findByValue(iprot.readI32());
              struct.setCtypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CURSOR
            if (schemeField.type == TType.STRING) {
              struct.cursor = iprot.readString();
              struct.setCursorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FIELDS
            if (schemeField.type == TType.LIST) {
              {
                TList _list64 = iprot.readListBegin();
                // The ArrayList is pre-sized from the received element count before the elements
                // are read one by one.
                struct.fields = new ArrayList<String>(_list64.size);
                for (int _i65 = 0; _i65 < _list64.size; ++_i65)
                {
                  String _elem66;
                  _elem66 = iprot.readString();
                  // Elements are read as strings without checking the list header's element type.
                  struct.fields.add(_elem66);
                }
                iprot.readListEnd();
              }
              struct.setFieldsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // FAMILY_FILTER
            if (schemeField.type == TType.BOOL) {
              struct.familyFilter = iprot.readBool();
              struct.setFamilyFilterIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // IS_PRELOAD
            if (schemeField.type == TType.BOOL) {
              struct.is_preload = iprot.readBool();
              struct.setIsPreloadIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // KEYWORDS
            if (schemeField.type == TType.STRING) {
              struct.keywords = iprot.readString();
              struct.setKeywordsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // LIMIT
            if (schemeField.type == TType.I32) {
              struct.limit = iprot.readI32();
              struct.setLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // MIN_IMAGE_DIMENSIONS
            if (schemeField.type == TType.STRUCT) {
              // A fresh ImageSize is created and filled from the nested struct on the wire,
              // replacing any previous instance instead of merging into it.
              struct.minImageDimensions = new ImageSize();
              struct.minImageDimensions.read(iprot);
              struct.setMinImageDimensionsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // MAX_RESULTS
            if (schemeField.type == TType.I32) {
              struct.maxResults = iprot.readI32();
              struct.setMaxResultsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SECTION
            if (schemeField.type == TType.STRING) {
              struct.section = iprot.readString();
              struct.setSectionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SEGMENT
            if (schemeField.type == TType.STRING) {
              struct.segment = iprot.readString();
              struct.setSegmentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SORTING
            if (schemeField.type == TType.I32) {
              struct.sorting = SortOption.findByValue(iprot.readI32());
              struct.setSortingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SUBTYPE
            if (schemeField.type == TType.I32) {
              struct.subtype = iprot.readI32();
              struct.setSubtypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as fields added by a newer peer, are skipped by type so the rest of
          // the struct still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Checked after the whole struct is read; currently a no-op.
      struct.validate();
    }

    /**
     * Writes set fields in ascending id order, each framed by writeFieldBegin and writeFieldEnd,
     * then the stop marker. Unset fields produce no bytes at all.
     */
    public void write(TProtocol oprot, BrowseRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For object fields the null test and isSet are the same check; a null value is never
      // written.
      if (struct.ctype != null) {
        if (struct.isSetCtype()) {
          oprot.writeFieldBegin(CTYPE_FIELD_DESC);
          oprot.writeI32(struct.ctype.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.fields != null) {
        if (struct.isSetFields()) {
          oprot.writeFieldBegin(FIELDS_FIELD_DESC);
          {
            // The list header carries the element type and count, followed by each string in list
            // order.
            oprot.writeListBegin(new TList(TType.STRING, struct.fields.size()));
            for (String _iter67 : struct.fields)
            {
              oprot.writeString(_iter67);
            }
            oprot.writeListEnd();
          }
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
      if (struct.cursor != null) {
        if (struct.isSetCursor()) {
          oprot.writeFieldBegin(CURSOR_FIELD_DESC);
          oprot.writeString(struct.cursor);
          oprot.writeFieldEnd();
        }
      }
      if (struct.keywords != null) {
        if (struct.isSetKeywords()) {
          oprot.writeFieldBegin(KEYWORDS_FIELD_DESC);
          oprot.writeString(struct.keywords);
          oprot.writeFieldEnd();
        }
      }
      if (struct.sorting != null) {
        if (struct.isSetSorting()) {
          oprot.writeFieldBegin(SORTING_FIELD_DESC);
          oprot.writeI32(struct.sorting.getValue());
          oprot.writeFieldEnd();
        }
      }
      // Primitives are written only when their presence bit is set, so a default-true familyFilter
      // that was never set is omitted.
      if (struct.isSetFamilyFilter()) {
        oprot.writeFieldBegin(FAMILY_FILTER_FIELD_DESC);
        oprot.writeBool(struct.familyFilter);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCategory()) {
        oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
        oprot.writeI32(struct.category);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSubtype()) {
        oprot.writeFieldBegin(SUBTYPE_FIELD_DESC);
        oprot.writeI32(struct.subtype);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLimit()) {
        oprot.writeFieldBegin(LIMIT_FIELD_DESC);
        oprot.writeI32(struct.limit);
        oprot.writeFieldEnd();
      }
      if (struct.segment != null) {
        if (struct.isSetSegment()) {
          oprot.writeFieldBegin(SEGMENT_FIELD_DESC);
          oprot.writeString(struct.segment);
          oprot.writeFieldEnd();
        }
      }
      if (struct.country != null) {
        if (struct.isSetCountry()) {
          oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
          // Enums go on the wire as their integer value from getValue().
          oprot.writeI32(struct.country.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetMaxResults()) {
        oprot.writeFieldBegin(MAX_RESULTS_FIELD_DESC);
        oprot.writeI32(struct.maxResults);
        oprot.writeFieldEnd();
      }
      if (struct.containerId != null) {
        if (struct.isSetContainerId()) {
          oprot.writeFieldBegin(CONTAINER_ID_FIELD_DESC);
          oprot.writeString(struct.containerId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.containerCtype != null) {
        if (struct.isSetContainerCtype()) {
          oprot.writeFieldBegin(CONTAINER_CTYPE_FIELD_DESC);
          oprot.writeI32(struct.containerCtype.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.minImageDimensions != null) {
        if (struct.isSetMinImageDimensions()) {
          oprot.writeFieldBegin(MIN_IMAGE_DIMENSIONS_FIELD_DESC);
          // The nested struct writes itself, including its own stop marker.
          struct.minImageDimensions.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsPreload()) {
        oprot.writeFieldBegin(IS_PRELOAD_FIELD_DESC);
        oprot.writeBool(struct.is_preload);
        oprot.writeFieldEnd();
      }
      // The stop marker lets readers end the field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new stateless tuple scheme on each call.
   */
  private static class BrowseRequestTupleSchemeFactory implements SchemeFactory {
    public BrowseRequestTupleScheme getScheme() {
      return new BrowseRequestTupleScheme();
    }
  }

  /**
   * Compact positional codec: a 17-bit presence mask, then the values of set fields in mask-bit
   * order with no ids or type tags. Writer and reader must agree exactly on the field list and
   * order.
   */
  private static class BrowseRequestTupleScheme extends TupleScheme<BrowseRequest> {

    @Override
    public void write(TProtocol prot, BrowseRequest struct) throws TException {
      // The cast requires the protocol to be a TTupleProtocol; scheme() only selects this codec
      // for non-standard schemes.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the i-th field in wire-id order, e.g. bit 0 for ctype and bit 16 for
      // is_preload.
      BitSet optionals = new BitSet();
      if (struct.isSetCtype()) {
        optionals.set(0);
      }
      if (struct.isSetFields()) {
        optionals.set(1);
      }
      if (struct.isSetSection()) {
        optionals.set(2);
      }
      if (struct.isSetCursor()) {
        optionals.set(3);
      }
      if (struct.isSetKeywords()) {
        optionals.set(4);
      }
      if (struct.isSetSorting()) {
        optionals.set(5);
      }
      if (struct.isSetFamilyFilter()) {
        optionals.set(6);
      }
      if (struct.isSetCategory()) {
        optionals.set(7);
      }
      if (struct.isSetSubtype()) {
        optionals.set(8);
      }
      if (struct.isSetLimit()) {
        optionals.set(9);
      }
      if (struct.isSetSegment()) {
        optionals.set(10);
      }
      if (struct.isSetCountry()) {
        optionals.set(11);
      }
      if (struct.isSetMaxResults()) {
        optionals.set(12);
      }
      if (struct.isSetContainerId()) {
        optionals.set(13);
      }
      if (struct.isSetContainerCtype()) {
        optionals.set(14);
      }
      if (struct.isSetMinImageDimensions()) {
        optionals.set(15);
      }
      if (struct.isSetIsPreload()) {
        optionals.set(16);
      }
      // The mask is written over a fixed 17 bits, so its size on the wire does not depend on how
      // many fields are set.
      oprot.writeBitSet(optionals, 17);
      // Values follow in the same bit order the reader consumes; reordering these blocks would
      // misalign every later field.
      if (struct.isSetCtype()) {
        oprot.writeI32(struct.ctype.getValue());
      }
      if (struct.isSetFields()) {
        {
          // Lists go out as an I32 count followed by the strings, without the element-type header
          // the standard scheme uses.
          oprot.writeI32(struct.fields.size());
          for (String _iter68 : struct.fields)
          {
            oprot.writeString(_iter68);
          }
        }
      }
      if (struct.isSetSection()) {
        oprot.writeString(struct.section);
      }
      if (struct.isSetCursor()) {
        oprot.writeString(struct.cursor);
      }
      if (struct.isSetKeywords()) {
        oprot.writeString(struct.keywords);
      }
      if (struct.isSetSorting()) {
        oprot.writeI32(struct.sorting.getValue());
      }
      if (struct.isSetFamilyFilter()) {
        oprot.writeBool(struct.familyFilter);
      }
      if (struct.isSetCategory()) {
        oprot.writeI32(struct.category);
      }
      if (struct.isSetSubtype()) {
        oprot.writeI32(struct.subtype);
      }
      if (struct.isSetLimit()) {
        oprot.writeI32(struct.limit);
      }
      if (struct.isSetSegment()) {
        oprot.writeString(struct.segment);
      }
      if (struct.isSetCountry()) {
        oprot.writeI32(struct.country.getValue());
      }
      if (struct.isSetMaxResults()) {
        oprot.writeI32(struct.maxResults);
      }
      if (struct.isSetContainerId()) {
        oprot.writeString(struct.containerId);
      }
      if (struct.isSetContainerCtype()) {
        oprot.writeI32(struct.containerCtype.getValue());
      }
      if (struct.isSetMinImageDimensions()) {
        // The nested struct writes itself with the same tuple protocol.
        struct.minImageDimensions.write(oprot);
      }
      if (struct.isSetIsPreload()) {
        oprot.writeBool(struct.is_preload);
      }
    }

    @Override
    public void read(TProtocol prot, BrowseRequest struct) throws TException {
      // Must mirror the tuple write: read the mask, then each present value in bit order.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly 17 bits, matching the writer. Fields whose bit is clear keep their previous
      // values in this object.
      BitSet incoming = iprot.readBitSet(17);
      if (incoming.get(0)) {
        struct.ctype = ContentType.findByValue(iprot.readI32());
        struct.setCtypeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The count comes from a bare I32 and is wrapped in a local TList only to hold the size;
          // the element type is assumed to be STRING.
          TList _list69 = new TList(TType.STRING, iprot.readI32());
          struct.fields = new ArrayList<String>(_list69.size);
          for (int _i70 = 0; _i70 < _list69.size; ++_i70)
          {
            String _elem71;
            _elem71 = iprot.readString();
            struct.fields.add(_elem71);
          }
        }
        struct.setFieldsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.section = iprot.readString();
        struct.setSectionIsSet(true);
      }
      if (incoming.get(3)) {
        struct.cursor = iprot.readString();
        struct.setCursorIsSet(true);
      }
      if (incoming.get(4)) {
        struct.keywords = iprot.readString();
        struct.setKeywordsIsSet(true);
      }
      if (incoming.get(5)) {
        struct.sorting = SortOption.findByValue(iprot.readI32());
        struct.setSortingIsSet(true);
      }
      if (incoming.get(6)) {
        struct.familyFilter = iprot.readBool();
        struct.setFamilyFilterIsSet(true);
      }
      if (incoming.get(7)) {
        struct.category = iprot.readI32();
        struct.setCategoryIsSet(true);
      }
      if (incoming.get(8)) {
        struct.subtype = iprot.readI32();
        struct.setSubtypeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.limit = iprot.readI32();
        struct.setLimitIsSet(true);
      }
      if (incoming.get(10)) {
        struct.segment = iprot.readString();
        struct.setSegmentIsSet(true);
      }
      if (incoming.get(11)) {
        struct.country = CountryId.findByValue(iprot.readI32());
        struct.setCountryIsSet(true);
      }
      if (incoming.get(12)) {
        struct.maxResults = iprot.readI32();
        struct.setMaxResultsIsSet(true);
      }
      if (incoming.get(13)) {
        struct.containerId = iprot.readString();
        struct.setContainerIdIsSet(true);
      }
      if (incoming.get(14)) {
        struct.containerCtype = ContentType.findByValue(iprot.readI32());
        struct.setContainerCtypeIsSet(true);
      }
      if (incoming.get(15)) {
        // A new ImageSize is created and filled from the stream in tuple form.
        struct.minImageDimensions = new ImageSize();
        struct.minImageDimensions.read(iprot);
        struct.setMinImageDimensionsIsSet(true);
      }
      if (incoming.get(16)) {
        struct.is_preload = iprot.readBool();
        // Unlike the standard scheme, validate() is not called after a tuple read.
        struct.setIsPreloadIsSet(true);
      }
    }
  }

}
