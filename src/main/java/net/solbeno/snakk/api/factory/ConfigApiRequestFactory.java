package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.client.android.utils.ClientState;
import net.solbeno.log.ConfigTrigger;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.request.ConfigApiRequest;
import net.solbeno.snakk.api.request.ZwizzArmyKnifeApiRequest;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.DefaultClientInfo;

/**
 * Builds config requests and the fallback text request. It adds clientInfo, clientState and
 * preferences to the dependencies held by the base factory.
 */
public class ConfigApiRequestFactory extends BaseApiRequestFactory {

    protected final DefaultClientInfo clientInfo;
    protected final ClientState clientState;
    protected final UppsalaPreferences preferences;

    public ConfigApiRequestFactory(Context context,
                                   HttpRequestFactory requestFactory,
                                   Handler callbackHandler,
                                   ExecutorService executor,
                                   ObjectParserFactory parserFactory,
                                   DefaultClientInfo clientInfo,
                                   ClientState clientState,
                                   UppsalaPreferences preferences) {
        super(context, requestFactory, callbackHandler, executor, parserFactory);
        this.clientInfo = clientInfo;
        this.clientState = clientState;
        this.preferences = preferences;
    }

    /**
     * A null trigger leaves the trigger field out of the request body.
     */
    public ConfigApiRequest newConfigApiRequest(ConfigTrigger trigger, BackOffSettings backOffSettings) {
        return new ConfigApiRequest(context, requestFactory, executor, callbackHandler,
                backOffSettings, parserFactory, clientInfo, clientState, trigger, preferences);
    }

    /**
     * Asked only after the config failed to load, so it is not retried.
     */
    public ZwizzArmyKnifeApiRequest newZwizzArmyKnifeApiRequest() {
        return new ZwizzArmyKnifeApiRequest(context, requestFactory, executor, callbackHandler,
                BackOffSettings.NO_RETRIES, parserFactory, clientInfo);
    }

}
