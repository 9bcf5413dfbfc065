/*
 * Holds one logged event as a Thrift struct of nineteen optional fields and converts it to and
 * from Thrift protocols. Primitive fields record presence in a shared flag byte, while reference
 * fields count as present only when non-null. The equals, hashCode, compareTo and toString methods
 * and both wire formats go by that presence rather than by raw stored values. Serialization runs
 * through read and write, which pick either a tagged field-by-field scheme or a tuple scheme that
 * begins with a 19-bit presence mask. Java serialization is routed through the compact protocol,
 * and the tagged read and write both call validate on nested structs.
 */
package net.solbeno.log;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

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
 * A logged event. type is an EventType value and platform a Platform value, both as bytes.
 */
public class Event implements java.io.Serializable, Cloneable, Comparable<Event>, TBase<Event, Event._Fields> {
  /**
   * The tagged write passes this descriptor to writeStructBegin; its name is the label the
   * protocol sees for the whole struct.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Event");

  /**
   * Each descriptor pairs a field name, a wire type and a field id. The tagged write emits them as
   * field headers. Their ids must match the case labels in the tagged read and in
   * _Fields.findByThriftId, or a value written under one id would be read back into another field
   * or skipped.
   */
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.BYTE, (short)1);
  private static final TField REQID_FIELD_DESC = new TField("reqid", TType.I32, (short)2);
  private static final TField ZID_FIELD_DESC = new TField("zid", TType.STRING, (short)3);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)4);
  private static final TField RAWTIMESTAMP_FIELD_DESC = new TField("rawtimestamp", TType.I64, (short)5);
  private static final TField PLATFORM_FIELD_DESC = new TField("platform", TType.BYTE, (short)6);
  /**
   * Struct-typed descriptors such as client tell a tagged reader to expect a nested struct. The
   * tagged read checks for TType.STRUCT before it builds a Client, so a header with another type
   * under id 7 is skipped.
   */
  private static final TField CLIENT_FIELD_DESC = new TField("client", TType.STRUCT, (short)7);
  private static final TField USER_FIELD_DESC = new TField("user", TType.STRUCT, (short)8);
  private static final TField EXPERIMENT_FIELD_DESC = new TField("experiment", TType.STRING, (short)9);
  private static final TField ITEM_FIELD_DESC = new TField("item", TType.STRUCT, (short)10);
  private static final TField TARGET_FIELD_DESC = new TField("target", TType.STRUCT, (short)11);
  private static final TField CLICK_FIELD_DESC = new TField("click", TType.STRUCT, (short)12);
  private static final TField PARAMS_FIELD_DESC = new TField("params", TType.STRUCT, (short)13);
  /**
   * The shown descriptor is typed LIST; the element type, STRUCT, is carried separately in the
   * list header that the tagged write emits.
   */
  private static final TField SHOWN_FIELD_DESC = new TField("shown", TType.LIST, (short)14);
  private static final TField STARTUP_FIELD_DESC = new TField("startup", TType.STRUCT, (short)15);
  private static final TField SESSION_INFO_FIELD_DESC = new TField("sessionInfo", TType.STRUCT, (short)16);
  private static final TField TIME_SINCE_PARENT_FIELD_DESC = new TField("timeSinceParent", TType.I32, (short)17);
  private static final TField REFERRER_SOURCE_FIELD_DESC = new TField("referrerSource", TType.STRING, (short)18);
  private static final TField REFERRER_CAMPAIGN_FIELD_DESC = new TField("referrerCampaign", TType.STRING, (short)19);

  /**
   * The scheme method picks one of these two factories for each read or write call. Each getScheme
   * call returns a new scheme object.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new EventStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new EventTupleSchemeFactory();

  /**
   * A primitive field defaults to zero, so a zero here is ambiguous on its own. Presence comes
   * from the matching bit in __isset_bitfield, which is why isSetType, not the stored value,
   * decides whether type is written or compared.
   */
  private byte type; // optional
  private int reqid; // optional
  /**
   * A reference field such as zid has no bit: it counts as set exactly when it is non-null, so
   * assigning null is the same as unsetting it.
   */
  private String zid; // optional
  private long timestamp; // optional
  private long rawtimestamp; // optional
  private byte platform; // optional
  /**
   * Nested struct fields hold the object passed to their setter. Changes a caller makes to that
   * object later show through this event, including in equals, hashCode and the bytes that write
   * emits.
   */
  private Client client; // optional
  private User user; // optional
  private String experiment; // optional
  private LogItem item; // optional
  private LogItem target; // optional
  private ClickInfo click; // optional
  private SearchParams params; // optional
  /**
   * The list is held by reference: setShown stores the caller's list and getShown returns it.
   * Adding to or removing from it therefore changes this event directly.
   */
  private List<LogItem> shown; // optional
  private StartupInfo startup; // optional
  private SessionInfo sessionInfo; // optional
  /**
   * The third of the three int or long timing values, with its own presence bit at position 5 even
   * though its field id is 17.
   */
  private int timeSinceParent; // optional
  private String referrerSource; // optional
  private String referrerCampaign; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The constants are declared in field-id order 1 to 19. EnumMap and ordinal order follow that
     * declaration order, so metaDataMap iterates fields in id order.
     */
    TYPE((short)1, "type"),
    REQID((short)2, "reqid"),
    ZID((short)3, "zid"),
    TIMESTAMP((short)4, "timestamp"),
    RAWTIMESTAMP((short)5, "rawtimestamp"),
    PLATFORM((short)6, "platform"),
    CLIENT((short)7, "client"),
    USER((short)8, "user"),
    EXPERIMENT((short)9, "experiment"),
    ITEM((short)10, "item"),
    TARGET((short)11, "target"),
    CLICK((short)12, "click"),
    PARAMS((short)13, "params"),
    SHOWN((short)14, "shown"),
    STARTUP((short)15, "startup"),
    SESSION_INFO((short)16, "sessionInfo"),
    TIME_SINCE_PARENT((short)17, "timeSinceParent"),
    REFERRER_SOURCE((short)18, "referrerSource"),
    REFERRER_CAMPAIGN((short)19, "referrerCampaign");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire field id to its constant with a plain switch. Any id outside 1 to 19, for
      // example 20 or 0, falls to the default and yields null. fieldForId returns that null
      // unchanged to its caller.
      switch(fieldId) {
        case 1: // TYPE
          return TYPE;
        case 2: // REQID
          return REQID;
        case 3: // ZID
          return ZID;
        case 4: // TIMESTAMP
          return TIMESTAMP;
        case 5: // RAWTIMESTAMP
          return RAWTIMESTAMP;
        case 6: // PLATFORM
          return PLATFORM;
        case 7: // CLIENT
          return CLIENT;
        case 8: // USER
          return USER;
        case 9: // EXPERIMENT
          return EXPERIMENT;
        case 10: // ITEM
          return ITEM;
        case 11: // TARGET
          return TARGET;
        case 12: // CLICK
          return CLICK;
        case 13: // PARAMS
          return PARAMS;
        case 14: // SHOWN
          return SHOWN;
        case 15: // STARTUP
          return STARTUP;
        case 16: // SESSION_INFO
          return SESSION_INFO;
        case 17: // TIME_SINCE_PARENT
          return TIME_SINCE_PARENT;
        case 18: // REFERRER_SOURCE
          return REFERRER_SOURCE;
        case 19: // REFERRER_CAMPAIGN
          return REFERRER_CAMPAIGN;
        default:
          return null;
      }
    }

    /**
     * Holds the same short id used in the matching TField descriptor; getThriftFieldId hands it to
     * library code that works with fields generically.
     */
    private final short _thriftId;
    /**
     * The name string is the one used in the descriptors, the metadata and toString, for example
     * "sessionInfo" for SESSION_INFO.
     */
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
  private static final int __TYPE_ISSET_ID = 0;
  /**
   * Each primitive field owns one bit position, 0 to 5, in __isset_bitfield. TIMESINCEPARENT takes
   * bit 5 although its field id is 17, because only primitives get bits. These positions stay in
   * memory. Neither wire scheme nor writeObject stores this byte directly; each derives its own
   * flags through the isSet methods.
   */
  private static final int __REQID_ISSET_ID = 1;
  private static final int __TIMESTAMP_ISSET_ID = 2;
  private static final int __RAWTIMESTAMP_ISSET_ID = 3;
  private static final int __PLATFORM_ISSET_ID = 4;
  private static final int __TIMESINCEPARENT_ISSET_ID = 5;
  /**
   * One byte is enough for the six flags. For example, after setType and setTimestamp on a new
   * event, bits 0 and 2 are on and the byte equals 5. Clearing type with unsetType leaves 4.
   */
  private byte __isset_bitfield = 0;
  /**
   * Public, unmodifiable, and keyed by _Fields. Library code can look up each field's name,
   * requirement level and value type here without reflection on the class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order. The order of the put calls below
    // therefore does not affect iteration order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.REQID, new FieldMetaData("reqid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ZID, new FieldMetaData("zid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.RAWTIMESTAMP, new FieldMetaData("rawtimestamp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PLATFORM, new FieldMetaData("platform", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    // StructMetaData records the nested struct's class, so tools walking metadata can descend into
    // Client and so on. Plain FieldValueMetaData covers only scalar wire types such as BYTE or
    // STRING.
    tmpMap.put(_Fields.CLIENT, new FieldMetaData("client", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Client.class)));
    tmpMap.put(_Fields.USER, new FieldMetaData("user", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, User.class)));
    tmpMap.put(_Fields.EXPERIMENT, new FieldMetaData("experiment", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM, new FieldMetaData("item", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, LogItem.class)));
    tmpMap.put(_Fields.TARGET, new FieldMetaData("target", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, LogItem.class)));
    tmpMap.put(_Fields.CLICK, new FieldMetaData("click", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ClickInfo.class)));
    tmpMap.put(_Fields.PARAMS, new FieldMetaData("params", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchParams.class)));
    // For shown, ListMetaData wraps an element description. It says the list holds LogItem
    // structs, matching the STRUCT element type written in the list header.
    tmpMap.put(_Fields.SHOWN, new FieldMetaData("shown", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, LogItem.class))));
    tmpMap.put(_Fields.STARTUP, new FieldMetaData("startup", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, StartupInfo.class)));
    tmpMap.put(_Fields.SESSION_INFO, new FieldMetaData("sessionInfo", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SessionInfo.class)));
    tmpMap.put(_Fields.TIME_SINCE_PARENT, new FieldMetaData("timeSinceParent", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.REFERRER_SOURCE, new FieldMetaData("referrerSource", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REFERRER_CAMPAIGN, new FieldMetaData("referrerCampaign", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // The map is wrapped as unmodifiable before it is published. Callers of metaDataMap then get
    // an exception rather than a silent change if they try to alter it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in the library-wide registry under Event.class. The static block runs once
    // when the class is first initialised, so this happens once per class loader.
    FieldMetaData.addStructMetaDataMap(Event.class, metaDataMap);
  }

  /**
   * A new event has every field unset: the flag byte is zero and all references are null. Both
   * schemes' read methods fill an instance made this way.
   */
  public Event() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Event(Event other) {
    // The whole flag byte is copied at once, so each primitive field keeps its presence state. The
    // primitive values below are then copied unconditionally. That does no harm, because an unset
    // field's value is ignored wherever presence matters.
    __isset_bitfield = other.__isset_bitfield;
    this.type = other.type;
    this.reqid = other.reqid;
    // Strings are immutable, so this copy shares the String object rather than building a new one.
    if (other.isSetZid()) {
      this.zid = other.zid;
    }
    this.timestamp = other.timestamp;
    this.rawtimestamp = other.rawtimestamp;
    this.platform = other.platform;
    if (other.isSetClient()) {
      // A new Client is built from the other's instead of sharing the same Client object. The same
      // pattern follows for each nested struct below.
      this.client = new Client(other.client);
    }
    if (other.isSetUser()) {
      this.user = new User(other.user);
    }
    if (other.isSetExperiment()) {
      this.experiment = other.experiment;
    }
    if (other.isSetItem()) {
      this.item = new LogItem(other.item);
    }
    if (other.isSetTarget()) {
      this.target = new LogItem(other.target);
    }
    if (other.isSetClick()) {
      this.click = new ClickInfo(other.click);
    }
    if (other.isSetParams()) {
      this.params = new SearchParams(other.params);
    }
    if (other.isSetShown()) {
      // The list is rebuilt with capacity presized to the source size. Each element is passed to
      // the LogItem copy constructor in order, so the new list has the same length and order but
      // its own list object. If other.shown is null, this.shown stays null and the field stays
      // unset.
      List<LogItem> __this__shown = new ArrayList<LogItem>(other.shown.size());
      for (LogItem other_element : other.shown) {
        __this__shown.add(new LogItem(other_element));
      }
      this.shown = __this__shown;
    }
    if (other.isSetStartup()) {
      this.startup = new StartupInfo(other.startup);
    }
    if (other.isSetSessionInfo()) {
      this.sessionInfo = new SessionInfo(other.sessionInfo);
    }
    this.timeSinceParent = other.timeSinceParent;
    if (other.isSetReferrerSource()) {
      this.referrerSource = other.referrerSource;
    }
    if (other.isSetReferrerCampaign()) {
      this.referrerCampaign = other.referrerCampaign;
    }
  }

  /**
   * Returns a new, independent Event through the copy constructor above. Its type matches the
   * TBase contract.
   */
  public Event deepCopy() {
    return new Event(this);
  }

  @Override
  public void clear() {
    // Each primitive field has its presence bit cleared and its value zeroed. Reference fields are
    // set to null, which also unsets them. After clear, an event equals a freshly constructed one
    // and writes no fields.
    setTypeIsSet(false);
    this.type = 0;
    setReqidIsSet(false);
    this.reqid = 0;
    this.zid = null;
    setTimestampIsSet(false);
    this.timestamp = 0;
    setRawtimestampIsSet(false);
    this.rawtimestamp = 0;
    setPlatformIsSet(false);
    this.platform = 0;
    this.client = null;
    this.user = null;
    this.experiment = null;
    this.item = null;
    this.target = null;
    this.click = null;
    this.params = null;
    this.shown = null;
    this.startup = null;
    this.sessionInfo = null;
    setTimeSinceParentIsSet(false);
    this.timeSinceParent = 0;
    this.referrerSource = null;
    this.referrerCampaign = null;
  }

  /**
   * Returns the stored byte even when type is unset. That is 0 on a new event, or the last value
   * after unsetType, so callers should test isSetType first.
   */
  public byte getType() {
    return this.type;
  }

  /**
   * Stores the value and sets bit 0, then returns this so calls can be chained. For example, new
   * Event().setType((byte)1).setReqid(7) leaves both fields set and the flag byte at 3.
   */
  public Event setType(byte type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared; the stored byte stays. Because equals, hashCode, compareTo,
   * toString and both writers check the bit, the leftover value has no effect.
   */
  public void unsetType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return EncodingUtils.testBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  /**
   * Calling this with true marks type present without touching the value, so a later write emits
   * whatever byte is stored. The readers call it right after assigning the field.
   */
  public void setTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPE_ISSET_ID, value);
  }

  public int getReqid() {
    return this.reqid;
  }

  /**
   * The same value-plus-bit pattern as setType, using bit 1. For example, setReqid(0) still makes
   * reqid present, and it is then written as 0.
   */
  public Event setReqid(int reqid) {
    this.reqid = reqid;
    setReqidIsSet(true);
    return this;
  }

  public void unsetReqid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REQID_ISSET_ID);
  }

  /** Returns true if field reqid is set (has been assigned a value) and false otherwise */
  public boolean isSetReqid() {
    return EncodingUtils.testBit(__isset_bitfield, __REQID_ISSET_ID);
  }

  public void setReqidIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REQID_ISSET_ID, value);
  }

  public String getZid() {
    return this.zid;
  }

  /**
   * There is no presence bit for zid: a non-null argument makes it set, and setZid(null) has the
   * same effect as unsetZid.
   */
  public Event setZid(String zid) {
    this.zid = zid;
    return this;
  }

  public void unsetZid() {
    this.zid = null;
  }

  /** Returns true if field zid is set (has been assigned a value) and false otherwise */
  public boolean isSetZid() {
    return this.zid != null;
  }

  /**
   * Passing true does nothing, because a reference field only becomes present through a non-null
   * assignment. Passing false nulls the field. The readers call this with true after assigning,
   * where it has no further effect.
   */
  public void setZidIsSet(boolean value) {
    if (!value) {
      this.zid = null;
    }
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Uses bit 2 for timestamp. A long value of any sign, including 0, counts as set once this is
   * called.
   */
  public Event setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    setTimestampIsSet(true);
    return this;
  }

  public void unsetTimestamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  /** Returns true if field timestamp is set (has been assigned a value) and false otherwise */
  public boolean isSetTimestamp() {
    return EncodingUtils.testBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  public void setTimestampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIMESTAMP_ISSET_ID, value);
  }

  public long getRawtimestamp() {
    return this.rawtimestamp;
  }

  /**
   * Uses bit 3. rawtimestamp is tracked independently of timestamp, so either may be set without
   * the other.
   */
  public Event setRawtimestamp(long rawtimestamp) {
    this.rawtimestamp = rawtimestamp;
    setRawtimestampIsSet(true);
    return this;
  }

  public void unsetRawtimestamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RAWTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field rawtimestamp is set (has been assigned a value) and false otherwise */
  public boolean isSetRawtimestamp() {
    return EncodingUtils.testBit(__isset_bitfield, __RAWTIMESTAMP_ISSET_ID);
  }

  public void setRawtimestampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RAWTIMESTAMP_ISSET_ID, value);
  }

  public byte getPlatform() {
    return this.platform;
  }

  /**
   * Uses bit 4. The byte is stored as given; this class does not check it against any set of
   * allowed values.
   */
  public Event setPlatform(byte platform) {
    this.platform = platform;
    setPlatformIsSet(true);
    return this;
  }

  public void unsetPlatform() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PLATFORM_ISSET_ID);
  }

  /** Returns true if field platform is set (has been assigned a value) and false otherwise */
  public boolean isSetPlatform() {
    return EncodingUtils.testBit(__isset_bitfield, __PLATFORM_ISSET_ID);
  }

  public void setPlatformIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PLATFORM_ISSET_ID, value);
  }

  public Client getClient() {
    return this.client;
  }

  /**
   * Stores the given Client object itself, not a copy. Passing null leaves client unset, and
   * validate and both writers then skip it.
   */
  public Event setClient(Client client) {
    this.client = client;
    return this;
  }

  public void unsetClient() {
    this.client = null;
  }

  /** Returns true if field client is set (has been assigned a value) and false otherwise */
  public boolean isSetClient() {
    return this.client != null;
  }

  public void setClientIsSet(boolean value) {
    if (!value) {
      this.client = null;
    }
  }

  public User getUser() {
    return this.user;
  }

  public Event setUser(User user) {
    this.user = user;
    return this;
  }

  public void unsetUser() {
    this.user = null;
  }

  /** Returns true if field user is set (has been assigned a value) and false otherwise */
  public boolean isSetUser() {
    return this.user != null;
  }

  public void setUserIsSet(boolean value) {
    if (!value) {
      this.user = null;
    }
  }

  public String getExperiment() {
    return this.experiment;
  }

  public Event setExperiment(String experiment) {
    this.experiment = experiment;
    return this;
  }

  public void unsetExperiment() {
    this.experiment = null;
  }

  /** Returns true if field experiment is set (has been assigned a value) and false otherwise */
  public boolean isSetExperiment() {
    return this.experiment != null;
  }

  public void setExperimentIsSet(boolean value) {
    if (!value) {
      this.experiment = null;
    }
  }

  public LogItem getItem() {
    return this.item;
  }

  /**
   * item and target share the LogItem type but are separate fields, with ids 10 and 11 and
   * separate presence.
   */
  public Event setItem(LogItem item) {
    this.item = item;
    return this;
  }

  public void unsetItem() {
    this.item = null;
  }

  /** Returns true if field item is set (has been assigned a value) and false otherwise */
  public boolean isSetItem() {
    return this.item != null;
  }

  public void setItemIsSet(boolean value) {
    if (!value) {
      this.item = null;
    }
  }

  public LogItem getTarget() {
    return this.target;
  }

  public Event setTarget(LogItem target) {
    this.target = target;
    return this;
  }

  public void unsetTarget() {
    this.target = null;
  }

  /** Returns true if field target is set (has been assigned a value) and false otherwise */
  public boolean isSetTarget() {
    return this.target != null;
  }

  public void setTargetIsSet(boolean value) {
    if (!value) {
      this.target = null;
    }
  }

  public ClickInfo getClick() {
    return this.click;
  }

  public Event setClick(ClickInfo click) {
    this.click = click;
    return this;
  }

  public void unsetClick() {
    this.click = null;
  }

  /** Returns true if field click is set (has been assigned a value) and false otherwise */
  public boolean isSetClick() {
    return this.click != null;
  }

  public void setClickIsSet(boolean value) {
    if (!value) {
      this.click = null;
    }
  }

  public SearchParams getParams() {
    return this.params;
  }

  public Event setParams(SearchParams params) {
    this.params = params;
    return this;
  }

  public void unsetParams() {
    this.params = null;
  }

  /** Returns true if field params is set (has been assigned a value) and false otherwise */
  public boolean isSetParams() {
    return this.params != null;
  }

  public void setParamsIsSet(boolean value) {
    if (!value) {
      this.params = null;
    }
  }

  /**
   * Returns the stored list itself. Changes made through it alter this event and therefore its
   * equals, hashCode and written form.
   */
  public List<LogItem> getShown() {
    return this.shown;
  }

  /**
   * An empty list counts as set, because only null means unset. An empty list is written as a
   * zero-length list rather than omitted.
   */
  public Event setShown(List<LogItem> shown) {
    this.shown = shown;
    return this;
  }

  public void unsetShown() {
    this.shown = null;
  }

  /** Returns true if field shown is set (has been assigned a value) and false otherwise */
  public boolean isSetShown() {
    return this.shown != null;
  }

  public void setShownIsSet(boolean value) {
    if (!value) {
      this.shown = null;
    }
  }

  public StartupInfo getStartup() {
    return this.startup;
  }

  public Event setStartup(StartupInfo startup) {
    this.startup = startup;
    return this;
  }

  public void unsetStartup() {
    this.startup = null;
  }

  /** Returns true if field startup is set (has been assigned a value) and false otherwise */
  public boolean isSetStartup() {
    return this.startup != null;
  }

  public void setStartupIsSet(boolean value) {
    if (!value) {
      this.startup = null;
    }
  }

  public SessionInfo getSessionInfo() {
    return this.sessionInfo;
  }

  public Event setSessionInfo(SessionInfo sessionInfo) {
    this.sessionInfo = sessionInfo;
    return this;
  }

  public void unsetSessionInfo() {
    this.sessionInfo = null;
  }

  /** Returns true if field sessionInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetSessionInfo() {
    return this.sessionInfo != null;
  }

  public void setSessionInfoIsSet(boolean value) {
    if (!value) {
      this.sessionInfo = null;
    }
  }

  public int getTimeSinceParent() {
    return this.timeSinceParent;
  }

  /**
   * Uses bit 5. For example, setTimeSinceParent(250) on a new event leaves the flag byte at 32.
   */
  public Event setTimeSinceParent(int timeSinceParent) {
    this.timeSinceParent = timeSinceParent;
    setTimeSinceParentIsSet(true);
    return this;
  }

  public void unsetTimeSinceParent() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TIMESINCEPARENT_ISSET_ID);
  }

  /** Returns true if field timeSinceParent is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeSinceParent() {
    return EncodingUtils.testBit(__isset_bitfield, __TIMESINCEPARENT_ISSET_ID);
  }

  public void setTimeSinceParentIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIMESINCEPARENT_ISSET_ID, value);
  }

  public String getReferrerSource() {
    return this.referrerSource;
  }

  /**
   * referrerSource and referrerCampaign are independent nullable strings, ids 18 and 19. An empty
   * string still counts as set.
   */
  public Event setReferrerSource(String referrerSource) {
    this.referrerSource = referrerSource;
    return this;
  }

  public void unsetReferrerSource() {
    this.referrerSource = null;
  }

  /** Returns true if field referrerSource is set (has been assigned a value) and false otherwise */
  public boolean isSetReferrerSource() {
    return this.referrerSource != null;
  }

  public void setReferrerSourceIsSet(boolean value) {
    if (!value) {
      this.referrerSource = null;
    }
  }

  public String getReferrerCampaign() {
    return this.referrerCampaign;
  }

  public Event setReferrerCampaign(String referrerCampaign) {
    this.referrerCampaign = referrerCampaign;
    return this;
  }

  public void unsetReferrerCampaign() {
    this.referrerCampaign = null;
  }

  /** Returns true if field referrerCampaign is set (has been assigned a value) and false otherwise */
  public boolean isSetReferrerCampaign() {
    return this.referrerCampaign != null;
  }

  public void setReferrerCampaignIsSet(boolean value) {
    if (!value) {
      this.referrerCampaign = null;
    }
  }

  /**
   * This setter takes the field as an enum constant. A null value routes to the field's unset
   * method. Any other value is cast to the boxed type and unboxed, so the wrong box type throws
   * ClassCastException; for example, passing Integer.valueOf(1) for TYPE fails because TYPE
   * expects a Byte.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        // Unboxing a Byte gives the primitive passed to setType, which also sets the presence bit.
        setType((Byte)value);
      }
      break;

    case REQID:
      if (value == null) {
        unsetReqid();
      } else {
        setReqid((Integer)value);
      }
      break;

    case ZID:
      if (value == null) {
        unsetZid();
      } else {
        setZid((String)value);
      }
      break;

    case TIMESTAMP:
      if (value == null) {
        unsetTimestamp();
      } else {
        setTimestamp((Long)value);
      }
      break;

    case RAWTIMESTAMP:
      if (value == null) {
        unsetRawtimestamp();
      } else {
        setRawtimestamp((Long)value);
      }
      break;

    case PLATFORM:
      if (value == null) {
        unsetPlatform();
      } else {
        setPlatform((Byte)value);
      }
      break;

    case CLIENT:
      if (value == null) {
        unsetClient();
      } else {
        setClient((Client)value);
      }
      break;

    case USER:
      if (value == null) {
        unsetUser();
      } else {
        setUser((User)value);
      }
      break;

    case EXPERIMENT:
      if (value == null) {
        unsetExperiment();
      } else {
        setExperiment((String)value);
      }
      break;

    case ITEM:
      if (value == null) {
        unsetItem();
      } else {
        setItem((LogItem)value);
      }
      break;

    case TARGET:
      if (value == null) {
        unsetTarget();
      } else {
        setTarget((LogItem)value);
      }
      break;

    case CLICK:
      if (value == null) {
        unsetClick();
      } else {
        setClick((ClickInfo)value);
      }
      break;

    case PARAMS:
      if (value == null) {
        unsetParams();
      } else {
        setParams((SearchParams)value);
      }
      break;

    case SHOWN:
      if (value == null) {
        unsetShown();
      } else {
        // Generic types are erased at run time, so this cast checks only that the value is a List.
        // An element that is not a LogItem fails later, when the list is iterated as LogItem.
        setShown((List<LogItem>)value);
      }
      break;

    case STARTUP:
      if (value == null) {
        unsetStartup();
      } else {
        setStartup((StartupInfo)value);
      }
      break;

    case SESSION_INFO:
      if (value == null) {
        unsetSessionInfo();
      } else {
        setSessionInfo((SessionInfo)value);
      }
      break;

    case TIME_SINCE_PARENT:
      if (value == null) {
        unsetTimeSinceParent();
      } else {
        setTimeSinceParent((Integer)value);
      }
      break;

    case REFERRER_SOURCE:
      if (value == null) {
        unsetReferrerSource();
      } else {
        setReferrerSource((String)value);
      }
      break;

    case REFERRER_CAMPAIGN:
      if (value == null) {
        unsetReferrerCampaign();
      } else {
        setReferrerCampaign((String)value);
      }
      break;

    }
  }

  /**
   * Primitive fields are boxed, and presence is not checked. An unset TYPE therefore returns Byte
   * 0 or a stale value, while unset reference fields return null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return Byte.valueOf(getType());

    case REQID:
      return Integer.valueOf(getReqid());

    case ZID:
      return getZid();

    case TIMESTAMP:
      return Long.valueOf(getTimestamp());

    case RAWTIMESTAMP:
      return Long.valueOf(getRawtimestamp());

    case PLATFORM:
      return Byte.valueOf(getPlatform());

    case CLIENT:
      return getClient();

    case USER:
      return getUser();

    case EXPERIMENT:
      return getExperiment();

    case ITEM:
      return getItem();

    case TARGET:
      return getTarget();

    case CLICK:
      return getClick();

    case PARAMS:
      return getParams();

    case SHOWN:
      return getShown();

    case STARTUP:
      return getStartup();

    case SESSION_INFO:
      return getSessionInfo();

    case TIME_SINCE_PARENT:
      return Integer.valueOf(getTimeSinceParent());

    case REFERRER_SOURCE:
      return getReferrerSource();

    case REFERRER_CAMPAIGN:
      return getReferrerCampaign();

    }
    // Reached only if no case matched. A null field argument throws NullPointerException at the
    // switch itself, before this line, because Java does not allow switching on a null enum.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field here is rejected explicitly with IllegalArgumentException
    // before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    case REQID:
      return isSetReqid();
    case ZID:
      return isSetZid();
    case TIMESTAMP:
      return isSetTimestamp();
    case RAWTIMESTAMP:
      return isSetRawtimestamp();
    case PLATFORM:
      return isSetPlatform();
    case CLIENT:
      return isSetClient();
    case USER:
      return isSetUser();
    case EXPERIMENT:
      return isSetExperiment();
    case ITEM:
      return isSetItem();
    case TARGET:
      return isSetTarget();
    case CLICK:
      return isSetClick();
    case PARAMS:
      return isSetParams();
    case SHOWN:
      return isSetShown();
    case STARTUP:
      return isSetStartup();
    case SESSION_INFO:
      return isSetSessionInfo();
    case TIME_SINCE_PARENT:
      return isSetTimeSinceParent();
    case REFERRER_SOURCE:
      return isSetReferrerSource();
    case REFERRER_CAMPAIGN:
      return isSetReferrerCampaign();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // A null or non-Event argument is unequal. An Event goes on to the typed overload, which
    // compares field by field.
    if (that == null)
      return false;
    if (that instanceof Event)
      return this.equals((Event)that);
    return false;
  }

  public boolean equals(Event that) {
    if (that == null)
      return false;

    // For each field, presence must match first. If both sides are unset, the stored values are
    // never compared. For example, two events with type unset but holding 3 and 0 still match on
    // this field.
    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      // Both sides are set here, so the raw bytes are compared directly.
      if (this.type != that.type)
        return false;
    }

    boolean this_present_reqid = true && this.isSetReqid();
    boolean that_present_reqid = true && that.isSetReqid();
    if (this_present_reqid || that_present_reqid) {
      if (!(this_present_reqid && that_present_reqid))
        return false;
      if (this.reqid != that.reqid)
        return false;
    }

    boolean this_present_zid = true && this.isSetZid();
    boolean that_present_zid = true && that.isSetZid();
    if (this_present_zid || that_present_zid) {
      if (!(this_present_zid && that_present_zid))
        return false;
      // zid is non-null on both sides once both are present, so calling String.equals cannot meet
      // a null.
      if (!this.zid.equals(that.zid))
        return false;
    }

    boolean this_present_timestamp = true && this.isSetTimestamp();
    boolean that_present_timestamp = true && that.isSetTimestamp();
    if (this_present_timestamp || that_present_timestamp) {
      if (!(this_present_timestamp && that_present_timestamp))
        return false;
      if (this.timestamp != that.timestamp)
        return false;
    }

    boolean this_present_rawtimestamp = true && this.isSetRawtimestamp();
    boolean that_present_rawtimestamp = true && that.isSetRawtimestamp();
    if (this_present_rawtimestamp || that_present_rawtimestamp) {
      if (!(this_present_rawtimestamp && that_present_rawtimestamp))
        return false;
      if (this.rawtimestamp != that.rawtimestamp)
        return false;
    }

    boolean this_present_platform = true && this.isSetPlatform();
    boolean that_present_platform = true && that.isSetPlatform();
    if (this_present_platform || that_present_platform) {
      if (!(this_present_platform && that_present_platform))
        return false;
      if (this.platform != that.platform)
        return false;
    }

    boolean this_present_client = true && this.isSetClient();
    boolean that_present_client = true && that.isSetClient();
    if (this_present_client || that_present_client) {
      if (!(this_present_client && that_present_client))
        return false;
      // Nested structs are compared with their own equals, so equality is as deep as Client.equals
      // makes it.
      if (!this.client.equals(that.client))
        return false;
    }

    boolean this_present_user = true && this.isSetUser();
    boolean that_present_user = true && that.isSetUser();
    if (this_present_user || that_present_user) {
      if (!(this_present_user && that_present_user))
        return false;
      if (!this.user.equals(that.user))
        return false;
    }

    boolean this_present_experiment = true && this.isSetExperiment();
    boolean that_present_experiment = true && that.isSetExperiment();
    if (this_present_experiment || that_present_experiment) {
      if (!(this_present_experiment && that_present_experiment))
        return false;
      if (!this.experiment.equals(that.experiment))
        return false;
    }

    boolean this_present_item = true && this.isSetItem();
    boolean that_present_item = true && that.isSetItem();
    if (this_present_item || that_present_item) {
      if (!(this_present_item && that_present_item))
        return false;
      if (!this.item.equals(that.item))
        return false;
    }

    boolean this_present_target = true && this.isSetTarget();
    boolean that_present_target = true && that.isSetTarget();
    if (this_present_target || that_present_target) {
      if (!(this_present_target && that_present_target))
        return false;
      if (!this.target.equals(that.target))
        return false;
    }

    boolean this_present_click = true && this.isSetClick();
    boolean that_present_click = true && that.isSetClick();
    if (this_present_click || that_present_click) {
      if (!(this_present_click && that_present_click))
        return false;
      if (!this.click.equals(that.click))
        return false;
    }

    boolean this_present_params = true && this.isSetParams();
    boolean that_present_params = true && that.isSetParams();
    if (this_present_params || that_present_params) {
      if (!(this_present_params && that_present_params))
        return false;
      if (!this.params.equals(that.params))
        return false;
    }

    boolean this_present_shown = true && this.isSetShown();
    boolean that_present_shown = true && that.isSetShown();
    if (this_present_shown || that_present_shown) {
      if (!(this_present_shown && that_present_shown))
        return false;
      // List equality is element by element in order. The same LogItems in a different order make
      // two events unequal.
      if (!this.shown.equals(that.shown))
        return false;
    }

    boolean this_present_startup = true && this.isSetStartup();
    boolean that_present_startup = true && that.isSetStartup();
    if (this_present_startup || that_present_startup) {
      if (!(this_present_startup && that_present_startup))
        return false;
      if (!this.startup.equals(that.startup))
        return false;
    }

    boolean this_present_sessionInfo = true && this.isSetSessionInfo();
    boolean that_present_sessionInfo = true && that.isSetSessionInfo();
    if (this_present_sessionInfo || that_present_sessionInfo) {
      if (!(this_present_sessionInfo && that_present_sessionInfo))
        return false;
      if (!this.sessionInfo.equals(that.sessionInfo))
        return false;
    }

    boolean this_present_timeSinceParent = true && this.isSetTimeSinceParent();
    boolean that_present_timeSinceParent = true && that.isSetTimeSinceParent();
    if (this_present_timeSinceParent || that_present_timeSinceParent) {
      if (!(this_present_timeSinceParent && that_present_timeSinceParent))
        return false;
      if (this.timeSinceParent != that.timeSinceParent)
        return false;
    }

    boolean this_present_referrerSource = true && this.isSetReferrerSource();
    boolean that_present_referrerSource = true && that.isSetReferrerSource();
    if (this_present_referrerSource || that_present_referrerSource) {
      if (!(this_present_referrerSource && that_present_referrerSource))
        return false;
      if (!this.referrerSource.equals(that.referrerSource))
        return false;
    }

    boolean this_present_referrerCampaign = true && this.isSetReferrerCampaign();
    boolean that_present_referrerCampaign = true && that.isSetReferrerCampaign();
    if (this_present_referrerCampaign || that_present_referrerCampaign) {
      if (!(this_present_referrerCampaign && that_present_referrerCampaign))
        return false;
      if (!this.referrerCampaign.equals(that.referrerCampaign))
        return false;
    }

    // Reached only after all nineteen fields have matched on presence and, where present, on
    // value.
    return true;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the running value by 8191 and adds a set or unset
    // marker, then mixes in the value if the field is set. int arithmetic wraps on overflow. For
    // example, with only type set to 5, the first step gives 1*8191+131071 = 139262 and the second
    // gives 139262*8191+5 = 1140695047, before the remaining markers.
    int hashCode = 1;

    // The distinct markers, 131071 for set and 524287 for unset, keep an unset field from hashing
    // like a set field whose value happens to be 0. Unset values are never mixed in, which keeps
    // hashCode consistent with equals.
    hashCode = hashCode * 8191 + ((isSetType()) ? 131071 : 524287);
    if (isSetType())
      hashCode = hashCode * 8191 + (int) (type);

    hashCode = hashCode * 8191 + ((isSetReqid()) ? 131071 : 524287);
    if (isSetReqid())
      hashCode = hashCode * 8191 + reqid;

    hashCode = hashCode * 8191 + ((isSetZid()) ? 131071 : 524287);
    if (isSetZid())
      hashCode = hashCode * 8191 + zid.hashCode();

    hashCode = hashCode * 8191 + ((isSetTimestamp()) ? 131071 : 524287);
    // TBaseHelper.hashCode folds the 64-bit timestamp into an int. Two longs that differ only in
    // ways the fold loses will collide, which equals then resolves.
    if (isSetTimestamp())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(timestamp);

    hashCode = hashCode * 8191 + ((isSetRawtimestamp()) ? 131071 : 524287);
    if (isSetRawtimestamp())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(rawtimestamp);

    hashCode = hashCode * 8191 + ((isSetPlatform()) ? 131071 : 524287);
    if (isSetPlatform())
      hashCode = hashCode * 8191 + (int) (platform);

    hashCode = hashCode * 8191 + ((isSetClient()) ? 131071 : 524287);
    if (isSetClient())
      hashCode = hashCode * 8191 + client.hashCode();

    hashCode = hashCode * 8191 + ((isSetUser()) ? 131071 : 524287);
    if (isSetUser())
      hashCode = hashCode * 8191 + user.hashCode();

    hashCode = hashCode * 8191 + ((isSetExperiment()) ? 131071 : 524287);
    if (isSetExperiment())
      hashCode = hashCode * 8191 + experiment.hashCode();

    hashCode = hashCode * 8191 + ((isSetItem()) ? 131071 : 524287);
    if (isSetItem())
      hashCode = hashCode * 8191 + item.hashCode();

    hashCode = hashCode * 8191 + ((isSetTarget()) ? 131071 : 524287);
    if (isSetTarget())
      hashCode = hashCode * 8191 + target.hashCode();

    hashCode = hashCode * 8191 + ((isSetClick()) ? 131071 : 524287);
    if (isSetClick())
      hashCode = hashCode * 8191 + click.hashCode();

    hashCode = hashCode * 8191 + ((isSetParams()) ? 131071 : 524287);
    if (isSetParams())
      hashCode = hashCode * 8191 + params.hashCode();

    hashCode = hashCode * 8191 + ((isSetShown()) ? 131071 : 524287);
    // The list's own hashCode depends on element order, matching the order-sensitive List.equals
    // used in equals.
    if (isSetShown())
      hashCode = hashCode * 8191 + shown.hashCode();

    hashCode = hashCode * 8191 + ((isSetStartup()) ? 131071 : 524287);
    if (isSetStartup())
      hashCode = hashCode * 8191 + startup.hashCode();

    hashCode = hashCode * 8191 + ((isSetSessionInfo()) ? 131071 : 524287);
    if (isSetSessionInfo())
      hashCode = hashCode * 8191 + sessionInfo.hashCode();

    hashCode = hashCode * 8191 + ((isSetTimeSinceParent()) ? 131071 : 524287);
    if (isSetTimeSinceParent())
      hashCode = hashCode * 8191 + timeSinceParent;

    hashCode = hashCode * 8191 + ((isSetReferrerSource()) ? 131071 : 524287);
    if (isSetReferrerSource())
      hashCode = hashCode * 8191 + referrerSource.hashCode();

    hashCode = hashCode * 8191 + ((isSetReferrerCampaign()) ? 131071 : 524287);
    if (isSetReferrerCampaign())
      hashCode = hashCode * 8191 + referrerCampaign.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(Event other) {
    // If the runtime classes differ, for example because one object is a subclass, ordering falls
    // back to comparing the class names, and the fields are not examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order, and the first field that differs decides the result.
    int lastComparison = 0;

    // Presence is compared before values. Boolean false sorts before true, so an event with type
    // unset sorts ahead of one with type set: Boolean.FALSE.compareTo(true) is -1.
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      // Both sides are set at this point, so the bytes are compared numerically. A type of 1 sorts
      // before 2.
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReqid()).compareTo(other.isSetReqid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqid()) {
      lastComparison = TBaseHelper.compareTo(this.reqid, other.reqid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetZid()).compareTo(other.isSetZid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZid()) {
      // Strings compare through the library helper; both are non-null here because both presence
      // flags are true.
      lastComparison = TBaseHelper.compareTo(this.zid, other.zid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(other.isSetTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRawtimestamp()).compareTo(other.isSetRawtimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRawtimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.rawtimestamp, other.rawtimestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlatform()).compareTo(other.isSetPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.platform, other.platform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClient()).compareTo(other.isSetClient());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient()) {
      // Nested structs are compared through the library helper, which relies on their own
      // comparison.
      lastComparison = TBaseHelper.compareTo(this.client, other.client);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUser()).compareTo(other.isSetUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUser()) {
      lastComparison = TBaseHelper.compareTo(this.user, other.user);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExperiment()).compareTo(other.isSetExperiment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExperiment()) {
      lastComparison = TBaseHelper.compareTo(this.experiment, other.experiment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItem()).compareTo(other.isSetItem());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItem()) {
      lastComparison = TBaseHelper.compareTo(this.item, other.item);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTarget()) {
      lastComparison = TBaseHelper.compareTo(this.target, other.target);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClick()).compareTo(other.isSetClick());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClick()) {
      lastComparison = TBaseHelper.compareTo(this.click, other.click);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParams()).compareTo(other.isSetParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParams()) {
      lastComparison = TBaseHelper.compareTo(this.params, other.params);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShown()).compareTo(other.isSetShown());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShown()) {
      // The two lists are handed to the library helper, which decides how lists of LogItem are
      // ordered.
      lastComparison = TBaseHelper.compareTo(this.shown, other.shown);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartup()).compareTo(other.isSetStartup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartup()) {
      lastComparison = TBaseHelper.compareTo(this.startup, other.startup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSessionInfo()).compareTo(other.isSetSessionInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionInfo()) {
      lastComparison = TBaseHelper.compareTo(this.sessionInfo, other.sessionInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimeSinceParent()).compareTo(other.isSetTimeSinceParent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeSinceParent()) {
      lastComparison = TBaseHelper.compareTo(this.timeSinceParent, other.timeSinceParent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReferrerSource()).compareTo(other.isSetReferrerSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReferrerSource()) {
      lastComparison = TBaseHelper.compareTo(this.referrerSource, other.referrerSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReferrerCampaign()).compareTo(other.isSetReferrerCampaign());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReferrerCampaign()) {
      lastComparison = TBaseHelper.compareTo(this.referrerCampaign, other.referrerCampaign);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero comes back only when every field ties on presence and, where present, on value.
    return 0;
  }

  /**
   * Returns null for any id outside 1 to 19, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes into this instance in place with the scheme matching the protocol. Fields missing from
   * the input keep their previous values and presence, so a reused event should be cleared first
   * to avoid mixing old and new data.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Encodes with the scheme matching the protocol. The tagged scheme validates nested structs
   * first; the tuple scheme writes directly.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields appear, in id order and separated by commas. For example, an event with type
    // 1 and reqid 7 prints as Event(type:1, reqid:7). Bytes print as numbers.
    StringBuilder sb = new StringBuilder("Event(");
    // The first flag suppresses the separator before the earliest set field. Without it, the
    // output would start with a stray comma whenever type is unset.
    boolean first = true;

    if (isSetType()) {
      sb.append("type:");
      sb.append(this.type);
      first = false;
    }
    if (isSetReqid()) {
      if (!first) sb.append(", ");
      sb.append("reqid:");
      sb.append(this.reqid);
      first = false;
    }
    if (isSetZid()) {
      if (!first) sb.append(", ");
      sb.append("zid:");
      if (this.zid == null) {
        sb.append("null");
      } else {
        sb.append(this.zid);
      }
      first = false;
    }
    if (isSetTimestamp()) {
      if (!first) sb.append(", ");
      sb.append("timestamp:");
      sb.append(this.timestamp);
      first = false;
    }
    if (isSetRawtimestamp()) {
      if (!first) sb.append(", ");
      sb.append("rawtimestamp:");
      sb.append(this.rawtimestamp);
      first = false;
    }
    if (isSetPlatform()) {
      if (!first) sb.append(", ");
      sb.append("platform:");
      sb.append(this.platform);
      first = false;
    }
    if (isSetClient()) {
      if (!first) sb.append(", ");
      sb.append("client:");
      if (this.client == null) {
        sb.append("null");
      } else {
        sb.append(this.client);
      }
      first = false;
    }
    if (isSetUser()) {
      if (!first) sb.append(", ");
      sb.append("user:");
      if (this.user == null) {
        sb.append("null");
      } else {
        sb.append(this.user);
      }
      first = false;
    }
    if (isSetExperiment()) {
      if (!first) sb.append(", ");
      sb.append("experiment:");
      if (this.experiment == null) {
        sb.append("null");
      } else {
        sb.append(this.experiment);
      }
      first = false;
    }
    if (isSetItem()) {
      if (!first) sb.append(", ");
      sb.append("item:");
      if (this.item == null) {
        sb.append("null");
      } else {
        sb.append(this.item);
      }
      first = false;
    }
    if (isSetTarget()) {
      if (!first) sb.append(", ");
      sb.append("target:");
      if (this.target == null) {
        sb.append("null");
      } else {
        sb.append(this.target);
      }
      first = false;
    }
    if (isSetClick()) {
      if (!first) sb.append(", ");
      sb.append("click:");
      if (this.click == null) {
        sb.append("null");
      } else {
        sb.append(this.click);
      }
      first = false;
    }
    if (isSetParams()) {
      if (!first) sb.append(", ");
      sb.append("params:");
      if (this.params == null) {
        sb.append("null");
      } else {
        sb.append(this.params);
      }
      first = false;
    }
    if (isSetShown()) {
      if (!first) sb.append(", ");
      sb.append("shown:");
      if (this.shown == null) {
        sb.append("null");
      } else {
        // The list is printed with its own toString, which prints each LogItem inside square
        // brackets.
        sb.append(this.shown);
      }
      first = false;
    }
    if (isSetStartup()) {
      if (!first) sb.append(", ");
      sb.append("startup:");
      if (this.startup == null) {
        sb.append("null");
      } else {
        sb.append(this.startup);
      }
      first = false;
    }
    if (isSetSessionInfo()) {
      if (!first) sb.append(", ");
      sb.append("sessionInfo:");
      if (this.sessionInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.sessionInfo);
      }
      first = false;
    }
    if (isSetTimeSinceParent()) {
      if (!first) sb.append(", ");
      sb.append("timeSinceParent:");
      sb.append(this.timeSinceParent);
      first = false;
    }
    if (isSetReferrerSource()) {
      if (!first) sb.append(", ");
      sb.append("referrerSource:");
      if (this.referrerSource == null) {
        sb.append("null");
      } else {
        sb.append(this.referrerSource);
      }
      first = false;
    }
    if (isSetReferrerCampaign()) {
      if (!first) sb.append(", ");
      sb.append("referrerCampaign:");
      if (this.referrerCampaign == null) {
        sb.append("null");
      } else {
        sb.append(this.referrerCampaign);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so nothing is required at this level. Only non-null nested structs
   * are asked to validate themselves, in id order, and the first TException they throw propagates
   * out. The primitive fields are never checked here.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (client != null) {
      client.validate();
    }
    if (user != null) {
      user.validate();
    }
    if (item != null) {
      item.validate();
    }
    if (target != null) {
      target.validate();
    }
    if (click != null) {
      click.validate();
    }
    if (params != null) {
      params.validate();
    }
    if (startup != null) {
      startup.validate();
    }
    if (sessionInfo != null) {
      sessionInfo.validate();
    }
  }

  /**
   * A Java serialization hook: the event is written with the compact protocol over the object
   * stream. A TException is wrapped in IOException, because this hook may only throw IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The reverse hook decodes with the same compact protocol used by writeObject. The two must stay
   * paired, or serialized events would not read back.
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
   * Compares the protocol's scheme class with StandardScheme. A match gives the tagged factory;
   * any other scheme class gives the tuple factory. The generic return type lets callers use the
   * result as either scheme without a cast.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Supplies the tagged scheme; it is held in STANDARD_SCHEME_FACTORY.
   */
  private static class EventStandardSchemeFactory implements SchemeFactory {
    public EventStandardScheme getScheme() {
      return new EventStandardScheme();
    }
  }

  /**
   * The tagged scheme writes a header with id and type before each value. A reader can therefore
   * skip ids or types it does not expect, and fields need not arrive in order.
   */
  private static class EventStandardScheme extends StandardScheme<Event> {

    /**
     * Reads field headers in a loop until a STOP header. Each known id whose header type matches
     * is assigned and marked set. An unknown id, or a known id with an unexpected type, is
     * skipped, so input with extra fields still decodes. validate runs once the struct is fully
     * read.
     */
    public void read(TProtocol iprot, Event struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP header ends the struct. Without this check the loop would go on reading past
        // the struct's end.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TYPE
            if (schemeField.type == TType.BYTE) {
              // The field is assigned directly, bypassing setType, so the presence bit must be set
              // explicitly on the next line.
              struct.type = iprot.readByte();
              struct.setTypeIsSet(true);
            } else { 
              // skip consumes the whole value of the announced type, nested content included, so
              // the next readFieldBegin lands on a real header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REQID
            if (schemeField.type == TType.I32) {
              struct.reqid = iprot.readI32();
              struct.setReqidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ZID
            if (schemeField.type == TType.STRING) {
              struct.zid = iprot.readString();
              struct.setZidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TIMESTAMP
            if (schemeField.type == TType.I64) {
              struct.timestamp = iprot.readI64();
              struct.setTimestampIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RAWTIMESTAMP
            if (schemeField.type == TType.I64) {
              struct.rawtimestamp = iprot.readI64();
              struct.setRawtimestampIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PLATFORM
            if (schemeField.type == TType.BYTE) {
              struct.platform = iprot.readByte();
              struct.setPlatformIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CLIENT
            if (schemeField.type == TType.STRUCT) {
              // A fresh Client is created and filled from the stream. If the same id appears
              // twice, the later value replaces the earlier one.
              struct.client = new Client();
              struct.client.read(iprot);
              struct.setClientIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // USER
            if (schemeField.type == TType.STRUCT) {
              struct.user = new User();
              struct.user.read(iprot);
              struct.setUserIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // EXPERIMENT
            if (schemeField.type == TType.STRING) {
              struct.experiment = iprot.readString();
              struct.setExperimentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ITEM
            if (schemeField.type == TType.STRUCT) {
              struct.item = new LogItem();
              struct.item.read(iprot);
              struct.setItemIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // TARGET
            if (schemeField.type == TType.STRUCT) {
              struct.target = new LogItem();
              struct.target.read(iprot);
              struct.setTargetIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CLICK
            if (schemeField.type == TType.STRUCT) {
              struct.click = new ClickInfo();
              struct.click.read(iprot);
              struct.setClickIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // PARAMS
            if (schemeField.type == TType.STRUCT) {
              struct.params = new SearchParams();
              struct.params.read(iprot);
              struct.setParamsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SHOWN
            if (schemeField.type == TType.LIST) {
              {
                // The list header supplies the element count, which sizes the ArrayList. A
                // negative count would make the ArrayList constructor throw
                // IllegalArgumentException. The element type in the header is not examined; every
                // element is read as a LogItem.
                TList _list1 = iprot.readListBegin();
                struct.shown = new ArrayList<LogItem>(_list1.size);
                for (int _i2 = 0; _i2 < _list1.size; ++_i2)
                {
                  LogItem _elem3;
                  _elem3 = new LogItem();
                  _elem3.read(iprot);
                  struct.shown.add(_elem3);
                }
                // readListEnd must follow the last element so the protocol's list framing closes
                // before readFieldEnd.
                iprot.readListEnd();
              }
              struct.setShownIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // STARTUP
            if (schemeField.type == TType.STRUCT) {
              struct.startup = new StartupInfo();
              struct.startup.read(iprot);
              struct.setStartupIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // SESSION_INFO
            if (schemeField.type == TType.STRUCT) {
              struct.sessionInfo = new SessionInfo();
              struct.sessionInfo.read(iprot);
              struct.setSessionInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // TIME_SINCE_PARENT
            if (schemeField.type == TType.I32) {
              struct.timeSinceParent = iprot.readI32();
              struct.setTimeSinceParentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // REFERRER_SOURCE
            if (schemeField.type == TType.STRING) {
              struct.referrerSource = iprot.readString();
              struct.setReferrerSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // REFERRER_CAMPAIGN
            if (schemeField.type == TType.STRING) {
              struct.referrerCampaign = iprot.readString();
              struct.setReferrerCampaignIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // An unknown id, such as 20, is skipped by its announced type rather than rejected.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field is closed before the next header is read, whatever case handled it.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Nested structs are validated only after the whole struct has been read, so a failure
      // reports an event that is already fully populated.
      struct.validate();
    }

    /**
     * validate runs before anything of this struct is written. A failing nested struct therefore
     * aborts before any of this struct's fields reach the protocol.
     */
    public void write(TProtocol oprot, Event struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Set fields are written in id order; unset fields are omitted entirely, with no header at
      // all.
      if (struct.isSetType()) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeByte(struct.type);
        oprot.writeFieldEnd();
      }
      if (struct.isSetReqid()) {
        oprot.writeFieldBegin(REQID_FIELD_DESC);
        oprot.writeI32(struct.reqid);
        oprot.writeFieldEnd();
      }
      // For reference fields, the null test and isSetZid are the same check, so a field is written
      // only when it holds a value.
      if (struct.zid != null) {
        if (struct.isSetZid()) {
          oprot.writeFieldBegin(ZID_FIELD_DESC);
          oprot.writeString(struct.zid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTimestamp()) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        oprot.writeI64(struct.timestamp);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRawtimestamp()) {
        oprot.writeFieldBegin(RAWTIMESTAMP_FIELD_DESC);
        oprot.writeI64(struct.rawtimestamp);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPlatform()) {
        oprot.writeFieldBegin(PLATFORM_FIELD_DESC);
        oprot.writeByte(struct.platform);
        oprot.writeFieldEnd();
      }
      if (struct.client != null) {
        if (struct.isSetClient()) {
          oprot.writeFieldBegin(CLIENT_FIELD_DESC);
          struct.client.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.user != null) {
        if (struct.isSetUser()) {
          oprot.writeFieldBegin(USER_FIELD_DESC);
          struct.user.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.experiment != null) {
        if (struct.isSetExperiment()) {
          oprot.writeFieldBegin(EXPERIMENT_FIELD_DESC);
          oprot.writeString(struct.experiment);
          oprot.writeFieldEnd();
        }
      }
      if (struct.item != null) {
        if (struct.isSetItem()) {
          oprot.writeFieldBegin(ITEM_FIELD_DESC);
          struct.item.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.target != null) {
        if (struct.isSetTarget()) {
          oprot.writeFieldBegin(TARGET_FIELD_DESC);
          struct.target.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.click != null) {
        if (struct.isSetClick()) {
          oprot.writeFieldBegin(CLICK_FIELD_DESC);
          struct.click.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.params != null) {
        if (struct.isSetParams()) {
          oprot.writeFieldBegin(PARAMS_FIELD_DESC);
          struct.params.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.shown != null) {
        if (struct.isSetShown()) {
          oprot.writeFieldBegin(SHOWN_FIELD_DESC);
          {
            // The list header records the element type STRUCT and the list size. Each LogItem then
            // writes itself in list order, which the tagged read's loop count depends on.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.shown.size()));
            for (LogItem _iter4 : struct.shown)
            {
              _iter4.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.startup != null) {
        if (struct.isSetStartup()) {
          oprot.writeFieldBegin(STARTUP_FIELD_DESC);
          struct.startup.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.sessionInfo != null) {
        if (struct.isSetSessionInfo()) {
          oprot.writeFieldBegin(SESSION_INFO_FIELD_DESC);
          struct.sessionInfo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTimeSinceParent()) {
        oprot.writeFieldBegin(TIME_SINCE_PARENT_FIELD_DESC);
        oprot.writeI32(struct.timeSinceParent);
        oprot.writeFieldEnd();
      }
      if (struct.referrerSource != null) {
        if (struct.isSetReferrerSource()) {
          oprot.writeFieldBegin(REFERRER_SOURCE_FIELD_DESC);
          oprot.writeString(struct.referrerSource);
          oprot.writeFieldEnd();
        }
      }
      if (struct.referrerCampaign != null) {
        if (struct.isSetReferrerCampaign()) {
          oprot.writeFieldBegin(REFERRER_CAMPAIGN_FIELD_DESC);
          oprot.writeString(struct.referrerCampaign);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what makes the tagged read's loop break. Omitting it would leave a
      // reader consuming whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the tuple scheme; it is held in TUPLE_SCHEME_FACTORY.
   */
  private static class EventTupleSchemeFactory implements SchemeFactory {
    public EventTupleScheme getScheme() {
      return new EventTupleScheme();
    }
  }

  /**
   * The tuple scheme writes no ids or types. The reader must decode the same fields in the same
   * order, so adding, removing or reordering fields changes the format for both sides at once.
   */
  private static class EventTupleScheme extends TupleScheme<Event> {

    @Override
    public void write(TProtocol prot, Event struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1. For example, bit 13 is shown and bit 18 is
      // referrerCampaign.
      BitSet optionals = new BitSet();
      if (struct.isSetType()) {
        optionals.set(0);
      }
      if (struct.isSetReqid()) {
        optionals.set(1);
      }
      if (struct.isSetZid()) {
        optionals.set(2);
      }
      if (struct.isSetTimestamp()) {
        optionals.set(3);
      }
      if (struct.isSetRawtimestamp()) {
        optionals.set(4);
      }
      if (struct.isSetPlatform()) {
        optionals.set(5);
      }
      if (struct.isSetClient()) {
        optionals.set(6);
      }
      if (struct.isSetUser()) {
        optionals.set(7);
      }
      if (struct.isSetExperiment()) {
        optionals.set(8);
      }
      if (struct.isSetItem()) {
        optionals.set(9);
      }
      if (struct.isSetTarget()) {
        optionals.set(10);
      }
      if (struct.isSetClick()) {
        optionals.set(11);
      }
      if (struct.isSetParams()) {
        optionals.set(12);
      }
      if (struct.isSetShown()) {
        optionals.set(13);
      }
      if (struct.isSetStartup()) {
        optionals.set(14);
      }
      if (struct.isSetSessionInfo()) {
        optionals.set(15);
      }
      if (struct.isSetTimeSinceParent()) {
        optionals.set(16);
      }
      if (struct.isSetReferrerSource()) {
        optionals.set(17);
      }
      if (struct.isSetReferrerCampaign()) {
        optionals.set(18);
      }
      // The 19-bit mask goes first. For example, with only type and zid set, bits 0 and 2 are on,
      // and the mask is followed by one byte and then one string.
      oprot.writeBitSet(optionals, 19);
      // Values follow in the same order as the mask bits, and only for set fields. The reader
      // relies on this order, because nothing else marks where each value starts.
      if (struct.isSetType()) {
        oprot.writeByte(struct.type);
      }
      if (struct.isSetReqid()) {
        oprot.writeI32(struct.reqid);
      }
      if (struct.isSetZid()) {
        oprot.writeString(struct.zid);
      }
      if (struct.isSetTimestamp()) {
        oprot.writeI64(struct.timestamp);
      }
      if (struct.isSetRawtimestamp()) {
        oprot.writeI64(struct.rawtimestamp);
      }
      if (struct.isSetPlatform()) {
        oprot.writeByte(struct.platform);
      }
      if (struct.isSetClient()) {
        struct.client.write(oprot);
      }
      if (struct.isSetUser()) {
        struct.user.write(oprot);
      }
      if (struct.isSetExperiment()) {
        oprot.writeString(struct.experiment);
      }
      if (struct.isSetItem()) {
        struct.item.write(oprot);
      }
      if (struct.isSetTarget()) {
        struct.target.write(oprot);
      }
      if (struct.isSetClick()) {
        struct.click.write(oprot);
      }
      if (struct.isSetParams()) {
        struct.params.write(oprot);
      }
      if (struct.isSetShown()) {
        {
          // The list size goes out as a bare I32 with no element type, unlike the tagged list
          // header. Each LogItem then follows in order.
          oprot.writeI32(struct.shown.size());
          for (LogItem _iter5 : struct.shown)
          {
            _iter5.write(oprot);
          }
        }
      }
      if (struct.isSetStartup()) {
        struct.startup.write(oprot);
      }
      if (struct.isSetSessionInfo()) {
        struct.sessionInfo.write(oprot);
      }
      if (struct.isSetTimeSinceParent()) {
        oprot.writeI32(struct.timeSinceParent);
      }
      if (struct.isSetReferrerSource()) {
        oprot.writeString(struct.referrerSource);
      }
      if (struct.isSetReferrerCampaign()) {
        oprot.writeString(struct.referrerCampaign);
      }
    }

    @Override
    public void read(TProtocol prot, Event struct) throws TException {
      // This scheme is reached only when the protocol's scheme is not StandardScheme. A protocol
      // that is not a TTupleProtocol would fail this cast with ClassCastException.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The same 19-bit width the writer used must be read here, or every later value would be
      // decoded from the wrong position.
      BitSet incoming = iprot.readBitSet(19);
      if (incoming.get(0)) {
        // As in the tagged read, the value is assigned directly and its presence set separately.
        // The value is taken as the next byte, with no type check.
        struct.type = iprot.readByte();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.reqid = iprot.readI32();
        struct.setReqidIsSet(true);
      }
      if (incoming.get(2)) {
        struct.zid = iprot.readString();
        struct.setZidIsSet(true);
      }
      if (incoming.get(3)) {
        struct.timestamp = iprot.readI64();
        struct.setTimestampIsSet(true);
      }
      if (incoming.get(4)) {
        struct.rawtimestamp = iprot.readI64();
        struct.setRawtimestampIsSet(true);
      }
      if (incoming.get(5)) {
        struct.platform = iprot.readByte();
        struct.setPlatformIsSet(true);
      }
      if (incoming.get(6)) {
        // A new nested struct is created and filled in place for each present bit, in the writer's
        // order.
        struct.client = new Client();
        struct.client.read(iprot);
        struct.setClientIsSet(true);
      }
      if (incoming.get(7)) {
        struct.user = new User();
        struct.user.read(iprot);
        struct.setUserIsSet(true);
      }
      if (incoming.get(8)) {
        struct.experiment = iprot.readString();
        struct.setExperimentIsSet(true);
      }
      if (incoming.get(9)) {
        struct.item = new LogItem();
        struct.item.read(iprot);
        struct.setItemIsSet(true);
      }
      if (incoming.get(10)) {
        struct.target = new LogItem();
        struct.target.read(iprot);
        struct.setTargetIsSet(true);
      }
      if (incoming.get(11)) {
        struct.click = new ClickInfo();
        struct.click.read(iprot);
        struct.setClickIsSet(true);
      }
      if (incoming.get(12)) {
        struct.params = new SearchParams();
        struct.params.read(iprot);
        struct.setParamsIsSet(true);
      }
      if (incoming.get(13)) {
        {
          // The count is read as a bare I32, and a TList is built locally only to hold that size
          // for the loop and the ArrayList capacity.
          TList _list6 = new TList(TType.STRUCT, iprot.readI32());
          struct.shown = new ArrayList<LogItem>(_list6.size);
          for (int _i7 = 0; _i7 < _list6.size; ++_i7)
          {
            LogItem _elem8;
            _elem8 = new LogItem();
            _elem8.read(iprot);
            struct.shown.add(_elem8);
          }
        }
        struct.setShownIsSet(true);
      }
      if (incoming.get(14)) {
        struct.startup = new StartupInfo();
        struct.startup.read(iprot);
        struct.setStartupIsSet(true);
      }
      if (incoming.get(15)) {
        struct.sessionInfo = new SessionInfo();
        struct.sessionInfo.read(iprot);
        struct.setSessionInfoIsSet(true);
      }
      if (incoming.get(16)) {
        struct.timeSinceParent = iprot.readI32();
        struct.setTimeSinceParentIsSet(true);
      }
      if (incoming.get(17)) {
        struct.referrerSource = iprot.readString();
        struct.setReferrerSourceIsSet(true);
      }
      // The last mask bit and the last value. After this, the stream position is at the end of the
      // event's tuple encoding.
      if (incoming.get(18)) {
        struct.referrerCampaign = iprot.readString();
        struct.setReferrerCampaignIsSet(true);
      }
    }
  }

}
