// Replacement for the Messenger SDK's share params: the image's Uri, its mime type and metadata.
package com.facebook.messenger;

import android.net.Uri;

/**
 * Keeps the Uri, mime type and metadata unchecked; the Messenger SDK rejects a null Uri or an
 * unsupported type.
 */
public class ShareToMessengerParams {
    public final Uri uri;
    public final String mimeType;
    public final String metaData;

    private ShareToMessengerParams(Builder builder) {
        uri = builder.mUri;
        mimeType = builder.mMimeType;
        metaData = builder.mMetaData;
    }

    public static Builder newBuilder(Uri uri, String mimeType) {
        return new Builder(uri, mimeType);
    }

    public static class Builder {
        private final Uri mUri;
        private final String mMimeType;
        private String mMetaData;

        private Builder(Uri uri, String mimeType) {
            mUri = uri;
            mMimeType = mimeType;
        }

        public Builder setMetaData(String metaData) {
            mMetaData = metaData;
            return this;
        }

        public ShareToMessengerParams build() {
            return new ShareToMessengerParams(this);
        }
    }
}
