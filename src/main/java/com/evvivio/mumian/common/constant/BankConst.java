/*
 * Maps bank display names to drawable resource ids. The map is filled once in a static
 * initializer, and lookups return 0 for names that are not present.
 */
package com.evvivio.mumian.common.constant;

import com.evvivio.mumian.R;

import java.util.HashMap;
import java.util.Map;

public class BankConst {

    /**
     * Keys must match the full bank name exactly, for example "招商银行" and not a short form. The map
     * is public and mutable, so entries added elsewhere are visible to getBankIconResIdByName.
     */
    public static Map<String, Integer> bankIconMap = new HashMap<>();
    static {
        bankIconMap.put("中国银行",R.drawable.zhongguoyinhang);
        bankIconMap.put("中国工商银行",R.drawable.zhongguogongshangyinhang);
        bankIconMap.put("招商银行",R.drawable.zhaoshangyinhang);
        bankIconMap.put("中国建设银行",R.drawable.zhongguojiansheyinhang);
        bankIconMap.put("中国农业银行",R.drawable.zhongguonongyeyinhang);
        bankIconMap.put("交通银行",R.drawable.jiaotongyinhang);
        bankIconMap.put("中国邮政储蓄银行",R.drawable.zhongguoyouzhengchuxuyinhang);
        bankIconMap.put("广发银行",R.drawable.guangfayinhang);
        bankIconMap.put("北京银行",R.drawable.beijingyinhang);
        bankIconMap.put("广州农商银行",R.drawable.guangzhounongshangyinhang);
        bankIconMap.put("华夏银行",R.drawable.huaxiayinhang);
        bankIconMap.put("汇丰银行",R.drawable.huifengyinhang);
        bankIconMap.put("平安银行",R.drawable.pinganyinhang);
        bankIconMap.put("上海浦东发展银行",R.drawable.shanghaipudongfazhanyinhang);
        bankIconMap.put("上海银行",R.drawable.shanghaiyinhang);
        bankIconMap.put("深圳发展银行",R.drawable.shenzhenfazhanyinhang);
        bankIconMap.put("盛京银行",R.drawable.shengjingyinhang);
        bankIconMap.put("兴业银行",R.drawable.xingyeyinhang);
        bankIconMap.put("中国光大银行",R.drawable.zhongguoguangdayinhang);
        bankIconMap.put("中国民生银行",R.drawable.zhongguominshnegyinhang);
        bankIconMap.put("中国人民银行",R.drawable.zhongguorenminyinhang);
        bankIconMap.put("中信银行",R.drawable.zhongxinyinhang);
    }

    /**
     * The map value is unboxed only after the null check, so an unknown or null name returns 0
     * instead of throwing; callers must treat 0 as "no icon".
     */
    public static int getBankIconResIdByName(String name) {
        Integer resId = bankIconMap.get(name);
        if(resId != null) {
            return resId;
        }
        return 0;
    }

}
