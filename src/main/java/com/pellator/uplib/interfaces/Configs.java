package com.pellator.uplib.interfaces;

/** Names and addresses of the H5 package update. */
public interface Configs {

    /** Installed packages and the local config, under the app's files dir. */
    String FOLDER = "cpa";

    /** Downloads before they are installed. */
    String TMP_FOLDER = "cpa_tmp";

    /** The package list: the default one ships in assets, the installed one lies in FOLDER. */
    String CPA_CONFIG = "cpa_config.json";

    /** The update server; the preference SP_HOST in SP_NAME overrides it (Cpa.init reads it). */
    String HOST = "https://cpa.app.example/";

    String SP_NAME = "cpa";

    String SP_HOST = "host";

    /** GET: appId, secret, packageId, version; answers the newer package or none. */
    String PATH_UPDATE = "cpa/package/update";

    /** POST: reports an installed package. */
    String PATH_LOG = "cpa/package/log";
}
