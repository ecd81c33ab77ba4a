// Stand-in for the Skype for Android SDK, com.skype.android.mobilesdk (not served by Maven Central):
// how a conversation starts, with the query that the skype: URI scheme uses for it.
package com.skype.android.mobilesdk.api;

public enum Modality {
    Chat("chat"),
    AudioCall("call"),
    VideoCall("call&video=true");

    private final String uriQuery;

    Modality(String uriQuery) {
        this.uriQuery = uriQuery;
    }

    String getUriQuery() {
        return uriQuery;
    }
}
