/*
 * Holds static lookup tables that describe log entries sent to the server. One maps a numeric log
 * level to a payload kind name. One lists field names every event entry must carry. One gives, per
 * EventType, further field names. One gives, per EventType, the type name of a "payload" field.
 * The class has no methods: its three static blocks run once, in textual order, when the class is
 * first used, and fill the public maps and lists that callers then read by key. The payload-type
 * table covers exactly the event types whose field lists contain "payload".
 */
package net.solbeno.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static members, so no instance is ever needed; static initialization completes before any
 * outside read of a field, so callers always see fully filled tables.
 */
public class zlogConstants {

    // mapping between log levels and the payload type to use when communicating
    // with the server.
    public static final Map<Byte, String> levelPayloadType;

    /**
     * Fills levelPayloadType with keys 1 through 13 and no others; a level outside that range,
     * such as 0, 14 or a negative byte, gets null from get, so a caller must handle a missing
     * kind.
     */
    static
    {
        // Keys are Byte, so a lookup must pass a byte or Byte: get((byte) 7) finds "Event", but
        // get(7) boxes to Integer, which never equals a Byte key, and so returns null.
        levelPayloadType = new HashMap<Byte, String>();

        // Levels 1 to 6 and 9 to 12 map to "Message", so ten of the thirteen levels share one
        // value and only 7, 8 and 13 differ.
        levelPayloadType.put((byte) 1, "Message");
        levelPayloadType.put((byte) 2, "Message");
        levelPayloadType.put((byte) 3, "Message");
        levelPayloadType.put((byte) 4, "Message");
        levelPayloadType.put((byte) 5, "Message");
        levelPayloadType.put((byte) 6, "Message");
        // Level 7 is the only key whose value is "Event"; for example get((byte) 7) returns
        // "Event" while get((byte) 6) and get((byte) 9) return "Message".
        levelPayloadType.put((byte) 7, "Event");
        // Levels 8 and 13 map to "Counter" and "Gauge", each used by exactly one level.
        levelPayloadType.put((byte) 8, "Counter");
        levelPayloadType.put((byte) 9, "Message");
        levelPayloadType.put((byte) 10, "Message");
        levelPayloadType.put((byte) 11, "Message");
        levelPayloadType.put((byte) 12, "Message");
        // Level 13 is the highest key; a new level must be added here or lookups for it return
        // null.
        levelPayloadType.put((byte) 13, "Gauge");
    };

    // Event entry fields that are required for the Solbeno platform.
    public static final List<String> commonRequiredEventFields;
    /**
     * A type without an entry makes get return null, which a caller cannot confuse with an empty
     * list, because every list filled below holds at least one name.
     */
    public static final Map<EventType, List<String>> requiredEventFieldsPerEventType;

    static {
        // Names are appended in a fixed order, and ArrayList keeps that order for anyone iterating
        // over the six entries.
        commonRequiredEventFields = new ArrayList<String>();

        // None of the per-type lists below repeats any of these six names, so checking an entry
        // against a per-type list alone does not cover them.
        commonRequiredEventFields.add("level");
        commonRequiredEventFields.add("type");
        commonRequiredEventFields.add("timestamp");
        commonRequiredEventFields.add("serverTimestamp");
        commonRequiredEventFields.add("zid");
        commonRequiredEventFields.add("platform");

        requiredEventFieldsPerEventType = new HashMap<EventType, List<String>>();

        // Each type gets its own new ArrayList, and fields is reassigned before the next type is
        // filled; the map stores a reference to the list, not a copy, so adding to the same list
        // for the next type would change the list already stored under the previous one.
        List<String> fields = new ArrayList<String>();

        fields.add("params");
        fields.add("shown");
        requiredEventFieldsPerEventType.put(EventType.BROWSE, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("click");
        // The "?" is part of the stored string, so comparing this entry directly with "target"
        // yields false; the prefix must be removed before such a comparison.
        fields.add("?target"); // optional target id
        fields.add("?params"); // optional information
        requiredEventFieldsPerEventType.put(EventType.CLICK, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("?params"); // optional information
        requiredEventFieldsPerEventType.put(EventType.DOWNLOAD, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        // APPLY requires "subtype" alongside "item", with "params" optional.
        fields.add("subtype");
        fields.add("?params");
        requiredEventFieldsPerEventType.put(EventType.APPLY, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("?params"); // optional information
        requiredEventFieldsPerEventType.put(EventType.PREVIEW, fields);

        fields = new ArrayList<String>();
        // BROWSE and SEARCH hold equal contents, "params" then "shown", but in two separate list
        // objects, so changing one does not touch the other.
        fields.add("params");
        fields.add("shown");
        requiredEventFieldsPerEventType.put(EventType.SEARCH, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("?params");
        requiredEventFieldsPerEventType.put(EventType.SHARE, fields);

        fields = new ArrayList<String>();
        fields.add("startup");
        requiredEventFieldsPerEventType.put(EventType.STARTUP, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.UPLOAD, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.VOTE, fields);

        fields = new ArrayList<String>();
        fields.add("shown");
        requiredEventFieldsPerEventType.put(EventType.INVENTORY, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.INSTALL, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.START, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("?params");
        requiredEventFieldsPerEventType.put(EventType.REFER, fields);

        // CONVERT, unlike CLICK, lists "target" without the prefix, so the same field name can be
        // optional for one type and required for another; checks have to be made per type.
        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("subtype");
        fields.add("target");
        requiredEventFieldsPerEventType.put(EventType.CONVERT, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.UNINSTALL, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.FAST_UNINSTALL, fields);

        fields = new ArrayList<String>();
        // Of these five names only "shown" lacks the prefix, so an IMPRESSION entry needs just the
        // common fields plus "shown", and the other four may be absent.
        fields.add("?params"); // optional information
        fields.add("shown");
        fields.add("?pageUri");
        fields.add("?referrerUri");
        fields.add("?pageFragment");
        requiredEventFieldsPerEventType.put(EventType.IMPRESSION, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.UPGRADE, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.ENQUEUE, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.SLOW_UNINSTALL, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.FRESH_INSTALL, fields);

        fields = new ArrayList<String>();
        fields.add("counts");
        requiredEventFieldsPerEventType.put(EventType.SEARCH_COUNT, fields);

        fields = new ArrayList<String>();
        fields.add("socialNetwork");
        requiredEventFieldsPerEventType.put(EventType.SOCIAL_CONNECT, fields);

        // LOGIN needs "newZid" as well as "socialNetwork", while SOCIAL_CONNECT and LOGOUT need
        // only "socialNetwork".
        fields = new ArrayList<String>();
        fields.add("socialNetwork");
        fields.add("newZid");
        requiredEventFieldsPerEventType.put(EventType.LOGIN, fields);

        fields = new ArrayList<String>();
        fields.add("socialNetwork");
        requiredEventFieldsPerEventType.put(EventType.LOGOUT, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.CREATE_LIST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.DELETE_LIST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("target");
        requiredEventFieldsPerEventType.put(EventType.ADD_TO_LIST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("target");
        requiredEventFieldsPerEventType.put(EventType.REMOVE_FROM_LIST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.FOLLOW_LIST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.UNFOLLOW_LIST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.PUBLISH_LIST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.UNPUBLISH_LIST, fields);

        // APP_RESUME and APP_SUSPEND carry the same single name, "sessionInfo", in separate lists.
        fields = new ArrayList<String>();
        fields.add("sessionInfo");
        requiredEventFieldsPerEventType.put(EventType.APP_RESUME, fields);

        fields = new ArrayList<String>();
        fields.add("sessionInfo");
        requiredEventFieldsPerEventType.put(EventType.APP_SUSPEND, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("target");
        requiredEventFieldsPerEventType.put(EventType.SET_ICON, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // ItemTypeAndId
        fields.add("shown");
        requiredEventFieldsPerEventType.put(EventType.CHOOSE_TARGET, fields);

        fields = new ArrayList<String>();
        // SHOW_MESSAGE needs only "messageId"; CLICK_MESSAGE adds "messageState".
        fields.add("messageId");
        requiredEventFieldsPerEventType.put(EventType.SHOW_MESSAGE, fields);

        fields = new ArrayList<String>();
        fields.add("messageId");
        fields.add("messageState");
        requiredEventFieldsPerEventType.put(EventType.CLICK_MESSAGE, fields);

        fields = new ArrayList<String>();
        fields.add("configInfo");
        requiredEventFieldsPerEventType.put(EventType.CONFIG_REQUEST, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.CLOSE, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.RECEIVE, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("target");
        requiredEventFieldsPerEventType.put(EventType.LAUNCH, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.VIEW_CONTENTS, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.PASSIVE_VIEW, fields);

        // PURCHASE is the first type whose list names "payload"; the type name for that payload is
        // entered in payloadTypePerEventType further down, and the two must stay in step.
        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("payload"); // payload's type is currency.PurchaseInfo
        requiredEventFieldsPerEventType.put(EventType.PURCHASE, fields);

        fields = new ArrayList<String>();
        fields.add("payload"); // payload's type is tortuga_log.TortugaLogUserAction
        requiredEventFieldsPerEventType.put(EventType.REGISTER_ACCOUNT, fields);

        // The challenge and race types below share the shape item, target, payload; their payload
        // type names are not shared and are set in the third static block.
        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the person being challenged or null if we don't know
        fields.add("payload");
        requiredEventFieldsPerEventType.put(EventType.NEW_CHALLENGE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenger
        fields.add("payload"); // the level and other param
        requiredEventFieldsPerEventType.put(EventType.ACCEPT_CHALLENGE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenger
        fields.add("payload");
        requiredEventFieldsPerEventType.put(EventType.DECLINE_CHALLENGE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenged
        fields.add("payload"); // the level and other param
        requiredEventFieldsPerEventType.put(EventType.CHALLENGE_RESULT, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenged
        fields.add("payload");
        requiredEventFieldsPerEventType.put(EventType.START_MATCHED_RACE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenged
        fields.add("payload"); // the level and other param
        requiredEventFieldsPerEventType.put(EventType.MATCHED_RACE_RESULT, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenged
        fields.add("payload"); // the level and other param
        requiredEventFieldsPerEventType.put(EventType.QUIT_RACE, fields);

        // LEVEL_UP needs only "payload", with no item or target.
        fields = new ArrayList<String>();
        fields.add("payload"); // the level and other param
        requiredEventFieldsPerEventType.put(EventType.LEVEL_UP, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenged
        fields.add("payload");
        requiredEventFieldsPerEventType.put(EventType.START_PRACTICE_RACE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenged
        fields.add("payload"); // z-coins and other param
        requiredEventFieldsPerEventType.put(EventType.QUIT_PRACTICE_RACE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // owner of the account logged into
        fields.add("target"); // the challenged
        fields.add("payload"); // the time and other param
        requiredEventFieldsPerEventType.put(EventType.FINISHED_PRACTICE_RACE, fields);

        fields = new ArrayList<String>();
        fields.add("permission");
        requiredEventFieldsPerEventType.put(EventType.ACCEPT_PERMISSION, fields);

        fields = new ArrayList<String>();
        fields.add("permission");
        requiredEventFieldsPerEventType.put(EventType.DECLINE_PERMISSION, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        fields.add("crop");
        requiredEventFieldsPerEventType.put(EventType.CROP_IMAGE, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.ADJUST_IMAGE, fields);

        // PAGE_VIEW, PAGE_IMPR and PAGE_NOOP all require "pageUri" with "referrerUri" optional;
        // PAGE_IMPR adds "activeTime", which PAGE_NOOP lacks, while both need "duration" and
        // "timers".
        fields = new ArrayList<String>();
        fields.add("pageUri");
        fields.add("?referrerUri");
        requiredEventFieldsPerEventType.put(EventType.PAGE_VIEW, fields);

        fields = new ArrayList<String>();
        fields.add("pageUri");
        fields.add("?referrerUri");
        fields.add("activeTime");
        fields.add("duration");
        fields.add("timers");
        requiredEventFieldsPerEventType.put(EventType.PAGE_IMPR, fields);

        fields = new ArrayList<String>();
        fields.add("pageUri");
        fields.add("?referrerUri");
        fields.add("duration");
        fields.add("timers");
        requiredEventFieldsPerEventType.put(EventType.PAGE_NOOP, fields);

        // In the six send and receive entries the second name is a required "target"; whether it
        // stands for recipient or sender is not recorded in the list itself.
        fields = new ArrayList<String>();
        fields.add("item"); // Item clicked on
        fields.add("target"); // Recipient
        requiredEventFieldsPerEventType.put(EventType.SMRT_SEND_INTENT, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item sent
        fields.add("target"); // Recipient
        requiredEventFieldsPerEventType.put(EventType.SMRT_SEND, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item we were about to send
        fields.add("target"); // Recipient
        requiredEventFieldsPerEventType.put(EventType.SMRT_SEND_CANCEL, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item received
        fields.add("target"); // Sender
        requiredEventFieldsPerEventType.put(EventType.SMRT_RECEIVE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item received
        fields.add("target"); // Sender
        requiredEventFieldsPerEventType.put(EventType.SMRT_RECEIVE_ACCEPT, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item we were about to receive
        fields.add("target"); // Sender
        requiredEventFieldsPerEventType.put(EventType.SMRT_RECEIVE_CANCEL, fields);

        // The remaining SMRT entries each need only "item".
        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_CLICK_SHARE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_VIEW_VALUE_PROP, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_VIEW_VERIFICATION_SCREEN, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_SENT_VERIFICATION_CODE, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_CANCEL_VERIFICATION, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_PHONE_VERIFIED, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_VALUE_PROP_OK, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // Item being shared
        requiredEventFieldsPerEventType.put(EventType.SMRT_VALUE_PROP_CANCEL, fields);

        fields = new ArrayList<String>();
        fields.add("item");
        requiredEventFieldsPerEventType.put(EventType.DISCARD_EDIT, fields);

        fields = new ArrayList<String>();
        fields.add("item"); // ItemTypeAndId
        fields.add("target"); // ItemTypeAndId
        requiredEventFieldsPerEventType.put(EventType.SWIPE_PREVIEW, fields);

        // REFERRED_INSTALL is the last entry and the only type needing "referrerSource" and
        // "referrerCampaign".
        fields = new ArrayList<String>();
        fields.add("item"); // ItemTypeAndId
        fields.add("referrerSource");
        fields.add("referrerCampaign");
        requiredEventFieldsPerEventType.put(EventType.REFERRED_INSTALL, fields);
    }

    /**
     * Maps an EventType to a dotted type name for its "payload" field; types not listed, CLICK for
     * example, get null from get.
     */
    public static final Map<EventType, String> payloadTypePerEventType;

    static {
        // Filled in a third static block after the field lists are built; this map reads nothing
        // from them, so their relative order does not affect its contents.
        payloadTypePerEventType = new HashMap<EventType, String>();

        // Thirteen types are entered, the same thirteen whose lists above contain "payload";
        // adding "payload" to another type's list without an entry here leaves get returning null
        // for that type.
        payloadTypePerEventType.put(EventType.PURCHASE, "currency.PurchaseInfo");
        payloadTypePerEventType.put(EventType.REGISTER_ACCOUNT, "tortuga_log.TortugaLogUserAction");

        payloadTypePerEventType.put(EventType.NEW_CHALLENGE, "tortuga_log.TortugaLogChallenge");
        payloadTypePerEventType.put(EventType.ACCEPT_CHALLENGE, "tortuga_log.TortugaLogChallenge");
        payloadTypePerEventType.put(EventType.DECLINE_CHALLENGE, "tortuga_log.TortugaLogChallenge");
        payloadTypePerEventType.put(EventType.CHALLENGE_RESULT, "tortuga_log.TortugaLogChallenge");

        // Race types do not share one name: START_MATCHED_RACE uses the same name as
        // REGISTER_ACCOUNT, while MATCHED_RACE_RESULT and QUIT_RACE use another, so the mapping
        // must be read per type rather than per group.
        payloadTypePerEventType.put(EventType.START_MATCHED_RACE, "tortuga_log.TortugaLogUserAction");
        payloadTypePerEventType.put(EventType.MATCHED_RACE_RESULT, "tortuga_log.TortugaLogMatchedRace");
        payloadTypePerEventType.put(EventType.QUIT_RACE, "tortuga_log.TortugaLogMatchedRace");
        payloadTypePerEventType.put(EventType.LEVEL_UP, "tortuga_log.TortugaLogUserAction");

        // All three practice race types, like LEVEL_UP above, map to the same name as
        // REGISTER_ACCOUNT.
        payloadTypePerEventType.put(EventType.START_PRACTICE_RACE, "tortuga_log.TortugaLogUserAction");
        payloadTypePerEventType.put(EventType.QUIT_PRACTICE_RACE, "tortuga_log.TortugaLogUserAction");
        payloadTypePerEventType.put(EventType.FINISHED_PRACTICE_RACE, "tortuga_log.TortugaLogUserAction");
    }
}
