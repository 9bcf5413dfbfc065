/*
 * Holds a set of eleven optional configuration values (integers, booleans, a long and strings) and
 * converts them to and from Apache Thrift protocols. Each int, boolean and long field records
 * whether it is set in one shared bit per field. Each string field counts as set exactly when it
 * is non-null. Reads and writes go through scheme(), which chooses between the field-tagged
 * standard scheme and the compact tuple scheme. Those schemes, equals, hashCode, compareTo,
 * toString and Java serialization all act only on fields marked as set, so a value that was
 * assigned and then unset is ignored everywhere.
 */
package net.solbeno.model.config;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Sorts by the set fields in field-id order. Java serialization uses the Thrift compact encoding
 * through the private writeObject and readObject below rather than the default field-by-field
 * form.
 */
public class BaseConfig implements Serializable, Cloneable, Comparable<BaseConfig>, TBase<BaseConfig, BaseConfig._Fields> {
  /**
   * Struct name that the standard scheme passes to writeStructBegin; the tuple scheme never writes
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BaseConfig");

  /**
   * Each descriptor holds the wire name, the Thrift type code and the field id. The id must match
   * the _Fields constant and the case label in the standard read switch. The type must match the
   * TType that read checks, or incoming values for that id are skipped.
   */
  private static final TField CONFIG_REFRESH_TIME_FIELD_DESC = new TField("configRefreshTime", (byte)8, (short)1);
  private static final TField SESSION_TIMEOUT_FIELD_DESC = new TField("sessionTimeout", (byte)8, (short)2);
  private static final TField BROWSE_LIMIT_FIELD_DESC = new TField("browseLimit", (byte)8, (short)3);
  private static final TField ZID_FIELD_DESC = new TField("zid", (byte)11, (short)4);
  private static final TField MAX_LOG_DELAY_FIELD_DESC = new TField("maxLogDelay", (byte)8, (short)5);
  private static final TField SHARE_APP_URL_FIELD_DESC = new TField("shareAppUrl", (byte)11, (short)6);
  private static final TField ENABLE_LISTS_FIELD_DESC = new TField("enableLists", (byte)2, (short)7);
  private static final TField EXPERIMENT_FIELD_DESC = new TField("experiment", (byte)11, (short)8);
  private static final TField ENABLE_APP_BOY_FIELD_DESC = new TField("enableAppBoy", (byte)2, (short)9);
  private static final TField CONFIG_CTIME_FIELD_DESC = new TField("configCtime", (byte)10, (short)10);
  private static final TField CONFIG_UUID_FIELD_DESC = new TField("configUuid", (byte)11, (short)11);

  /**
   * Stateless factories; scheme() picks one per call based on the protocol's own scheme class.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new BaseConfigStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new BaseConfigTupleSchemeFactory();

  // isset id assignments
  private static final int __CONFIGREFRESHTIME_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield, one for each of the seven int, boolean and long fields.
   * String fields need no bit because null already means unset.
   */
  private static final int __SESSIONTIMEOUT_ISSET_ID = 1;
  private static final int __BROWSELIMIT_ISSET_ID = 2;
  private static final int __MAXLOGDELAY_ISSET_ID = 3;
  private static final int __ENABLELISTS_ISSET_ID = 4;
  private static final int __ENABLEAPPBOY_ISSET_ID = 5;
  private static final int __CONFIGCTIME_ISSET_ID = 6;
  /**
   * One bit per primitive field, positions 0 to 6. A byte has room for eight, so adding more than
   * one further primitive field would need a wider type here and in EncodingUtils calls.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.CONFIG_REFRESH_TIME,_Fields.SESSION_TIMEOUT,_Fields.BROWSE_LIMIT,_Fields.ZID,_Fields.MAX_LOG_DELAY,_Fields.SHARE_APP_URL,_Fields.ENABLE_LISTS,_Fields.EXPERIMENT,_Fields.ENABLE_APP_BOY,_Fields.CONFIG_CTIME,_Fields.CONFIG_UUID};
  /**
   * Public, read-only description of every field, keyed by _Fields and filled once when the class
   * loads.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The requirement byte 2 is Thrift's OPTIONAL requirement type. Each value type byte repeats
    // the type code used in the matching TField descriptor above.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CONFIG_REFRESH_TIME, new FieldMetaData("configRefreshTime", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.SESSION_TIMEOUT, new FieldMetaData("sessionTimeout", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.BROWSE_LIMIT, new FieldMetaData("browseLimit", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ZID, new FieldMetaData("zid", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.MAX_LOG_DELAY, new FieldMetaData("maxLogDelay", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.SHARE_APP_URL, new FieldMetaData("shareAppUrl", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ENABLE_LISTS, new FieldMetaData("enableLists", (byte)2, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.EXPERIMENT, new FieldMetaData("experiment", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ENABLE_APP_BOY, new FieldMetaData("enableAppBoy", (byte)2, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.CONFIG_CTIME, new FieldMetaData("configCtime", (byte)2, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.CONFIG_UUID, new FieldMetaData("configUuid", (byte)2, 
        new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global registry so
    // FieldMetaData.getStructMetaDataMap(BaseConfig.class) can return it.
    FieldMetaData.addStructMetaDataMap(BaseConfig.class, metaDataMap);
  }

  /**
   * Primitive values are meaningful only while their isset bit is on. After an unset call the old
   * number stays here but is ignored by equals, hashCode, compareTo, toString and both schemes.
   */
  private int configRefreshTime;
  private int sessionTimeout;
  private int browseLimit;
  /**
   * String fields carry no isset bit; they are set exactly when non-null, so assigning null is the
   * same as unsetting.
   */
  private String zid;
  private int maxLogDelay;
  private String shareAppUrl;
  private boolean enableLists;
  private String experiment;
  private boolean enableAppBoy;
  private long configCtime;
  private String configUuid;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Field ids 1 to 11 are the numbers written on the wire by the standard scheme. The
     * declaration order is also the bit order the tuple scheme uses, from bit 0 for
     * CONFIG_REFRESH_TIME up to bit 10 for CONFIG_UUID.
     */
    CONFIG_REFRESH_TIME((short)1, "configRefreshTime"),
    SESSION_TIMEOUT((short)2, "sessionTimeout"),
    BROWSE_LIMIT((short)3, "browseLimit"),
    ZID((short)4, "zid"),
    MAX_LOG_DELAY((short)5, "maxLogDelay"),
    SHARE_APP_URL((short)6, "shareAppUrl"),
    ENABLE_LISTS((short)7, "enableLists"),
    EXPERIMENT((short)8, "experiment"),
    ENABLE_APP_BOY((short)9, "enableAppBoy"),
    CONFIG_CTIME((short)10, "configCtime"),
    CONFIG_UUID((short)11, "configUuid");

    /**
     * Lookup from wire name to constant, filled by the static block below during enum
     * initialisation.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Every constant is registered under its field name, so the eleven names must stay distinct
      // or a later one would replace an earlier entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /** Find the _Fields constant that matches fieldId, or null if its not found. */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; any id outside 1 to 11 yields null, which lets callers
      // skip fields they do not know.
      switch(fieldId) {
        case 1: // CONFIG_REFRESH_TIME
          return CONFIG_REFRESH_TIME;
        case 2: // SESSION_TIMEOUT
          return SESSION_TIMEOUT;
        case 3: // BROWSE_LIMIT
          return BROWSE_LIMIT;
        case 4: // ZID
          return ZID;
        case 5: // MAX_LOG_DELAY
          return MAX_LOG_DELAY;
        case 6: // SHARE_APP_URL
          return SHARE_APP_URL;
        case 7: // ENABLE_LISTS
          return ENABLE_LISTS;
        case 8: // EXPERIMENT
          return EXPERIMENT;
        case 9: // ENABLE_APP_BOY
          return ENABLE_APP_BOY;
        case 10: // CONFIG_CTIME
          return CONFIG_CTIME;
        case 11: // CONFIG_UUID
          return CONFIG_UUID;
        default:
          return null;
      }
    }

    /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, findByThriftIdOrThrow(12) finds no match and throws IllegalArgumentException
      // with the message "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /** Find the _Fields constant that matches name, or null if its not found. */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name: "zid" returns ZID, while "ZID", an unknown
      // name or null return null.
      return byName.get(name);
    }

    /**
     * Fixed at construction from the constant's arguments; the getters below expose them to
     * Thrift's TFieldIdEnum users.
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
   * The booleans already default to false; no isset bit is touched, so a new instance has every
   * field unset.
   */
  public BaseConfig() {
    this.enableLists = false;

    this.enableAppBoy = false;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BaseConfig(BaseConfig other) {
    // The bitfield is copied first so every primitive field keeps the same set or unset state as
    // the source, including stale values behind cleared bits.
    __isset_bitfield = other.__isset_bitfield;
    this.configRefreshTime = other.configRefreshTime;
    this.sessionTimeout = other.sessionTimeout;
    this.browseLimit = other.browseLimit;
    // Strings are immutable, so sharing the reference gives the copy the same effect as a deep
    // copy. An unset (null) string simply stays null.
    if (other.isSetZid()) {
      this.zid = other.zid;
    }
    this.maxLogDelay = other.maxLogDelay;
    if (other.isSetShareAppUrl()) {
      this.shareAppUrl = other.shareAppUrl;
    }
    this.enableLists = other.enableLists;
    if (other.isSetExperiment()) {
      this.experiment = other.experiment;
    }
    this.enableAppBoy = other.enableAppBoy;
    this.configCtime = other.configCtime;
    if (other.isSetConfigUuid()) {
      this.configUuid = other.configUuid;
    }
  }

  /**
   * Returns an independent instance via the copy constructor; later changes to either object do
   * not affect the other.
   */
  public BaseConfig deepCopy() {
    return new BaseConfig(this);
  }

  @Override
  public void clear() {
    // Unlike the unset methods, clear also resets every stored value to 0, false or null. The
    // result matches a fresh instance both in state and in stored data.
    setConfigRefreshTimeIsSet(false);
    this.configRefreshTime = 0;
    setSessionTimeoutIsSet(false);
    this.sessionTimeout = 0;
    setBrowseLimitIsSet(false);
    this.browseLimit = 0;
    this.zid = null;
    setMaxLogDelayIsSet(false);
    this.maxLogDelay = 0;
    this.shareAppUrl = null;
    setEnableListsIsSet(false);
    this.enableLists = false;

    this.experiment = null;
    setEnableAppBoyIsSet(false);
    this.enableAppBoy = false;

    setConfigCtimeIsSet(false);
    this.configCtime = 0;
    this.configUuid = null;
  }

  public int getConfigRefreshTime() {
    return this.configRefreshTime;
  }

  /**
   * Assigning also turns on the isset bit, and returning this allows chained calls such as new
   * BaseConfig().setConfigRefreshTime(60).setBrowseLimit(20).
   */
  public BaseConfig setConfigRefreshTime(int configRefreshTime) {
    this.configRefreshTime = configRefreshTime;
    setConfigRefreshTimeIsSet(true);
    return this;
  }

  public void unsetConfigRefreshTime() {
    // Only the bit is cleared; the number stays in the field but is no longer treated as present.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFIGREFRESHTIME_ISSET_ID);
  }

  /** Returns true if field configRefreshTime is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigRefreshTime() {
    return EncodingUtils.testBit(__isset_bitfield, __CONFIGREFRESHTIME_ISSET_ID);
  }

  public void setConfigRefreshTimeIsSet(boolean value) {
    // EncodingUtils.setBit sets or clears bit 0 in the byte and leaves the other six flags
    // unchanged.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIGREFRESHTIME_ISSET_ID, value);
  }

  public int getSessionTimeout() {
    return this.sessionTimeout;
  }

  public BaseConfig setSessionTimeout(int sessionTimeout) {
    this.sessionTimeout = sessionTimeout;
    setSessionTimeoutIsSet(true);
    return this;
  }

  public void unsetSessionTimeout() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SESSIONTIMEOUT_ISSET_ID);
  }

  /** Returns true if field sessionTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetSessionTimeout() {
    return EncodingUtils.testBit(__isset_bitfield, __SESSIONTIMEOUT_ISSET_ID);
  }

  public void setSessionTimeoutIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SESSIONTIMEOUT_ISSET_ID, value);
  }

  public int getBrowseLimit() {
    return this.browseLimit;
  }

  public BaseConfig setBrowseLimit(int browseLimit) {
    this.browseLimit = browseLimit;
    setBrowseLimitIsSet(true);
    return this;
  }

  public void unsetBrowseLimit() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BROWSELIMIT_ISSET_ID);
  }

  /** Returns true if field browseLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetBrowseLimit() {
    return EncodingUtils.testBit(__isset_bitfield, __BROWSELIMIT_ISSET_ID);
  }

  public void setBrowseLimitIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BROWSELIMIT_ISSET_ID, value);
  }

  public String getZid() {
    return this.zid;
  }

  /**
   * Passing null here leaves the field unset, the same as calling unsetZid.
   */
  public BaseConfig setZid(String zid) {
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
   * Passing true does nothing, because a string field can only become set by assigning a non-null
   * value.
   */
  public void setZidIsSet(boolean value) {
    if (!value) {
      this.zid = null;
    }
  }

  public int getMaxLogDelay() {
    return this.maxLogDelay;
  }

  public BaseConfig setMaxLogDelay(int maxLogDelay) {
    this.maxLogDelay = maxLogDelay;
    setMaxLogDelayIsSet(true);
    return this;
  }

  public void unsetMaxLogDelay() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAXLOGDELAY_ISSET_ID);
  }

  /** Returns true if field maxLogDelay is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxLogDelay() {
    return EncodingUtils.testBit(__isset_bitfield, __MAXLOGDELAY_ISSET_ID);
  }

  public void setMaxLogDelayIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXLOGDELAY_ISSET_ID, value);
  }

  public String getShareAppUrl() {
    return this.shareAppUrl;
  }

  /**
   * Same pattern as setZid: null means unset and no isset bit is involved.
   */
  public BaseConfig setShareAppUrl(String shareAppUrl) {
    this.shareAppUrl = shareAppUrl;
    return this;
  }

  public void unsetShareAppUrl() {
    this.shareAppUrl = null;
  }

  /** Returns true if field shareAppUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetShareAppUrl() {
    return this.shareAppUrl != null;
  }

  public void setShareAppUrlIsSet(boolean value) {
    if (!value) {
      this.shareAppUrl = null;
    }
  }

  public boolean isEnableLists() {
    return this.enableLists;
  }

  /**
   * Setting false still marks the field as set; isSetEnableLists then returns true, and both
   * schemes write the false value.
   */
  public BaseConfig setEnableLists(boolean enableLists) {
    this.enableLists = enableLists;
    setEnableListsIsSet(true);
    return this;
  }

  public void unsetEnableLists() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENABLELISTS_ISSET_ID);
  }

  /** Returns true if field enableLists is set (has been assigned a value) and false otherwise */
  public boolean isSetEnableLists() {
    return EncodingUtils.testBit(__isset_bitfield, __ENABLELISTS_ISSET_ID);
  }

  public void setEnableListsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENABLELISTS_ISSET_ID, value);
  }

  public String getExperiment() {
    return this.experiment;
  }

  /**
   * Non-null assignment makes the field set; the other string setters in this class follow the
   * same rule.
   */
  public BaseConfig setExperiment(String experiment) {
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

  public boolean isEnableAppBoy() {
    return this.enableAppBoy;
  }

  public BaseConfig setEnableAppBoy(boolean enableAppBoy) {
    this.enableAppBoy = enableAppBoy;
    setEnableAppBoyIsSet(true);
    return this;
  }

  public void unsetEnableAppBoy() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENABLEAPPBOY_ISSET_ID);
  }

  /** Returns true if field enableAppBoy is set (has been assigned a value) and false otherwise */
  public boolean isSetEnableAppBoy() {
    return EncodingUtils.testBit(__isset_bitfield, __ENABLEAPPBOY_ISSET_ID);
  }

  public void setEnableAppBoyIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENABLEAPPBOY_ISSET_ID, value);
  }

  public long getConfigCtime() {
    return this.configCtime;
  }

  /**
   * The full 64-bit value is stored and is written with writeI64 by both schemes.
   */
  public BaseConfig setConfigCtime(long configCtime) {
    this.configCtime = configCtime;
    setConfigCtimeIsSet(true);
    return this;
  }

  public void unsetConfigCtime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFIGCTIME_ISSET_ID);
  }

  /** Returns true if field configCtime is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigCtime() {
    return EncodingUtils.testBit(__isset_bitfield, __CONFIGCTIME_ISSET_ID);
  }

  public void setConfigCtimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIGCTIME_ISSET_ID, value);
  }

  public String getConfigUuid() {
    return this.configUuid;
  }

  public BaseConfig setConfigUuid(String configUuid) {
    this.configUuid = configUuid;
    return this;
  }

  public void unsetConfigUuid() {
    this.configUuid = null;
  }

  /** Returns true if field configUuid is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigUuid() {
    return this.configUuid != null;
  }

  public void setConfigUuidIsSet(boolean value) {
    if (!value) {
      this.configUuid = null;
    }
  }

  /**
   * Generic setter used through the TBase interface; the value's runtime type must match the
   * field, or the cast throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CONFIG_REFRESH_TIME:
      // A null value unsets the field instead of storing it, which matters for primitive fields
      // that cannot hold null.
      if (value == null) {
        unsetConfigRefreshTime();
      } else {
        // The cast and auto-unboxing accept only an Integer; for example, a Long passed for
        // CONFIG_REFRESH_TIME throws ClassCastException.
        setConfigRefreshTime((Integer)value);
      }
      break;

    case SESSION_TIMEOUT:
      if (value == null) {
        unsetSessionTimeout();
      } else {
        setSessionTimeout((Integer)value);
      }
      break;

    case BROWSE_LIMIT:
      if (value == null) {
        unsetBrowseLimit();
      } else {
        setBrowseLimit((Integer)value);
      }
      break;

    case ZID:
      if (value == null) {
        unsetZid();
      } else {
        setZid((String)value);
      }
      break;

    case MAX_LOG_DELAY:
      if (value == null) {
        unsetMaxLogDelay();
      } else {
        setMaxLogDelay((Integer)value);
      }
      break;

    case SHARE_APP_URL:
      if (value == null) {
        unsetShareAppUrl();
      } else {
        setShareAppUrl((String)value);
      }
      break;

    case ENABLE_LISTS:
      if (value == null) {
        unsetEnableLists();
      } else {
        setEnableLists((Boolean)value);
      }
      break;

    case EXPERIMENT:
      if (value == null) {
        unsetExperiment();
      } else {
        setExperiment((String)value);
      }
      break;

    case ENABLE_APP_BOY:
      if (value == null) {
        unsetEnableAppBoy();
      } else {
        setEnableAppBoy((Boolean)value);
      }
      break;

    case CONFIG_CTIME:
      if (value == null) {
        unsetConfigCtime();
      } else {
        // CONFIG_CTIME needs a Long; an Integer such as 5 fails the cast even though it would fit.
        setConfigCtime((Long)value);
      }
      break;

    case CONFIG_UUID:
      if (value == null) {
        unsetConfigUuid();
      } else {
        setConfigUuid((String)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed value whether or not the field is set. An unset int field yields its stored
   * number, such as 0, not null, so callers must check isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONFIG_REFRESH_TIME:
      return Integer.valueOf(getConfigRefreshTime());

    case SESSION_TIMEOUT:
      return Integer.valueOf(getSessionTimeout());

    case BROWSE_LIMIT:
      return Integer.valueOf(getBrowseLimit());

    case ZID:
      return getZid();

    case MAX_LOG_DELAY:
      return Integer.valueOf(getMaxLogDelay());

    case SHARE_APP_URL:
      return getShareAppUrl();

    case ENABLE_LISTS:
      return Boolean.valueOf(isEnableLists());

    case EXPERIMENT:
      return getExperiment();

    case ENABLE_APP_BOY:
      return Boolean.valueOf(isEnableAppBoy());

    case CONFIG_CTIME:
      return Long.valueOf(getConfigCtime());

    case CONFIG_UUID:
      return getConfigUuid();

    }
    // Every constant is handled above, so this line is reached only if a new constant is added
    // without a matching case. A null field argument throws NullPointerException at the switch
    // before this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field gets an explicit IllegalArgumentException here.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONFIG_REFRESH_TIME:
      return isSetConfigRefreshTime();
    case SESSION_TIMEOUT:
      return isSetSessionTimeout();
    case BROWSE_LIMIT:
      return isSetBrowseLimit();
    case ZID:
      return isSetZid();
    case MAX_LOG_DELAY:
      return isSetMaxLogDelay();
    case SHARE_APP_URL:
      return isSetShareAppUrl();
    case ENABLE_LISTS:
      return isSetEnableLists();
    case EXPERIMENT:
      return isSetExperiment();
    case ENABLE_APP_BOY:
      return isSetEnableAppBoy();
    case CONFIG_CTIME:
      return isSetConfigCtime();
    case CONFIG_UUID:
      return isSetConfigUuid();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only BaseConfig instances, then defers to the typed overload below.
    if (that == null)
      return false;
    if (that instanceof BaseConfig)
      return this.equals((BaseConfig)that);
    return false;
  }

  public boolean equals(BaseConfig that) {
    if (that == null)
      return false;

    // Each field follows the same rule: both unset counts as equal, exactly one set makes the
    // objects unequal, and both set compares the values.
    boolean this_present_configRefreshTime = true && this.isSetConfigRefreshTime();
    boolean that_present_configRefreshTime = true && that.isSetConfigRefreshTime();
    if (this_present_configRefreshTime || that_present_configRefreshTime) {
      if (!(this_present_configRefreshTime && that_present_configRefreshTime))
        return false;
      // Reached only when both sides have the field set, so stale values behind cleared bits never
      // affect equality.
      if (this.configRefreshTime != that.configRefreshTime)
        return false;
    }

    boolean this_present_sessionTimeout = true && this.isSetSessionTimeout();
    boolean that_present_sessionTimeout = true && that.isSetSessionTimeout();
    if (this_present_sessionTimeout || that_present_sessionTimeout) {
      if (!(this_present_sessionTimeout && that_present_sessionTimeout))
        return false;
      if (this.sessionTimeout != that.sessionTimeout)
        return false;
    }

    boolean this_present_browseLimit = true && this.isSetBrowseLimit();
    boolean that_present_browseLimit = true && that.isSetBrowseLimit();
    if (this_present_browseLimit || that_present_browseLimit) {
      if (!(this_present_browseLimit && that_present_browseLimit))
        return false;
      if (this.browseLimit != that.browseLimit)
        return false;
    }

    boolean this_present_zid = true && this.isSetZid();
    boolean that_present_zid = true && that.isSetZid();
    if (this_present_zid || that_present_zid) {
      if (!(this_present_zid && that_present_zid))
        return false;
      // Both strings are non-null here because both isSetZid checks passed, so calling equals on
      // this.zid cannot throw.
      if (!this.zid.equals(that.zid))
        return false;
    }

    boolean this_present_maxLogDelay = true && this.isSetMaxLogDelay();
    boolean that_present_maxLogDelay = true && that.isSetMaxLogDelay();
    if (this_present_maxLogDelay || that_present_maxLogDelay) {
      if (!(this_present_maxLogDelay && that_present_maxLogDelay))
        return false;
      if (this.maxLogDelay != that.maxLogDelay)
        return false;
    }

    boolean this_present_shareAppUrl = true && this.isSetShareAppUrl();
    boolean that_present_shareAppUrl = true && that.isSetShareAppUrl();
    if (this_present_shareAppUrl || that_present_shareAppUrl) {
      if (!(this_present_shareAppUrl && that_present_shareAppUrl))
        return false;
      if (!this.shareAppUrl.equals(that.shareAppUrl))
        return false;
    }

    boolean this_present_enableLists = true && this.isSetEnableLists();
    boolean that_present_enableLists = true && that.isSetEnableLists();
    if (this_present_enableLists || that_present_enableLists) {
      if (!(this_present_enableLists && that_present_enableLists))
        return false;
      if (this.enableLists != that.enableLists)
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

    boolean this_present_enableAppBoy = true && this.isSetEnableAppBoy();
    boolean that_present_enableAppBoy = true && that.isSetEnableAppBoy();
    if (this_present_enableAppBoy || that_present_enableAppBoy) {
      if (!(this_present_enableAppBoy && that_present_enableAppBoy))
        return false;
      if (this.enableAppBoy != that.enableAppBoy)
        return false;
    }

    boolean this_present_configCtime = true && this.isSetConfigCtime();
    boolean that_present_configCtime = true && that.isSetConfigCtime();
    if (this_present_configCtime || that_present_configCtime) {
      if (!(this_present_configCtime && that_present_configCtime))
        return false;
      if (this.configCtime != that.configCtime)
        return false;
    }

    boolean this_present_configUuid = true && this.isSetConfigUuid();
    boolean that_present_configUuid = true && that.isSetConfigUuid();
    if (this_present_configUuid || that_present_configUuid) {
      if (!(this_present_configUuid && that_present_configUuid))
        return false;
      if (!this.configUuid.equals(that.configUuid))
        return false;
    }

    // All eleven fields matched under the presence rules, so the objects are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field's presence marker (131071 if set, 524287 if not) and, only if set, its
    // value. This keeps it consistent with equals, which also ignores stale unset values.
    int hashCode = 1;

    // Worked example with only configRefreshTime set to 5: 1*8191+131071 = 139262, then
    // 139262*8191+5 = 1140695047. Later steps overflow and wrap as normal int arithmetic.
    hashCode = hashCode * 8191 + ((isSetConfigRefreshTime()) ? 131071 : 524287);
    if (isSetConfigRefreshTime())
      hashCode = hashCode * 8191 + configRefreshTime;

    hashCode = hashCode * 8191 + ((isSetSessionTimeout()) ? 131071 : 524287);
    if (isSetSessionTimeout())
      hashCode = hashCode * 8191 + sessionTimeout;

    hashCode = hashCode * 8191 + ((isSetBrowseLimit()) ? 131071 : 524287);
    if (isSetBrowseLimit())
      hashCode = hashCode * 8191 + browseLimit;

    hashCode = hashCode * 8191 + ((isSetZid()) ? 131071 : 524287);
    if (isSetZid())
      hashCode = hashCode * 8191 + zid.hashCode();

    hashCode = hashCode * 8191 + ((isSetMaxLogDelay()) ? 131071 : 524287);
    if (isSetMaxLogDelay())
      hashCode = hashCode * 8191 + maxLogDelay;

    hashCode = hashCode * 8191 + ((isSetShareAppUrl()) ? 131071 : 524287);
    if (isSetShareAppUrl())
      hashCode = hashCode * 8191 + shareAppUrl.hashCode();

    hashCode = hashCode * 8191 + ((isSetEnableLists()) ? 131071 : 524287);
    // Booleans reuse the two marker constants as their value: true adds 131071 and false adds
    // 524287.
    if (isSetEnableLists())
      hashCode = hashCode * 8191 + ((enableLists) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetExperiment()) ? 131071 : 524287);
    if (isSetExperiment())
      hashCode = hashCode * 8191 + experiment.hashCode();

    hashCode = hashCode * 8191 + ((isSetEnableAppBoy()) ? 131071 : 524287);
    if (isSetEnableAppBoy())
      hashCode = hashCode * 8191 + ((enableAppBoy) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetConfigCtime()) ? 131071 : 524287);
    // The long is folded into an int by TBaseHelper rather than being added directly.
    if (isSetConfigCtime())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(configCtime);

    hashCode = hashCode * 8191 + ((isSetConfigUuid()) ? 131071 : 524287);
    if (isSetConfigUuid())
      hashCode = hashCode * 8191 + configUuid.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(BaseConfig other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // examined. A null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts first. For example, this
    // unset and other set gives false.compareTo(true), which is negative.
    lastComparison = Boolean.valueOf(isSetConfigRefreshTime()).compareTo(other.isSetConfigRefreshTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigRefreshTime()) {
      // Runs only when both sides have the field set, because the presence comparison above
      // already returned if the two differed.
      lastComparison = TBaseHelper.compareTo(this.configRefreshTime, other.configRefreshTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSessionTimeout()).compareTo(other.isSetSessionTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionTimeout()) {
      lastComparison = TBaseHelper.compareTo(this.sessionTimeout, other.sessionTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBrowseLimit()).compareTo(other.isSetBrowseLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBrowseLimit()) {
      lastComparison = TBaseHelper.compareTo(this.browseLimit, other.browseLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetZid()).compareTo(other.isSetZid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZid()) {
      // Both strings are non-null at this point, so the helper's natural string comparison applies
      // without null handling.
      lastComparison = TBaseHelper.compareTo(this.zid, other.zid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxLogDelay()).compareTo(other.isSetMaxLogDelay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxLogDelay()) {
      lastComparison = TBaseHelper.compareTo(this.maxLogDelay, other.maxLogDelay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShareAppUrl()).compareTo(other.isSetShareAppUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareAppUrl()) {
      lastComparison = TBaseHelper.compareTo(this.shareAppUrl, other.shareAppUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEnableLists()).compareTo(other.isSetEnableLists());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnableLists()) {
      lastComparison = TBaseHelper.compareTo(this.enableLists, other.enableLists);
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
    lastComparison = Boolean.valueOf(isSetEnableAppBoy()).compareTo(other.isSetEnableAppBoy());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnableAppBoy()) {
      lastComparison = TBaseHelper.compareTo(this.enableAppBoy, other.enableAppBoy);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigCtime()).compareTo(other.isSetConfigCtime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigCtime()) {
      // The long values are compared numerically; a difference decides the order and later fields
      // are not examined.
      lastComparison = TBaseHelper.compareTo(this.configCtime, other.configCtime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigUuid()).compareTo(other.isSetConfigUuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigUuid()) {
      lastComparison = TBaseHelper.compareTo(this.configUuid, other.configUuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in presence and value, which agrees with equals returning true for the
    // same pair.
    return 0;
  }

  /**
   * Delegates to _Fields, returning null for ids outside 1 to 11.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object from the protocol using the scheme that fits its type. Fields missing from
   * the input keep their current values and flags.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Writes only the fields that are set; a fresh instance produces an empty struct.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, separated by ", ". For example, sessionTimeout 30 and zid "a" produce
    // "BaseConfig(sessionTimeout:30, zid:a)", and an empty instance produces "BaseConfig()".
    StringBuilder sb = new StringBuilder("BaseConfig(");
    boolean first = true;

    if (isSetConfigRefreshTime()) {
      sb.append("configRefreshTime:");
      sb.append(this.configRefreshTime);
      first = false;
    }
    if (isSetSessionTimeout()) {
      if (!first) sb.append(", ");
      sb.append("sessionTimeout:");
      sb.append(this.sessionTimeout);
      first = false;
    }
    if (isSetBrowseLimit()) {
      if (!first) sb.append(", ");
      sb.append("browseLimit:");
      sb.append(this.browseLimit);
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
    if (isSetMaxLogDelay()) {
      if (!first) sb.append(", ");
      sb.append("maxLogDelay:");
      sb.append(this.maxLogDelay);
      first = false;
    }
    if (isSetShareAppUrl()) {
      if (!first) sb.append(", ");
      sb.append("shareAppUrl:");
      if (this.shareAppUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.shareAppUrl);
      }
      first = false;
    }
    if (isSetEnableLists()) {
      if (!first) sb.append(", ");
      sb.append("enableLists:");
      sb.append(this.enableLists);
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
    if (isSetEnableAppBoy()) {
      if (!first) sb.append(", ");
      sb.append("enableAppBoy:");
      sb.append(this.enableAppBoy);
      first = false;
    }
    if (isSetConfigCtime()) {
      if (!first) sb.append(", ");
      sb.append("configCtime:");
      sb.append(this.configCtime);
      first = false;
    }
    if (isSetConfigUuid()) {
      if (!first) sb.append(", ");
      sb.append("configUuid:");
      if (this.configUuid == null) {
        sb.append("null");
      } else {
        sb.append(this.configUuid);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check. Both standard-scheme read and write
   * still call this, and it is where a required-field check would run.
   */
  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Wraps the object stream in a Thrift transport so the whole struct is written in the
      // compact protocol. Any TException is rethrown as IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so reset the isset flags here
      __isset_bitfield = 0;
      // TCompactProtocol selects the standard scheme, so this reads the field-tagged form that
      // writeObject produced.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Supplies a fresh standard-scheme instance each time scheme() asks for one.
   */
  private static class BaseConfigStandardSchemeFactory implements SchemeFactory {
    public BaseConfigStandardScheme getScheme() {
      return new BaseConfigStandardScheme();
    }
  }

  /**
   * Reads and writes each field with its id and type, so peers with more or fewer fields can still
   * exchange data.
   */
  private static class BaseConfigStandardScheme extends StandardScheme<BaseConfig> {

    /**
     * Reads field headers until STOP and routes each one by id. A value is stored only when its id
     * is known and its wire type matches.
     */
    public void read(TProtocol iprot, BaseConfig struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header ends the struct; without this check the loop would keep reading past the
        // struct.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CONFIG_REFRESH_TIME
            // Requires the exact wire type; a field 1 sent as a string, for example, is skipped
            // rather than misread as an int.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.configRefreshTime = iprot.readI32();
              struct.setConfigRefreshTimeIsSet(true);
            } else { 
              // Skipping consumes the value's bytes so the next readFieldBegin starts on a field
              // boundary.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SESSION_TIMEOUT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.sessionTimeout = iprot.readI32();
              struct.setSessionTimeoutIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BROWSE_LIMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.browseLimit = iprot.readI32();
              struct.setBrowseLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ZID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.zid = iprot.readString();
              struct.setZidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MAX_LOG_DELAY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.maxLogDelay = iprot.readI32();
              struct.setMaxLogDelayIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SHARE_APP_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.shareAppUrl = iprot.readString();
              struct.setShareAppUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ENABLE_LISTS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.enableLists = iprot.readBool();
              struct.setEnableListsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // EXPERIMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.experiment = iprot.readString();
              struct.setExperimentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ENABLE_APP_BOY
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.enableAppBoy = iprot.readBool();
              struct.setEnableAppBoyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CONFIG_CTIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.configCtime = iprot.readI64();
              struct.setConfigCtimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // CONFIG_UUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.configUuid = iprot.readString();
              struct.setConfigUuidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as 12 from a peer with a newer field list, are consumed and dropped.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is read; here it checks nothing because every field is
      // optional.
      struct.validate();
    }

    /**
     * Writes the set fields in ascending id order, each with its descriptor, then a STOP marker.
     * Unset fields take no space at all.
     */
    public void write(TProtocol oprot, BaseConfig struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitive fields are written only when their isset bit is on, so a stale value after an
      // unset call never reaches the wire.
      if (struct.isSetConfigRefreshTime()) {
        oprot.writeFieldBegin(CONFIG_REFRESH_TIME_FIELD_DESC);
        oprot.writeI32(struct.configRefreshTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSessionTimeout()) {
        oprot.writeFieldBegin(SESSION_TIMEOUT_FIELD_DESC);
        oprot.writeI32(struct.sessionTimeout);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBrowseLimit()) {
        oprot.writeFieldBegin(BROWSE_LIMIT_FIELD_DESC);
        oprot.writeI32(struct.browseLimit);
        oprot.writeFieldEnd();
      }
      // String fields go out only when non-null.
      if (struct.zid != null) {
        if (struct.isSetZid()) {
          oprot.writeFieldBegin(ZID_FIELD_DESC);
          oprot.writeString(struct.zid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetMaxLogDelay()) {
        oprot.writeFieldBegin(MAX_LOG_DELAY_FIELD_DESC);
        oprot.writeI32(struct.maxLogDelay);
        oprot.writeFieldEnd();
      }
      if (struct.shareAppUrl != null) {
        if (struct.isSetShareAppUrl()) {
          oprot.writeFieldBegin(SHARE_APP_URL_FIELD_DESC);
          oprot.writeString(struct.shareAppUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetEnableLists()) {
        oprot.writeFieldBegin(ENABLE_LISTS_FIELD_DESC);
        oprot.writeBool(struct.enableLists);
        oprot.writeFieldEnd();
      }
      if (struct.experiment != null) {
        if (struct.isSetExperiment()) {
          oprot.writeFieldBegin(EXPERIMENT_FIELD_DESC);
          oprot.writeString(struct.experiment);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetEnableAppBoy()) {
        oprot.writeFieldBegin(ENABLE_APP_BOY_FIELD_DESC);
        oprot.writeBool(struct.enableAppBoy);
        oprot.writeFieldEnd();
      }
      if (struct.isSetConfigCtime()) {
        oprot.writeFieldBegin(CONFIG_CTIME_FIELD_DESC);
        oprot.writeI64(struct.configCtime);
        oprot.writeFieldEnd();
      }
      if (struct.configUuid != null) {
        if (struct.isSetConfigUuid()) {
          oprot.writeFieldBegin(CONFIG_UUID_FIELD_DESC);
          oprot.writeString(struct.configUuid);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what the read loop above uses to end the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the tuple scheme that scheme() chooses for any protocol not reporting the standard
   * scheme.
   */
  private static class BaseConfigTupleSchemeFactory implements SchemeFactory {
    public BaseConfigTupleScheme getScheme() {
      return new BaseConfigTupleScheme();
    }
  }

  /**
   * Sends a presence bitmap followed by bare values, with no field ids or types. Writer and reader
   * must therefore share the same eleven fields in the same order.
   */
  private static class BaseConfigTupleScheme extends TupleScheme<BaseConfig> {

    @Override
    public void write(TProtocol prot, BaseConfig struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field in _Fields position i as set, for example bit 3 for zid and bit 10
      // for configUuid.
      BitSet optionals = new BitSet();
      if (struct.isSetConfigRefreshTime()) {
        optionals.set(0);
      }
      if (struct.isSetSessionTimeout()) {
        optionals.set(1);
      }
      if (struct.isSetBrowseLimit()) {
        optionals.set(2);
      }
      if (struct.isSetZid()) {
        optionals.set(3);
      }
      if (struct.isSetMaxLogDelay()) {
        optionals.set(4);
      }
      if (struct.isSetShareAppUrl()) {
        optionals.set(5);
      }
      if (struct.isSetEnableLists()) {
        optionals.set(6);
      }
      if (struct.isSetExperiment()) {
        optionals.set(7);
      }
      if (struct.isSetEnableAppBoy()) {
        optionals.set(8);
      }
      if (struct.isSetConfigCtime()) {
        optionals.set(9);
      }
      if (struct.isSetConfigUuid()) {
        optionals.set(10);
      }
      // Written as exactly 11 bits, one per field. For example, with only sessionTimeout and
      // configUuid set, bits 1 and 10 are on, and an I32 and a string follow.
      oprot.writeBitSet(optionals, 11);
      // Values follow in bit order and only for set fields; read consumes them in the same order,
      // so swapping any two blocks would break decoding.
      if (struct.isSetConfigRefreshTime()) {
        oprot.writeI32(struct.configRefreshTime);
      }
      if (struct.isSetSessionTimeout()) {
        oprot.writeI32(struct.sessionTimeout);
      }
      if (struct.isSetBrowseLimit()) {
        oprot.writeI32(struct.browseLimit);
      }
      if (struct.isSetZid()) {
        oprot.writeString(struct.zid);
      }
      if (struct.isSetMaxLogDelay()) {
        oprot.writeI32(struct.maxLogDelay);
      }
      if (struct.isSetShareAppUrl()) {
        oprot.writeString(struct.shareAppUrl);
      }
      if (struct.isSetEnableLists()) {
        oprot.writeBool(struct.enableLists);
      }
      if (struct.isSetExperiment()) {
        oprot.writeString(struct.experiment);
      }
      if (struct.isSetEnableAppBoy()) {
        oprot.writeBool(struct.enableAppBoy);
      }
      if (struct.isSetConfigCtime()) {
        oprot.writeI64(struct.configCtime);
      }
      if (struct.isSetConfigUuid()) {
        oprot.writeString(struct.configUuid);
      }
    }

    @Override
    public void read(TProtocol prot, BaseConfig struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 11-bit width the writer used, or every value after it would be
      // misaligned.
      BitSet incoming = iprot.readBitSet(11);
      // Fields whose bit is off are left untouched on the target object, so reading into a reused
      // instance keeps its earlier values and flags for those fields.
      if (incoming.get(0)) {
        struct.configRefreshTime = iprot.readI32();
        struct.setConfigRefreshTimeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.sessionTimeout = iprot.readI32();
        struct.setSessionTimeoutIsSet(true);
      }
      if (incoming.get(2)) {
        struct.browseLimit = iprot.readI32();
        struct.setBrowseLimitIsSet(true);
      }
      if (incoming.get(3)) {
        struct.zid = iprot.readString();
        struct.setZidIsSet(true);
      }
      if (incoming.get(4)) {
        struct.maxLogDelay = iprot.readI32();
        struct.setMaxLogDelayIsSet(true);
      }
      if (incoming.get(5)) {
        struct.shareAppUrl = iprot.readString();
        struct.setShareAppUrlIsSet(true);
      }
      if (incoming.get(6)) {
        struct.enableLists = iprot.readBool();
        struct.setEnableListsIsSet(true);
      }
      if (incoming.get(7)) {
        struct.experiment = iprot.readString();
        struct.setExperimentIsSet(true);
      }
      if (incoming.get(8)) {
        struct.enableAppBoy = iprot.readBool();
        struct.setEnableAppBoyIsSet(true);
      }
      if (incoming.get(9)) {
        struct.configCtime = iprot.readI64();
        struct.setConfigCtimeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.configUuid = iprot.readString();
        struct.setConfigUuidIsSet(true);
      }
    }
  }

  /**
   * Chooses the encoding for read and write based on the scheme class the protocol reports.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Protocols reporting StandardScheme, such as the compact protocol used for Java
    // serialization, get the tagged scheme. Every other protocol, such as TTupleProtocol, gets the
    // tuple scheme.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
