/*
 * Content item filled by the google-api-client JSON parser through the @Key fields, whose names
 * give the JSON keys. As an AdapterItem it reports title as label and thumb as thumbnail URL.
 * Preview can be set but has no getter.
 */
package net.solbeno.snakk.api.content;

import com.google.api.client.util.Key;

import java.io.Serializable;

import net.solbeno.snakk.adapter.AdapterItem;

/**
 * One content item of a browse response. Setters return this so calls can be chained.
 */
public class Item implements AdapterItem, Serializable {

    @Key("id")
    String id;

    /**
     * A JSON object without ctype leaves the int at its default 0.
     */
    @Key("ctype")
    int ctype;

    @Key("title")
    String title;

    @Key("thumb")
    String thumb;

    @Key("preview")
    String preview;

    @Override
    public String getId() {
        return id;
    }

    public int getCtype() {
        return ctype;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same value as getTitle.
     */
    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public String getThumbUrl() {
        return thumb;
    }

    public Item setId(String id) {
        this.id = id;
        return this;
    }

    public Item setCtype(int ctype) {
        this.ctype = ctype;
        return this;
    }

    public Item setTitle(String title) {
        this.title = title;
        return this;
    }

    public Item setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    /**
     * Only writes the field; nothing in this class reads it back.
     */
    public Item setPreview(String preview) {
        this.preview = preview;
        return this;
    }
}
