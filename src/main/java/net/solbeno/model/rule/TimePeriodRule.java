/*
 * Serializes a Thrift struct with no fields. Each read or write picks a scheme by the protocol's
 * scheme class. The standard scheme drops whatever fields arrive and emits a struct holding only
 * the stop marker, and the tuple scheme reads and writes nothing. Every instance equals, hashes
 * and compares like every other. Field lookups find no field: getFieldValue and isSet throw, and
 * fieldForId returns null.
 */
package net.solbeno.model.rule;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * An alternative of the Rule union. The app neither reads nor sets a field of it, so it has none
 * here; reading skips every field that comes in.
 */
public class TimePeriodRule implements Cloneable, Comparable<TimePeriodRule>, TBase<TimePeriodRule, TimePeriodRule._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TimePeriodRule");

  /**
   * Shared by all instances; each getScheme call builds a new scheme object, and the schemes hold
   * no state between calls.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TimePeriodRuleStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TimePeriodRuleTupleSchemeFactory();

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * No constants are declared, so the constructor and getters below are never run and null is
     * the only _Fields value.
     */
    ;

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

  public TimePeriodRule() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TimePeriodRule(TimePeriodRule other) {
  }

  public TimePeriodRule deepCopy() {
    return new TimePeriodRule(this);
  }

  @Override
  public void clear() {
  }

  public void setFieldValue(_Fields field, Object value) {
  }

  public Object getFieldValue(_Fields field) {
    // Throws for every argument, null included, as there is no field to return.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null argument is the only one possible, so this check always fires and the later throw is
    // not reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any TimePeriodRule, including a subclass instance, is equal; null fails instanceof and gives
    // false, and hashCode's constant 1 keeps the two consistent.
    return that instanceof TimePeriodRule;
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public int compareTo(TimePeriodRule other) {
    // Equal classes give 0; a subclass instance is ordered by class name, and a null other throws
    // NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return null;
  }

  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class TimePeriodRuleStandardSchemeFactory implements SchemeFactory {
    public TimePeriodRuleStandardScheme getScheme() {
      return new TimePeriodRuleStandardScheme();
    }
  }

  private static class TimePeriodRuleStandardScheme extends StandardScheme<TimePeriodRule> {

    public void read(TProtocol iprot, TimePeriodRule struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // One field header per pass; the STOP type ends the list and the loop, and any other type
        // is dropped below.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        TProtocolUtil.skip(iprot, schemeField.type);
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot, TimePeriodRule struct) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // Only the stop marker follows the header, so a reader sees an empty field list.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TimePeriodRuleTupleSchemeFactory implements SchemeFactory {
    public TimePeriodRuleTupleScheme getScheme() {
      return new TimePeriodRuleTupleScheme();
    }
  }

  private static class TimePeriodRuleTupleScheme extends TupleScheme<TimePeriodRule> {

    /**
     * Writes no bytes, so an instance takes no room in a tuple stream and the read below must
     * consume none.
     */
    @Override
    public void write(TProtocol prot, TimePeriodRule struct) throws TException {
    }

    @Override
    public void read(TProtocol prot, TimePeriodRule struct) throws TException {
    }
  }

}
