/*
 * Holds one action record (an optional name, two long time values, an int end state, a nested
 * LogItem and a nested ConfigInfo) and moves it to and from Apache Thrift protocols. Object fields
 * count as present when non-null, while the three primitives keep presence in a bit field.
 * Equality, hashing, ordering, toString and both wire formats all check that presence before they
 * look at a value. read and write go through scheme(), which picks a field-tagged standard scheme
 * or a bit-set tuple scheme from the protocol, and Java serialization reuses that path over the
 * compact protocol.
 */
package net.solbeno.log.latency;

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

import net.solbeno.log.ConfigInfo;
import net.solbeno.log.LogItem;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * Implementing TBase lets generic Thrift code read, write and inspect this record through _Fields.
 * Comparable gives a total order built from field presence and values.
 */
public class LoggableAction implements Serializable, Cloneable, Comparable<LoggableAction>, TBase<LoggableAction, LoggableAction._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("LoggableAction");
    /**
     * Each descriptor's id and type code must match the case ids and type checks in the standard
     * scheme's read switch, or fields written here would be skipped on read.
     */
    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)1);
    private static final TField START_TIME_MS_FIELD_DESC = new TField("start_time_ms", (byte)10, (short)2);
    private static final TField END_TIME_MS_FIELD_DESC = new TField("end_time_ms", (byte)10, (short)3);
    private static final TField END_STATE_FIELD_DESC = new TField("end_state", (byte)8, (short)4);
    private static final TField ITEM_FIELD_DESC = new TField("item", (byte)12, (short)5);
    private static final TField CONFIG_INFO_FIELD_DESC = new TField("config_info", (byte)12, (short)6);

    private String name;
    private long start_time_ms;
    private long end_time_ms;
    private int end_state;
    private LogItem item;
    private ConfigInfo config_info;
    /**
     * Field metadata keyed by _Fields. It is read-only after static initialisation.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions inside __isset_bitfield. The primitive accessors below use the literal
     * positions 0, 1 and 2, so renumbering one of these means changing those calls too.
     */
    private static final int __START_TIME_MS_ISSET_ID = 0;
    private static final int __END_TIME_MS_ISSET_ID = 1;
    private static final int __END_STATE_ISSET_ID = 2;
    /**
     * Presence flags for the three primitive fields, because a primitive has no null to mark it as
     * absent. A byte leaves room for eight flags.
     */
    private byte __isset_bitfield = 0;
    /**
     * Lists all six fields as optional, matching the optional requirement recorded for each field
     * in metaDataMap.
     */
    private static final _Fields[] optionals;
    /**
     * Each factory builds a fresh scheme object per call. scheme() chooses between them for every
     * read and write.
     */
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new LoggableActionStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new LoggableActionTupleSchemeFactory();

    static {
        // Builds the metadata into a temporary EnumMap and then wraps it read-only, so no caller
        // can change it later.
        optionals = new _Fields[]{_Fields.NAME, _Fields.START_TIME_MS, _Fields.END_TIME_MS, _Fields.END_STATE, _Fields.ITEM, _Fields.CONFIG_INFO};
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The second argument marks the field optional, and the value metadata records its wire
        // type: string here, i64 for the times, i32 for end_state and struct for the nested
        // records.
        tmpMap.put(_Fields.NAME, (new FieldMetaData("name", (byte)2, new FieldValueMetaData((byte)11))));
        tmpMap.put(_Fields.START_TIME_MS, (new FieldMetaData("start_time_ms", (byte)2, new FieldValueMetaData((byte)10))));
        tmpMap.put(_Fields.END_TIME_MS, (new FieldMetaData("end_time_ms", (byte)2, new FieldValueMetaData((byte)10))));
        tmpMap.put(_Fields.END_STATE, (new FieldMetaData("end_state", (byte)2, new FieldValueMetaData((byte)8))));
        tmpMap.put(_Fields.ITEM, (new FieldMetaData("item", (byte)2, new StructMetaData((byte)12, LogItem.class))));
        tmpMap.put(_Fields.CONFIG_INFO, (new FieldMetaData("config_info", (byte)2, new StructMetaData((byte)12, ConfigInfo.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in FieldMetaData's class-keyed registry so generic Thrift tooling can
        // find this struct's fields by class.
        FieldMetaData.addStructMetaDataMap(LoggableAction.class, metaDataMap);
    }

    /**
     * Resolves a numeric field id to its enum constant. It returns null for ids outside 1 to 6.
     */
    public _Fields fieldForId(int fieldId) {
        return this.fieldForThriftId(fieldId);
    }

    /**
     * Creates a record with every field unset: null objects and all presence bits cleared.
     */
    public LoggableAction() {
    }

    /**
     * Copies the presence bits first, so each primitive keeps its set or unset state along with
     * its raw value. The nested LogItem and ConfigInfo go through their copy constructors, so the
     * copy does not share them with the original, while the immutable name string is shared.
     */
    public LoggableAction(LoggableAction other) {
        this.__isset_bitfield = other.__isset_bitfield;
        if(other.isSetName()) {
            this.name = other.name;
        }

        this.start_time_ms = other.start_time_ms;
        this.end_time_ms = other.end_time_ms;
        this.end_state = other.end_state;
        if(other.isSetItem()) {
            this.item = new LogItem(other.item);
        }

        if(other.isSetConfigInfo()) {
            this.config_info = new ConfigInfo(other.config_info);
        }

    }

    /**
     * Returns an independent copy through the copy constructor above.
     */
    public LoggableAction deepCopy() {
        return new LoggableAction(this);
    }

    /**
     * Clears each presence bit and zeroes its value, and nulls the object fields. Afterwards the
     * record equals a newly built one and hashes the same.
     */
    public void clear() {
        this.name = null;
        this.setStartTimeMsIsSet(false);
        this.start_time_ms = 0L;
        this.setEndTimeMsIsSet(false);
        this.end_time_ms = 0L;
        this.setEndStateIsSet(false);
        this.end_state = 0;
        this.item = null;
        this.config_info = null;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Passing null leaves the name unset, because presence is just a non-null check.
     */
    public LoggableAction setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Passing true does nothing. A name only becomes present by assigning a non-null string.
     */
    public void setNameIsSet(boolean value) {
        if(!value) {
            this.name = null;
        }

    }

    public long getStartTimeMs() {
        return this.start_time_ms;
    }

    /**
     * Sets bit 0 together with the value, so a start time of 0 still counts as present and is
     * written out.
     */
    public LoggableAction setStartTimeMs(long startTimeMs) {
        this.start_time_ms = startTimeMs;
        this.setStartTimeMsIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the old value in place, so getStartTimeMs still
     * returns it. equals, hashCode and both schemes ignore that value while the bit is clear.
     */
    public void unsetStartTimeMs() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetStartTimeMs() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * Turns bit 0 on or off through EncodingUtils without changing the stored long.
     */
    public void setStartTimeMsIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public long getEndTimeMs() {
        return this.end_time_ms;
    }

    /**
     * Marks bit 1 so the end time counts as present even when it is zero.
     */
    public LoggableAction setEndTimeMs(long endTimeMs) {
        this.end_time_ms = endTimeMs;
        this.setEndTimeMsIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only. The old end time stays readable through the getter but is ignored
     * everywhere presence is checked.
     */
    public void unsetEndTimeMs() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public boolean isSetEndTimeMs() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setEndTimeMsIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public int getEndState() {
        return this.end_state;
    }

    /**
     * Marks bit 2. An end state of 0 still counts as present.
     */
    public LoggableAction setEndState(int endState) {
        this.end_state = endState;
        this.setEndStateIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 and keeps the stored int, which is then ignored by comparisons and
     * serialization.
     */
    public void unsetEndState() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    public boolean isSetEndState() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public void setEndStateIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    public LogItem getItem() {
        return this.item;
    }

    /**
     * Stores the given reference without copying it, so later changes to that LogItem show through
     * this record. Passing null unsets the field.
     */
    public LoggableAction setItem(LogItem item) {
        this.item = item;
        return this;
    }

    public void unsetItem() {
        this.item = null;
    }

    public boolean isSetItem() {
        return this.item != null;
    }

    /**
     * As with the name, only false has an effect. It drops the reference.
     */
    public void setItemIsSet(boolean value) {
        if(!value) {
            this.item = null;
        }

    }

    public ConfigInfo getConfigInfo() {
        return this.config_info;
    }

    /**
     * Stores the reference as is. Null unsets the field.
     */
    public LoggableAction setConfigInfo(ConfigInfo configInfo) {
        this.config_info = configInfo;
        return this;
    }

    public void unsetConfigInfo() {
        this.config_info = null;
    }

    public boolean isSetConfigInfo() {
        return this.config_info != null;
    }

    public void setConfigInfoIsSet(boolean value) {
        if(!value) {
            this.config_info = null;
        }

    }

    /**
     * Generic setter used with _Fields. A null value unsets the field, and any other value must
     * have the field's boxed type: Long for the two times, Integer for end_state. For example,
     * passing an Integer for START_TIME_MS fails with a ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case NAME:
            if(value == null) {
                this.unsetName();
            } else {
                this.setName((String)value);
            }
            break;
        case START_TIME_MS:
            if(value == null) {
                this.unsetStartTimeMs();
            } else {
                this.setStartTimeMs(((Long)value).longValue());
            }
            break;
        case END_TIME_MS:
            if(value == null) {
                this.unsetEndTimeMs();
            } else {
                this.setEndTimeMs(((Long)value).longValue());
            }
            break;
        case END_STATE:
            if(value == null) {
                this.unsetEndState();
            } else {
                this.setEndState(((Integer)value).intValue());
            }
            break;
        case ITEM:
            if(value == null) {
                this.unsetItem();
            } else {
                this.setItem((LogItem)value);
            }
            break;
        case CONFIG_INFO:
            if(value == null) {
                this.unsetConfigInfo();
            } else {
                this.setConfigInfo((ConfigInfo)value);
            }
        }

    }

    /**
     * Boxes the primitives without checking presence, so an unset time comes back as its stored
     * value, which is 0 on a fresh record. Call isSet to tell whether the field is present.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case NAME:
            return this.getName();
        case START_TIME_MS:
            return Long.valueOf(this.getStartTimeMs());
        case END_TIME_MS:
            return Long.valueOf(this.getEndTimeMs());
        case END_STATE:
            return Integer.valueOf(this.getEndState());
        case ITEM:
            return this.getItem();
        case CONFIG_INFO:
            return this.getConfigInfo();
        // Only reachable if _Fields gains a constant that this switch does not handle.
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Reports presence for one field. A null field throws IllegalArgumentException instead of
     * returning false.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case NAME:
                return this.isSetName();
            case START_TIME_MS:
                return this.isSetStartTimeMs();
            case END_TIME_MS:
                return this.isSetEndTimeMs();
            case END_STATE:
                return this.isSetEndState();
            case ITEM:
                return this.isSetItem();
            case CONFIG_INFO:
                return this.isSetConfigInfo();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Returns false for null and for any object that is not a LoggableAction. Otherwise it defers
     * to the typed overload.
     */
    public boolean equals(Object that) {
        return that == null?false:(that instanceof LoggableAction?this.equals((LoggableAction)that):false);
    }

    /**
     * Compares field by field in id order and stops at the first difference. A field counts only
     * when both sides have it set: presence must match, and values are compared only when both are
     * present. So a record whose start time was set to 5 and then unset equals a fresh record.
     */
    public boolean equals(LoggableAction that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_name = this.isSetName();
            boolean that_present_name = that.isSetName();
            // When neither side has the field, the field is skipped. When exactly one side has it,
            // the records differ.
            if(this_present_name || that_present_name) {
                if(!this_present_name || !that_present_name) {
                    return false;
                }

                if(!this.name.equals(that.name)) {
                    return false;
                }
            }

            boolean this_present_start_time_ms = this.isSetStartTimeMs();
            boolean that_present_start_time_ms = that.isSetStartTimeMs();
            if(this_present_start_time_ms || that_present_start_time_ms) {
                if(!this_present_start_time_ms || !that_present_start_time_ms) {
                    return false;
                }

                if(this.start_time_ms != that.start_time_ms) {
                    return false;
                }
            }

            boolean this_present_end_time_ms = this.isSetEndTimeMs();
            boolean that_present_end_time_ms = that.isSetEndTimeMs();
            if(this_present_end_time_ms || that_present_end_time_ms) {
                if(!this_present_end_time_ms || !that_present_end_time_ms) {
                    return false;
                }

                if(this.end_time_ms != that.end_time_ms) {
                    return false;
                }
            }

            boolean this_present_end_state = this.isSetEndState();
            boolean that_present_end_state = that.isSetEndState();
            if(this_present_end_state || that_present_end_state) {
                if(!this_present_end_state || !that_present_end_state) {
                    return false;
                }

                if(this.end_state != that.end_state) {
                    return false;
                }
            }

            boolean this_present_item = this.isSetItem();
            boolean that_present_item = that.isSetItem();
            if(this_present_item || that_present_item) {
                if(!this_present_item || !that_present_item) {
                    return false;
                }

                if(!this.item.equals(that.item)) {
                    return false;
                }
            }

            boolean this_present_config_info = this.isSetConfigInfo();
            boolean that_present_config_info = that.isSetConfigInfo();
            if(this_present_config_info || that_present_config_info) {
                if(!this_present_config_info || !that_present_config_info) {
                    return false;
                }

                if(!this.config_info.equals(that.config_info)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Mixes each field in id order with a multiplier of 8191. A presence marker goes in first, and
     * the value is added only when the field is set, which keeps the hash consistent with equals.
     * Overflow just wraps around.
     */
    public int hashCode() {
        int hashCode = 1;
        // For example, starting from 1 with no name gives 1 * 8191 + 524287 = 532478 before the
        // next field is mixed in.
        hashCode = hashCode * 8191 + (this.isSetName()?131071:524287);
        if(this.isSetName()) {
            hashCode = hashCode * 8191 + this.name.hashCode();
        }

        hashCode = hashCode * 8191 + (this.isSetStartTimeMs()?131071:524287);
        if(this.isSetStartTimeMs()) {
            // Folds the 64-bit value into an int through TBaseHelper, so both halves of the long
            // affect the hash.
            hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.start_time_ms);
        }

        hashCode = hashCode * 8191 + (this.isSetEndTimeMs()?131071:524287);
        if(this.isSetEndTimeMs()) {
            hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.end_time_ms);
        }

        hashCode = hashCode * 8191 + (this.isSetEndState()?131071:524287);
        if(this.isSetEndState()) {
            // The int end state is added directly as its own hash.
            hashCode = hashCode * 8191 + this.end_state;
        }

        hashCode = hashCode * 8191 + (this.isSetItem()?131071:524287);
        if(this.isSetItem()) {
            hashCode = hashCode * 8191 + this.item.hashCode();
        }

        hashCode = hashCode * 8191 + (this.isSetConfigInfo()?131071:524287);
        if(this.isSetConfigInfo()) {
            hashCode = hashCode * 8191 + this.config_info.hashCode();
        }

        return hashCode;
    }

    /**
     * Orders first by class name when the classes differ. For the same class it goes field by
     * field in id order, comparing presence first and then the values of fields both sides have
     * set.
     */
    public int compareTo(LoggableAction other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so a record without a name sorts before one
            // with a name, whatever the other fields hold.
            lastComparison = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetName()) {
                    // Compares name strings through TBaseHelper. It is reached only when both
                    // names are set, since presence already matched.
                    lastComparison = TBaseHelper.compareTo(this.name, other.name);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetStartTimeMs()).compareTo(Boolean.valueOf(other.isSetStartTimeMs()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetStartTimeMs()) {
                        lastComparison = TBaseHelper.compareTo(this.start_time_ms, other.start_time_ms);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetEndTimeMs()).compareTo(Boolean.valueOf(other.isSetEndTimeMs()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetEndTimeMs()) {
                            lastComparison = TBaseHelper.compareTo(this.end_time_ms, other.end_time_ms);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetEndState()).compareTo(Boolean.valueOf(other.isSetEndState()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetEndState()) {
                                lastComparison = TBaseHelper.compareTo(this.end_state, other.end_state);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetItem()).compareTo(Boolean.valueOf(other.isSetItem()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetItem()) {
                                    // Nested records are ordered by their own compareTo through
                                    // TBaseHelper.
                                    lastComparison = TBaseHelper.compareTo(this.item, other.item);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetConfigInfo()).compareTo(Boolean.valueOf(other.isSetConfigInfo()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetConfigInfo()) {
                                        lastComparison = TBaseHelper.compareTo(this.config_info, other.config_info);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    // Zero only when every field agrees in presence and, where
                                    // set, in value, matching equals.
                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to _Fields.findByThriftId. It returns null for unknown ids and does not throw.
     */
    public _Fields fieldForThriftId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this record from the protocol using whichever scheme the protocol selects.
     */
    public void read(TProtocol iprot) throws TException {
        ((IScheme)scheme(iprot)).read(iprot, this);
    }

    /**
     * Writes this record in the scheme chosen from the protocol. The standard scheme runs validate
     * first.
     */
    public void write(TProtocol oprot) throws TException {
        ((IScheme)scheme(oprot)).write(oprot, this);
    }

    /**
     * Lists only the set fields, in id order, separated by commas. For example, a record with only
     * name "x" and end_state 3 prints as LoggableAction(name:x, end_state:3).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("LoggableAction(");
        boolean first = true;
        if(this.isSetName()) {
            sb.append("name:");
            if(this.name == null) {
                sb.append("null");
            } else {
                sb.append(this.name);
            }

            first = false;
        }

        if(this.isSetStartTimeMs()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("start_time_ms:");
            sb.append(this.start_time_ms);
            first = false;
        }

        if(this.isSetEndTimeMs()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("end_time_ms:");
            sb.append(this.end_time_ms);
            first = false;
        }

        if(this.isSetEndState()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("end_state:");
            sb.append(this.end_state);
            first = false;
        }

        if(this.isSetItem()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("item:");
            if(this.item == null) {
                sb.append("null");
            } else {
                sb.append(this.item);
            }

            first = false;
        }

        if(this.isSetConfigInfo()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("config_info:");
            if(this.config_info == null) {
                sb.append("null");
            } else {
                sb.append(this.config_info);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks of its own, because every field is optional. It only passes validation down to
     * whichever nested records are present.
     */
    public void validate() throws TException {
        if(this.item != null) {
            this.item.validate();
        }

        if(this.config_info != null) {
            this.config_info.validate();
        }

    }

    /**
     * Java serialization writes the Thrift compact encoding straight to the object stream,
     * wrapping any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the compact encoding written by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears all primitive presence bits before reading, so only the fields present in the
            // stream end up marked set.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Compares the protocol's scheme class with StandardScheme. Any other scheme class gets the
     * tuple factory, and a new scheme instance is returned on each call.
     */
    private static <S extends IScheme> S scheme(TProtocol proto) {
        return (S) (StandardScheme.class.equals(proto.getScheme())?STANDARD_SCHEME_FACTORY:TUPLE_SCHEME_FACTORY).getScheme();
    }

    /**
     * Builds tuple schemes for scheme() when the protocol does not use the standard scheme.
     */
    private static class LoggableActionTupleSchemeFactory implements SchemeFactory {
        private LoggableActionTupleSchemeFactory() {
        }

        public LoggableActionTupleScheme getScheme() {
            return new LoggableActionTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a leading bit set says which fields follow, and the
     * values come after it in a fixed order. Reader and writer must therefore agree on bit
     * positions and order exactly.
     */
    private static class LoggableActionTupleScheme extends TupleScheme<LoggableAction> {
        private LoggableActionTupleScheme() {
        }

        /**
         * Casts to TTupleProtocol, so this scheme only works with a tuple protocol.
         */
        public void write(TProtocol prot, LoggableAction struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for the field with id i + 1. For example, a record with only a name and
            // an end state sets bits 0 and 3.
            BitSet optionals = new BitSet();
            if(struct.isSetName()) {
                optionals.set(0);
            }

            if(struct.isSetStartTimeMs()) {
                optionals.set(1);
            }

            if(struct.isSetEndTimeMs()) {
                optionals.set(2);
            }

            if(struct.isSetEndState()) {
                optionals.set(3);
            }

            if(struct.isSetItem()) {
                optionals.set(4);
            }

            if(struct.isSetConfigInfo()) {
                optionals.set(5);
            }

            // Writes a 6-bit mask, which must match the width readBitSet uses in read below.
            oprot.writeBitSet(optionals, 6);
            // Values follow in id order, and only those whose bit was set, so nothing is written
            // for absent fields.
            if(struct.isSetName()) {
                oprot.writeString(struct.name);
            }

            if(struct.isSetStartTimeMs()) {
                oprot.writeI64(struct.start_time_ms);
            }

            if(struct.isSetEndTimeMs()) {
                oprot.writeI64(struct.end_time_ms);
            }

            if(struct.isSetEndState()) {
                oprot.writeI32(struct.end_state);
            }

            if(struct.isSetItem()) {
                struct.item.write(oprot);
            }

            if(struct.isSetConfigInfo()) {
                struct.config_info.write(oprot);
            }

        }

        /**
         * Mirrors write: it reads the 6-bit mask, then each flagged value in the same order.
         * Fields whose bit is clear keep whatever this record already held.
         */
        public void read(TProtocol prot, LoggableAction struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(6);
            if(incoming.get(0)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }

            if(incoming.get(1)) {
                struct.start_time_ms = iprot.readI64();
                struct.setStartTimeMsIsSet(true);
            }

            if(incoming.get(2)) {
                struct.end_time_ms = iprot.readI64();
                struct.setEndTimeMsIsSet(true);
            }

            if(incoming.get(3)) {
                struct.end_state = iprot.readI32();
                struct.setEndStateIsSet(true);
            }

            if(incoming.get(4)) {
                // A fresh nested record is built and filled from the stream rather than reusing an
                // existing one.
                struct.item = new LogItem();
                struct.item.read(iprot);
                struct.setItemIsSet(true);
            }

            if(incoming.get(5)) {
                struct.config_info = new ConfigInfo();
                struct.config_info.read(iprot);
                struct.setConfigInfoIsSet(true);
            }

        }
    }

    /**
     * Builds the standard scheme when the protocol reports StandardScheme.
     */
    private static class LoggableActionStandardSchemeFactory implements SchemeFactory {
        private LoggableActionStandardSchemeFactory() {
        }

        public LoggableActionStandardScheme getScheme() {
            return new LoggableActionStandardScheme();
        }
    }

    /**
     * Field-tagged encoding in which each value carries its id and type, so unknown or mistyped
     * fields can be skipped.
     */
    private static class LoggableActionStandardScheme extends StandardScheme<LoggableAction> {
        private LoggableActionStandardScheme() {
        }

        /**
         * Reads field headers until a stop marker, assigns known ids, then runs validate. Fields
         * missing from the stream keep their earlier values, because the record is not cleared
         * first.
         */
        public void read(TProtocol iprot, LoggableAction struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct. Validation runs only after all
                // fields have been read.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatches on the field id. A known id carrying an unexpected wire type is
                // skipped rather than misread.
                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == 11) {
                        struct.name = iprot.readString();
                        struct.setNameIsSet(true);
                    } else {
                        // Skips the whole value, including nested content, so the stream stays
                        // aligned for the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if(schemeField.type == 10) {
                        struct.start_time_ms = iprot.readI64();
                        struct.setStartTimeMsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if(schemeField.type == 10) {
                        struct.end_time_ms = iprot.readI64();
                        struct.setEndTimeMsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if(schemeField.type == 8) {
                        struct.end_state = iprot.readI32();
                        struct.setEndStateIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if(schemeField.type == 12) {
                        struct.item = new LogItem();
                        struct.item.read(iprot);
                        struct.setItemIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if(schemeField.type == 12) {
                        struct.config_info = new ConfigInfo();
                        struct.config_info.read(iprot);
                        struct.setConfigInfoIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped, so data written with extra fields can still be read.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field, whether read or skipped, must be closed before the next header is
                // read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates first, so a nested record that fails its own validate stops the write before
         * any bytes go out.
         */
        public void write(TProtocol oprot, LoggableAction struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(LoggableAction.STRUCT_DESC);
            // Object fields are written only when non-null, and primitive fields only when their
            // presence bit is set. Unset fields leave no trace in the output.
            if(struct.name != null && struct.isSetName()) {
                oprot.writeFieldBegin(LoggableAction.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }

            if(struct.isSetStartTimeMs()) {
                oprot.writeFieldBegin(LoggableAction.START_TIME_MS_FIELD_DESC);
                oprot.writeI64(struct.start_time_ms);
                oprot.writeFieldEnd();
            }

            if(struct.isSetEndTimeMs()) {
                oprot.writeFieldBegin(LoggableAction.END_TIME_MS_FIELD_DESC);
                oprot.writeI64(struct.end_time_ms);
                oprot.writeFieldEnd();
            }

            if(struct.isSetEndState()) {
                oprot.writeFieldBegin(LoggableAction.END_STATE_FIELD_DESC);
                oprot.writeI32(struct.end_state);
                oprot.writeFieldEnd();
            }

            if(struct.item != null && struct.isSetItem()) {
                oprot.writeFieldBegin(LoggableAction.ITEM_FIELD_DESC);
                struct.item.write(oprot);
                oprot.writeFieldEnd();
            }

            if(struct.config_info != null && struct.isSetConfigInfo()) {
                oprot.writeFieldBegin(LoggableAction.CONFIG_INFO_FIELD_DESC);
                struct.config_info.write(oprot);
                oprot.writeFieldEnd();
            }

            // The stop marker is what tells read to leave its loop. Without it a reader would run
            // on into the following data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each field's numeric id to its name so generic code can look fields up either way.
     */
    public static enum _Fields implements TFieldIdEnum {
        NAME((short)1, "name"),
        START_TIME_MS((short)2, "start_time_ms"),
        END_TIME_MS((short)3, "end_time_ms"),
        END_STATE((short)4, "end_state"),
        ITEM((short)5, "item"),
        CONFIG_INFO((short)6, "config_info");

        /**
         * Name lookup table, filled once by the static block at the end of the enum.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id outside 1 to 6.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return NAME;
            case 2:
                return START_TIME_MS;
            case 3:
                return END_TIME_MS;
            case 4:
                return END_STATE;
            case 5:
                return ITEM;
            case 6:
                return CONFIG_INFO;
            default:
                return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException with
         * the id in the message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the exact field name, such as "end_state", and returns null when nothing
         * matches.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after all constants exist, so every field name is registered before any lookup
            // can happen.
            for(_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
