/*
 * Feeds a RecyclerView with a list of push messages preceded by a single header row that shows a
 * loading state. Adapter position 0 is always the header, and position n maps to list index n - 1,
 * so the item count is the list size plus one. A message row is filled by MsgPushHolder and then
 * given a default left avatar picked from chatId. After that an optional draw listener can restyle
 * the row, and a long press reports the list index to the long-click listener. showLoading and
 * hideLoading flip the header's flag and refresh only row 0.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.module.main.message.assistant.holder.BaseHolder;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHeadHolder;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHolder;

import java.util.ArrayList;
import java.util.List;

public class MsgPushAdapter extends RecyclerView.Adapter<BaseHolder> {
    /**
     * Header view type; getItemViewType returns it for adapter position 0 only.
     */
    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_MESSAGE = 1;
    private Context context;
    private LayoutInflater inflater;
    private String chatId;
    private boolean mLoading = true;
    /**
     * The three-argument constructor replaces this list with the caller's list object itself. The
     * caller must notify the adapter after changing that list.
     */
    private List<PushMsg> itemList = new ArrayList<>();
    private MsgPushDrawListener listener;
    private OnLongClickedListener onLongClickedListener;

    public MsgPushAdapter(Context context, List<PushMsg> dataSource,String chatId) {
        this.context = context;
        this.itemList = dataSource;
        this.chatId = chatId;
        inflater = LayoutInflater.from(context);
    }

    /**
     * chatId stays null with this constructor, so onBindViewHolder sets no default avatar.
     */
    public MsgPushAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_MESSAGE;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        if(viewType == VIEW_TYPE_LOADING){
            View view = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
            holder = new MsgPushHeadHolder(view);
        }else{
            View view = inflater.inflate(R.layout.layout_chat_push, parent, false);
            holder = new MsgPushHolder(view);
            // Only message holders receive the adapter reference; the header holder does not.
            holder.setAdapter(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The type is recomputed from the position, so the casts below rely on position 0 always
        // being the header.
        int viewType = getItemViewType(position);
        if(viewType == VIEW_TYPE_LOADING){
            MsgPushHeadHolder textHolder = (MsgPushHeadHolder)holder;
            textHolder.loadingStatus(mLoading);
            textHolder.loadViews(null, position);
        }else{
            MsgPushHolder imgHolder = (MsgPushHolder)holder;
            // Shift by one for the header: adapter position 3 reads itemList index 2.
            PushMsg pushMsg = itemList.get(position - 1);
            imgHolder.loadViews(pushMsg,position - 1);
            // Any chatId other than these four sets no avatar image here.
            if("CUSTOM_SERVICE".equals(chatId)){
                imgHolder.leftUserIcon.setImageResource(R.drawable.img_default_avatar_comservice);
            }else if("XIAOMIAN".equals(chatId)){
                imgHolder.leftUserIcon.setImageResource(R.drawable.img_default_avatar_mumian);
            }else if("TEAM_MSG".equals(chatId)){
                imgHolder.leftUserIcon.setImageResource(R.drawable.img_default_avatar_teammsg);
            }else if("PLATFORM_SERVICE".equals(chatId)){
                imgHolder.leftUserIcon.setImageResource(R.drawable.img_default_avatar_ptservice);
            }

            // The draw listener runs after the default avatar has been set, so it may replace that
            // avatar.
            if(VIEW_TYPE_MESSAGE == viewType) {
                if (listener != null) {
                    listener.onDraw(imgHolder, pushMsg);
                }
            }
            // A new listener is attached on every bind and captures this bind's position. It
            // reports position - 1, a list index, and returns true so the press is consumed even
            // when no listener is set.
            imgHolder.msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickedListener != null) {
                        onLongClickedListener.onLongClicked(v,position - 1);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the header.
        return itemList.size() + 1;
    }

    public void showLoading() {
        // The early return skips a redundant refresh; notifyItemChanged(0) rebinds only the
        // header, which reads mLoading.
        if(mLoading){
            return;
        }
        mLoading = true;
        notifyItemChanged(0);
    }

    public void hideLoading() {
        if(!mLoading){
            return;
        }
        mLoading = false;
        notifyItemChanged(0);
    }

    public void setListener(MsgPushDrawListener listener){
        this.listener = listener;
    }

    /**
     * Takes a list index, not an adapter position, so there is no header offset here.
     */
    public PushMsg getItem(int position) {
        return itemList.get(position);
    }

    public boolean isLoading(){
        return this.mLoading;
    }

    public void setOnLongClickedListener(OnLongClickedListener onLongClickedListener){
        this.onLongClickedListener = onLongClickedListener;
    }

    /**
     * The position passed is an index into the message list, not an adapter position.
     */
    public interface OnLongClickedListener {
        void onLongClicked(View v, int position);
    }
}
