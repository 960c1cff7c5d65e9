/*
 * Uses each message's key as a stored seen flag. init keeps only the messages whose flag is unset
 * and gives them to the adapter. shownMessage sets the flag; dismissMessage sets it and removes
 * the card. A shown message stays on screen until the next init filters it out.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The message cards: each message is shown until the user has seen it once; dismissing it removes
 * the card at once.
 */
public abstract class HomescreenMessagesPresenter {

    protected final Preferences preferences;
    protected final EventTracker eventTracker;
    private MessagesAdapterDelegate adapter;

    public HomescreenMessagesPresenter(Preferences preferences, EventTracker eventTracker) {
        this.preferences = preferences;
        this.eventTracker = eventTracker;
    }

    public void init(MessagesAdapterDelegate adapter) {
        this.adapter = adapter;
        List<Message> messages = new ArrayList<>();
        // getMessages must not return null, because the loop reads its result directly.
        for (Message message : getMessages()) {
            if (!preferences.getBoolean(message.getKey(), false)) {
                messages.add(message);
            }
        }
        adapter.setMessages(messages);
    }

    public void shownMessage(Message message) {
        // Because of this check, the view event fires once per key however often the card is
        // shown.
        if (!preferences.getBoolean(message.getKey(), false)) {
            preferences.set(message.getKey(), true);
            eventTracker.view(HomescreenPresenter.SCREEN, message.getKey());
        }
    }

    public void dismissMessage(Message message) {
        preferences.set(message.getKey(), true);
        eventTracker.click(HomescreenPresenter.SCREEN, "click.dismiss_message", message.getKey());
        // Without an adapter, the flag and the event are still recorded, so the next init leaves
        // the message out.
        if (adapter != null) {
            adapter.removeMessage(message);
        }
    }

    /** The messages the vertical has for the user now, whether already seen or not. */
    protected abstract List<Message> getMessages();
}
