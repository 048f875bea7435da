/*
 * Declares the callbacks that the studio page's sections raise toward the screen hosting them.
 * Some pass only a signal, such as a "more" tap or an add request. Others carry what was tapped: a
 * menu tag string, or the data bean of the member, pack, service or banner item.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import com.evvivio.mumian.common.bean.http.AdvertisementsData;
import com.evvivio.mumian.common.bean.http.ProxyPlatformServiceData;
import com.evvivio.mumian.common.bean.http.StudioHealthPackData;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.bean.http.StudioServicePackData;

public interface StudioInterface {

    //功能菜单点击事件
    void menuClicked(String tag);

    //新增日程点击
    void newSchedule();

    //代办界面更多点击
    void studioTaskMoreClick();

    //新增任务
    void studioTaskAdd();

    //工作室数据更多点击
    void studioDataMoreClick();

    //日程安排区域点击
    void agentScheduleClick();

    //工作室成员点击
    void studioMemberClick(StudioMemberListData.UsersBean item);

    //健康包套餐区域点击更多
    void toHealthPackPage();

    //健康包套餐 item 点击
    void clickedHealthPack(StudioHealthPackData.DataBean item);

    //服务包区域点击更多
    void toServicePackPage();

    //服务包 item 点击
    void clickedServicePack(StudioServicePackData.DataBean item);

    //我代理的服务区域点击更多
    void myProxyMoreClick();

    //我代理的服务item 点击
    void clickedMyProxyService(ProxyPlatformServiceData.DataBean item);

    //轮播图点击
    void bannerClick(AdvertisementsData.DataBean bean);
}
