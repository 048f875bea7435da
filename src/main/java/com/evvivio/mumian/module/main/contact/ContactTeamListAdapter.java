/*
 * Binds a list of team records to cards showing the title, the principal (falling back to the
 * creator), three counts, the creator, a status tag and a combined avatar image. The record list
 * is held by reference, so whoever owns it refills it and calls notify to change what is shown. A
 * status of 1 or 0 decides whether the tag, the action buttons and the cover overlay are active.
 * Every click on a card or its controls is forwarded, with that row's data, to the OnDaoListener
 * set through setOnDaoListener. The current user id is read once, in the constructor, and used to
 * mark teams the user created.
 */
package com.evvivio.mumian.module.main.contact;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.TeamListResp;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人适配器
 */
public class ContactTeamListAdapter extends ClickAdapter<ContactTeamListAdapter.ViewHolder> {
    /**
     * Kept by reference and never copied here, so rows and getItemCount always follow the caller's
     * list once it calls notify.
     */
    List<TeamListResp.TeamDtoCollectionPayloadBean.DataBean> itemList;
    private Context context;
    /**
     * Read only once, when the adapter is built; it stays null when no user bean exists at that
     * moment.
     */
    private String mUserId;

    public ContactTeamListAdapter(Context context, List<TeamListResp.TeamDtoCollectionPayloadBean.DataBean> itemList) {
        this.context = context;
        this.itemList = itemList;
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            mUserId = userBean.getUserId();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_team, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The position indexes straight into itemList, so it must be a position of this adapter
        // and not of any wrapper around it.
        TeamListResp.TeamDtoCollectionPayloadBean.DataBean item = itemList.get(position);
        final String studioId = item.getStudioId();
        int status = item.getStatus();

        holder.tvTitle.setText(item.getName());
        // Falls back to the creator name when the principal name is null or empty, so a team with
        // no principal shows its creator in both places.
        holder.tvPrincipal.setText(TextUtils.isEmpty(item.getPrincipalName()) ? item.getCreateName() : item.getPrincipalName());
        // The count is turned into a String because setText(int) would treat the number as a
        // string resource id.
        holder.tvMemberSize.setText(item.getMemberNum() + "");
        holder.tvServicePatient.setText(item.getGroupMemberNum() + "");
        holder.tvTotalPatient.setText(item.getPatientNum() + "");
        // An empty or null creator name shows "--" instead of a blank field.
        holder.tvCreater.setText(TextUtils.isEmpty(item.getCreateName()) ? "--" : item.getCreateName());

        // Listed team: the "created by me" tag shows only when the current user created the team,
        // and the patient-info button works only when the team has a studio id.
        if (status == 1) { //上架
            holder.tvTagCreate.setTextColor(context.getColor(R.color.white_FFFFFF));
            holder.tvTagCreate.setVisibility(mUserId.equals(item.getCreateId()) ? View.VISIBLE : View.GONE);
            holder.tvTagCreate.setBackgroundResource(R.drawable.bg_tag_team_me_create);
            holder.btnLookInfo.setEnabled(!TextUtils.isEmpty(studioId));
            holder.btnToChatroom.setEnabled(true);
            holder.itemView.setEnabled(true);
            holder.tvTagCreate.setText("我创建的");
            holder.vCover.setVisibility(View.GONE);
        } else if (status == 0) { //下架
            holder.tvTagCreate.setTextColor(context.getColor(R.color.white_FFFFFF));
            holder.tvTagCreate.setVisibility(View.VISIBLE);
            holder.tvTagCreate.setBackgroundResource(R.drawable.bg_tag_team_gray);
            holder.btnLookInfo.setEnabled(false);
            holder.btnToChatroom.setEnabled(false);
            holder.itemView.setEnabled(false);
            holder.tvTagCreate.setText("已下架");
            holder.vCover.setVisibility(View.VISIBLE);
        }

        // Listeners are created again on each bind so that they hold this row's item and position,
        // and each one forwards only when a listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDaoListener != null) {
                    // The item's id is passed as the team id; the fragment uses it to build the
                    // team detail page.
                    onDaoListener.onTeamInfo(v, position, item.getName(), item.getId());
                }
            }
        });

        holder.btnToChatroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDaoListener != null) {
                    // The group id is passed as the chat id, and the name becomes the chat screen
                    // title.
                    onDaoListener.onToTeamRoom(v, position, item.getName(), item.getGroupId());
                }
            }
        });
        holder.btnLookInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDaoListener != null) {
                    onDaoListener.onPatientData(v, position, studioId);
                }
            }
        });

        holder.layoutQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDaoListener != null) {
                    // The studio id is read from the item at click time and may be empty; the
                    // listener decides what to do then.
                    onDaoListener.onInvitePatient(item.getStudioId(), item.getId());
                }
            }
        });

        // Uses the member avatars when there are any, otherwise one entry with the team icon URL;
        // for example, a team with no avatars gives a list of one item, the icon URL, even if that
        // URL is null.
        List<String> avatarList = item.getAvatarList();
        String iconUrl = item.getIconUrl();
        List<String> list = new ArrayList<>();
        if (avatarList == null || avatarList.size() == 0) {
            list.add(iconUrl);
        } else {
            list.addAll(avatarList);
        }
        loadWechatBitmap(holder.ivAvatar, list);
    }

    /**
     * Merges the URLs into one square image in the given ImageView using CombineBitmap's
     * WechatLayoutManager, with a gray gap between tiles; a null list becomes an empty URL array.
     */
    private void loadWechatBitmap(ImageView ivAvatar, List<String> avatarList) {
        List<String> list = avatarList;
        if (list == null) {
            list = new ArrayList<>();
        }
        CombineBitmap.init(context)
                .setLayoutManager(new WechatLayoutManager())
                .setSize(180)
                .setGap(3)
                .setGapColor(Color.parseColor("#E8E8E8"))
                .setUrls(list.toArray(new String[list.size()]))
                .setImageView(ivAvatar)
                .setOnSubItemClickListener(new OnSubItemClickListener() {
                    @Override
                    public void onSubItemClick(int index) {
                        // Taps on a single tile of the combined image are only logged with their
                        // index.
                        Log.e("SubItemIndex", "--->" + index);
                    }
                })
                .build();
    }

    @Override
    public int getItemCount() {
        // Counts only the team rows; any header or footer is added by a wrapper outside this
        // adapter.
        return itemList.size();
    }

    /**
     * Looks up each child view once, when the row is inflated, so binding does no lookups; vCover
     * is a plain View because only its visibility is changed.
     */
    static class ViewHolder extends ContactListAdapter.ViewHolder {

        View view;
        ImageView ivAvatar;
        TextView tvTitle;
        TextView tvTagCreate;
        TextView tvPrincipalText;
        TextView tvPrincipal;
        ImageView ivQrcode;
        ConstraintLayout layoutQrcode;
        TextView tvMemberSizeText;
        TextView tvMemberSize;
        ConstraintLayout layoutMemebrSize;
        TextView tvServicePatientSizeText;
        TextView tvServicePatient;
        ConstraintLayout layoutServicePatientSize;
        TextView tvTotalSizeText;
        TextView tvTotalPatient;
        ConstraintLayout layoutTotalSize;
        ConstraintLayout layoutInvite;
        TextView btnToChatroom;
        TextView btnLookInfo;
        TextView tvCreater;
        View vCover;

        ViewHolder(View view) {
            super(view);

            this.view = view;
            ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvPrincipalText = (TextView) view.findViewById(R.id.tv_principal_text);
            tvPrincipal = (TextView) view.findViewById(R.id.tv_principal);
            ivQrcode = (ImageView) view.findViewById(R.id.iv_qrcode);
            layoutQrcode = (ConstraintLayout) view.findViewById(R.id.layout_qrcode);
            tvMemberSizeText = (TextView) view.findViewById(R.id.tv_member_size_text);
            tvMemberSize = (TextView) view.findViewById(R.id.tv_member_size);
            layoutMemebrSize = (ConstraintLayout) view.findViewById(R.id.layout_memebr_size);
            tvServicePatientSizeText = (TextView) view.findViewById(R.id.tv_service_patient_size_text);
            tvServicePatient = (TextView) view.findViewById(R.id.tv_service_patient);
            layoutServicePatientSize = (ConstraintLayout) view.findViewById(R.id.layout_service_patient_size);
            tvTotalSizeText = (TextView) view.findViewById(R.id.tv_total_size_text);
            tvTotalPatient = (TextView) view.findViewById(R.id.tv_total_patient);
            layoutTotalSize = (ConstraintLayout) view.findViewById(R.id.layout_total_size);
            layoutInvite = (ConstraintLayout) view.findViewById(R.id.layout_invite);
            btnToChatroom = (TextView) view.findViewById(R.id.btn_to_chatroom);
            btnLookInfo = (TextView) view.findViewById(R.id.btn_look_info);
            tvCreater = (TextView) view.findViewById(R.id.tv_creater);
            tvTagCreate = (TextView) view.findViewById(R.id.tv_tag_create);
            vCover = view.findViewById(R.id.view_cover);
        }
    }

    /**
     * Null until setOnDaoListener is called; every click handler checks for null before calling
     * it.
     */
    OnDaoListener onDaoListener;

    //条目操作监听
    public interface OnDaoListener {
        /**
         * Called by the patient-info button with the row's studio id.
         */
        void onPatientData(View view, int position, String studioId);

        /**
         * Called by the chat button; the chat id is the team's group id.
         */
        void onToTeamRoom(View view, int position, String title, String chatId);

        /**
         * Called by the QR-code area with the row's studio id and team id.
         */
        void onInvitePatient(String studioId, String teamId);

        /**
         * Called by a tap on the whole card with the team name and id.
         */
        void onTeamInfo(View view, int position, String title, String teamId);
    }

    public void setOnDaoListener(OnDaoListener onDaoListener) {
        this.onDaoListener = onDaoListener;
    }
}
