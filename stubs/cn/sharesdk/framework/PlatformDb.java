package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for ShareSDK's PlatformDb: the account a platform holds after an authorization. No
 * authorization succeeds here, so it holds the platform name and no token or user id.
 */
public class PlatformDb {
    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getToken() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String exportData() {
        try {
            return new JSONObject().put("platform", platformName).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
