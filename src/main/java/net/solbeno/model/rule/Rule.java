/*
 * Holds a rule as a Thrift union that carries at most one of twenty-two alternative struct values,
 * such as ActiveTimeRule, CountryRule, IpRangeRule, AndOperator, OrOperator or NotOperator, and
 * moves that value to and from Thrift protocols. The TUnion base class owns the shared state,
 * setField_ and value_, which name the alternative that is set and hold its payload. The factories
 * and setters fill that state, while the getters and isSet checks read it. The read and write
 * hooks use the field id to choose the concrete struct class. Field ids 1 to 22 must agree across
 * the descriptors, the _Fields enum, the metadata map and every switch, so adding an alternative
 * means changing all of them together.
 */
package net.solbeno.model.rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A Rule carries one tag and one value at a time. The second type parameter binds the tag type to
 * _Fields, so the base class can turn wire ids and names into constants through the lookups below.
 */
public class Rule extends TUnion<Rule, Rule._Fields> {
  /**
   * Struct header name that the base class writes around the single field when encoding with the
   * standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Rule");
  /**
   * Wire descriptors for the alternatives, each giving a name, a Thrift type and a field id. All
   * twenty-two use TType.STRUCT, so the standard reader compares an incoming header's type against
   * STRUCT before it decodes anything.
   */
  private static final TField _ACTIVETIME_FIELD_DESC = new TField("_activetime", TType.STRUCT, (short)1);
  private static final TField _AND_FIELD_DESC = new TField("_and", TType.STRUCT, (short)2);
  private static final TField _ANDROIDAPI_FIELD_DESC = new TField("_androidapi", TType.STRUCT, (short)3);
  private static final TField _APPSTARTUPS_FIELD_DESC = new TField("_appstartups", TType.STRUCT, (short)4);
  private static final TField _APPSTORE_FIELD_DESC = new TField("_appstore", TType.STRUCT, (short)5);
  private static final TField _APPVERSION_FIELD_DESC = new TField("_appversion", TType.STRUCT, (short)6);
  private static final TField _COUNTRY_FIELD_DESC = new TField("_country", TType.STRUCT, (short)7);
  private static final TField _DEVICETYPE_FIELD_DESC = new TField("_devicetype", TType.STRUCT, (short)8);
  private static final TField _IPRANGE_FIELD_DESC = new TField("_iprange", TType.STRUCT, (short)9);
  private static final TField _MOBILECARRIER_FIELD_DESC = new TField("_mobilecarrier", TType.STRUCT, (short)10);
  private static final TField _NETWORKTYPE_FIELD_DESC = new TField("_networktype", TType.STRUCT, (short)11);
  private static final TField _NOT_FIELD_DESC = new TField("_not", TType.STRUCT, (short)12);
  private static final TField _NUMSESSIONS_FIELD_DESC = new TField("_numsessions", TType.STRUCT, (short)13);
  private static final TField _OR_FIELD_DESC = new TField("_or", TType.STRUCT, (short)14);
  private static final TField _PLATFORM_FIELD_DESC = new TField("_platform", TType.STRUCT, (short)15);
  /**
   * Id 16 carries a RuleConfigRule, not a nested Rule; the descriptor name matches the union's
   * name only in part.
   */
  private static final TField _RULE_FIELD_DESC = new TField("_rule", TType.STRUCT, (short)16);
  private static final TField _SESSIONTIME_FIELD_DESC = new TField("_sessiontime", TType.STRUCT, (short)17);
  private static final TField _TIMEPERIOD_FIELD_DESC = new TField("_timeperiod", TType.STRUCT, (short)18);
  private static final TField _TIMESINCEAD_FIELD_DESC = new TField("_timesincead", TType.STRUCT, (short)19);
  private static final TField _TRANSITION_FIELD_DESC = new TField("_transition", TType.STRUCT, (short)20);
  private static final TField _USERBUCKET_FIELD_DESC = new TField("_userbucket", TType.STRUCT, (short)21);
  /**
   * The last id in use is 22; the ids run from 1 to 22 with no gaps, and findByThriftId and the
   * switches below depend on that range.
   */
  private static final TField _BOOLEAN_FIELD_DESC = new TField("_boolean", TType.STRUCT, (short)22);

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Constants are declared in id order, so each ordinal equals its id minus one. Enum comparison
     * uses ordinals, so compareTo orders unions by id.
     */
    _ACTIVETIME((short)1, "_activetime"),
    _AND((short)2, "_and"),
    _ANDROIDAPI((short)3, "_androidapi"),
    _APPSTARTUPS((short)4, "_appstartups"),
    _APPSTORE((short)5, "_appstore"),
    _APPVERSION((short)6, "_appversion"),
    _COUNTRY((short)7, "_country"),
    _DEVICETYPE((short)8, "_devicetype"),
    _IPRANGE((short)9, "_iprange"),
    _MOBILECARRIER((short)10, "_mobilecarrier"),
    _NETWORKTYPE((short)11, "_networktype"),
    _NOT((short)12, "_not"),
    _NUMSESSIONS((short)13, "_numsessions"),
    _OR((short)14, "_or"),
    _PLATFORM((short)15, "_platform"),
    _RULE((short)16, "_rule"),
    _SESSIONTIME((short)17, "_sessiontime"),
    _TIMEPERIOD((short)18, "_timeperiod"),
    _TIMESINCEAD((short)19, "_timesincead"),
    _TRANSITION((short)20, "_transition"),
    _USERBUCKET((short)21, "_userbucket"),
    _BOOLEAN((short)22, "_boolean");

    /**
     * Name-to-constant table, filled once in the static block below. Keys are the wire names with
     * their leading underscore: "_country" maps to _COUNTRY, while "country" finds nothing.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order. The names are distinct, so no put
      // overwrites an earlier entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 to 22 each map to one constant. Any other int, including 0, negative values or 23,
      // falls through to default and yields null, which the standard-scheme reader treats as an
      // unknown field and skips.
      switch(fieldId) {
        case 1: // _ACTIVETIME
          return _ACTIVETIME;
        case 2: // _AND
          return _AND;
        case 3: // _ANDROIDAPI
          return _ANDROIDAPI;
        case 4: // _APPSTARTUPS
          return _APPSTARTUPS;
        case 5: // _APPSTORE
          return _APPSTORE;
        case 6: // _APPVERSION
          return _APPVERSION;
        case 7: // _COUNTRY
          return _COUNTRY;
        case 8: // _DEVICETYPE
          return _DEVICETYPE;
        case 9: // _IPRANGE
          return _IPRANGE;
        case 10: // _MOBILECARRIER
          return _MOBILECARRIER;
        case 11: // _NETWORKTYPE
          return _NETWORKTYPE;
        case 12: // _NOT
          return _NOT;
        case 13: // _NUMSESSIONS
          return _NUMSESSIONS;
        case 14: // _OR
          return _OR;
        case 15: // _PLATFORM
          return _PLATFORM;
        case 16: // _RULE
          return _RULE;
        case 17: // _SESSIONTIME
          return _SESSIONTIME;
        case 18: // _TIMEPERIOD
          return _TIMEPERIOD;
        case 19: // _TIMESINCEAD
          return _TIMESINCEAD;
        case 20: // _TRANSITION
          return _TRANSITION;
        case 21: // _USERBUCKET
          return _USERBUCKET;
        case 22: // _BOOLEAN
          return _BOOLEAN;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null-returning lookup for callers that treat an unknown id as an error. For
      // example, id 23 produces IllegalArgumentException with the message "Field 23 doesn't
      // exist!". enumForId below uses this variant.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match against byName. An unknown name returns null, and so does a
      // null name, because HashMap.get accepts a null key and the map holds no null key.
      return byName.get(name);
    }

    /**
     * Id and wire name are fixed for each constant at construction. getThriftFieldId also feeds
     * hashCode, so changing an id changes the hashes of existing unions.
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
   * Read-only table of metadata for each alternative, published for reflective use such as the
   * Thrift metadata registry.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in ordinal order, which here is also id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every alternative is marked OPTIONAL, which fits a union where one alternative is present at
    // a time. The StructMetaData records the struct class expected for that alternative.
    tmpMap.put(_Fields._ACTIVETIME, new FieldMetaData("_activetime", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ActiveTimeRule.class)));
    tmpMap.put(_Fields._AND, new FieldMetaData("_and", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AndOperator.class)));
    tmpMap.put(_Fields._ANDROIDAPI, new FieldMetaData("_androidapi", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AndroidApiRule.class)));
    tmpMap.put(_Fields._APPSTARTUPS, new FieldMetaData("_appstartups", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AppStartupsRule.class)));
    tmpMap.put(_Fields._APPSTORE, new FieldMetaData("_appstore", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AppStoreRule.class)));
    tmpMap.put(_Fields._APPVERSION, new FieldMetaData("_appversion", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AppVersionRule.class)));
    tmpMap.put(_Fields._COUNTRY, new FieldMetaData("_country", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, CountryRule.class)));
    tmpMap.put(_Fields._DEVICETYPE, new FieldMetaData("_devicetype", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DeviceTypeRule.class)));
    tmpMap.put(_Fields._IPRANGE, new FieldMetaData("_iprange", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, IpRangeRule.class)));
    tmpMap.put(_Fields._MOBILECARRIER, new FieldMetaData("_mobilecarrier", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MobileCarrierRule.class)));
    tmpMap.put(_Fields._NETWORKTYPE, new FieldMetaData("_networktype", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NetworkTypeRule.class)));
    tmpMap.put(_Fields._NOT, new FieldMetaData("_not", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NotOperator.class)));
    tmpMap.put(_Fields._NUMSESSIONS, new FieldMetaData("_numsessions", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, NumSessionsRule.class)));
    tmpMap.put(_Fields._OR, new FieldMetaData("_or", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, OrOperator.class)));
    tmpMap.put(_Fields._PLATFORM, new FieldMetaData("_platform", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, PlatformRule.class)));
    tmpMap.put(_Fields._RULE, new FieldMetaData("_rule", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, RuleConfigRule.class)));
    tmpMap.put(_Fields._SESSIONTIME, new FieldMetaData("_sessiontime", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SessionTimeRule.class)));
    tmpMap.put(_Fields._TIMEPERIOD, new FieldMetaData("_timeperiod", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, TimePeriodRule.class)));
    tmpMap.put(_Fields._TIMESINCEAD, new FieldMetaData("_timesincead", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, TimeSinceAdRule.class)));
    tmpMap.put(_Fields._TRANSITION, new FieldMetaData("_transition", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, TransitionRule.class)));
    tmpMap.put(_Fields._USERBUCKET, new FieldMetaData("_userbucket", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, UserBucketRule.class)));
    tmpMap.put(_Fields._BOOLEAN, new FieldMetaData("_boolean", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BooleanRule.class)));
    // The unmodifiable view stops callers from changing the shared table after the class has
    // initialised.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the table with Thrift's global metadata registry under Rule.class, so code that
    // holds only the class can find the field metadata. This runs once, during class
    // initialisation.
    FieldMetaData.addStructMetaDataMap(Rule.class, metaDataMap);
  }

  /**
   * Leaves the union empty, with no field set and no value, until a setter, a factory or a read
   * fills it in.
   */
  public Rule() {
    super();
  }

  /**
   * Generic path: the base class stores the pair after passing it through checkType, so a value
   * whose class does not match setField fails with ClassCastException instead of being stored.
   */
  public Rule(_Fields setField, Object value) {
    super(setField, value);
  }

  /**
   * Builds a Rule from another Rule through the base class copy constructor. The new union takes
   * the same alternative as other.
   */
  public Rule(Rule other) {
    super(other);
  }
  /**
   * Returns a new Rule built by the copy constructor above, so the result is a separate union
   * object that holds the same alternative.
   */
  public Rule deepCopy() {
    return new Rule(this);
  }

  /**
   * Each static factory creates an empty union and passes the value through the matching typed
   * setter, so a null argument throws NullPointerException before any Rule is returned. For
   * example, _activetime(a) returns a union where isSetActivetime() is true and getActivetime()
   * returns a.
   */
  public static Rule _activetime(ActiveTimeRule value) {
    Rule x = new Rule();
    x.setActivetime(value);
    return x;
  }

  public static Rule _and(AndOperator value) {
    Rule x = new Rule();
    x.setAnd(value);
    return x;
  }

  public static Rule _androidapi(AndroidApiRule value) {
    Rule x = new Rule();
    x.setAndroidapi(value);
    return x;
  }

  public static Rule _appstartups(AppStartupsRule value) {
    Rule x = new Rule();
    x.setAppstartups(value);
    return x;
  }

  public static Rule _appstore(AppStoreRule value) {
    Rule x = new Rule();
    x.setAppstore(value);
    return x;
  }

  public static Rule _appversion(AppVersionRule value) {
    Rule x = new Rule();
    x.setAppversion(value);
    return x;
  }

  public static Rule _country(CountryRule value) {
    Rule x = new Rule();
    x.setCountry(value);
    return x;
  }

  public static Rule _devicetype(DeviceTypeRule value) {
    Rule x = new Rule();
    x.setDevicetype(value);
    return x;
  }

  public static Rule _iprange(IpRangeRule value) {
    Rule x = new Rule();
    x.setIprange(value);
    return x;
  }

  public static Rule _mobilecarrier(MobileCarrierRule value) {
    Rule x = new Rule();
    x.setMobilecarrier(value);
    return x;
  }

  public static Rule _networktype(NetworkTypeRule value) {
    Rule x = new Rule();
    x.setNetworktype(value);
    return x;
  }

  /**
   * Builds the union that holds a NotOperator under id 12. As with the other factories, replacing
   * the alternative later through a setter drops this payload from the union.
   */
  public static Rule _not(NotOperator value) {
    Rule x = new Rule();
    x.setNot(value);
    return x;
  }

  public static Rule _numsessions(NumSessionsRule value) {
    Rule x = new Rule();
    x.setNumsessions(value);
    return x;
  }

  public static Rule _or(OrOperator value) {
    Rule x = new Rule();
    x.setOr(value);
    return x;
  }

  public static Rule _platform(PlatformRule value) {
    Rule x = new Rule();
    x.setPlatform(value);
    return x;
  }

  /**
   * The factory name matches the field name "_rule" and wraps a RuleConfigRule under id 16. It
   * does not nest another Rule.
   */
  public static Rule _rule(RuleConfigRule value) {
    Rule x = new Rule();
    x.setRule(value);
    return x;
  }

  public static Rule _sessiontime(SessionTimeRule value) {
    Rule x = new Rule();
    x.setSessiontime(value);
    return x;
  }

  public static Rule _timeperiod(TimePeriodRule value) {
    Rule x = new Rule();
    x.setTimeperiod(value);
    return x;
  }

  public static Rule _timesincead(TimeSinceAdRule value) {
    Rule x = new Rule();
    x.setTimesincead(value);
    return x;
  }

  public static Rule _transition(TransitionRule value) {
    Rule x = new Rule();
    x.setTransition(value);
    return x;
  }

  public static Rule _userbucket(UserBucketRule value) {
    Rule x = new Rule();
    x.setUserbucket(value);
    return x;
  }

  /**
   * Factory for the alternative with the highest id, 22. It follows the same pattern of empty
   * union plus typed setter.
   */
  public static Rule _boolean(BooleanRule value) {
    Rule x = new Rule();
    x.setBoolean(value);
    return x;
  }


  /**
   * Validates values that arrive through the generic, untyped path by testing each one against the
   * struct class declared for its alternative. A match breaks out of the switch and returns
   * normally. A mismatch throws ClassCastException naming the expected type, the field and the
   * actual simple class name. For example, a CountryRule passed for _PLATFORM reports "Was
   * expecting value of type PlatformRule for field '_platform', but got CountryRule". The typed
   * setters below skip this check because the compiler already fixes their argument type.
   */
  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case _ACTIVETIME:
        // instanceof also accepts subclasses of ActiveTimeRule, so a subclass instance passes and
        // is stored as it is.
        if (value instanceof ActiveTimeRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type ActiveTimeRule for field '_activetime', but got " + value.getClass().getSimpleName());
      case _AND:
        if (value instanceof AndOperator) {
          break;
        }
        throw new ClassCastException("Was expecting value of type AndOperator for field '_and', but got " + value.getClass().getSimpleName());
      case _ANDROIDAPI:
        if (value instanceof AndroidApiRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type AndroidApiRule for field '_androidapi', but got " + value.getClass().getSimpleName());
      case _APPSTARTUPS:
        if (value instanceof AppStartupsRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type AppStartupsRule for field '_appstartups', but got " + value.getClass().getSimpleName());
      case _APPSTORE:
        if (value instanceof AppStoreRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type AppStoreRule for field '_appstore', but got " + value.getClass().getSimpleName());
      case _APPVERSION:
        if (value instanceof AppVersionRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type AppVersionRule for field '_appversion', but got " + value.getClass().getSimpleName());
      case _COUNTRY:
        if (value instanceof CountryRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type CountryRule for field '_country', but got " + value.getClass().getSimpleName());
      case _DEVICETYPE:
        if (value instanceof DeviceTypeRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type DeviceTypeRule for field '_devicetype', but got " + value.getClass().getSimpleName());
      case _IPRANGE:
        if (value instanceof IpRangeRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type IpRangeRule for field '_iprange', but got " + value.getClass().getSimpleName());
      case _MOBILECARRIER:
        if (value instanceof MobileCarrierRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type MobileCarrierRule for field '_mobilecarrier', but got " + value.getClass().getSimpleName());
      case _NETWORKTYPE:
        if (value instanceof NetworkTypeRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type NetworkTypeRule for field '_networktype', but got " + value.getClass().getSimpleName());
      case _NOT:
        if (value instanceof NotOperator) {
          break;
        }
        throw new ClassCastException("Was expecting value of type NotOperator for field '_not', but got " + value.getClass().getSimpleName());
      case _NUMSESSIONS:
        if (value instanceof NumSessionsRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type NumSessionsRule for field '_numsessions', but got " + value.getClass().getSimpleName());
      case _OR:
        if (value instanceof OrOperator) {
          break;
        }
        throw new ClassCastException("Was expecting value of type OrOperator for field '_or', but got " + value.getClass().getSimpleName());
      case _PLATFORM:
        if (value instanceof PlatformRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type PlatformRule for field '_platform', but got " + value.getClass().getSimpleName());
      // For _RULE the accepted class is RuleConfigRule, matching the metadata entry and the read
      // branch for id 16.
      case _RULE:
        if (value instanceof RuleConfigRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type RuleConfigRule for field '_rule', but got " + value.getClass().getSimpleName());
      case _SESSIONTIME:
        if (value instanceof SessionTimeRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type SessionTimeRule for field '_sessiontime', but got " + value.getClass().getSimpleName());
      case _TIMEPERIOD:
        if (value instanceof TimePeriodRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type TimePeriodRule for field '_timeperiod', but got " + value.getClass().getSimpleName());
      case _TIMESINCEAD:
        if (value instanceof TimeSinceAdRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type TimeSinceAdRule for field '_timesincead', but got " + value.getClass().getSimpleName());
      case _TRANSITION:
        if (value instanceof TransitionRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type TransitionRule for field '_transition', but got " + value.getClass().getSimpleName());
      case _USERBUCKET:
        if (value instanceof UserBucketRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type UserBucketRule for field '_userbucket', but got " + value.getClass().getSimpleName());
      case _BOOLEAN:
        if (value instanceof BooleanRule) {
          break;
        }
        throw new ClassCastException("Was expecting value of type BooleanRule for field '_boolean', but got " + value.getClass().getSimpleName());
      // No current constant reaches default, because every _Fields value has a case. It only fires
      // if a constant is added to _Fields without a matching case here.
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  /**
   * Called by the base class after it has read a field header in the standard encoding. It returns
   * the decoded payload, or null when the field is not one this union can use.
   */
  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // An id outside 1 to 22, such as one written by a schema with more alternatives, gives null
    // here and goes to the else branch at the bottom, which skips it.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case _ACTIVETIME:
          // Header type check: a STRUCT header decodes into a fresh ActiveTimeRule, and any other
          // type is skipped by its own wire type. Skipping keeps the stream aligned for whatever
          // follows.
          if (field.type == _ACTIVETIME_FIELD_DESC.type) {
            ActiveTimeRule _activetime;
            // A new instance is created for each read, so decoding fills a fresh object instead of
            // changing a value that another union may already hold.
            _activetime = new ActiveTimeRule();
            _activetime.read(iprot);
            return _activetime;
          } else {
            // skip consumes exactly the bytes of one value of field.type. Returning null reports
            // that no usable alternative was found.
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _AND:
          if (field.type == _AND_FIELD_DESC.type) {
            AndOperator _and;
            _and = new AndOperator();
            _and.read(iprot);
            return _and;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _ANDROIDAPI:
          if (field.type == _ANDROIDAPI_FIELD_DESC.type) {
            AndroidApiRule _androidapi;
            _androidapi = new AndroidApiRule();
            _androidapi.read(iprot);
            return _androidapi;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _APPSTARTUPS:
          if (field.type == _APPSTARTUPS_FIELD_DESC.type) {
            AppStartupsRule _appstartups;
            _appstartups = new AppStartupsRule();
            _appstartups.read(iprot);
            return _appstartups;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _APPSTORE:
          if (field.type == _APPSTORE_FIELD_DESC.type) {
            AppStoreRule _appstore;
            _appstore = new AppStoreRule();
            _appstore.read(iprot);
            return _appstore;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _APPVERSION:
          if (field.type == _APPVERSION_FIELD_DESC.type) {
            AppVersionRule _appversion;
            _appversion = new AppVersionRule();
            _appversion.read(iprot);
            return _appversion;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _COUNTRY:
          if (field.type == _COUNTRY_FIELD_DESC.type) {
            CountryRule _country;
            _country = new CountryRule();
            _country.read(iprot);
            return _country;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _DEVICETYPE:
          if (field.type == _DEVICETYPE_FIELD_DESC.type) {
            DeviceTypeRule _devicetype;
            _devicetype = new DeviceTypeRule();
            _devicetype.read(iprot);
            return _devicetype;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _IPRANGE:
          if (field.type == _IPRANGE_FIELD_DESC.type) {
            IpRangeRule _iprange;
            _iprange = new IpRangeRule();
            _iprange.read(iprot);
            return _iprange;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _MOBILECARRIER:
          if (field.type == _MOBILECARRIER_FIELD_DESC.type) {
            MobileCarrierRule _mobilecarrier;
            _mobilecarrier = new MobileCarrierRule();
            _mobilecarrier.read(iprot);
            return _mobilecarrier;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _NETWORKTYPE:
          if (field.type == _NETWORKTYPE_FIELD_DESC.type) {
            NetworkTypeRule _networktype;
            _networktype = new NetworkTypeRule();
            _networktype.read(iprot);
            return _networktype;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _NOT:
          // The same pattern applies to id 12: a STRUCT header decodes into a NotOperator whose
          // own read handles its inner fields, and any other type is skipped.
          if (field.type == _NOT_FIELD_DESC.type) {
            NotOperator _not;
            _not = new NotOperator();
            _not.read(iprot);
            return _not;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _NUMSESSIONS:
          if (field.type == _NUMSESSIONS_FIELD_DESC.type) {
            NumSessionsRule _numsessions;
            _numsessions = new NumSessionsRule();
            _numsessions.read(iprot);
            return _numsessions;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _OR:
          if (field.type == _OR_FIELD_DESC.type) {
            OrOperator _or;
            _or = new OrOperator();
            _or.read(iprot);
            return _or;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _PLATFORM:
          if (field.type == _PLATFORM_FIELD_DESC.type) {
            PlatformRule _platform;
            _platform = new PlatformRule();
            _platform.read(iprot);
            return _platform;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _RULE:
          // Id 16 decodes into a RuleConfigRule, the class that checkType and the metadata map
          // also expect for _RULE.
          if (field.type == _RULE_FIELD_DESC.type) {
            RuleConfigRule _rule;
            _rule = new RuleConfigRule();
            _rule.read(iprot);
            return _rule;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _SESSIONTIME:
          if (field.type == _SESSIONTIME_FIELD_DESC.type) {
            SessionTimeRule _sessiontime;
            _sessiontime = new SessionTimeRule();
            _sessiontime.read(iprot);
            return _sessiontime;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _TIMEPERIOD:
          if (field.type == _TIMEPERIOD_FIELD_DESC.type) {
            TimePeriodRule _timeperiod;
            _timeperiod = new TimePeriodRule();
            _timeperiod.read(iprot);
            return _timeperiod;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _TIMESINCEAD:
          if (field.type == _TIMESINCEAD_FIELD_DESC.type) {
            TimeSinceAdRule _timesincead;
            _timesincead = new TimeSinceAdRule();
            _timesincead.read(iprot);
            return _timesincead;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _TRANSITION:
          if (field.type == _TRANSITION_FIELD_DESC.type) {
            TransitionRule _transition;
            _transition = new TransitionRule();
            _transition.read(iprot);
            return _transition;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _USERBUCKET:
          if (field.type == _USERBUCKET_FIELD_DESC.type) {
            UserBucketRule _userbucket;
            _userbucket = new UserBucketRule();
            _userbucket.read(iprot);
            return _userbucket;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case _BOOLEAN:
          // The check for id 22 is the same as the others, because _BOOLEAN_FIELD_DESC is also
          // declared with TType.STRUCT.
          if (field.type == _BOOLEAN_FIELD_DESC.type) {
            BooleanRule _boolean;
            _boolean = new BooleanRule();
            _boolean.read(iprot);
            return _boolean;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        // Unreachable while every constant has a case. It is kept apart from the unknown-id branch
        // below, which skips the field instead of throwing.
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      // In the standard encoding an unknown field id is tolerated: its bytes are skipped by their
      // wire type, so a reader can consume data that contains alternatives it does not know.
      TProtocolUtil.skip(iprot, field.type);
      return null;
    }
  }

  /**
   * Writes only the payload struct. The base class writes the surrounding struct and field headers
   * from getStructDesc and getFieldDesc(setField_). Each cast below matches the type that the
   * typed setter or checkType enforced when value_ was stored.
   */
  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case _ACTIVETIME:
        // Cast, then delegate: the payload struct encodes its own fields onto the same protocol.
        ActiveTimeRule _activetime = (ActiveTimeRule)value_;
        _activetime.write(oprot);
        return;
      case _AND:
        AndOperator _and = (AndOperator)value_;
        _and.write(oprot);
        return;
      case _ANDROIDAPI:
        AndroidApiRule _androidapi = (AndroidApiRule)value_;
        _androidapi.write(oprot);
        return;
      case _APPSTARTUPS:
        AppStartupsRule _appstartups = (AppStartupsRule)value_;
        _appstartups.write(oprot);
        return;
      case _APPSTORE:
        AppStoreRule _appstore = (AppStoreRule)value_;
        _appstore.write(oprot);
        return;
      case _APPVERSION:
        AppVersionRule _appversion = (AppVersionRule)value_;
        _appversion.write(oprot);
        return;
      case _COUNTRY:
        CountryRule _country = (CountryRule)value_;
        _country.write(oprot);
        return;
      case _DEVICETYPE:
        DeviceTypeRule _devicetype = (DeviceTypeRule)value_;
        _devicetype.write(oprot);
        return;
      case _IPRANGE:
        IpRangeRule _iprange = (IpRangeRule)value_;
        _iprange.write(oprot);
        return;
      case _MOBILECARRIER:
        MobileCarrierRule _mobilecarrier = (MobileCarrierRule)value_;
        _mobilecarrier.write(oprot);
        return;
      case _NETWORKTYPE:
        NetworkTypeRule _networktype = (NetworkTypeRule)value_;
        _networktype.write(oprot);
        return;
      case _NOT:
        NotOperator _not = (NotOperator)value_;
        _not.write(oprot);
        return;
      case _NUMSESSIONS:
        NumSessionsRule _numsessions = (NumSessionsRule)value_;
        _numsessions.write(oprot);
        return;
      case _OR:
        OrOperator _or = (OrOperator)value_;
        _or.write(oprot);
        return;
      case _PLATFORM:
        PlatformRule _platform = (PlatformRule)value_;
        _platform.write(oprot);
        return;
      // The payload for _RULE is cast to RuleConfigRule, the same class the reader creates for id
      // 16, so a written value reads back into its own type.
      case _RULE:
        RuleConfigRule _rule = (RuleConfigRule)value_;
        _rule.write(oprot);
        return;
      case _SESSIONTIME:
        SessionTimeRule _sessiontime = (SessionTimeRule)value_;
        _sessiontime.write(oprot);
        return;
      case _TIMEPERIOD:
        TimePeriodRule _timeperiod = (TimePeriodRule)value_;
        _timeperiod.write(oprot);
        return;
      case _TIMESINCEAD:
        TimeSinceAdRule _timesincead = (TimeSinceAdRule)value_;
        _timesincead.write(oprot);
        return;
      case _TRANSITION:
        TransitionRule _transition = (TransitionRule)value_;
        _transition.write(oprot);
        return;
      case _USERBUCKET:
        UserBucketRule _userbucket = (UserBucketRule)value_;
        _userbucket.write(oprot);
        return;
      case _BOOLEAN:
        BooleanRule _boolean = (BooleanRule)value_;
        _boolean.write(oprot);
        return;
      default:
        // No current constant reaches default. It only matters if an alternative is added to
        // _Fields without a case here.
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  /**
   * Tuple encoding carries the field id but no per-field type, so there is nothing to compare
   * against. The id alone picks the struct class, and the reader must use the same schema as the
   * writer.
   */
  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    // fieldID is the short that the base class read from the stream. findByThriftId widens it to
    // int and returns null outside 1 to 22.
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField != null) {
      switch (setField) {
        // No type check appears here, unlike the standard reader, because the tuple stream gives
        // no header type to test.
        case _ACTIVETIME:
          ActiveTimeRule _activetime;
          _activetime = new ActiveTimeRule();
          _activetime.read(iprot);
          return _activetime;
        case _AND:
          AndOperator _and;
          _and = new AndOperator();
          _and.read(iprot);
          return _and;
        case _ANDROIDAPI:
          AndroidApiRule _androidapi;
          _androidapi = new AndroidApiRule();
          _androidapi.read(iprot);
          return _androidapi;
        case _APPSTARTUPS:
          AppStartupsRule _appstartups;
          _appstartups = new AppStartupsRule();
          _appstartups.read(iprot);
          return _appstartups;
        case _APPSTORE:
          AppStoreRule _appstore;
          _appstore = new AppStoreRule();
          _appstore.read(iprot);
          return _appstore;
        case _APPVERSION:
          AppVersionRule _appversion;
          _appversion = new AppVersionRule();
          _appversion.read(iprot);
          return _appversion;
        case _COUNTRY:
          CountryRule _country;
          _country = new CountryRule();
          _country.read(iprot);
          return _country;
        case _DEVICETYPE:
          DeviceTypeRule _devicetype;
          _devicetype = new DeviceTypeRule();
          _devicetype.read(iprot);
          return _devicetype;
        case _IPRANGE:
          IpRangeRule _iprange;
          _iprange = new IpRangeRule();
          _iprange.read(iprot);
          return _iprange;
        case _MOBILECARRIER:
          MobileCarrierRule _mobilecarrier;
          _mobilecarrier = new MobileCarrierRule();
          _mobilecarrier.read(iprot);
          return _mobilecarrier;
        case _NETWORKTYPE:
          NetworkTypeRule _networktype;
          _networktype = new NetworkTypeRule();
          _networktype.read(iprot);
          return _networktype;
        case _NOT:
          NotOperator _not;
          _not = new NotOperator();
          _not.read(iprot);
          return _not;
        case _NUMSESSIONS:
          NumSessionsRule _numsessions;
          _numsessions = new NumSessionsRule();
          _numsessions.read(iprot);
          return _numsessions;
        case _OR:
          OrOperator _or;
          _or = new OrOperator();
          _or.read(iprot);
          return _or;
        case _PLATFORM:
          PlatformRule _platform;
          _platform = new PlatformRule();
          _platform.read(iprot);
          return _platform;
        case _RULE:
          RuleConfigRule _rule;
          _rule = new RuleConfigRule();
          _rule.read(iprot);
          return _rule;
        case _SESSIONTIME:
          SessionTimeRule _sessiontime;
          _sessiontime = new SessionTimeRule();
          _sessiontime.read(iprot);
          return _sessiontime;
        case _TIMEPERIOD:
          TimePeriodRule _timeperiod;
          _timeperiod = new TimePeriodRule();
          _timeperiod.read(iprot);
          return _timeperiod;
        case _TIMESINCEAD:
          TimeSinceAdRule _timesincead;
          _timesincead = new TimeSinceAdRule();
          _timesincead.read(iprot);
          return _timesincead;
        case _TRANSITION:
          TransitionRule _transition;
          _transition = new TransitionRule();
          _transition.read(iprot);
          return _transition;
        case _USERBUCKET:
          UserBucketRule _userbucket;
          _userbucket = new UserBucketRule();
          _userbucket.read(iprot);
          return _userbucket;
        case _BOOLEAN:
          BooleanRule _boolean;
          _boolean = new BooleanRule();
          _boolean.read(iprot);
          return _boolean;
        // Unreachable while every constant has a case. The unknown-id path is handled separately
        // in the else branch.
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      // Unlike the standard reader, an unknown id is fatal here. With no wire type, its bytes
      // cannot be skipped, so decoding stops. For example, id 23 gives TProtocolException
      // "Couldn't find a field with field id 23".
      throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }
  }

  /**
   * Writes the same payload as the standard writer. In tuple encoding the base class writes the
   * field id before calling this, so the reader's fieldID and this switch must agree on every id.
   */
  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case _ACTIVETIME:
        ActiveTimeRule _activetime = (ActiveTimeRule)value_;
        _activetime.write(oprot);
        return;
      case _AND:
        AndOperator _and = (AndOperator)value_;
        _and.write(oprot);
        return;
      case _ANDROIDAPI:
        AndroidApiRule _androidapi = (AndroidApiRule)value_;
        _androidapi.write(oprot);
        return;
      case _APPSTARTUPS:
        AppStartupsRule _appstartups = (AppStartupsRule)value_;
        _appstartups.write(oprot);
        return;
      case _APPSTORE:
        AppStoreRule _appstore = (AppStoreRule)value_;
        _appstore.write(oprot);
        return;
      case _APPVERSION:
        AppVersionRule _appversion = (AppVersionRule)value_;
        _appversion.write(oprot);
        return;
      case _COUNTRY:
        CountryRule _country = (CountryRule)value_;
        _country.write(oprot);
        return;
      case _DEVICETYPE:
        DeviceTypeRule _devicetype = (DeviceTypeRule)value_;
        _devicetype.write(oprot);
        return;
      case _IPRANGE:
        IpRangeRule _iprange = (IpRangeRule)value_;
        _iprange.write(oprot);
        return;
      case _MOBILECARRIER:
        MobileCarrierRule _mobilecarrier = (MobileCarrierRule)value_;
        _mobilecarrier.write(oprot);
        return;
      case _NETWORKTYPE:
        NetworkTypeRule _networktype = (NetworkTypeRule)value_;
        _networktype.write(oprot);
        return;
      case _NOT:
        NotOperator _not = (NotOperator)value_;
        _not.write(oprot);
        return;
      case _NUMSESSIONS:
        NumSessionsRule _numsessions = (NumSessionsRule)value_;
        _numsessions.write(oprot);
        return;
      case _OR:
        OrOperator _or = (OrOperator)value_;
        _or.write(oprot);
        return;
      case _PLATFORM:
        PlatformRule _platform = (PlatformRule)value_;
        _platform.write(oprot);
        return;
      case _RULE:
        RuleConfigRule _rule = (RuleConfigRule)value_;
        _rule.write(oprot);
        return;
      case _SESSIONTIME:
        SessionTimeRule _sessiontime = (SessionTimeRule)value_;
        _sessiontime.write(oprot);
        return;
      case _TIMEPERIOD:
        TimePeriodRule _timeperiod = (TimePeriodRule)value_;
        _timeperiod.write(oprot);
        return;
      case _TIMESINCEAD:
        TimeSinceAdRule _timesincead = (TimeSinceAdRule)value_;
        _timesincead.write(oprot);
        return;
      case _TRANSITION:
        TransitionRule _transition = (TransitionRule)value_;
        _transition.write(oprot);
        return;
      case _USERBUCKET:
        UserBucketRule _userbucket = (UserBucketRule)value_;
        _userbucket.write(oprot);
        return;
      case _BOOLEAN:
        BooleanRule _boolean = (BooleanRule)value_;
        _boolean.write(oprot);
        return;
      default:
        // Unreachable for current constants; it reports a tag that has no case here.
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  /**
   * Maps an alternative to its wire descriptor. The base class uses it for the field header when
   * writing, and the getters below take its name field for their error text.
   */
  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case _ACTIVETIME:
        return _ACTIVETIME_FIELD_DESC;
      case _AND:
        return _AND_FIELD_DESC;
      case _ANDROIDAPI:
        return _ANDROIDAPI_FIELD_DESC;
      case _APPSTARTUPS:
        return _APPSTARTUPS_FIELD_DESC;
      case _APPSTORE:
        return _APPSTORE_FIELD_DESC;
      case _APPVERSION:
        return _APPVERSION_FIELD_DESC;
      case _COUNTRY:
        return _COUNTRY_FIELD_DESC;
      case _DEVICETYPE:
        return _DEVICETYPE_FIELD_DESC;
      case _IPRANGE:
        return _IPRANGE_FIELD_DESC;
      case _MOBILECARRIER:
        return _MOBILECARRIER_FIELD_DESC;
      case _NETWORKTYPE:
        return _NETWORKTYPE_FIELD_DESC;
      case _NOT:
        return _NOT_FIELD_DESC;
      case _NUMSESSIONS:
        return _NUMSESSIONS_FIELD_DESC;
      case _OR:
        return _OR_FIELD_DESC;
      case _PLATFORM:
        return _PLATFORM_FIELD_DESC;
      case _RULE:
        return _RULE_FIELD_DESC;
      case _SESSIONTIME:
        return _SESSIONTIME_FIELD_DESC;
      case _TIMEPERIOD:
        return _TIMEPERIOD_FIELD_DESC;
      case _TIMESINCEAD:
        return _TIMESINCEAD_FIELD_DESC;
      case _TRANSITION:
        return _TRANSITION_FIELD_DESC;
      case _USERBUCKET:
        return _USERBUCKET_FIELD_DESC;
      case _BOOLEAN:
        return _BOOLEAN_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  /**
   * Supplies the "Rule" header that the base class writes around the single field.
   */
  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  /**
   * Strict lookup that the base class calls to turn a decoded field id into a constant. Ids
   * outside 1 to 22 raise IllegalArgumentException instead of returning null.
   */
  @Override
  protected _Fields enumForId(short id) {
    return _Fields.findByThriftIdOrThrow(id);
  }
  /**
   * Lenient public counterpart of enumForId: it returns null for an unknown id, so callers must
   * check the result.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }


  /**
   * Each typed getter returns the value only when its own alternative is the one set. Otherwise it
   * throws RuntimeException naming the alternative that is set. For example, calling getActivetime
   * on a union holding a CountryRule reports "currently set to _country".
   */
  public ActiveTimeRule getActivetime() {
    if (getSetField() == _Fields._ACTIVETIME) {
      // The cast holds because setField_ and value_ are always stored as a matching pair by the
      // setters or through checkType.
      return (ActiveTimeRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_activetime' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * Each typed setter replaces whatever alternative was set before. Afterwards only
   * isSetActivetime among the isSet methods returns true, and the earlier payload is no longer
   * referenced by this union.
   */
  public void setActivetime(ActiveTimeRule value) {
    // Null is rejected before either field changes, so a failed call leaves the previous
    // alternative and value in place.
    if (value == null) throw new NullPointerException();
    // Assigns the protected base fields directly and bypasses checkType, because the parameter
    // type already matches the tag.
    setField_ = _Fields._ACTIVETIME;
    value_ = value;
  }

  public AndOperator getAnd() {
    if (getSetField() == _Fields._AND) {
      return (AndOperator)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_and' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAnd(AndOperator value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._AND;
    value_ = value;
  }

  public AndroidApiRule getAndroidapi() {
    if (getSetField() == _Fields._ANDROIDAPI) {
      return (AndroidApiRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_androidapi' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAndroidapi(AndroidApiRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._ANDROIDAPI;
    value_ = value;
  }

  public AppStartupsRule getAppstartups() {
    if (getSetField() == _Fields._APPSTARTUPS) {
      return (AppStartupsRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_appstartups' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAppstartups(AppStartupsRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._APPSTARTUPS;
    value_ = value;
  }

  public AppStoreRule getAppstore() {
    if (getSetField() == _Fields._APPSTORE) {
      return (AppStoreRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_appstore' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAppstore(AppStoreRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._APPSTORE;
    value_ = value;
  }

  public AppVersionRule getAppversion() {
    if (getSetField() == _Fields._APPVERSION) {
      return (AppVersionRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_appversion' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAppversion(AppVersionRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._APPVERSION;
    value_ = value;
  }

  public CountryRule getCountry() {
    if (getSetField() == _Fields._COUNTRY) {
      return (CountryRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_country' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setCountry(CountryRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._COUNTRY;
    value_ = value;
  }

  public DeviceTypeRule getDevicetype() {
    if (getSetField() == _Fields._DEVICETYPE) {
      return (DeviceTypeRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_devicetype' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setDevicetype(DeviceTypeRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._DEVICETYPE;
    value_ = value;
  }

  public IpRangeRule getIprange() {
    if (getSetField() == _Fields._IPRANGE) {
      return (IpRangeRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_iprange' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setIprange(IpRangeRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._IPRANGE;
    value_ = value;
  }

  public MobileCarrierRule getMobilecarrier() {
    if (getSetField() == _Fields._MOBILECARRIER) {
      return (MobileCarrierRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_mobilecarrier' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setMobilecarrier(MobileCarrierRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._MOBILECARRIER;
    value_ = value;
  }

  public NetworkTypeRule getNetworktype() {
    if (getSetField() == _Fields._NETWORKTYPE) {
      return (NetworkTypeRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_networktype' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setNetworktype(NetworkTypeRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._NETWORKTYPE;
    value_ = value;
  }

  /**
   * Same contract as the other getters. Calling isSetNot first avoids the exception when the
   * alternative is unknown.
   */
  public NotOperator getNot() {
    if (getSetField() == _Fields._NOT) {
      return (NotOperator)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_not' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setNot(NotOperator value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._NOT;
    value_ = value;
  }

  public NumSessionsRule getNumsessions() {
    if (getSetField() == _Fields._NUMSESSIONS) {
      return (NumSessionsRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_numsessions' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setNumsessions(NumSessionsRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._NUMSESSIONS;
    value_ = value;
  }

  /**
   * A caller that branches on the alternative can test isSetOr, or compare getSetField against
   * _Fields._OR, before calling this getter.
   */
  public OrOperator getOr() {
    if (getSetField() == _Fields._OR) {
      return (OrOperator)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_or' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setOr(OrOperator value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._OR;
    value_ = value;
  }

  public PlatformRule getPlatform() {
    if (getSetField() == _Fields._PLATFORM) {
      return (PlatformRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_platform' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setPlatform(PlatformRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._PLATFORM;
    value_ = value;
  }

  public RuleConfigRule getRule() {
    if (getSetField() == _Fields._RULE) {
      return (RuleConfigRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_rule' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * For example, switching from _and to _rule through this setter drops the AndOperator reference
   * and leaves getAnd throwing from then on.
   */
  public void setRule(RuleConfigRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._RULE;
    value_ = value;
  }

  public SessionTimeRule getSessiontime() {
    if (getSetField() == _Fields._SESSIONTIME) {
      return (SessionTimeRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_sessiontime' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setSessiontime(SessionTimeRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._SESSIONTIME;
    value_ = value;
  }

  public TimePeriodRule getTimeperiod() {
    if (getSetField() == _Fields._TIMEPERIOD) {
      return (TimePeriodRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_timeperiod' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setTimeperiod(TimePeriodRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._TIMEPERIOD;
    value_ = value;
  }

  public TimeSinceAdRule getTimesincead() {
    if (getSetField() == _Fields._TIMESINCEAD) {
      return (TimeSinceAdRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_timesincead' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setTimesincead(TimeSinceAdRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._TIMESINCEAD;
    value_ = value;
  }

  public TransitionRule getTransition() {
    if (getSetField() == _Fields._TRANSITION) {
      return (TransitionRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_transition' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setTransition(TransitionRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._TRANSITION;
    value_ = value;
  }

  public UserBucketRule getUserbucket() {
    if (getSetField() == _Fields._USERBUCKET) {
      return (UserBucketRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_userbucket' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setUserbucket(UserBucketRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._USERBUCKET;
    value_ = value;
  }

  /**
   * Getter for id 22. Like the others, it throws instead of returning null when a different
   * alternative is set.
   */
  public BooleanRule getBoolean() {
    if (getSetField() == _Fields._BOOLEAN) {
      return (BooleanRule)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field '_boolean' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * Setter for id 22. The null check and the paired assignment match every other setter in this
   * class.
   */
  public void setBoolean(BooleanRule value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields._BOOLEAN;
    value_ = value;
  }

  /**
   * Compares the tag only and never looks at the value. At most one isSet method returns true, and
   * none does on an empty union.
   */
  public boolean isSetActivetime() {
    return setField_ == _Fields._ACTIVETIME;
  }


  public boolean isSetAnd() {
    return setField_ == _Fields._AND;
  }


  public boolean isSetAndroidapi() {
    return setField_ == _Fields._ANDROIDAPI;
  }


  public boolean isSetAppstartups() {
    return setField_ == _Fields._APPSTARTUPS;
  }


  public boolean isSetAppstore() {
    return setField_ == _Fields._APPSTORE;
  }


  public boolean isSetAppversion() {
    return setField_ == _Fields._APPVERSION;
  }


  public boolean isSetCountry() {
    return setField_ == _Fields._COUNTRY;
  }


  public boolean isSetDevicetype() {
    return setField_ == _Fields._DEVICETYPE;
  }


  public boolean isSetIprange() {
    return setField_ == _Fields._IPRANGE;
  }


  public boolean isSetMobilecarrier() {
    return setField_ == _Fields._MOBILECARRIER;
  }


  public boolean isSetNetworktype() {
    return setField_ == _Fields._NETWORKTYPE;
  }


  public boolean isSetNot() {
    return setField_ == _Fields._NOT;
  }


  public boolean isSetNumsessions() {
    return setField_ == _Fields._NUMSESSIONS;
  }


  public boolean isSetOr() {
    return setField_ == _Fields._OR;
  }


  public boolean isSetPlatform() {
    return setField_ == _Fields._PLATFORM;
  }


  /**
   * True only when the union holds a RuleConfigRule under id 16. It says nothing about the
   * contents of that payload.
   */
  public boolean isSetRule() {
    return setField_ == _Fields._RULE;
  }


  public boolean isSetSessiontime() {
    return setField_ == _Fields._SESSIONTIME;
  }


  public boolean isSetTimeperiod() {
    return setField_ == _Fields._TIMEPERIOD;
  }


  public boolean isSetTimesincead() {
    return setField_ == _Fields._TIMESINCEAD;
  }


  public boolean isSetTransition() {
    return setField_ == _Fields._TRANSITION;
  }


  public boolean isSetUserbucket() {
    return setField_ == _Fields._USERBUCKET;
  }


  public boolean isSetBoolean() {
    return setField_ == _Fields._BOOLEAN;
  }


  /**
   * A non-Rule argument, including null, compares unequal. A Rule argument goes to the typed
   * overload below.
   */
  public boolean equals(Object other) {
    if (other instanceof Rule) {
      return equals((Rule)other);
    } else {
      return false;
    }
  }

  /**
   * Two unions are equal when they hold the same alternative and their payloads are equal by the
   * payload's own equals. A union holding _and never equals one holding _or, whatever the payloads
   * contain.
   */
  public boolean equals(Rule other) {
    return other != null && getSetField() == other.getSetField() && getFieldValue().equals(other.getFieldValue());
  }

  /**
   * Orders first by alternative, in declaration order, which is id order: a union holding _and (id
   * 2) sorts before one holding _or (id 14). Payloads are compared through TBaseHelper only when
   * both unions hold the same alternative.
   */
  @Override
  public int compareTo(Rule other) {
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    if (lastComparison == 0) {
      // Reached only when both tags match, so the two payloads are instances checked against the
      // same struct class.
      return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }


  /**
   * Hashes a list of the class name, the field id and the value, which keeps it consistent with
   * equals: equal unions share the alternative and have equal payloads. An empty union hashes its
   * class name alone. A _country union hashes a three-element list with the boxed short 7 in the
   * middle.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(this.getClass().getName());
    TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(setField.getThriftFieldId());
      Object value = getFieldValue();
      // A TEnum value contributes its integer value instead of the object itself.
      if (value instanceof TEnum) {
          list.add(((TEnum)getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }
  /**
   * Write the object to a Java serialized stream using the compact protocol.
   * @throws IOException if writing to the stream fails
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Java serialization hook: the compact protocol writes straight into the ObjectOutputStream,
    // so the serialized form is the Thrift compact encoding instead of default field-by-field
    // serialization.
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // The TException is wrapped so callers see the IOException that Java serialization declares,
      // with the original exception kept as the cause.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Read the object from a Java serialized stream using the compact protocol.
   * @throws IOException if reading from the stream fails
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject: read decodes compact-protocol bytes from the ObjectInputStream and
      // fills setField_ and value_ of this instance.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // Decoding failures, such as the unknown-id TProtocolException from the tuple reader,
      // surface as IOException with the TException as the cause.
      throw new java.io.IOException(te);
    }
  }

}
