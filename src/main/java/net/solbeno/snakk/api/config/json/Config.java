/*
 * Holds the JSON config block of a content type: browse layout code, remote icon path and path.
 */
package net.solbeno.snakk.api.config.json;

import com.google.api.client.util.Key;

import java.io.Serializable;

public class Config implements Serializable
{
    /**
     * DESERIALIZED
     */
    @Key("browse_type")
    public int browseType;

    @Key("remote_icon_path")
    public String iconPath;

    @Key("path")
    public String path;
}
