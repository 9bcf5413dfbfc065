/*
 * Describes the calling client (device, app id, name, version, build number, store, product id and
 * capabilities) as a Thrift struct with eight optional fields. Object-valued fields count as
 * present when non-null; buildNumber, the only primitive, is tracked by bit 0 of __isset_bitfield.
 * Reading and writing go through scheme(), which picks a field-tagged standard scheme or a
 * positional tuple scheme by protocol. The nested Device and ClientCapabilities are read and
 * written by their own read and write methods on the same protocol. equals, hashCode, compareTo
 * and toString check presence before values, and Java serialization reuses the standard path over
 * TCompactProtocol.
 */
package net.solbeno.log;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.solbeno.model.capability.ClientCapabilities;
import net.solbeno.thrift.ProductId;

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
 * The client sent with each request and log entry: device, app and build.
 */
public class Client implements java.io.Serializable, Cloneable, Comparable<Client>, TBase<Client, Client._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("Client");

  /**
   * Fixes the wire ids 1 to 8 and the wire types. productId travels as an I32 carrying the enum's
   * getValue(); device and capabilities travel as nested structs. An id or type must stay stable
   * once data has been written with it.
   */
  private static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short)1);
  private static final TField APP_ID_FIELD_DESC = new TField("appId", TType.STRING, (short)2);
  private static final TField CLIENT_NAME_FIELD_DESC = new TField("clientName", TType.STRING, (short)3);
  private static final TField CLIENT_VERSION_FIELD_DESC = new TField("clientVersion", TType.STRING, (short)4);
  private static final TField BUILD_NUMBER_FIELD_DESC = new TField("buildNumber", TType.I32, (short)5);
  private static final TField STORE_FIELD_DESC = new TField("store", TType.STRING, (short)6);
  private static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", TType.I32, (short)7);
  private static final TField CAPABILITIES_FIELD_DESC = new TField("capabilities", TType.STRUCT, (short)8);

  /**
   * One shared factory per scheme; scheme() asks the matching factory for a new scheme object on
   * every read or write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ClientStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ClientTupleSchemeFactory();

  /**
   * Reference fields use null to mean unset, so they need no isset bit. Passing null to any of
   * their setters unsets the field.
   */
  private Device device; // optional
  private String appId; // optional
  private String clientName; // optional
  private String clientVersion; // optional
  /**
   * As the only primitive, buildNumber relies on a bit in __isset_bitfield and can keep a stale
   * number while unset.
   */
  private int buildNumber; // optional
  private String store; // optional
  private ProductId productId; // optional
  private ClientCapabilities capabilities; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DEVICE((short)1, "device"),
    APP_ID((short)2, "appId"),
    CLIENT_NAME((short)3, "clientName"),
    CLIENT_VERSION((short)4, "clientVersion"),
    BUILD_NUMBER((short)5, "buildNumber"),
    STORE((short)6, "store"),
    PRODUCT_ID((short)7, "productId"),
    CAPABILITIES((short)8, "capabilities");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant and returns null for any id outside 1 to 8, such as 9. The
      // standard reader uses its own switch and skips such ids.
      switch(fieldId) {
        case 1: // DEVICE
          return DEVICE;
        case 2: // APP_ID
          return APP_ID;
        case 3: // CLIENT_NAME
          return CLIENT_NAME;
        case 4: // CLIENT_VERSION
          return CLIENT_VERSION;
        case 5: // BUILD_NUMBER
          return BUILD_NUMBER;
        case 6: // STORE
          return STORE;
        case 7: // PRODUCT_ID
          return PRODUCT_ID;
        case 8: // CAPABILITIES
          return CAPABILITIES;
        default:
          return null;
      }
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
  }

  // isset id assignments
  private static final int __BUILDNUMBER_ISSET_ID = 0;
  /**
   * Only bit 0 is used, for buildNumber; the reference fields carry their presence in their own
   * nullness.
   */
  private byte __isset_bitfield = 0;
  /**
   * Marks every field optional and records Device and ClientCapabilities as nested structs and
   * ProductId as an enum. The static block makes the map unmodifiable and registers it with Thrift
   * under Client.class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DEVICE, new FieldMetaData("device", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Device.class)));
    tmpMap.put(_Fields.APP_ID, new FieldMetaData("appId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLIENT_NAME, new FieldMetaData("clientName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLIENT_VERSION, new FieldMetaData("clientVersion", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BUILD_NUMBER, new FieldMetaData("buildNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STORE, new FieldMetaData("store", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRODUCT_ID, new FieldMetaData("productId", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ProductId.class)));
    tmpMap.put(_Fields.CAPABILITIES, new FieldMetaData("capabilities", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ClientCapabilities.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Client.class, metaDataMap);
  }

  public Client() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Client(Client other) {
    // Copying the bitfield carries buildNumber's presence. Reference fields are copied only when
    // set, so unset ones stay null in the copy too.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetDevice()) {
      // Nested structs are duplicated through their copy constructors, so changing the copy's
      // device or capabilities does not touch other. Strings and the enum constant are immutable
      // and are shared as they are.
      this.device = new Device(other.device);
    }
    if (other.isSetAppId()) {
      this.appId = other.appId;
    }
    if (other.isSetClientName()) {
      this.clientName = other.clientName;
    }
    if (other.isSetClientVersion()) {
      this.clientVersion = other.clientVersion;
    }
    // Copied whether or not it is set; whether it counts as set comes from the bitfield copied
    // above.
    this.buildNumber = other.buildNumber;
    if (other.isSetStore()) {
      this.store = other.store;
    }
    if (other.isSetProductId()) {
      this.productId = other.productId;
    }
    if (other.isSetCapabilities()) {
      this.capabilities = new ClientCapabilities(other.capabilities);
    }
  }

  public Client deepCopy() {
    return new Client(this);
  }

  @Override
  public void clear() {
    // Nulling a reference field unsets it. buildNumber needs its bit cleared and its value zeroed,
    // after which the struct equals a new Client.
    this.device = null;
    this.appId = null;
    this.clientName = null;
    this.clientVersion = null;
    setBuildNumberIsSet(false);
    this.buildNumber = 0;
    this.store = null;
    this.productId = null;
    this.capabilities = null;
  }

  public Device getDevice() {
    return this.device;
  }

  /**
   * Passing null here has the same effect as unsetDevice, since presence is just a non-null check.
   */
  public Client setDevice(Device device) {
    this.device = device;
    return this;
  }

  public void unsetDevice() {
    this.device = null;
  }

  /** Returns true if field device is set (has been assigned a value) and false otherwise */
  public boolean isSetDevice() {
    return this.device != null;
  }

  /**
   * Only false has an effect, nulling the field; true cannot make a null field present. That is
   * why the readers assign the value before calling this.
   */
  public void setDeviceIsSet(boolean value) {
    if (!value) {
      this.device = null;
    }
  }

  public String getAppId() {
    return this.appId;
  }

  public Client setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public void unsetAppId() {
    this.appId = null;
  }

  /** Returns true if field appId is set (has been assigned a value) and false otherwise */
  public boolean isSetAppId() {
    return this.appId != null;
  }

  public void setAppIdIsSet(boolean value) {
    if (!value) {
      this.appId = null;
    }
  }

  public String getClientName() {
    return this.clientName;
  }

  public Client setClientName(String clientName) {
    this.clientName = clientName;
    return this;
  }

  public void unsetClientName() {
    this.clientName = null;
  }

  /** Returns true if field clientName is set (has been assigned a value) and false otherwise */
  public boolean isSetClientName() {
    return this.clientName != null;
  }

  public void setClientNameIsSet(boolean value) {
    if (!value) {
      this.clientName = null;
    }
  }

  public String getClientVersion() {
    return this.clientVersion;
  }

  public Client setClientVersion(String clientVersion) {
    this.clientVersion = clientVersion;
    return this;
  }

  public void unsetClientVersion() {
    this.clientVersion = null;
  }

  /** Returns true if field clientVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetClientVersion() {
    return this.clientVersion != null;
  }

  public void setClientVersionIsSet(boolean value) {
    if (!value) {
      this.clientVersion = null;
    }
  }

  /**
   * Returns the stored number whether or not it is set: 0 on a new instance, and unchanged after
   * unsetBuildNumber. Use isSetBuildNumber to tell an absent value from a real 0.
   */
  public int getBuildNumber() {
    return this.buildNumber;
  }

  /**
   * Stores the value and marks it present together, so even a build number of 0 counts as set and
   * is written out.
   */
  public Client setBuildNumber(int buildNumber) {
    this.buildNumber = buildNumber;
    setBuildNumberIsSet(true);
    return this;
  }

  public void unsetBuildNumber() {
    // Clears bit 0 only; the stored number is kept.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BUILDNUMBER_ISSET_ID);
  }

  /** Returns true if field buildNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetBuildNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __BUILDNUMBER_ISSET_ID);
  }

  public void setBuildNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BUILDNUMBER_ISSET_ID, value);
  }

  public String getStore() {
    return this.store;
  }

  public Client setStore(String store) {
    this.store = store;
    return this;
  }

  public void unsetStore() {
    this.store = null;
  }

  /** Returns true if field store is set (has been assigned a value) and false otherwise */
  public boolean isSetStore() {
    return this.store != null;
  }

  public void setStoreIsSet(boolean value) {
    if (!value) {
      this.store = null;
    }
  }

  public ProductId getProductId() {
    return this.productId;
  }

  public Client setProductId(ProductId productId) {
    this.productId = productId;
    return this;
  }

  public void unsetProductId() {
    this.productId = null;
  }

  /** Returns true if field productId is set (has been assigned a value) and false otherwise */
  public boolean isSetProductId() {
    return this.productId != null;
  }

  public void setProductIdIsSet(boolean value) {
    if (!value) {
      this.productId = null;
    }
  }

  public ClientCapabilities getCapabilities() {
    return this.capabilities;
  }

  public Client setCapabilities(ClientCapabilities capabilities) {
    this.capabilities = capabilities;
    return this;
  }

  public void unsetCapabilities() {
    this.capabilities = null;
  }

  /** Returns true if field capabilities is set (has been assigned a value) and false otherwise */
  public boolean isSetCapabilities() {
    return this.capabilities != null;
  }

  public void setCapabilitiesIsSet(boolean value) {
    if (!value) {
      this.capabilities = null;
    }
  }

  /**
   * A null value unsets the chosen field. Any other value must match the field's type, Integer for
   * buildNumber, or the cast throws ClassCastException. A null field throws NullPointerException
   * from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEVICE:
      if (value == null) {
        unsetDevice();
      } else {
        setDevice((Device)value);
      }
      break;

    case APP_ID:
      if (value == null) {
        unsetAppId();
      } else {
        setAppId((String)value);
      }
      break;

    case CLIENT_NAME:
      if (value == null) {
        unsetClientName();
      } else {
        setClientName((String)value);
      }
      break;

    case CLIENT_VERSION:
      if (value == null) {
        unsetClientVersion();
      } else {
        setClientVersion((String)value);
      }
      break;

    case BUILD_NUMBER:
      if (value == null) {
        unsetBuildNumber();
      } else {
        setBuildNumber((Integer)value);
      }
      break;

    case STORE:
      if (value == null) {
        unsetStore();
      } else {
        setStore((String)value);
      }
      break;

    case PRODUCT_ID:
      if (value == null) {
        unsetProductId();
      } else {
        setProductId((ProductId)value);
      }
      break;

    case CAPABILITIES:
      if (value == null) {
        unsetCapabilities();
      } else {
        setCapabilities((ClientCapabilities)value);
      }
      break;

    }
  }

  /**
   * Reference fields come back as stored, so an unset one returns null. buildNumber is boxed
   * whatever its bit, so an unset one returns its stored number, not null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DEVICE:
      return getDevice();

    case APP_ID:
      return getAppId();

    case CLIENT_NAME:
      return getClientName();

    case CLIENT_VERSION:
      return getClientVersion();

    case BUILD_NUMBER:
      return Integer.valueOf(getBuildNumber());

    case STORE:
      return getStore();

    case PRODUCT_ID:
      return getProductId();

    case CAPABILITIES:
      return getCapabilities();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEVICE:
      return isSetDevice();
    case APP_ID:
      return isSetAppId();
    case CLIENT_NAME:
      return isSetClientName();
    case CLIENT_VERSION:
      return isSetClientVersion();
    case BUILD_NUMBER:
      return isSetBuildNumber();
    case STORE:
      return isSetStore();
    case PRODUCT_ID:
      return isSetProductId();
    case CAPABILITIES:
      return isSetCapabilities();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Client)
      return this.equals((Client)that);
    return false;
  }

  /**
   * Each field is ignored when both sides lack it, makes the result false when only one side has
   * it, and otherwise must match in value. Nested structs, Strings and the enum use equals;
   * buildNumber uses !=. The presence checks guard every equals call, so an unset field never
   * causes a NullPointerException here.
   */
  public boolean equals(Client that) {
    if (that == null)
      return false;

    boolean this_present_device = true && this.isSetDevice();
    boolean that_present_device = true && that.isSetDevice();
    if (this_present_device || that_present_device) {
      if (!(this_present_device && that_present_device))
        return false;
      if (!this.device.equals(that.device))
        return false;
    }

    boolean this_present_appId = true && this.isSetAppId();
    boolean that_present_appId = true && that.isSetAppId();
    if (this_present_appId || that_present_appId) {
      if (!(this_present_appId && that_present_appId))
        return false;
      if (!this.appId.equals(that.appId))
        return false;
    }

    boolean this_present_clientName = true && this.isSetClientName();
    boolean that_present_clientName = true && that.isSetClientName();
    if (this_present_clientName || that_present_clientName) {
      if (!(this_present_clientName && that_present_clientName))
        return false;
      if (!this.clientName.equals(that.clientName))
        return false;
    }

    boolean this_present_clientVersion = true && this.isSetClientVersion();
    boolean that_present_clientVersion = true && that.isSetClientVersion();
    if (this_present_clientVersion || that_present_clientVersion) {
      if (!(this_present_clientVersion && that_present_clientVersion))
        return false;
      if (!this.clientVersion.equals(that.clientVersion))
        return false;
    }

    boolean this_present_buildNumber = true && this.isSetBuildNumber();
    boolean that_present_buildNumber = true && that.isSetBuildNumber();
    if (this_present_buildNumber || that_present_buildNumber) {
      if (!(this_present_buildNumber && that_present_buildNumber))
        return false;
      if (this.buildNumber != that.buildNumber)
        return false;
    }

    boolean this_present_store = true && this.isSetStore();
    boolean that_present_store = true && that.isSetStore();
    if (this_present_store || that_present_store) {
      if (!(this_present_store && that_present_store))
        return false;
      if (!this.store.equals(that.store))
        return false;
    }

    boolean this_present_productId = true && this.isSetProductId();
    boolean that_present_productId = true && that.isSetProductId();
    if (this_present_productId || that_present_productId) {
      if (!(this_present_productId && that_present_productId))
        return false;
      // productId is an enum, so this equals compares constant identity.
      if (!this.productId.equals(that.productId))
        return false;
    }

    boolean this_present_capabilities = true && this.isSetCapabilities();
    boolean that_present_capabilities = true && that.isSetCapabilities();
    if (this_present_capabilities || that_present_capabilities) {
      if (!(this_present_capabilities && that_present_capabilities))
        return false;
      if (!this.capabilities.equals(that.capabilities))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field adds a presence marker and, if set, its own hash, so equal structs hash alike.
    // productId adds its numeric getValue(), so the result does not depend on the enum constant's
    // identity hash. With nothing set, the first step gives 1 * 8191 + 524287 = 532478; later
    // steps wrap on overflow.
    hashCode = hashCode * 8191 + ((isSetDevice()) ? 131071 : 524287);
    if (isSetDevice())
      hashCode = hashCode * 8191 + device.hashCode();

    hashCode = hashCode * 8191 + ((isSetAppId()) ? 131071 : 524287);
    if (isSetAppId())
      hashCode = hashCode * 8191 + appId.hashCode();

    hashCode = hashCode * 8191 + ((isSetClientName()) ? 131071 : 524287);
    if (isSetClientName())
      hashCode = hashCode * 8191 + clientName.hashCode();

    hashCode = hashCode * 8191 + ((isSetClientVersion()) ? 131071 : 524287);
    if (isSetClientVersion())
      hashCode = hashCode * 8191 + clientVersion.hashCode();

    hashCode = hashCode * 8191 + ((isSetBuildNumber()) ? 131071 : 524287);
    if (isSetBuildNumber())
      hashCode = hashCode * 8191 + buildNumber;

    hashCode = hashCode * 8191 + ((isSetStore()) ? 131071 : 524287);
    if (isSetStore())
      hashCode = hashCode * 8191 + store.hashCode();

    hashCode = hashCode * 8191 + ((isSetProductId()) ? 131071 : 524287);
    if (isSetProductId())
      hashCode = hashCode * 8191 + productId.getValue();

    hashCode = hashCode * 8191 + ((isSetCapabilities()) ? 131071 : 524287);
    if (isSetCapabilities())
      hashCode = hashCode * 8191 + capabilities.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(Client other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value, and false sorts before true, so a Client without a device
    // orders first. A later field is reached only when every earlier field ties. Nested structs,
    // Strings, buildNumber and productId are compared through TBaseHelper.
    lastComparison = Boolean.valueOf(isSetDevice()).compareTo(other.isSetDevice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice()) {
      lastComparison = TBaseHelper.compareTo(this.device, other.device);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppId()).compareTo(other.isSetAppId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppId()) {
      lastComparison = TBaseHelper.compareTo(this.appId, other.appId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientName()).compareTo(other.isSetClientName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientName()) {
      lastComparison = TBaseHelper.compareTo(this.clientName, other.clientName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientVersion()).compareTo(other.isSetClientVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientVersion()) {
      lastComparison = TBaseHelper.compareTo(this.clientVersion, other.clientVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildNumber()).compareTo(other.isSetBuildNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildNumber()) {
      lastComparison = TBaseHelper.compareTo(this.buildNumber, other.buildNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStore()).compareTo(other.isSetStore());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStore()) {
      lastComparison = TBaseHelper.compareTo(this.store, other.store);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProductId()).compareTo(other.isSetProductId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProductId()) {
      lastComparison = TBaseHelper.compareTo(this.productId, other.productId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCapabilities()).compareTo(other.isSetCapabilities());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapabilities()) {
      lastComparison = TBaseHelper.compareTo(this.capabilities, other.capabilities);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Decodes into this existing object. Fields absent from the input keep whatever they held
    // before, so read into a new or cleared Client when a full replacement is needed.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Client(");
    // Only present fields are appended, separated by commas, and nested structs print through
    // their own toString. For example, appId x with buildNumber 7 gives Client(appId:x,
    // buildNumber:7).
    boolean first = true;

    if (isSetDevice()) {
      sb.append("device:");
      if (this.device == null) {
        sb.append("null");
      } else {
        sb.append(this.device);
      }
      first = false;
    }
    if (isSetAppId()) {
      if (!first) sb.append(", ");
      sb.append("appId:");
      if (this.appId == null) {
        sb.append("null");
      } else {
        sb.append(this.appId);
      }
      first = false;
    }
    if (isSetClientName()) {
      if (!first) sb.append(", ");
      sb.append("clientName:");
      if (this.clientName == null) {
        sb.append("null");
      } else {
        sb.append(this.clientName);
      }
      first = false;
    }
    if (isSetClientVersion()) {
      if (!first) sb.append(", ");
      sb.append("clientVersion:");
      if (this.clientVersion == null) {
        sb.append("null");
      } else {
        sb.append(this.clientVersion);
      }
      first = false;
    }
    if (isSetBuildNumber()) {
      if (!first) sb.append(", ");
      sb.append("buildNumber:");
      sb.append(this.buildNumber);
      first = false;
    }
    if (isSetStore()) {
      if (!first) sb.append(", ");
      sb.append("store:");
      if (this.store == null) {
        sb.append("null");
      } else {
        sb.append(this.store);
      }
      first = false;
    }
    if (isSetProductId()) {
      if (!first) sb.append(", ");
      sb.append("productId:");
      if (this.productId == null) {
        sb.append("null");
      } else {
        sb.append(this.productId);
      }
      first = false;
    }
    if (isSetCapabilities()) {
      if (!first) sb.append(", ");
      sb.append("capabilities:");
      if (this.capabilities == null) {
        sb.append("null");
      } else {
        sb.append(this.capabilities);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Recurses into the nested structs only, since none of Client's own fields is required. The
   * standard scheme calls this on both read and write; the tuple scheme does not call it.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (device != null) {
      device.validate();
    }
    if (capabilities != null) {
      capabilities.validate();
    }
  }

  /**
   * Stores the compact Thrift encoding, nested structs included, on the object stream instead of
   * default field serialization. Any TException is wrapped in an IOException.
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
      // Java serialization doesn't run the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      // Decodes through the standard scheme, matching what writeObject wrote.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Protocols that report StandardScheme get the tagged scheme; all others get the tuple scheme.
   * The tuple scheme casts the protocol to TTupleProtocol, so it throws ClassCastException for any
   * other protocol.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class ClientStandardSchemeFactory implements SchemeFactory {
    public ClientStandardScheme getScheme() {
      return new ClientStandardScheme();
    }
  }

  private static class ClientStandardScheme extends StandardScheme<Client> {

    public void read(TProtocol iprot, Client struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until STOP. A known id with the expected wire type is decoded; a
        // known id with another type, and any unknown id, is skipped with TProtocolUtil.skip. So
        // input with fields this class does not know still parses.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DEVICE
            if (schemeField.type == TType.STRUCT) {
              // A new Device is created before reading, so nested data never merges into a device
              // held earlier. Presence comes from this assignment, not from setDeviceIsSet.
              struct.device = new Device();
              struct.device.read(iprot);
              struct.setDeviceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // APP_ID
            if (schemeField.type == TType.STRING) {
              struct.appId = iprot.readString();
              struct.setAppIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CLIENT_NAME
            if (schemeField.type == TType.STRING) {
              struct.clientName = iprot.readString();
              struct.setClientNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CLIENT_VERSION
            if (schemeField.type == TType.STRING) {
              struct.clientVersion = iprot.readString();
              struct.setClientVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BUILD_NUMBER
            if (schemeField.type == TType.I32) {
              struct.buildNumber = iprot.readI32();
              struct.setBuildNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // STORE
            if (schemeField.type == TType.STRING) {
              struct.store = iprot.readString();
              struct.setStoreIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PRODUCT_ID
            if (schemeField.type == TType.I32) {
              // The wire I32 is turned into an enum constant by ProductId.findByValue. Because
              // presence is a non-null check, productId counts as set only if that lookup returns
              // a constant.
              struct.productId = ProductId.findByValue(iprot.readI32());
              struct.setProductIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CAPABILITIES
            if (schemeField.type == TType.STRUCT) {
              struct.capabilities = new ClientCapabilities();
              struct.capabilities.read(iprot);
              struct.setCapabilitiesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validates the nested structs once the whole Client has been read.
      struct.validate();
    }

    public void write(TProtocol oprot, Client struct) throws TException {
      struct.validate();

      // Each present field is framed by its descriptor's header. Nested structs write themselves
      // between writeFieldBegin and writeFieldEnd, and the final STOP marker lets the reader end
      // its loop.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.device != null) {
        if (struct.isSetDevice()) {
          oprot.writeFieldBegin(DEVICE_FIELD_DESC);
          struct.device.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.appId != null) {
        if (struct.isSetAppId()) {
          oprot.writeFieldBegin(APP_ID_FIELD_DESC);
          oprot.writeString(struct.appId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.clientName != null) {
        if (struct.isSetClientName()) {
          oprot.writeFieldBegin(CLIENT_NAME_FIELD_DESC);
          oprot.writeString(struct.clientName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.clientVersion != null) {
        if (struct.isSetClientVersion()) {
          oprot.writeFieldBegin(CLIENT_VERSION_FIELD_DESC);
          oprot.writeString(struct.clientVersion);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetBuildNumber()) {
        oprot.writeFieldBegin(BUILD_NUMBER_FIELD_DESC);
        oprot.writeI32(struct.buildNumber);
        oprot.writeFieldEnd();
      }
      if (struct.store != null) {
        if (struct.isSetStore()) {
          oprot.writeFieldBegin(STORE_FIELD_DESC);
          oprot.writeString(struct.store);
          oprot.writeFieldEnd();
        }
      }
      if (struct.productId != null) {
        if (struct.isSetProductId()) {
          oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
          // Sends the numeric getValue(), matching the I32 the reader expects for id 7.
          oprot.writeI32(struct.productId.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.capabilities != null) {
        if (struct.isSetCapabilities()) {
          oprot.writeFieldBegin(CAPABILITIES_FIELD_DESC);
          struct.capabilities.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ClientTupleSchemeFactory implements SchemeFactory {
    public ClientTupleScheme getScheme() {
      return new ClientTupleScheme();
    }
  }

  private static class ClientTupleScheme extends TupleScheme<Client> {

    @Override
    public void write(TProtocol prot, Client struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple form writes no field headers. An 8-bit presence set comes first, then each
      // present value in field order. For example, with appId and buildNumber set, bits 1 and 4
      // are written, then the string and the I32. Nested structs receive this same tuple protocol,
      // so scheme() picks the tuple scheme for them too. Reader and writer must keep the same bit
      // count and order.
      BitSet optionals = new BitSet();
      if (struct.isSetDevice()) {
        optionals.set(0);
      }
      if (struct.isSetAppId()) {
        optionals.set(1);
      }
      if (struct.isSetClientName()) {
        optionals.set(2);
      }
      if (struct.isSetClientVersion()) {
        optionals.set(3);
      }
      if (struct.isSetBuildNumber()) {
        optionals.set(4);
      }
      if (struct.isSetStore()) {
        optionals.set(5);
      }
      if (struct.isSetProductId()) {
        optionals.set(6);
      }
      if (struct.isSetCapabilities()) {
        optionals.set(7);
      }
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetDevice()) {
        struct.device.write(oprot);
      }
      if (struct.isSetAppId()) {
        oprot.writeString(struct.appId);
      }
      if (struct.isSetClientName()) {
        oprot.writeString(struct.clientName);
      }
      if (struct.isSetClientVersion()) {
        oprot.writeString(struct.clientVersion);
      }
      if (struct.isSetBuildNumber()) {
        oprot.writeI32(struct.buildNumber);
      }
      if (struct.isSetStore()) {
        oprot.writeString(struct.store);
      }
      if (struct.isSetProductId()) {
        oprot.writeI32(struct.productId.getValue());
      }
      if (struct.isSetCapabilities()) {
        struct.capabilities.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, Client struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 8 bits, then the values in the writer's order. A clear bit leaves that
      // field untouched on this object. Nested structs are created new before they read
      // themselves.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.device = new Device();
        struct.device.read(iprot);
        struct.setDeviceIsSet(true);
      }
      if (incoming.get(1)) {
        struct.appId = iprot.readString();
        struct.setAppIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.clientName = iprot.readString();
        struct.setClientNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.clientVersion = iprot.readString();
        struct.setClientVersionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.buildNumber = iprot.readI32();
        struct.setBuildNumberIsSet(true);
      }
      if (incoming.get(5)) {
        struct.store = iprot.readString();
        struct.setStoreIsSet(true);
      }
      if (incoming.get(6)) {
        struct.productId = ProductId.findByValue(iprot.readI32());
        struct.setProductIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.capabilities = new ClientCapabilities();
        struct.capabilities.read(iprot);
        struct.setCapabilitiesIsSet(true);
      }
    }
  }

}
