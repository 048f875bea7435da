package com.evvivio.mumian.module.main.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.StudiosData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's studios. The row whose id matches studioId shows the "at" button, and every
 * other row shows the switch button.
 */
public class MeStudioAdapter extends ClickAdapter<MeStudioAdapter.ViewHolder> {
  OnContactInviteListener onContactInviteListener;
  private final LayoutInflater inflater;
  private List<StudiosData.StudiosBean> itemList;
  private String studioId;
  private Context context;

  public MeStudioAdapter(Context context, List<StudiosData.StudiosBean> list, String id) {
    this.context = context;
    this.itemList = list;
    this.studioId = id;
    inflater = LayoutInflater.from(context);
  }

  public void setStudioId(String id) {
    this.studioId = id;
  }

  public void setData(ArrayList<StudiosData.StudiosBean> list) {
    this.itemList = list;
    this.notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_me_studio_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    final StudiosData.StudiosBean item = itemList.get(position);

    holder.mTvName.setText(item.getName());
    holder.mTvHospital.setText(item.getHospitalName());
    holder.mTvDept.setText(item.getDeptName());
    int unreadCount = item.getUnreadNum();
    if (unreadCount > 0) {
      holder.mTvUnreadCount.setVisibility(View.VISIBLE);
      // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7".
      holder.mTvUnreadCount.setText(unreadCount > 99 ? "99+" : "" + unreadCount);
    } else {
      holder.mTvUnreadCount.setVisibility(View.GONE);
    }
    if (item.getIconUrl() != null) {
      ImageLoader.display(context, holder.mCivHead, item.getIconUrl());
    } else {
      holder.mCivHead.setImageResource(R.drawable.img_default_avatar_studio);
    }
    // The id match ignores case.
    if (item.getStudioId().equalsIgnoreCase(studioId)) {
      holder.mBtnAt.setVisibility(View.VISIBLE);
      holder.mBtnSwitch.setVisibility(View.GONE);
    } else if (TextUtils.isEmpty(studioId)) {
      if (position == 0) {
        studioId = item.getStudioId();
        holder.mBtnAt.setVisibility(View.VISIBLE);
        holder.mBtnSwitch.setVisibility(View.GONE);
      }
    } else {
      holder.mBtnAt.setVisibility(View.GONE);
      holder.mBtnSwitch.setVisibility(View.VISIBLE);
    }

    holder.mBtnSwitch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (null != onContactInviteListener) {
          // position is the index captured when this row was bound.
          onContactInviteListener.onSwitchStudio(view, position);
        }
      }
    });
    holder.mImNavbar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (null != onContactInviteListener) {
          onContactInviteListener.onInvite(view, position);
        }
      }
    });

  }

  public interface OnContactInviteListener {
    void onInvite(View view, int position);

    void onSwitchStudio(View view, int position);
  }


  /**
   * Marks the chosen studio read, makes it current and moves it to the top. For example, picking
   * index 3 of [A,B,C,D] gives [D,A,B,C].
   */
  public void swap(int position) {
    StudiosData.StudiosBean item = itemList.get(position);
    item.setUnreadNum(0);
    this.studioId = item.getStudioId();
    StudiosData.StudiosBean studiosBean = itemList.remove(position);
    itemList.add(0, studiosBean);
    notifyDataSetChanged();
  }

  /**
   * After a removal the first remaining studio becomes current. If the list is now empty, studioId
   * keeps its previous value.
   */
  public void remove(int position) {
    itemList.remove(position);
    if (itemList.size() > 0) {
      this.studioId = itemList.get(0).getStudioId();
    }
    notifyItemRemoved(position);
    // Rebinds the rows from position to the end, so their captured positions shift down by one.
    notifyItemRangeChanged(position, itemList.size() - position);
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  public void setOnContactInviteListener(OnContactInviteListener onContactInviteListener) {
    this.onContactInviteListener = onContactInviteListener;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    ImageView mImNavbar;
    CircleImageView mCivHead;
    TextView mTvName;
    TextView mTvHospital;
    TextView mTvDept;
    Button mBtnSwitch;
    Button mBtnAt;
    TextView mTvUnreadCount;

    ViewHolder(View itemView) {
      super(itemView);
      mImNavbar = (ImageView) itemView.findViewById(R.id.im_navbar);
      mCivHead = (CircleImageView) itemView.findViewById(R.id.civ_head);
      mTvName = (TextView) itemView.findViewById(R.id.tv_name);
      mTvHospital = (TextView) itemView.findViewById(R.id.tv_hospital);
      mTvDept = (TextView) itemView.findViewById(R.id.tv_dept);
      mBtnSwitch = (Button) itemView.findViewById(R.id.btn_switch);
      mBtnAt = (Button) itemView.findViewById(R.id.btn_at);
      mTvUnreadCount = (TextView) itemView.findViewById(R.id.tv_upread_count);
    }
  }
}
