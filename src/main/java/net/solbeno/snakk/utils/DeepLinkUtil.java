package net.solbeno.snakk.utils;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import javax.inject.Inject;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.json.Section;
import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.navigation.BrowseArguments;

/**
 * Turns snakk://browse/&lt;type&gt;/&lt;section&gt;[/&lt;category id&gt;] links into browse
 * arguments. The type is a content type key of the config (e.g. "wallpaper"), the section a
 * section stub of that type (e.g. "my_lists") and the category a dynamic category id.
 */
public class DeepLinkUtil {

    public interface Callback {
        void onDeepLinkResolved(BrowseArguments argument);
    }

    protected static final String HOST_BROWSE = "browse";

    protected final ConfigHelper mConfigHelper;

    /**
     * Only the config is needed to resolve a link.
     */
    @Inject
    public DeepLinkUtil(Context context, AppboyHelper appboyHelper, ConfigHelper configHelper) {
        mConfigHelper = configHelper;
    }

    /**
     * Needs a loaded config. The callback runs only for a link that resolves: for another host,
     * or an unknown type, section or category, nothing happens.
     */
    public void resolveDeepLink(Uri uri, Callback callback) {
        final List<String> segments = uri.getPathSegments();
        if (!HOST_BROWSE.equals(uri.getHost()) || segments.size() < 2) {
            return;
        }

        final TypeDefinition typeDefinition =
                mConfigHelper.getConfig().getTypeDefinition(segments.get(0));
        if (typeDefinition == null) {
            return;
        }
        final Section section = findSection(typeDefinition, segments.get(1));
        if (section == null) {
            return;
        }
        final BrowseArguments argument = new BrowseArguments()
                .setTypeDefinition(typeDefinition)
                .setSection(section);

        if (segments.size() > 2) {
            final DynamicCategory dynamicCategory =
                    typeDefinition.findDynamicCategory(segments.get(2));
            if (dynamicCategory == null) {
                return;
            }
            argument.setDynamicCategory(dynamicCategory);
        }

        callback.onDeepLinkResolved(argument);
    }

    /**
     * Stubs are compared ignoring case, as the tabs compare them.
     */
    protected Section findSection(TypeDefinition typeDefinition, String stub) {
        for (Section section : typeDefinition.getSections()) {
            if (stub.equalsIgnoreCase(section.stub)) {
                return section;
            }
        }
        return null;
    }
}
