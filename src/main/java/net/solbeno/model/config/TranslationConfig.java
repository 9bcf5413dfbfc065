/*
 * Holds a translation settings record with two optional fields, a list of Translation entries and
 * a logMissing flag, and reads and writes it through Apache Thrift protocols. Presence is tracked
 * in two ways: the list counts as set when it is non-null, while the boolean keeps its own bit in
 * __isset_bitfield, so a false flag can still be set. read and write pick a scheme from the
 * protocol, either tagged fields ending in a stop marker or a presence mask followed by values in
 * fixed order. Java serialization goes through the compact protocol.
 */
package net.solbeno.model.config;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.solbeno.model.translation.Translation;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

@SuppressWarnings("all") public class TranslationConfig implements Serializable, Cloneable, Comparable<TranslationConfig>, TBase<TranslationConfig,TranslationConfig._Fields> {
private static final TStruct STRUCT_DESC = new TStruct("TranslationConfig");

  /**
   * Field headers for the standard scheme; ids 1 and 2 must match _Fields and the case labels in
   * both read methods, because the wire carries ids and not names.
   */
  private static final TField TRANSLATIONS_FIELD_DESC = new TField("translations", TType.LIST, (short)1);
  private static final TField LOG_MISSING_FIELD_DESC = new TField("logMissing", TType.BOOL, (short)2);

  /**
   * Each factory builds a new scheme object on every getScheme call, and scheme() chooses between
   * them on each read and write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TranslationConfigStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TranslationConfigTupleSchemeFactory();

  /**
   * Null means absent: isSetTranslations, equals, hashCode and both writers treat a null list as
   * an unset field, while an empty list counts as set.
   */
  private List<Translation> translations;
  /**
   * The value alone does not show presence; bit 0 of __isset_bitfield does. A false value with the
   * bit set is written, and a false value with the bit clear is omitted.
   */
  private boolean logMissing; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    TRANSLATIONS((short)1, "translations"),
    LOG_MISSING((short)2, "logMissing")
;

    /**
     * Filled once by the static block below from every constant and keyed by wire name, so
     * findByName returns null for any unknown or differently cased name.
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
      // Uses the same numbers as the standard read loop; any id other than 1 or 2 yields null.
      switch(fieldId) {
        case 1: // TRANSLATIONS
          return TRANSLATIONS;
        case 2: // LOG_MISSING
          return LOG_MISSING;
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

  // isset id assignments
  private static final int __LOGMISSING_ISSET_ID = 0;
  /**
   * One byte leaves room for eight flags, but only bit 0 (logMissing) is used; the copy
   * constructor copies it as-is and readObject clears it.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.TRANSLATIONS,_Fields.LOG_MISSING};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The map is wrapped as unmodifiable and registered with FieldMetaData, so code holding only
    // the class can look up each field's name, its requirement (both optional) and its value type:
    // a list of Translation structs and a bool.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TRANSLATIONS, new FieldMetaData("translations", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Translation.class))));
    tmpMap.put(_Fields.LOG_MISSING, new FieldMetaData("logMissing", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TranslationConfig.class, metaDataMap);
  }

  public TranslationConfig() {
    // Sets the value but not the isset bit, so a fresh instance reports logMissing as unset and
    // both writers omit it until setLogMissing is called.
    this.logMissing = false;

  }

  public TranslationConfig(
    TranslationConfig other) {
    // Copies the presence bit along with the value below, so the copy reports set or unset exactly
    // as the source does.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetTranslations()) {
      // Builds a new list holding a new Translation made from each source element, so later adds
      // or removals on either list leave the other alone; a null source list stays null.
      List<Translation> __this__translations = new ArrayList<Translation>(other.translations.size());
      for (Translation other_element : other.translations) {
        __this__translations.add(new Translation(other_element));
      }
      this.translations = __this__translations;
    }
    this.logMissing = other.logMissing;
  }

  public TranslationConfig deepCopy() {
    return new TranslationConfig(this);
  }

  public void clear() {
    this.translations = null;
    // Clears the bit and then resets the value, which leaves the instance equal to a newly
    // constructed one.
    setLogMissingIsSet(false);
    this.logMissing = false;

  }

  public int getTranslationsSize() {
    return (this.translations == null) ? 0 : this.translations.size();
  }

  public Iterator<Translation> getTranslationsIterator() {
    // Returns null rather than an empty iterator when the list is absent, while
    // getTranslationsSize returns 0 in that case.
    return (this.translations == null) ? null : this.translations.iterator();
  }

  public void addToTranslations(Translation elem) {
    // Creates the list on first use, so the first add also makes the field count as set.
    if (this.translations == null) {
      this.translations = new ArrayList<Translation>();
    }
    this.translations.add(elem);
  }

  public List<Translation> getTranslations() {
    return this.translations;
  }

  public TranslationConfig setTranslations(List<Translation> translations) {
    // Keeps the caller's list reference, so the caller's later changes show up here; passing null
    // unsets the field.
    this.translations = translations;
    return this;
  }

  public void unsetTranslations() {
    this.translations = null;
  }

  /** Returns true if field translations is set (has been assigned a value) and false otherwise */
  public boolean isSetTranslations() {
    return this.translations != null;
  }

  public void setTranslationsIsSet(boolean value) {
    // Only false has an effect, by nulling the list; true cannot mark the field set, because
    // presence means the list is non-null.
    if (!value) {
      this.translations = null;
    }
  }

  public boolean isLogMissing() {
    return this.logMissing;
  }

  public TranslationConfig setLogMissing(boolean logMissing) {
    this.logMissing = logMissing;
    // Marks the field present, so the value is written even when it is false.
    setLogMissingIsSet(true);
    return this;
  }

  public void unsetLogMissing() {
    // Clears only the presence bit and keeps the stored value, so isLogMissing can still return
    // true while isSetLogMissing is false.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LOGMISSING_ISSET_ID);
  }

  /** Returns true if field logMissing is set (has been assigned a value) and false otherwise */
  public boolean isSetLogMissing() {
    return EncodingUtils.testBit(__isset_bitfield, __LOGMISSING_ISSET_ID);
  }

  public void setLogMissingIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOGMISSING_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast, so a wrong type throws
    // ClassCastException, and a Boolean for LOG_MISSING goes through setLogMissing, which also
    // sets its bit.
    switch (field) {
    case TRANSLATIONS:
      if (value == null) {
        unsetTranslations();
      } else {
        setTranslations((List<Translation>)value);
      }
      break;

    case LOG_MISSING:
      if (value == null) {
        unsetLogMissing();
      } else {
        setLogMissing((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TRANSLATIONS:
      return getTranslations();

    case LOG_MISSING:
      // Boxes the current value even when the field is unset, so this call cannot tell false from
      // absent; isSet answers that.
      return Boolean.valueOf(isLogMissing());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TRANSLATIONS:
      return isSetTranslations();
    case LOG_MISSING:
      return isSetLogMissing();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TranslationConfig)
      return this.equals((TranslationConfig)that);
    return false;
  }

  public boolean equals(TranslationConfig that) {
    if (that == null)
      return false;

    boolean this_present_translations = true && this.isSetTranslations();
    boolean that_present_translations = true && that.isSetTranslations();
    // A field must be present on both sides or on neither, and values are compared only when both
    // have it. Two instances holding false differ when only one has the logMissing bit set.
    if (this_present_translations || that_present_translations) {
      if (!(this_present_translations && that_present_translations))
        return false;
      // List equality depends on order and uses Translation.equals for each element pair.
      if (!this.translations.equals(that.translations))
        return false;
    }

    boolean this_present_logMissing = true && this.isSetLogMissing();
    boolean that_present_logMissing = true && that.isSetLogMissing();
    if (this_present_logMissing || that_present_logMissing) {
      if (!(this_present_logMissing && that_present_logMissing))
        return false;
      if (this.logMissing != that.logMissing)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker (131071 if set, 524287 if not) and then its value if set,
    // multiplying by 8191 at each step with int wraparound. With nothing set, 1*8191+524287 =
    // 532478, then 532478*8191 wraps to 66560002, and adding 524287 gives 67084289.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetTranslations()) ? 131071 : 524287);
    if (isSetTranslations())
      hashCode = hashCode * 8191 + translations.hashCode();

    hashCode = hashCode * 8191 + ((isSetLogMissing()) ? 131071 : 524287);
    if (isSetLogMissing())
      hashCode = hashCode * 8191 + ((logMissing) ? 131071 : 524287);

    return hashCode;
  }

  public int compareTo(TranslationConfig other) {
    // Objects of different classes are ordered by class name; for two TranslationConfig instances
    // this check passes.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TranslationConfig typedOther = (TranslationConfig)other;

    // Boolean ordering puts false before true, so an instance missing a field sorts before one
    // that has it. Values are compared only when both have the field, field by field in id order,
    // and the first nonzero result is returned.
    lastComparison = Boolean.valueOf(isSetTranslations()).compareTo(typedOther.isSetTranslations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTranslations()) {
      lastComparison = TBaseHelper.compareTo(this.translations, typedOther.translations);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLogMissing()).compareTo(typedOther.isSetLogMissing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogMissing()) {
      lastComparison = TBaseHelper.compareTo(this.logMissing, typedOther.logMissing);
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
    // The chosen scheme reads into this instance, and fields missing from the input keep their
    // current values.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, separated by commas, so an instance with nothing set prints as
    // TranslationConfig().
    StringBuilder sb = new StringBuilder("TranslationConfig(");
    boolean first = true;

    if (isSetTranslations()) {
      sb.append("translations:");
      if (this.translations == null) {
        sb.append("null");
      } else {
        sb.append(this.translations);
      }
      first = false;
    }
    if (isSetLogMissing()) {
      if (!first) sb.append(", ");
      sb.append("logMissing:");
      sb.append(this.logMissing);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check, yet both standard read and write still
   * call this method.
   */
  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Replaces default field serialization with the compact protocol over the object stream; a
      // Thrift failure is rethrown as IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Clears the presence bits first, because reading only sets bits for fields found in the
      // stream.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Picks the standard scheme for standard protocols, the tuple scheme otherwise
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // TCompactProtocol, as used by writeObject and readObject, reports StandardScheme, so Java
    // serialization takes the tagged-field path.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class TranslationConfigStandardSchemeFactory implements SchemeFactory {
    public TranslationConfigStandardScheme getScheme() {
      return new TranslationConfigStandardScheme();
    }
  }

  private static class TranslationConfigStandardScheme extends StandardScheme<TranslationConfig> {

    public void read(TProtocol iprot, TranslationConfig struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until STOP. Unknown ids, and known ids with an unexpected wire type,
      // are skipped, so input carrying extra fields still reads.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TRANSLATIONS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Replaces any existing list with a new one sized from the header count, then
                // reads that many Translation structs in order.
                struct.translations = new ArrayList<Translation>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  Translation elem;
                  elem = new Translation();
                  elem.read(iprot);
                  struct.translations.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect with true; the non-null list assigned above already marks the field
              // set.
              struct.setTranslationsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LOG_MISSING
            if (schemeField.type == TType.BOOL) {
              // Stores the value and sets the bit, so a false read from the wire counts as
              // present.
              struct.logMissing = iprot.readBool();
              struct.setLogMissingIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, TranslationConfig struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null list or a clear logMissing bit means no header at all for that field; the list is
      // written as a STRUCT-element list header with its size, then each Translation.
      if (struct.translations != null) {
        if (struct.isSetTranslations()) {
          oprot.writeFieldBegin(TRANSLATIONS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.translations.size()));
            for (Translation elem : struct.translations)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetLogMissing()) {
        oprot.writeFieldBegin(LOG_MISSING_FIELD_DESC);
        oprot.writeBool(struct.logMissing);
        oprot.writeFieldEnd();
      }
      // This stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TranslationConfigTupleSchemeFactory implements SchemeFactory {
    public TranslationConfigTupleScheme getScheme() {
      return new TranslationConfigTupleScheme();
    }
  }

  private static class TranslationConfigTupleScheme extends TupleScheme<TranslationConfig> {

    @Override
    public void write(TProtocol prot, TranslationConfig struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks translations and bit 1 marks logMissing. The two-bit mask goes first, then
      // only the present values in that order, with no field ids or element type, so read must
      // consume them in exactly this sequence. A list of three with no flag writes only bit 0, the
      // count 3 and three Translation structs.
      BitSet optionals = new BitSet();
      if (struct.isSetTranslations()) {
        optionals.set(0);
      }
      if (struct.isSetLogMissing()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetTranslations()) {
        {
          oprot.writeI32(struct.translations.size());
          for (Translation elem : struct.translations)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetLogMissing()) {
        oprot.writeBool(struct.logMissing);
      }
    }

    @Override
    public void read(TProtocol prot, TranslationConfig struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same two-bit mask; a clear bit leaves that field on this instance as it was.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element type is fixed as STRUCT here because the tuple form carries only the
          // element count.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.translations = new ArrayList<Translation>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            Translation elem;
            elem = new Translation();
            elem.read(iprot);
            struct.translations.add(elem);
          }
        }
        struct.setTranslationsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.logMissing = iprot.readBool();
        struct.setLogMissingIsSet(true);
      }
    }
  }

}
