/*
 * Holds seven optional collections (two string sets, four enum sets and a map from AppFeature to
 * an int) as a Thrift struct, and moves them to and from any TProtocol. A field counts as present
 * only when its reference is non-null, so presence checks, equality, hashing, ordering, printing
 * and both wire formats all branch on the same isSet tests. Reading and writing go through
 * scheme(), which picks a tagged field-by-field format for StandardScheme protocols and a compact
 * tuple format for every other protocol. Java serialization reuses the same path by wrapping the
 * object streams in a compact Thrift protocol. The nested _Fields enum maps field ids and names to
 * the constants that the generic accessors and metaDataMap are keyed on.
 */
package net.solbeno.model.capability;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.solbeno.model.layout.ActionType;
import net.solbeno.model.layout.BrowseLayout;
import net.solbeno.model.layout.ItemLayout;
import net.solbeno.model.layout.PreviewLayout;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * No isset bit vector exists, so an empty collection and an unset field are different states. An
 * empty set is present and is written as a zero-length set, while null is absent and is left off
 * the wire.
 */
public class ClientCapabilities implements Serializable, Cloneable, Comparable<ClientCapabilities>, TBase<ClientCapabilities, ClientCapabilities._Fields>
{

    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ClientCapabilities");
    /**
     * Each descriptor pairs a field name with a Thrift type byte (14 is TType.SET, 13 is
     * TType.MAP) and the field id; the ids must stay in step with _Fields and with the case labels
     * in the standard reader.
     */
    private static final TField RULES_FIELD_DESC = new TField("rules", (byte) 14, (short) 1);
    private static final TField PREVIEW_LAYOUTS_FIELD_DESC = new TField("previewLayouts", (byte) 14, (short) 2);
    private static final TField BROWSE_LAYOUTS_FIELD_DESC = new TField("browseLayouts", (byte) 14, (short) 3);
    private static final TField APP_FEATURE_VERSIONS_FIELD_DESC = new TField("appFeatureVersions", (byte) 13, (short) 4);
    private static final TField SUPPORTED_LOCALES_FIELD_DESC = new TField("supportedLocales", (byte) 14, (short) 5);
    private static final TField ITEM_LAYOUTS_FIELD_DESC = new TField("itemLayouts", (byte) 14, (short) 6);
    private static final TField ACTION_TYPES_FIELD_DESC = new TField("actionTypes", (byte) 14, (short) 7);
    /**
     * Both factories are shared across all instances; scheme() asks one of them for a fresh scheme
     * object on every read or write.
     */
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ClientCapabilitiesStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ClientCapabilitiesTupleSchemeFactory();
    /**
     * Lists all seven fields as optional, matching the optional requirement recorded for each of
     * them in metaDataMap.
     */
    private static final _Fields optionals[] = {
        _Fields.RULES, _Fields.PREVIEW_LAYOUTS, _Fields.BROWSE_LAYOUTS, _Fields.APP_FEATURE_VERSIONS, _Fields.SUPPORTED_LOCALES, _Fields.ITEM_LAYOUTS, _Fields.ACTION_TYPES
    };
    /**
     * Filled once in the static initializer and wrapped as unmodifiable, so callers can look up
     * field metadata but cannot change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null means absent; every accessor, the equality checks and both schemes rely on that rule,
     * because there is no separate presence flag.
     */
    private Set<String> rules;
    private Set<PreviewLayout> previewLayouts;
    private Set<BrowseLayout> browseLayouts;
    /**
     * Keys are AppFeature constants and values are boxed ints; putToAppFeatureVersions replaces an
     * earlier value when the same key is put again.
     */
    private Map<AppFeature, Integer> appFeatureVersions;
    private Set<String> supportedLocales;
    private Set<ItemLayout> itemLayouts;
    private Set<ActionType> actionTypes;

    /**
     * Delegates to fieldForId_2, so both return null for an id outside 1 to 7 instead of throwing.
     */
    public _Fields fieldForId(int fieldId)
    {
        return fieldForId_2(fieldId);
    }

    /**
     * Leaves all seven references null, so a new instance has no field set and the standard scheme
     * writes it as an empty struct with only a stop marker.
     */
    public ClientCapabilities()
    {
    }

    /**
     * Copies each present collection into a new HashSet or HashMap, so adding to or removing from
     * one instance afterwards does not change the other; the strings, enum constants and Integer
     * values inside are shared, not cloned. Absent fields stay null, which keeps set and unset
     * states the same after copying. A null other throws NullPointerException on the first isSet
     * call.
     */
    public ClientCapabilities(ClientCapabilities other)
    {
        if(other.isSetRules())
        {
            // The HashSet copy constructor does the same job as the explicit loops used for the
            // enum sets below.
            rules = new HashSet<String>(other.rules);
        }
        if(other.isSetPreviewLayouts())
        {
            // Sized to the source count so the loop can add every element without growing the set
            // part-way through.
            Set<PreviewLayout> __this__previewLayouts = new HashSet<PreviewLayout>(other.previewLayouts.size());
            for(PreviewLayout other_element : other.previewLayouts)
            {
                __this__previewLayouts.add(other_element);
            }

            previewLayouts = __this__previewLayouts;
        }
        if(other.isSetBrowseLayouts())
        {
            Set<BrowseLayout> __this__browseLayouts = new HashSet<BrowseLayout>(other.browseLayouts.size());
            for(BrowseLayout other_element : other.browseLayouts)
            {
                __this__browseLayouts.add(other_element);
            }

            browseLayouts = __this__browseLayouts;
        }
        if(other.isSetAppFeatureVersions())
        {
            // Entries are copied one by one; an AppFeature key that occurs once in the source
            // occurs once here, with the same version value.
            Map<AppFeature, Integer> __this__appFeatureVersions = new HashMap<AppFeature, Integer>(other.appFeatureVersions.size());
            for(Map.Entry<AppFeature, Integer> other_element : other.appFeatureVersions.entrySet())
            {
                __this__appFeatureVersions.put(other_element.getKey(), other_element.getValue());
            }

            appFeatureVersions = __this__appFeatureVersions;
        }
        if(other.isSetSupportedLocales())
        {
            supportedLocales = new HashSet<String>(other.supportedLocales);
        }
        if(other.isSetItemLayouts())
        {
            Set<ItemLayout> __this__itemLayouts = new HashSet<ItemLayout>(other.itemLayouts.size());
            for(ItemLayout other_element : other.itemLayouts)
            {
                __this__itemLayouts.add(other_element);
            }

            itemLayouts = __this__itemLayouts;
        }
        if(other.isSetActionTypes())
        {
            Set<ActionType> __this__actionTypes = new HashSet<ActionType>(other.actionTypes.size());
            for(ActionType other_element : other.actionTypes)
            {
                __this__actionTypes.add(other_element);
            }

            actionTypes = __this__actionTypes;
        }
    }

    /**
     * Same result as the copy constructor; this is the TBase entry point for copying.
     */
    public ClientCapabilities deepCopy()
    {
        return new ClientCapabilities(this);
    }

    /**
     * Returns every field to the unset state rather than emptying the collections, so after this
     * isSet is false for all seven and nothing but the stop marker would be written.
     */
    public void clear()
    {
        rules = null;
        previewLayouts = null;
        browseLayouts = null;
        appFeatureVersions = null;
        supportedLocales = null;
        itemLayouts = null;
        actionTypes = null;
    }

    /**
     * Returns 0 both when the set is absent and when it is present but empty; use isSetRules to
     * tell those two apart.
     */
    public int getRulesSize()
    {
        return rules != null ? rules.size() : 0;
    }

    /**
     * Returns null, not an empty iterator, when the field is unset, so callers must test for null
     * before looping.
     */
    public Iterator<String> getRulesIterator()
    {
        return rules != null ? rules.iterator() : null;
    }

    /**
     * Creates the set on first use, so a single add switches the field from absent to present;
     * adding a string that is already there leaves the size unchanged.
     */
    public void addToRules(String elem)
    {
        if(rules == null)
        {
            rules = new HashSet<String>();
        }
        rules.add(elem);
    }

    /**
     * Returns the live set, not a copy; changes made through it are seen by equals, hashCode and
     * the next write.
     */
    public Set<String> getRules()
    {
        return rules;
    }

    /**
     * Stores the reference as given, so later changes to the caller's set show through here;
     * passing null is the same as unsetRules. Returns this so calls can be chained.
     */
    public ClientCapabilities setRules(Set<String> rules)
    {
        this.rules = rules;
        return this;
    }

    public void unsetRules()
    {
        rules = null;
    }

    public boolean isSetRules()
    {
        return rules != null;
    }

    /**
     * Passing true does nothing, because presence comes from the reference alone; only false has
     * an effect, which clears the field. The readers call it with true after they have already
     * assigned a new set.
     */
    public void setRulesIsSet(boolean value)
    {
        if(!value)
        {
            rules = null;
        }
    }

    /**
     * Like the rules count, this reports 0 for both an absent and an empty set.
     */
    public int getPreviewLayoutsSize()
    {
        return previewLayouts != null ? previewLayouts.size() : 0;
    }

    public Iterator<PreviewLayout> getPreviewLayoutsIterator()
    {
        return previewLayouts != null ? previewLayouts.iterator() : null;
    }

    /**
     * The first call creates the set and so marks the field as present.
     */
    public void addToPreviewLayouts(PreviewLayout elem)
    {
        if(previewLayouts == null)
        {
            previewLayouts = new HashSet<PreviewLayout>();
        }
        previewLayouts.add(elem);
    }

    public Set<PreviewLayout> getPreviewLayouts()
    {
        return previewLayouts;
    }

    /**
     * The reference is kept as given and is not copied; null leaves the field unset.
     */
    public ClientCapabilities setPreviewLayouts(Set<PreviewLayout> previewLayouts)
    {
        this.previewLayouts = previewLayouts;
        return this;
    }

    public void unsetPreviewLayouts()
    {
        previewLayouts = null;
    }

    public boolean isSetPreviewLayouts()
    {
        return previewLayouts != null;
    }

    /**
     * True is a no-op; false drops the set.
     */
    public void setPreviewLayoutsIsSet(boolean value)
    {
        if(!value)
        {
            previewLayouts = null;
        }
    }

    /**
     * Reports 0 for both an absent and an empty browse layout set.
     */
    public int getBrowseLayoutsSize()
    {
        return browseLayouts != null ? browseLayouts.size() : 0;
    }

    public Iterator<BrowseLayout> getBrowseLayoutsIterator()
    {
        return browseLayouts != null ? browseLayouts.iterator() : null;
    }

    /**
     * Creates the set on demand; a layout that is already there is not stored twice.
     */
    public void addToBrowseLayouts(BrowseLayout elem)
    {
        if(browseLayouts == null)
        {
            browseLayouts = new HashSet<BrowseLayout>();
        }
        browseLayouts.add(elem);
    }

    public Set<BrowseLayout> getBrowseLayouts()
    {
        return browseLayouts;
    }

    public ClientCapabilities setBrowseLayouts(Set<BrowseLayout> browseLayouts)
    {
        this.browseLayouts = browseLayouts;
        return this;
    }

    public void unsetBrowseLayouts()
    {
        browseLayouts = null;
    }

    public boolean isSetBrowseLayouts()
    {
        return browseLayouts != null;
    }

    /**
     * Like the other IsSet setters, only false changes state.
     */
    public void setBrowseLayoutsIsSet(boolean value)
    {
        if(!value)
        {
            browseLayouts = null;
        }
    }

    /**
     * Counts entries, not distinct versions; 0 covers both an absent and an empty map.
     */
    public int getAppFeatureVersionsSize()
    {
        return appFeatureVersions != null ? appFeatureVersions.size() : 0;
    }

    /**
     * Creates the map on first use and boxes val. For example, putting the same key with 1 and
     * then with 2 leaves one entry whose value is 2.
     */
    public void putToAppFeatureVersions(AppFeature key, int val)
    {
        if(appFeatureVersions == null)
        {
            appFeatureVersions = new HashMap<AppFeature, Integer>();
        }
        appFeatureVersions.put(key, Integer.valueOf(val));
    }

    /**
     * Returns the live map, so puts made through it change this struct directly.
     */
    public Map<AppFeature, Integer> getAppFeatureVersions()
    {
        return appFeatureVersions;
    }

    /**
     * Null here unsets the field, as unsetAppFeatureVersions does.
     */
    public ClientCapabilities setAppFeatureVersions(Map<AppFeature, Integer> appFeatureVersions)
    {
        this.appFeatureVersions = appFeatureVersions;
        return this;
    }

    public void unsetAppFeatureVersions()
    {
        appFeatureVersions = null;
    }

    public boolean isSetAppFeatureVersions()
    {
        return appFeatureVersions != null;
    }

    /**
     * True is a no-op; false clears the map.
     */
    public void setAppFeatureVersionsIsSet(boolean value)
    {
        if(!value)
        {
            appFeatureVersions = null;
        }
    }

    /**
     * Reports 0 for both an absent and an empty locale set.
     */
    public int getSupportedLocalesSize()
    {
        return supportedLocales != null ? supportedLocales.size() : 0;
    }

    public Iterator<String> getSupportedLocalesIterator()
    {
        return supportedLocales != null ? supportedLocales.iterator() : null;
    }

    /**
     * Lazily creates the set, so the first added locale makes the field present.
     */
    public void addToSupportedLocales(String elem)
    {
        if(supportedLocales == null)
        {
            supportedLocales = new HashSet<String>();
        }
        supportedLocales.add(elem);
    }

    public Set<String> getSupportedLocales()
    {
        return supportedLocales;
    }

    public ClientCapabilities setSupportedLocales(Set<String> supportedLocales)
    {
        this.supportedLocales = supportedLocales;
        return this;
    }

    public void unsetSupportedLocales()
    {
        supportedLocales = null;
    }

    public boolean isSetSupportedLocales()
    {
        return supportedLocales != null;
    }

    /**
     * Only false changes state, by dropping the set.
     */
    public void setSupportedLocalesIsSet(boolean value)
    {
        if(!value)
        {
            supportedLocales = null;
        }
    }

    /**
     * Reports 0 for both an absent and an empty item layout set.
     */
    public int getItemLayoutsSize()
    {
        return itemLayouts != null ? itemLayouts.size() : 0;
    }

    public Iterator<ItemLayout> getItemLayoutsIterator()
    {
        return itemLayouts != null ? itemLayouts.iterator() : null;
    }

    /**
     * Lazily creates the set before adding, which marks the field present.
     */
    public void addToItemLayouts(ItemLayout elem)
    {
        if(itemLayouts == null)
        {
            itemLayouts = new HashSet<ItemLayout>();
        }
        itemLayouts.add(elem);
    }

    public Set<ItemLayout> getItemLayouts()
    {
        return itemLayouts;
    }

    public ClientCapabilities setItemLayouts(Set<ItemLayout> itemLayouts)
    {
        this.itemLayouts = itemLayouts;
        return this;
    }

    public void unsetItemLayouts()
    {
        itemLayouts = null;
    }

    public boolean isSetItemLayouts()
    {
        return itemLayouts != null;
    }

    /**
     * True leaves the field as it is; false clears it.
     */
    public void setItemLayoutsIsSet(boolean value)
    {
        if(!value)
        {
            itemLayouts = null;
        }
    }

    /**
     * Reports 0 for both an absent and an empty action type set.
     */
    public int getActionTypesSize()
    {
        return actionTypes != null ? actionTypes.size() : 0;
    }

    public Iterator<ActionType> getActionTypesIterator()
    {
        return actionTypes != null ? actionTypes.iterator() : null;
    }

    /**
     * Lazily creates the set; repeated constants collapse into one element.
     */
    public void addToActionTypes(ActionType elem)
    {
        if(actionTypes == null)
        {
            actionTypes = new HashSet<ActionType>();
        }
        actionTypes.add(elem);
    }

    public Set<ActionType> getActionTypes()
    {
        return actionTypes;
    }

    public ClientCapabilities setActionTypes(Set<ActionType> actionTypes)
    {
        this.actionTypes = actionTypes;
        return this;
    }

    public void unsetActionTypes()
    {
        actionTypes = null;
    }

    public boolean isSetActionTypes()
    {
        return actionTypes != null;
    }

    /**
     * Only false has an effect, by clearing the set.
     */
    public void setActionTypesIsSet(boolean value)
    {
        if(!value)
        {
            actionTypes = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value goes to
     * the typed setter. Because of erasure, the casts check only for Set or Map, so elements of
     * the wrong type are found only later, for example when the writer casts them while
     * serializing.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value)
    {
        switch(field)
        {
        case RULES:
            if(value == null)
            {
                unsetRules();
            } else
            {
                setRules((Set<String>)value);
            }
            break;

        case PREVIEW_LAYOUTS:
            if(value == null)
            {
                unsetPreviewLayouts();
            } else
            {
                setPreviewLayouts((Set<PreviewLayout>)value);
            }
            break;

        case BROWSE_LAYOUTS:
            if(value == null)
            {
                unsetBrowseLayouts();
            } else
            {
                setBrowseLayouts((Set<BrowseLayout>)value);
            }
            break;

        case APP_FEATURE_VERSIONS:
            if(value == null)
            {
                unsetAppFeatureVersions();
            } else
            {
                setAppFeatureVersions((Map<AppFeature, Integer>)value);
            }
            break;

        case SUPPORTED_LOCALES:
            if(value == null)
            {
                unsetSupportedLocales();
            } else
            {
                setSupportedLocales((Set<String>)value);
            }
            break;

        case ITEM_LAYOUTS:
            if(value == null)
            {
                unsetItemLayouts();
            } else
            {
                setItemLayouts((Set<ItemLayout>)value);
            }
            break;

        case ACTION_TYPES:
            if(value == null)
            {
                unsetActionTypes();
            } else
            {
                setActionTypes((Set<ActionType>)value);
            }
            break;
        }
    }

    /**
     * Returns the live collection, or null when the field is unset. A null field makes the enum
     * switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field)
    {
        switch(field)
        {
        case RULES:
            return getRules();

        case PREVIEW_LAYOUTS:
            return getPreviewLayouts();

        case BROWSE_LAYOUTS:
            return getBrowseLayouts();

        case APP_FEATURE_VERSIONS:
            return getAppFeatureVersions();

        case SUPPORTED_LOCALES:
            return getSupportedLocales();

        case ITEM_LAYOUTS:
            return getItemLayouts();

        case ACTION_TYPES:
            return getActionTypes();
        }
        // Thrown when the switch matches none of its cases.
        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
     * switch runs.
     */
    public boolean isSet(_Fields field)
    {
        if(field == null)
        {
            throw new IllegalArgumentException();
        }
        switch(field)
        {
        case RULES:
            return isSetRules();

        case PREVIEW_LAYOUTS:
            return isSetPreviewLayouts();

        case BROWSE_LAYOUTS:
            return isSetBrowseLayouts();

        case APP_FEATURE_VERSIONS:
            return isSetAppFeatureVersions();

        case SUPPORTED_LOCALES:
            return isSetSupportedLocales();

        case ITEM_LAYOUTS:
            return isSetItemLayouts();

        case ACTION_TYPES:
            return isSetActionTypes();
        }
        throw new IllegalStateException();
    }

    /**
     * Anything that is not a ClientCapabilities, null included, is unequal; matches go to the
     * typed overload.
     */
    public boolean equals(Object that)
    {
        if(that == null)
        {
            return false;
        }
        if(that instanceof ClientCapabilities)
        {
            return equals((ClientCapabilities)that);
        } else
        {
            return false;
        }
    }

    /**
     * Compares the fields in id order and stops at the first difference. For each field, a
     * presence mismatch is unequal, and when both sides are present the collections' own equals
     * decides. So an empty set never equals an absent one, while two absent fields count as equal.
     */
    public boolean equals(ClientCapabilities that)
    {
        if(that == null)
        {
            return false;
        }
        boolean this_present_rules = isSetRules();
        boolean that_present_rules = that.isSetRules();
        if(this_present_rules || that_present_rules)
        {
            if(!this_present_rules || !that_present_rules)
            {
                return false;
            }
            if(!rules.equals(that.rules))
            {
                return false;
            }
        }
        boolean this_present_previewLayouts = isSetPreviewLayouts();
        boolean that_present_previewLayouts = that.isSetPreviewLayouts();
        if(this_present_previewLayouts || that_present_previewLayouts)
        {
            if(!this_present_previewLayouts || !that_present_previewLayouts)
            {
                return false;
            }
            if(!previewLayouts.equals(that.previewLayouts))
            {
                return false;
            }
        }
        boolean this_present_browseLayouts = isSetBrowseLayouts();
        boolean that_present_browseLayouts = that.isSetBrowseLayouts();
        if(this_present_browseLayouts || that_present_browseLayouts)
        {
            if(!this_present_browseLayouts || !that_present_browseLayouts)
            {
                return false;
            }
            if(!browseLayouts.equals(that.browseLayouts))
            {
                return false;
            }
        }
        boolean this_present_appFeatureVersions = isSetAppFeatureVersions();
        boolean that_present_appFeatureVersions = that.isSetAppFeatureVersions();
        if(this_present_appFeatureVersions || that_present_appFeatureVersions)
        {
            if(!this_present_appFeatureVersions || !that_present_appFeatureVersions)
            {
                return false;
            }
            if(!appFeatureVersions.equals(that.appFeatureVersions))
            {
                return false;
            }
        }
        boolean this_present_supportedLocales = isSetSupportedLocales();
        boolean that_present_supportedLocales = that.isSetSupportedLocales();
        if(this_present_supportedLocales || that_present_supportedLocales)
        {
            if(!this_present_supportedLocales || !that_present_supportedLocales)
            {
                return false;
            }
            if(!supportedLocales.equals(that.supportedLocales))
            {
                return false;
            }
        }
        boolean this_present_itemLayouts = isSetItemLayouts();
        boolean that_present_itemLayouts = that.isSetItemLayouts();
        if(this_present_itemLayouts || that_present_itemLayouts)
        {
            if(!this_present_itemLayouts || !that_present_itemLayouts)
            {
                return false;
            }
            if(!itemLayouts.equals(that.itemLayouts))
            {
                return false;
            }
        }
        boolean this_present_actionTypes = isSetActionTypes();
        boolean that_present_actionTypes = that.isSetActionTypes();
        if(this_present_actionTypes || that_present_actionTypes)
        {
            if(!this_present_actionTypes || !that_present_actionTypes)
            {
                return false;
            }
            if(!actionTypes.equals(that.actionTypes))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes a presence marker for every field into the running value, then the collection hash
     * when the field is present, so an unset field and an empty one hash differently. For example,
     * with rules unset the value after the first step is 1 * 8191 + 0x7ffff = 532478; with rules
     * set it is 8191 + 0x1ffff = 139262, and then 139262 * 8191 + rules.hashCode(). Int overflow
     * simply wraps.
     */
    public int hashCode()
    {
        int hashCode = 1;
        boolean present_rules = isSetRules();
        hashCode = hashCode * 8191 + (present_rules ? 0x1ffff : 0x7ffff);
        if(present_rules)
        {
            hashCode = hashCode * 8191 + rules.hashCode();
        }
        boolean present_previewLayouts = isSetPreviewLayouts();
        hashCode = hashCode * 8191 + (present_previewLayouts ? 0x1ffff : 0x7ffff);
        if(present_previewLayouts)
        {
            hashCode = hashCode * 8191 + previewLayouts.hashCode();
        }
        boolean present_browseLayouts = isSetBrowseLayouts();
        hashCode = hashCode * 8191 + (present_browseLayouts ? 0x1ffff : 0x7ffff);
        if(present_browseLayouts)
        {
            hashCode = hashCode * 8191 + browseLayouts.hashCode();
        }
        boolean present_appFeatureVersions = isSetAppFeatureVersions();
        hashCode = hashCode * 8191 + (present_appFeatureVersions ? 0x1ffff : 0x7ffff);
        if(present_appFeatureVersions)
        {
            hashCode = hashCode * 8191 + appFeatureVersions.hashCode();
        }
        boolean present_supportedLocales = isSetSupportedLocales();
        hashCode = hashCode * 8191 + (present_supportedLocales ? 0x1ffff : 0x7ffff);
        if(present_supportedLocales)
        {
            hashCode = hashCode * 8191 + supportedLocales.hashCode();
        }
        boolean present_itemLayouts = isSetItemLayouts();
        hashCode = hashCode * 8191 + (present_itemLayouts ? 0x1ffff : 0x7ffff);
        if(present_itemLayouts)
        {
            hashCode = hashCode * 8191 + itemLayouts.hashCode();
        }
        boolean present_actionTypes = isSetActionTypes();
        hashCode = hashCode * 8191 + (present_actionTypes ? 0x1ffff : 0x7ffff);
        if(present_actionTypes)
        {
            hashCode = hashCode * 8191 + actionTypes.hashCode();
        }
        return hashCode;
    }

    /**
     * Orders by class name first when the runtime classes differ, then field by field in id order.
     * For each field, presence is compared first (an unset field sorts before a set one, since
     * false is less than true), and then the contents are compared through TBaseHelper. A null
     * other throws NullPointerException.
     */
    public int compareTo(ClientCapabilities other)
    {
        if(!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(isSetRules()).compareTo(Boolean.valueOf(other.isSetRules()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetRules())
        {
            lastComparison = TBaseHelper.compareTo(rules, other.rules);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreviewLayouts()).compareTo(Boolean.valueOf(other.isSetPreviewLayouts()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetPreviewLayouts())
        {
            lastComparison = TBaseHelper.compareTo(previewLayouts, other.previewLayouts);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrowseLayouts()).compareTo(Boolean.valueOf(other.isSetBrowseLayouts()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetBrowseLayouts())
        {
            lastComparison = TBaseHelper.compareTo(browseLayouts, other.browseLayouts);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppFeatureVersions()).compareTo(Boolean.valueOf(other.isSetAppFeatureVersions()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetAppFeatureVersions())
        {
            lastComparison = TBaseHelper.compareTo(appFeatureVersions, other.appFeatureVersions);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportedLocales()).compareTo(Boolean.valueOf(other.isSetSupportedLocales()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetSupportedLocales())
        {
            lastComparison = TBaseHelper.compareTo(supportedLocales, other.supportedLocales);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemLayouts()).compareTo(Boolean.valueOf(other.isSetItemLayouts()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetItemLayouts())
        {
            lastComparison = TBaseHelper.compareTo(itemLayouts, other.itemLayouts);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActionTypes()).compareTo(Boolean.valueOf(other.isSetActionTypes()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetActionTypes())
        {
            lastComparison = TBaseHelper.compareTo(actionTypes, other.actionTypes);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Maps a wire id to its constant; ids outside 1 to 7 give null.
     */
    public _Fields fieldForId_2(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The reader assigns only the fields found in the input and does not clear the others, so
     * reading into a reused instance can keep values from before; call clear first when that
     * matters.
     */
    public void read(TProtocol iprot)
        throws TException
    {
        scheme(iprot).read(iprot, this);
    }

    /**
     * The format follows the protocol's scheme class, so the same struct can produce tagged or
     * tuple bytes depending on the protocol passed in.
     */
    public void write(TProtocol oprot)
        throws TException
    {
        scheme(oprot).write(oprot, this);
    }

    /**
     * Prints only the present fields, using first so that no comma comes before the first one. For
     * example, with only supportedLocales set to one value the output is
     * ClientCapabilities(supportedLocales:[value]).
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("ClientCapabilities(");
        boolean first = true;
        if(isSetRules())
        {
            sb.append("rules:");
            if(rules == null)
            {
                sb.append("null");
            } else
            {
                sb.append(rules);
            }
            first = false;
        }
        if(isSetPreviewLayouts())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("previewLayouts:");
            if(previewLayouts == null)
            {
                sb.append("null");
            } else
            {
            	sb.append(previewLayouts);
            }
            first = false;
        }
        if(isSetBrowseLayouts())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("browseLayouts:");
            if(browseLayouts == null)
            {
                sb.append("null");
            } else
            {
            	sb.append(browseLayouts);
            }
            first = false;
        }
        if(isSetAppFeatureVersions())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("appFeatureVersions:");
            if(appFeatureVersions == null)
            {
                sb.append("null");
            } else
            {
            	sb.append(appFeatureVersions);
            }
            first = false;
        }
        if(isSetSupportedLocales())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("supportedLocales:");
            if(supportedLocales == null)
            {
                sb.append("null");
            } else
            {
                sb.append(supportedLocales);
            }
            first = false;
        }
        if(isSetItemLayouts())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("itemLayouts:");
            if(itemLayouts == null)
            {
                sb.append("null");
            } else
            {
            	sb.append(itemLayouts);
            }
            first = false;
        }
        if(isSetActionTypes())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("actionTypes:");
            if(actionTypes == null)
            {
                sb.append("null");
            } else
            {
                sb.append(actionTypes);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks to make because every field is optional; both standard scheme methods still
     * call it, around reading and before writing.
     */
    public void validate()
        throws TException
    {
    }

    /**
     * Java serialization writes the Thrift compact encoding of the struct instead of the default
     * field-by-field form; a TException is wrapped in IOException so it fits the serialization
     * contract.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    /**
     * Mirror of writeObject: the Thrift encoding read from the stream fills the fields, and
     * decoding errors surface as IOException.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        try
        {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    /**
     * Any protocol whose scheme class is exactly StandardScheme gets the tagged format; every
     * other scheme class gets the tuple format. The cast to S is unchecked, so callers receive
     * whichever scheme the chosen factory returns.
     */
    private static <S extends IScheme> S scheme(TProtocol proto)
    {
        return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
    }

    /**
     * The requirement byte 2 is TFieldRequirementType.OPTIONAL for all seven fields. Element
     * metadata records strings as type 11, enum elements as type 16 with their enum class, and map
     * values as type 8, an i32.
     */
    static 
    {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(net.solbeno.model.capability.ClientCapabilities._Fields.RULES, new FieldMetaData("rules", (byte)2, new SetMetaData((byte)14, new FieldValueMetaData((byte)11))));
        tmpMap.put(net.solbeno.model.capability.ClientCapabilities._Fields.PREVIEW_LAYOUTS, new FieldMetaData("previewLayouts", (byte)2, new SetMetaData((byte)14, new EnumMetaData((byte)16, net.solbeno.model.layout.PreviewLayout.class))));
        tmpMap.put(net.solbeno.model.capability.ClientCapabilities._Fields.BROWSE_LAYOUTS, new FieldMetaData("browseLayouts", (byte)2, new SetMetaData((byte)14, new EnumMetaData((byte)16, net.solbeno.model.layout.BrowseLayout.class))));
        tmpMap.put(net.solbeno.model.capability.ClientCapabilities._Fields.APP_FEATURE_VERSIONS, new FieldMetaData("appFeatureVersions", (byte)2, new MapMetaData((byte)13, new EnumMetaData((byte)16, net.solbeno.model.capability.AppFeature.class), new FieldValueMetaData((byte)8))));
        tmpMap.put(net.solbeno.model.capability.ClientCapabilities._Fields.SUPPORTED_LOCALES, new FieldMetaData("supportedLocales", (byte)2, new SetMetaData((byte)14, new FieldValueMetaData((byte)11))));
        tmpMap.put(net.solbeno.model.capability.ClientCapabilities._Fields.ITEM_LAYOUTS, new FieldMetaData("itemLayouts", (byte)2, new SetMetaData((byte)14, new EnumMetaData((byte)16, net.solbeno.model.layout.ItemLayout.class))));
        tmpMap.put(net.solbeno.model.capability.ClientCapabilities._Fields.ACTION_TYPES, new FieldMetaData("actionTypes", (byte)2, new SetMetaData((byte)14, new EnumMetaData((byte)16, net.solbeno.model.layout.ActionType.class))));
        // Wrapping the map stops callers from changing it through the public metaDataMap.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global metadata registry keyed by this class, where
        // generic tooling can look it up.
        FieldMetaData.addStructMetaDataMap(ClientCapabilities.class, metaDataMap);
    }

    /**
     * Returns a new standard scheme object each time it is asked.
     */
    private static class ClientCapabilitiesStandardSchemeFactory
        implements SchemeFactory
    {

        public ClientCapabilitiesStandardScheme getScheme()
        {
            return new ClientCapabilitiesStandardScheme();
        }

        private ClientCapabilitiesStandardSchemeFactory()
        {
        }

    }


    /**
     * Returns a new tuple scheme object each time it is asked.
     */
    private static class ClientCapabilitiesTupleSchemeFactory
        implements SchemeFactory
    {

        public ClientCapabilitiesTupleScheme getScheme()
        {
            return new ClientCapabilitiesTupleScheme();
        }

        private ClientCapabilitiesTupleSchemeFactory()
        {
        }

    }


    /**
     * Tagged format: every present field is written with its id and type byte, so the reader can
     * skip ids it does not know and read fields in any order.
     */
    private static class ClientCapabilitiesStandardScheme extends StandardScheme<ClientCapabilities>
    {

        public void read(TProtocol iprot, ClientCapabilities struct)
            throws TException
        {
            iprot.readStructBegin();
            do
            {
                TField schemeField;
                schemeField = iprot.readFieldBegin();
                // Type 0 is TType.STOP, the marker the writer puts after the last field; it ends
                // the loop.
                if(schemeField.type == 0)
                {
                    break;
                }
                switch(schemeField.id)
                {
                // The position of the default label does not affect matching; any id other than 1
                // to 7 is skipped as a whole, whatever its type.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;

                case 1:
                    // A known id that arrives with an unexpected type is skipped too, leaving the
                    // field with whatever value it had before.
                    if(schemeField.type == 14)
                    {
                        TSet _set0 = iprot.readSetBegin();
                        // Capacity is twice the announced count, so filling the set does not
                        // trigger a resize along the way.
                        struct.rules = new HashSet<String>(2 * _set0.size);
                        for(int _i1 = 0; _i1 < _set0.size; _i1++)
                        {
                            String _elem2 = iprot.readString();
                            struct.rules.add(_elem2);
                        }

                        iprot.readSetEnd();
                        // The set has already been assigned, so this call with true changes
                        // nothing.
                        struct.setRulesIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 2:
                    if(schemeField.type == 14)
                    {
                        TSet _set3 = iprot.readSetBegin();
                        struct.previewLayouts = new HashSet<PreviewLayout>(2 * _set3.size);
                        for(int _i4 = 0; _i4 < _set3.size; _i4++)
                        {
                            // Each element is read as an i32 and turned into a constant by
                            // findByValue; whatever that returns is added as is.
                            PreviewLayout _elem5 = PreviewLayout.findByValue(iprot.readI32());
                            struct.previewLayouts.add(_elem5);
                        }

                        iprot.readSetEnd();
                        struct.setPreviewLayoutsIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 3:
                    if(schemeField.type == 14)
                    {
                        TSet _set6 = iprot.readSetBegin();
                        struct.browseLayouts = new HashSet<BrowseLayout>(2 * _set6.size);
                        for(int _i7 = 0; _i7 < _set6.size; _i7++)
                        {
                            BrowseLayout _elem8 = BrowseLayout.findByValue(iprot.readI32());
                            struct.browseLayouts.add(_elem8);
                        }

                        iprot.readSetEnd();
                        struct.setBrowseLayoutsIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 4:
                    if(schemeField.type == 13)
                    {
                        TMap _map9 = iprot.readMapBegin();
                        struct.appFeatureVersions = new HashMap<AppFeature, Integer>(2 * _map9.size);
                        for(int _i10 = 0; _i10 < _map9.size; _i10++)
                        {
                            // Each entry is read key first and value second, matching the order
                            // the writer uses.
                            AppFeature _key11 = AppFeature.findByValue(iprot.readI32());
                            int _val12 = iprot.readI32();
                            struct.appFeatureVersions.put(_key11, Integer.valueOf(_val12));
                        }

                        iprot.readMapEnd();
                        struct.setAppFeatureVersionsIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 5:
                    if(schemeField.type == 14)
                    {
                        TSet _set13 = iprot.readSetBegin();
                        struct.supportedLocales = new HashSet<String>(2 * _set13.size);
                        for(int _i14 = 0; _i14 < _set13.size; _i14++)
                        {
                            String _elem15 = iprot.readString();
                            struct.supportedLocales.add(_elem15);
                        }

                        iprot.readSetEnd();
                        struct.setSupportedLocalesIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 6:
                    if(schemeField.type == 14)
                    {
                        TSet _set16 = iprot.readSetBegin();
                        struct.itemLayouts = new HashSet<ItemLayout>(2 * _set16.size);
                        for(int _i17 = 0; _i17 < _set16.size; _i17++)
                        {
                            ItemLayout _elem18 = ItemLayout.findByValue(iprot.readI32());
                            struct.itemLayouts.add(_elem18);
                        }

                        iprot.readSetEnd();
                        struct.setItemLayoutsIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 7:
                    if(schemeField.type == 14)
                    {
                        TSet _set19 = iprot.readSetBegin();
                        struct.actionTypes = new HashSet<ActionType>(2 * _set19.size);
                        for(int _i20 = 0; _i20 < _set19.size; _i20++)
                        {
                            ActionType _elem21 = ActionType.findByValue(iprot.readI32());
                            struct.actionTypes.add(_elem21);
                        }

                        iprot.readSetEnd();
                        struct.setActionTypesIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                }
                // Each field, whether read or skipped, is closed before the next field header is
                // read.
                iprot.readFieldEnd();
            } while(true);
            iprot.readStructEnd();
            // Runs after the stop marker and readStructEnd, once every field in the input has been
            // consumed.
            struct.validate();
        }



        /**
         * Writes the present fields in id order from 1 to 7 and omits absent ones completely. The
         * null test and the isSet test check the same thing.
         */
        public void write(TProtocol oprot, ClientCapabilities struct)
            throws TException
        {
            struct.validate();
            oprot.writeStructBegin(ClientCapabilities.STRUCT_DESC);
            if(struct.rules != null && struct.isSetRules())
            {
                oprot.writeFieldBegin(ClientCapabilities.RULES_FIELD_DESC);
                // Element type 11 is TType.STRING; the count is the set's current size, so the set
                // must not change while it is being written.
                oprot.writeSetBegin(new TSet((byte)11, struct.rules.size()));
                for(Iterator<String> _iter22 = struct.rules.iterator(); _iter22.hasNext();)
                {
                    String _iter23 = _iter22.next();
                    oprot.writeString(_iter23);
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if(struct.previewLayouts != null && struct.isSetPreviewLayouts())
            {
                oprot.writeFieldBegin(ClientCapabilities.PREVIEW_LAYOUTS_FIELD_DESC);
                // Enum constants go on the wire as their getValue() ints, so the set header names
                // type 8, TType.I32.
                oprot.writeSetBegin(new TSet((byte)8, struct.previewLayouts.size()));
                for(Iterator<PreviewLayout> _iter24 = struct.previewLayouts.iterator(); _iter24.hasNext();)
                {
                    PreviewLayout _iter25 = _iter24.next();
                    oprot.writeI32(_iter25.getValue());
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if(struct.browseLayouts != null && struct.isSetBrowseLayouts())
            {
                oprot.writeFieldBegin(ClientCapabilities.BROWSE_LAYOUTS_FIELD_DESC);
                oprot.writeSetBegin(new TSet((byte)8, struct.browseLayouts.size()));
                for(Iterator<BrowseLayout> _iter26 = struct.browseLayouts.iterator(); _iter26.hasNext();)
                {
                    BrowseLayout _iter27 = _iter26.next();
                    oprot.writeI32(_iter27.getValue());
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if(struct.appFeatureVersions != null && struct.isSetAppFeatureVersions())
            {
                oprot.writeFieldBegin(ClientCapabilities.APP_FEATURE_VERSIONS_FIELD_DESC);
                // Both key and value are written as i32: the key as its enum value and the value
                // unboxed.
                oprot.writeMapBegin(new TMap((byte)8, (byte)8, struct.appFeatureVersions.size()));
                for(Iterator<Map.Entry<AppFeature, Integer>> _iter28 = struct.appFeatureVersions.entrySet().iterator(); _iter28.hasNext();)
                {
                    Map.Entry<AppFeature, Integer> _iter29 = _iter28.next();
                    oprot.writeI32(_iter29.getKey().getValue());
                    // A null Integer value in the map would throw NullPointerException when it is
                    // unboxed here.
                    oprot.writeI32(_iter29.getValue().intValue());
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if(struct.supportedLocales != null && struct.isSetSupportedLocales())
            {
                oprot.writeFieldBegin(ClientCapabilities.SUPPORTED_LOCALES_FIELD_DESC);
                oprot.writeSetBegin(new TSet((byte)11, struct.supportedLocales.size()));
                for(Iterator<String> _iter30 = struct.supportedLocales.iterator(); _iter30.hasNext();)
                {
                    String _iter31 = _iter30.next();
                    oprot.writeString(_iter31);
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if(struct.itemLayouts != null && struct.isSetItemLayouts())
            {
                oprot.writeFieldBegin(ClientCapabilities.ITEM_LAYOUTS_FIELD_DESC);
                oprot.writeSetBegin(new TSet((byte)8, struct.itemLayouts.size()));
                for(Iterator<ItemLayout> _iter32 = struct.itemLayouts.iterator(); _iter32.hasNext();)
                {
                    ItemLayout _iter33 = _iter32.next();
                    oprot.writeI32(_iter33.getValue());
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if(struct.actionTypes != null && struct.isSetActionTypes())
            {
                oprot.writeFieldBegin(ClientCapabilities.ACTION_TYPES_FIELD_DESC);
                oprot.writeSetBegin(new TSet((byte)8, struct.actionTypes.size()));
                for(Iterator<ActionType> _iter34 = struct.actionTypes.iterator(); _iter34.hasNext();)
                {
                    ActionType _iter35 = _iter34.next();
                    oprot.writeI32(_iter35.getValue());
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's field loop; without it the reader would go
            // on reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        private ClientCapabilitiesStandardScheme()
        {
        }

    }


    /**
     * Tuple format: a presence bit set followed by the values, with no field ids or type bytes.
     * Reader and writer must agree on the field list and its order, because nothing in the data
     * can be skipped.
     */
    private static class ClientCapabilitiesTupleScheme extends TupleScheme<ClientCapabilities>
    {

        public void write(TProtocol prot, ClientCapabilities struct)
            throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field id i + 1. For example, with only rules and actionTypes set,
            // bits 0 and 6 are on.
            BitSet optionals = new BitSet();
            if(struct.isSetRules())
            {
                optionals.set(0);
            }
            if(struct.isSetPreviewLayouts())
            {
                optionals.set(1);
            }
            if(struct.isSetBrowseLayouts())
            {
                optionals.set(2);
            }
            if(struct.isSetAppFeatureVersions())
            {
                optionals.set(3);
            }
            if(struct.isSetSupportedLocales())
            {
                optionals.set(4);
            }
            if(struct.isSetItemLayouts())
            {
                optionals.set(5);
            }
            if(struct.isSetActionTypes())
            {
                optionals.set(6);
            }
            // The width of 7 must match the readBitSet(7) call in read, or the values that follow
            // are misaligned.
            oprot.writeBitSet(optionals, 7);
            if(struct.isSetRules())
            {
                // Each present collection is written as a raw i32 count and then its elements, in
                // the set's own iteration order.
                oprot.writeI32(struct.rules.size());
                for(Iterator<String> iterator = struct.rules.iterator(); iterator.hasNext();)
                {
                    String _iter36 = iterator.next();
                    oprot.writeString(_iter36);
                }

            }
            if(struct.isSetPreviewLayouts())
            {
                oprot.writeI32(struct.previewLayouts.size());
                PreviewLayout _iter37;
                // The element is fetched in the body and written in the update clause, so each
                // iteration writes the element it has just fetched.
                for(Iterator<PreviewLayout> iterator = struct.previewLayouts.iterator(); iterator.hasNext(); oprot.writeI32(_iter37.getValue()))
                {
                    _iter37 = iterator.next();
                }

            }
            if(struct.isSetBrowseLayouts())
            {
                oprot.writeI32(struct.browseLayouts.size());
                BrowseLayout _iter38;
                for(Iterator<BrowseLayout> iterator = struct.browseLayouts.iterator(); iterator.hasNext(); oprot.writeI32(_iter38.getValue()))
                {
                    _iter38 = iterator.next();
                }

            }
            // Map entries are written as a key then a value, count times, after the count.
            if(struct.isSetAppFeatureVersions())
            {
                oprot.writeI32(struct.appFeatureVersions.size());
                for(Iterator<Map.Entry<AppFeature, Integer>> iterator = struct.appFeatureVersions.entrySet().iterator(); iterator.hasNext();)
                {
                    Map.Entry<AppFeature, Integer> _iter39 = iterator.next();
                    oprot.writeI32(_iter39.getKey().getValue());
                    oprot.writeI32(_iter39.getValue().intValue());
                }

            }
            if(struct.isSetSupportedLocales())
            {
                oprot.writeI32(struct.supportedLocales.size());
                for(Iterator<String> iterator = struct.supportedLocales.iterator(); iterator.hasNext();)
                {
                    String _iter40 = iterator.next();
                    oprot.writeString(_iter40);
                }

            }
            if(struct.isSetItemLayouts())
            {
                oprot.writeI32(struct.itemLayouts.size());
                ItemLayout _iter41;
                for(Iterator<ItemLayout> iterator = struct.itemLayouts.iterator(); iterator.hasNext(); oprot.writeI32(_iter41.getValue()))
                {
                    _iter41 = iterator.next();
                }

            }
            if(struct.isSetActionTypes())
            {
                oprot.writeI32(struct.actionTypes.size());
                ActionType _iter42;
                for(Iterator<ActionType> iterator = struct.actionTypes.iterator(); iterator.hasNext(); oprot.writeI32(_iter42.getValue()))
                {
                    _iter42 = iterator.next();
                }

            }
        }

        /**
         * Reads the values in the same order write produced them, and only for fields whose
         * presence bit is on; fields whose bit is off keep their previous value.
         */
        public void read(TProtocol prot, ClientCapabilities struct)
            throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same width the writer used.
            BitSet incoming = iprot.readBitSet(7);
            if(incoming.get(0))
            {
                // The TSet is built only to carry the count read here; the element type is fixed
                // in code because the tuple format does not send it.
                TSet _set43 = new TSet((byte)11, iprot.readI32());
                // A negative count makes 2 * size negative, so the HashSet constructor throws
                // IllegalArgumentException before any element is read.
                struct.rules = new HashSet<String>(2 * _set43.size);
                for(int _i44 = 0; _i44 < _set43.size; _i44++)
                {
                    String _elem45 = iprot.readString();
                    struct.rules.add(_elem45);
                }

                struct.setRulesIsSet(true);
            }
            if(incoming.get(1))
            {
                TSet _set46 = new TSet((byte)8, iprot.readI32());
                struct.previewLayouts = new HashSet<PreviewLayout>(2 * _set46.size);
                for(int _i47 = 0; _i47 < _set46.size; _i47++)
                {
                    PreviewLayout _elem48 = PreviewLayout.findByValue(iprot.readI32());
                    struct.previewLayouts.add(_elem48);
                }

                struct.setPreviewLayoutsIsSet(true);
            }
            if(incoming.get(2))
            {
                TSet _set49 = new TSet((byte)8, iprot.readI32());
                struct.browseLayouts = new HashSet<BrowseLayout>(2 * _set49.size);
                for(int _i50 = 0; _i50 < _set49.size; _i50++)
                {
                    BrowseLayout _elem51 = BrowseLayout.findByValue(iprot.readI32());
                    struct.browseLayouts.add(_elem51);
                }

                struct.setBrowseLayoutsIsSet(true);
            }
            if(incoming.get(3))
            {
                // Key and value types are fixed here as i32, matching what the writer put on the
                // wire without saying so.
                TMap _map52 = new TMap((byte)8, (byte)8, iprot.readI32());
                struct.appFeatureVersions = new HashMap<AppFeature, Integer>(2 * _map52.size);
                for(int _i53 = 0; _i53 < _map52.size; _i53++)
                {
                    // The key goes through AppFeature.findByValue and the value stays a raw int,
                    // boxed when it is put into the map.
                    AppFeature _key54 = AppFeature.findByValue(iprot.readI32());
                    int _val55 = iprot.readI32();
                    struct.appFeatureVersions.put(_key54, Integer.valueOf(_val55));
                }

                struct.setAppFeatureVersionsIsSet(true);
            }
            if(incoming.get(4))
            {
                TSet _set56 = new TSet((byte)11, iprot.readI32());
                struct.supportedLocales = new HashSet<String>(2 * _set56.size);
                for(int _i57 = 0; _i57 < _set56.size; _i57++)
                {
                    String _elem58 = iprot.readString();
                    struct.supportedLocales.add(_elem58);
                }

                struct.setSupportedLocalesIsSet(true);
            }
            if(incoming.get(5))
            {
                TSet _set59 = new TSet((byte)8, iprot.readI32());
                struct.itemLayouts = new HashSet<ItemLayout>(2 * _set59.size);
                for(int _i60 = 0; _i60 < _set59.size; _i60++)
                {
                    ItemLayout _elem61 = ItemLayout.findByValue(iprot.readI32());
                    struct.itemLayouts.add(_elem61);
                }

                struct.setItemLayoutsIsSet(true);
            }
            if(incoming.get(6))
            {
                TSet _set62 = new TSet((byte)8, iprot.readI32());
                struct.actionTypes = new HashSet<ActionType>(2 * _set62.size);
                for(int _i63 = 0; _i63 < _set62.size; _i63++)
                {
                    ActionType _elem64 = ActionType.findByValue(iprot.readI32());
                    struct.actionTypes.add(_elem64);
                }

                struct.setActionTypesIsSet(true);
            }
        }

        private ClientCapabilitiesTupleScheme()
        {
        }

    }


    /**
     * Each constant pairs a wire id with a field name; findByThriftId and findByName give the two
     * lookups back to the constants.
     */
    public static enum _Fields
        implements TFieldIdEnum
    {

        RULES((short)1, "rules"),
        PREVIEW_LAYOUTS((short)2, "previewLayouts"),
        BROWSE_LAYOUTS((short)3, "browseLayouts"),
        APP_FEATURE_VERSIONS((short)4, "appFeatureVersions"),
        SUPPORTED_LOCALES((short)5, "supportedLocales"),
        ITEM_LAYOUTS((short)6, "itemLayouts"),
        ACTION_TYPES((short)7, "actionTypes");
        /**
         * Filled in the static initializer, after all the constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switches on the raw id, so ids outside 1 to 7, including negative ones, return null.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            switch(fieldId)
            {
            case 1:
                return RULES;

            case 2:
                return PREVIEW_LAYOUTS;

            case 3:
                return BROWSE_LAYOUTS;

            case 4:
                return APP_FEATURE_VERSIONS;

            case 5:
                return SUPPORTED_LOCALES;

            case 6:
                return ITEM_LAYOUTS;

            case 7:
                return ACTION_TYPES;
            }
            return null;
        }

        /**
         * The strict form of findByThriftId; an unknown id such as 9 throws
         * IllegalArgumentException with the message "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null)
            {
                throw new IllegalArgumentException((new StringBuilder("Field ")).append(fieldId).append(" doesn't exist!").toString());
            } else
            {
                return fields;
            }
        }

        /**
         * Matches the exact field name, for example "rules" gives RULES, while "RULES" is not a
         * key and gives null.
         */
        public static _Fields findByName(String name)
        {
            return byName.get(name);
        }

        public short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }

        /**
         * Enum static initializers run after every constant has been constructed, so each
         * getFieldName call here has a value ready for byName.
         */
        static 
        {
            for(_Fields field : EnumSet.allOf(_Fields.class))
            {
                byName.put(field.getFieldName(), field);
            }

        }


        private _Fields(short thriftId, String fieldName)
        {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }
    }

}
