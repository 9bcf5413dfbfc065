/*
 * A navigation section that pairs a displayed label with the stub selecting its content.
 */
package net.solbeno.snakk.api.config.json;

import com.google.api.client.util.Key;

import java.io.Serializable;

public class Section implements Serializable
{
    /**
     * DESERIALIZED
     */
    @Key("label")
    public String label;

    @Key("stub")
    public String stub;
}
