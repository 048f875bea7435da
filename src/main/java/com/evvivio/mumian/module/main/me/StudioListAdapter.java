/*
 * Renders each studio as a row with avatar, name, hospital, department, specialty, a label and one
 * join-state button, and lets the user apply to join. Rows read itemList on every bind, so the
 * count and contents follow whatever list is currently held. Tapping the add button opens a
 * confirm dialog whose positive button calls requestJoin. A successful join response sets the
 * item's join value to 2 and switches that holder's buttons to the applying state.
 */
package com.evvivio.mumian.module.main.me;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.StudioListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioListAdapter extends ClickAdapter<StudioListAdapter.ViewHolder> {
  private final LayoutInflater inflater;
  /**
   * Initially the caller's own list, so the caller's in-place changes show after a notify; setData
   * swaps it for another list.
   */
  private List<StudioListData.DataBean> itemList;
  private Context context;

  public StudioListAdapter(Context context, List<StudioListData.DataBean> list) {
    this.context = context;
    this.itemList = list;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Replaces the list reference and redraws every row; after this, changes to the previously
   * passed list no longer reach the adapter.
   */
  public void setData(ArrayList<StudioListData.DataBean> list) {
    this.itemList = list;
    this.notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_studio_list, parent, false);
    return new ViewHolder(view);
  }


  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    final StudioListData.DataBean dataBean = itemList.get(position);

    // Visibility is set in both branches because holders are reused, so a recycled row can't keep
    // an earlier studio's label.
    if(dataBean.getType()==1){
      holder.mIvLabel.setVisibility(View.VISIBLE);
    }else{
      holder.mIvLabel.setVisibility(View.GONE);
    }

    // A null icon URL falls back to the default studio avatar; setting an image on every bind
    // keeps reused rows from showing a previous picture.
    if (dataBean.getIconUrl() != null) {
      ImageLoader.display(context, holder.mCivHead, dataBean.getIconUrl());
    } else {
      holder.mCivHead.setImageResource(R.drawable.img_default_avatar_studio);
    }
    //join状态 1 已加入 2 申请中 其他 未加入
    if (dataBean.getJoin() == 1) {
      // Every branch leaves exactly one of the three buttons visible.
      holder.mBtnAdd.setVisibility(View.GONE);
      holder.mBtnApply.setVisibility(View.GONE);
      holder.mBtnAt.setVisibility(View.VISIBLE);
    } else if (dataBean.getJoin() == 2) {
      holder.mBtnAdd.setVisibility(View.GONE);
      holder.mBtnApply.setVisibility(View.VISIBLE);
      holder.mBtnAt.setVisibility(View.GONE);
    } else {
      holder.mBtnAdd.setVisibility(View.VISIBLE);
      holder.mBtnApply.setVisibility(View.GONE);
      holder.mBtnAt.setVisibility(View.GONE);
    }

    holder.mTvName.setText(dataBean.getName());
    holder.mTvHospital.setText(dataBean.getHospitalName());
    holder.mTvDept.setText(dataBean.getDeptName());
    // A null specialty hides the line and still resets its text, so a reused row never carries
    // over another studio's text.
    if (null != dataBean.getAdvantage()) {
      holder.mTvAdvantage.setText("擅长："+dataBean.getAdvantage());
      holder.mTvAdvantage.setVisibility(View.VISIBLE);
    } else {
      holder.mTvAdvantage.setText("擅长：");
      holder.mTvAdvantage.setVisibility(View.GONE);
    }

    // A fresh listener per bind captures this row's holder and dataBean, so the dialog acts on the
    // item bound when the tap happens.
    holder.mBtnAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        new HintDialog(context).setDialogTitle("提示")
            .setDialogMessage("确定申请加入该工作室吗？")
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            requestJoin(holder, dataBean);
            dialog.dismiss();
          }
        }).show();
      }
    });
    // Only shows a message; no request is sent for a pending application.
    holder.mBtnApply.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ToastUtil.toastLongMessage("已申请中，请耐心等候");
      }
    });

  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  /**
   * Looks up each row's views once when the row is inflated, so binding only sets their contents.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    TextView mBtnAdd;
    TextView mBtnAt;
    TextView mBtnApply;
    CircleImageView mCivHead;
    TextView mTvName;
    TextView mTvHospital;
    TextView mTvDept;
    TextView mTvAdvantage;
    ImageView mIvLabel;

    ViewHolder(View itemView) {
      super(itemView);
      mBtnAdd = itemView.findViewById(R.id.btn_add);
      mBtnAt = itemView.findViewById(R.id.btn_at);
      mBtnApply = itemView.findViewById(R.id.btn_apply);
      mCivHead = (CircleImageView) itemView.findViewById(R.id.civ_head);
      mTvName = (TextView) itemView.findViewById(R.id.tv_name);
      mTvHospital = (TextView) itemView.findViewById(R.id.tv_hospital);
      mTvDept = (TextView) itemView.findViewById(R.id.tv_dept);
      mTvAdvantage = (TextView) itemView.findViewById(R.id.tv_advantage);
      mIvLabel = (ImageView) itemView.findViewById(R.id.iv_label_doctor_recommend);
    }
  }

  /**
   * Changes the passed holder's buttons directly rather than notifying the adapter, and stores
   * join 2 on the bean so later binds of that item also show the applying state.
   */
  public void requestJoin(StudioListAdapter.ViewHolder holder, StudioListData.DataBean stBean) {
    RetrofitMgr.getInstance().create(AppService.class)
        .applyJoin(stBean.getId())
        .compose(NetScheduler.switchSchedulers())
        .subscribe(new RequestObservable<BaseResp>() {
          @Override
          public void doSuccess(BaseResp t) {
            if (t.isSuccess()) {
              // Matches the join value 2 that onBindViewHolder maps to the applying button.
              stBean.setJoin(2);
              holder.mBtnAdd.setVisibility(View.GONE);
              holder.mBtnApply.setVisibility(View.VISIBLE);
              holder.mBtnAt.setVisibility(View.GONE);
              ToastUtil.toastLongMessage("申请已提交");
            } else {
              ToastUtil.toastLongMessage(t.getMessage());
            }
          }

          @Override
          public void doFail(Throwable e) {
          }
        });
  }
}
