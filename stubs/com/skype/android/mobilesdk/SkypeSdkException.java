// Stand-in for the Skype for Android SDK, com.skype.android.mobilesdk (not served by Maven Central):
// the checked exception of the SDK calls.
package com.skype.android.mobilesdk;

public class SkypeSdkException extends Exception {

    public SkypeSdkException(String message) {
        super(message);
    }

    public SkypeSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
