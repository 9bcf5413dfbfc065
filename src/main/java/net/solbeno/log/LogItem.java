/*
 * Holds one log entry as an Apache Thrift struct with seventeen optional fields: scalars, strings,
 * a list of tags, one nested ItemUsage, a list of Intent values and a list of child LogItem
 * objects, so entries can form a tree. Presence is tracked two ways: each of the ten primitive
 * fields owns a bit in __isset_bitfield, while strings, lists and structs count as set when they
 * are non-null. Setters, unset methods, equals, hashCode, compareTo, toString and both wire
 * formats all go by that presence rather than by raw field values. read and write pass through
 * scheme(), which picks either a tagged standard format or a compact tuple format from the
 * protocol, and each nested child or struct reads and writes itself the same way. Java
 * serialization is routed through the same write and read using the compact protocol.
 */
package net.solbeno.log;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.solbeno.model.android.Intent;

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
 * Implementing TBase lets Thrift protocols, metadata and helpers drive this class through _Fields,
 * read and write. Comparable uses the field-by-field order in compareTo. Serializable is served by
 * writeObject and readObject below, not by default field serialization.
 */
public class LogItem implements java.io.Serializable, Cloneable, Comparable<LogItem>, TBase<LogItem, LogItem._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header and does not use it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("LogItem");

  /**
   * Each descriptor pairs a wire id with a wire type. The standard reader keeps a field only when
   * both match what it expects for that id, and the writer sends exactly these pairs, so changing
   * an id or a type here stops bytes written before the change from being read back into the same
   * field.
   */
  private static final TField CTYPE_FIELD_DESC = new TField("ctype", TType.BYTE, (short)1);
  private static final TField OLDID_FIELD_DESC = new TField("oldid", TType.I32, (short)2);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)3);
  /**
   * The descriptor only says LIST; the standard writer puts the element type, STRING, in the list
   * header.
   */
  private static final TField TAGS_FIELD_DESC = new TField("tags", TType.LIST, (short)4);
  private static final TField OFFENSIVE_FIELD_DESC = new TField("offensive", TType.BOOL, (short)5);
  private static final TField CATEGORY_FIELD_DESC = new TField("category", TType.BYTE, (short)6);
  private static final TField SUBTYPE_FIELD_DESC = new TField("subtype", TType.I16, (short)7);
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)8);
  /**
   * usage is a nested struct that ItemUsage writes and reads itself, between this struct's field
   * header and field end.
   */
  private static final TField USAGE_FIELD_DESC = new TField("usage", TType.STRUCT, (short)9);
  /**
   * items holds child LogItem values written as a list of structs, and each child carries its own
   * full set of optional fields.
   */
  private static final TField ITEMS_FIELD_DESC = new TField("items", TType.LIST, (short)10);
  private static final TField IS_PUBLIC_FIELD_DESC = new TField("isPublic", TType.BOOL, (short)11);
  /**
   * intents is likewise a list of nested structs, each written and read by Intent.
   */
  private static final TField INTENTS_FIELD_DESC = new TField("intents", TType.LIST, (short)12);
  private static final TField IS_EDITABLE_FIELD_DESC = new TField("isEditable", TType.BOOL, (short)13);
  private static final TField HAS_DRAWING_FIELD_DESC = new TField("hasDrawing", TType.BOOL, (short)14);
  private static final TField HAS_TEXT_FIELD_DESC = new TField("hasText", TType.BOOL, (short)15);
  private static final TField USER_TEXT_FIELD_DESC = new TField("userText", TType.STRING, (short)16);
  private static final TField LIST_TYPE_FIELD_DESC = new TField("listType", TType.I32, (short)17);

  /**
   * Factories used by scheme(). Each getScheme call builds a new scheme object, and the schemes
   * below keep no fields, so nothing is carried from one read or write to the next.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new LogItemStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new LogItemTupleSchemeFactory();

  /**
   * Primitive fields cannot hold null, so their presence lives in __isset_bitfield. After an unset
   * call the old value stays here, but equals, hashCode, compareTo, toString and both writers
   * ignore it.
   */
  private byte ctype; // optional
  private int oldid; // optional
  /**
   * Object fields have no isset bit: null means unset, and any non-null value counts as set.
   */
  private String title; // optional
  /**
   * setTags stores the caller's list itself, so later changes the caller makes to that list show
   * up in this item.
   */
  private List<String> tags; // optional
  private boolean offensive; // optional
  private byte category; // optional
  private short subtype; // optional
  private String id; // optional
  private ItemUsage usage; // optional
  /**
   * Children are of this same class, so nested items may hold items of their own to any depth.
   */
  private List<LogItem> items; // optional
  private boolean isPublic; // optional
  private List<Intent> intents; // optional
  private boolean isEditable; // optional
  private boolean hasDrawing; // optional
  private boolean hasText; // optional
  private String userText; // optional
  private int listType; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CTYPE((short)1, "ctype"),
    OLDID((short)2, "oldid"),
    TITLE((short)3, "title"),
    TAGS((short)4, "tags"),
    OFFENSIVE((short)5, "offensive"),
    CATEGORY((short)6, "category"),
    SUBTYPE((short)7, "subtype"),
    ID((short)8, "id"),
    USAGE((short)9, "usage"),
    ITEMS((short)10, "items"),
    IS_PUBLIC((short)11, "isPublic"),
    INTENTS((short)12, "intents"),
    IS_EDITABLE((short)13, "isEditable"),
    HAS_DRAWING((short)14, "hasDrawing"),
    HAS_TEXT((short)15, "hasText"),
    USER_TEXT((short)16, "userText"),
    LIST_TYPE((short)17, "listType");

    /**
     * Filled once when the enum class initializes, keyed by wire names such as "isPublic", not by
     * constant names such as IS_PUBLIC.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // The static block runs after all constants exist, so every one of the seventeen names is in
      // the map before any lookup.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // The switch covers ids 1 through 17. Any other id, including 0 or a negative one, returns
      // null instead of throwing.
      switch(fieldId) {
        case 1: // CTYPE
          return CTYPE;
        case 2: // OLDID
          return OLDID;
        case 3: // TITLE
          return TITLE;
        case 4: // TAGS
          return TAGS;
        case 5: // OFFENSIVE
          return OFFENSIVE;
        case 6: // CATEGORY
          return CATEGORY;
        case 7: // SUBTYPE
          return SUBTYPE;
        case 8: // ID
          return ID;
        case 9: // USAGE
          return USAGE;
        case 10: // ITEMS
          return ITEMS;
        case 11: // IS_PUBLIC
          return IS_PUBLIC;
        case 12: // INTENTS
          return INTENTS;
        case 13: // IS_EDITABLE
          return IS_EDITABLE;
        case 14: // HAS_DRAWING
          return HAS_DRAWING;
        case 15: // HAS_TEXT
          return HAS_TEXT;
        case 16: // USER_TEXT
          return USER_TEXT;
        case 17: // LIST_TYPE
          return LIST_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but turns the null for an unknown id into an
      // IllegalArgumentException that names it; id 18, for instance, gives "Field 18 doesn't
      // exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Case-sensitive map lookup: findByName("isPublic") returns IS_PUBLIC, while "ispublic",
      // "IS_PUBLIC" or null return null.
      return byName.get(name);
    }

    /**
     * Wire id and wire name, fixed for each constant by the constructor below and read back
     * through the two getters.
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
  private static final int __CTYPE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, one per primitive field in id order, from 0 for ctype
   * to 9 for listType. Strings, lists and structs need none because null marks them unset.
   */
  private static final int __OLDID_ISSET_ID = 1;
  private static final int __OFFENSIVE_ISSET_ID = 2;
  private static final int __CATEGORY_ISSET_ID = 3;
  private static final int __SUBTYPE_ISSET_ID = 4;
  private static final int __ISPUBLIC_ISSET_ID = 5;
  private static final int __ISEDITABLE_ISSET_ID = 6;
  private static final int __HASDRAWING_ISSET_ID = 7;
  private static final int __HASTEXT_ISSET_ID = 8;
  private static final int __LISTTYPE_ISSET_ID = 9;
  /**
   * Ten of this short's sixteen bits are used. EncodingUtils returns a new value instead of
   * changing its argument, so every presence change reassigns this field. A further primitive
   * field would need a bit id below 16 to fit here.
   */
  private short __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.CTYPE,_Fields.OLDID,_Fields.TITLE,_Fields.TAGS,_Fields.OFFENSIVE,_Fields.CATEGORY,_Fields.SUBTYPE,_Fields.ID,_Fields.USAGE,_Fields.ITEMS,_Fields.IS_PUBLIC,_Fields.INTENTS,_Fields.IS_EDITABLE,_Fields.HAS_DRAWING,_Fields.HAS_TEXT,_Fields.USER_TEXT,_Fields.LIST_TYPE};
  /**
   * Field metadata keyed by _Fields, published read-only so the entries cannot be replaced after
   * class initialization.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in declaration order, which here is wire id order 1 to 17.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CTYPE, new FieldMetaData("ctype", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.OLDID, new FieldMetaData("oldid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // List entries record both the container type and the element type; tags holds strings.
    tmpMap.put(_Fields.TAGS, new FieldMetaData("tags", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.OFFENSIVE, new FieldMetaData("offensive", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CATEGORY, new FieldMetaData("category", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.SUBTYPE, new FieldMetaData("subtype", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // A nested struct is described by its class, so its own metadata can be found from there.
    tmpMap.put(_Fields.USAGE, new FieldMetaData("usage", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ItemUsage.class)));
    // The child element is described by the type name "LogItem" rather than by a StructMetaData
    // holding a class, unlike usage and intents.
    tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT, "LogItem"))));
    tmpMap.put(_Fields.IS_PUBLIC, new FieldMetaData("isPublic", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.INTENTS, new FieldMetaData("intents", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Intent.class))));
    tmpMap.put(_Fields.IS_EDITABLE, new FieldMetaData("isEditable", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.HAS_DRAWING, new FieldMetaData("hasDrawing", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.HAS_TEXT, new FieldMetaData("hasText", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.USER_TEXT, new FieldMetaData("userText", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LIST_TYPE, new FieldMetaData("listType", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map for LogItem.class in FieldMetaData's shared registry. This runs once, when
    // the class initializes, and FieldMetaData.getStructMetaDataMap(LogItem.class) then returns
    // it.
    FieldMetaData.addStructMetaDataMap(LogItem.class, metaDataMap);
  }

  /**
   * A new item has every field unset: the bitfield is 0 and all object fields are null.
   */
  public LogItem() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LogItem(LogItem other) {
    // Copying the bitfield first carries over presence for all ten primitive fields. Their values
    // are then copied whether set or not, so a stale value left by an unset call survives into the
    // copy as well.
    __isset_bitfield = other.__isset_bitfield;
    this.ctype = other.ctype;
    this.oldid = other.oldid;
    if (other.isSetTitle()) {
      // Strings are immutable, so sharing the reference is enough for the copy.
      this.title = other.title;
    }
    if (other.isSetTags()) {
      // A new list holding the same String elements, so adding or removing tags on one copy leaves
      // the other unchanged.
      List<String> __this__tags = new ArrayList<String>();
      for (String other_element : other.tags) {
        __this__tags.add(other_element);
      }
      this.tags = __this__tags;
    }
    this.offensive = other.offensive;
    this.category = other.category;
    this.subtype = other.subtype;
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetUsage()) {
      // ItemUsage's own copy constructor gives the copy a separate usage object.
      this.usage = new ItemUsage(other.usage);
    }
    if (other.isSetItems()) {
      List<LogItem> __this__items = new ArrayList<LogItem>();
      // Both the list and each nested LogItem are new, so changing a child through one copy does
      // not show in the other. Intents below are copied one by one as well.
      for (LogItem other_element : other.items) {
        __this__items.add(new LogItem(other_element));
      }
      this.items = __this__items;
    }
    this.isPublic = other.isPublic;
    if (other.isSetIntents()) {
      List<Intent> __this__intents = new ArrayList<Intent>();
      for (Intent other_element : other.intents) {
        // Each intent is copied on its own, like the children in items above.
        __this__intents.add(new Intent(other_element));
      }
      this.intents = __this__intents;
    }
    this.isEditable = other.isEditable;
    this.hasDrawing = other.hasDrawing;
    this.hasText = other.hasText;
    if (other.isSetUserText()) {
      this.userText = other.userText;
    }
    this.listType = other.listType;
  }

  /**
   * Copies exactly as deeply as the copy constructor, so children in items are copied, not shared
   * with this item.
   */
  public LogItem deepCopy() {
    return new LogItem(this);
  }

  @Override
  public void clear() {
    // Drops presence and zeroes the value for each primitive field, unlike the unset methods,
    // which only drop the bit. After clear the item matches a new LogItem() both in equals and in
    // its raw values.
    setCtypeIsSet(false);
    this.ctype = 0;
    setOldidIsSet(false);
    this.oldid = 0;
    // Object fields go back to null, their unset state. Lists are dropped, not emptied, so a list
    // shared with a caller keeps its contents.
    this.title = null;
    this.tags = null;
    setOffensiveIsSet(false);
    this.offensive = false;
    setCategoryIsSet(false);
    this.category = 0;
    setSubtypeIsSet(false);
    this.subtype = 0;
    this.id = null;
    this.usage = null;
    this.items = null;
    setIsPublicIsSet(false);
    this.isPublic = false;
    this.intents = null;
    setIsEditableIsSet(false);
    this.isEditable = false;
    setHasDrawingIsSet(false);
    this.hasDrawing = false;
    setHasTextIsSet(false);
    this.hasText = false;
    this.userText = null;
    setListTypeIsSet(false);
    this.listType = 0;
  }

  /**
   * Returns the stored byte even when the field is unset, 0 on a new item; isSetCtype tells an
   * unset field from a real 0.
   */
  public byte getCtype() {
    return this.ctype;
  }

  /**
   * Assigns, marks the field set and returns this so calls chain; new LogItem().setCtype((byte)
   * 2).setTitle("x") has exactly ctype and title set.
   */
  public LogItem setCtype(byte ctype) {
    this.ctype = ctype;
    setCtypeIsSet(true);
    return this;
  }

  /**
   * Drops only the presence bit. getCtype still returns the old value, but equals, hashCode,
   * compareTo, toString and the writers ignore it.
   */
  public void unsetCtype() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CTYPE_ISSET_ID);
  }

  /** Returns true if field ctype is set (has been assigned a value) and false otherwise */
  public boolean isSetCtype() {
    return EncodingUtils.testBit(__isset_bitfield, __CTYPE_ISSET_ID);
  }

  /**
   * Passing true marks the current value as set without changing it, so unsetCtype followed by
   * setCtypeIsSet(true) brings the old value back.
   */
  public void setCtypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CTYPE_ISSET_ID, value);
  }

  public int getOldid() {
    return this.oldid;
  }

  public LogItem setOldid(int oldid) {
    this.oldid = oldid;
    setOldidIsSet(true);
    return this;
  }

  public void unsetOldid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OLDID_ISSET_ID);
  }

  /** Returns true if field oldid is set (has been assigned a value) and false otherwise */
  public boolean isSetOldid() {
    return EncodingUtils.testBit(__isset_bitfield, __OLDID_ISSET_ID);
  }

  public void setOldidIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OLDID_ISSET_ID, value);
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * Passing null leaves title unset, the same as unsetTitle.
   */
  public LogItem setTitle(String title) {
    this.title = title;
    return this;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    return this.title != null;
  }

  /**
   * Only false has an effect. true cannot mark a null title as set, since presence of title is
   * just title being non-null.
   */
  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  /**
   * Returns 0 both when tags is unset and when it holds an empty list; isSetTags tells the two
   * apart.
   */
  public int getTagsSize() {
    return (this.tags == null) ? 0 : this.tags.size();
  }

  /**
   * Returns null, not an empty iterator, when tags is unset, so callers must check before looping.
   */
  public java.util.Iterator<String> getTagsIterator() {
    return (this.tags == null) ? null : this.tags.iterator();
  }

  /**
   * Creates the list on first use, so the first add also makes tags set. If setTags was given a
   * list that does not support add, this throws UnsupportedOperationException.
   */
  public void addToTags(String elem) {
    if (this.tags == null) {
      this.tags = new ArrayList<String>();
    }
    this.tags.add(elem);
  }

  public List<String> getTags() {
    return this.tags;
  }

  /**
   * Keeps the caller's list by reference, with no copy; passing null unsets tags.
   */
  public LogItem setTags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  public void unsetTags() {
    this.tags = null;
  }

  /** Returns true if field tags is set (has been assigned a value) and false otherwise */
  public boolean isSetTags() {
    return this.tags != null;
  }

  public void setTagsIsSet(boolean value) {
    if (!value) {
      this.tags = null;
    }
  }

  public boolean isOffensive() {
    return this.offensive;
  }

  public LogItem setOffensive(boolean offensive) {
    // Both true and false count as set, so setOffensive(false) differs from never calling it in
    // equals, hashCode and the wire output, even though isOffensive returns false either way.
    this.offensive = offensive;
    setOffensiveIsSet(true);
    return this;
  }

  public void unsetOffensive() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OFFENSIVE_ISSET_ID);
  }

  /** Returns true if field offensive is set (has been assigned a value) and false otherwise */
  public boolean isSetOffensive() {
    return EncodingUtils.testBit(__isset_bitfield, __OFFENSIVE_ISSET_ID);
  }

  public void setOffensiveIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OFFENSIVE_ISSET_ID, value);
  }

  public byte getCategory() {
    return this.category;
  }

  public LogItem setCategory(byte category) {
    this.category = category;
    setCategoryIsSet(true);
    return this;
  }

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

  public short getSubtype() {
    return this.subtype;
  }

  public LogItem setSubtype(short subtype) {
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

  public String getId() {
    return this.id;
  }

  public LogItem setId(String id) {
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

  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  /**
   * Returns the live nested struct, so changes made through it change this item.
   */
  public ItemUsage getUsage() {
    return this.usage;
  }

  /**
   * Stores the given struct by reference; passing null unsets usage.
   */
  public LogItem setUsage(ItemUsage usage) {
    this.usage = usage;
    return this;
  }

  public void unsetUsage() {
    this.usage = null;
  }

  /** Returns true if field usage is set (has been assigned a value) and false otherwise */
  public boolean isSetUsage() {
    return this.usage != null;
  }

  public void setUsageIsSet(boolean value) {
    if (!value) {
      this.usage = null;
    }
  }

  public int getItemsSize() {
    return (this.items == null) ? 0 : this.items.size();
  }

  public java.util.Iterator<LogItem> getItemsIterator() {
    return (this.items == null) ? null : this.items.iterator();
  }

  /**
   * Stores the child by reference, with no copy. A child added to two parents is shared, and a
   * change to it shows in both.
   */
  public void addToItems(LogItem elem) {
    if (this.items == null) {
      this.items = new ArrayList<LogItem>();
    }
    this.items.add(elem);
  }

  public List<LogItem> getItems() {
    return this.items;
  }

  /**
   * Keeps the caller's list by reference; passing null unsets items and drops every child.
   */
  public LogItem setItems(List<LogItem> items) {
    this.items = items;
    return this;
  }

  public void unsetItems() {
    this.items = null;
  }

  /** Returns true if field items is set (has been assigned a value) and false otherwise */
  public boolean isSetItems() {
    return this.items != null;
  }

  public void setItemsIsSet(boolean value) {
    if (!value) {
      this.items = null;
    }
  }

  /**
   * Returns the stored boolean, which is false both when unset and when set to false.
   */
  public boolean isIsPublic() {
    return this.isPublic;
  }

  public LogItem setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
    setIsPublicIsSet(true);
    return this;
  }

  public void unsetIsPublic() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISPUBLIC_ISSET_ID);
  }

  /** Returns true if field isPublic is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPublic() {
    return EncodingUtils.testBit(__isset_bitfield, __ISPUBLIC_ISSET_ID);
  }

  public void setIsPublicIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISPUBLIC_ISSET_ID, value);
  }

  public int getIntentsSize() {
    return (this.intents == null) ? 0 : this.intents.size();
  }

  public java.util.Iterator<Intent> getIntentsIterator() {
    return (this.intents == null) ? null : this.intents.iterator();
  }

  /**
   * Creates the list on first use, like addToTags, and stores the intent by reference.
   */
  public void addToIntents(Intent elem) {
    if (this.intents == null) {
      this.intents = new ArrayList<Intent>();
    }
    this.intents.add(elem);
  }

  public List<Intent> getIntents() {
    return this.intents;
  }

  public LogItem setIntents(List<Intent> intents) {
    this.intents = intents;
    return this;
  }

  public void unsetIntents() {
    this.intents = null;
  }

  /** Returns true if field intents is set (has been assigned a value) and false otherwise */
  public boolean isSetIntents() {
    return this.intents != null;
  }

  public void setIntentsIsSet(boolean value) {
    if (!value) {
      this.intents = null;
    }
  }

  public boolean isIsEditable() {
    return this.isEditable;
  }

  public LogItem setIsEditable(boolean isEditable) {
    this.isEditable = isEditable;
    setIsEditableIsSet(true);
    return this;
  }

  public void unsetIsEditable() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISEDITABLE_ISSET_ID);
  }

  /** Returns true if field isEditable is set (has been assigned a value) and false otherwise */
  public boolean isSetIsEditable() {
    return EncodingUtils.testBit(__isset_bitfield, __ISEDITABLE_ISSET_ID);
  }

  public void setIsEditableIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISEDITABLE_ISSET_ID, value);
  }

  public boolean isHasDrawing() {
    return this.hasDrawing;
  }

  public LogItem setHasDrawing(boolean hasDrawing) {
    this.hasDrawing = hasDrawing;
    setHasDrawingIsSet(true);
    return this;
  }

  public void unsetHasDrawing() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HASDRAWING_ISSET_ID);
  }

  /** Returns true if field hasDrawing is set (has been assigned a value) and false otherwise */
  public boolean isSetHasDrawing() {
    return EncodingUtils.testBit(__isset_bitfield, __HASDRAWING_ISSET_ID);
  }

  public void setHasDrawingIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASDRAWING_ISSET_ID, value);
  }

  public boolean isHasText() {
    return this.hasText;
  }

  public LogItem setHasText(boolean hasText) {
    this.hasText = hasText;
    setHasTextIsSet(true);
    return this;
  }

  public void unsetHasText() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HASTEXT_ISSET_ID);
  }

  /** Returns true if field hasText is set (has been assigned a value) and false otherwise */
  public boolean isSetHasText() {
    return EncodingUtils.testBit(__isset_bitfield, __HASTEXT_ISSET_ID);
  }

  public void setHasTextIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASTEXT_ISSET_ID, value);
  }

  public String getUserText() {
    return this.userText;
  }

  public LogItem setUserText(String userText) {
    this.userText = userText;
    return this;
  }

  public void unsetUserText() {
    this.userText = null;
  }

  /** Returns true if field userText is set (has been assigned a value) and false otherwise */
  public boolean isSetUserText() {
    return this.userText != null;
  }

  public void setUserTextIsSet(boolean value) {
    if (!value) {
      this.userText = null;
    }
  }

  public int getListType() {
    return this.listType;
  }

  public LogItem setListType(int listType) {
    this.listType = listType;
    setListTypeIsSet(true);
    return this;
  }

  public void unsetListType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LISTTYPE_ISSET_ID);
  }

  /** Returns true if field listType is set (has been assigned a value) and false otherwise */
  public boolean isSetListType() {
    return EncodingUtils.testBit(__isset_bitfield, __LISTTYPE_ISSET_ID);
  }

  public void setListTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LISTTYPE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; anything else is cast to the
   * field's Java type and passed to the typed setter, which also marks it set.
   */
  public void setFieldValue(_Fields field, Object value) {
    // A switch on a null field throws NullPointerException before any case runs.
    switch (field) {
    case CTYPE:
      if (value == null) {
        unsetCtype();
      } else {
        // The value must be a Byte: setFieldValue(CTYPE, 3) autoboxes to Integer and throws
        // ClassCastException, while (byte) 3 works. The other primitive cases need Integer, Short
        // or Boolean the same way.
        setCtype((Byte)value);
      }
      break;

    case OLDID:
      if (value == null) {
        unsetOldid();
      } else {
        setOldid((Integer)value);
      }
      break;

    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        setTitle((String)value);
      }
      break;

    case TAGS:
      if (value == null) {
        unsetTags();
      } else {
        // The list cast is unchecked, so element types are not verified here; a wrong element type
        // surfaces only when the list is used, for example while writing.
        setTags((List<String>)value);
      }
      break;

    case OFFENSIVE:
      if (value == null) {
        unsetOffensive();
      } else {
        setOffensive((Boolean)value);
      }
      break;

    case CATEGORY:
      if (value == null) {
        unsetCategory();
      } else {
        setCategory((Byte)value);
      }
      break;

    case SUBTYPE:
      if (value == null) {
        unsetSubtype();
      } else {
        setSubtype((Short)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case USAGE:
      if (value == null) {
        unsetUsage();
      } else {
        setUsage((ItemUsage)value);
      }
      break;

    case ITEMS:
      if (value == null) {
        unsetItems();
      } else {
        setItems((List<LogItem>)value);
      }
      break;

    case IS_PUBLIC:
      if (value == null) {
        unsetIsPublic();
      } else {
        setIsPublic((Boolean)value);
      }
      break;

    case INTENTS:
      if (value == null) {
        unsetIntents();
      } else {
        setIntents((List<Intent>)value);
      }
      break;

    case IS_EDITABLE:
      if (value == null) {
        unsetIsEditable();
      } else {
        setIsEditable((Boolean)value);
      }
      break;

    case HAS_DRAWING:
      if (value == null) {
        unsetHasDrawing();
      } else {
        setHasDrawing((Boolean)value);
      }
      break;

    case HAS_TEXT:
      if (value == null) {
        unsetHasText();
      } else {
        setHasText((Boolean)value);
      }
      break;

    case USER_TEXT:
      if (value == null) {
        unsetUserText();
      } else {
        setUserText((String)value);
      }
      break;

    case LIST_TYPE:
      if (value == null) {
        unsetListType();
      } else {
        setListType((Integer)value);
      }
      break;

    }
  }

  // Returns field value associated with the requested field
  public Object getFieldValue(_Fields field) {
    // Primitive fields come back boxed even when unset, so a new item yields Byte 0 for CTYPE
    // rather than null; isSet tells the two apart.
    switch (field) {
    case CTYPE:
      return Byte.valueOf(getCtype());

    case OLDID:
      return Integer.valueOf(getOldid());

    case TITLE:
      return getTitle();

    case TAGS:
      // Returns the live list, not a copy.
      return getTags();

    case OFFENSIVE:
      return Boolean.valueOf(isOffensive());

    case CATEGORY:
      return Byte.valueOf(getCategory());

    case SUBTYPE:
      return Short.valueOf(getSubtype());

    case ID:
      return getId();

    case USAGE:
      return getUsage();

    case ITEMS:
      return getItems();

    case IS_PUBLIC:
      return Boolean.valueOf(isIsPublic());

    case INTENTS:
      return getIntents();

    case IS_EDITABLE:
      return Boolean.valueOf(isIsEditable());

    case HAS_DRAWING:
      return Boolean.valueOf(isHasDrawing());

    case HAS_TEXT:
      return Boolean.valueOf(isHasText());

    case USER_TEXT:
      return getUserText();

    case LIST_TYPE:
      return Integer.valueOf(getListType());

    }
    // Reached only by a constant that has no case in the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field gets an IllegalArgumentException here, while getFieldValue and setFieldValue
    // fail on null with the switch's NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CTYPE:
      return isSetCtype();
    case OLDID:
      return isSetOldid();
    case TITLE:
      return isSetTitle();
    case TAGS:
      return isSetTags();
    case OFFENSIVE:
      return isSetOffensive();
    case CATEGORY:
      return isSetCategory();
    case SUBTYPE:
      return isSetSubtype();
    case ID:
      return isSetId();
    case USAGE:
      return isSetUsage();
    case ITEMS:
      return isSetItems();
    case IS_PUBLIC:
      return isSetIsPublic();
    case INTENTS:
      return isSetIntents();
    case IS_EDITABLE:
      return isSetIsEditable();
    case HAS_DRAWING:
      return isSetHasDrawing();
    case HAS_TEXT:
      return isSetHasText();
    case USER_TEXT:
      return isSetUserText();
    case LIST_TYPE:
      return isSetListType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // null and objects of other types are never equal; subclasses pass the instanceof test and go
    // to the typed comparison.
    if (that == null)
      return false;
    if (that instanceof LogItem)
      return this.equals((LogItem)that);
    return false;
  }

  /**
   * For every field: unset on both sides matches whatever raw values remain, set on one side only
   * is a mismatch, and set on both compares values. A new LogItem().setCtype((byte) 3) whose ctype
   * is then unset still equals new LogItem().
   */
  public boolean equals(LogItem that) {
    if (that == null)
      return false;

    // The same presence-then-value pattern repeats for each field in id order, and the first
    // mismatch returns false.
    boolean this_present_ctype = true && this.isSetCtype();
    boolean that_present_ctype = true && that.isSetCtype();
    if (this_present_ctype || that_present_ctype) {
      if (!(this_present_ctype && that_present_ctype))
        return false;
      if (this.ctype != that.ctype)
        return false;
    }

    boolean this_present_oldid = true && this.isSetOldid();
    boolean that_present_oldid = true && that.isSetOldid();
    if (this_present_oldid || that_present_oldid) {
      if (!(this_present_oldid && that_present_oldid))
        return false;
      if (this.oldid != that.oldid)
        return false;
    }

    boolean this_present_title = true && this.isSetTitle();
    boolean that_present_title = true && that.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      // Presence guarantees title is non-null here, so calling equals on it cannot throw.
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_tags = true && this.isSetTags();
    boolean that_present_tags = true && that.isSetTags();
    if (this_present_tags || that_present_tags) {
      if (!(this_present_tags && that_present_tags))
        return false;
      // List equality is order-sensitive: ["a","b"] differs from ["b","a"]. An empty list counts
      // as set, so it differs from an unset tags.
      if (!this.tags.equals(that.tags))
        return false;
    }

    boolean this_present_offensive = true && this.isSetOffensive();
    boolean that_present_offensive = true && that.isSetOffensive();
    if (this_present_offensive || that_present_offensive) {
      if (!(this_present_offensive && that_present_offensive))
        return false;
      if (this.offensive != that.offensive)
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

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_usage = true && this.isSetUsage();
    boolean that_present_usage = true && that.isSetUsage();
    if (this_present_usage || that_present_usage) {
      if (!(this_present_usage && that_present_usage))
        return false;
      // Delegates to ItemUsage.equals for the nested struct.
      if (!this.usage.equals(that.usage))
        return false;
    }

    boolean this_present_items = true && this.isSetItems();
    boolean that_present_items = true && that.isSetItems();
    if (this_present_items || that_present_items) {
      if (!(this_present_items && that_present_items))
        return false;
      // List equality calls LogItem.equals on each pair of children, so the whole subtree is
      // compared.
      if (!this.items.equals(that.items))
        return false;
    }

    boolean this_present_isPublic = true && this.isSetIsPublic();
    boolean that_present_isPublic = true && that.isSetIsPublic();
    if (this_present_isPublic || that_present_isPublic) {
      if (!(this_present_isPublic && that_present_isPublic))
        return false;
      if (this.isPublic != that.isPublic)
        return false;
    }

    boolean this_present_intents = true && this.isSetIntents();
    boolean that_present_intents = true && that.isSetIntents();
    if (this_present_intents || that_present_intents) {
      if (!(this_present_intents && that_present_intents))
        return false;
      // Each intent pair is compared with Intent.equals.
      if (!this.intents.equals(that.intents))
        return false;
    }

    boolean this_present_isEditable = true && this.isSetIsEditable();
    boolean that_present_isEditable = true && that.isSetIsEditable();
    if (this_present_isEditable || that_present_isEditable) {
      if (!(this_present_isEditable && that_present_isEditable))
        return false;
      if (this.isEditable != that.isEditable)
        return false;
    }

    boolean this_present_hasDrawing = true && this.isSetHasDrawing();
    boolean that_present_hasDrawing = true && that.isSetHasDrawing();
    if (this_present_hasDrawing || that_present_hasDrawing) {
      if (!(this_present_hasDrawing && that_present_hasDrawing))
        return false;
      if (this.hasDrawing != that.hasDrawing)
        return false;
    }

    boolean this_present_hasText = true && this.isSetHasText();
    boolean that_present_hasText = true && that.isSetHasText();
    if (this_present_hasText || that_present_hasText) {
      if (!(this_present_hasText && that_present_hasText))
        return false;
      if (this.hasText != that.hasText)
        return false;
    }

    boolean this_present_userText = true && this.isSetUserText();
    boolean that_present_userText = true && that.isSetUserText();
    if (this_present_userText || that_present_userText) {
      if (!(this_present_userText && that_present_userText))
        return false;
      if (!this.userText.equals(that.userText))
        return false;
    }

    boolean this_present_listType = true && this.isSetListType();
    boolean that_present_listType = true && that.isSetListType();
    if (this_present_listType || that_present_listType) {
      if (!(this_present_listType && that_present_listType))
        return false;
      if (this.listType != that.listType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a marker for set or unset and, when set, its value; unset values are never
    // mixed in, so items that are equal also hash alike. For a new LogItem the first step gives
    // 1*8191+524287 = 532478, and the next gives 532478*8191+524287 = 4362051585, which int
    // arithmetic wraps silently to 67084289.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetCtype()) ? 131071 : 524287);
    // The cast sign-extends the byte, so a ctype of -1 adds -1.
    if (isSetCtype())
      hashCode = hashCode * 8191 + (int) (ctype);

    hashCode = hashCode * 8191 + ((isSetOldid()) ? 131071 : 524287);
    if (isSetOldid())
      hashCode = hashCode * 8191 + oldid;

    hashCode = hashCode * 8191 + ((isSetTitle()) ? 131071 : 524287);
    if (isSetTitle())
      hashCode = hashCode * 8191 + title.hashCode();

    hashCode = hashCode * 8191 + ((isSetTags()) ? 131071 : 524287);
    if (isSetTags())
      hashCode = hashCode * 8191 + tags.hashCode();

    hashCode = hashCode * 8191 + ((isSetOffensive()) ? 131071 : 524287);
    // Set booleans reuse the two marker constants, so true and false still hash differently.
    if (isSetOffensive())
      hashCode = hashCode * 8191 + ((offensive) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetCategory()) ? 131071 : 524287);
    if (isSetCategory())
      hashCode = hashCode * 8191 + (int) (category);

    hashCode = hashCode * 8191 + ((isSetSubtype()) ? 131071 : 524287);
    if (isSetSubtype())
      hashCode = hashCode * 8191 + subtype;

    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetUsage()) ? 131071 : 524287);
    if (isSetUsage())
      hashCode = hashCode * 8191 + usage.hashCode();

    hashCode = hashCode * 8191 + ((isSetItems()) ? 131071 : 524287);
    // List.hashCode calls LogItem.hashCode on each child, so the hash covers the whole subtree.
    if (isSetItems())
      hashCode = hashCode * 8191 + items.hashCode();

    hashCode = hashCode * 8191 + ((isSetIsPublic()) ? 131071 : 524287);
    if (isSetIsPublic())
      hashCode = hashCode * 8191 + ((isPublic) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetIntents()) ? 131071 : 524287);
    if (isSetIntents())
      hashCode = hashCode * 8191 + intents.hashCode();

    hashCode = hashCode * 8191 + ((isSetIsEditable()) ? 131071 : 524287);
    if (isSetIsEditable())
      hashCode = hashCode * 8191 + ((isEditable) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetHasDrawing()) ? 131071 : 524287);
    if (isSetHasDrawing())
      hashCode = hashCode * 8191 + ((hasDrawing) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetHasText()) ? 131071 : 524287);
    if (isSetHasText())
      hashCode = hashCode * 8191 + ((hasText) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetUserText()) ? 131071 : 524287);
    if (isSetUserText())
      hashCode = hashCode * 8191 + userText.hashCode();

    hashCode = hashCode * 8191 + ((isSetListType()) ? 131071 : 524287);
    if (isSetListType())
      hashCode = hashCode * 8191 + listType;

    return hashCode;
  }

  @Override
  public int compareTo(LogItem other) {
    // Items of different classes are ordered by class name. A null argument throws
    // NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean orders false before true, so an unset field sorts first; if A leaves ctype unset and
    // B sets it to 3, A.compareTo(B) is negative.
    lastComparison = Boolean.valueOf(isSetCtype()).compareTo(other.isSetCtype());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCtype()) {
      // Values are compared only when this side is set; the presence comparison returned 0 just
      // above, so the other side is set too.
      lastComparison = TBaseHelper.compareTo(this.ctype, other.ctype);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Fields are compared in id order and the first difference decides. Items with oldid 5 and 9
    // order by oldid alone, whatever their titles hold.
    lastComparison = Boolean.valueOf(isSetOldid()).compareTo(other.isSetOldid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOldid()) {
      lastComparison = TBaseHelper.compareTo(this.oldid, other.oldid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTags()).compareTo(other.isSetTags());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTags()) {
      // TBaseHelper orders the two tag lists; this runs only when both are set.
      lastComparison = TBaseHelper.compareTo(this.tags, other.tags);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOffensive()).compareTo(other.isSetOffensive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffensive()) {
      lastComparison = TBaseHelper.compareTo(this.offensive, other.offensive);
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
    lastComparison = Boolean.valueOf(isSetUsage()).compareTo(other.isSetUsage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsage()) {
      lastComparison = TBaseHelper.compareTo(this.usage, other.usage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItems()).compareTo(other.isSetItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItems()) {
      // Children are ordered through TBaseHelper, which compares LogItem elements through this
      // same compareTo, so nesting is followed.
      lastComparison = TBaseHelper.compareTo(this.items, other.items);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsPublic()).compareTo(other.isSetIsPublic());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsPublic()) {
      lastComparison = TBaseHelper.compareTo(this.isPublic, other.isPublic);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIntents()).compareTo(other.isSetIntents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIntents()) {
      lastComparison = TBaseHelper.compareTo(this.intents, other.intents);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsEditable()).compareTo(other.isSetIsEditable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsEditable()) {
      lastComparison = TBaseHelper.compareTo(this.isEditable, other.isEditable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasDrawing()).compareTo(other.isSetHasDrawing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasDrawing()) {
      lastComparison = TBaseHelper.compareTo(this.hasDrawing, other.hasDrawing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasText()).compareTo(other.isSetHasText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasText()) {
      lastComparison = TBaseHelper.compareTo(this.hasText, other.hasText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserText()).compareTo(other.isSetUserText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserText()) {
      lastComparison = TBaseHelper.compareTo(this.userText, other.userText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetListType()).compareTo(other.isSetListType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetListType()) {
      lastComparison = TBaseHelper.compareTo(this.listType, other.listType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Returns 0 only when every field has the same presence on both sides and every set field has
    // equal values, which matches equals.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Uses the same id lookup as the enum, so ids outside 1 to 17 give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Chooses the format from the protocol. Reading assigns only the fields found in the input and
    // resets nothing, so on a reused item absent fields keep their earlier values.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // The scheme picked here validates and then writes only the set fields.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the set fields, in id order, joined by ", ". An item with ctype 2 and title "x"
    // prints as LogItem(ctype:2, title:x), and a new item prints as LogItem().
    StringBuilder sb = new StringBuilder("LogItem(");
    // Tracks whether a field has been written yet, so the separator goes only between entries.
    boolean first = true;

    if (isSetCtype()) {
      sb.append("ctype:");
      sb.append(this.ctype);
      first = false;
    }
    if (isSetOldid()) {
      if (!first) sb.append(", ");
      sb.append("oldid:");
      sb.append(this.oldid);
      first = false;
    }
    if (isSetTitle()) {
      if (!first) sb.append(", ");
      sb.append("title:");
      if (this.title == null) {
        sb.append("null");
      } else {
        sb.append(this.title);
      }
      first = false;
    }
    if (isSetTags()) {
      if (!first) sb.append(", ");
      sb.append("tags:");
      if (this.tags == null) {
        sb.append("null");
      } else {
        sb.append(this.tags);
      }
      first = false;
    }
    if (isSetOffensive()) {
      if (!first) sb.append(", ");
      sb.append("offensive:");
      sb.append(this.offensive);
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
    if (isSetUsage()) {
      if (!first) sb.append(", ");
      sb.append("usage:");
      if (this.usage == null) {
        sb.append("null");
      } else {
        sb.append(this.usage);
      }
      first = false;
    }
    if (isSetItems()) {
      if (!first) sb.append(", ");
      sb.append("items:");
      if (this.items == null) {
        sb.append("null");
      } else {
        // List.toString calls each child's toString, so children print nested inside the brackets.
        sb.append(this.items);
      }
      first = false;
    }
    if (isSetIsPublic()) {
      if (!first) sb.append(", ");
      sb.append("isPublic:");
      sb.append(this.isPublic);
      first = false;
    }
    if (isSetIntents()) {
      if (!first) sb.append(", ");
      sb.append("intents:");
      if (this.intents == null) {
        sb.append("null");
      } else {
        sb.append(this.intents);
      }
      first = false;
    }
    if (isSetIsEditable()) {
      if (!first) sb.append(", ");
      sb.append("isEditable:");
      sb.append(this.isEditable);
      first = false;
    }
    if (isSetHasDrawing()) {
      if (!first) sb.append(", ");
      sb.append("hasDrawing:");
      sb.append(this.hasDrawing);
      first = false;
    }
    if (isSetHasText()) {
      if (!first) sb.append(", ");
      sb.append("hasText:");
      sb.append(this.hasText);
      first = false;
    }
    if (isSetUserText()) {
      if (!first) sb.append(", ");
      sb.append("userText:");
      if (this.userText == null) {
        sb.append("null");
      } else {
        sb.append(this.userText);
      }
      first = false;
    }
    if (isSetListType()) {
      if (!first) sb.append(", ");
      sb.append("listType:");
      sb.append(this.listType);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so the only check is passed on to usage when it is present; read calls
   * this after the whole struct is in, and the standard writer calls it before anything is
   * written.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (usage != null) {
      usage.validate();
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization of this item writes the compact-protocol encoding to the stream, and a
      // TException is wrapped in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java serialization doesn't run the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      // Reads the compact-protocol encoding that writeObject wrote, so the two methods must use
      // the same protocol.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class LogItemStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call hands back a new standard scheme.
     */
    public LogItemStandardScheme getScheme() {
      return new LogItemStandardScheme();
    }
  }

  /**
   * Tagged format: each set field is sent with its id and wire type, and a STOP marker ends the
   * struct, so readers can skip fields they do not know.
   */
  private static class LogItemStandardScheme extends StandardScheme<LogItem> {

    public void read(TProtocol iprot, LogItem struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers one at a time until the STOP marker; the order of fields in the
        // input does not matter.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatches on the wire id. A known id with an unexpected wire type is skipped, so that
        // field keeps whatever it held before the read.
        switch (schemeField.id) {
          case 1: // CTYPE
            if (schemeField.type == TType.BYTE) {
              struct.ctype = iprot.readByte();
              // The value goes straight into the field, not through the setter, so the presence
              // bit has to be set here as well.
              struct.setCtypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // OLDID
            if (schemeField.type == TType.I32) {
              struct.oldid = iprot.readI32();
              struct.setOldidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TITLE
            if (schemeField.type == TType.STRING) {
              struct.title = iprot.readString();
              // Marking true has no effect for a string field; title counts as set because the
              // assignment above made it non-null.
              struct.setTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TAGS
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element count, which pre-sizes the ArrayList; each
                // element is then read as a string.
                TList _list12 = iprot.readListBegin();
                // The new list replaces any earlier one, so if the tags field arrives twice, only
                // the last copy is kept.
                struct.tags = new ArrayList<String>(_list12.size);
                for (int _i13 = 0; _i13 < _list12.size; ++_i13)
                {
                  String _elem14;
                  _elem14 = iprot.readString();
                  struct.tags.add(_elem14);
                }
                iprot.readListEnd();
              }
              struct.setTagsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // OFFENSIVE
            if (schemeField.type == TType.BOOL) {
              struct.offensive = iprot.readBool();
              struct.setOffensiveIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CATEGORY
            if (schemeField.type == TType.BYTE) {
              struct.category = iprot.readByte();
              struct.setCategoryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SUBTYPE
            if (schemeField.type == TType.I16) {
              struct.subtype = iprot.readI16();
              struct.setSubtypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ID
            if (schemeField.type == TType.STRING) {
              struct.id = iprot.readString();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // USAGE
            if (schemeField.type == TType.STRUCT) {
              // A fresh ItemUsage reads its own fields from the same protocol, then control
              // returns here for the next field of this struct.
              struct.usage = new ItemUsage();
              struct.usage.read(iprot);
              struct.setUsageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ITEMS
            if (schemeField.type == TType.LIST) {
              {
                TList _list15 = iprot.readListBegin();
                struct.items = new ArrayList<LogItem>(_list15.size);
                for (int _i16 = 0; _i16 < _list15.size; ++_i16)
                {
                  LogItem _elem17;
                  // Each child is a new LogItem read through its own read, which picks the scheme
                  // again, so the call depth follows the nesting depth of the input.
                  _elem17 = new LogItem();
                  _elem17.read(iprot);
                  struct.items.add(_elem17);
                }
                iprot.readListEnd();
              }
              struct.setItemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // IS_PUBLIC
            if (schemeField.type == TType.BOOL) {
              struct.isPublic = iprot.readBool();
              struct.setIsPublicIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // INTENTS
            if (schemeField.type == TType.LIST) {
              {
                TList _list18 = iprot.readListBegin();
                struct.intents = new ArrayList<Intent>(_list18.size);
                for (int _i19 = 0; _i19 < _list18.size; ++_i19)
                {
                  Intent _elem20;
                  _elem20 = new Intent();
                  _elem20.read(iprot);
                  struct.intents.add(_elem20);
                }
                iprot.readListEnd();
              }
              struct.setIntentsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // IS_EDITABLE
            if (schemeField.type == TType.BOOL) {
              struct.isEditable = iprot.readBool();
              struct.setIsEditableIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // HAS_DRAWING
            if (schemeField.type == TType.BOOL) {
              struct.hasDrawing = iprot.readBool();
              struct.setHasDrawingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // HAS_TEXT
            if (schemeField.type == TType.BOOL) {
              struct.hasText = iprot.readBool();
              struct.setHasTextIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // USER_TEXT
            if (schemeField.type == TType.STRING) {
              struct.userText = iprot.readString();
              struct.setUserTextIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // LIST_TYPE
            if (schemeField.type == TType.I32) {
              struct.listType = iprot.readI32();
              struct.setListTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids with no case here are skipped by type, so input holding fields this class does
            // not know can still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, whether kept or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after every field is in, so a failure still leaves the fields read so
      // far on the item.
      struct.validate();
    }

    public void write(TProtocol oprot, LogItem struct) throws TException {
      // Validating first means a failing usage check throws before any byte of this struct is
      // written.
      struct.validate();

      // Fields go out in id order and only when set, so an unset field produces no bytes at all.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetCtype()) {
        oprot.writeFieldBegin(CTYPE_FIELD_DESC);
        oprot.writeByte(struct.ctype);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOldid()) {
        oprot.writeFieldBegin(OLDID_FIELD_DESC);
        oprot.writeI32(struct.oldid);
        oprot.writeFieldEnd();
      }
      if (struct.title != null) {
        if (struct.isSetTitle()) {
          oprot.writeFieldBegin(TITLE_FIELD_DESC);
          oprot.writeString(struct.title);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tags != null) {
        if (struct.isSetTags()) {
          oprot.writeFieldBegin(TAGS_FIELD_DESC);
          {
            // The list header carries the element type and count, which the reader uses for the
            // loop bound.
            oprot.writeListBegin(new TList(TType.STRING, struct.tags.size()));
            for (String _iter21 : struct.tags)
            {
              oprot.writeString(_iter21);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetOffensive()) {
        oprot.writeFieldBegin(OFFENSIVE_FIELD_DESC);
        oprot.writeBool(struct.offensive);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCategory()) {
        oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
        oprot.writeByte(struct.category);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSubtype()) {
        oprot.writeFieldBegin(SUBTYPE_FIELD_DESC);
        oprot.writeI16(struct.subtype);
        oprot.writeFieldEnd();
      }
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.usage != null) {
        if (struct.isSetUsage()) {
          oprot.writeFieldBegin(USAGE_FIELD_DESC);
          struct.usage.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.items != null) {
        if (struct.isSetItems()) {
          oprot.writeFieldBegin(ITEMS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.items.size()));
            for (LogItem _iter22 : struct.items)
            {
              // Each child writes itself through the same path, recursively. The items must form a
              // tree: an item reachable from its own items would make this recursion never end.
              _iter22.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsPublic()) {
        oprot.writeFieldBegin(IS_PUBLIC_FIELD_DESC);
        oprot.writeBool(struct.isPublic);
        oprot.writeFieldEnd();
      }
      if (struct.intents != null) {
        if (struct.isSetIntents()) {
          oprot.writeFieldBegin(INTENTS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.intents.size()));
            for (Intent _iter23 : struct.intents)
            {
              _iter23.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsEditable()) {
        oprot.writeFieldBegin(IS_EDITABLE_FIELD_DESC);
        oprot.writeBool(struct.isEditable);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHasDrawing()) {
        oprot.writeFieldBegin(HAS_DRAWING_FIELD_DESC);
        oprot.writeBool(struct.hasDrawing);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHasText()) {
        oprot.writeFieldBegin(HAS_TEXT_FIELD_DESC);
        oprot.writeBool(struct.hasText);
        oprot.writeFieldEnd();
      }
      if (struct.userText != null) {
        if (struct.isSetUserText()) {
          oprot.writeFieldBegin(USER_TEXT_FIELD_DESC);
          oprot.writeString(struct.userText);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetListType()) {
        oprot.writeFieldBegin(LIST_TYPE_FIELD_DESC);
        oprot.writeI32(struct.listType);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it the reader would take the next
      // bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class LogItemTupleSchemeFactory implements SchemeFactory {
    /**
     * Each call hands back a new tuple scheme.
     */
    public LogItemTupleScheme getScheme() {
      return new LogItemTupleScheme();
    }
  }

  /**
   * Compact format with no field ids or wire types: a 17-bit presence set, then the values of the
   * set fields in id order. Writer and reader must share the same field list and order, because
   * nothing in the bytes names a field.
   */
  private static class LogItemTupleScheme extends TupleScheme<LogItem> {

    @Override
    public void write(TProtocol prot, LogItem struct) throws TException {
      // scheme() sends every protocol that is not standard here, and this cast needs it to be a
      // TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i + 1; an item with only ctype and title set gives bits
      // 0 and 2.
      BitSet optionals = new BitSet();
      if (struct.isSetCtype()) {
        optionals.set(0);
      }
      if (struct.isSetOldid()) {
        optionals.set(1);
      }
      if (struct.isSetTitle()) {
        optionals.set(2);
      }
      if (struct.isSetTags()) {
        optionals.set(3);
      }
      if (struct.isSetOffensive()) {
        optionals.set(4);
      }
      if (struct.isSetCategory()) {
        optionals.set(5);
      }
      if (struct.isSetSubtype()) {
        optionals.set(6);
      }
      if (struct.isSetId()) {
        optionals.set(7);
      }
      if (struct.isSetUsage()) {
        optionals.set(8);
      }
      if (struct.isSetItems()) {
        optionals.set(9);
      }
      if (struct.isSetIsPublic()) {
        optionals.set(10);
      }
      if (struct.isSetIntents()) {
        optionals.set(11);
      }
      if (struct.isSetIsEditable()) {
        optionals.set(12);
      }
      if (struct.isSetHasDrawing()) {
        optionals.set(13);
      }
      if (struct.isSetHasText()) {
        optionals.set(14);
      }
      if (struct.isSetUserText()) {
        optionals.set(15);
      }
      if (struct.isSetListType()) {
        optionals.set(16);
      }
      // All 17 bits are written, so the reader must ask for the same count to stay in step.
      oprot.writeBitSet(optionals, 17);
      // Values follow in the same order as the bits, and only for bits that are set.
      if (struct.isSetCtype()) {
        oprot.writeByte(struct.ctype);
      }
      if (struct.isSetOldid()) {
        oprot.writeI32(struct.oldid);
      }
      if (struct.isSetTitle()) {
        oprot.writeString(struct.title);
      }
      if (struct.isSetTags()) {
        {
          // A list is sent as an I32 count followed by its elements, with no element type.
          oprot.writeI32(struct.tags.size());
          for (String _iter24 : struct.tags)
          {
            oprot.writeString(_iter24);
          }
        }
      }
      if (struct.isSetOffensive()) {
        oprot.writeBool(struct.offensive);
      }
      if (struct.isSetCategory()) {
        oprot.writeByte(struct.category);
      }
      if (struct.isSetSubtype()) {
        oprot.writeI16(struct.subtype);
      }
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetUsage()) {
        // The nested struct writes itself through its own write, which picks its scheme from the
        // same protocol.
        struct.usage.write(oprot);
      }
      if (struct.isSetItems()) {
        {
          oprot.writeI32(struct.items.size());
          for (LogItem _iter25 : struct.items)
          {
            // Each child writes itself in the same tuple layout, recursively.
            _iter25.write(oprot);
          }
        }
      }
      if (struct.isSetIsPublic()) {
        oprot.writeBool(struct.isPublic);
      }
      if (struct.isSetIntents()) {
        {
          oprot.writeI32(struct.intents.size());
          for (Intent _iter26 : struct.intents)
          {
            _iter26.write(oprot);
          }
        }
      }
      if (struct.isSetIsEditable()) {
        oprot.writeBool(struct.isEditable);
      }
      if (struct.isSetHasDrawing()) {
        oprot.writeBool(struct.hasDrawing);
      }
      if (struct.isSetHasText()) {
        oprot.writeBool(struct.hasText);
      }
      if (struct.isSetUserText()) {
        oprot.writeString(struct.userText);
      }
      if (struct.isSetListType()) {
        oprot.writeI32(struct.listType);
      }
    }

    @Override
    public void read(TProtocol prot, LogItem struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 17-bit presence set; each set bit then consumes exactly one value in the order
      // the writer used.
      BitSet incoming = iprot.readBitSet(17);
      // Only fields whose bits are set get assigned; the others keep whatever the item held before
      // the read.
      if (incoming.get(0)) {
        struct.ctype = iprot.readByte();
        struct.setCtypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.oldid = iprot.readI32();
        struct.setOldidIsSet(true);
      }
      if (incoming.get(2)) {
        struct.title = iprot.readString();
        struct.setTitleIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The element count comes straight from the input, and the element type is fixed here
          // because the tuple layout carries none.
          TList _list27 = new TList(TType.STRING, iprot.readI32());
          struct.tags = new ArrayList<String>(_list27.size);
          for (int _i28 = 0; _i28 < _list27.size; ++_i28)
          {
            String _elem29;
            _elem29 = iprot.readString();
            struct.tags.add(_elem29);
          }
        }
        struct.setTagsIsSet(true);
      }
      if (incoming.get(4)) {
        struct.offensive = iprot.readBool();
        struct.setOffensiveIsSet(true);
      }
      if (incoming.get(5)) {
        struct.category = iprot.readByte();
        struct.setCategoryIsSet(true);
      }
      if (incoming.get(6)) {
        struct.subtype = iprot.readI16();
        struct.setSubtypeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.usage = new ItemUsage();
        struct.usage.read(iprot);
        struct.setUsageIsSet(true);
      }
      if (incoming.get(9)) {
        {
          TList _list30 = new TList(TType.STRUCT, iprot.readI32());
          struct.items = new ArrayList<LogItem>(_list30.size);
          for (int _i31 = 0; _i31 < _list30.size; ++_i31)
          {
            LogItem _elem32;
            _elem32 = new LogItem();
            // Each child reads its own tuple-encoded fields before the next child starts.
            _elem32.read(iprot);
            struct.items.add(_elem32);
          }
        }
        struct.setItemsIsSet(true);
      }
      if (incoming.get(10)) {
        struct.isPublic = iprot.readBool();
        struct.setIsPublicIsSet(true);
      }
      if (incoming.get(11)) {
        {
          TList _list33 = new TList(TType.STRUCT, iprot.readI32());
          struct.intents = new ArrayList<Intent>(_list33.size);
          for (int _i34 = 0; _i34 < _list33.size; ++_i34)
          {
            Intent _elem35;
            _elem35 = new Intent();
            _elem35.read(iprot);
            struct.intents.add(_elem35);
          }
        }
        struct.setIntentsIsSet(true);
      }
      if (incoming.get(12)) {
        struct.isEditable = iprot.readBool();
        struct.setIsEditableIsSet(true);
      }
      if (incoming.get(13)) {
        struct.hasDrawing = iprot.readBool();
        struct.setHasDrawingIsSet(true);
      }
      if (incoming.get(14)) {
        struct.hasText = iprot.readBool();
        struct.setHasTextIsSet(true);
      }
      if (incoming.get(15)) {
        struct.userText = iprot.readString();
        struct.setUserTextIsSet(true);
      }
      if (incoming.get(16)) {
        struct.listType = iprot.readI32();
        struct.setListTypeIsSet(true);
      }
    }
  }

  // Any scheme other than the standard one falls back to the tuple scheme.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // The factory is asked for a scheme on every call, so each read or write, including each
    // nested child, gets its own scheme object.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

}
