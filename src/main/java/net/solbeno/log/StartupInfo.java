/*
 * Holds an optional application name and two optional string-to-string maps, parameters and stats,
 * as a Thrift struct with field ids 1 to 3, and converts it to and from any Thrift protocol. read
 * and write hand off to scheme(), which picks one of two schemes. The standard scheme tags each
 * field with its id and type and skips unknown ones; the tuple scheme writes a leading bit set and
 * then the set fields in fixed order. A field counts as set exactly when it is non-null, and that
 * rule drives equals, hashCode, compareTo, toString and both schemes. Java serialization is routed
 * through the compact protocol.
 */
package net.solbeno.log;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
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
 * Application name, parameters and optional stats of a STARTUP event.
 */
public class StartupInfo implements java.io.Serializable, Cloneable, Comparable<StartupInfo>, TBase<StartupInfo, StartupInfo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("StartupInfo");

  /**
   * Wire descriptors for the standard scheme, each giving name, Thrift type and field id. The ids
   * here must agree with _Fields and with the case labels in the standard reader, or a written
   * field would not be read back into the same field.
   */
  private static final TField APPLICATION_FIELD_DESC = new TField("application", TType.STRING, (short)1);
  private static final TField PARAMETERS_FIELD_DESC = new TField("parameters", TType.MAP, (short)2);
  private static final TField STATS_FIELD_DESC = new TField("stats", TType.MAP, (short)3);

  /**
   * One factory per scheme; scheme() asks the chosen factory for a new scheme object on every read
   * or write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new StartupInfoStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new StartupInfoTupleSchemeFactory();

  /**
   * These three fields have no isset flags: null means unset, so storing null through a setter
   * unsets the field.
   */
  private String application; // optional
  private Map<String,String> parameters; // optional
  private Map<String,String> stats; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the field id used on the wire with the field name; findByThriftId maps
     * ids back to these constants.
     */
    APPLICATION((short)1, "application"),
    PARAMETERS((short)2, "parameters"),
    STATS((short)3, "stats");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only ids 1, 2 and 3 resolve; any other id, such as 0 or 4, yields null, and fieldForId
      // returns that null unchanged.
      switch(fieldId) {
        case 1: // APPLICATION
          return APPLICATION;
        case 2: // PARAMETERS
          return PARAMETERS;
        case 3: // STATS
          return STATS;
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

  /**
   * Per-field requirement and type data, keyed by _Fields; filled once in the static block below
   * and read-only afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // All three fields are OPTIONAL, and the two maps are described as string keys to string
    // values.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.APPLICATION, new FieldMetaData("application", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARAMETERS, new FieldMetaData("parameters", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.STATS, new FieldMetaData("stats", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registering the map with FieldMetaData lets Thrift look up this struct's field metadata by
    // class.
    FieldMetaData.addStructMetaDataMap(StartupInfo.class, metaDataMap);
  }

  /**
   * Leaves every field null, so isSet reports false for all three and the standard writer emits
   * only the stop marker.
   */
  public StartupInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StartupInfo(StartupInfo other) {
    // The application string is shared, as String is immutable; each map is copied into a new
    // HashMap, so later puts on either object do not reach the other. Fields unset in other stay
    // null here.
    if (other.isSetApplication()) {
      this.application = other.application;
    }
    if (other.isSetParameters()) {
      Map<String,String> __this__parameters = new HashMap<String,String>(other.parameters);
      this.parameters = __this__parameters;
    }
    if (other.isSetStats()) {
      Map<String,String> __this__stats = new HashMap<String,String>(other.stats);
      this.stats = __this__stats;
    }
  }

  /**
   * Returns a fresh object built by the copy constructor, with its own map instances.
   */
  public StartupInfo deepCopy() {
    return new StartupInfo(this);
  }

  @Override
  public void clear() {
    // Resets to the state of the no-argument constructor: all three fields unset.
    this.application = null;
    this.parameters = null;
    this.stats = null;
  }

  public String getApplication() {
    return this.application;
  }

  /**
   * Passing null here is the same as unsetApplication. Returns this so calls can be chained.
   */
  public StartupInfo setApplication(String application) {
    this.application = application;
    return this;
  }

  public void unsetApplication() {
    this.application = null;
  }

  /** Returns true if field application is set (has been assigned a value) and false otherwise */
  public boolean isSetApplication() {
    return this.application != null;
  }

  /**
   * Only false has an effect, clearing the field; true does nothing because presence comes from
   * the value itself, so the readers assign the field before calling this with true.
   */
  public void setApplicationIsSet(boolean value) {
    if (!value) {
      this.application = null;
    }
  }

  public Map<String,String> getParameters() {
    return this.parameters;
  }

  /**
   * Stores the caller's map itself, not a copy, so later changes to that map show through
   * getParameters and in anything written afterwards.
   */
  public StartupInfo setParameters(Map<String,String> parameters) {
    this.parameters = parameters;
    return this;
  }

  public void unsetParameters() {
    this.parameters = null;
  }

  /** Returns true if field parameters is set (has been assigned a value) and false otherwise */
  public boolean isSetParameters() {
    return this.parameters != null;
  }

  public void setParametersIsSet(boolean value) {
    if (!value) {
      this.parameters = null;
    }
  }

  public Map<String,String> getStats() {
    return this.stats;
  }

  public StartupInfo setStats(Map<String,String> stats) {
    this.stats = stats;
    return this;
  }

  public void unsetStats() {
    this.stats = null;
  }

  /** Returns true if field stats is set (has been assigned a value) and false otherwise */
  public boolean isSetStats() {
    return this.stats != null;
  }

  public void setStatsIsSet(boolean value) {
    if (!value) {
      this.stats = null;
    }
  }

  /**
   * Null unsets the chosen field; any other value is cast to the field's type, so a value of the
   * wrong type throws ClassCastException. A null field makes the switch throw
   * NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case APPLICATION:
      if (value == null) {
        unsetApplication();
      } else {
        setApplication((String)value);
      }
      break;

    case PARAMETERS:
      if (value == null) {
        unsetParameters();
      } else {
        setParameters((Map<String,String>)value);
      }
      break;

    case STATS:
      if (value == null) {
        unsetStats();
      } else {
        setStats((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value, or null when the field is unset; a null field makes the switch throw
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case APPLICATION:
      return getApplication();

    case PARAMETERS:
      return getParameters();

    case STATS:
      return getStats();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, a null field is rejected here with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case APPLICATION:
      return isSetApplication();
    case PARAMETERS:
      return isSetParameters();
    case STATS:
      return isSetStats();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StartupInfo)
      return this.equals((StartupInfo)that);
    return false;
  }

  /**
   * Checks each field in turn: both unset passes, exactly one set fails, and both set compares the
   * values with equals. So an empty map counts as set and differs from an unset one.
   */
  public boolean equals(StartupInfo that) {
    if (that == null)
      return false;

    boolean this_present_application = true && this.isSetApplication();
    boolean that_present_application = true && that.isSetApplication();
    if (this_present_application || that_present_application) {
      if (!(this_present_application && that_present_application))
        return false;
      if (!this.application.equals(that.application))
        return false;
    }

    boolean this_present_parameters = true && this.isSetParameters();
    boolean that_present_parameters = true && that.isSetParameters();
    if (this_present_parameters || that_present_parameters) {
      if (!(this_present_parameters && that_present_parameters))
        return false;
      if (!this.parameters.equals(that.parameters))
        return false;
    }

    boolean this_present_stats = true && this.isSetStats();
    boolean that_present_stats = true && that.isSetStats();
    if (this_present_stats || that_present_stats) {
      if (!(this_present_stats && that_present_stats))
        return false;
      if (!this.stats.equals(that.stats))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field first adds a presence marker, 131071 when set and 524287 when unset, then the
    // value's own hash when set, multiplying by 8191 at each step with int wraparound. For an
    // unset application the first step gives 1 * 8191 + 524287 = 532478. Unset fields add no value
    // hash, which keeps this consistent with equals.
    hashCode = hashCode * 8191 + ((isSetApplication()) ? 131071 : 524287);
    if (isSetApplication())
      hashCode = hashCode * 8191 + application.hashCode();

    hashCode = hashCode * 8191 + ((isSetParameters()) ? 131071 : 524287);
    if (isSetParameters())
      hashCode = hashCode * 8191 + parameters.hashCode();

    hashCode = hashCode * 8191 + ((isSetStats()) ? 131071 : 524287);
    if (isSetStats())
      hashCode = hashCode * 8191 + stats.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(StartupInfo other) {
    // Objects of different runtime classes are ordered by class name; two plain StartupInfo
    // objects skip this branch.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value: Boolean false sorts before true, so an object without an
    // application sorts before one with it, whatever the other fields hold. Fields are compared in
    // id order and the first difference decides.
    lastComparison = Boolean.valueOf(isSetApplication()).compareTo(other.isSetApplication());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApplication()) {
      lastComparison = TBaseHelper.compareTo(this.application, other.application);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParameters()).compareTo(other.isSetParameters());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParameters()) {
      lastComparison = TBaseHelper.compareTo(this.parameters, other.parameters);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStats()).compareTo(other.isSetStats());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStats()) {
      lastComparison = TBaseHelper.compareTo(this.stats, other.stats);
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
    // Both read and write delegate to the scheme matching the protocol; read fills this object in
    // place and does not clear fields the input leaves out.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the set fields, separated by commas, for example StartupInfo(application:app,
    // stats:{k=v}) when parameters is unset.
    StringBuilder sb = new StringBuilder("StartupInfo(");
    boolean first = true;

    if (isSetApplication()) {
      sb.append("application:");
      if (this.application == null) {
        sb.append("null");
      } else {
        sb.append(this.application);
      }
      first = false;
    }
    if (isSetParameters()) {
      if (!first) sb.append(", ");
      sb.append("parameters:");
      if (this.parameters == null) {
        sb.append("null");
      } else {
        sb.append(this.parameters);
      }
      first = false;
    }
    if (isSetStats()) {
      if (!first) sb.append(", ");
      sb.append("stats:");
      if (this.stats == null) {
        sb.append("null");
      } else {
        sb.append(this.stats);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks; with all fields optional nothing is required. It still runs before every
   * standard write and after every standard read.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes this struct in Thrift compact form; TException is wrapped in
   * IOException to fit the serialization signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads the compact form written by writeObject into this object.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * A protocol whose scheme is StandardScheme gets the field-tagged scheme; every other protocol
   * gets the tuple scheme, which casts it to TTupleProtocol.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class StartupInfoStandardSchemeFactory implements SchemeFactory {
    public StartupInfoStandardScheme getScheme() {
      return new StartupInfoStandardScheme();
    }
  }

  private static class StartupInfoStandardScheme extends StandardScheme<StartupInfo> {

    public void read(TProtocol iprot, StartupInfo struct) throws TException {
      TField schemeField;
      // Reads fields one at a time until the stop marker; fields may arrive in any order, and a
      // repeated id overwrites the earlier value.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // APPLICATION
            // A known id with an unexpected wire type is skipped rather than failing, leaving the
            // field as it was.
            if (schemeField.type == TType.STRING) {
              struct.application = iprot.readString();
              struct.setApplicationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PARAMETERS
            if (schemeField.type == TType.MAP) {
              {
                TMap _map1 = iprot.readMapBegin();
                // Sizes the HashMap at twice the entry count so filling it needs no rehash. For 5
                // entries the requested capacity is 10, the table becomes 16 with threshold 12,
                // which is above 5. A duplicate key keeps the last value read.
                struct.parameters = new HashMap<String,String>(2*_map1.size);
                for (int _i2 = 0; _i2 < _map1.size; ++_i2)
                {
                  String _key3;
                  String _val4;
                  _key3 = iprot.readString();
                  _val4 = iprot.readString();
                  struct.parameters.put(_key3, _val4);
                }
                iprot.readMapEnd();
              }
              struct.setParametersIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STATS
            if (schemeField.type == TType.MAP) {
              {
                TMap _map5 = iprot.readMapBegin();
                struct.stats = new HashMap<String,String>(2*_map5.size);
                for (int _i6 = 0; _i6 < _map5.size; ++_i6)
                {
                  String _key7;
                  String _val8;
                  _key7 = iprot.readString();
                  _val8 = iprot.readString();
                  struct.stats.put(_key7, _val8);
                }
                iprot.readMapEnd();
              }
              struct.setStatsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 1 to 3 are skipped whole, so input carrying extra fields still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, StartupInfo struct) throws TException {
      struct.validate();

      // Writes only the set fields, each with its descriptor, then the stop marker that the
      // reader's loop waits for.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.application != null) {
        if (struct.isSetApplication()) {
          oprot.writeFieldBegin(APPLICATION_FIELD_DESC);
          oprot.writeString(struct.application);
          oprot.writeFieldEnd();
        }
      }
      if (struct.parameters != null) {
        if (struct.isSetParameters()) {
          oprot.writeFieldBegin(PARAMETERS_FIELD_DESC);
          {
            // The map header records key type, value type and entry count before the key-value
            // pairs.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.parameters.size()));
            for (Map.Entry<String, String> _iter9 : struct.parameters.entrySet())
            {
              oprot.writeString(_iter9.getKey());
              oprot.writeString(_iter9.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.stats != null) {
        if (struct.isSetStats()) {
          oprot.writeFieldBegin(STATS_FIELD_DESC);
          {
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.stats.size()));
            for (Map.Entry<String, String> _iter10 : struct.stats.entrySet())
            {
              oprot.writeString(_iter10.getKey());
              oprot.writeString(_iter10.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class StartupInfoTupleSchemeFactory implements SchemeFactory {
    public StartupInfoTupleScheme getScheme() {
      return new StartupInfoTupleScheme();
    }
  }

  private static class StartupInfoTupleScheme extends TupleScheme<StartupInfo> {

    @Override
    public void write(TProtocol prot, StartupInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks whether field i+1 is present: bit 0 application, bit 1 parameters, bit 2
      // stats. With only application and stats set, bits 0 and 2 are on and only those two values
      // follow.
      BitSet optionals = new BitSet();
      if (struct.isSetApplication()) {
        optionals.set(0);
      }
      if (struct.isSetParameters()) {
        optionals.set(1);
      }
      if (struct.isSetStats()) {
        optionals.set(2);
      }
      // The bit set is written with a fixed width of 3 and must be read back with the same width.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetApplication()) {
        oprot.writeString(struct.application);
      }
      if (struct.isSetParameters()) {
        {
          // No field ids or types are written here; each map is just its size as an i32 followed
          // by its pairs, so reader and writer must keep the same field order.
          oprot.writeI32(struct.parameters.size());
          for (Map.Entry<String, String> _iter11 : struct.parameters.entrySet())
          {
            oprot.writeString(_iter11.getKey());
            oprot.writeString(_iter11.getValue());
          }
        }
      }
      if (struct.isSetStats()) {
        {
          oprot.writeI32(struct.stats.size());
          for (Map.Entry<String, String> _iter12 : struct.stats.entrySet())
          {
            oprot.writeString(_iter12.getKey());
            oprot.writeString(_iter12.getValue());
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, StartupInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 3 presence bits and then the values in the writer's order; a field whose
      // bit is off is left untouched.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.application = iprot.readString();
        struct.setApplicationIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Key and value types are not on the wire here; the string types are supplied locally
          // and only the count is read.
          TMap _map13 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          struct.parameters = new HashMap<String,String>(2*_map13.size);
          for (int _i14 = 0; _i14 < _map13.size; ++_i14)
          {
            String _key15;
            String _val16;
            _key15 = iprot.readString();
            _val16 = iprot.readString();
            struct.parameters.put(_key15, _val16);
          }
        }
        struct.setParametersIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TMap _map17 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          struct.stats = new HashMap<String,String>(2*_map17.size);
          for (int _i18 = 0; _i18 < _map17.size; ++_i18)
          {
            String _key19;
            String _val20;
            _key19 = iprot.readString();
            _val20 = iprot.readString();
            struct.stats.put(_key19, _val20);
          }
        }
        struct.setStatsIsSet(true);
      }
    }
  }

}
