package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the chat kit's message list: each message in the row of its registered holder, with
 * the bubbles and font colours set on it; a long press hands the message on.
 */
public class MessageRecyclerView extends RecyclerView {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> holderTypes = new ArrayList<>();
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int leftChatContentFontColor;
    private int rightChatContentFontColor;
    private Consumer<TUIMessageBean> onLongClick;

    public MessageRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<MessageBaseHolder>() {
            @Override
            public int getItemViewType(int position) {
                Class<? extends MessageBaseHolder> holder = TUIChatService.getHolderClass(messages.get(position));
                if (!holderTypes.contains(holder)) {
                    holderTypes.add(holder);
                }
                return holderTypes.indexOf(holder);
            }

            @NonNull
            @Override
            public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(24, 12, 24, 12);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                try {
                    return holderTypes.get(viewType).getConstructor(android.view.View.class).newInstance(row);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
                TUIMessageBean msg = messages.get(position);
                holder.messageLayout = MessageRecyclerView.this;
                holder.layoutViews(msg, position);
                holder.itemView.setOnLongClickListener(v -> {
                    if (onLongClick != null) {
                        onLongClick.accept(msg);
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void addMessage(TUIMessageBean message) {
        messages.add(message);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    public void setOnMessageLongClick(Consumer<TUIMessageBean> onLongClick) {
        this.onLongClick = onLongClick;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable leftBubble) {
        this.leftBubble = leftBubble;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable rightBubble) {
        this.rightBubble = rightBubble;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftChatContentFontColor = color;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        this.rightChatContentFontColor = color;
    }
}
