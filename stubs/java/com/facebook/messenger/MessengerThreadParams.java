// Replacement for the Messenger SDK's thread params: what a Messenger PICK intent carries.
package com.facebook.messenger;

public class MessengerThreadParams {
    public final String metadata;

    public MessengerThreadParams(String metadata) {
        this.metadata = metadata;
    }
}
