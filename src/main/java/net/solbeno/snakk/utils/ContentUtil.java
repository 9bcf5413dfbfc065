package net.solbeno.snakk.utils;

import net.solbeno.log.LogItem;
import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.content.Item;

/**
 * Wraps one Item, e.g. ContentUtil.with(item).asLogItem().
 */
public class ContentUtil {

    protected final Item mItem;

    protected ContentUtil(Item item) {
        mItem = item;
    }

    public static ContentUtil with(Item item) {
        return new ContentUtil(item);
    }

    /**
     * The ctype is narrowed to a byte, as the log format stores it.
     */
    public LogItem asLogItem() {
        return new LogItem()
                .setId(mItem.getId())
                .setCtype((byte) mItem.getCtype())
                .setTitle(mItem.getTitle());
    }

    /**
     * Gives the item the content type of the type definition it was browsed with.
     */
    public void updateWithConfig(TypeDefinition typeDefinition) {
        mItem.setCtype(typeDefinition.getId());
    }
}
