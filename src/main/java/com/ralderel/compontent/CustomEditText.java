/*
 * An EditText whose input connection lets a registered listener take over Delete key presses
 * instead of the default deletion. onCreateInputConnection wraps the platform connection. The
 * wrapper's sendKeyEvent sends DEL down-events to keyEventListener when one is set. Its
 * deleteSurroundingText turns a one-character backward delete on an empty field into such an
 * event, so a backspace reaches the listener whether it arrives as a key or as a text deletion.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new CustomEditText.CustomInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class CustomInputConnection extends InputConnectionWrapper {

        private CustomInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only ACTION_DOWN is consumed; the matching ACTION_UP still passes to the wrapped
            // connection. Returning true stops the default deletion.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (keyEventListener != null) {
                    keyEventListener.onKeyAction();
                    return true;
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // length() is the outer EditText's text length. Example: on an empty field a call with
            // (1, 0) becomes a synthetic DEL down event and goes to the listener; with text "ab"
            // the same call deletes normally.
            return (beforeLength == 1 && afterLength == 0 && length() == 0)
                    ? this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    : super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    /**
     * Null means no interception, so every key event goes to the wrapped connection.
     */
    KeyActionListener keyEventListener = null;

    public void setKeyEventListener(KeyActionListener keyEventListener){
        this.keyEventListener = keyEventListener;
    }

    public interface KeyActionListener {
        void onKeyAction();
    }
}
