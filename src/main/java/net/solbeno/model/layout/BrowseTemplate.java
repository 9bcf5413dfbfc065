/*
 * Holds a template for showing a browse view: a layout enum, its parameter struct, a default item
 * template, item templates keyed by int, a decorator string and a list of extra decorator strings,
 * and carries them through Thrift and Java serialization. Each field counts as set exactly when it
 * is non-null, so every isSet, unset and setIsSet method works only off nullness and there is no
 * separate flag state. Reading and writing go through scheme(), which picks a field-tagged
 * standard scheme or a compact tuple scheme led by a presence bitset, and both schemes handle the
 * fields in id order 1 to 6. The copy constructor copies the nested structs, and equals, hashCode
 * and compareTo all walk the fields in that same order, treating unset as different from any set
 * value.
 */
package net.solbeno.model.layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class BrowseTemplate implements Serializable, Cloneable, Comparable<BrowseTemplate>, TBase<BrowseTemplate, BrowseTemplate._Fields> {
  /**
   * Wire descriptors for the struct and its six fields; each id and type here must match the
   * _Fields ids, the metadata below and the case labels in the standard read loop, or reads would
   * skip or misfile fields.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BrowseTemplate");
  private static final TField BROWSE_LAYOUT_FIELD_DESC = new TField("browseLayout", TType.I32, (short)1);
  private static final TField BROWSE_LAYOUT_PARAMS_FIELD_DESC = new TField("browseLayoutParams", TType.STRUCT, (short)2);
  private static final TField DEFAULT_ITEM_TEMPLATE_FIELD_DESC = new TField("defaultItemTemplate", TType.STRUCT, (short)3);
  private static final TField ITEM_TEMPLATES_FIELD_DESC = new TField("itemTemplates", TType.MAP, (short)4);
  private static final TField DECORATOR_FIELD_DESC = new TField("decorator", TType.STRING, (short)5);
  private static final TField EXTRA_DECORATOR_PARAMS_FIELD_DESC = new TField("extraDecoratorParams", TType.LIST, (short)6);

  /**
   * One factory per scheme, shared by all instances; scheme() picks between them on each read or
   * write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new BrowseTemplateStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new BrowseTemplateTupleSchemeFactory();

  /**
   * Each field is optional and null means unset, so a getter returning null and isSetX returning
   * false always agree.
   */
  private BrowseLayout browseLayout; // optional
  private BrowseLayoutParams browseLayoutParams; // optional
  private ItemTemplate defaultItemTemplate; // optional
  private Map<Integer,ItemTemplate> itemTemplates; // optional
  private String decorator; // optional
  private List<String> extraDecoratorParams; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see BrowseLayout
     */
    BROWSE_LAYOUT((short)1, "browseLayout"),
    BROWSE_LAYOUT_PARAMS((short)2, "browseLayoutParams"),
    DEFAULT_ITEM_TEMPLATE((short)3, "defaultItemTemplate"),
    ITEM_TEMPLATES((short)4, "itemTemplates"),
    DECORATOR((short)5, "decorator"),
    EXTRA_DECORATOR_PARAMS((short)6, "extraDecoratorParams");

    /**
     * Name-to-constant index filled once in the static block below from each constant's field
     * name, so findByName costs one hash lookup.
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
      // Maps a wire field id to its constant; any id outside 1 to 6 gives null, which callers such
      // as fieldForId pass on unchanged.
      switch(fieldId) {
        case 1: // BROWSE_LAYOUT
          return BROWSE_LAYOUT;
        case 2: // BROWSE_LAYOUT_PARAMS
          return BROWSE_LAYOUT_PARAMS;
        case 3: // DEFAULT_ITEM_TEMPLATE
          return DEFAULT_ITEM_TEMPLATE;
        case 4: // ITEM_TEMPLATES
          return ITEM_TEMPLATES;
        case 5: // DECORATOR
          return DECORATOR;
        case 6: // EXTRA_DECORATOR_PARAMS
          return EXTRA_DECORATOR_PARAMS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id, for example 7, ends in an IllegalArgumentException that
      // names the id instead of returning null.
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

    /**
     * The numeric wire id and the field name each constant was built with; both are fixed at
     * construction.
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

  private static final _Fields optionals[] = {_Fields.BROWSE_LAYOUT,_Fields.BROWSE_LAYOUT_PARAMS,_Fields.DEFAULT_ITEM_TEMPLATE,_Fields.ITEM_TEMPLATES,_Fields.DECORATOR,_Fields.EXTRA_DECORATOR_PARAMS};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Builds per-field metadata in an EnumMap keyed by _Fields, marking all six fields OPTIONAL
    // and recording their value types, including the i32 keys and struct values of the map and the
    // string elements of the list.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BROWSE_LAYOUT, new FieldMetaData("browseLayout", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, BrowseLayout.class)));
    tmpMap.put(_Fields.BROWSE_LAYOUT_PARAMS, new FieldMetaData("browseLayoutParams", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BrowseLayoutParams.class)));
    // ItemTemplate is described by type name through FieldValueMetaData rather than by class
    // through StructMetaData, unlike BrowseLayoutParams above.
    tmpMap.put(_Fields.DEFAULT_ITEM_TEMPLATE, new FieldMetaData("defaultItemTemplate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "ItemTemplate")));
    tmpMap.put(_Fields.ITEM_TEMPLATES, new FieldMetaData("itemTemplates", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.I32), 
            new FieldValueMetaData(TType.STRUCT, "ItemTemplate"))));
    tmpMap.put(_Fields.DECORATOR, new FieldMetaData("decorator", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXTRA_DECORATOR_PARAMS, new FieldMetaData("extraDecoratorParams", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    // The map is wrapped read-only before publishing and registered with FieldMetaData under this
    // class, so other code can look up the field metadata by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BrowseTemplate.class, metaDataMap);
  }

  /**
   * Leaves all six fields null, so a new instance has nothing set and writes only an empty struct.
   */
  public BrowseTemplate() {
  }

  /**
   * Performs a copy on <i>other</i>; the item templates inside the map are copied as well.
   */
  public BrowseTemplate(BrowseTemplate other) {
    // The enum value is assigned directly, so the copy and the source hold the same constant.
    if (other.isSetBrowseLayout()) {
      this.browseLayout = other.browseLayout;
    }
    if (other.isSetBrowseLayoutParams()) {
      // The nested params struct goes through its own copy constructor, so the two instances do
      // not share it.
      this.browseLayoutParams = new BrowseLayoutParams(other.browseLayoutParams);
    }
    if (other.isSetDefaultItemTemplate()) {
      this.defaultItemTemplate = new ItemTemplate(other.defaultItemTemplate);
    }
    if (other.isSetItemTemplates()) {
      // The new map is sized from the source size, and each key is reused as the same Integer
      // while each value is copied.
      Map<Integer,ItemTemplate> __this__itemTemplates = new HashMap<Integer,ItemTemplate>(other.itemTemplates.size());
      for (Map.Entry<Integer, ItemTemplate> other_element : other.itemTemplates.entrySet()) {

        Integer other_element_key = other_element.getKey();
        ItemTemplate other_element_value = other_element.getValue();

        Integer __this__itemTemplates_copy_key = other_element_key;

        // A null value in the source map stays null in the copy instead of being passed to the
        // ItemTemplate copy constructor.
        ItemTemplate __this__itemTemplates_copy_value = (other_element_value == null) ? null : new ItemTemplate(other_element_value);

        __this__itemTemplates.put(__this__itemTemplates_copy_key, __this__itemTemplates_copy_value);
      }
      this.itemTemplates = __this__itemTemplates;
    }
    if (other.isSetDecorator()) {
      this.decorator = other.decorator;
    }
    if (other.isSetExtraDecoratorParams()) {
      // The list is copied into a new ArrayList so adding or removing on one instance does not
      // change the other; the String elements themselves are shared.
      List<String> __this__extraDecoratorParams = new ArrayList<String>(other.extraDecoratorParams);
      this.extraDecoratorParams = __this__extraDecoratorParams;
    }
  }

  /**
   * This is as deep as the copy constructor, so item templates in the map are copied, not shared
   * with this struct.
   */
  public BrowseTemplate deepCopy() {
    return new BrowseTemplate(this);
  }

  @Override
  public void clear() {
    // Setting all six fields to null returns the struct to the same unset state a new instance
    // starts in.
    this.browseLayout = null;
    this.browseLayoutParams = null;
    this.defaultItemTemplate = null;
    this.itemTemplates = null;
    this.decorator = null;
    this.extraDecoratorParams = null;
  }

  /**
   * 
   * @see BrowseLayout
   */
  public BrowseLayout getBrowseLayout() {
    return this.browseLayout;
  }

  /**
   * 
   * @see BrowseLayout
   */
  public BrowseTemplate setBrowseLayout(BrowseLayout browseLayout) {
    // Stores the value as given; passing null leaves the field unset. Returns this so setters can
    // be chained.
    this.browseLayout = browseLayout;
    return this;
  }

  public void unsetBrowseLayout() {
    this.browseLayout = null;
  }

  /** Returns true if field browseLayout is set (has been assigned a value) and false otherwise */
  public boolean isSetBrowseLayout() {
    return this.browseLayout != null;
  }

  /**
   * Only false has an effect, by nulling the field; true changes nothing, because being set
   * follows only from a non-null value, so the read paths that call this with true rely on having
   * assigned the field first.
   */
  public void setBrowseLayoutIsSet(boolean value) {
    if (!value) {
      this.browseLayout = null;
    }
  }

  public BrowseLayoutParams getBrowseLayoutParams() {
    return this.browseLayoutParams;
  }

  /**
   * The reference is kept as passed, with no copy, so later changes to that params object show
   * through this struct.
   */
  public BrowseTemplate setBrowseLayoutParams(BrowseLayoutParams browseLayoutParams) {
    this.browseLayoutParams = browseLayoutParams;
    return this;
  }

  public void unsetBrowseLayoutParams() {
    this.browseLayoutParams = null;
  }

  /** Returns true if field browseLayoutParams is set (has been assigned a value) and false otherwise */
  public boolean isSetBrowseLayoutParams() {
    return this.browseLayoutParams != null;
  }

  public void setBrowseLayoutParamsIsSet(boolean value) {
    if (!value) {
      this.browseLayoutParams = null;
    }
  }

  public ItemTemplate getDefaultItemTemplate() {
    return this.defaultItemTemplate;
  }

  public BrowseTemplate setDefaultItemTemplate(ItemTemplate defaultItemTemplate) {
    this.defaultItemTemplate = defaultItemTemplate;
    return this;
  }

  public void unsetDefaultItemTemplate() {
    this.defaultItemTemplate = null;
  }

  /** Returns true if field defaultItemTemplate is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultItemTemplate() {
    return this.defaultItemTemplate != null;
  }

  public void setDefaultItemTemplateIsSet(boolean value) {
    if (!value) {
      this.defaultItemTemplate = null;
    }
  }

  /**
   * An unset map counts as size 0, the same as an empty map, so this size alone cannot tell unset
   * from set-but-empty.
   */
  public int getItemTemplatesSize() {
    return (this.itemTemplates == null) ? 0 : this.itemTemplates.size();
  }

  /**
   * Creates an empty HashMap on the first put so the field becomes set; an existing key, for
   * example 3, has its template replaced.
   */
  public void putToItemTemplates(int key, ItemTemplate val) {
    if (this.itemTemplates == null) {
      this.itemTemplates = new HashMap<Integer,ItemTemplate>();
    }
    this.itemTemplates.put(key, val);
  }

  /**
   * Returns the live map, or null when unset; changes made through it change this struct directly.
   */
  public Map<Integer,ItemTemplate> getItemTemplates() {
    return this.itemTemplates;
  }

  /**
   * The caller's map is stored without copying, so this struct and the caller share it from then
   * on.
   */
  public BrowseTemplate setItemTemplates(Map<Integer,ItemTemplate> itemTemplates) {
    this.itemTemplates = itemTemplates;
    return this;
  }

  public void unsetItemTemplates() {
    this.itemTemplates = null;
  }

  /** Returns true if field itemTemplates is set (has been assigned a value) and false otherwise */
  public boolean isSetItemTemplates() {
    return this.itemTemplates != null;
  }

  public void setItemTemplatesIsSet(boolean value) {
    if (!value) {
      this.itemTemplates = null;
    }
  }

  public String getDecorator() {
    return this.decorator;
  }

  public BrowseTemplate setDecorator(String decorator) {
    this.decorator = decorator;
    return this;
  }

  public void unsetDecorator() {
    this.decorator = null;
  }

  /** Returns true if field decorator is set (has been assigned a value) and false otherwise */
  public boolean isSetDecorator() {
    return this.decorator != null;
  }

  public void setDecoratorIsSet(boolean value) {
    if (!value) {
      this.decorator = null;
    }
  }

  public int getExtraDecoratorParamsSize() {
    return (this.extraDecoratorParams == null) ? 0 : this.extraDecoratorParams.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<String> getExtraDecoratorParamsIterator() {
    return (this.extraDecoratorParams == null) ? null : this.extraDecoratorParams.iterator();
  }

  /**
   * Builds an empty ArrayList on the first add, which also marks the field set; each call appends,
   * so duplicates are kept in order.
   */
  public void addToExtraDecoratorParams(String elem) {
    if (this.extraDecoratorParams == null) {
      this.extraDecoratorParams = new ArrayList<String>();
    }
    this.extraDecoratorParams.add(elem);
  }

  public List<String> getExtraDecoratorParams() {
    return this.extraDecoratorParams;
  }

  public BrowseTemplate setExtraDecoratorParams(List<String> extraDecoratorParams) {
    this.extraDecoratorParams = extraDecoratorParams;
    return this;
  }

  public void unsetExtraDecoratorParams() {
    this.extraDecoratorParams = null;
  }

  /** Returns true if field extraDecoratorParams is set (has been assigned a value) and false otherwise */
  public boolean isSetExtraDecoratorParams() {
    return this.extraDecoratorParams != null;
  }

  public void setExtraDecoratorParamsIsSet(boolean value) {
    if (!value) {
      this.extraDecoratorParams = null;
    }
  }

  /**
   * Generic setter keyed by field: a null value unsets the field, and any other value is cast to
   * the field's type, so a value of the wrong type ends in a ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BROWSE_LAYOUT:
      if (value == null) {
        unsetBrowseLayout();
      } else {
        setBrowseLayout((BrowseLayout)value);
      }
      break;

    case BROWSE_LAYOUT_PARAMS:
      if (value == null) {
        unsetBrowseLayoutParams();
      } else {
        setBrowseLayoutParams((BrowseLayoutParams)value);
      }
      break;

    case DEFAULT_ITEM_TEMPLATE:
      if (value == null) {
        unsetDefaultItemTemplate();
      } else {
        setDefaultItemTemplate((ItemTemplate)value);
      }
      break;

    case ITEM_TEMPLATES:
      if (value == null) {
        unsetItemTemplates();
      } else {
        // This cast checks only that the value is a Map; its key and value types are not checked
        // here, so mismatched entries surface later, such as when the map is written.
        setItemTemplates((Map<Integer,ItemTemplate>)value);
      }
      break;

    case DECORATOR:
      if (value == null) {
        unsetDecorator();
      } else {
        setDecorator((String)value);
      }
      break;

    case EXTRA_DECORATOR_PARAMS:
      if (value == null) {
        unsetExtraDecoratorParams();
      } else {
        setExtraDecoratorParams((List<String>)value);
      }
      break;

    }
  }

  /**
   * Generic getter that forwards to the typed getter, so an unset field comes back as null rather
   * than throwing.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BROWSE_LAYOUT:
      return getBrowseLayout();

    case BROWSE_LAYOUT_PARAMS:
      return getBrowseLayoutParams();

    case DEFAULT_ITEM_TEMPLATE:
      return getDefaultItemTemplate();

    case ITEM_TEMPLATES:
      return getItemTemplates();

    case DECORATOR:
      return getDecorator();

    case EXTRA_DECORATOR_PARAMS:
      return getExtraDecoratorParams();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch; otherwise the
    // answer is the matching non-null check.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BROWSE_LAYOUT:
      return isSetBrowseLayout();
    case BROWSE_LAYOUT_PARAMS:
      return isSetBrowseLayoutParams();
    case DEFAULT_ITEM_TEMPLATE:
      return isSetDefaultItemTemplate();
    case ITEM_TEMPLATES:
      return isSetItemTemplates();
    case DECORATOR:
      return isSetDecorator();
    case EXTRA_DECORATOR_PARAMS:
      return isSetExtraDecoratorParams();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BrowseTemplate)
      return this.equals((BrowseTemplate)that);
    return false;
  }

  /**
   * Fields are checked in id order; the first one that differs in presence or in value ends the
   * check with false.
   */
  public boolean equals(BrowseTemplate that) {
    if (that == null)
      return false;

    boolean this_present_browseLayout = true && this.isSetBrowseLayout();
    boolean that_present_browseLayout = true && that.isSetBrowseLayout();
    // If neither side has the field it counts as equal and is skipped; if only one side has it,
    // they differ.
    if (this_present_browseLayout || that_present_browseLayout) {
      if (!(this_present_browseLayout && that_present_browseLayout))
        return false;
      if (!this.browseLayout.equals(that.browseLayout))
        return false;
    }

    boolean this_present_browseLayoutParams = true && this.isSetBrowseLayoutParams();
    boolean that_present_browseLayoutParams = true && that.isSetBrowseLayoutParams();
    if (this_present_browseLayoutParams || that_present_browseLayoutParams) {
      if (!(this_present_browseLayoutParams && that_present_browseLayoutParams))
        return false;
      if (!this.browseLayoutParams.equals(that.browseLayoutParams))
        return false;
    }

    boolean this_present_defaultItemTemplate = true && this.isSetDefaultItemTemplate();
    boolean that_present_defaultItemTemplate = true && that.isSetDefaultItemTemplate();
    if (this_present_defaultItemTemplate || that_present_defaultItemTemplate) {
      if (!(this_present_defaultItemTemplate && that_present_defaultItemTemplate))
        return false;
      if (!this.defaultItemTemplate.equals(that.defaultItemTemplate))
        return false;
    }

    boolean this_present_itemTemplates = true && this.isSetItemTemplates();
    boolean that_present_itemTemplates = true && that.isSetItemTemplates();
    if (this_present_itemTemplates || that_present_itemTemplates) {
      if (!(this_present_itemTemplates && that_present_itemTemplates))
        return false;
      // Map equality compares key-value pairs regardless of iteration order, so two maps built in
      // different insertion orders still match.
      if (!this.itemTemplates.equals(that.itemTemplates))
        return false;
    }

    boolean this_present_decorator = true && this.isSetDecorator();
    boolean that_present_decorator = true && that.isSetDecorator();
    if (this_present_decorator || that_present_decorator) {
      if (!(this_present_decorator && that_present_decorator))
        return false;
      if (!this.decorator.equals(that.decorator))
        return false;
    }

    boolean this_present_extraDecoratorParams = true && this.isSetExtraDecoratorParams();
    boolean that_present_extraDecoratorParams = true && that.isSetExtraDecoratorParams();
    if (this_present_extraDecoratorParams || that_present_extraDecoratorParams) {
      if (!(this_present_extraDecoratorParams && that_present_extraDecoratorParams))
        return false;
      if (!this.extraDecoratorParams.equals(that.extraDecoratorParams))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field first mixes in one of two constants for set or unset, then its value when set, so
    // unset and set fields never blend. For a set layout with value v the first steps give
    // 1*8191+131071 = 139262, then 139262*8191 + v = 1140695042 + v; later steps wrap around in
    // int arithmetic.
    hashCode = hashCode * 8191 + ((isSetBrowseLayout()) ? 131071 : 524287);
    if (isSetBrowseLayout())
      hashCode = hashCode * 8191 + browseLayout.getValue();

    hashCode = hashCode * 8191 + ((isSetBrowseLayoutParams()) ? 131071 : 524287);
    if (isSetBrowseLayoutParams())
      hashCode = hashCode * 8191 + browseLayoutParams.hashCode();

    hashCode = hashCode * 8191 + ((isSetDefaultItemTemplate()) ? 131071 : 524287);
    if (isSetDefaultItemTemplate())
      hashCode = hashCode * 8191 + defaultItemTemplate.hashCode();

    hashCode = hashCode * 8191 + ((isSetItemTemplates()) ? 131071 : 524287);
    if (isSetItemTemplates())
      hashCode = hashCode * 8191 + itemTemplates.hashCode();

    hashCode = hashCode * 8191 + ((isSetDecorator()) ? 131071 : 524287);
    if (isSetDecorator())
      hashCode = hashCode * 8191 + decorator.hashCode();

    hashCode = hashCode * 8191 + ((isSetExtraDecoratorParams()) ? 131071 : 524287);
    if (isSetExtraDecoratorParams())
      hashCode = hashCode * 8191 + extraDecoratorParams.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(BrowseTemplate other) {
    // When the runtime classes differ, the order falls back to comparing class names, so no field
    // is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value, and Boolean orders false before true, so an instance
    // without a field sorts before one that has it. For example, if every earlier field matches
    // and only the other instance has a decorator, this returns a negative number.
    lastComparison = Boolean.valueOf(isSetBrowseLayout()).compareTo(other.isSetBrowseLayout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBrowseLayout()) {
      lastComparison = TBaseHelper.compareTo(this.browseLayout, other.browseLayout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBrowseLayoutParams()).compareTo(other.isSetBrowseLayoutParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBrowseLayoutParams()) {
      lastComparison = TBaseHelper.compareTo(this.browseLayoutParams, other.browseLayoutParams);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultItemTemplate()).compareTo(other.isSetDefaultItemTemplate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultItemTemplate()) {
      lastComparison = TBaseHelper.compareTo(this.defaultItemTemplate, other.defaultItemTemplate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemTemplates()).compareTo(other.isSetItemTemplates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemTemplates()) {
      lastComparison = TBaseHelper.compareTo(this.itemTemplates, other.itemTemplates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDecorator()).compareTo(other.isSetDecorator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDecorator()) {
      lastComparison = TBaseHelper.compareTo(this.decorator, other.decorator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtraDecoratorParams()).compareTo(other.isSetExtraDecoratorParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtraDecoratorParams()) {
      lastComparison = TBaseHelper.compareTo(this.extraDecoratorParams, other.extraDecoratorParams);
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
   * Delegates to whichever scheme scheme() picks for this protocol; the scheme fills the fields of
   * this instance in place.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Only set fields are printed, each as name:value, and the first printed field gets no leading
   * comma; an instance with nothing set prints as BrowseTemplate().
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BrowseTemplate(");
    boolean first = true;

    if (isSetBrowseLayout()) {
      sb.append("browseLayout:");
      if (this.browseLayout == null) {
        sb.append("null");
      } else {
        sb.append(this.browseLayout);
      }
      first = false;
    }
    if (isSetBrowseLayoutParams()) {
      if (!first) sb.append(", ");
      sb.append("browseLayoutParams:");
      if (this.browseLayoutParams == null) {
        sb.append("null");
      } else {
        sb.append(this.browseLayoutParams);
      }
      first = false;
    }
    if (isSetDefaultItemTemplate()) {
      if (!first) sb.append(", ");
      sb.append("defaultItemTemplate:");
      if (this.defaultItemTemplate == null) {
        sb.append("null");
      } else {
        sb.append(this.defaultItemTemplate);
      }
      first = false;
    }
    if (isSetItemTemplates()) {
      if (!first) sb.append(", ");
      sb.append("itemTemplates:");
      if (this.itemTemplates == null) {
        sb.append("null");
      } else {
        sb.append(this.itemTemplates);
      }
      first = false;
    }
    if (isSetDecorator()) {
      if (!first) sb.append(", ");
      sb.append("decorator:");
      if (this.decorator == null) {
        sb.append("null");
      } else {
        sb.append(this.decorator);
      }
      first = false;
    }
    if (isSetExtraDecoratorParams()) {
      if (!first) sb.append(", ");
      sb.append("extraDecoratorParams:");
      if (this.extraDecoratorParams == null) {
        sb.append("null");
      } else {
        sb.append(this.extraDecoratorParams);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the nested params struct has its own validate called; all six fields are optional, so
   * none is required here.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (browseLayoutParams != null) {
      browseLayoutParams.validate();
    }
  }

  /**
   * Java serialization writes this struct as Thrift compact-protocol bytes straight onto the
   * object stream, and any TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject by reading compact-protocol bytes back into this instance, so the two must
   * stay in step.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class BrowseTemplateStandardSchemeFactory implements SchemeFactory {
    public BrowseTemplateStandardScheme getScheme() {
      return new BrowseTemplateStandardScheme();
    }
  }

  private static class BrowseTemplateStandardScheme extends StandardScheme<BrowseTemplate> {

    /**
     * Reads tagged fields until a STOP marker. Each field is accepted only when both its id and
     * wire type match; anything else is skipped, so unknown or mistyped fields are dropped, not
     * rejected.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, BrowseTemplate struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BROWSE_LAYOUT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The i32 wire value is turned into the enum through findByValue before being
              // stored.
              struct.browseLayout = net.solbeno.model.layout.BrowseLayout.findByValue(iprot.readI32());
              struct.setBrowseLayoutIsSet(true);
            } else { 
              // A known id that arrives with an unexpected wire type is skipped by type so the
              // rest of the stream stays aligned.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BROWSE_LAYOUT_PARAMS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.browseLayoutParams = new BrowseLayoutParams();
              struct.browseLayoutParams.read(iprot);
              struct.setBrowseLayoutParamsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DEFAULT_ITEM_TEMPLATE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.defaultItemTemplate = new ItemTemplate();
              struct.defaultItemTemplate.read(iprot);
              struct.setDefaultItemTemplateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEM_TEMPLATES
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                // The map is created at twice the announced entry count before the entries are
                // read.
                struct.itemTemplates = new HashMap<Integer,ItemTemplate>(2*map.size);
                for (int i = 0; i < map.size; ++i)
                {
                  int key;
                  ItemTemplate value;
                  key = iprot.readI32();
                  value = new ItemTemplate();
                  value.read(iprot);
                  // Each entry is a key followed by a full nested template; if a key repeats, the
                  // later template replaces the earlier one.
                  struct.itemTemplates.put(key, value);
                }
                iprot.readMapEnd();
              }
              struct.setItemTemplatesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DECORATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.decorator = iprot.readString();
              struct.setDecoratorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EXTRA_DECORATOR_PARAMS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.extraDecoratorParams = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.extraDecoratorParams.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setExtraDecoratorParamsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 1 to 6 are skipped by their wire type, so data carrying extra fields
          // still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after all fields are in, so the nested params are checked on the
      // finished struct.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, BrowseTemplate struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a failing params struct stops the write
      // with no partial output from this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields are emitted only when non-null and in id order; unset fields leave no bytes, and
      // the reader then leaves them null.
      if (struct.browseLayout != null) {
        if (struct.isSetBrowseLayout()) {
          oprot.writeFieldBegin(BROWSE_LAYOUT_FIELD_DESC);
          oprot.writeI32(struct.browseLayout.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.browseLayoutParams != null) {
        if (struct.isSetBrowseLayoutParams()) {
          oprot.writeFieldBegin(BROWSE_LAYOUT_PARAMS_FIELD_DESC);
          struct.browseLayoutParams.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.defaultItemTemplate != null) {
        if (struct.isSetDefaultItemTemplate()) {
          oprot.writeFieldBegin(DEFAULT_ITEM_TEMPLATE_FIELD_DESC);
          struct.defaultItemTemplate.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.itemTemplates != null) {
        if (struct.isSetItemTemplates()) {
          oprot.writeFieldBegin(ITEM_TEMPLATES_FIELD_DESC);
          {
            // The map header records i32 keys, struct values and the entry count, and each key is
            // followed by its template; entries come out in the HashMap's iteration order.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRUCT, struct.itemTemplates.size()));
            for (Map.Entry<Integer, ItemTemplate> entry : struct.itemTemplates.entrySet())
            {
              oprot.writeI32(entry.getKey());
              entry.getValue().write(oprot);
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.decorator != null) {
        if (struct.isSetDecorator()) {
          oprot.writeFieldBegin(DECORATOR_FIELD_DESC);
          oprot.writeString(struct.decorator);
          oprot.writeFieldEnd();
        }
      }
      if (struct.extraDecoratorParams != null) {
        if (struct.isSetExtraDecoratorParams()) {
          oprot.writeFieldBegin(EXTRA_DECORATOR_PARAMS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.extraDecoratorParams.size()));
            for (String param : struct.extraDecoratorParams)
            {
              oprot.writeString(param);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field list; the standard read loop depends on it to leave its
      // loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BrowseTemplateTupleSchemeFactory implements SchemeFactory {
    public BrowseTemplateTupleScheme getScheme() {
      return new BrowseTemplateTupleScheme();
    }
  }

  private static class BrowseTemplateTupleScheme extends TupleScheme<BrowseTemplate> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, BrowseTemplate struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // One presence bit per field, bit 0 for id 1 up to bit 5 for id 6, lets the tuple form skip
      // field headers entirely.
      BitSet optionals = new BitSet();
      if (struct.isSetBrowseLayout()) {
        optionals.set(0);
      }
      if (struct.isSetBrowseLayoutParams()) {
        optionals.set(1);
      }
      if (struct.isSetDefaultItemTemplate()) {
        optionals.set(2);
      }
      if (struct.isSetItemTemplates()) {
        optionals.set(3);
      }
      if (struct.isSetDecorator()) {
        optionals.set(4);
      }
      if (struct.isSetExtraDecoratorParams()) {
        optionals.set(5);
      }
      // Exactly 6 bits are written, and the reader must ask for the same 6. For example, with only
      // decorator and the extra params set, bits 4 and 5 are on, followed by just a string, a
      // count and the strings.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetBrowseLayout()) {
        oprot.writeI32(struct.browseLayout.getValue());
      }
      if (struct.isSetBrowseLayoutParams()) {
        struct.browseLayoutParams.write(oprot);
      }
      if (struct.isSetDefaultItemTemplate()) {
        struct.defaultItemTemplate.write(oprot);
      }
      if (struct.isSetItemTemplates()) {
        {
          // The map is written as a bare i32 count and then key, template pairs, with no type
          // header, so the reader must already know the layout.
          oprot.writeI32(struct.itemTemplates.size());
          for (Map.Entry<Integer, ItemTemplate> entry : struct.itemTemplates.entrySet())
          {
            oprot.writeI32(entry.getKey());
            entry.getValue().write(oprot);
          }
        }
      }
      if (struct.isSetDecorator()) {
        oprot.writeString(struct.decorator);
      }
      if (struct.isSetExtraDecoratorParams()) {
        {
          oprot.writeI32(struct.extraDecoratorParams.size());
          for (String param : struct.extraDecoratorParams)
          {
            oprot.writeString(param);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, BrowseTemplate struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 6-bit mask the writer sent, then reads each present field in the same order
      // the writer wrote it; changing the order on one side alone would misread every later field.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.browseLayout = net.solbeno.model.layout.BrowseLayout.findByValue(iprot.readI32());
        struct.setBrowseLayoutIsSet(true);
      }
      if (incoming.get(1)) {
        struct.browseLayoutParams = new BrowseLayoutParams();
        struct.browseLayoutParams.read(iprot);
        struct.setBrowseLayoutParamsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.defaultItemTemplate = new ItemTemplate();
        struct.defaultItemTemplate.read(iprot);
        struct.setDefaultItemTemplateIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The entry count comes from a plain i32, and the key and value types are filled in here
          // because the tuple form never sends them.
          org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.itemTemplates = new HashMap<Integer,ItemTemplate>(2*map.size);
          for (int i = 0; i < map.size; ++i)
          {
            int key;
            ItemTemplate value;
            key = iprot.readI32();
            value = new ItemTemplate();
            value.read(iprot);
            struct.itemTemplates.put(key, value);
          }
        }
        struct.setItemTemplatesIsSet(true);
      }
      if (incoming.get(4)) {
        struct.decorator = iprot.readString();
        struct.setDecoratorIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // The list length also arrives as a plain i32, and the element type is supplied here
          // rather than read.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.extraDecoratorParams = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.extraDecoratorParams.add(elem);
          }
        }
        struct.setExtraDecoratorParamsIsSet(true);
      }
    }
  }

  /**
   * A protocol that reports StandardScheme as its scheme gets the tagged scheme; every other
   * protocol gets the tuple scheme, whose methods then cast the protocol to TTupleProtocol.
   */
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
