/*
 * Browse result parsed from JSON: an item list, a total item count, and navigation data giving one
 * cursor string per page plus the page size.
 */
package net.solbeno.snakk.api.response;

import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.LinkedList;
import java.util.List;

import net.solbeno.snakk.api.content.Item;

public class BrowseApiResponse extends BaseJsonApiResponse {

	public List<Item> getItems() {
		return items;
	}

	public int getItemCount() {
		return itemCount;
	}

	public String getCursor(int page) {
		// Pages at or past the end of the cursor array return null; page 0 returns the first
		// cursor.
		if (page >= navigation.all.length) return null;
		return navigation.all[page];
	}

	public int getPageSize() {
		return navigation.pageSize;
	}

	@Key("item_count")
	protected int itemCount;

	@Key("items")
	List<Item> items;

	@Key("navigation")
	Navigation navigation;

	public static class Navigation {
		@Key("all")
		public String[] all;
		@Key("page_size")
		public int pageSize;
	}

	/**
	 * The copy gets its own item list and cursor array, but the Item objects inside are shared
	 * with the original.
	 */
	@Override
	public BrowseApiResponse clone() {
		final BrowseApiResponse clone = (BrowseApiResponse) super.clone();
		clone.items = new LinkedList<Item>(this.items);
		clone.itemCount = this.itemCount;
		clone.navigation = new Navigation();
		clone.navigation.all = Data.clone(this.navigation.all);
		clone.navigation.pageSize = this.navigation.pageSize;
		return clone;
	}
}
