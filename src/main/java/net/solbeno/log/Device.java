/*
 * Holds one device description as an Apache Thrift struct of twenty optional fields, and converts
 * it to and from Thrift protocols and Java serialization. Presence is tracked in two ways. The
 * seven primitive fields each keep a bit in __isset_bitfield, while object fields count as present
 * when they are non-null. equals, hashCode, compareTo, toString and both wire schemes all decide
 * presence through the same isSet checks. read and write choose a scheme from the protocol: the
 * standard scheme tags each field with its id and type, while the tuple scheme sends a 20-bit
 * presence mask followed by bare values in a fixed order.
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
import org.apache.thrift.meta_data.EnumMetaData;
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
 * Implementing TBase lets generic Thrift code read, write, copy and inspect a Device field by
 * field through the _Fields constants. Both the Comparable ordering and equals treat an unset
 * field as different from any set one.
 */
public class Device implements Serializable, Cloneable, Comparable<Device>, TBase<Device, Device._Fields> {
  /**
   * These are bit positions in __isset_bitfield for the primitive fields. Primitives cannot be
   * null, so they need a separate presence flag. The ids run from 0 to 6 and all fit in the byte
   * below, which holds at most eight such bits.
   */
  private static final int __DISPLAYDENSITY_ISSET_ID = 5;
  private static final int __DISPLAYX_ISSET_ID = 3;
  private static final int __DISPLAYY_ISSET_ID = 4;
  private static final int __FONTSCALEFACTOR_ISSET_ID = 6;
  private static final int __MCC_ISSET_ID = 1;
  private static final int __MNC_ISSET_ID = 2;
  private static final int __PHONEID_ISSET_ID = 0;
  /**
   * Starts at 0, so every primitive field begins unset. For example, after setMcc and setDisplayX
   * the byte holds bits 1 and 3, which is binary 1010, or 10.
   */
  private byte __isset_bitfield = 0;

  /**
   * The struct and field descriptors are written into standard-scheme headers. Each id and type
   * here must match the case numbers and type checks in DeviceStandardScheme.read. Otherwise a
   * reader skips the field as unknown or mistyped.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Device");
  private static final TField PHONE_ID_FIELD_DESC = new TField("phoneId", TType.I16, (short) 1);
  private static final TField WURFL_ID_FIELD_DESC = new TField("wurflId", TType.STRING, (short) 2);
  private static final TField OS_CLASS_FIELD_DESC = new TField("osClass", TType.I32, (short) 3);
  private static final TField OS_VERSION_FIELD_DESC = new TField("osVersion", TType.STRING,
      (short) 4);
  private static final TField FINGERPRINT_FIELD_DESC = new TField("fingerprint", TType.STRING,
      (short) 5);
  private static final TField MCC_FIELD_DESC = new TField("mcc", TType.I16, (short) 6);
  private static final TField MNC_FIELD_DESC = new TField("mnc", TType.I16, (short) 7);
  private static final TField DISPLAY_X_FIELD_DESC = new TField("displayX", TType.I16, (short) 8);
  private static final TField DISPLAY_Y_FIELD_DESC = new TField("displayY", TType.I16, (short) 9);
  private static final TField DISPLAY_DENSITY_FIELD_DESC = new TField("displayDensity", TType.I16,
      (short) 10);
  /**
   * The map is declared as a MAP field here, and its key and value types of STRING are given when
   * writing the map header.
   */
  private static final TField PROPERTIES_FIELD_DESC = new TField("properties", TType.MAP,
      (short) 11);
  private static final TField LOCALE_FIELD_DESC = new TField("locale", TType.STRING, (short) 12);
  private static final TField MAC_FIELD_DESC = new TField("mac", TType.STRING, (short) 13);
  private static final TField IMEI_FIELD_DESC = new TField("imei", TType.STRING, (short) 14);
  private static final TField UDID_FIELD_DESC = new TField("udid", TType.STRING, (short) 15);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short) 16);
  private static final TField ADVERTISER_ID_FIELD_DESC = new TField("advertiserId", TType.STRING,
      (short) 17);
  private static final TField USER_AGENT_FIELD_DESC = new TField("userAgent", TType.STRING,
      (short) 18);
  /**
   * The nested struct is carried as a STRUCT field, and its content is written by Wurfl's own
   * write.
   */
  private static final TField WURFL_FIELD_DESC = new TField("wurfl", TType.STRUCT, (short) 19);
  private static final TField FONT_SCALE_FACTOR_FIELD_DESC = new TField("fontScaleFactor",
      TType.DOUBLE, (short) 20);

  /**
   * Both factories are picked by scheme(), and each getScheme call returns a new scheme object.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new DeviceStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new DeviceTupleSchemeFactory();

  /**
   * Primitive fields rely on __isset_bitfield for presence, and the rest rely on being non-null.
   * The constructor gives osClass and type non-null defaults, so both count as set on a new
   * instance.
   */
  private short phoneId; // optional
  private String wurflId; // optional
  private OsClass osClass; // optional
  private String osVersion; // optional
  private String fingerprint; // optional
  private short mcc; // optional
  private short mnc; // optional
  private short displayX; // optional
  private short displayY; // optional
  private short displayDensity; // optional
  /**
   * Held by reference: setProperties stores the caller's map and getProperties returns it, so
   * changes made outside show up here. Only the copy constructor and the two read schemes build a
   * new map.
   */
  private Map<String, String> properties; // optional
  private String locale; // optional
  private String mac; // optional
  private String imei; // optional
  private String udid; // optional
  private DeviceType type; // optional
  private String advertiserId; // optional
  private String userAgent; // optional
  /**
   * Only this nested value is checked by validate().
   */
  private Wurfl wurfl; // optional
  private double fontScaleFactor; // optional

  /** The fields of this struct, each with its Thrift field id and name. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the numeric id used on the wire with the wire name of the field. Ids
     * must stay unique and must match the switch in findByThriftId, the FIELD_DESC constants and
     * the case numbers in the standard reader.
     */
    PHONE_ID((short) 1, "phoneId"), WURFL_ID((short) 2, "wurflId"), OS_CLASS((short) 3, "osClass"),
    OS_VERSION((short) 4, "osVersion"), FINGERPRINT((short) 5, "fingerprint"), MCC((short) 6,
        "mcc"), MNC((short) 7, "mnc"), DISPLAY_X((short) 8, "displayX"), DISPLAY_Y((short) 9,
        "displayY"), DISPLAY_DENSITY((short) 10, "displayDensity"), PROPERTIES((short) 11,
        "properties"), LOCALE((short) 12, "locale"), MAC((short) 13, "mac"), IMEI((short) 14,
        "imei"), UDID((short) 15, "udid"), TYPE((short) 16, "type"),
    ADVERTISER_ID((short) 17, "advertiserId"),
    USER_AGENT((short) 18, "userAgent"), WURFL((short) 19, "wurfl"), FONT_SCALE_FACTOR(
        (short) 20, "fontScaleFactor");

    /**
     * A name lookup table filled once when the enum class loads. It is only written in the static
     * block below, so later lookups see a fixed table.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks the constants in declaration order and keys each one by its wire name, such as
      // "phoneId", not by the constant name PHONE_ID.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /** Find the _Fields constant that matches fieldId, or null if its not found. */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 to 20 map to constants. Any other id, including 0 and negative values, gives null,
      // and fieldForId passes that null straight on to its caller.
      switch (fieldId) {
        case 1: // PHONE_ID
          return PHONE_ID;
        case 2: // WURFL_ID
          return WURFL_ID;
        case 3: // OS_CLASS
          return OS_CLASS;
        case 4: // OS_VERSION
          return OS_VERSION;
        case 5: // FINGERPRINT
          return FINGERPRINT;
        case 6: // MCC
          return MCC;
        case 7: // MNC
          return MNC;
        case 8: // DISPLAY_X
          return DISPLAY_X;
        case 9: // DISPLAY_Y
          return DISPLAY_Y;
        case 10: // DISPLAY_DENSITY
          return DISPLAY_DENSITY;
        case 11: // PROPERTIES
          return PROPERTIES;
        case 12: // LOCALE
          return LOCALE;
        case 13: // MAC
          return MAC;
        case 14: // IMEI
          return IMEI;
        case 15: // UDID
          return UDID;
        case 16: // TYPE
          return TYPE;
        case 17: // ADVERTISER_ID
          return ADVERTISER_ID;
        case 18: // USER_AGENT
          return USER_AGENT;
        case 19: // WURFL
          return WURFL;
        case 20: // FONT_SCALE_FACTOR
          return FONT_SCALE_FACTOR;
        default:
          return null;
      }
    }

    /** Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found. */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns the null for an unknown id into an
      // IllegalArgumentException. For example, id 21 produces the message "Field 21 doesn't
      // exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /** Find the _Fields constant that matches name, or null if its not found. */
    public static _Fields findByName(String name) {
      // Names are case-sensitive and must be wire names, so "mcc" matches but "MCC" gives null. A
      // null name also gives null, because HashMap allows lookups of a null key.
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
  };

  private static final _Fields optionals[] =
      {_Fields.PHONE_ID, _Fields.WURFL_ID, _Fields.OS_CLASS, _Fields.OS_VERSION,
          _Fields.FINGERPRINT, _Fields.MCC, _Fields.MNC, _Fields.DISPLAY_X, _Fields.DISPLAY_Y,
          _Fields.DISPLAY_DENSITY, _Fields.PROPERTIES, _Fields.LOCALE, _Fields.MAC, _Fields.IMEI,
          _Fields.UDID, _Fields.TYPE, _Fields.ADVERTISER_ID, _Fields.USER_AGENT, _Fields.WURFL,
          _Fields.FONT_SCALE_FACTOR};
  /**
   * Describes each field's name, requirement level and value type for generic Thrift tooling. The
   * static block fills it once and registers it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Filled as an EnumMap so entries iterate in _Fields declaration order, then wrapped as
    // unmodifiable so callers cannot change it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PHONE_ID, new FieldMetaData("phoneId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.WURFL_ID, new FieldMetaData("wurflId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    // Enum fields are described with their Java enum class, which lets generic code turn wire
    // integers back into constants.
    tmpMap.put(_Fields.OS_CLASS, new FieldMetaData("osClass", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, OsClass.class)));
    tmpMap.put(_Fields.OS_VERSION, new FieldMetaData("osVersion", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FINGERPRINT, new FieldMetaData("fingerprint", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MCC, new FieldMetaData("mcc", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.MNC, new FieldMetaData("mnc", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.DISPLAY_X, new FieldMetaData("displayX", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.DISPLAY_Y, new FieldMetaData("displayY", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.DISPLAY_DENSITY, new FieldMetaData("displayDensity",
        TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
    // properties is described as a map whose keys and values are both strings, matching the
    // STRING,STRING header that write sends.
    tmpMap
        .put(_Fields.PROPERTIES, new FieldMetaData("properties", TFieldRequirementType.OPTIONAL,
            new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING),
                new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.LOCALE, new FieldMetaData("locale", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MAC, new FieldMetaData("mac", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IMEI, new FieldMetaData("imei", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.UDID, new FieldMetaData("udid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, DeviceType.class)));
    tmpMap
        .put(_Fields.ADVERTISER_ID, new FieldMetaData("advertiserId", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_AGENT, new FieldMetaData("userAgent", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    // The nested struct is described by its class, so tooling can follow it to Wurfl's own
    // registered metadata.
    tmpMap.put(_Fields.WURFL, new FieldMetaData("wurfl", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, Wurfl.class)));
    tmpMap.put(_Fields.FONT_SCALE_FACTOR, new FieldMetaData("fontScaleFactor",
        TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under Device.class so generic Thrift code can look it up by class without
    // an instance.
    FieldMetaData.addStructMetaDataMap(Device.class, metaDataMap);
  }

  /**
   * Sets the declared defaults. phoneId becomes 0 but stays unset because its bit is left alone.
   * osClass and type become non-null and therefore count as set, so a new Device writes fields 3
   * and 16 and nothing else.
   */
  public Device() {
    this.phoneId = 0;
    this.osClass = OsClass.UNKNOWN_OS;
    this.type = DeviceType.UNKNOWN_DEVICETYPE;
  }

  /** Performs a deep copy on <i>other</i>. */
  public Device(Device other) {
    // Copying the whole byte first carries over the presence of all seven primitives at once. The
    // unconditional value copies that follow then keep each value and its flag in step.
    __isset_bitfield = other.__isset_bitfield;
    this.phoneId = other.phoneId;
    // Strings and enum constants are immutable, so sharing the reference is enough. A null field
    // in other stays null here.
    if (other.isSetWurflId()) {
      this.wurflId = other.wurflId;
    }
    if (other.isSetOsClass()) {
      this.osClass = other.osClass;
    }
    if (other.isSetOsVersion()) {
      this.osVersion = other.osVersion;
    }
    if (other.isSetFingerprint()) {
      this.fingerprint = other.fingerprint;
    }
    this.mcc = other.mcc;
    this.mnc = other.mnc;
    this.displayX = other.displayX;
    this.displayY = other.displayY;
    this.displayDensity = other.displayDensity;
    if (other.isSetProperties()) {
      // Builds a new HashMap so later puts on either Device do not affect the other. Keys and
      // values are Strings and are shared as they are.
      Map<String, String> __this__properties = new HashMap<String, String>();
      for (Map.Entry<String, String> other_element : other.properties.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__properties_copy_key = other_element_key;

        String __this__properties_copy_value = other_element_value;

        __this__properties.put(__this__properties_copy_key, __this__properties_copy_value);
      }
      this.properties = __this__properties;
    }
    if (other.isSetLocale()) {
      this.locale = other.locale;
    }
    if (other.isSetMac()) {
      this.mac = other.mac;
    }
    if (other.isSetImei()) {
      this.imei = other.imei;
    }
    if (other.isSetUdid()) {
      this.udid = other.udid;
    }
    if (other.isSetType()) {
      this.type = other.type;
    }
    if (other.isSetAdvertiserId()) {
      this.advertiserId = other.advertiserId;
    }
    if (other.isSetUserAgent()) {
      this.userAgent = other.userAgent;
    }
    if (other.isSetWurfl()) {
      // The nested struct is copied through Wurfl's own copy constructor rather than shared with
      // other.
      this.wurfl = new Wurfl(other.wurfl);
    }
    this.fontScaleFactor = other.fontScaleFactor;
  }

  /**
   * Returns a new Device built by the copy constructor above, so it gets the same separate
   * properties map and Wurfl copy.
   */
  public Device deepCopy() {
    return new Device(this);
  }

  @Override
  public void clear() {
    // Puts every field back to the state of a new Device. Primitives become zero and lose their
    // bit, and object fields become null. The exceptions are osClass and type, which return to
    // their non-null defaults and so still read as set afterwards.
    this.phoneId = 0;
    setPhoneIdIsSet(false);
    this.wurflId = null;
    this.osClass = OsClass.UNKNOWN_OS;
    this.osVersion = null;
    this.fingerprint = null;
    // Clearing the bit and zeroing the value are independent, so their order does not matter here.
    setMccIsSet(false);
    this.mcc = 0;
    setMncIsSet(false);
    this.mnc = 0;
    setDisplayXIsSet(false);
    this.displayX = 0;
    setDisplayYIsSet(false);
    this.displayY = 0;
    setDisplayDensityIsSet(false);
    this.displayDensity = 0;
    this.properties = null;
    this.locale = null;
    this.mac = null;
    this.imei = null;
    this.udid = null;
    this.type = DeviceType.UNKNOWN_DEVICETYPE;
    this.advertiserId = null;
    this.userAgent = null;
    this.wurfl = null;
    setFontScaleFactorIsSet(false);
    this.fontScaleFactor = 0.0;
  }

  public short getPhoneId() {
    return this.phoneId;
  }

  /**
   * Stores the value and raises its bit in one call. Code that assigns the field directly, as both
   * read schemes do, must also call setPhoneIdIsSet(true).
   */
  public Device setPhoneId(short phoneId) {
    this.phoneId = phoneId;
    setPhoneIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. phoneId keeps its old value, so getPhoneId still returns it,
   * while equals, hashCode, toString and both writers ignore it.
   */
  public void unsetPhoneId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PHONEID_ISSET_ID);
  }

  /**
   * Returns true if field phoneId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetPhoneId() {
    return EncodingUtils.testBit(__isset_bitfield, __PHONEID_ISSET_ID);
  }

  public void setPhoneIdIsSet(boolean value) {
    // EncodingUtils.setBit sets the bit when value is true and clears it when value is false. The
    // other bits in the byte are left as they were.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PHONEID_ISSET_ID, value);
  }

  public String getWurflId() {
    return this.wurflId;
  }

  /**
   * Passing null here has the same effect as unsetWurflId, because presence for object fields just
   * means non-null.
   */
  public Device setWurflId(String wurflId) {
    this.wurflId = wurflId;
    return this;
  }

  public void unsetWurflId() {
    this.wurflId = null;
  }

  /**
   * Returns true if field wurflId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetWurflId() {
    return this.wurflId != null;
  }

  /**
   * Only false has an effect. true cannot make a null field present, so a value must be assigned
   * first, which is what the read schemes do before calling this.
   */
  public void setWurflIdIsSet(boolean value) {
    if (!value) {
      this.wurflId = null;
    }
  }

  public OsClass getOsClass() {
    return this.osClass;
  }

  /**
   * A null argument makes osClass absent, and the field is then left out of writes.
   */
  public Device setOsClass(OsClass osClass) {
    this.osClass = osClass;
    return this;
  }

  public void unsetOsClass() {
    // Unlike clear(), which restores UNKNOWN_OS, this makes osClass absent. It is then left out of
    // writes and sorts as unset in compareTo.
    this.osClass = null;
  }

  /**
   * Returns true if field osClass is set (has been assigned a value) and false otherwise
   */
  public boolean isSetOsClass() {
    return this.osClass != null;
  }

  public void setOsClassIsSet(boolean value) {
    if (!value) {
      this.osClass = null;
    }
  }

  public String getOsVersion() {
    return this.osVersion;
  }

  public Device setOsVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

  public void unsetOsVersion() {
    this.osVersion = null;
  }

  /**
   * Returns true if field osVersion is set (has been assigned a value) and false otherwise
   */
  public boolean isSetOsVersion() {
    return this.osVersion != null;
  }

  public void setOsVersionIsSet(boolean value) {
    if (!value) {
      this.osVersion = null;
    }
  }

  public String getFingerprint() {
    return this.fingerprint;
  }

  public Device setFingerprint(String fingerprint) {
    this.fingerprint = fingerprint;
    return this;
  }

  public void unsetFingerprint() {
    this.fingerprint = null;
  }

  /**
   * Returns true if field fingerprint is set (has been assigned a value) and false otherwise
   */
  public boolean isSetFingerprint() {
    return this.fingerprint != null;
  }

  public void setFingerprintIsSet(boolean value) {
    if (!value) {
      this.fingerprint = null;
    }
  }

  public short getMcc() {
    return this.mcc;
  }

  public Device setMcc(short mcc) {
    this.mcc = mcc;
    setMccIsSet(true);
    return this;
  }

  /**
   * As with unsetPhoneId, the stored mcc stays in place while its bit is cleared.
   */
  public void unsetMcc() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MCC_ISSET_ID);
  }

  /**
   * Returns true if field mcc is set (has been assigned a value) and false otherwise
   */
  public boolean isSetMcc() {
    return EncodingUtils.testBit(__isset_bitfield, __MCC_ISSET_ID);
  }

  public void setMccIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MCC_ISSET_ID, value);
  }

  public short getMnc() {
    return this.mnc;
  }

  public Device setMnc(short mnc) {
    this.mnc = mnc;
    setMncIsSet(true);
    return this;
  }

  public void unsetMnc() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MNC_ISSET_ID);
  }

  /**
   * Returns true if field mnc is set (has been assigned a value) and false otherwise
   */
  public boolean isSetMnc() {
    return EncodingUtils.testBit(__isset_bitfield, __MNC_ISSET_ID);
  }

  public void setMncIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MNC_ISSET_ID, value);
  }

  public short getDisplayX() {
    return this.displayX;
  }

  public Device setDisplayX(short displayX) {
    this.displayX = displayX;
    setDisplayXIsSet(true);
    return this;
  }

  public void unsetDisplayX() {
    // Only the bit is cleared, and displayX keeps its value until the next set or clear().
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DISPLAYX_ISSET_ID);
  }

  /**
   * Returns true if field displayX is set (has been assigned a value) and false otherwise
   */
  public boolean isSetDisplayX() {
    return EncodingUtils.testBit(__isset_bitfield, __DISPLAYX_ISSET_ID);
  }

  public void setDisplayXIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DISPLAYX_ISSET_ID, value);
  }

  public short getDisplayY() {
    return this.displayY;
  }

  public Device setDisplayY(short displayY) {
    this.displayY = displayY;
    setDisplayYIsSet(true);
    return this;
  }

  public void unsetDisplayY() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DISPLAYY_ISSET_ID);
  }

  /**
   * Returns true if field displayY is set (has been assigned a value) and false otherwise
   */
  public boolean isSetDisplayY() {
    return EncodingUtils.testBit(__isset_bitfield, __DISPLAYY_ISSET_ID);
  }

  public void setDisplayYIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DISPLAYY_ISSET_ID, value);
  }

  public short getDisplayDensity() {
    return this.displayDensity;
  }

  public Device setDisplayDensity(short displayDensity) {
    this.displayDensity = displayDensity;
    setDisplayDensityIsSet(true);
    return this;
  }

  public void unsetDisplayDensity() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DISPLAYDENSITY_ISSET_ID);
  }

  /**
   * Returns true if field displayDensity is set (has been assigned a value) and false otherwise
   */
  public boolean isSetDisplayDensity() {
    return EncodingUtils.testBit(__isset_bitfield, __DISPLAYDENSITY_ISSET_ID);
  }

  public void setDisplayDensityIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DISPLAYDENSITY_ISSET_ID, value);
  }

  /**
   * Returns 0 both when the map is absent and when it is present but empty, so use isSetProperties
   * to tell these two cases apart.
   */
  public int getPropertiesSize() {
    return (this.properties == null) ? 0 : this.properties.size();
  }

  public void putToProperties(String key, String val) {
    // Creating the map on the first put also marks properties as set, because presence here is
    // simply non-null.
    if (this.properties == null) {
      this.properties = new HashMap<String, String>();
    }
    this.properties.put(key, val);
  }

  public Map<String, String> getProperties() {
    // Returns the live map rather than a copy, so changes made through it change this Device,
    // including its equals and hashCode results.
    return this.properties;
  }

  public Device setProperties(Map<String, String> properties) {
    // Keeps the caller's map itself, and a null argument unsets the field.
    this.properties = properties;
    return this;
  }

  public void unsetProperties() {
    this.properties = null;
  }

  /**
   * Returns true if field properties is set (has been assigned a value) and false otherwise
   */
  public boolean isSetProperties() {
    return this.properties != null;
  }

  public void setPropertiesIsSet(boolean value) {
    if (!value) {
      this.properties = null;
    }
  }

  public String getLocale() {
    return this.locale;
  }

  public Device setLocale(String locale) {
    this.locale = locale;
    return this;
  }

  public void unsetLocale() {
    this.locale = null;
  }

  /**
   * Returns true if field locale is set (has been assigned a value) and false otherwise
   */
  public boolean isSetLocale() {
    return this.locale != null;
  }

  public void setLocaleIsSet(boolean value) {
    if (!value) {
      this.locale = null;
    }
  }

  public String getMac() {
    return this.mac;
  }

  public Device setMac(String mac) {
    this.mac = mac;
    return this;
  }

  public void unsetMac() {
    this.mac = null;
  }

  /**
   * Returns true if field mac is set (has been assigned a value) and false otherwise
   */
  public boolean isSetMac() {
    return this.mac != null;
  }

  public void setMacIsSet(boolean value) {
    if (!value) {
      this.mac = null;
    }
  }

  public String getImei() {
    return this.imei;
  }

  public Device setImei(String imei) {
    this.imei = imei;
    return this;
  }

  public void unsetImei() {
    this.imei = null;
  }

  /**
   * Returns true if field imei is set (has been assigned a value) and false otherwise
   */
  public boolean isSetImei() {
    return this.imei != null;
  }

  public void setImeiIsSet(boolean value) {
    if (!value) {
      this.imei = null;
    }
  }

  public String getUdid() {
    return this.udid;
  }

  public Device setUdid(String udid) {
    this.udid = udid;
    return this;
  }

  public void unsetUdid() {
    this.udid = null;
  }

  /**
   * Returns true if field udid is set (has been assigned a value) and false otherwise
   */
  public boolean isSetUdid() {
    return this.udid != null;
  }

  public void setUdidIsSet(boolean value) {
    if (!value) {
      this.udid = null;
    }
  }

  public DeviceType getType() {
    return this.type;
  }

  public Device setType(DeviceType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    // Like unsetOsClass, this makes the field absent instead of restoring UNKNOWN_DEVICETYPE.
    this.type = null;
  }

  /**
   * Returns true if field type is set (has been assigned a value) and false otherwise
   */
  public boolean isSetType() {
    return this.type != null;
  }

  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  public String getAdvertiserId() {
    return this.advertiserId;
  }

  public Device setAdvertiserId(String advertiserId) {
    this.advertiserId = advertiserId;
    return this;
  }

  public void unsetAdvertiserId() {
    this.advertiserId = null;
  }

  /**
   * Returns true if field advertiserId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetAdvertiserId() {
    return this.advertiserId != null;
  }

  public void setAdvertiserIdIsSet(boolean value) {
    if (!value) {
      this.advertiserId = null;
    }
  }

  public String getUserAgent() {
    return this.userAgent;
  }

  public Device setUserAgent(String userAgent) {
    this.userAgent = userAgent;
    return this;
  }

  public void unsetUserAgent() {
    this.userAgent = null;
  }

  /**
   * Returns true if field userAgent is set (has been assigned a value) and false otherwise
   */
  public boolean isSetUserAgent() {
    return this.userAgent != null;
  }

  public void setUserAgentIsSet(boolean value) {
    if (!value) {
      this.userAgent = null;
    }
  }

  /**
   * Returns the held instance, so changing it changes this Device.
   */
  public Wurfl getWurfl() {
    return this.wurfl;
  }

  public Device setWurfl(Wurfl wurfl) {
    this.wurfl = wurfl;
    return this;
  }

  public void unsetWurfl() {
    this.wurfl = null;
  }

  /**
   * Returns true if field wurfl is set (has been assigned a value) and false otherwise
   */
  public boolean isSetWurfl() {
    return this.wurfl != null;
  }

  public void setWurflIsSet(boolean value) {
    if (!value) {
      this.wurfl = null;
    }
  }

  public double getFontScaleFactor() {
    return this.fontScaleFactor;
  }

  /**
   * Setting any double, including 0.0, raises the bit. That makes an explicit 0.0 different from
   * an unset field in equals and on the wire.
   */
  public Device setFontScaleFactor(double fontScaleFactor) {
    this.fontScaleFactor = fontScaleFactor;
    setFontScaleFactorIsSet(true);
    return this;
  }

  public void unsetFontScaleFactor() {
    // The bit is cleared but fontScaleFactor keeps its number, which getFontScaleFactor still
    // returns.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FONTSCALEFACTOR_ISSET_ID);
  }

  /**
   * Returns true if field fontScaleFactor is set (has been assigned a value) and false otherwise
   */
  public boolean isSetFontScaleFactor() {
    return EncodingUtils.testBit(__isset_bitfield, __FONTSCALEFACTOR_ISSET_ID);
  }

  public void setFontScaleFactorIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FONTSCALEFACTOR_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
   * field's Java type and passed to the typed setter, so a value of the wrong class throws
   * ClassCastException. Primitive fields need their exact boxed type: MCC needs a Short, and an
   * Integer would fail the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PHONE_ID:
        if (value == null) {
          unsetPhoneId();
        } else {
          // The Short is unboxed before setPhoneId runs, and setPhoneId also raises the presence
          // bit.
          setPhoneId((Short) value);
        }
        break;

      case WURFL_ID:
        if (value == null) {
          unsetWurflId();
        } else {
          setWurflId((String) value);
        }
        break;

      case OS_CLASS:
        if (value == null) {
          unsetOsClass();
        } else {
          setOsClass((OsClass) value);
        }
        break;

      case OS_VERSION:
        if (value == null) {
          unsetOsVersion();
        } else {
          setOsVersion((String) value);
        }
        break;

      case FINGERPRINT:
        if (value == null) {
          unsetFingerprint();
        } else {
          setFingerprint((String) value);
        }
        break;

      case MCC:
        if (value == null) {
          unsetMcc();
        } else {
          setMcc((Short) value);
        }
        break;

      case MNC:
        if (value == null) {
          unsetMnc();
        } else {
          setMnc((Short) value);
        }
        break;

      case DISPLAY_X:
        if (value == null) {
          unsetDisplayX();
        } else {
          setDisplayX((Short) value);
        }
        break;

      case DISPLAY_Y:
        if (value == null) {
          unsetDisplayY();
        } else {
          setDisplayY((Short) value);
        }
        break;

      case DISPLAY_DENSITY:
        if (value == null) {
          unsetDisplayDensity();
        } else {
          setDisplayDensity((Short) value);
        }
        break;

      case PROPERTIES:
        if (value == null) {
          unsetProperties();
        } else {
          // The map is stored as given without checking that its entries are Strings, and it stays
          // shared with the caller.
          setProperties((Map<String, String>) value);
        }
        break;

      case LOCALE:
        if (value == null) {
          unsetLocale();
        } else {
          setLocale((String) value);
        }
        break;

      case MAC:
        if (value == null) {
          unsetMac();
        } else {
          setMac((String) value);
        }
        break;

      case IMEI:
        if (value == null) {
          unsetImei();
        } else {
          setImei((String) value);
        }
        break;

      case UDID:
        if (value == null) {
          unsetUdid();
        } else {
          setUdid((String) value);
        }
        break;

      case TYPE:
        if (value == null) {
          unsetType();
        } else {
          setType((DeviceType) value);
        }
        break;

      case ADVERTISER_ID:
        if (value == null) {
          unsetAdvertiserId();
        } else {
          setAdvertiserId((String) value);
        }
        break;

      case USER_AGENT:
        if (value == null) {
          unsetUserAgent();
        } else {
          setUserAgent((String) value);
        }
        break;

      case WURFL:
        if (value == null) {
          unsetWurfl();
        } else {
          setWurfl((Wurfl) value);
        }
        break;

      case FONT_SCALE_FACTOR:
        if (value == null) {
          unsetFontScaleFactor();
        } else {
          // A Double is needed here, and a Float or Integer would fail the cast.
          setFontScaleFactor((Double) value);
        }
        break;

    }
  }

  /**
   * Returns the current value whether or not the field is set. An unset primitive comes back boxed
   * with its stored value, such as Short 0 for the phoneId of a new Device, so pair this call with
   * isSet to detect absence. Object fields return null when absent.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PHONE_ID:
        return Short.valueOf(getPhoneId());

      case WURFL_ID:
        return getWurflId();

      case OS_CLASS:
        return getOsClass();

      case OS_VERSION:
        return getOsVersion();

      case FINGERPRINT:
        return getFingerprint();

      case MCC:
        return Short.valueOf(getMcc());

      case MNC:
        return Short.valueOf(getMnc());

      case DISPLAY_X:
        return Short.valueOf(getDisplayX());

      case DISPLAY_Y:
        return Short.valueOf(getDisplayY());

      case DISPLAY_DENSITY:
        return Short.valueOf(getDisplayDensity());

      case PROPERTIES:
        return getProperties();

      case LOCALE:
        return getLocale();

      case MAC:
        return getMac();

      case IMEI:
        return getImei();

      case UDID:
        return getUdid();

      case TYPE:
        return getType();

      case ADVERTISER_ID:
        return getAdvertiserId();

      case USER_AGENT:
        return getUserAgent();

      case WURFL:
        return getWurfl();

      case FONT_SCALE_FACTOR:
        return Double.valueOf(getFontScaleFactor());

    }
    // Reached only for a constant that is missing from the switch. A null field has already thrown
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case PHONE_ID:
        return isSetPhoneId();
      case WURFL_ID:
        return isSetWurflId();
      case OS_CLASS:
        return isSetOsClass();
      case OS_VERSION:
        return isSetOsVersion();
      case FINGERPRINT:
        return isSetFingerprint();
      case MCC:
        return isSetMcc();
      case MNC:
        return isSetMnc();
      case DISPLAY_X:
        return isSetDisplayX();
      case DISPLAY_Y:
        return isSetDisplayY();
      case DISPLAY_DENSITY:
        return isSetDisplayDensity();
      case PROPERTIES:
        return isSetProperties();
      case LOCALE:
        return isSetLocale();
      case MAC:
        return isSetMac();
      case IMEI:
        return isSetImei();
      case UDID:
        return isSetUdid();
      case TYPE:
        return isSetType();
      case ADVERTISER_ID:
        return isSetAdvertiserId();
      case USER_AGENT:
        return isSetUserAgent();
      case WURFL:
        return isSetWurfl();
      case FONT_SCALE_FACTOR:
        return isSetFontScaleFactor();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object and hands Device instances to the typed overload, so objects of other
    // types are never equal to a Device.
    if (that == null)
      return false;
    if (that instanceof Device)
      return this.equals((Device) that);
    return false;
  }

  /**
   * Walks the fields in id order. For each one, both sides must agree on presence, and the values
   * are compared only when both are present. An unset primitive's stale value is therefore
   * ignored: two Devices that have both unset mcc are equal even if one still holds 310.
   */
  public boolean equals(Device that) {
    if (that == null)
      return false;

    boolean this_present_phoneId = true && this.isSetPhoneId();
    boolean that_present_phoneId = true && that.isSetPhoneId();
    // The values are checked only when at least one side has the field, and a mismatch in presence
    // returns false at once.
    if (this_present_phoneId || that_present_phoneId) {
      if (!(this_present_phoneId && that_present_phoneId))
        return false;
      if (this.phoneId != that.phoneId)
        return false;
    }

    boolean this_present_wurflId = true && this.isSetWurflId();
    boolean that_present_wurflId = true && that.isSetWurflId();
    if (this_present_wurflId || that_present_wurflId) {
      if (!(this_present_wurflId && that_present_wurflId))
        return false;
      if (!this.wurflId.equals(that.wurflId))
        return false;
    }

    boolean this_present_osClass = true && this.isSetOsClass();
    boolean that_present_osClass = true && that.isSetOsClass();
    if (this_present_osClass || that_present_osClass) {
      if (!(this_present_osClass && that_present_osClass))
        return false;
      if (!this.osClass.equals(that.osClass))
        return false;
    }

    boolean this_present_osVersion = true && this.isSetOsVersion();
    boolean that_present_osVersion = true && that.isSetOsVersion();
    if (this_present_osVersion || that_present_osVersion) {
      if (!(this_present_osVersion && that_present_osVersion))
        return false;
      if (!this.osVersion.equals(that.osVersion))
        return false;
    }

    boolean this_present_fingerprint = true && this.isSetFingerprint();
    boolean that_present_fingerprint = true && that.isSetFingerprint();
    if (this_present_fingerprint || that_present_fingerprint) {
      if (!(this_present_fingerprint && that_present_fingerprint))
        return false;
      if (!this.fingerprint.equals(that.fingerprint))
        return false;
    }

    boolean this_present_mcc = true && this.isSetMcc();
    boolean that_present_mcc = true && that.isSetMcc();
    if (this_present_mcc || that_present_mcc) {
      if (!(this_present_mcc && that_present_mcc))
        return false;
      if (this.mcc != that.mcc)
        return false;
    }

    boolean this_present_mnc = true && this.isSetMnc();
    boolean that_present_mnc = true && that.isSetMnc();
    if (this_present_mnc || that_present_mnc) {
      if (!(this_present_mnc && that_present_mnc))
        return false;
      if (this.mnc != that.mnc)
        return false;
    }

    boolean this_present_displayX = true && this.isSetDisplayX();
    boolean that_present_displayX = true && that.isSetDisplayX();
    if (this_present_displayX || that_present_displayX) {
      if (!(this_present_displayX && that_present_displayX))
        return false;
      if (this.displayX != that.displayX)
        return false;
    }

    boolean this_present_displayY = true && this.isSetDisplayY();
    boolean that_present_displayY = true && that.isSetDisplayY();
    if (this_present_displayY || that_present_displayY) {
      if (!(this_present_displayY && that_present_displayY))
        return false;
      if (this.displayY != that.displayY)
        return false;
    }

    boolean this_present_displayDensity = true && this.isSetDisplayDensity();
    boolean that_present_displayDensity = true && that.isSetDisplayDensity();
    if (this_present_displayDensity || that_present_displayDensity) {
      if (!(this_present_displayDensity && that_present_displayDensity))
        return false;
      if (this.displayDensity != that.displayDensity)
        return false;
    }

    boolean this_present_properties = true && this.isSetProperties();
    boolean that_present_properties = true && that.isSetProperties();
    if (this_present_properties || that_present_properties) {
      if (!(this_present_properties && that_present_properties))
        return false;
      // Uses Map.equals, so the order of entries and the concrete map class do not matter, only
      // the key-value pairs.
      if (!this.properties.equals(that.properties))
        return false;
    }

    boolean this_present_locale = true && this.isSetLocale();
    boolean that_present_locale = true && that.isSetLocale();
    if (this_present_locale || that_present_locale) {
      if (!(this_present_locale && that_present_locale))
        return false;
      if (!this.locale.equals(that.locale))
        return false;
    }

    boolean this_present_mac = true && this.isSetMac();
    boolean that_present_mac = true && that.isSetMac();
    if (this_present_mac || that_present_mac) {
      if (!(this_present_mac && that_present_mac))
        return false;
      if (!this.mac.equals(that.mac))
        return false;
    }

    boolean this_present_imei = true && this.isSetImei();
    boolean that_present_imei = true && that.isSetImei();
    if (this_present_imei || that_present_imei) {
      if (!(this_present_imei && that_present_imei))
        return false;
      if (!this.imei.equals(that.imei))
        return false;
    }

    boolean this_present_udid = true && this.isSetUdid();
    boolean that_present_udid = true && that.isSetUdid();
    if (this_present_udid || that_present_udid) {
      if (!(this_present_udid && that_present_udid))
        return false;
      if (!this.udid.equals(that.udid))
        return false;
    }

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    boolean this_present_advertiserId = true && this.isSetAdvertiserId();
    boolean that_present_advertiserId = true && that.isSetAdvertiserId();
    if (this_present_advertiserId || that_present_advertiserId) {
      if (!(this_present_advertiserId && that_present_advertiserId))
        return false;
      if (!this.advertiserId.equals(that.advertiserId))
        return false;
    }

    boolean this_present_userAgent = true && this.isSetUserAgent();
    boolean that_present_userAgent = true && that.isSetUserAgent();
    if (this_present_userAgent || that_present_userAgent) {
      if (!(this_present_userAgent && that_present_userAgent))
        return false;
      if (!this.userAgent.equals(that.userAgent))
        return false;
    }

    boolean this_present_wurfl = true && this.isSetWurfl();
    boolean that_present_wurfl = true && that.isSetWurfl();
    if (this_present_wurfl || that_present_wurfl) {
      if (!(this_present_wurfl && that_present_wurfl))
        return false;
      // The nested struct decides equality through Wurfl.equals.
      if (!this.wurfl.equals(that.wurfl))
        return false;
    }

    boolean this_present_fontScaleFactor = true && this.isSetFontScaleFactor();
    boolean that_present_fontScaleFactor = true && that.isSetFontScaleFactor();
    if (this_present_fontScaleFactor || that_present_fontScaleFactor) {
      if (!(this_present_fontScaleFactor && that_present_fontScaleFactor))
        return false;
      if (this.fontScaleFactor != that.fontScaleFactor)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field, in id order, into a running int: first a marker for presence, then the
    // value only when the field is present. This matches equals, so unset fields never add their
    // stale values. For example, with phoneId unset the first step gives 1 * 8191 + 524287 =
    // 532478, and later steps that overflow simply wrap.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetPhoneId()) ? 131071 : 524287);
    if (isSetPhoneId())
      hashCode = hashCode * 8191 + phoneId;

    hashCode = hashCode * 8191 + ((isSetWurflId()) ? 131071 : 524287);
    if (isSetWurflId())
      hashCode = hashCode * 8191 + wurflId.hashCode();

    hashCode = hashCode * 8191 + ((isSetOsClass()) ? 131071 : 524287);
    // The enum adds its wire number from getValue(), not the enum's own hashCode, so the result
    // depends only on the field values.
    if (isSetOsClass())
      hashCode = hashCode * 8191 + osClass.getValue();

    hashCode = hashCode * 8191 + ((isSetOsVersion()) ? 131071 : 524287);
    if (isSetOsVersion())
      hashCode = hashCode * 8191 + osVersion.hashCode();

    hashCode = hashCode * 8191 + ((isSetFingerprint()) ? 131071 : 524287);
    if (isSetFingerprint())
      hashCode = hashCode * 8191 + fingerprint.hashCode();

    hashCode = hashCode * 8191 + ((isSetMcc()) ? 131071 : 524287);
    if (isSetMcc())
      hashCode = hashCode * 8191 + mcc;

    hashCode = hashCode * 8191 + ((isSetMnc()) ? 131071 : 524287);
    if (isSetMnc())
      hashCode = hashCode * 8191 + mnc;

    hashCode = hashCode * 8191 + ((isSetDisplayX()) ? 131071 : 524287);
    if (isSetDisplayX())
      hashCode = hashCode * 8191 + displayX;

    hashCode = hashCode * 8191 + ((isSetDisplayY()) ? 131071 : 524287);
    if (isSetDisplayY())
      hashCode = hashCode * 8191 + displayY;

    hashCode = hashCode * 8191 + ((isSetDisplayDensity()) ? 131071 : 524287);
    if (isSetDisplayDensity())
      hashCode = hashCode * 8191 + displayDensity;

    hashCode = hashCode * 8191 + ((isSetProperties()) ? 131071 : 524287);
    if (isSetProperties())
      hashCode = hashCode * 8191 + properties.hashCode();

    hashCode = hashCode * 8191 + ((isSetLocale()) ? 131071 : 524287);
    if (isSetLocale())
      hashCode = hashCode * 8191 + locale.hashCode();

    hashCode = hashCode * 8191 + ((isSetMac()) ? 131071 : 524287);
    if (isSetMac())
      hashCode = hashCode * 8191 + mac.hashCode();

    hashCode = hashCode * 8191 + ((isSetImei()) ? 131071 : 524287);
    if (isSetImei())
      hashCode = hashCode * 8191 + imei.hashCode();

    hashCode = hashCode * 8191 + ((isSetUdid()) ? 131071 : 524287);
    if (isSetUdid())
      hashCode = hashCode * 8191 + udid.hashCode();

    hashCode = hashCode * 8191 + ((isSetType()) ? 131071 : 524287);
    if (isSetType())
      hashCode = hashCode * 8191 + type.getValue();

    hashCode = hashCode * 8191 + ((isSetAdvertiserId()) ? 131071 : 524287);
    if (isSetAdvertiserId())
      hashCode = hashCode * 8191 + advertiserId.hashCode();

    hashCode = hashCode * 8191 + ((isSetUserAgent()) ? 131071 : 524287);
    if (isSetUserAgent())
      hashCode = hashCode * 8191 + userAgent.hashCode();

    hashCode = hashCode * 8191 + ((isSetWurfl()) ? 131071 : 524287);
    if (isSetWurfl())
      hashCode = hashCode * 8191 + wurfl.hashCode();

    hashCode = hashCode * 8191 + ((isSetFontScaleFactor()) ? 131071 : 524287);
    // TBaseHelper turns the double into an int hash, because a double cannot be added directly.
    if (isSetFontScaleFactor())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(fontScaleFactor);

    return hashCode;
  }

  @Override
  public int compareTo(Device other) {
    // Instances of different runtime classes, such as a subclass, are ordered by class name before
    // any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetPhoneId()).compareTo(other.isSetPhoneId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhoneId()) {
      lastComparison = TBaseHelper.compareTo(this.phoneId, other.phoneId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWurflId()).compareTo(other.isSetWurflId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWurflId()) {
      lastComparison = TBaseHelper.compareTo(this.wurflId, other.wurflId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOsClass()).compareTo(other.isSetOsClass());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsClass()) {
      lastComparison = TBaseHelper.compareTo(this.osClass, other.osClass);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOsVersion()).compareTo(other.isSetOsVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsVersion()) {
      lastComparison = TBaseHelper.compareTo(this.osVersion, other.osVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFingerprint()).compareTo(other.isSetFingerprint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFingerprint()) {
      lastComparison = TBaseHelper.compareTo(this.fingerprint, other.fingerprint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMcc()).compareTo(other.isSetMcc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMcc()) {
      lastComparison = TBaseHelper.compareTo(this.mcc, other.mcc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMnc()).compareTo(other.isSetMnc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMnc()) {
      lastComparison = TBaseHelper.compareTo(this.mnc, other.mnc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayX()).compareTo(other.isSetDisplayX());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayX()) {
      lastComparison = TBaseHelper.compareTo(this.displayX, other.displayX);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayY()).compareTo(other.isSetDisplayY());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayY()) {
      lastComparison = TBaseHelper.compareTo(this.displayY, other.displayY);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison =
        Boolean.valueOf(isSetDisplayDensity()).compareTo(other.isSetDisplayDensity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayDensity()) {
      lastComparison = TBaseHelper.compareTo(this.displayDensity, other.displayDensity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProperties()).compareTo(other.isSetProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProperties()) {
      // TBaseHelper compares the two maps, so ordering of properties is decided there rather than
      // by Map.equals.
      lastComparison = TBaseHelper.compareTo(this.properties, other.properties);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLocale()).compareTo(other.isSetLocale());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocale()) {
      lastComparison = TBaseHelper.compareTo(this.locale, other.locale);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMac()).compareTo(other.isSetMac());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMac()) {
      lastComparison = TBaseHelper.compareTo(this.mac, other.mac);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImei()).compareTo(other.isSetImei());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImei()) {
      lastComparison = TBaseHelper.compareTo(this.imei, other.imei);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUdid()).compareTo(other.isSetUdid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUdid()) {
      lastComparison = TBaseHelper.compareTo(this.udid, other.udid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdvertiserId()).compareTo(other.isSetAdvertiserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdvertiserId()) {
      lastComparison = TBaseHelper.compareTo(this.advertiserId, other.advertiserId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserAgent()).compareTo(other.isSetUserAgent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserAgent()) {
      lastComparison = TBaseHelper.compareTo(this.userAgent, other.userAgent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWurfl()).compareTo(other.isSetWurfl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWurfl()) {
      // Nested structs are compared through TBaseHelper using Wurfl's own ordering.
      lastComparison = TBaseHelper.compareTo(this.wurfl, other.wurfl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFontScaleFactor()).compareTo(other.isSetFontScaleFactor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFontScaleFactor()) {
      lastComparison = TBaseHelper.compareTo(this.fontScaleFactor, other.fontScaleFactor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Resolves a wire id to its constant for generic TBase callers, and returns null for ids outside
   * 1 to 20.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to the scheme that matches the protocol. Fields missing from the input keep whatever
   * this object already held, so read into a new or cleared Device to avoid mixing old and new
   * values.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Picks the scheme in the same way as read, so a value written by one protocol must be read back
   * with the same kind of protocol.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the set fields, in id order, as name:value pairs separated by ", ". A new Device
    // therefore shows only osClass and type.
    StringBuilder sb = new StringBuilder("Device(");
    // Tracks whether anything has been appended yet, so the separator goes only between entries
    // and never before the first.
    boolean first = true;

    if (isSetPhoneId()) {
      sb.append("phoneId:");
      sb.append(this.phoneId);
      first = false;
    }
    if (isSetWurflId()) {
      if (!first)
        sb.append(", ");
      sb.append("wurflId:");
      if (this.wurflId == null) {
        sb.append("null");
      } else {
        sb.append(this.wurflId);
      }
      first = false;
    }
    if (isSetOsClass()) {
      if (!first)
        sb.append(", ");
      sb.append("osClass:");
      if (this.osClass == null) {
        sb.append("null");
      } else {
        sb.append(this.osClass);
      }
      first = false;
    }
    if (isSetOsVersion()) {
      if (!first)
        sb.append(", ");
      sb.append("osVersion:");
      if (this.osVersion == null) {
        sb.append("null");
      } else {
        sb.append(this.osVersion);
      }
      first = false;
    }
    if (isSetFingerprint()) {
      if (!first)
        sb.append(", ");
      sb.append("fingerprint:");
      if (this.fingerprint == null) {
        sb.append("null");
      } else {
        sb.append(this.fingerprint);
      }
      first = false;
    }
    if (isSetMcc()) {
      if (!first)
        sb.append(", ");
      sb.append("mcc:");
      sb.append(this.mcc);
      first = false;
    }
    if (isSetMnc()) {
      if (!first)
        sb.append(", ");
      sb.append("mnc:");
      sb.append(this.mnc);
      first = false;
    }
    if (isSetDisplayX()) {
      if (!first)
        sb.append(", ");
      sb.append("displayX:");
      sb.append(this.displayX);
      first = false;
    }
    if (isSetDisplayY()) {
      if (!first)
        sb.append(", ");
      sb.append("displayY:");
      sb.append(this.displayY);
      first = false;
    }
    if (isSetDisplayDensity()) {
      if (!first)
        sb.append(", ");
      sb.append("displayDensity:");
      sb.append(this.displayDensity);
      first = false;
    }
    if (isSetProperties()) {
      if (!first)
        sb.append(", ");
      sb.append("properties:");
      if (this.properties == null) {
        sb.append("null");
      } else {
        sb.append(this.properties);
      }
      first = false;
    }
    if (isSetLocale()) {
      if (!first)
        sb.append(", ");
      sb.append("locale:");
      if (this.locale == null) {
        sb.append("null");
      } else {
        sb.append(this.locale);
      }
      first = false;
    }
    if (isSetMac()) {
      if (!first)
        sb.append(", ");
      sb.append("mac:");
      if (this.mac == null) {
        sb.append("null");
      } else {
        sb.append(this.mac);
      }
      first = false;
    }
    if (isSetImei()) {
      if (!first)
        sb.append(", ");
      sb.append("imei:");
      if (this.imei == null) {
        sb.append("null");
      } else {
        sb.append(this.imei);
      }
      first = false;
    }
    if (isSetUdid()) {
      if (!first)
        sb.append(", ");
      sb.append("udid:");
      if (this.udid == null) {
        sb.append("null");
      } else {
        sb.append(this.udid);
      }
      first = false;
    }
    if (isSetType()) {
      if (!first)
        sb.append(", ");
      sb.append("type:");
      if (this.type == null) {
        sb.append("null");
      } else {
        sb.append(this.type);
      }
      first = false;
    }
    if (isSetAdvertiserId()) {
      if (!first)
        sb.append(", ");
      sb.append("advertiserId:");
      if (this.advertiserId == null) {
        sb.append("null");
      } else {
        sb.append(this.advertiserId);
      }
      first = false;
    }
    if (isSetUserAgent()) {
      if (!first)
        sb.append(", ");
      sb.append("userAgent:");
      if (this.userAgent == null) {
        sb.append("null");
      } else {
        sb.append(this.userAgent);
      }
      first = false;
    }
    if (isSetWurfl()) {
      if (!first)
        sb.append(", ");
      sb.append("wurfl:");
      if (this.wurfl == null) {
        sb.append("null");
      } else {
        sb.append(this.wurfl);
      }
      first = false;
    }
    if (isSetFontScaleFactor()) {
      if (!first)
        sb.append(", ");
      sb.append("fontScaleFactor:");
      // As the last field it needs no update to first afterwards.
      sb.append(this.fontScaleFactor);
    }
    return sb.append(")").toString();
  }

  /**
   * Only the nested wurfl struct is checked here, because all of Device's own fields are optional
   * and none is required. The standard scheme calls this after reading and before writing.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (wurfl != null) {
      wurfl.validate();
    }
  }

  /**
   * Java serialization hook. The object goes out as a compact-protocol Thrift struct instead of
   * through default field serialization, and any TException is wrapped in IOException to fit the
   * stream contract.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    try {
      // Java deserialization does not run Device's constructor. Fields therefore start at Java
      // defaults: osClass and type are null rather than the constructor defaults, and stay unset
      // unless the stream carries them. The bitfield is cleared before reading.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Standard scheme for StandardScheme protocols, tuple scheme for everything else
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Protocols that report StandardScheme get the id-tagged scheme. Any other protocol gets
    // DeviceTupleScheme, whose read and write cast the protocol to TTupleProtocol.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY
        : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class DeviceStandardSchemeFactory implements SchemeFactory {
    public DeviceStandardScheme getScheme() {
      return new DeviceStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present field is sent with its id and wire type, so readers can
   * skip fields they do not know and order on the wire is not required.
   */
  private static class DeviceStandardScheme extends StandardScheme<Device> {

    /**
     * Reads field headers until STOP. A known id is accepted only with its expected wire type.
     * Anything else, whether an unknown id or a known id with the wrong type, is skipped with
     * TProtocolUtil.skip so the rest of the struct can still be read. A field that appears twice
     * in the input overwrites the earlier value.
     */
    public void read(TProtocol iprot, Device struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // PHONE_ID
            if (schemeField.type == TType.I16) {
              struct.phoneId = iprot.readI16();
              // The scheme assigns the field directly, so the bit must be raised here. Without it,
              // write, equals and toString would treat the value read in as absent.
              struct.setPhoneIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WURFL_ID
            if (schemeField.type == TType.STRING) {
              struct.wurflId = iprot.readString();
              // For object fields this call has no effect; presence comes from the non-null string
              // just read.
              struct.setWurflIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OS_CLASS
            if (schemeField.type == TType.I32) {
              // The enum arrives as an I32 and is turned back into a constant through
              // OsClass.findByValue.
              struct.osClass = OsClass.findByValue(iprot.readI32());
              struct.setOsClassIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OS_VERSION
            if (schemeField.type == TType.STRING) {
              struct.osVersion = iprot.readString();
              struct.setOsVersionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // FINGERPRINT
            if (schemeField.type == TType.STRING) {
              struct.fingerprint = iprot.readString();
              struct.setFingerprintIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MCC
            if (schemeField.type == TType.I16) {
              struct.mcc = iprot.readI16();
              struct.setMccIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MNC
            if (schemeField.type == TType.I16) {
              struct.mnc = iprot.readI16();
              struct.setMncIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DISPLAY_X
            if (schemeField.type == TType.I16) {
              struct.displayX = iprot.readI16();
              struct.setDisplayXIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DISPLAY_Y
            if (schemeField.type == TType.I16) {
              struct.displayY = iprot.readI16();
              struct.setDisplayYIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DISPLAY_DENSITY
            if (schemeField.type == TType.I16) {
              struct.displayDensity = iprot.readI16();
              struct.setDisplayDensityIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // PROPERTIES
            if (schemeField.type == TType.MAP) {
              {
                // The map header gives the entry count and element types. The count drives the
                // loop, and the element types are not checked against STRING.
                TMap map = iprot.readMapBegin();
                // Twice the count lets the map take every entry under HashMap's default load
                // factor without resizing. For example, 6 entries ask for 12 slots, which rounds
                // up to 16 with room for 12.
                struct.properties = new HashMap<String, String>(2 * map.size);
                for (int i = 0; i < map.size; ++i) {
                  String key;
                  String value;
                  key = iprot.readString();
                  value = iprot.readString();
                  // A key repeated in the input keeps its last value, so the map can end up with
                  // fewer entries than map.size.
                  struct.properties.put(key, value);
                }
                iprot.readMapEnd();
              }
              // An empty map still counts as set, because presence is non-null rather than
              // non-empty.
              struct.setPropertiesIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // LOCALE
            if (schemeField.type == TType.STRING) {
              struct.locale = iprot.readString();
              struct.setLocaleIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // MAC
            if (schemeField.type == TType.STRING) {
              struct.mac = iprot.readString();
              struct.setMacIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // IMEI
            if (schemeField.type == TType.STRING) {
              struct.imei = iprot.readString();
              struct.setImeiIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // UDID
            if (schemeField.type == TType.STRING) {
              struct.udid = iprot.readString();
              struct.setUdidIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = DeviceType.findByValue(iprot.readI32());
              struct.setTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // ADVERTISER_ID
            if (schemeField.type == TType.STRING) {
              struct.advertiserId = iprot.readString();
              struct.setAdvertiserIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // USER_AGENT
            if (schemeField.type == TType.STRING) {
              struct.userAgent = iprot.readString();
              struct.setUserAgentIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // WURFL
            if (schemeField.type == TType.STRUCT) {
              // A new Wurfl replaces any earlier one, so nested fields from before this read do
              // not carry over.
              struct.wurfl = new Wurfl();
              struct.wurfl.read(iprot);
              struct.setWurflIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // FONT_SCALE_FACTOR
            if (schemeField.type == TType.DOUBLE) {
              struct.fontScaleFactor = iprot.readDouble();
              struct.setFontScaleFactorIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by type, so the loop moves on to the next header.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol's field bookkeeping
        // stays balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been read, so a nested-struct failure arrives once
      // the input has been consumed.
      struct.validate();
    }

    /**
     * Validates first, then emits each present field in id order with its header, and ends with
     * the STOP marker that the reader's loop waits for. Absent fields produce no bytes at all.
     */
    public void write(TProtocol oprot, Device struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitives are written only when their bit is set, so an unset phoneId of 0 is left out
      // completely.
      if (struct.isSetPhoneId()) {
        oprot.writeFieldBegin(PHONE_ID_FIELD_DESC);
        oprot.writeI16(struct.phoneId);
        oprot.writeFieldEnd();
      }
      if (struct.wurflId != null) {
        if (struct.isSetWurflId()) {
          oprot.writeFieldBegin(WURFL_ID_FIELD_DESC);
          oprot.writeString(struct.wurflId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.osClass != null) {
        if (struct.isSetOsClass()) {
          oprot.writeFieldBegin(OS_CLASS_FIELD_DESC);
          // The enum goes out as its getValue() integer with type I32, which the reader converts
          // back with findByValue.
          oprot.writeI32(struct.osClass.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.osVersion != null) {
        if (struct.isSetOsVersion()) {
          oprot.writeFieldBegin(OS_VERSION_FIELD_DESC);
          oprot.writeString(struct.osVersion);
          oprot.writeFieldEnd();
        }
      }
      if (struct.fingerprint != null) {
        if (struct.isSetFingerprint()) {
          oprot.writeFieldBegin(FINGERPRINT_FIELD_DESC);
          oprot.writeString(struct.fingerprint);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetMcc()) {
        oprot.writeFieldBegin(MCC_FIELD_DESC);
        oprot.writeI16(struct.mcc);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMnc()) {
        oprot.writeFieldBegin(MNC_FIELD_DESC);
        oprot.writeI16(struct.mnc);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDisplayX()) {
        oprot.writeFieldBegin(DISPLAY_X_FIELD_DESC);
        oprot.writeI16(struct.displayX);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDisplayY()) {
        oprot.writeFieldBegin(DISPLAY_Y_FIELD_DESC);
        oprot.writeI16(struct.displayY);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDisplayDensity()) {
        oprot.writeFieldBegin(DISPLAY_DENSITY_FIELD_DESC);
        oprot.writeI16(struct.displayDensity);
        oprot.writeFieldEnd();
      }
      if (struct.properties != null) {
        if (struct.isSetProperties()) {
          oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
          {
            // The header carries STRING for both keys and values and the current size, and the
            // entries follow in the map's own iteration order.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING,
                struct.properties.size()));
            for (Map.Entry<String, String> entry : struct.properties.entrySet()) {
              oprot.writeString(entry.getKey());
              oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.locale != null) {
        if (struct.isSetLocale()) {
          oprot.writeFieldBegin(LOCALE_FIELD_DESC);
          oprot.writeString(struct.locale);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mac != null) {
        if (struct.isSetMac()) {
          oprot.writeFieldBegin(MAC_FIELD_DESC);
          oprot.writeString(struct.mac);
          oprot.writeFieldEnd();
        }
      }
      if (struct.imei != null) {
        if (struct.isSetImei()) {
          oprot.writeFieldBegin(IMEI_FIELD_DESC);
          oprot.writeString(struct.imei);
          oprot.writeFieldEnd();
        }
      }
      if (struct.udid != null) {
        if (struct.isSetUdid()) {
          oprot.writeFieldBegin(UDID_FIELD_DESC);
          oprot.writeString(struct.udid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.type != null) {
        if (struct.isSetType()) {
          oprot.writeFieldBegin(TYPE_FIELD_DESC);
          oprot.writeI32(struct.type.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.advertiserId != null) {
        if (struct.isSetAdvertiserId()) {
          oprot.writeFieldBegin(ADVERTISER_ID_FIELD_DESC);
          oprot.writeString(struct.advertiserId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.userAgent != null) {
        if (struct.isSetUserAgent()) {
          oprot.writeFieldBegin(USER_AGENT_FIELD_DESC);
          oprot.writeString(struct.userAgent);
          oprot.writeFieldEnd();
        }
      }
      if (struct.wurfl != null) {
        if (struct.isSetWurfl()) {
          oprot.writeFieldBegin(WURFL_FIELD_DESC);
          // The nested struct writes its own begin, fields and stop inside this field's begin and
          // end.
          struct.wurfl.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetFontScaleFactor()) {
        oprot.writeFieldBegin(FONT_SCALE_FACTOR_FIELD_DESC);
        oprot.writeDouble(struct.fontScaleFactor);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list, and without it the reader's loop would read on past
      // the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DeviceTupleSchemeFactory implements SchemeFactory {
    public DeviceTupleScheme getScheme() {
      return new DeviceTupleScheme();
    }
  }

  /**
   * Positional encoding: no ids or types are sent, so both sides must use the same field order and
   * bit numbering to stay aligned.
   */
  private static class DeviceTupleScheme extends TupleScheme<Device> {

    @Override
    public void write(TProtocol prot, Device struct) throws TException {
      // The cast requires a TTupleProtocol, and scheme() sends only non-standard-scheme protocols
      // here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i + 1. For example, a Device with only mcc (id 6) and
      // type (id 16) set gets bits 5 and 15.
      BitSet optionals = new BitSet();
      if (struct.isSetPhoneId()) {
        optionals.set(0);
      }
      if (struct.isSetWurflId()) {
        optionals.set(1);
      }
      if (struct.isSetOsClass()) {
        optionals.set(2);
      }
      if (struct.isSetOsVersion()) {
        optionals.set(3);
      }
      if (struct.isSetFingerprint()) {
        optionals.set(4);
      }
      if (struct.isSetMcc()) {
        optionals.set(5);
      }
      if (struct.isSetMnc()) {
        optionals.set(6);
      }
      if (struct.isSetDisplayX()) {
        optionals.set(7);
      }
      if (struct.isSetDisplayY()) {
        optionals.set(8);
      }
      if (struct.isSetDisplayDensity()) {
        optionals.set(9);
      }
      if (struct.isSetProperties()) {
        optionals.set(10);
      }
      if (struct.isSetLocale()) {
        optionals.set(11);
      }
      if (struct.isSetMac()) {
        optionals.set(12);
      }
      if (struct.isSetImei()) {
        optionals.set(13);
      }
      if (struct.isSetUdid()) {
        optionals.set(14);
      }
      if (struct.isSetType()) {
        optionals.set(15);
      }
      if (struct.isSetAdvertiserId()) {
        optionals.set(16);
      }
      if (struct.isSetUserAgent()) {
        optionals.set(17);
      }
      if (struct.isSetWurfl()) {
        optionals.set(18);
      }
      if (struct.isSetFontScaleFactor()) {
        optionals.set(19);
      }
      // The mask is written with a fixed width of 20 bits to match readBitSet(20) in read.
      // Changing either count on its own would shift every value that follows.
      oprot.writeBitSet(optionals, 20);
      // Values follow in the same order as their bits, and absent fields take no space.
      if (struct.isSetPhoneId()) {
        oprot.writeI16(struct.phoneId);
      }
      if (struct.isSetWurflId()) {
        oprot.writeString(struct.wurflId);
      }
      if (struct.isSetOsClass()) {
        oprot.writeI32(struct.osClass.getValue());
      }
      if (struct.isSetOsVersion()) {
        oprot.writeString(struct.osVersion);
      }
      if (struct.isSetFingerprint()) {
        oprot.writeString(struct.fingerprint);
      }
      if (struct.isSetMcc()) {
        oprot.writeI16(struct.mcc);
      }
      if (struct.isSetMnc()) {
        oprot.writeI16(struct.mnc);
      }
      if (struct.isSetDisplayX()) {
        oprot.writeI16(struct.displayX);
      }
      if (struct.isSetDisplayY()) {
        oprot.writeI16(struct.displayY);
      }
      if (struct.isSetDisplayDensity()) {
        oprot.writeI16(struct.displayDensity);
      }
      if (struct.isSetProperties()) {
        {
          // The map goes out as a bare I32 count followed by key and value string pairs, without
          // the map header the standard scheme writes.
          oprot.writeI32(struct.properties.size());
          for (Map.Entry<String, String> entry : struct.properties.entrySet()) {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
        }
      }
      if (struct.isSetLocale()) {
        oprot.writeString(struct.locale);
      }
      if (struct.isSetMac()) {
        oprot.writeString(struct.mac);
      }
      if (struct.isSetImei()) {
        oprot.writeString(struct.imei);
      }
      if (struct.isSetUdid()) {
        oprot.writeString(struct.udid);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type.getValue());
      }
      if (struct.isSetAdvertiserId()) {
        oprot.writeString(struct.advertiserId);
      }
      if (struct.isSetUserAgent()) {
        oprot.writeString(struct.userAgent);
      }
      if (struct.isSetWurfl()) {
        // The nested struct is written with the same tuple protocol, so Wurfl chooses its own
        // tuple scheme for its fields.
        struct.wurfl.write(oprot);
      }
      if (struct.isSetFontScaleFactor()) {
        oprot.writeDouble(struct.fontScaleFactor);
      }
    }

    @Override
    public void read(TProtocol prot, Device struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 20-bit presence mask first. Each set bit then tells which value comes next, in
      // the same order the writer used.
      BitSet incoming = iprot.readBitSet(20);
      if (incoming.get(0)) {
        // Fields whose bit is clear are left as they were in struct, so reading into a used Device
        // keeps its old values for those fields.
        struct.phoneId = iprot.readI16();
        struct.setPhoneIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.wurflId = iprot.readString();
        struct.setWurflIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.osClass = OsClass.findByValue(iprot.readI32());
        struct.setOsClassIsSet(true);
      }
      if (incoming.get(3)) {
        struct.osVersion = iprot.readString();
        struct.setOsVersionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.fingerprint = iprot.readString();
        struct.setFingerprintIsSet(true);
      }
      if (incoming.get(5)) {
        struct.mcc = iprot.readI16();
        struct.setMccIsSet(true);
      }
      if (incoming.get(6)) {
        struct.mnc = iprot.readI16();
        struct.setMncIsSet(true);
      }
      if (incoming.get(7)) {
        struct.displayX = iprot.readI16();
        struct.setDisplayXIsSet(true);
      }
      if (incoming.get(8)) {
        struct.displayY = iprot.readI16();
        struct.setDisplayYIsSet(true);
      }
      if (incoming.get(9)) {
        struct.displayDensity = iprot.readI16();
        struct.setDisplayDensityIsSet(true);
      }
      if (incoming.get(10)) {
        {
          // The TMap is built locally from the count alone, because the tuple form carries no
          // element types.
          TMap map = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          // Sizes the map to twice the count, as the standard reader does. A repeated key keeps
          // its last value.
          struct.properties = new HashMap<String, String>(2 * map.size);
          for (int i = 0; i < map.size; ++i) {
            String key;
            String value;
            key = iprot.readString();
            value = iprot.readString();
            struct.properties.put(key, value);
          }
        }
        struct.setPropertiesIsSet(true);
      }
      if (incoming.get(11)) {
        struct.locale = iprot.readString();
        struct.setLocaleIsSet(true);
      }
      if (incoming.get(12)) {
        struct.mac = iprot.readString();
        struct.setMacIsSet(true);
      }
      if (incoming.get(13)) {
        struct.imei = iprot.readString();
        struct.setImeiIsSet(true);
      }
      if (incoming.get(14)) {
        struct.udid = iprot.readString();
        struct.setUdidIsSet(true);
      }
      if (incoming.get(15)) {
        struct.type = DeviceType.findByValue(iprot.readI32());
        struct.setTypeIsSet(true);
      }
      if (incoming.get(16)) {
        struct.advertiserId = iprot.readString();
        struct.setAdvertiserIdIsSet(true);
      }
      if (incoming.get(17)) {
        struct.userAgent = iprot.readString();
        struct.setUserAgentIsSet(true);
      }
      if (incoming.get(18)) {
        // A new Wurfl is read with the same tuple protocol, and it replaces any earlier nested
        // value.
        struct.wurfl = new Wurfl();
        struct.wurfl.read(iprot);
        struct.setWurflIsSet(true);
      }
      if (incoming.get(19)) {
        // The double is read last, matching its position as bit 19 in the writer.
        struct.fontScaleFactor = iprot.readDouble();
        struct.setFontScaleFactorIsSet(true);
      }
    }
  }

}
