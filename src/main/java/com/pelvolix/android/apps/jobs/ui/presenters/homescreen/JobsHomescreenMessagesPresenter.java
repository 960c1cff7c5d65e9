/*
 * Builds the jobs messages for the home screen: the welcome message every time, and a favourites
 * hint only while no favourite is stored. Each message pairs a Constants key with a title resource
 * and a text resource, and the list goes to the base presenter, which holds the preferences and
 * the tracker.
 */
package com.pelvolix.android.apps.jobs.ui.presenters.homescreen;

import com.pelvolix.android.apps.commons.Constants;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter;
import com.pelvolix.android.apps.jobs.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The jobs messages: a welcome message, and a hint on favourites while the user has none.
 */
public class JobsHomescreenMessagesPresenter extends HomescreenMessagesPresenter {

    private final FavoriteController favoriteController;

    @Inject
    public JobsHomescreenMessagesPresenter(Preferences preferences, EventTracker eventTracker,
            FavoriteController favoriteController) {
        super(preferences, eventTracker);
        this.favoriteController = favoriteController;
    }

    @Override
    protected List<Message> getMessages() {
        // A new list on each call, so the result follows the favourites stored at that moment.
        List<Message> messages = new ArrayList<>();
        // The welcome message is added first, so it leads whenever both messages are returned.
        messages.add(new Message(Constants.KEY_WELCOME_MESSAGE_SHOWN,
                R.string.homescreen_message_welcome_title, R.string.homescreen_message_welcome_text));
        List<?> favourites = favoriteController.getFavorites();
        // Null and empty both count as no favourites; with one favourite stored, the list holds
        // only the welcome message.
        if (favourites == null || favourites.isEmpty()) {
            messages.add(new Message(Constants.KEY_FAVOURITES_EMPTY_MESSAGE_SHOWN,
                    R.string.homescreen_message_favourites_title,
                    R.string.homescreen_message_favourites_text));
        }
        return messages;
    }
}
