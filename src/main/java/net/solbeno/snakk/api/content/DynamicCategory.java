/*
 * Immutable category built from an id, a title and a thumbnail URL, exposed through AdapterItem
 * with the title as its label.
 */
package net.solbeno.snakk.api.content;

import java.io.Serializable;

import net.solbeno.snakk.adapter.AdapterItem;

/**
 * A category from the config's "dynamic_categories", built from one [id, title, thumb] entry.
 */
public class DynamicCategory implements AdapterItem, Serializable {

    protected final String id;
    protected final String title;
    protected final String thumb;

    /**
     * No argument is checked; a null passes straight to the getter.
     */
    public DynamicCategory(String id, String title, String thumb) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public String getThumbUrl() {
        return thumb;
    }
}
