/*
 * Defines the id, label and thumbnail URL that the thumbnail adapters and their view holders read
 * from each entry.
 */
package net.solbeno.snakk.adapter;

public interface AdapterItem {
    String getId();
    String getLabel();
    String getThumbUrl();
}
