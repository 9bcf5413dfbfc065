/*
 * ItemUsage holds seven optional 64-bit values, three times followed by four use counts, and
 * records whether each is present in a one-byte bitfield. Each setter stores the value and raises
 * its bit, while each unset call clears only the bit. Equality, hashing, ordering, toString and
 * both wire formats read the bit first, so a value whose bit is clear is ignored wherever it still
 * sits. Thrift reads and writes go through scheme(), which picks a tagged standard layout or a
 * compact tuple layout from the protocol. Java serialization is routed through the compact
 * protocol.
 */
package net.solbeno.log;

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

/**
 * Item usage data: install time, first and last use time, and use counts per purpose.
 */
public class ItemUsage implements org.apache.thrift.TBase<ItemUsage, ItemUsage._Fields>, java.io.Serializable, Cloneable, Comparable<ItemUsage> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme. Only its name is written,
   * and the binary and compact protocols do not emit it at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ItemUsage");

  /**
   * Each descriptor pairs a wire name, the I64 type and a numeric id. The ids here must agree with
   * the _Fields constants and with the case labels in the standard read, or a written field would
   * be skipped when read back.
   */
  private static final org.apache.thrift.protocol.TField INSTALLTIME_FIELD_DESC = new org.apache.thrift.protocol.TField("installtime", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField FIRSTUSETIME_FIELD_DESC = new org.apache.thrift.protocol.TField("firstusetime", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField LASTUSETIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lastusetime", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField RINGTONE_USE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("ringtoneUseCount", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField NOTIFICATION_USE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationUseCount", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField ALARM_USE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("alarmUseCount", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField CONTACT_USE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("contactUseCount", org.apache.thrift.protocol.TType.I64, (short)7);

  /**
   * Scheme factories that scheme() chooses between on every read and write. Each getScheme call
   * returns a new, stateless scheme object.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ItemUsageStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ItemUsageTupleSchemeFactory();

  /**
   * Primitive storage starts at 0. Presence is tracked separately in __isset_bitfield, so a getter
   * returns 0 both for a field never set and for one explicitly set to 0.
   */
  private long installtime; // optional
  private long firstusetime; // optional
  private long lastusetime; // optional
  private long ringtoneUseCount; // optional
  private long notificationUseCount; // optional
  private long alarmUseCount; // optional
  private long contactUseCount; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Wire ids 1 to 7 with their wire names. findByThriftId, byName and the scheme code all rely
     * on this numbering.
     */
    INSTALLTIME((short)1, "installtime"),
    FIRSTUSETIME((short)2, "firstusetime"),
    LASTUSETIME((short)3, "lastusetime"),
    RINGTONE_USE_COUNT((short)4, "ringtoneUseCount"),
    NOTIFICATION_USE_COUNT((short)5, "notificationUseCount"),
    ALARM_USE_COUNT((short)6, "alarmUseCount"),
    CONTACT_USE_COUNT((short)7, "contactUseCount");

    /**
     * Keyed by the wire name, not the enum constant name. For example, "ringtoneUseCount" is found
     * but "RINGTONE_USE_COUNT" is not.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Filled once at class load from every constant, so the map always has exactly seven
      // entries.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // An id outside 1 to 7, such as 0 or 8, falls to default and yields null.
      switch(fieldId) {
        case 1: // INSTALLTIME
          return INSTALLTIME;
        case 2: // FIRSTUSETIME
          return FIRSTUSETIME;
        case 3: // LASTUSETIME
          return LASTUSETIME;
        case 4: // RINGTONE_USE_COUNT
          return RINGTONE_USE_COUNT;
        case 5: // NOTIFICATION_USE_COUNT
          return NOTIFICATION_USE_COUNT;
        case 6: // ALARM_USE_COUNT
          return ALARM_USE_COUNT;
        case 7: // CONTACT_USE_COUNT
          return CONTACT_USE_COUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an exception. For example, id 9 throws with the
      // message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The lookup is exact and case-sensitive. A name with different case, or null, finds no
      // entry and returns null.
      return byName.get(name);
    }

    /**
     * The wire id and wire name are fixed at construction and returned unchanged by the two
     * getters below.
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
  private static final int __INSTALLTIME_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, one per field in id order, each equal to the wire id
   * minus one. Seven positions, 0 to 6, fit in the byte.
   */
  private static final int __FIRSTUSETIME_ISSET_ID = 1;
  private static final int __LASTUSETIME_ISSET_ID = 2;
  private static final int __RINGTONEUSECOUNT_ISSET_ID = 3;
  private static final int __NOTIFICATIONUSECOUNT_ISSET_ID = 4;
  private static final int __ALARMUSECOUNT_ISSET_ID = 5;
  private static final int __CONTACTUSECOUNT_ISSET_ID = 6;
  /**
   * Presence bits for all seven fields. For example, with installtime and alarmUseCount set, bits
   * 0 and 5 are on and the byte holds 33.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.INSTALLTIME,_Fields.FIRSTUSETIME,_Fields.LASTUSETIME,_Fields.RINGTONE_USE_COUNT,_Fields.NOTIFICATION_USE_COUNT,_Fields.ALARM_USE_COUNT,_Fields.CONTACT_USE_COUNT};
  /**
   * Per-field metadata (name, OPTIONAL requirement, I64 type), published for code that inspects
   * structs generically.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap iterates in constant declaration order, so the metadata comes out in wire-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.INSTALLTIME, new org.apache.thrift.meta_data.FieldMetaData("installtime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.FIRSTUSETIME, new org.apache.thrift.meta_data.FieldMetaData("firstusetime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.LASTUSETIME, new org.apache.thrift.meta_data.FieldMetaData("lastusetime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.RINGTONE_USE_COUNT, new org.apache.thrift.meta_data.FieldMetaData("ringtoneUseCount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NOTIFICATION_USE_COUNT, new org.apache.thrift.meta_data.FieldMetaData("notificationUseCount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ALARM_USE_COUNT, new org.apache.thrift.meta_data.FieldMetaData("alarmUseCount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CONTACT_USE_COUNT, new org.apache.thrift.meta_data.FieldMetaData("contactUseCount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapped as unmodifiable before publication, then registered under ItemUsage.class in
    // Thrift's global metadata table.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ItemUsage.class, metaDataMap);
  }

  /**
   * Starts with every value at 0 and every presence bit clear, so nothing is written until a
   * setter runs.
   */
  public ItemUsage() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ItemUsage(ItemUsage other) {
    // Copying the bitfield keeps the presence flags in step with the copied values. Because every
    // field is a primitive long, this copy shares no state with other.
    __isset_bitfield = other.__isset_bitfield;
    this.installtime = other.installtime;
    this.firstusetime = other.firstusetime;
    this.lastusetime = other.lastusetime;
    this.ringtoneUseCount = other.ringtoneUseCount;
    this.notificationUseCount = other.notificationUseCount;
    this.alarmUseCount = other.alarmUseCount;
    this.contactUseCount = other.contactUseCount;
  }

  /**
   * Delegates to the copy constructor, so the result equals this but later changes to either
   * object do not affect the other.
   */
  public ItemUsage deepCopy() {
    return new ItemUsage(this);
  }

  /**
   * Clears each flag and also zeroes each value. An unset call, by contrast, leaves the old value
   * in place.
   */
  @Override
  public void clear() {
    setInstalltimeIsSet(false);
    this.installtime = 0;
    setFirstusetimeIsSet(false);
    this.firstusetime = 0;
    setLastusetimeIsSet(false);
    this.lastusetime = 0;
    setRingtoneUseCountIsSet(false);
    this.ringtoneUseCount = 0;
    setNotificationUseCountIsSet(false);
    this.notificationUseCount = 0;
    setAlarmUseCountIsSet(false);
    this.alarmUseCount = 0;
    setContactUseCountIsSet(false);
    this.contactUseCount = 0;
  }

  /**
   * Returns the stored value whether or not the field is set; check isSetInstalltime to tell 0
   * from absent.
   */
  public long getInstalltime() {
    return this.installtime;
  }

  /**
   * Returns this so calls can chain. For example, new
   * ItemUsage().setInstalltime(5).setAlarmUseCount(2) leaves bits 0 and 5 set.
   */
  public ItemUsage setInstalltime(long installtime) {
    this.installtime = installtime;
    setInstalltimeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared. getInstalltime still returns the old number, but equals, hashCode,
   * toString and both writers now treat the field as absent.
   */
  public void unsetInstalltime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INSTALLTIME_ISSET_ID);
  }

  /** Returns true if field installtime is set (has been assigned a value) and false otherwise */
  public boolean isSetInstalltime() {
    return EncodingUtils.testBit(__isset_bitfield, __INSTALLTIME_ISSET_ID);
  }

  /**
   * Flips only the presence bit. Passing true without a setter call marks whatever value is
   * stored, 0 by default, as present.
   */
  public void setInstalltimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INSTALLTIME_ISSET_ID, value);
  }

  /**
   * Like every getter here, returns the raw value regardless of the presence bit.
   */
  public long getFirstusetime() {
    return this.firstusetime;
  }

  /**
   * Stores the value before raising bit 1, so the field never reads as set while it still holds
   * the old value.
   */
  public ItemUsage setFirstusetime(long firstusetime) {
    this.firstusetime = firstusetime;
    setFirstusetimeIsSet(true);
    return this;
  }

  /**
   * Leaves firstusetime untouched; only bit 1 is cleared.
   */
  public void unsetFirstusetime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FIRSTUSETIME_ISSET_ID);
  }

  /** Returns true if field firstusetime is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstusetime() {
    return EncodingUtils.testBit(__isset_bitfield, __FIRSTUSETIME_ISSET_ID);
  }

  public void setFirstusetimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FIRSTUSETIME_ISSET_ID, value);
  }

  public long getLastusetime() {
    return this.lastusetime;
  }

  /**
   * Same pattern as the other setters: assign, mark bit 2, return this for chaining.
   */
  public ItemUsage setLastusetime(long lastusetime) {
    this.lastusetime = lastusetime;
    setLastusetimeIsSet(true);
    return this;
  }

  public void unsetLastusetime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LASTUSETIME_ISSET_ID);
  }

  /** Returns true if field lastusetime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastusetime() {
    return EncodingUtils.testBit(__isset_bitfield, __LASTUSETIME_ISSET_ID);
  }

  public void setLastusetimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LASTUSETIME_ISSET_ID, value);
  }

  public long getRingtoneUseCount() {
    return this.ringtoneUseCount;
  }

  /**
   * Any long is accepted, including negative numbers; no range is checked anywhere in this class.
   */
  public ItemUsage setRingtoneUseCount(long ringtoneUseCount) {
    this.ringtoneUseCount = ringtoneUseCount;
    setRingtoneUseCountIsSet(true);
    return this;
  }

  /**
   * Clears bit 3 only, so a later setRingtoneUseCountIsSet(true) would revive the old count.
   */
  public void unsetRingtoneUseCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RINGTONEUSECOUNT_ISSET_ID);
  }

  /** Returns true if field ringtoneUseCount is set (has been assigned a value) and false otherwise */
  public boolean isSetRingtoneUseCount() {
    return EncodingUtils.testBit(__isset_bitfield, __RINGTONEUSECOUNT_ISSET_ID);
  }

  public void setRingtoneUseCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RINGTONEUSECOUNT_ISSET_ID, value);
  }

  public long getNotificationUseCount() {
    return this.notificationUseCount;
  }

  /**
   * Assigns notificationUseCount and raises bit 4 in one call.
   */
  public ItemUsage setNotificationUseCount(long notificationUseCount) {
    this.notificationUseCount = notificationUseCount;
    setNotificationUseCountIsSet(true);
    return this;
  }

  public void unsetNotificationUseCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NOTIFICATIONUSECOUNT_ISSET_ID);
  }

  /** Returns true if field notificationUseCount is set (has been assigned a value) and false otherwise */
  public boolean isSetNotificationUseCount() {
    return EncodingUtils.testBit(__isset_bitfield, __NOTIFICATIONUSECOUNT_ISSET_ID);
  }

  public void setNotificationUseCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NOTIFICATIONUSECOUNT_ISSET_ID, value);
  }

  public long getAlarmUseCount() {
    return this.alarmUseCount;
  }

  /**
   * Assigns alarmUseCount and raises bit 5 in one call.
   */
  public ItemUsage setAlarmUseCount(long alarmUseCount) {
    this.alarmUseCount = alarmUseCount;
    setAlarmUseCountIsSet(true);
    return this;
  }

  public void unsetAlarmUseCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ALARMUSECOUNT_ISSET_ID);
  }

  /** Returns true if field alarmUseCount is set (has been assigned a value) and false otherwise */
  public boolean isSetAlarmUseCount() {
    return EncodingUtils.testBit(__isset_bitfield, __ALARMUSECOUNT_ISSET_ID);
  }

  public void setAlarmUseCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ALARMUSECOUNT_ISSET_ID, value);
  }

  public long getContactUseCount() {
    return this.contactUseCount;
  }

  /**
   * Assigns contactUseCount and raises bit 6, the highest bit used in the bitfield.
   */
  public ItemUsage setContactUseCount(long contactUseCount) {
    this.contactUseCount = contactUseCount;
    setContactUseCountIsSet(true);
    return this;
  }

  public void unsetContactUseCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONTACTUSECOUNT_ISSET_ID);
  }

  /** Returns true if field contactUseCount is set (has been assigned a value) and false otherwise */
  public boolean isSetContactUseCount() {
    return EncodingUtils.testBit(__isset_bitfield, __CONTACTUSECOUNT_ISSET_ID);
  }

  public void setContactUseCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONTACTUSECOUNT_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field. A null value unsets the field, and any other value must be a
   * Long or the cast throws ClassCastException. A null field throws NullPointerException from the
   * enum switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case INSTALLTIME:
      if (value == null) {
        unsetInstalltime();
      } else {
        // Unboxes the Long, then goes through the typed setter so the presence bit is raised.
        setInstalltime((Long)value);
      }
      break;

    case FIRSTUSETIME:
      if (value == null) {
        unsetFirstusetime();
      } else {
        setFirstusetime((Long)value);
      }
      break;

    case LASTUSETIME:
      if (value == null) {
        unsetLastusetime();
      } else {
        setLastusetime((Long)value);
      }
      break;

    case RINGTONE_USE_COUNT:
      if (value == null) {
        unsetRingtoneUseCount();
      } else {
        setRingtoneUseCount((Long)value);
      }
      break;

    case NOTIFICATION_USE_COUNT:
      if (value == null) {
        unsetNotificationUseCount();
      } else {
        setNotificationUseCount((Long)value);
      }
      break;

    case ALARM_USE_COUNT:
      if (value == null) {
        unsetAlarmUseCount();
      } else {
        setAlarmUseCount((Long)value);
      }
      break;

    case CONTACT_USE_COUNT:
      if (value == null) {
        unsetContactUseCount();
      } else {
        setContactUseCount((Long)value);
      }
      break;

    }
  }

  /**
   * Boxes the stored value whether or not it is set, so an unset field comes back as a Long
   * holding its stale or zero value, never as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case INSTALLTIME:
      return Long.valueOf(getInstalltime());

    case FIRSTUSETIME:
      return Long.valueOf(getFirstusetime());

    case LASTUSETIME:
      return Long.valueOf(getLastusetime());

    case RINGTONE_USE_COUNT:
      return Long.valueOf(getRingtoneUseCount());

    case NOTIFICATION_USE_COUNT:
      return Long.valueOf(getNotificationUseCount());

    case ALARM_USE_COUNT:
      return Long.valueOf(getAlarmUseCount());

    case CONTACT_USE_COUNT:
      return Long.valueOf(getContactUseCount());

    }
    // Reached only if a constant has no matching case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch can throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case INSTALLTIME:
      return isSetInstalltime();
    case FIRSTUSETIME:
      return isSetFirstusetime();
    case LASTUSETIME:
      return isSetLastusetime();
    case RINGTONE_USE_COUNT:
      return isSetRingtoneUseCount();
    case NOTIFICATION_USE_COUNT:
      return isSetNotificationUseCount();
    case ALARM_USE_COUNT:
      return isSetAlarmUseCount();
    case CONTACT_USE_COUNT:
      return isSetContactUseCount();
    }
    throw new IllegalStateException();
  }

  /**
   * Any object that is not an ItemUsage, including null, is unequal. Other ItemUsage instances go
   * to the typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ItemUsage)
      return this.equals((ItemUsage)that);
    return false;
  }

  /**
   * For each field, two unset sides match regardless of their stored values, a set side against an
   * unset side fails, and two set sides must hold equal values. For example, an object whose
   * installtime was set to 5 then unset equals a fresh object.
   */
  public boolean equals(ItemUsage that) {
    if (that == null)
      return false;

    boolean this_present_installtime = true && this.isSetInstalltime();
    boolean that_present_installtime = true && that.isSetInstalltime();
    // The value is compared only when at least one side is set. The inner check first rejects the
    // case where only one side is set.
    if (this_present_installtime || that_present_installtime) {
      if (!(this_present_installtime && that_present_installtime))
        return false;
      if (this.installtime != that.installtime)
        return false;
    }

    boolean this_present_firstusetime = true && this.isSetFirstusetime();
    boolean that_present_firstusetime = true && that.isSetFirstusetime();
    if (this_present_firstusetime || that_present_firstusetime) {
      if (!(this_present_firstusetime && that_present_firstusetime))
        return false;
      if (this.firstusetime != that.firstusetime)
        return false;
    }

    boolean this_present_lastusetime = true && this.isSetLastusetime();
    boolean that_present_lastusetime = true && that.isSetLastusetime();
    if (this_present_lastusetime || that_present_lastusetime) {
      if (!(this_present_lastusetime && that_present_lastusetime))
        return false;
      if (this.lastusetime != that.lastusetime)
        return false;
    }

    boolean this_present_ringtoneUseCount = true && this.isSetRingtoneUseCount();
    boolean that_present_ringtoneUseCount = true && that.isSetRingtoneUseCount();
    if (this_present_ringtoneUseCount || that_present_ringtoneUseCount) {
      if (!(this_present_ringtoneUseCount && that_present_ringtoneUseCount))
        return false;
      if (this.ringtoneUseCount != that.ringtoneUseCount)
        return false;
    }

    boolean this_present_notificationUseCount = true && this.isSetNotificationUseCount();
    boolean that_present_notificationUseCount = true && that.isSetNotificationUseCount();
    if (this_present_notificationUseCount || that_present_notificationUseCount) {
      if (!(this_present_notificationUseCount && that_present_notificationUseCount))
        return false;
      if (this.notificationUseCount != that.notificationUseCount)
        return false;
    }

    boolean this_present_alarmUseCount = true && this.isSetAlarmUseCount();
    boolean that_present_alarmUseCount = true && that.isSetAlarmUseCount();
    if (this_present_alarmUseCount || that_present_alarmUseCount) {
      if (!(this_present_alarmUseCount && that_present_alarmUseCount))
        return false;
      if (this.alarmUseCount != that.alarmUseCount)
        return false;
    }

    boolean this_present_contactUseCount = true && this.isSetContactUseCount();
    boolean that_present_contactUseCount = true && that.isSetContactUseCount();
    if (this_present_contactUseCount || that_present_contactUseCount) {
      if (!(this_present_contactUseCount && that_present_contactUseCount))
        return false;
      if (this.contactUseCount != that.contactUseCount)
        return false;
    }

    return true;
  }

  /**
   * Starts at 1 and, for each field in id order, multiplies by 8191 and adds one of two constants
   * depending on presence. When set, it also mixes in the value's hash. Values whose bits are
   * clear are skipped, which keeps the result consistent with equals. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // The presence marker differs for set and unset, so an unset field and a set field holding 0
    // hash differently.
    hashCode = hashCode * 8191 + ((isSetInstalltime()) ? 131071 : 524287);
    if (isSetInstalltime())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(installtime);

    hashCode = hashCode * 8191 + ((isSetFirstusetime()) ? 131071 : 524287);
    if (isSetFirstusetime())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(firstusetime);

    hashCode = hashCode * 8191 + ((isSetLastusetime()) ? 131071 : 524287);
    if (isSetLastusetime())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(lastusetime);

    hashCode = hashCode * 8191 + ((isSetRingtoneUseCount()) ? 131071 : 524287);
    if (isSetRingtoneUseCount())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(ringtoneUseCount);

    hashCode = hashCode * 8191 + ((isSetNotificationUseCount()) ? 131071 : 524287);
    if (isSetNotificationUseCount())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(notificationUseCount);

    hashCode = hashCode * 8191 + ((isSetAlarmUseCount()) ? 131071 : 524287);
    if (isSetAlarmUseCount())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(alarmUseCount);

    hashCode = hashCode * 8191 + ((isSetContactUseCount()) ? 131071 : 524287);
    if (isSetContactUseCount())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(contactUseCount);

    return hashCode;
  }

  /**
   * Orders by class name when classes differ. Otherwise it walks fields in id order, and the first
   * difference decides. A null other throws NullPointerException at getClass.
   */
  public int compareTo(ItemUsage other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object missing installtime sorts before one
    // that has it, whatever later fields hold.
    lastComparison = Boolean.valueOf(isSetInstalltime()).compareTo(other.isSetInstalltime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstalltime()) {
      // Compared as signed longs. For example, installtime 10 against 20 gives a negative result
      // and stops the walk.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.installtime, other.installtime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstusetime()).compareTo(other.isSetFirstusetime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstusetime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firstusetime, other.firstusetime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastusetime()).compareTo(other.isSetLastusetime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastusetime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastusetime, other.lastusetime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRingtoneUseCount()).compareTo(other.isSetRingtoneUseCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRingtoneUseCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ringtoneUseCount, other.ringtoneUseCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotificationUseCount()).compareTo(other.isSetNotificationUseCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotificationUseCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notificationUseCount, other.notificationUseCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlarmUseCount()).compareTo(other.isSetAlarmUseCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlarmUseCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.alarmUseCount, other.alarmUseCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactUseCount()).compareTo(other.isSetContactUseCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactUseCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contactUseCount, other.contactUseCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field has the same presence and, where set, the same value, which
    // matches equals returning true.
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Flags are only ever raised during a read, never cleared. Fields absent from the input keep the
   * value and flag they had before the call, so reading into a used object can mix old and new
   * data.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * The scheme writes only fields whose bits are set.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Lists only set fields in id order, separated by ", ". For example, installtime 5 and
   * alarmUseCount 2 give "ItemUsage(installtime:5, alarmUseCount:2)". With nothing set, the result
   * is "ItemUsage()".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ItemUsage(");
    boolean first = true;

    if (isSetInstalltime()) {
      sb.append("installtime:");
      sb.append(this.installtime);
      first = false;
    }
    if (isSetFirstusetime()) {
      // The first flag keeps a separator from preceding the first printed field, whichever field
      // that is.
      if (!first) sb.append(", ");
      sb.append("firstusetime:");
      sb.append(this.firstusetime);
      first = false;
    }
    if (isSetLastusetime()) {
      if (!first) sb.append(", ");
      sb.append("lastusetime:");
      sb.append(this.lastusetime);
      first = false;
    }
    if (isSetRingtoneUseCount()) {
      if (!first) sb.append(", ");
      sb.append("ringtoneUseCount:");
      sb.append(this.ringtoneUseCount);
      first = false;
    }
    if (isSetNotificationUseCount()) {
      if (!first) sb.append(", ");
      sb.append("notificationUseCount:");
      sb.append(this.notificationUseCount);
      first = false;
    }
    if (isSetAlarmUseCount()) {
      if (!first) sb.append(", ");
      sb.append("alarmUseCount:");
      sb.append(this.alarmUseCount);
      first = false;
    }
    if (isSetContactUseCount()) {
      if (!first) sb.append(", ");
      sb.append("contactUseCount:");
      sb.append(this.contactUseCount);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks because every field is optional, so any combination of set fields passes. Both
   * standard read and write call it, and the tuple scheme does not.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct as compact-protocol Thrift bytes straight onto the object
   * stream. TException is wrapped so the method keeps IOException as its only checked failure.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so reset the isset flags before reading
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this read takes the tagged
      // field-by-field path.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // Wrapping the TException keeps the original failure as the cause of the IOException.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Only a protocol that reports StandardScheme, such as binary or compact, gets the standard
   * scheme. Any other, such as the tuple protocol, gets the tuple scheme.
   */
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Each getScheme call returns a new standard scheme; the scheme holds no state between calls.
   */
  private static class ItemUsageStandardSchemeFactory implements SchemeFactory {
    public ItemUsageStandardScheme getScheme() {
      return new ItemUsageStandardScheme();
    }
  }

  /**
   * Reads and writes each field with its own id and type header. This lets the reader accept
   * fields in any order and step over ones it does not know.
   */
  private static class ItemUsageStandardScheme extends StandardScheme<ItemUsage> {

    /**
     * Loops over field headers until a STOP header. Each known id with type I64 is stored and
     * flagged. A known id with another type, or an unknown id, is skipped, so such input does not
     * fail the read.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ItemUsage struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // INSTALLTIME
            // A type mismatch on a known id is skipped rather than rejected, so the field stays as
            // it was before the read.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.installtime = iprot.readI64();
              struct.setInstalltimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FIRSTUSETIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.firstusetime = iprot.readI64();
              struct.setFirstusetimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LASTUSETIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.lastusetime = iprot.readI64();
              struct.setLastusetimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RINGTONE_USE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.ringtoneUseCount = iprot.readI64();
              struct.setRingtoneUseCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // NOTIFICATION_USE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.notificationUseCount = iprot.readI64();
              struct.setNotificationUseCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ALARM_USE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.alarmUseCount = iprot.readI64();
              struct.setAlarmUseCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CONTACT_USE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.contactUseCount = iprot.readI64();
              struct.setContactUseCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as a field added by a newer writer, are consumed and discarded so
          // the rest of the struct still parses.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the struct end is read, so checks here would see the fully read struct.
      struct.validate();
    }

    /**
     * Writes a header and value only for set fields, in id order, then a STOP marker. With nothing
     * set, the output is just the struct wrapper and STOP.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, ItemUsage struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The presence bit decides whether the field is written; the stored value of an unset field
      // never reaches the wire.
      if (struct.isSetInstalltime()) {
        oprot.writeFieldBegin(INSTALLTIME_FIELD_DESC);
        oprot.writeI64(struct.installtime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFirstusetime()) {
        oprot.writeFieldBegin(FIRSTUSETIME_FIELD_DESC);
        oprot.writeI64(struct.firstusetime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLastusetime()) {
        oprot.writeFieldBegin(LASTUSETIME_FIELD_DESC);
        oprot.writeI64(struct.lastusetime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRingtoneUseCount()) {
        oprot.writeFieldBegin(RINGTONE_USE_COUNT_FIELD_DESC);
        oprot.writeI64(struct.ringtoneUseCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNotificationUseCount()) {
        oprot.writeFieldBegin(NOTIFICATION_USE_COUNT_FIELD_DESC);
        oprot.writeI64(struct.notificationUseCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAlarmUseCount()) {
        oprot.writeFieldBegin(ALARM_USE_COUNT_FIELD_DESC);
        oprot.writeI64(struct.alarmUseCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetContactUseCount()) {
        oprot.writeFieldBegin(CONTACT_USE_COUNT_FIELD_DESC);
        oprot.writeI64(struct.contactUseCount);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's field loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme each time, matching the standard factory's pattern.
   */
  private static class ItemUsageTupleSchemeFactory implements SchemeFactory {
    public ItemUsageTupleScheme getScheme() {
      return new ItemUsageTupleScheme();
    }
  }

  /**
   * Uses no per-field headers: a 7-bit presence mask is followed by the set values in fixed id
   * order. The reader must therefore use the same field list and order, and unknown fields cannot
   * be skipped.
   */
  private static class ItemUsageTupleScheme extends TupleScheme<ItemUsage> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ItemUsage struct) throws org.apache.thrift.TException {
      // The cast assumes scheme() routed here, which happens only for protocols reporting a
      // non-standard scheme. Any other protocol type fails with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i mirrors presence of the field with wire id i+1. For example, installtime and
      // contactUseCount set give bits 0 and 6.
      BitSet optionals = new BitSet();
      if (struct.isSetInstalltime()) {
        optionals.set(0);
      }
      if (struct.isSetFirstusetime()) {
        optionals.set(1);
      }
      if (struct.isSetLastusetime()) {
        optionals.set(2);
      }
      if (struct.isSetRingtoneUseCount()) {
        optionals.set(3);
      }
      if (struct.isSetNotificationUseCount()) {
        optionals.set(4);
      }
      if (struct.isSetAlarmUseCount()) {
        optionals.set(5);
      }
      if (struct.isSetContactUseCount()) {
        optionals.set(6);
      }
      // Always writes exactly 7 bits of mask, even when none are set.
      oprot.writeBitSet(optionals, 7);
      // Values follow in the same order as the mask bits. For the bits 0 and 6 example,
      // installtime is written and then contactUseCount.
      if (struct.isSetInstalltime()) {
        oprot.writeI64(struct.installtime);
      }
      if (struct.isSetFirstusetime()) {
        oprot.writeI64(struct.firstusetime);
      }
      if (struct.isSetLastusetime()) {
        oprot.writeI64(struct.lastusetime);
      }
      if (struct.isSetRingtoneUseCount()) {
        oprot.writeI64(struct.ringtoneUseCount);
      }
      if (struct.isSetNotificationUseCount()) {
        oprot.writeI64(struct.notificationUseCount);
      }
      if (struct.isSetAlarmUseCount()) {
        oprot.writeI64(struct.alarmUseCount);
      }
      if (struct.isSetContactUseCount()) {
        oprot.writeI64(struct.contactUseCount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ItemUsage struct) throws org.apache.thrift.TException {
      // Must receive a TTupleProtocol, the same cast the writer relies on.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 7-bit mask first; each set bit then consumes one I64 in id order, mirroring
      // write exactly.
      BitSet incoming = iprot.readBitSet(7);
      // A clear bit consumes nothing and leaves the field's previous value and flag unchanged.
      if (incoming.get(0)) {
        struct.installtime = iprot.readI64();
        struct.setInstalltimeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.firstusetime = iprot.readI64();
        struct.setFirstusetimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.lastusetime = iprot.readI64();
        struct.setLastusetimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.ringtoneUseCount = iprot.readI64();
        struct.setRingtoneUseCountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.notificationUseCount = iprot.readI64();
        struct.setNotificationUseCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.alarmUseCount = iprot.readI64();
        struct.setAlarmUseCountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.contactUseCount = iprot.readI64();
        struct.setContactUseCountIsSet(true);
      }
    }
  }

}
