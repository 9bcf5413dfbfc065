// Stand-in for the Appboy SDK's event properties: the values are dropped.
package com.appboy.models.outgoing;

public class AppboyProperties {

    public AppboyProperties addProperty(String key, String value) {
        return this;
    }
}
