package net.solbeno.snakk.analytics;

/**
 * Tracking Tags used in names sent to the analytics partners.
 * NOTE: The values do not follow the enum constant names.
 */
public enum TrackingTag {
  /**
   * Values are what analytics partners receive, so renaming one splits its history in reports.
   */
  SETTINGS("settings"),
  BROWSE("browse"),
  VIEW("view"),
  CLICK("click"),
  CLOSE("close"),
  DONE("done"),
  PAINT("paint"),
  TEXT("text"),
  SHARE("share"),
  SHARE_AS("share_as"),
  EDIT("edit"),
  INFO("info"),
  UNDO("undo"),
  SHARING("sharing"),
  ITEM_VIEW("item.detail.view"),
  ITEM_CLICK("item.click"),
  BUTTON_CLICK("button.click"),
  BOTTOM_SHEET__VIEW("bottomsheet.view"),
  APP_SHARE("app.share"),
  DOWNLOAD("download"),
  SEARCH("search"),
  CATEGORY("category"),
  CATEGORY_ITEM("category.item");

  private String name;

  TrackingTag(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }
}
