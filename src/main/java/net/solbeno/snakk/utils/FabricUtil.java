/*
 * Each public log method builds an Answers CustomEvent with a fixed event name and string
 * attributes, then hands it to logCustomEvent, which adds the flag and sends the event. Share,
 * Text, Paint and Download start from newItemEvent, which sets Title, Content type and Id; the
 * other events set their own attributes. All methods are static and keep no state, and each one
 * sends through Answers.getInstance() at the moment it is called.
 */
package net.solbeno.snakk.utils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

/**
 * Sends the screens' user actions to Answers as custom events. Every event also carries whether
 * the "image with text" switch was on.
 */
public class FabricUtil {

    /**
     * Share extends the item event with how, where and to which app package the item was shared.
     * Its attributes are therefore Title, Content type, Id, Method, Screen and App.
     */
    public static void logShareEvent(String method, String screen, String packageName,
                                     String title, String contentType, String id,
                                     boolean imageWithText) {
        CustomEvent event = newItemEvent("Share", title, contentType, id);
        event.putCustomAttribute("Method", method);
        event.putCustomAttribute("Screen", screen);
        event.putCustomAttribute("App", packageName);
        logCustomEvent(event, imageWithText);
    }

    public static void logSearchEvent(String query, boolean imageWithText) {
        CustomEvent event = new CustomEvent("Search");
        event.putCustomAttribute("Query", query);
        logCustomEvent(event, imageWithText);
    }

    public static void logCategoryClickEvent(String label, boolean imageWithText) {
        CustomEvent event = new CustomEvent("Category click");
        event.putCustomAttribute("Category", label);
        logCustomEvent(event, imageWithText);
    }

    /**
     * numResults arrives as a String, so the count is sent as text, for example "24", not as a
     * number.
     */
    public static void logBrowseEvent(String section, String category, String numResults,
                                      boolean imageWithText) {
        CustomEvent event = new CustomEvent("Browse");
        event.putCustomAttribute("Section", section);
        event.putCustomAttribute("Category", category);
        event.putCustomAttribute("Results", numResults);
        logCustomEvent(event, imageWithText);
    }

    public static void logTextEvent(String title, String contentType, String id,
                                    boolean imageWithText) {
        logCustomEvent(newItemEvent("Text", title, contentType, id), imageWithText);
    }

    public static void logPaintEvent(String title, String contentType, String id,
                                     boolean imageWithText) {
        logCustomEvent(newItemEvent("Paint", title, contentType, id), imageWithText);
    }

    public static void logDownloadEvent(String title, String contentType, String id,
                                        boolean imageWithText) {
        logCustomEvent(newItemEvent("Download", title, contentType, id), imageWithText);
    }

    /**
     * action names the step of the Messenger reply, "open app" or "select item".
     */
    public static void logFacebookReplyEvent(String action, String name, String type, String id,
                                             boolean imageWithText) {
        // The attributes are built directly rather than through newItemEvent, so the keys are Name
        // and Type instead of Title and Content type.
        CustomEvent event = new CustomEvent("Facebook reply");
        event.putCustomAttribute("Action", action);
        event.putCustomAttribute("Name", name);
        event.putCustomAttribute("Type", type);
        event.putCustomAttribute("Id", id);
        logCustomEvent(event, imageWithText);
    }

    public static void logTextImageToggle(boolean imageWithText) {
        // No attribute of its own is set; the only attribute is the flag that logCustomEvent adds.
        logCustomEvent(new CustomEvent("Text image toggle"), imageWithText);
    }

    public static void logCustomEvent(CustomEvent event, boolean imageWithText) {
        // String.valueOf stores the flag as the text "true" or "false". Every event passes through
        // here, which is why each one carries it.
        event.putCustomAttribute("Image with text", String.valueOf(imageWithText));
        Answers.getInstance().logCustom(event);
    }

    /**
     * This is the shared start of the item events. Callers may add more attributes before passing
     * the event to logCustomEvent.
     */
    protected static CustomEvent newItemEvent(String name, String title, String contentType,
                                              String id) {
        CustomEvent event = new CustomEvent(name);
        event.putCustomAttribute("Title", title);
        event.putCustomAttribute("Content type", contentType);
        event.putCustomAttribute("Id", id);
        return event;
    }
}
