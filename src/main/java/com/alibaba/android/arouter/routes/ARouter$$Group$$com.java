/*
 * Registers eleven activity destinations under the route group "com" by filling a caller-supplied
 * map from path string to RouteMeta, so that a later lookup by path can find the activity class.
 * The class keeps no state of its own; every entry goes into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.module.login.ForgetPasswordActivity;
import com.evvivio.mumian.module.main.me.MeStudioActivity;
import com.evvivio.mumian.module.main.me.StudioListActivity;
import com.evvivio.mumian.module.main.message.StudioMemberListActivity;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.message.chat.team.TeamChatActivity2;
import com.evvivio.mumian.module.main.ordermanagement.platformservice.PlatformServiceOrderListActivity;
import com.evvivio.mumian.module.main.patientmanagement.PatientUserActivity;
import com.evvivio.mumian.module.main.wallet.WalletMainActivity;
import com.evvivio.mumian.module.web.CtrlGoBackActivity;

import java.util.Map;

public class ARouter$$Group$$com implements IRouteGroup {
  /**
   * Each put replaces any entry with the same key, so calling this again on the same map keeps the
   * same set of keys rather than adding duplicates.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their mixed case, while the path stored inside RouteMeta is lowercased: key
    // "/com/askReturnPage" holds path "/com/askreturnpage". Every entry passes group "com", a null
    // parameter map and the same -1 and -2147483648 values.
    atlas.put("/com/askReturnPage", RouteMeta.build(RouteType.ACTIVITY, CtrlGoBackActivity.class, "/com/askreturnpage", "com", null, -1, -2147483648));
    atlas.put("/com/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/com/chat", "com", null, -1, -2147483648));
    atlas.put("/com/chatTeam", RouteMeta.build(RouteType.ACTIVITY, TeamChatActivity2.class, "/com/chatteam", "com", null, -1, -2147483648));
    atlas.put("/com/forgetPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/com/forgetpwd", "com", null, -1, -2147483648));
    atlas.put("/com/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/com/main", "com", null, -1, -2147483648));
    atlas.put("/com/platformOrder", RouteMeta.build(RouteType.ACTIVITY, PlatformServiceOrderListActivity.class, "/com/platformorder", "com", null, -1, -2147483648));
    atlas.put("/com/selectPatient", RouteMeta.build(RouteType.ACTIVITY, PatientUserActivity.class, "/com/selectpatient", "com", null, -1, -2147483648));
    // A lookup must match this key exactly, including the spelling "selectStudioMemeber" and its
    // case.
    atlas.put("/com/selectStudioMemeber", RouteMeta.build(RouteType.ACTIVITY, StudioMemberListActivity.class, "/com/selectstudiomemeber", "com", null, -1, -2147483648));
    atlas.put("/com/studioList", RouteMeta.build(RouteType.ACTIVITY, StudioListActivity.class, "/com/studiolist", "com", null, -1, -2147483648));
    atlas.put("/com/switchStudio", RouteMeta.build(RouteType.ACTIVITY, MeStudioActivity.class, "/com/switchstudio", "com", null, -1, -2147483648));
    // All eleven keys are distinct, so no entry overwrites another within one call.
    atlas.put("/com/wallet", RouteMeta.build(RouteType.ACTIVITY, WalletMainActivity.class, "/com/wallet", "com", null, -1, -2147483648));
  }
}
