/*
 * Display strings for a content type, bound from the JSON keys shown on each field, such as its
 * singular and plural name.
 */
package net.solbeno.snakk.api.config.json;

import com.google.api.client.util.Key;

import java.io.Serializable;

public class Translations implements Serializable
{
    /**
     * DESERIALIZED
     */
    @Key("name")
    public String name;

    @Key("plural_name")
    public String pluralName;

    @Key("rate_this_ctype")
    public String rateThisCtype;

    @Key("ctype_settings")
    public String ctypeSettings;
}
