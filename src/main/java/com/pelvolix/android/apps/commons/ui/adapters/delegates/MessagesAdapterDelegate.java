/*
 * Keeps the current messages and shows one dismissible card per message, in list order.
 * setMessages replaces the list and removeMessage drops one, each calling notifyItemsChanged. Each
 * bind fills a card from the message's title and text resources, remembers the message on its
 * holder and reports SHOW. The close button and a swipe both report DISMISS for that message.
 * Reporting removes nothing; a card stays until removeMessage or setMessages drops its message.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.policy.MessageAction;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The message cards of the homescreen. Showing a card reports SHOW; closing or swiping it away
 * reports DISMISS.
 */
public class MessagesAdapterDelegate extends HomescreenAdapterDelegate
        implements DismissibleAdapter<MessageAction, Message> {

    private final Context context;
    /**
     * Mutated in place, so getItems hands out copies.
     */
    private final List<Message> messages = new ArrayList<>();
    private OnActionListener<MessageAction, Message> listener;

    public MessagesAdapterDelegate(Context context) {
        this.context = context;
    }

    public void setMessages(List<Message> newMessages) {
        // Null is treated as no messages.
        messages.clear();
        if (newMessages != null) {
            messages.addAll(newMessages);
        }
        notifyItemsChanged();
    }

    public void removeMessage(Message message) {
        // Removes the first message equal by equals; nothing is notified when none matched.
        if (messages.remove(message)) {
            notifyItemsChanged();
        }
    }

    @Override
    public void setOnActionListener(OnActionListener<MessageAction, Message> listener) {
        this.listener = listener;
    }

    @Override
    public List<?> getItems() {
        // A copy, so later changes here don't alter a list the adapter already holds.
        return new ArrayList<>(messages);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder) {
        final MessageViewHolder messageHolder = (MessageViewHolder) holder;
        final Message message = (Message) items.get(position);
        // Kept on the holder so onDismiss, which only gets the holder, knows which message was
        // swiped.
        messageHolder.message = message;
        messageHolder.title.setText(message.getTitleResId());
        messageHolder.text.setText(message.getTextResId());
        messageHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(MessageAction.DISMISS, message);
            }
        });
        // SHOW is reported on every bind, so a card bound again after a refresh reports it again.
        report(MessageAction.SHOW, message);
    }

    @Override
    public boolean isDismissible(RecyclerView.ViewHolder holder) {
        return holder instanceof MessageViewHolder;
    }

    @Override
    public void onDismiss(RecyclerView.ViewHolder holder) {
        // The cast relies on isDismissible having accepted the holder first.
        report(MessageAction.DISMISS, ((MessageViewHolder) holder).message);
    }

    private void report(MessageAction action, Message message) {
        // A holder not yet bound has no message, so nothing is reported for it.
        if (listener != null && message != null) {
            listener.onAction(action, message);
        }
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;
        final View close;
        Message message;

        MessageViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.message_title);
            text = (TextView) itemView.findViewById(R.id.message_text);
            close = itemView.findViewById(R.id.message_close);
        }
    }
}
