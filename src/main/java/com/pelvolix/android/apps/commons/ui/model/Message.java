package com.pelvolix.android.apps.commons.ui.model;

/**
 * A message card of the homescreen. The key is the preference that remembers it was shown.
 */
public class Message {

    private final String key;
    private final int titleResId;
    private final int textResId;

    public Message(String key, int titleResId, int textResId) {
        this.key = key;
        this.titleResId = titleResId;
        this.textResId = textResId;
    }

    public String getKey() {
        return key;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getTextResId() {
        return textResId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && key.equals(((Message) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
