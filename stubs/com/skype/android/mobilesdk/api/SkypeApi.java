// Stand-in for the Skype for Android SDK, com.skype.android.mobilesdk (not served by Maven Central):
// starts a conversation in the installed Skype app by opening a skype:<id>?<modality> URI.
package com.skype.android.mobilesdk.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.skype.android.mobilesdk.SkypeSdkException;

public class SkypeApi {

    private final Context context;

    public SkypeApi(Context context) throws SkypeSdkException {
        if (context == null) {
            throw new SkypeSdkException("SkypeApi needs a context");
        }
        this.context = context;
    }

    /**
     * Opens the conversation with the given Skype name (or e-mail). Throws when the id is empty or
     * no installed app handles skype: links.
     */
    public void startConversation(String skypeId, Modality modality) throws SkypeSdkException {
        if (skypeId == null || skypeId.trim().isEmpty()) {
            throw new SkypeSdkException("No Skype id to start a conversation with");
        }
        Uri uri = Uri.parse("skype:" + skypeId.trim() + "?" + modality.getUriQuery());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new SkypeSdkException("Skype is not installed", e);
        }
    }
}
