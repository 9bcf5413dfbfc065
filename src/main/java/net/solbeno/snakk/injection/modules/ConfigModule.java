/*
 * Supplies configuration objects. Most methods return their argument typed as an interface, which
 * binds ClientInfo, ClientState, StartupHelper, ConfigurationLoader and ConfigHelper to their
 * implementations. The one method with logic builds the client state from the default client and a
 * zid that is either read from preferences or newly generated.
 */
package net.solbeno.snakk.injection.modules;

import android.content.Context;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.android.utils.AndroidUtils;
import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.client.android.utils.ClientState;
import net.solbeno.log.Client;
import net.solbeno.model.capability.ClientCapabilities;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.config.ConfigurationLoaderImpl;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.helpers.ConfigHelperImpl;
import net.solbeno.snakk.api.config.helpers.StartupHelper;
import net.solbeno.snakk.api.config.helpers.StartupHelperImpl;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.DefaultClientInfo;
import net.solbeno.thrift.ProductId;

public class ConfigModule {

    public ClientInfo getClientInfo(DefaultClientInfo defaultClientInfo) {
        return defaultClientInfo;
    }

    /**
     * Builds a fresh DefaultClientInfo from the context on each call.
     */
    public DefaultClientInfo getDefaultClientInfo(Context context) {
        return DefaultClientInfo.newInstance(context);
    }

    public ClientState getClientState(AndroidClientState clientState) {
        return clientState;
    }

    /**
     * Each call makes a new empty ClientCapabilities and a new client, so two calls do not share a
     * client object.
     */
    public AndroidClientState getAndroidClientState(Context context, ClientInfo clientInfo, UppsalaPreferences preferences) {
        final ClientCapabilities caps = new ClientCapabilities();

        final Client client = AndroidUtils.getDefaultClient(context, clientInfo, caps);
        // The product id is set before the client is wrapped, so the returned state carries it.
        client.setProductId(ProductId.SNAKK);

        String zid = preferences.getZid();
        // Only a null zid triggers generateZid; any other stored value is passed on unchanged.
        if (zid == null) {
            zid = preferences.generateZid();
        }

        return new AndroidClientState(zid, client);
    }

    public StartupHelper provideStartupHelper(StartupHelperImpl startupHelper) {
        return startupHelper;
    }

    public ConfigurationLoader provideLoader(ConfigurationLoaderImpl configurationLoader) {
        return configurationLoader;
    }

    public ConfigHelper provideHelper(ConfigHelperImpl configHelper) {
        return configHelper;
    }
}
