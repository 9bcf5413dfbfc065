/*
 * Stores five optional string fields (ticketId, senderId, senderName, receiverId, receiverName) as
 * an Apache Thrift struct and moves them to and from Thrift protocols. A field counts as set
 * exactly when its reference is non-null, so null means "absent" in copying, equality, hashing,
 * ordering, printing and both wire formats. The read and write methods hand off to a scheme picked
 * per protocol. The standard scheme writes each field with a header tagged by id 1–5 and skips ids
 * it does not know. The tuple scheme writes a 5-bit presence mask followed by the present strings
 * in id order. Java serialization is routed through the compact protocol, so the same field ids
 * define that byte layout too.
 */
package net.solbeno.model.content;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ShareTicketReceiver implements Serializable, Cloneable, Comparable<ShareTicketReceiver>, TBase<ShareTicketReceiver,ShareTicketReceiver._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ShareTicketReceiver");

  /**
   * Each descriptor carries the field name, the STRING wire type and the numeric id. These ids
   * must match the cases in findByThriftId and in the standard scheme's read switch, or written
   * fields come back as unknown and are skipped.
   */
  private static final org.apache.thrift.protocol.TField TICKET_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("ticketId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField SENDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("senderId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField SENDER_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("senderName", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField RECEIVER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("receiverId", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField RECEIVER_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("receiverName", org.apache.thrift.protocol.TType.STRING, (short)5);

  /**
   * One factory per encoding; scheme() chooses between them for each read or write call.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ShareTicketReceiverStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ShareTicketReceiverTupleSchemeFactory();

  /**
   * There are no separate isset flags: a null reference is the unset state, so assigning null
   * through any setter is the same as unsetting.
   */
  private String ticketId; // optional
  private String senderId; // optional
  private String senderName; // optional
  private String receiverId; // optional
  private String receiverName; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TICKET_ID((short)1, "ticketId"),
    SENDER_ID((short)2, "senderId"),
    SENDER_NAME((short)3, "senderName"),
    RECEIVER_ID((short)4, "receiverId"),
    RECEIVER_NAME((short)5, "receiverName");

    /**
     * Filled once in the static block below from each constant's field name, which gives
     * findByName a constant-time lookup.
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
      // Only ids 1 to 5 resolve. Any other id, including 0 or a negative number, yields null, so
      // callers must handle a missing field themselves.
      switch(fieldId) {
        case 1: // TICKET_ID
          return TICKET_ID;
        case 2: // SENDER_ID
          return SENDER_ID;
        case 3: // SENDER_NAME
          return SENDER_NAME;
        case 4: // RECEIVER_ID
          return RECEIVER_ID;
        case 5: // RECEIVER_NAME
          return RECEIVER_NAME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
      // instead of a null return.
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

  private static final _Fields optionals[] = {_Fields.TICKET_ID,_Fields.SENDER_ID,_Fields.SENDER_NAME,_Fields.RECEIVER_ID,_Fields.RECEIVER_NAME};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in enum order, which is field-id order. The map is wrapped
    // unmodifiable before publishing. It is then registered with FieldMetaData so Thrift tooling
    // can find this struct's field metadata by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TICKET_ID, new FieldMetaData("ticketId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SENDER_ID, new FieldMetaData("senderId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SENDER_NAME, new FieldMetaData("senderName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RECEIVER_ID, new FieldMetaData("receiverId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RECEIVER_NAME, new FieldMetaData("receiverName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ShareTicketReceiver.class, metaDataMap);
  }

  /**
   * Leaves all five fields null, so a new instance has nothing set and serializes to an empty
   * struct.
   */
  public ShareTicketReceiver() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ShareTicketReceiver(ShareTicketReceiver other) {
    // Copies only fields that are set. Because Strings are immutable, sharing the references gives
    // an independent copy in effect. A null argument throws NullPointerException on the first
    // isSet call.
    if (other.isSetTicketId()) {
      this.ticketId = other.ticketId;
    }
    if (other.isSetSenderId()) {
      this.senderId = other.senderId;
    }
    if (other.isSetSenderName()) {
      this.senderName = other.senderName;
    }
    if (other.isSetReceiverId()) {
      this.receiverId = other.receiverId;
    }
    if (other.isSetReceiverName()) {
      this.receiverName = other.receiverName;
    }
  }

  /**
   * Delegates to the copy constructor, so its set-only copying rules apply.
   */
  public ShareTicketReceiver deepCopy() {
    return new ShareTicketReceiver(this);
  }

  @Override
  public void clear() {
    // Nulling every field returns the object to the same state as the no-arg constructor.
    this.ticketId = null;
    this.senderId = null;
    this.senderName = null;
    this.receiverId = null;
    this.receiverName = null;
  }

  public String getTicketId() {
    return this.ticketId;
  }

  /**
   * Returns this so calls can be chained. Passing null is equivalent to unsetTicketId.
   */
  public ShareTicketReceiver setTicketId(String ticketId) {
    this.ticketId = ticketId;
    return this;
  }

  public void unsetTicketId() {
    this.ticketId = null;
  }

  /** Returns true if field ticketId is set (has been assigned a value) and false otherwise */
  public boolean isSetTicketId() {
    return this.ticketId != null;
  }

  /**
   * Presence is derived from the value, so true has no effect. Only false changes state, by
   * clearing the field. The schemes call it with true right after assigning the field.
   */
  public void setTicketIdIsSet(boolean value) {
    if (!value) {
      this.ticketId = null;
    }
  }

  public String getSenderId() {
    return this.senderId;
  }

  public ShareTicketReceiver setSenderId(String senderId) {
    this.senderId = senderId;
    return this;
  }

  public void unsetSenderId() {
    this.senderId = null;
  }

  /** Returns true if field senderId is set (has been assigned a value) and false otherwise */
  public boolean isSetSenderId() {
    return this.senderId != null;
  }

  public void setSenderIdIsSet(boolean value) {
    if (!value) {
      this.senderId = null;
    }
  }

  public String getSenderName() {
    return this.senderName;
  }

  public ShareTicketReceiver setSenderName(String senderName) {
    this.senderName = senderName;
    return this;
  }

  public void unsetSenderName() {
    this.senderName = null;
  }

  /** Returns true if field senderName is set (has been assigned a value) and false otherwise */
  public boolean isSetSenderName() {
    return this.senderName != null;
  }

  public void setSenderNameIsSet(boolean value) {
    if (!value) {
      this.senderName = null;
    }
  }

  public String getReceiverId() {
    return this.receiverId;
  }

  public ShareTicketReceiver setReceiverId(String receiverId) {
    this.receiverId = receiverId;
    return this;
  }

  public void unsetReceiverId() {
    this.receiverId = null;
  }

  /** Returns true if field receiverId is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiverId() {
    return this.receiverId != null;
  }

  public void setReceiverIdIsSet(boolean value) {
    if (!value) {
      this.receiverId = null;
    }
  }

  public String getReceiverName() {
    return this.receiverName;
  }

  public ShareTicketReceiver setReceiverName(String receiverName) {
    this.receiverName = receiverName;
    return this;
  }

  public void unsetReceiverName() {
    this.receiverName = null;
  }

  /** Returns true if field receiverName is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiverName() {
    return this.receiverName != null;
  }

  public void setReceiverNameIsSet(boolean value) {
    if (!value) {
      this.receiverName = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to String, so a non-String value throws
   * ClassCastException. A null field throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TICKET_ID:
      if (value == null) {
        unsetTicketId();
      } else {
        setTicketId((String)value);
      }
      break;

    case SENDER_ID:
      if (value == null) {
        unsetSenderId();
      } else {
        setSenderId((String)value);
      }
      break;

    case SENDER_NAME:
      if (value == null) {
        unsetSenderName();
      } else {
        setSenderName((String)value);
      }
      break;

    case RECEIVER_ID:
      if (value == null) {
        unsetReceiverId();
      } else {
        setReceiverId((String)value);
      }
      break;

    case RECEIVER_NAME:
      if (value == null) {
        unsetReceiverName();
      } else {
        setReceiverName((String)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field, so the result cannot tell an unset field from a missing
   * value. A null field throws NullPointerException at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TICKET_ID:
      return getTicketId();

    case SENDER_ID:
      return getSenderId();

    case SENDER_NAME:
      return getSenderName();

    case RECEIVER_ID:
      return getReceiverId();

    case RECEIVER_NAME:
      return getReceiverName();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TICKET_ID:
      return isSetTicketId();
    case SENDER_ID:
      return isSetSenderId();
    case SENDER_NAME:
      return isSetSenderName();
    case RECEIVER_ID:
      return isSetReceiverId();
    case RECEIVER_NAME:
      return isSetReceiverName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-null instance of this type, subclasses included, is handed to the typed overload;
    // everything else is unequal.
    if (that == null)
      return false;
    if (that instanceof ShareTicketReceiver)
      return this.equals((ShareTicketReceiver)that);
    return false;
  }

  public boolean equals(ShareTicketReceiver that) {
    if (that == null)
      return false;

    // For each field: if both sides are unset, the field matches; if exactly one side is set, the
    // objects differ. Only when both are set is the content compared with String.equals, so the
    // dereference cannot hit null.
    boolean this_present_ticketId = true && this.isSetTicketId();
    boolean that_present_ticketId = true && that.isSetTicketId();
    if (this_present_ticketId || that_present_ticketId) {
      if (!(this_present_ticketId && that_present_ticketId))
        return false;
      if (!this.ticketId.equals(that.ticketId))
        return false;
    }

    boolean this_present_senderId = true && this.isSetSenderId();
    boolean that_present_senderId = true && that.isSetSenderId();
    if (this_present_senderId || that_present_senderId) {
      if (!(this_present_senderId && that_present_senderId))
        return false;
      if (!this.senderId.equals(that.senderId))
        return false;
    }

    boolean this_present_senderName = true && this.isSetSenderName();
    boolean that_present_senderName = true && that.isSetSenderName();
    if (this_present_senderName || that_present_senderName) {
      if (!(this_present_senderName && that_present_senderName))
        return false;
      if (!this.senderName.equals(that.senderName))
        return false;
    }

    boolean this_present_receiverId = true && this.isSetReceiverId();
    boolean that_present_receiverId = true && that.isSetReceiverId();
    if (this_present_receiverId || that_present_receiverId) {
      if (!(this_present_receiverId && that_present_receiverId))
        return false;
      if (!this.receiverId.equals(that.receiverId))
        return false;
    }

    boolean this_present_receiverName = true && this.isSetReceiverName();
    boolean that_present_receiverName = true && that.isSetReceiverName();
    if (this_present_receiverName || that_present_receiverName) {
      if (!(this_present_receiverName && that_present_receiverName))
        return false;
      if (!this.receiverName.equals(that.receiverName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Every field first mixes in 131071 when set or 524287 when unset, then adds the string's hash
    // only if set. This keeps the hash consistent with equals, which also treats null as absent.
    // Example: with ticketId unset, the first step gives 1*8191 + 524287 = 532478. Later steps
    // overflow and wrap silently under int arithmetic.
    hashCode = hashCode * 8191 + ((isSetTicketId()) ? 131071 : 524287);
    if (isSetTicketId())
      hashCode = hashCode * 8191 + ticketId.hashCode();

    hashCode = hashCode * 8191 + ((isSetSenderId()) ? 131071 : 524287);
    if (isSetSenderId())
      hashCode = hashCode * 8191 + senderId.hashCode();

    hashCode = hashCode * 8191 + ((isSetSenderName()) ? 131071 : 524287);
    if (isSetSenderName())
      hashCode = hashCode * 8191 + senderName.hashCode();

    hashCode = hashCode * 8191 + ((isSetReceiverId()) ? 131071 : 524287);
    if (isSetReceiverId())
      hashCode = hashCode * 8191 + receiverId.hashCode();

    hashCode = hashCode * 8191 + ((isSetReceiverName()) ? 131071 : 524287);
    if (isSetReceiverName())
      hashCode = hashCode * 8191 + receiverName.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ShareTicketReceiver other) {
    // When the runtime classes differ, the order falls back to comparing class names. A null
    // argument throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order and the first difference decides. Boolean ordering puts
    // false before true, so an unset field sorts before a set one. Example: this ticketId unset
    // and other's set gives -1 at once, with no string comparison.
    lastComparison = Boolean.valueOf(isSetTicketId()).compareTo(other.isSetTicketId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTicketId()) {
      // Reached only when both sides are set, since the presence comparison above returned 0. The
      // strings are then ordered by natural string comparison.
      lastComparison = TBaseHelper.compareTo(this.ticketId, other.ticketId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSenderId()).compareTo(other.isSetSenderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSenderId()) {
      lastComparison = TBaseHelper.compareTo(this.senderId, other.senderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSenderName()).compareTo(other.isSetSenderName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSenderName()) {
      lastComparison = TBaseHelper.compareTo(this.senderName, other.senderName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiverId()).compareTo(other.isSetReceiverId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiverId()) {
      lastComparison = TBaseHelper.compareTo(this.receiverId, other.receiverId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiverName()).compareTo(other.isSetReceiverName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiverName()) {
      lastComparison = TBaseHelper.compareTo(this.receiverName, other.receiverName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same null-for-unknown behavior as findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reading never clears fields first. A field absent from the input keeps whatever value this
   * object already held, so reusing an instance can mix old and new data unless clear() is called.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are listed, with the first flag placing separators between them. Example:
    // with senderId "a" and receiverName "b" set, the output is ShareTicketReceiver(senderId:a,
    // receiverName:b).
    StringBuilder sb = new StringBuilder("ShareTicketReceiver(");
    boolean first = true;

    if (isSetTicketId()) {
      sb.append("ticketId:");
      if (this.ticketId == null) {
        sb.append("null");
      } else {
        sb.append(this.ticketId);
      }
      first = false;
    }
    if (isSetSenderId()) {
      if (!first) sb.append(", ");
      sb.append("senderId:");
      if (this.senderId == null) {
        sb.append("null");
      } else {
        sb.append(this.senderId);
      }
      first = false;
    }
    if (isSetSenderName()) {
      if (!first) sb.append(", ");
      sb.append("senderName:");
      if (this.senderName == null) {
        sb.append("null");
      } else {
        sb.append(this.senderName);
      }
      first = false;
    }
    if (isSetReceiverId()) {
      if (!first) sb.append(", ");
      sb.append("receiverId:");
      if (this.receiverId == null) {
        sb.append("null");
      } else {
        sb.append(this.receiverId);
      }
      first = false;
    }
    if (isSetReceiverName()) {
      if (!first) sb.append(", ");
      sb.append("receiverName:");
      if (this.receiverName == null) {
        sb.append("null");
      } else {
        sb.append(this.receiverName);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so the body is empty and never throws. It is still invoked before every
   * standard write and after every standard read.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes this struct as compact-protocol bytes straight onto the object
   * stream instead of the default field-by-field form. A Thrift failure is rethrown as
   * IOException, as the serialization contract requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Fills the fields from compact-protocol bytes read from the object stream. As with read, only
   * fields present in the bytes are assigned.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Standard scheme for StandardScheme protocols, tuple scheme for everything else
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Asks the protocol which scheme class it reports. StandardScheme selects the tagged-field
    // encoding; any other answer selects the tuple encoding. Each call gets a new scheme object
    // from the factory.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class ShareTicketReceiverStandardSchemeFactory implements SchemeFactory {
    public ShareTicketReceiverStandardScheme getScheme() {
      return new ShareTicketReceiverStandardScheme();
    }
  }

  private static class ShareTicketReceiverStandardScheme extends StandardScheme<ShareTicketReceiver> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ShareTicketReceiver struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP marker and dispatches on the id. A known id with a
      // non-STRING type is skipped instead of failing, and an unknown id is also skipped, so input
      // carrying extra fields still reads.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TICKET_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ticketId = iprot.readString();
              // The assignment above already makes the field set, so this call has no effect on
              // state.
              struct.setTicketIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SENDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.senderId = iprot.readString();
              struct.setSenderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SENDER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.senderName = iprot.readString();
              struct.setSenderNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RECEIVER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.receiverId = iprot.readString();
              struct.setReceiverIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RECEIVER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.receiverName = iprot.readString();
              struct.setReceiverNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each readFieldBegin must be paired with readFieldEnd, including on the skip paths, to
        // keep the protocol's position consistent.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed, so a failure leaves the fields already
      // assigned.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ShareTicketReceiver struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are emitted, so a failure writes nothing for this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The null check and isSetTicketId test the same condition. An unset field produces no
      // header and no bytes.
      if (struct.ticketId != null) {
        if (struct.isSetTicketId()) {
          oprot.writeFieldBegin(TICKET_ID_FIELD_DESC);
          oprot.writeString(struct.ticketId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.senderId != null) {
        if (struct.isSetSenderId()) {
          oprot.writeFieldBegin(SENDER_ID_FIELD_DESC);
          oprot.writeString(struct.senderId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.senderName != null) {
        if (struct.isSetSenderName()) {
          oprot.writeFieldBegin(SENDER_NAME_FIELD_DESC);
          oprot.writeString(struct.senderName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.receiverId != null) {
        if (struct.isSetReceiverId()) {
          oprot.writeFieldBegin(RECEIVER_ID_FIELD_DESC);
          oprot.writeString(struct.receiverId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.receiverName != null) {
        if (struct.isSetReceiverName()) {
          oprot.writeFieldBegin(RECEIVER_NAME_FIELD_DESC);
          oprot.writeString(struct.receiverName);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field list; the reader's loop above breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ShareTicketReceiverTupleSchemeFactory implements SchemeFactory {
    public ShareTicketReceiverTupleScheme getScheme() {
      return new ShareTicketReceiverTupleScheme();
    }
  }

  private static class ShareTicketReceiverTupleScheme extends TupleScheme<ShareTicketReceiver> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ShareTicketReceiver struct) throws org.apache.thrift.TException {
      // This scheme requires a TTupleProtocol; the cast throws ClassCastException for any other
      // protocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1. Example: with only ticketId and receiverId set, bits 0 and 3 are
      // on, and exactly two strings follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetTicketId()) {
        optionals.set(0);
      }
      if (struct.isSetSenderId()) {
        optionals.set(1);
      }
      if (struct.isSetSenderName()) {
        optionals.set(2);
      }
      if (struct.isSetReceiverId()) {
        optionals.set(3);
      }
      if (struct.isSetReceiverName()) {
        optionals.set(4);
      }
      // The width of 5 must match readBitSet(5) on the reading side, or the mask and the strings
      // after it misalign.
      oprot.writeBitSet(optionals, 5);
      // Strings are written in the same order as the bits. The reader relies on that order because
      // the tuple encoding carries no field ids.
      if (struct.isSetTicketId()) {
        oprot.writeString(struct.ticketId);
      }
      if (struct.isSetSenderId()) {
        oprot.writeString(struct.senderId);
      }
      if (struct.isSetSenderName()) {
        oprot.writeString(struct.senderName);
      }
      if (struct.isSetReceiverId()) {
        oprot.writeString(struct.receiverId);
      }
      if (struct.isSetReceiverName()) {
        oprot.writeString(struct.receiverName);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ShareTicketReceiver struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 5-bit mask, then one string per set bit in id order. Fields whose bit is off are
      // left untouched, not cleared.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.ticketId = iprot.readString();
        struct.setTicketIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.senderId = iprot.readString();
        struct.setSenderIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.senderName = iprot.readString();
        struct.setSenderNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.receiverId = iprot.readString();
        struct.setReceiverIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.receiverName = iprot.readString();
        struct.setReceiverNameIsSet(true);
      }
    }
  }

}
