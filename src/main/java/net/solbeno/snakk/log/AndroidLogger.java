package net.solbeno.snakk.log;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.time.ZClock;
import net.solbeno.log.ClickInfo;
import net.solbeno.log.Counter;
import net.solbeno.log.Event;
import net.solbeno.log.EventType;
import net.solbeno.log.Level;
import net.solbeno.log.LogItem;
import net.solbeno.log.Message;
import net.solbeno.log.PayloadWrapper;
import net.solbeno.log.SearchParams;
import net.solbeno.log.SessionInfo;
import net.solbeno.log.StartupInfo;
import net.solbeno.log.User;
import net.solbeno.model.content.ListType;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.thrift.ContentType;
import net.solbeno.thrift.Platform;

import roboguice.util.Ln;

/**
 * Logging helper class that provides methods for sending log messages, events and
 * counters to the log handler.
 */
public class AndroidLogger {

    /**
     * Numeric value of the current threshold; wouldLog compares level values against it, so a
     * lower stored value lets more through.
     */
    private int mLogLevel;
    private User user;
    private String experiment;

    /**
     * Always false, so every console branch in the submit methods is skipped and payloads only go
     * to the log handler.
     */
    private boolean showLogMessagesInConsole() {
        return false;
    }

    protected final LogHandler logHandler;
    protected final AndroidClientState clientState;
    protected final ZClock zClock;
    protected final UppsalaPreferences uppsalaPreferences;

    @Inject
    public AndroidLogger(AndroidClientState clientState, ZClock zClock, LogHandler logHandler,
            UppsalaPreferences uppsalaPreferences) {

        this.logHandler = logHandler;
        this.clientState = clientState;
        this.zClock = zClock;
        this.uppsalaPreferences = uppsalaPreferences;

        // Starts at ERROR, so until setLogLevel is called only levels whose value is at least
        // ERROR's are logged.
        mLogLevel = Level.ERROR.getValue();
    }

    /**
     * Prints error message if permitted by log level
     *
     * @param message
     * @param args
     */
    public void error(String message, Object... args) {
        // The level is checked before building, so a filtered call never formats the message or
        // reads the clock.
        if (wouldLog(Level.ERROR)) {
            submit(buildMessage(Level.ERROR, message, args));
        }
    }

    /**
     * Logs a click event with the provided click info and search params
     *
     * @param item         The log item that was clicked
     * @param clickInfo    Information about the click position
     * @param searchParams Search parameters
     */
    public void clickEvent(final LogItem item, final ClickInfo clickInfo, final SearchParams searchParams) {
        // Null arguments are passed through and set on the event as they are.
        buildAndSubmitEvent(EventType.CLICK, item, clickInfo, searchParams);
    }

    /**
     * Logs a download event with the provided click info and search params
     *
     * @param item         The log item that was clicked
     * @param clickInfo    Information about the click position
     * @param searchParams Search parameters
     */
    public void downloadEvent(final LogItem item, final ClickInfo clickInfo, final SearchParams searchParams) {
        buildAndSubmitEvent(EventType.DOWNLOAD, item, clickInfo, searchParams);
    }

    /**
     * Logs a preview event with the provided click info and search params
     *
     * @param item         The log item that was clicked
     * @param clickInfo    Information about the click position
     * @param searchParams Search parameters
     */
    public void previewEvent(final LogItem item, final ClickInfo clickInfo, final SearchParams searchParams) {
        buildAndSubmitEvent(EventType.PREVIEW, item, clickInfo, searchParams);
    }

    /**
     * Logs a search event with the provided search params
     *
     * @param searchParams Search parameters
     * @param shown        The log items that were shown
     */
    public void searchEvent(final SearchParams searchParams, final List<LogItem> shown) {
        // The stub is built only inside the check, so filtered searches do not advance the
        // sequence number.
        if (wouldLog(Level.EVENT)) {
            final Event event = buildEventStub(EventType.SEARCH)
                    .setParams(searchParams)
                    .setShown(shown);
            submit(event);
        }
    }

    /**
     * Logs a share event with the provided click info and search params
     *
     * @param item         The log item that was clicked
     * @param clickInfo    Information about the click position
     * @param searchParams Search parameters
     */
    public void shareEvent(final LogItem item, final ClickInfo clickInfo, final SearchParams searchParams) {
        buildAndSubmitEvent(EventType.SHARE, item, clickInfo, searchParams);
    }

    /**
     * Logs a share event with the provided click info and search params
     *
     * @param item         The log item that was clicked
     * @param clickInfo    Information about the click position
     * @param searchParams Search parameters
     * @param target       Target of the share
     */
    public void shareEvent(final LogItem item, final ClickInfo clickInfo, final SearchParams searchParams,
                           final LogItem target) {
        if (wouldLog(Level.EVENT)) {
            final Event event = buildEventStub(EventType.SHARE)
                    .setItem(item)
                    .setTarget(target)
                    .setParams(searchParams)
                    .setClick(clickInfo);
            submit(event);
        }
    }

    /**
     * Logs startup event
     *
     * @param application
     * @param parameters
     */
    public void startupEvent(String application, Map<String, String> parameters) {
        // Null stats means the stats field is left unset on the startup info.
        startupEvent(application, parameters, null);
    }

    /**
     * Logs startup event
     *
     * @param application
     * @param parameters
     * @param stats       startup stats
     */
    public void startupEvent(String application, Map<String, String> parameters,
                             Map<String, String> stats) {
        if (wouldLog(Level.EVENT)) {
            StartupInfo startupInfo = new StartupInfo()
                    .setApplication(application)
                    .setParameters(parameters);
            // Stats are optional; a null map leaves the field unset instead of storing null.
            if (stats != null) {
                startupInfo.setStats(stats);
            }
            final Event event = buildEventStub(EventType.STARTUP)
                    .setStartup(startupInfo);
            submit(event);
        }
    }

    /**
     * Increases a counter named <code>counter</code> by 1
     *
     * @param counter
     */
    public void count(String counter) {
        // Counts are shorts, so a single call can add at most 32767.
        count(counter, (short) 1);
    }

    /**
     * Increases a counter named <code>name</code> by <code>amount</code>
     *
     * @param name
     * @param amount
     */
    public void count(String name, short amount) {
        // Counters are gated by the COUNT level, separately from events and messages.
        if (wouldLog(Level.COUNT)) {
            // Only counters read the time through the overridable getCurrentTimestamp; messages
            // and event stubs call System.currentTimeMillis directly.
            final long now = getCurrentTimestamp();
            // Timestamp is local time plus the server clock adjustment. For example, now 1000 and
            // adjustment 250 send timestamp 1250 and raw timestamp 1000.
            final long clockAdjustment = getClockAdjustmen();
            final Counter counter = new Counter();
            counter
                    .setName(name)
                    .setAmount(amount)
                    .setTimestamp(now + clockAdjustment)
                    .setClient(clientState.getClient());
            // The raw local time is sent only when it differs from the adjusted timestamp.
            if (clockAdjustment != 0) {
                counter.setRawtimestamp(now);
            }
            submit(counter);
        }
    }

    /**
     * Shared path for item events. Unlike the preview overload taking SearchParams first, null
     * click info or params are set without a check.
     */
    protected void buildAndSubmitEvent(EventType eventType, LogItem item,
                                       ClickInfo clickInfo, SearchParams searchParams) {
        if (wouldLog(Level.EVENT)) {
            final Event event = buildEventStub(eventType).setItem(item)
                    .setClick(clickInfo)
                    .setParams(searchParams);
            submit(event);
        }
    }

    /**
     * The payload goes to the handler first; console output is secondary and currently never runs.
     */
    protected void submit(Message message) {
        logHandler.handle(LogHelper.toPayload(message));
        if (showLogMessagesInConsole()) {
            final Level messageLevel = Level.findByValue(message.getLevel());
            switch (messageLevel) {
                case SPAM:
                    Ln.v(message);
                    break;
                case DEBUG:
                    Ln.d(message);
                    break;
                case INFO:
                    Ln.i(message);
                    break;
                case WARNING:
                    Ln.w(message);
                    break;
                case ERROR:
                    Ln.e(message);
                    break;
                case ALERT:
                    Ln.w(message);
                    break;
                case PERF:
                case STAT:
                case DIAG:
                    Ln.d(message);
                    break;
            }
        }
    }

    protected void submit(Event event) {
        if (showLogMessagesInConsole()) {
            Ln.v("Event: %s", event);
        }
        // The experiment is stamped when the event is submitted, not when its stub is built. Null
        // and empty string both mean no experiment.
        if (experiment != null && !experiment.equals("")) {
            event.setExperiment(experiment);
        }
        logHandler.handle(LogHelper.toPayload(event));
    }

    protected void submit(Counter counter) {
        if (showLogMessagesInConsole()) {
            Ln.v("Counter: %s", counter);
        }
        logHandler.handle(LogHelper.toPayload(counter));
    }

    /**
     * Messages built this way carry neither a type nor a payload.
     */
    protected Message buildMessage(Level level, String message, Object... args) {
        return buildMessage(level, null, null, message, args);
    }

    /**
     * Builds a log message.
     *
     * @param level   The log level
     * @param type    The message type
     * @param payload The message payload
     * @param message The message format
     * @param args    The format arguments
     */
    protected Message buildMessage(Level level, String type, PayloadWrapper payload,
                                   String message, Object... args) {
        // Formatting runs only when args are given, so a message containing '%' with no args is
        // sent verbatim.
        final String s = args.length > 0 ? String.format(message, args) : message;
        final Message messageThrift = new Message();
        final long now = System.currentTimeMillis();
        final long clockAdjustment = getClockAdjustmen();
        messageThrift
                .setLevel((byte) level.getValue())
                .setMessage(s)
                .setZid(clientState.getZid())
                .setTimestamp(now + clockAdjustment)
                .setPlatform((byte) Platform.ANDROID.getValue())
                .setClient(clientState.getClient());
        if (type != null) {
            messageThrift.setType(type);
        }
        if (payload != null) {
            messageThrift.setPayload(payload);
        }
        // As with counters, the raw time is included only when an adjustment is in effect.
        if (clockAdjustment != 0) {
            messageThrift.setRawtimestamp(now);
        }
        // Messages get the experiment here at build time; submit(Message) does not add it.
        if (experiment != null && !experiment.equals("")) {
            messageThrift.setExperiment(experiment);
        }
        return messageThrift;
    }

    /**
     * Builds an event stub with type, zid, timestamp, platform, reqid and client filled.
     *
     * @param type
     * @return the event stub
     */
    protected Event buildEventStub(EventType type) {
        final Event eObj = new Event();
        final long now = System.currentTimeMillis();
        final long clockAdjustment = getClockAdjustmen();
        // Every stub advances the persisted sequence number, so reqid grows by one per built
        // event.
        final int sequenceNumber = uppsalaPreferences.getAndIncreaseSequenceNumber();
        eObj.setType((byte) type.getValue())
                .setReqid(sequenceNumber)
                .setZid(clientState.getZid())
                .setTimestamp(now + clockAdjustment)
                .setUser(user)
                .setPlatform((byte) Platform.ANDROID.getValue())
                .setClient(clientState.getClient());
        if (clockAdjustment != 0) {
            eObj.setRawtimestamp(now);
        }
        return eObj;
    }

    protected long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    ////////////////////////////////
    // Public methods
    ////////////////////////////////

    public void setUser(User user) {
        this.user = user;
    }

    public void setExperiment(String experiment) {
        this.experiment = experiment;
    }

    public User getUser() {
        return user;
    }

    /**
     * @param level
     * @return old log level
     */
    public Level setLogLevel(Level level) {
        // Returns the previous level so a caller can restore it later.
        final int oldLevel = mLogLevel;
        mLogLevel = level.getValue();
        return Level.findByValue(oldLevel);
    }

    public Level getLogLevel() {
        return Level.findByValue(mLogLevel);
    }

    public boolean wouldLog(Level level) {
        // For example, with the threshold at ERROR a level passes only if its value is greater
        // than or equal to ERROR's value.
        return mLogLevel <= level.getValue();
    }

    public String getExperiment() {
        return experiment;
    }

    /**
     * Adjustment comes from the clock, which updateWithConfig sets from the config response.
     */
    protected long getClockAdjustmen() {
        return zClock.instant().adjustment();
    }

    /**
     * Applies server config to the client state, clock, user and experiment. The possible flush
     * comes last, so later payloads use the new values. getUser() must not return null here.
     */
    public void updateWithConfig(ConfigApiResponse configResponse) {
        final String zid = configResponse.getZid();
        uppsalaPreferences.setZid(zid);
        clientState.setZid(zid);
        clientState.setClient(configResponse.getEncodedClientString());
        zClock.setClockAdjustment(configResponse.getClockAdjustment());
        setUser(configResponse.getUser().asLogUser());
        setExperiment(configResponse.getExperiment());
        logHandler.maybeFlushLogs();
    }

    /**
     * Gated by the EVENT level like the other events.
     */
    public void appResumeEvent(SessionInfo sessionInfo) {
        if (wouldLog(Level.EVENT)) {
            final Event event = buildEventStub(EventType.APP_RESUME)
                    .setSessionInfo(sessionInfo);
            submit(event);
        }
    }

    public void appSuspendEvent(SessionInfo sessionInfo, int timeSinceParent) {
        if (wouldLog(Level.EVENT)) {
            final Event event = buildEventStub(EventType.APP_SUSPEND)
                    .setSessionInfo(sessionInfo).setTimeSinceParent(timeSinceParent);

            submit(event);
        }
    }

    public void referredInstallEvent(String referrerSource, String referrerCampaign) {
        if (wouldLog(Level.EVENT)) {
            final Event event = buildEventStub(EventType.REFERRED_INSTALL)
                    .setReferrerSource(referrerSource).setReferrerCampaign(referrerCampaign);
            submit(event);
        }
    }

    public void closeEvent(final LogItem item, final ClickInfo clickInfo, final SearchParams searchParams) {
        buildAndSubmitEvent(EventType.CLOSE, item, clickInfo, searchParams);
    }

    public void discardEditEvent(final LogItem item, final ClickInfo clickInfo, final SearchParams searchParams) {
        buildAndSubmitEvent(EventType.DISCARD_EDIT, item, clickInfo, searchParams);
    }

    public void logBrowseEvent(SearchParams searchParams, List<LogItem> shownItems) {
        if (wouldLog(Level.EVENT)) {
            final Event event = buildEventStub(EventType.BROWSE)
                    .setShown(shownItems)
                    .setParams(searchParams);
            submit(event);
        }
    }

    public void logAddToFavoritesEvent(LogItem item) {
        logListChangedEvent(item, EventType.ADD_TO_LIST, ListType.FAVORITES);
    }

    public void logRemoveFromFavoritesEvent(LogItem item) {
        logListChangedEvent(item, EventType.REMOVE_FROM_LIST, ListType.FAVORITES);
    }

    public void logAddToRecentlySharedEvent(LogItem item) {
        logListChangedEvent(item, EventType.ADD_TO_LIST, ListType.RECENTLY_SHARED);
    }

    /**
     * Builds a synthetic list item as the event target. Only called with list types that the
     * public favorites and recently-shared methods pass.
     */
    private void logListChangedEvent(LogItem item, EventType eventType,
                                     ListType listType) {
        if (wouldLog(Level.EVENT)) {
            // Target id is the zid concatenated with the list type value; for example, zid "abc"
            // and value 3 give "abc3". The title is the enum constant name.
            final LogItem target = new LogItem()
                    .setCtype((byte) ContentType.LISTS.getValue())
                    .setId(clientState.getZid() + listType.getValue())
                    .setListType(listType.getValue())
                    .setTitle(listType.name());

            final Event event = buildEventStub(eventType)
                    .setItem(item)
                    .setTarget(target);

            submit(event);
        }
    }

    /**
     * Arguments are in the order (SearchParams, ClickInfo), which selects the null-checking
     * preview overload below, not the (ClickInfo, SearchParams) one.
     */
    public void logAppBoyPreviewEvent(String campaignId) {
        previewEvent(makeAppBoyLogItem(campaignId), new SearchParams(), new ClickInfo());
    }

    public void logAppBoyClickEvent(String campaignId) {
        clickEvent(makeAppBoyLogItem(campaignId), new ClickInfo(), new SearchParams());
    }

    /**
     * Differs from the other previewEvent only in parameter order; null search params or click
     * info are left unset.
     */
    public void previewEvent(LogItem item, SearchParams searchParams, ClickInfo clickInfo) {
        if (wouldLog(Level.EVENT)) {
            Event event = buildEventStub(EventType.PREVIEW).setItem(item);
            if (searchParams != null) {
                event.setParams(searchParams);
            }
            if (clickInfo != null) {
                event.setClick(clickInfo);
            }
            submit(event);
        }
    }

    /**
     * Campaign log items carry only a content type and an id; the id is the campaign id as given.
     */
    protected LogItem makeAppBoyLogItem(String campaignId) {
        LogItem logItem = new LogItem();
        logItem.setCtype((byte) ContentType.APPBOY_CAMPAIGN.getValue());
        logItem.setId(campaignId);
        return logItem;
    }

}
