/*
 * A RecyclerView adapter for editing a list of groups, where each row shows a group's name and
 * member total, a delete icon and a drag handle. The constructor attaches an ItemTouchHelper to
 * the given RecyclerView. Its MoveCallback reports drags back to onItemMove, which reorders the
 * shared list in place. Deleting a row first asks for confirmation in a HintDialog. It then has
 * the owning GroupManagementActivity delete the group by id, and only after that removes the row
 * locally.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.drag.ItemMoveListener;
import com.evvivio.mumian.common.widget.recylerview.drag.MoveCallback;

import java.util.Collections;
import java.util.List;

public class GrupManagerQuickReplyAdapter extends ClickAdapter<GrupManagerQuickReplyAdapter.ViewHolder>   implements ItemMoveListener {

    private GroupManagementActivity context;
    /**
     * This is the caller's own list, not a copy, so swaps and removals made here change the
     * caller's data too.
     */
    private List<Group> itemList;
    private LayoutInflater inflater;
    private final ItemTouchHelper mItemTouchHelper;

    /**
     * Drag gestures are tracked on mRvQuickReply, so it should be the RecyclerView that displays
     * this adapter.
     */
    public GrupManagerQuickReplyAdapter(GroupManagementActivity context, List<Group> itemList, RecyclerView mRvQuickReply) {
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
        MoveCallback callback = new MoveCallback();
        // MoveCallback forwards each drag step to onItemMove and the end of a drag to
        // onItemMoveEnd on this adapter.
        callback.setItemMoveListener(this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRvQuickReply);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvText;
        ImageView ivDel;
        ImageView ivDrag;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            ivDel = (ImageView) itemView.findViewById(R.id.iv_del);
            ivDrag = (ImageView) itemView.findViewById(R.id.iv_drag);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quick_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // Every row shows both the delete and drag icons.
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDrag.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HintDialog(context)
                        .setDialogTitle("提示")
                        .setDialogMessage("确定要删除该分组吗")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventUtil.onEvent(context, EventId.PATIENT_MANAGEMENT_DEL_GROUP);
                                // The group id is read before the removal below, while position
                                // still points at this group.
                                context.deleteGroups(itemList.get(position).getGroupId());
                                itemList.remove(position);
                                // Passing itemList.size() - position rebinds every row after the
                                // removed one, so their listeners capture their new positions. For
                                // example, with 5 groups and position 1 deleted, the size becomes
                                // 4 and rows 1 to 3 are rebound.
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, itemList.size() - position);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        holder.ivDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The drag starts as soon as the handle is touched, with no long press. Returning
                // false leaves the touch event unconsumed.
                mItemTouchHelper.startDrag(holder);
                return false;
            }
        });

        Group item = itemList.get(position);
        // The label is the group name followed by its total in parentheses, for example a name and
        // 3 gives "name(3)".
        holder.tvText.setText(item.getGroupName() + "(" + item.getTotal() + ")");
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }


    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The list is swapped before notifying so the data and the views agree. The range rebinds
        // every row between the two positions; for example, a move from 4 to 2 rebinds rows 2 to
        // 4, 3 rows in all. Every move is accepted by returning true.
        Collections.swap(itemList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
        return true;
    }

    @Override
    public void onItemMoveEnd(int positiont, int oldPositiont) {
    }
}
