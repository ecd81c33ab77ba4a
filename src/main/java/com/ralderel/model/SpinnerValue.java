package com.ralderel.model;

/**
 * One spinner entry: the label shown to the user and the value sent to the server as a string
 * (a gender code, a language id, a location id, a vacation type).
 */
public class SpinnerValue {

    private final String label;

    private final String value;

    public SpinnerValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * ArrayAdapter shows toString(), so the spinner shows the label.
     */
    @Override
    public String toString() {
        return label;
    }
}
