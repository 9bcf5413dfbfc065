/*
 * Holds exactly one of three alternatives as an Apache Thrift union: an AvatarSize value, or an
 * ImageSize that is tagged either as a thumbnail size or as a preview size, with field ids 1 to 3.
 * The TUnion base class owns the shared state, setField_ (which alternative is set) and value_
 * (its value), and it calls the hooks below to read and write the union. The standard-scheme hooks
 * carry a wire type with each field, while the tuple-scheme hooks get only a field id. Setters and
 * factories always replace the tag and the value together, and each getter throws unless its own
 * alternative is the one set. Java serialization is routed through the compact Thrift protocol.
 */
package net.solbeno.model.content;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class FieldVariant extends TUnion<FieldVariant, FieldVariant._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("FieldVariant");
  /**
   * Each descriptor pairs an alternative's name with its wire type and id. The standard read
   * compares an incoming field's type against these to decide whether to decode it or skip it, and
   * getFieldDesc returns them when writing.
   */
  private static final TField AVATAR_FIELD_DESC = new TField("avatar", TType.I32, (short)1);
  private static final TField THUMB_SIZE_FIELD_DESC = new TField("thumbSize", TType.STRUCT, (short)2);
  private static final TField PREVIEW_SIZE_FIELD_DESC = new TField("previewSize", TType.STRUCT, (short)3);

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    AVATAR((short)1, "avatar"),
    THUMB_SIZE((short)2, "thumbSize"),
    PREVIEW_SIZE((short)3, "previewSize");

    /**
     * Filled once, in the static block below, from every constant; findByName looks names up here,
     * so an unknown name gives null.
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
      // Ids outside 1 to 3 give null. standardSchemeReadValue then skips that field, while
      // tupleSchemeReadValue throws.
      switch(fieldId) {
        case 1: // AVATAR
          return AVATAR;
        case 2: // THUMB_SIZE
          return THUMB_SIZE;
        case 3: // PREVIEW_SIZE
          return PREVIEW_SIZE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Used by enumForId. For example, id 4 raises IllegalArgumentException "Field 4 doesn't
      // exist!".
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

  /**
   * Built as an EnumMap keyed by _Fields, then made unmodifiable. All three alternatives are
   * OPTIONAL. The size fields refer to their struct type only by the name "ImageSize".
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AVATAR, new FieldMetaData("avatar", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, AvatarSize.class)));
    tmpMap.put(_Fields.THUMB_SIZE, new FieldMetaData("thumbSize", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRUCT, "ImageSize")));
    tmpMap.put(_Fields.PREVIEW_SIZE, new FieldMetaData("previewSize", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRUCT, "ImageSize")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so that FieldMetaData lookups by class can find the field
    // descriptions.
    FieldMetaData.addStructMetaDataMap(FieldVariant.class, metaDataMap);
  }

  public FieldVariant() {
    super();
  }

  /**
   * The base class checks the pair through checkType, so a value of the wrong type for setField is
   * rejected here.
   */
  public FieldVariant(_Fields setField, Object value) {
    super(setField, value);
  }

  public FieldVariant(FieldVariant other) {
    super(other);
  }
  /**
   * The copy is made through the base class copy constructor, with the same tag as this union.
   */
  public FieldVariant deepCopy() {
    return new FieldVariant(this);
  }

  /**
   * Each factory starts from an empty union and calls the matching setter, so a null argument
   * throws NullPointerException.
   */
  public static FieldVariant avatar(AvatarSize value) {
    FieldVariant x = new FieldVariant();
    x.setAvatar(value);
    return x;
  }

  public static FieldVariant thumbSize(ImageSize value) {
    FieldVariant x = new FieldVariant();
    x.setThumbSize(value);
    return x;
  }

  public static FieldVariant previewSize(ImageSize value) {
    FieldVariant x = new FieldVariant();
    x.setPreviewSize(value);
    return x;
  }


  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case AVATAR:
        if (value instanceof AvatarSize) {
          break;
        }
        throw new ClassCastException("Was expecting value of type AvatarSize for field 'avatar', but got " + value.getClass().getSimpleName());
      case THUMB_SIZE:
        if (value instanceof ImageSize) {
          break;
        }
        throw new ClassCastException("Was expecting value of type ImageSize for field 'thumbSize', but got " + value.getClass().getSimpleName());
      case PREVIEW_SIZE:
        if (value instanceof ImageSize) {
          break;
        }
        throw new ClassCastException("Was expecting value of type ImageSize for field 'previewSize', but got " + value.getClass().getSimpleName());
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // An unknown id, or a known id with a different wire type, is skipped by its declared type and
    // gives null. This consumes the field's bytes so that the next field starts at the right
    // place.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case AVATAR:
          if (field.type == AVATAR_FIELD_DESC.type) {
            Object o;
            // The raw i32 is mapped back to a constant through AvatarSize.findByValue.
            o = AvatarSize.findByValue(iprot.readI32());
            return o;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case THUMB_SIZE:
          if (field.type == THUMB_SIZE_FIELD_DESC.type) {
            Object o;
            // A fresh ImageSize reads its own nested fields from the protocol.
            ImageSize tmp3 = new ImageSize();
            tmp3.read(iprot);
            o = tmp3;
            return o;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case PREVIEW_SIZE:
          if (field.type == PREVIEW_SIZE_FIELD_DESC.type) {
            Object o;
            ImageSize tmp4 = new ImageSize();
            tmp4.read(iprot);
            o = tmp4;
            return o;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        default:
          // This cannot be reached, because findByThriftId returns only the three constants
          // handled above, or null.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      TProtocolUtil.skip(iprot, field.type);
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // value_ is cast to the type that checkType or the setter enforced. The avatar is written as
    // its integer code, and each ImageSize writes itself.
    switch (setField_) {
      case AVATAR:
        AvatarSize tmp0 = (AvatarSize)(value_);
        oprot.writeI32(tmp0.getValue());
        return;
      case THUMB_SIZE:
        ImageSize tmp1 = (ImageSize)(value_);
        tmp1.write(oprot);
        return;
      case PREVIEW_SIZE:
        ImageSize tmp2 = (ImageSize)(value_);
        tmp2.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    // The tuple scheme carries no wire type, so an unknown field cannot be skipped by type. It
    // throws TProtocolException instead of returning null.
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField != null) {
      switch (setField) {
        case AVATAR:
          Object o;
          o = AvatarSize.findByValue(iprot.readI32());
          return o;
        case THUMB_SIZE:
          Object o2;
          ImageSize tmp6 = new ImageSize();
          tmp6.read(iprot);
          o2 = tmp6;
          return o2;
        case PREVIEW_SIZE:
          Object o3;
          ImageSize tmp7 = new ImageSize();
          tmp7.read(iprot);
          o3 = tmp7;
          return o3;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // Encodes each alternative exactly as standardSchemeWriteValue does.
    switch (setField_) {
      case AVATAR:
        AvatarSize tmp0 = (AvatarSize)(value_);
        oprot.writeI32(tmp0.getValue());
        return;
      case THUMB_SIZE:
        ImageSize tmp1 = (ImageSize)(value_);
        tmp1.write(oprot);
        return;
      case PREVIEW_SIZE:
        ImageSize tmp2 = (ImageSize)(value_);
        tmp2.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // Gives the base class the name, type and id for the tag being written.
    switch (setField) {
      case AVATAR:
        return AVATAR_FIELD_DESC;
      case THUMB_SIZE:
        return THUMB_SIZE_FIELD_DESC;
      case PREVIEW_SIZE:
        return PREVIEW_SIZE_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    return _Fields.findByThriftIdOrThrow(id);
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }


  /**
   * The exception names the alternative that is set instead. For example, calling getAvatar while
   * thumbSize is set reports "currently set to thumbSize".
   */
  public AvatarSize getAvatar() {
    if (getSetField() == _Fields.AVATAR) {
      return (AvatarSize)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'avatar' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * Writes the tag and value directly, without going through checkType. Rejecting null means a set
   * union never holds a null value, and any earlier alternative is discarded.
   */
  public void setAvatar(AvatarSize value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.AVATAR;
    value_ = value;
  }

  public ImageSize getThumbSize() {
    if (getSetField() == _Fields.THUMB_SIZE) {
      return (ImageSize)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'thumbSize' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setThumbSize(ImageSize value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.THUMB_SIZE;
    value_ = value;
  }

  public ImageSize getPreviewSize() {
    if (getSetField() == _Fields.PREVIEW_SIZE) {
      return (ImageSize)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'previewSize' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setPreviewSize(ImageSize value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.PREVIEW_SIZE;
    value_ = value;
  }

  /**
   * Only the tag is compared, since every setter stores a non-null value with it.
   */
  public boolean isSetAvatar() {
    return setField_ == _Fields.AVATAR;
  }


  public boolean isSetThumbSize() {
    return setField_ == _Fields.THUMB_SIZE;
  }


  public boolean isSetPreviewSize() {
    return setField_ == _Fields.PREVIEW_SIZE;
  }


  /**
   * Any object that is not a FieldVariant is unequal; FieldVariant objects are passed on to the
   * typed overload.
   */
  public boolean equals(Object other) {
    if (other instanceof FieldVariant) {
      return equals((FieldVariant)other);
    } else {
      return false;
    }
  }

  public boolean equals(FieldVariant other) {
    // Two unions are equal only when the same alternative is set and the two values are equal by
    // equals.
    return other != null && getSetField() == other.getSetField() && getFieldValue().equals(other.getFieldValue());
  }

  @Override
  public int compareTo(FieldVariant other) {
    // Orders first by which alternative is set (AVATAR, then THUMB_SIZE, then PREVIEW_SIZE), and
    // only on a tie by comparing the values.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    if (lastComparison == 0) {
      return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }


  @Override
  public int hashCode() {
    // Hashes a list made of the class name, then, if an alternative is set, its field id and its
    // value. An enum value is added as its integer code rather than the enum object, so the hash
    // depends on the code and not on the constant's identity hash. For example, an AVATAR union
    // hashes the list [class name, 1, avatar code].
    List<Object> list = new ArrayList<Object>();
    list.add(this.getClass().getName());
    TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(setField.getThriftFieldId());
      Object value = getFieldValue();
      if (value instanceof TEnum) {
        list.add(((TEnum)getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }

  /**
   * Write this object to the provided OutputStream using CompactProtocol. If
   * an TException occurs it will be wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      // Replaces the default serialized form with compact-protocol bytes, so readObject has to
      // decode them with the same protocol.
      write(new TCompactProtocol(
          new TIOStreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Read this object from the provided InputStream using CompactProtocol. If
   * an TException occurs it will be wrapped in an IOException.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      // Fills this instance's tag and value from the bytes that writeObject produced.
      read(new TCompactProtocol(
          new TIOStreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
