/*
 * Wraps one optional list of Payload records and carries it to and from Thrift protocols. The list
 * counts as present whenever the reference is non-null, so an empty list and no list are different
 * states for equals, hashCode, compareTo and both wire schemes. The standard scheme writes a list
 * header holding the element type and count. The tuple scheme writes a one-bit presence bitmap,
 * then a bare count and the elements. Java serialization goes through the compact protocol.
 */
package net.solbeno.log;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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
 * The batch of log entries that LogHandlerImpl posts to the log endpoint.
 */
public class PayloadList implements java.io.Serializable, Cloneable, Comparable<PayloadList>, TBase<PayloadList, PayloadList._Fields> {
  /**
   * Struct name that the standard write passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PayloadList");

  /**
   * Id 1 and type LIST must match the standard read case; otherwise an incoming list is skipped.
   */
  private static final TField PAYLOADS_FIELD_DESC = new TField("payloads", TType.LIST, (short)1);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PayloadListStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PayloadListTupleSchemeFactory();

  /**
   * null means absent; a non-null list is present even when empty, and is then written with a
   * count of 0.
   */
  private List<Payload> payloads; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PAYLOADS((short)1, "payloads");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only id 1 maps to a field; every other id gives null.
      switch(fieldId) {
        case 1: // PAYLOADS
          return PAYLOADS;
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
   * Metadata records one optional field: a list whose elements are Payload structs.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAYLOADS, new FieldMetaData("payloads", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Payload.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PayloadList.class, metaDataMap);
  }

  public PayloadList() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayloadList(PayloadList other) {
    // Deep copy: a new ArrayList sized to the source is filled with Payload copies, so adding or
    // removing entries, or changing a Payload's own fields, in one list does not affect the other.
    // An absent source list stays null rather than becoming empty.
    if (other.isSetPayloads()) {
      List<Payload> __this__payloads = new ArrayList<Payload>(other.payloads.size());
      for (Payload other_element : other.payloads) {
        __this__payloads.add(new Payload(other_element));
      }
      this.payloads = __this__payloads;
    }
  }

  public PayloadList deepCopy() {
    return new PayloadList(this);
  }

  @Override
  public void clear() {
    this.payloads = null;
  }

  /**
   * Returns 0 for both an absent and an empty list; isSetPayloads is what tells them apart.
   */
  public int getPayloadsSize() {
    return (this.payloads == null) ? 0 : this.payloads.size();
  }

  /**
   * Creates the list on first use, so adding to an absent list makes the field present. Elements
   * are not checked for null here.
   */
  public void addToPayloads(Payload elem) {
    if (this.payloads == null) {
      this.payloads = new ArrayList<Payload>();
    }
    this.payloads.add(elem);
  }

  public List<Payload> getPayloads() {
    return this.payloads;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list are seen by
   * this struct; null makes the field absent.
   */
  public PayloadList setPayloads(List<Payload> payloads) {
    this.payloads = payloads;
    return this;
  }

  public void unsetPayloads() {
    this.payloads = null;
  }

  /** Returns true if field payloads is set (has been assigned a value) and false otherwise */
  public boolean isSetPayloads() {
    return this.payloads != null;
  }

  public void setPayloadsIsSet(boolean value) {
    if (!value) {
      this.payloads = null;
    }
  }

  /**
   * null unsets the field; any other value is cast to a List of Payload without its element types
   * being checked.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAYLOADS:
      if (value == null) {
        unsetPayloads();
      } else {
        setPayloads((List<Payload>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAYLOADS:
      return getPayloads();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAYLOADS:
      return isSetPayloads();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayloadList)
      return this.equals((PayloadList)that);
    return false;
  }

  /**
   * Equal when both lists are absent, or when both are present and List.equals holds: same size
   * and pairwise-equal elements in order, through Payload.equals. An empty list never equals an
   * absent one.
   */
  public boolean equals(PayloadList that) {
    if (that == null)
      return false;

    boolean this_present_payloads = true && this.isSetPayloads();
    boolean that_present_payloads = true && that.isSetPayloads();
    if (this_present_payloads || that_present_payloads) {
      if (!(this_present_payloads && that_present_payloads))
        return false;
      if (!this.payloads.equals(that.payloads))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Example: an absent list gives 1*8191+524287 = 532478. A present list gives 139262*8191 plus
    // the list's hashCode, wrapping on int overflow.
    hashCode = hashCode * 8191 + ((isSetPayloads()) ? 131071 : 524287);
    if (isSetPayloads())
      hashCode = hashCode * 8191 + payloads.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(PayloadList other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Absent sorts before present; when both are present, TBaseHelper compares the lists
    // themselves.
    lastComparison = Boolean.valueOf(isSetPayloads()).compareTo(other.isSetPayloads());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayloads()) {
      lastComparison = TBaseHelper.compareTo(this.payloads, other.payloads);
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
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PayloadList(");
    boolean first = true;

    if (isSetPayloads()) {
      sb.append("payloads:");
      if (this.payloads == null) {
        sb.append("null");
      } else {
        sb.append(this.payloads);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Does no checks: the field is optional, and the elements are not validated from here.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * There is no isset bitfield to reset here, since presence is carried only by the list
   * reference.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class PayloadListStandardSchemeFactory implements SchemeFactory {
    public PayloadListStandardScheme getScheme() {
      return new PayloadListStandardScheme();
    }
  }

  private static class PayloadListStandardScheme extends StandardScheme<PayloadList> {

    /**
     * Fields are read until STOP; any id other than 1 is skipped.
     */
    public void read(TProtocol iprot, PayloadList struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAYLOADS
            if (schemeField.type == TType.LIST) {
              {
                // The header's count presizes the ArrayList and bounds the loop, and each element
                // is read as a nested Payload. A payloads field with another wire type is skipped,
                // leaving any existing list in place.
                TList _list1 = iprot.readListBegin();
                struct.payloads = new ArrayList<Payload>(_list1.size);
                for (int _i2 = 0; _i2 < _list1.size; ++_i2)
                {
                  Payload _elem3;
                  _elem3 = new Payload();
                  _elem3.read(iprot);
                  struct.payloads.add(_elem3);
                }
                iprot.readListEnd();
              }
              struct.setPayloadsIsSet(true);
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

      struct.validate();
    }

    public void write(TProtocol oprot, PayloadList struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only a present list is written. Its header carries the element type STRUCT and the current
      // size, so readers know how many Payloads follow.
      if (struct.payloads != null) {
        if (struct.isSetPayloads()) {
          oprot.writeFieldBegin(PAYLOADS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.payloads.size()));
            for (Payload _iter4 : struct.payloads)
            {
              _iter4.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayloadListTupleSchemeFactory implements SchemeFactory {
    public PayloadListTupleScheme getScheme() {
      return new PayloadListTupleScheme();
    }
  }

  private static class PayloadListTupleScheme extends TupleScheme<PayloadList> {

    @Override
    public void write(TProtocol prot, PayloadList struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPayloads()) {
        optionals.set(0);
      }
      // One presence bit; if it is set, an i32 count follows and then each Payload in tuple form.
      // Example: a list of 3 gives bit 0 set, the count 3, then three Payload encodings.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetPayloads()) {
        {
          oprot.writeI32(struct.payloads.size());
          for (Payload _iter5 : struct.payloads)
          {
            _iter5.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PayloadList struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The count comes from a bare i32 because the tuple layout has no list header; the
          // element type is fixed to STRUCT here.
          TList _list6 = new TList(TType.STRUCT, iprot.readI32());
          struct.payloads = new ArrayList<Payload>(_list6.size);
          for (int _i7 = 0; _i7 < _list6.size; ++_i7)
          {
            Payload _elem8;
            _elem8 = new Payload();
            _elem8.read(iprot);
            struct.payloads.add(_elem8);
          }
        }
        struct.setPayloadsIsSet(true);
      }
    }
  }

}
