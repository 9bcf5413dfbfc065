/*
 * Holds three optional image-size limits (thumbLimit, iconLimit, featured) as an Apache Thrift
 * struct, where a null reference is the only marker of an unset field. Callers fill it through
 * chained setters or the generic `_Fields`-keyed accessors, and it can be copied, compared, hashed
 * and printed with unset fields handled consistently. `read` and `write` pass the protocol to
 * `scheme`, which picks a standard scheme (tagged fields with ids 1–3 and a stop marker) or a
 * tuple scheme (a 3-bit presence mask followed by the set values in field order). Java
 * serialization goes through the same path using the compact protocol.
 */
package net.solbeno.model.content;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class ImageLimits implements Serializable, Cloneable, Comparable<ImageLimits>, TBase<ImageLimits, ImageLimits._Fields> {
  /**
   * Struct name passed to `writeStructBegin` by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ImageLimits");

  /**
   * Wire ids 1, 2 and 3 must match the `_Fields` ids and the case labels in the standard scheme's
   * read loop; changing one breaks exchange with peers that use the old ids.
   */
  private static final TField THUMB_LIMIT_FIELD_DESC = new TField("thumbLimit", TType.STRUCT, (short)1);
  private static final TField ICON_LIMIT_FIELD_DESC = new TField("iconLimit", TType.STRUCT, (short)2);
  private static final TField FEATURED_FIELD_DESC = new TField("featured", TType.STRUCT, (short)3);

  /**
   * The `scheme` method picks one of these two factories per call, and each `getScheme` call
   * builds a new scheme object.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ImageLimitsStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ImageLimitsTupleSchemeFactory();

  /**
   * No separate presence bits exist: each `isSet` method tests for non-null, so assigning null to
   * any of these fields unsets it.
   */
  private ImageSize thumbLimit; // optional
  private ImageSize iconLimit; // optional
  private ImageSize featured; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    THUMB_LIMIT((short)1, "thumbLimit"),
    ICON_LIMIT((short)2, "iconLimit"),
    FEATURED((short)3, "featured");

    /**
     * Filled once in the static block below from each constant's field name, and read only by
     * `findByName`.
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
      // For example, id 2 gives ICON_LIMIT, while 4 or 0 gives null, which `fieldForId` passes
      // straight back to the caller.
      switch(fieldId) {
        case 1: // THUMB_LIMIT
          return THUMB_LIMIT;
        case 2: // ICON_LIMIT
          return ICON_LIMIT;
        case 3: // FEATURED
          return FEATURED;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, fieldId 7 has no case in `findByThriftId`, so this throws with the message
      // "Field 7 doesn't exist!".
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

  private static final _Fields optionals[] = {_Fields.THUMB_LIMIT,_Fields.ICON_LIMIT,_Fields.FEATURED};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Each field is described as OPTIONAL and of struct type `ImageSize`; the map is wrapped as
    // unmodifiable and registered with `FieldMetaData` so Thrift utilities can look it up by this
    // class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.THUMB_LIMIT, new FieldMetaData("thumbLimit", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ImageSize.class)));
    tmpMap.put(_Fields.ICON_LIMIT, new FieldMetaData("iconLimit", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ImageSize.class)));
    tmpMap.put(_Fields.FEATURED, new FieldMetaData("featured", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ImageSize.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ImageLimits.class, metaDataMap);
  }

  public ImageLimits() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ImageLimits(ImageLimits other) {
    // Only set fields are copied, through the `ImageSize` copy constructor, so unset fields of the
    // source stay null here.
    if (other.isSetThumbLimit()) {
      this.thumbLimit = new ImageSize(other.thumbLimit);
    }
    if (other.isSetIconLimit()) {
      this.iconLimit = new ImageSize(other.iconLimit);
    }
    if (other.isSetFeatured()) {
      this.featured = new ImageSize(other.featured);
    }
  }

  public ImageLimits deepCopy() {
    return new ImageLimits(this);
  }

  @Override
  public void clear() {
    // Leaves the object in the same all-unset state as one made by the no-argument constructor.
    this.thumbLimit = null;
    this.iconLimit = null;
    this.featured = null;
  }

  public ImageSize getThumbLimit() {
    return this.thumbLimit;
  }

  /**
   * Returns this so calls can be chained; passing null has the same effect as `unsetThumbLimit`.
   */
  public ImageLimits setThumbLimit(ImageSize thumbLimit) {
    this.thumbLimit = thumbLimit;
    return this;
  }

  public void unsetThumbLimit() {
    this.thumbLimit = null;
  }

  /** Returns true if field thumbLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetThumbLimit() {
    return this.thumbLimit != null;
  }

  /**
   * Passing true does nothing because presence follows from the field being non-null; the read
   * schemes call it with true only after they have assigned a new value.
   */
  public void setThumbLimitIsSet(boolean value) {
    if (!value) {
      this.thumbLimit = null;
    }
  }

  public ImageSize getIconLimit() {
    return this.iconLimit;
  }

  public ImageLimits setIconLimit(ImageSize iconLimit) {
    this.iconLimit = iconLimit;
    return this;
  }

  public void unsetIconLimit() {
    this.iconLimit = null;
  }

  /** Returns true if field iconLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetIconLimit() {
    return this.iconLimit != null;
  }

  public void setIconLimitIsSet(boolean value) {
    if (!value) {
      this.iconLimit = null;
    }
  }

  public ImageSize getFeatured() {
    return this.featured;
  }

  public ImageLimits setFeatured(ImageSize featured) {
    this.featured = featured;
    return this;
  }

  public void unsetFeatured() {
    this.featured = null;
  }

  /** Returns true if field featured is set (has been assigned a value) and false otherwise */
  public boolean isSetFeatured() {
    return this.featured != null;
  }

  public void setFeaturedIsSet(boolean value) {
    if (!value) {
      this.featured = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to `ImageSize`, so an object of another
   * type fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case THUMB_LIMIT:
      if (value == null) {
        unsetThumbLimit();
      } else {
        setThumbLimit((ImageSize)value);
      }
      break;

    case ICON_LIMIT:
      if (value == null) {
        unsetIconLimit();
      } else {
        setIconLimit((ImageSize)value);
      }
      break;

    case FEATURED:
      if (value == null) {
        unsetFeatured();
      } else {
        setFeatured((ImageSize)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field. A null `field` throws NullPointerException from the enum
   * switch, because only `isSet` checks for null first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case THUMB_LIMIT:
      return getThumbLimit();

    case ICON_LIMIT:
      return getIconLimit();

    case FEATURED:
      return getFeatured();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case THUMB_LIMIT:
      return isSetThumbLimit();
    case ICON_LIMIT:
      return isSetIconLimit();
    case FEATURED:
      return isSetFeatured();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ImageLimits)
      return this.equals((ImageLimits)that);
    return false;
  }

  /**
   * For each field: both unset means it matches, exactly one set means false, and both set defers
   * to `ImageSize.equals`. The `true &&` prefix does not change any result.
   */
  public boolean equals(ImageLimits that) {
    if (that == null)
      return false;

    boolean this_present_thumbLimit = true && this.isSetThumbLimit();
    boolean that_present_thumbLimit = true && that.isSetThumbLimit();
    if (this_present_thumbLimit || that_present_thumbLimit) {
      if (!(this_present_thumbLimit && that_present_thumbLimit))
        return false;
      if (!this.thumbLimit.equals(that.thumbLimit))
        return false;
    }

    boolean this_present_iconLimit = true && this.isSetIconLimit();
    boolean that_present_iconLimit = true && that.isSetIconLimit();
    if (this_present_iconLimit || that_present_iconLimit) {
      if (!(this_present_iconLimit && that_present_iconLimit))
        return false;
      if (!this.iconLimit.equals(that.iconLimit))
        return false;
    }

    boolean this_present_featured = true && this.isSetFeatured();
    boolean that_present_featured = true && that.isSetFeatured();
    if (this_present_featured || that_present_featured) {
      if (!(this_present_featured && that_present_featured))
        return false;
      if (!this.featured.equals(that.featured))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field first adds a presence marker (131071 when set, 524287 when unset) and then its
    // own hash only when set, so unset fields agree with `equals`. Starting from 1 with thumbLimit
    // unset: 1*8191+524287 = 532478. Later steps may overflow int and wrap, which is harmless for
    // hashing.
    hashCode = hashCode * 8191 + ((isSetThumbLimit()) ? 131071 : 524287);
    if (isSetThumbLimit())
      hashCode = hashCode * 8191 + thumbLimit.hashCode();

    hashCode = hashCode * 8191 + ((isSetIconLimit()) ? 131071 : 524287);
    if (isSetIconLimit())
      hashCode = hashCode * 8191 + iconLimit.hashCode();

    hashCode = hashCode * 8191 + ((isSetFeatured()) ? 131071 : 524287);
    if (isSetFeatured())
      hashCode = hashCode * 8191 + featured.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ImageLimits other) {
    // An argument of a different runtime class is ordered by class name; a null argument throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order; within a field, unset sorts before set (false before true),
    // and two set values are compared through `TBaseHelper`. The first nonzero result decides the
    // order.
    lastComparison = Boolean.valueOf(isSetThumbLimit()).compareTo(other.isSetThumbLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThumbLimit()) {
      lastComparison = TBaseHelper.compareTo(this.thumbLimit, other.thumbLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIconLimit()).compareTo(other.isSetIconLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIconLimit()) {
      lastComparison = TBaseHelper.compareTo(this.iconLimit, other.iconLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeatured()).compareTo(other.isSetFeatured());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeatured()) {
      lastComparison = TBaseHelper.compareTo(this.featured, other.featured);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Serialization format depends on the protocol's scheme; see `scheme`.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, separated by ", "; for example, with only iconLimit set the output is
    // "ImageLimits(iconLimit:" followed by that value and ")".
    StringBuilder sb = new StringBuilder("ImageLimits(");
    boolean first = true;

    if (isSetThumbLimit()) {
      sb.append("thumbLimit:");
      if (this.thumbLimit == null) {
        sb.append("null");
      } else {
        sb.append(this.thumbLimit);
      }
      first = false;
    }
    if (isSetIconLimit()) {
      if (!first) sb.append(", ");
      sb.append("iconLimit:");
      if (this.iconLimit == null) {
        sb.append("null");
      } else {
        sb.append(this.iconLimit);
      }
      first = false;
    }
    if (isSetFeatured()) {
      if (!first) sb.append(", ");
      sb.append("featured:");
      if (this.featured == null) {
        sb.append("null");
      } else {
        sb.append(this.featured);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields at this level, so only set sub-structs are checked, each through
   * its own `validate`.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (thumbLimit != null) {
      thumbLimit.validate();
    }
    if (iconLimit != null) {
      iconLimit.validate();
    }
    if (featured != null) {
      featured.validate();
    }
  }

  /**
   * Java serialization writes the struct with the Thrift compact protocol onto the object stream
   * and wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills this instance from the stream in the same compact format that `writeObject` produces.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /** Standard scheme for StandardScheme protocols, tuple scheme for everything else. */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Only a protocol whose scheme is `StandardScheme` gets the tagged-field format; every other
    // protocol gets the tuple format, which casts it to `TTupleProtocol`.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class ImageLimitsStandardSchemeFactory implements SchemeFactory {
    public ImageLimitsStandardScheme getScheme() {
      return new ImageLimitsStandardScheme();
    }
  }

  private static class ImageLimitsStandardScheme extends StandardScheme<ImageLimits> {

    /**
     * Reads field headers until STOP. A known id with STRUCT type gets a new `ImageSize`; a known
     * id with another type, or an unknown id, is skipped, so extra fields from a peer do not stop
     * the read. Fields are not cleared first, so a field missing from the input keeps its earlier
     * value. `validate` runs after the whole struct has been read.
     */
    public void read(TProtocol iprot, ImageLimits struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // THUMB_LIMIT
            if (schemeField.type == TType.STRUCT) {
              struct.thumbLimit = new ImageSize();
              struct.thumbLimit.read(iprot);
              struct.setThumbLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ICON_LIMIT
            if (schemeField.type == TType.STRUCT) {
              struct.iconLimit = new ImageSize();
              struct.iconLimit.read(iprot);
              struct.setIconLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FEATURED
            if (schemeField.type == TType.STRUCT) {
              struct.featured = new ImageSize();
              struct.featured.read(iprot);
              struct.setFeaturedIsSet(true);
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

    public void write(TProtocol oprot, ImageLimits struct) throws TException {
      // Validation happens before any bytes go out, so a failing sub-struct leaves nothing
      // half-written. Only non-null fields are written, followed by the stop marker that ends the
      // reader's loop.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.thumbLimit != null) {
        if (struct.isSetThumbLimit()) {
          oprot.writeFieldBegin(THUMB_LIMIT_FIELD_DESC);
          struct.thumbLimit.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.iconLimit != null) {
        if (struct.isSetIconLimit()) {
          oprot.writeFieldBegin(ICON_LIMIT_FIELD_DESC);
          struct.iconLimit.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.featured != null) {
        if (struct.isSetFeatured()) {
          oprot.writeFieldBegin(FEATURED_FIELD_DESC);
          struct.featured.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ImageLimitsTupleSchemeFactory implements SchemeFactory {
    public ImageLimitsTupleScheme getScheme() {
      return new ImageLimitsTupleScheme();
    }
  }

  private static class ImageLimitsTupleScheme extends TupleScheme<ImageLimits> {

    @Override
    public void write(TProtocol prot, ImageLimits struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetThumbLimit()) {
        optionals.set(0);
      }
      if (struct.isSetIconLimit()) {
        optionals.set(1);
      }
      if (struct.isSetFeatured()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetThumbLimit()) {
        struct.thumbLimit.write(oprot);
      }
      if (struct.isSetIconLimit()) {
        struct.iconLimit.write(oprot);
      }
      if (struct.isSetFeatured()) {
        struct.featured.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, ImageLimits struct) throws TException {
      // Mirrors the tuple write: it reads the 3-bit mask and then one `ImageSize` for each set
      // bit, in the same order. Unlike the standard scheme, it does not call `validate` at the
      // end.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.thumbLimit = new ImageSize();
        struct.thumbLimit.read(iprot);
        struct.setThumbLimitIsSet(true);
      }
      if (incoming.get(1)) {
        struct.iconLimit = new ImageSize();
        struct.iconLimit.read(iprot);
        struct.setIconLimitIsSet(true);
      }
      if (incoming.get(2)) {
        struct.featured = new ImageSize();
        struct.featured.read(iprot);
        struct.setFeaturedIsSet(true);
      }
    }
  }

}
