/*
 * Holds four optional gradient properties (two color strings, a GradientType and an integer angle)
 * and converts them to and from Thrift encodings and Java serialization. Presence is tracked in
 * two ways: the strings and the enum count as set when non-null, and the primitive angle uses bit
 * 0 of __isset_bitfield. Equality, hashing, ordering, toString and both writers look only at set
 * fields. read and write pass through scheme(), which picks the field-tagged standard scheme or
 * the compact tuple scheme by protocol, and Java serialization goes through the compact protocol.
 * New and cleared instances hold LINEAR_GRADIENT as the type, so that field starts out set.
 */
package net.solbeno.model.layout;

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
 * Gradient definition.
 */
public class Gradient implements Serializable, Cloneable, Comparable<Gradient>, TBase<Gradient, Gradient._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Gradient");

    /**
     * Each descriptor pairs a wire id with a wire type, and the standard reader's cases 1 to 4
     * check the same pairs. If one side changes without the other, incoming values of the old type
     * are skipped rather than read.
     */
    private static final TField START_COLOR_FIELD_DESC = new TField("startColor", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final TField END_COLOR_FIELD_DESC = new TField("endColor", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final TField GRADIENT_TYPE_FIELD_DESC = new TField("gradientType", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final TField GRADIENT_ANGLE_FIELD_DESC = new TField("gradientAngle", org.apache.thrift.protocol.TType.I32, (short)4);

    /**
     * Used by scheme(); each getScheme call on these factories builds a new scheme object.
     */
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new GradientStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new GradientTupleSchemeFactory();

    /**
     * Null means unset; the strings and the enum have no separate presence flag.
     */
    private String startColor; // optional

    private String endColor; // optional

    /**
     *
     * @see GradientType
     */
    private GradientType gradientType; // optional

    /**
     * Primitive, so 0 is a valid angle and cannot mark absence; presence lives in bit
     * __GRADIENTANGLE_ISSET_ID of __isset_bitfield.
     */
    private int gradientAngle; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the field descriptors and the numbers used in findByThriftId.
         */
        START_COLOR((short)1, "startColor"),
        END_COLOR((short)2, "endColor"),
        /**
         *
         * @see GradientType
         */
        GRADIENT_TYPE((short)3, "gradientType"),
        GRADIENT_ANGLE((short)4, "gradientAngle");

        /**
         * Filled once by the static block with every constant keyed by its wire name, so
         * findByName("endColor") gives END_COLOR and an unknown name gives null.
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
            // Maps a wire id to its constant; any id outside 1 to 4 gives null.
            switch (fieldId) {
                case 1: // START_COLOR
                    return START_COLOR;
                case 2: // END_COLOR
                    return END_COLOR;
                case 3: // GRADIENT_TYPE
                    return GRADIENT_TYPE;
                case 4: // GRADIENT_ANGLE
                    return GRADIENT_ANGLE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For an unknown id such as 5 this throws with the message "Field 5 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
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

    // isset id assignments
    private static final int __GRADIENTANGLE_ISSET_ID = 0;
    /**
     * A byte has room for eight flags, but only bit 0 (the angle) is used. The copy constructor
     * copies it whole and readObject resets it.
     */
    private byte __isset_bitfield = 0;
    private static final _Fields optionals[] = {_Fields.START_COLOR,_Fields.END_COLOR,_Fields.GRADIENT_TYPE,_Fields.GRADIENT_ANGLE};
    /**
     * Marks all four fields OPTIONAL and records gradientType as an enum of GradientType.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.START_COLOR, new FieldMetaData("startColor", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.END_COLOR, new FieldMetaData("endColor", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.GRADIENT_TYPE, new FieldMetaData("gradientType", TFieldRequirementType.OPTIONAL,
                new EnumMetaData(TType.ENUM, GradientType.class)));
        tmpMap.put(_Fields.GRADIENT_ANGLE, new FieldMetaData("gradientAngle", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        // The map is wrapped read-only and then registered under Gradient.class, so Thrift's
        // FieldMetaData lookup for this class returns it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Gradient.class, metaDataMap);
    }

    public Gradient() {
        // With the type preset, a new Gradient reports gradientType as set and writes field 3,
        // while the other three fields start unset.
        this.gradientType = GradientType.LINEAR_GRADIENT;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Gradient(Gradient other) {
        // The flag bits are copied first so the angle keeps its presence. Sharing the String and
        // enum references is enough, since neither can change. If other has no type, this copy's
        // type stays null, because this constructor does not run the default one.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetStartColor()) {
            this.startColor = other.startColor;
        }
        if (other.isSetEndColor()) {
            this.endColor = other.endColor;
        }
        if (other.isSetGradientType()) {
            this.gradientType = other.gradientType;
        }
        // The angle is copied whether or not it is set; its presence comes from the bitfield
        // already copied, so an unset angle carries its stored number along.
        this.gradientAngle = other.gradientAngle;
    }

    public Gradient deepCopy() {
        return new Gradient(this);
    }

    @Override
    public void clear() {
        // The type goes back to LINEAR_GRADIENT rather than null, to match a new instance. The
        // angle loses its flag and is zeroed.
        this.startColor = null;
        this.endColor = null;
        this.gradientType = GradientType.LINEAR_GRADIENT;
        setGradientAngleIsSet(false);
        this.gradientAngle = 0;
    }

    public String getStartColor() {
        return this.startColor;
    }

    /**
     * Returns this so calls can chain, as in new Gradient().setStartColor(a).setEndColor(b);
     * passing null leaves the field unset.
     */
    public Gradient setStartColor(String startColor) {
        this.startColor = startColor;
        return this;
    }

    public void unsetStartColor() {
        this.startColor = null;
    }

    /** Returns true if field startColor is set (has been assigned a value) and false otherwise */
    public boolean isSetStartColor() {
        return this.startColor != null;
    }

    /**
     * Passing true does nothing, because presence is simply non-null; only false clears the field.
     * The readers call it with true after assigning.
     */
    public void setStartColorIsSet(boolean value) {
        if (!value) {
            this.startColor = null;
        }
    }

    public String getEndColor() {
        return this.endColor;
    }

    public Gradient setEndColor(String endColor) {
        this.endColor = endColor;
        return this;
    }

    public void unsetEndColor() {
        this.endColor = null;
    }

    /** Returns true if field endColor is set (has been assigned a value) and false otherwise */
    public boolean isSetEndColor() {
        return this.endColor != null;
    }

    public void setEndColorIsSet(boolean value) {
        if (!value) {
            this.endColor = null;
        }
    }

    /**
     *
     * @see GradientType
     */
    public GradientType getGradientType() {
        return this.gradientType;
    }

    /**
     *
     * @see GradientType
     */
    public Gradient setGradientType(GradientType gradientType) {
        this.gradientType = gradientType;
        return this;
    }

    /**
     * Leaves the type null, so a later write omits field 3 and a copy made from this object also
     * has no type.
     */
    public void unsetGradientType() {
        this.gradientType = null;
    }

    /** Returns true if field gradientType is set (has been assigned a value) and false otherwise */
    public boolean isSetGradientType() {
        return this.gradientType != null;
    }

    public void setGradientTypeIsSet(boolean value) {
        if (!value) {
            this.gradientType = null;
        }
    }

    public int getGradientAngle() {
        return this.gradientAngle;
    }

    /**
     * Storing 0 still counts as set, because the flag is raised alongside the value.
     */
    public Gradient setGradientAngle(int gradientAngle) {
        this.gradientAngle = gradientAngle;
        setGradientAngleIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. gradientAngle keeps its old number and getGradientAngle still returns
     * it, but equals, hashCode, compareTo, toString and both writers ignore it while unset.
     */
    public void unsetGradientAngle() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GRADIENTANGLE_ISSET_ID);
    }

    /** Returns true if field gradientAngle is set (has been assigned a value) and false otherwise */
    public boolean isSetGradientAngle() {
        return EncodingUtils.testBit(__isset_bitfield, __GRADIENTANGLE_ISSET_ID);
    }

    public void setGradientAngleIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GRADIENTANGLE_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field and anything else is cast to the field's type, so a wrong
        // type throws ClassCastException. A null field makes the enum switch throw
        // NullPointerException.
        switch (field) {
            case START_COLOR:
                if (value == null) {
                    unsetStartColor();
                } else {
                    setStartColor((String)value);
                }
                break;

            case END_COLOR:
                if (value == null) {
                    unsetEndColor();
                } else {
                    setEndColor((String)value);
                }
                break;

            case GRADIENT_TYPE:
                if (value == null) {
                    unsetGradientType();
                } else {
                    setGradientType((GradientType)value);
                }
                break;

            case GRADIENT_ANGLE:
                if (value == null) {
                    unsetGradientAngle();
                } else {
                    // The Integer cast is auto-unboxed into the int setter, which also raises the
                    // presence flag.
                    setGradientAngle((Integer)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the stored field whether or not it is set. The angle comes back boxed, so an
        // unset angle yields its stored number, not null.
        switch (field) {
            case START_COLOR:
                return getStartColor();

            case END_COLOR:
                return getEndColor();

            case GRADIENT_TYPE:
                return getGradientType();

            case GRADIENT_ANGLE:
                return getGradientAngle();

        }
        // Every _Fields constant has a case above, so the current constants never reach this
        // throw.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException here, unlike the
        // NullPointerException from the switch in getFieldValue and setFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case START_COLOR:
                return isSetStartColor();
            case END_COLOR:
                return isSetEndColor();
            case GRADIENT_TYPE:
                return isSetGradientType();
            case GRADIENT_ANGLE:
                return isSetGradientAngle();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null and non-Gradient arguments give false; anything else goes to the typed overload.
        return that != null && that instanceof Gradient ? this.equals((Gradient) that) : false;
    }

    /**
     * For each field, both unset counts as equal and one set with one unset as unequal; values are
     * compared only when both are set. For example, two instances with unset angles stored as 0
     * and 90 are equal.
     */
    public boolean equals(Gradient that) {
        if (that == null) {
            return false;
        }

        boolean this_present_startColor = this.isSetStartColor();
        boolean that_present_startColor = that.isSetStartColor();
        if (this_present_startColor || that_present_startColor) {
            if (!(this_present_startColor && that_present_startColor)) {
                return false;
            }
            if (!this.startColor.equals(that.startColor)) {
                return false;
            }
        }

        boolean this_present_endColor = this.isSetEndColor();
        boolean that_present_endColor = that.isSetEndColor();
        if (this_present_endColor || that_present_endColor) {
            if (!(this_present_endColor && that_present_endColor)) {
                return false;
            }
            if (!this.endColor.equals(that.endColor)) {
                return false;
            }
        }

        boolean this_present_gradientType = this.isSetGradientType();
        boolean that_present_gradientType = that.isSetGradientType();
        if (this_present_gradientType || that_present_gradientType) {
            if (!(this_present_gradientType && that_present_gradientType)) {
                return false;
            }
            if (!this.gradientType.equals(that.gradientType)) {
                return false;
            }
        }

        boolean this_present_gradientAngle = this.isSetGradientAngle();
        boolean that_present_gradientAngle = that.isSetGradientAngle();
        if (this_present_gradientAngle || that_present_gradientAngle) {
            if (!(this_present_gradientAngle && that_present_gradientAngle)) {
                return false;
            }
            if (this.gradientAngle != that.gradientAngle) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For each field the hash takes a presence marker (131071 if set, 524287 if not) and then
        // the value if set, multiplying by 8191 each time, with int overflow wrapping silently.
        // For an unset startColor the first step gives 1 * 8191 + 524287 = 532478.
        int hashCode = 1;

        boolean present_startColor = isSetStartColor();
        hashCode = hashCode * 8191 + ((present_startColor) ? 131071 : 524287);
        if (present_startColor) {
            hashCode = hashCode * 8191 + (startColor.hashCode());
        }

        boolean present_endColor = isSetEndColor();
        hashCode = hashCode * 8191 + ((present_endColor) ? 131071 : 524287);
        if (present_endColor) {
            hashCode = hashCode * 8191 + (endColor.hashCode());
        }

        boolean present_gradientType = isSetGradientType();
        hashCode = hashCode * 8191 + ((present_gradientType) ? 131071 : 524287);
        if (present_gradientType) {
            // Hashes the enum's wire number instead of Enum.hashCode, which is identity-based, so
            // the result is the same on every JVM run and agrees with equals.
            hashCode = hashCode * 8191 + (gradientType.getValue());
        }

        boolean present_gradientAngle = isSetGradientAngle();
        hashCode = hashCode * 8191 + ((present_gradientAngle) ? 131071 : 524287);
        if (present_gradientAngle) {
            hashCode = hashCode * 8191 + (gradientAngle);
        }

        return hashCode;
    }

    @Override
    public int compareTo(Gradient other) {
        // Instances of different runtime classes are ordered by class name. A null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first, and Boolean ordering puts unset before set
        // (false.compareTo(true) is -1), so a Gradient without startColor sorts ahead of one with
        // it.
        lastComparison = Boolean.valueOf(isSetStartColor()).compareTo(other.isSetStartColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartColor()) {
            // Strings are compared in their natural lexicographic order.
            lastComparison = TBaseHelper.compareTo(this.startColor, other.startColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndColor()).compareTo(other.isSetEndColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndColor()) {
            lastComparison = TBaseHelper.compareTo(this.endColor, other.endColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGradientType()).compareTo(other.isSetGradientType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGradientType()) {
            // Enums are compared in declaration order, so LINEAR_GRADIENT sorts before
            // RADIAL_GRADIENT.
            lastComparison = TBaseHelper.compareTo(this.gradientType, other.gradientType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGradientAngle()).compareTo(other.isSetGradientAngle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGradientAngle()) {
            lastComparison = TBaseHelper.compareTo(this.gradientAngle, other.gradientAngle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol's scheme decides the wire layout. Fields missing from the input keep their
        // current values, such as the LINEAR_GRADIENT a new instance starts with.
        scheme(iprot).read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        scheme(oprot).write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields are left out and first controls the ", " separator, so new Gradient()
        // prints "Gradient(gradientType:LINEAR_GRADIENT)".
        StringBuilder sb = new StringBuilder("Gradient(");
        boolean first = true;

        if (isSetStartColor()) {
            sb.append("startColor:");
            if (this.startColor == null) {
                sb.append("null");
            } else {
                sb.append(this.startColor);
            }
            first = false;
        }
        if (isSetEndColor()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("endColor:");
            if (this.endColor == null) {
                sb.append("null");
            } else {
                sb.append(this.endColor);
            }
            first = false;
        }
        if (isSetGradientType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("gradientType:");
            if (this.gradientType == null) {
                sb.append("null");
            } else {
                sb.append(this.gradientType);
            }
            first = false;
        }
        if (isSetGradientAngle()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("gradientAngle:");
            sb.append(this.gradientAngle);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check. The standard scheme still calls this
     * after reading and before writing; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct in Thrift's compact encoding over the object stream,
     * and any TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java serialization doesn't call the default constructor.
            __isset_bitfield = 0;
            // No constructor or field initializer runs on this path, so gradientType starts null
            // rather than LINEAR_GRADIENT. A stream without field 3 therefore yields an unset
            // type.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /** Standard scheme for the standard protocol, tuple scheme for any other. */
    private static <S extends IScheme> S scheme(TProtocol proto) {
        // Protocols whose getScheme reports StandardScheme get the field-tagged scheme; every
        // other protocol gets the tuple scheme, which requires a TTupleProtocol.
        return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY)
                .getScheme();
    }

    private static class GradientStandardSchemeFactory implements SchemeFactory {
        @Override
        public GradientStandardScheme getScheme() {
            return new GradientStandardScheme();
        }
    }

    private static class GradientStandardScheme extends StandardScheme<Gradient> {

        @Override
        public void read(TProtocol iprot, Gradient struct) throws TException {
            // Reads field headers until STOP. A known id with the wrong wire type and any unknown
            // id are skipped with TProtocolUtil.skip, so extra or mistyped fields do not stop the
            // read.
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // START_COLOR
                        if (schemeField.type == TType.STRING) {
                            struct.startColor = iprot.readString();
                            struct.setStartColorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 2: // END_COLOR
                        if (schemeField.type == TType.STRING) {
                            struct.endColor = iprot.readString();
                            struct.setEndColorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 3: // GRADIENT_TYPE
                        if (schemeField.type == TType.I32) {
                            // findByValue returns null for a number outside 1 and 2, so such a
                            // value leaves the type unset even though field 3 was on the wire.
                            struct.gradientType = GradientType.findByValue(iprot.readI32());
                            struct.setGradientTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 4: // GRADIENT_ANGLE
                        if (schemeField.type == TType.I32) {
                            struct.gradientAngle = iprot.readI32();
                            struct.setGradientAngleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, skipped ones included, so each readFieldBegin is
                // matched.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only once the whole struct, up to STOP, has been consumed.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, Gradient struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in ascending id order; unset ones produce no bytes at
            // all.
            if (struct.startColor != null) {
                if (struct.isSetStartColor()) {
                    oprot.writeFieldBegin(START_COLOR_FIELD_DESC);
                    oprot.writeString(struct.startColor);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.endColor != null) {
                if (struct.isSetEndColor()) {
                    oprot.writeFieldBegin(END_COLOR_FIELD_DESC);
                    oprot.writeString(struct.endColor);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.gradientType != null) {
                if (struct.isSetGradientType()) {
                    oprot.writeFieldBegin(GRADIENT_TYPE_FIELD_DESC);
                    oprot.writeI32(struct.gradientType.getValue());
                    oprot.writeFieldEnd();
                }
            }
            // The angle is written according to its flag alone, so an unset angle holding a
            // nonzero number is still omitted.
            if (struct.isSetGradientAngle()) {
                oprot.writeFieldBegin(GRADIENT_ANGLE_FIELD_DESC);
                oprot.writeI32(struct.gradientAngle);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the struct; the standard reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GradientTupleSchemeFactory implements SchemeFactory {
        @Override
        public GradientTupleScheme getScheme() {
            return new GradientTupleScheme();
        }
    }

    private static class GradientTupleScheme extends TupleScheme<Gradient> {

        @Override
        public void write(TProtocol prot, Gradient struct) throws TException {
            // The cast requires the protocol to be a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1. With startColor and the angle set, bits 0 and 3 go
            // out, followed by one string and one i32.
            BitSet optionals = new BitSet();
            if (struct.isSetStartColor()) {
                optionals.set(0);
            }
            if (struct.isSetEndColor()) {
                optionals.set(1);
            }
            if (struct.isSetGradientType()) {
                optionals.set(2);
            }
            if (struct.isSetGradientAngle()) {
                optionals.set(3);
            }
            // The width of 4 and the bit order must match readBitSet(4) in the tuple reader.
            oprot.writeBitSet(optionals, 4);
            // Values follow with no ids or types, in the same order as the bits; the reader
            // depends on that order to tell them apart.
            if (struct.isSetStartColor()) {
                oprot.writeString(struct.startColor);
            }
            if (struct.isSetEndColor()) {
                oprot.writeString(struct.endColor);
            }
            if (struct.isSetGradientType()) {
                oprot.writeI32(struct.gradientType.getValue());
            }
            if (struct.isSetGradientAngle()) {
                oprot.writeI32(struct.gradientAngle);
            }
        }

        @Override
        public void read(TProtocol prot, Gradient struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No field headers are read. Each raised bit triggers one read in fixed order, and
            // fields whose bit is clear keep their current values.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.startColor = iprot.readString();
                struct.setStartColorIsSet(true);
            }
            if (incoming.get(1)) {
                struct.endColor = iprot.readString();
                struct.setEndColorIsSet(true);
            }
            if (incoming.get(2)) {
                // As in the standard reader, an enum number outside 1 and 2 becomes null, which
                // leaves the type unset.
                struct.gradientType = GradientType.findByValue(iprot.readI32());
                struct.setGradientTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.gradientAngle = iprot.readI32();
                struct.setGradientAngleIsSet(true);
            }
        }
    }

}
