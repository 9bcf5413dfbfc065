/*
 * Client configuration parsed from JSON: content type definitions, API stubs, trackers, the user
 * and segments, menus, messages and feature flags. Type definitions can be looked up by name
 * straight from the parsed map, or by numeric id through an index built on first use. Several
 * timing values arrive in seconds, and their getters return milliseconds. Nested classes mirror
 * the nested JSON objects; User also converts itself into the log model.
 */
package net.solbeno.snakk.api.response;

import com.google.api.client.util.Key;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.config.stubs.GlobalStub;
import net.solbeno.thrift.ContentType;

public class ConfigApiResponse extends BaseJsonApiResponse {
    /**
     * A response option attached to a Message; it is Serializable, as Message is, so messages can
     * be serialized.
     */
    public static class Response implements Serializable {

        @Key("action")
        public String action;
        @Key("state")
        public String state;
        @Key("title")
        public String title;

    }

    public static class Message implements Serializable {

        public Message() {
            super();
        }

        @Key("body")
        String body;
        @Key("title")
        String title;
        @Key("id")
        String id;
        @Key("trigger")
        String trigger;
        @Key("responses")
        List<Response> responses;
        private boolean saveMessageIdUnblocked;
        @Key("unblock")
        Integer unblock;

        public boolean isSaveMessageId() {
            return saveMessageIdUnblocked;
        }

        public void setSaveMessageId() {
            this.saveMessageIdUnblocked = true;
        }

        public List<Response> getResponses() {
            return responses;
        }

        public String getTrigger() {
            return trigger;
        }

        public Integer getUnblock() {
            return unblock;
        }

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    public static class MenuItem {
        @Key("submenu")
        List<Page> submenu;
        @Key("icon")
        public String icon;
        @Key("label")
        public String label;

        public List<Page> getSubmenu() {
            return submenu;
        }

        public void setSubMenu(List<Page> p_Submenu) {
            submenu = p_Submenu;
        }
    }

    public static class User {
        @Key("country")
        int country;

        @Key("segments")
        List<Segment> segments;

        /**
         * Narrowing casts: country goes to short and each segment type to byte, so a type of 300
         * becomes 44.
         */
        public net.solbeno.log.User asLogUser() {
            return new net.solbeno.log.User()
            .setCountry((short) country)
            .setSegments(getLogSegments());
        }

        protected List<net.solbeno.log.Segment> getLogSegments() {

            List<net.solbeno.log.Segment> segments = new ArrayList<net.solbeno.log.Segment>();

            // Expects the segments key to have been present: a null list throws here.
            for (Segment segment : this.segments) {
                net.solbeno.log.Segment logSegment = new net.solbeno.log.Segment();
                logSegment.setType((byte) segment.getType());
                logSegment.setId(segment.getId());
                logSegment.setConfidence(segment.getConfidence());

                segments.add(logSegment);
            }

            return segments;
        }
    }

    public static class Segment {
        @Key("type")
        protected int type;

        @Key("id")
        protected String id;

        @Key("confidence")
        protected double confidence;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public double getConfidence() {
            return confidence;
        }

        public Segment setId(String p_Id) {
            id = p_Id;
            return this;
        }

        public Segment setType(int p_Type) {
            type = p_Type;
            return this;
        }

        public Segment setConfidence(double p_Confidence) {
            confidence = p_Confidence;
            return this;
        }
    }

    public static class Page {
        @Key("id")
        public String id;
        @Key("label")
        public String label;
        @Key("url")
        public String url;
    }

    @Key("content_types")
    LinkedHashMap<String, TypeDefinition> typeDefinitions;

    LinkedHashMap<Integer, TypeDefinition> typeDefinitionsById;

    @Key("api_stubs")
    Map<String, String> apiStubs;

    @Key("trackers")
    List<String> trackers;

    @Key("client")
    String encodedClientString;

    @Key("user")
    User user;

    @Key("experiment")
    String experiment;

    @Key("config_refresh")
    int configRefresh;

    @Key("max_log_delay")
    int maxLogDelay;

    /**
     * Starts at 1 and at 0 below; a value parsed from the JSON replaces these.
     */
    @Key("send_log_on_payload_size")
    int sendLogOnPayloadSize = 1;

    @Key("send_log_on_event_delay_ms")
    long sendLogOnEventDelayMs = 0;

    @Key("session_timeout")
    int mSessionTimeout;

    @Key("enable_appboy_rule")
    boolean mEnableAppboyRule;

    @Key("enable_appboy_inapp")
    boolean mEnableAppboyIAM;

    @Key("info_pages")
    MenuItem info;

    @Key("help_pages")
    MenuItem help;

    @Key("clock_adjustment")
    long clockAdjustment;

    @Key("message")
    LinkedList<Message> mMessages;

    @Key("enable_text_editing_tool")
    boolean enableTextEditingTool;

    @Key("enable_paint_editing_tool")
    boolean enablePaintEditingTool;

    public TypeDefinition getTypeDefinition(String typeDefinition) {
        return typeDefinitions.get(typeDefinition);
    }

    public TypeDefinition getTypeDefinition(int typeDefinitionId) {
        // Built on the first call only, so later changes to typeDefinitions are not reflected.
        // Duplicate ids keep the last definition in map order.
        if (typeDefinitionsById == null) {
            typeDefinitionsById = new LinkedHashMap<Integer, TypeDefinition>();
            for (TypeDefinition type: typeDefinitions.values()) {
                typeDefinitionsById.put(type.getId(), type);
            }
        }
        return typeDefinitionsById.get(typeDefinitionId);
    }

    public TypeDefinition getWallpaperTypeDefinition() {
        // Looks up by the numeric value of the Thrift ContentType enum constant, not by name.
        return getTypeDefinition(ContentType.WALLPAPER.getValue());
    }

    public String getApiStub(GlobalStub stub) {
        // A stub missing from api_stubs throws instead of returning null; keys are matched by the
        // stub's toString().
        if (!apiStubs.containsKey(stub.toString())) {
            throw new IllegalArgumentException("Stub not supported: "+stub);
        }
        return apiStubs.get(stub.toString());
    }

    public MenuItem getInfo() {
        return info;
    }

    public long getClockAdjustment() {
        return clockAdjustment;
    }

    public LinkedHashMap<String, TypeDefinition> getTypeDefinitions() {
        return typeDefinitions;
    }

    public String getExperiment() {
        return experiment;
    }

    public int getConfigRefresh() {
        // Seconds to milliseconds: 3600 gives 3,600,000. The int product wraps for values above
        // 2,147,483.
        return configRefresh * 1000;
    }

    public MenuItem getInfoMenu() {
        return info;
    }

    public MenuItem getHelpMenu() {
        return help;
    }

    public int getMaxLogDelay() {
        // Seconds to milliseconds, the same conversion and int range as getConfigRefresh.
        return maxLogDelay * 1000;
    }

    public User getUser() {
        return user;
    }

    public List<String> getTrackers() {
        return trackers;
    }

    public long getSendLogOnPayloadSize() {
        return sendLogOnPayloadSize;
    }

    public long getSendLogOnEventDelayMs () {
        return sendLogOnEventDelayMs;
    }

    public boolean isEnableAppboyRule() {
        return mEnableAppboyRule;
    }

    public boolean isEnableAppboyIAM() {
        return mEnableAppboyIAM;
    }

    public String getEncodedClientString() {
        return encodedClientString;
    }

    protected boolean hasSections(TypeDefinition type) {
        return !type.getSections().isEmpty();
    }

    public int getSessionTimeout() {
        // Seconds to milliseconds: 30 gives 30,000.
        return mSessionTimeout * 1000;
    }

    public LinkedList<Message> getMessages() {
        return mMessages;
    }

    public boolean isEnableTextEditingTool() {
        return enableTextEditingTool;
    }

    public boolean isEnablePaintEditingTool() {
        return enablePaintEditingTool;
    }
}
