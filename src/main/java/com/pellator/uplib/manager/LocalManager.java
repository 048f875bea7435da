/*
 * Manages the on-device copies of page packages: loads their configuration, installs downloaded
 * updates, and resolves the path each package is loaded from. setup creates the package and temp
 * directories and loads the bundled assets config. When a saved local config exists, it merges
 * that into the assets config, keeping the bundled entries as the base. The merged list and an
 * identifier-keyed map are held as shared state for getPackPath and installPackage. installPackage
 * checks a downloaded archive's MD5, unzips it under the package directory, clears the temp
 * directory and rewrites the saved config with the new package id.
 */
package com.pellator.uplib.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.pellator.loglib.FLog;
import com.pellator.uplib.bean.PackageConfig;
import com.pellator.uplib.bean.PackageConfigs;
import com.pellator.uplib.bean.PackageInfo;
import com.pellator.uplib.interfaces.Configs;
import com.pellator.uplib.interfaces.LocalManagerInterface;
import com.pellator.uplib.interfaces.callback.OnPackageInstallCallback;
import com.pellator.uplib.utils.FileUtil;
import com.pellator.uplib.utils.VersonUtil;
import com.pellator.uplib.utils.Zip4jUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds state that only setup fills in, so getPackPath, installPackage and localConfig depend on
 * setup having run first.
 */
public class LocalManager implements LocalManagerInterface {

    /*CPA页面包路径*/
    private String CPA_PATH;
    /*CPA页面包缓存路径*/
    private String CPA_TMP_PATH;
    /*包配置列表*/
    private PackageConfigs packageConfigs;
    /*配置表Map*/
    private Map<String, PackageConfig> mapConfigs;

    /**
     * 初始化：
     * 1、读取默认配置文件
     * 2、扫描本地是否更新
     */

    @Override
    public void setup(Context mContext) {

        // 包文件目录
        File packFile = new File(FileUtil.getCustomFileDir(mContext, Configs.FOLDER));

        //缓存目录
        File tmpFile = new File(FileUtil.getCustomFileDir(mContext, Configs.TMP_FOLDER));

        //目录检测
        if (!packFile.exists()) {
            // The mkdirs result is only logged, so setup carries on even if the directory could
            // not be created.
            boolean success = packFile.mkdirs();
            FLog.d(success + "--创建目录成功：" + packFile.getAbsolutePath());
        }

        //目录检测
        if (!tmpFile.exists()) {
            boolean success = tmpFile.mkdirs();
            FLog.d(success + "--创建缓存目录成功：" + tmpFile.getAbsolutePath());
        }

        // Both paths are stored before localConfig is called below, because localConfig builds its
        // file path from CPA_PATH.
        CPA_PATH = packFile.getAbsolutePath();
        CPA_TMP_PATH = tmpFile.getAbsolutePath();

        //本地配置文件
        File localConfigs = new File(packFile, Configs.CPA_CONFIG);

        FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "本地配置文件路径：" + localConfigs.getAbsolutePath() + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

        //1、读取默认配置文件
        PackageConfigs defaultConfigs = defaultConfig(mContext);

        //默认配置列表MAP
        Map<String, PackageConfig> mapDefaultConfigs = listToMap(defaultConfigs);

        //2、读取本地配置文件
        if (localConfigs.exists() && localConfigs.isFile()) {//存在配置文件
            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "读取本地配置文件信息" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            //读取本地文件信息
            packageConfigs = localConfig(mContext);

            // This map is passed into mergeConfigs as the local side only; mergeConfigs then
            // replaces both packageConfigs and the mapConfigs field.
            mapConfigs = listToMap(packageConfigs);

            mergeConfigs(mapDefaultConfigs, mapConfigs);

        } else {//没有配置文件,直接使用默认配置文件

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "读取默认配置信息" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            // With no saved file, the assets objects are used directly and isLocal stays false, so
            // getPackPath serves every package from assets.
            packageConfigs = defaultConfigs;

            mapConfigs = mapDefaultConfigs;
        }

        // Logs the configuration that is finally in effect, which is the merged list whenever a
        // local file was read.
        String jsonConfig = JSON.toJSONString(packageConfigs);
        FLog.json("当前配置文件信息：", jsonConfig);
    }

    /**
     * 合并配置文件信息：如果版本号<assets配置中版本号，是否重新使用
     */
    private void mergeConfigs(Map<String, PackageConfig> mapDefaultConfigs, Map<String, PackageConfig> mapConfigs) {

        // Becomes true if at least one entry takes its ids from the local config; getPackPath
        // reads it to choose local files over assets.
        boolean isLocal = false;

        //合并配置
        List<PackageConfig> mergeConfigs = new ArrayList<>();

        // Only identifiers present in the assets config are kept; a local entry with no assets
        // counterpart is dropped from the result.
        for (String key : mapDefaultConfigs.keySet()) {

            PackageConfig configLocal = mapConfigs != null ? mapConfigs.get(key) : null;

            PackageConfig configDefault = mapDefaultConfigs.get(key);

            //默认配置 == 本地配置；则进行版本检测
            if (configLocal != null && configDefault.getAppId().equals(configLocal.getAppId())) {

                String vLocal = configLocal.getVersion();

                String vDefault = configDefault.getVersion();

                // An assets entry without a version always takes the local ids and version, with
                // no comparison.
                if (vDefault != null) {

                    // When compareVersions(local, default) is true, the local packageId,
                    // oldPackageId and version overwrite the assets entry in place; otherwise the
                    // bundled values stay.
                    if (VersonUtil.compareVersions(vLocal, vDefault)) {

                        configDefault.setPackageId(configLocal.getPackageId());

                        configDefault.setOldPackageId(configLocal.getOldPackageId());

                        configDefault.setVersion(configLocal.getVersion());

                        isLocal = true;

                    } else {
                        FLog.d("assets的版本号>local的版本号,不需要更新");
                    }
                } else {

                    configDefault.setPackageId(configLocal.getPackageId());

                    configDefault.setOldPackageId(configLocal.getOldPackageId());

                    configDefault.setVersion(configLocal.getVersion());

                    isLocal = true;
                }
            }

            // Every assets entry is added, changed or not, so the merged list has the same length
            // as the assets list.
            mergeConfigs.add(configDefault);
        }

        packageConfigs = new PackageConfigs(mergeConfigs);
        packageConfigs.setLocal(isLocal);


        // The field now points at the assets map, whose values are the same objects as in the
        // merged list, so the list and the map stay in step.
        this.mapConfigs = mapDefaultConfigs;
    }

    /**
     * 下载完成后安装页面包
     */
    @Override
    public void installPackage(final PackageInfo downloadInfo, PackageConfig config, String packPath, OnPackageInstallCallback installCallback) {
        FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "页面包下载完成：" + packPath + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

        try {

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "进行MD5校验" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            // 进行md5的对比
            String md5 = FileUtil.getFileMD5ToString(packPath);

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "MD5值:" + md5 + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            // The comparison ignores case, so an uppercase or lowercase hex digest from the server
            // matches the computed one either way.
            if (!downloadInfo.getMd5().equalsIgnoreCase(md5)) {// 校验失败

                FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "MD5校验失败" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                if (installCallback != null) {
                    installCallback.onInstallFail(new Exception("文件md5校验失败"));
                }

                return;
            }

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "MD5校验成功" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            // MD5校验成功，进行解压处理
            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "开始解压" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            // Each package gets its own folder named after its packageId, and getPackPath later
            // looks for a directory with that same name.
            String unzipPath = CPA_PATH + "/" + downloadInfo.getPackageId();

            // Rejects a packageId that resolves outside CPA_PATH or to CPA_PATH itself, for
            // example one containing "../" or an empty id.
            if (!isInsideDir(new File(CPA_PATH), new File(unzipPath))) {

                FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "页面包路径无效：" + unzipPath + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                if (installCallback != null) {
                    installCallback.onInstallFail(new Exception("页面包路径无效"));
                }

                return;
            }

            Zip4jUtils.unzipFile(packPath, unzipPath);

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "解压完成" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "清除缓存" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            // The temp directory is emptied once unzipping succeeds; the delete result is only
            // logged and does not affect success.
            boolean delFile = FileUtil.deleteFilesInDir(CPA_TMP_PATH);
            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "解压完成:" + delFile + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            //解压完毕，修改配置文件
            List<PackageConfig> clonePackConfigs = new ArrayList<>();

            // Builds fresh objects rather than editing the in-memory list, so packageConfigs and
            // mapConfigs keep their old values until setup runs again.
            for (PackageConfig pg : packageConfigs.getConfigs()) {

                PackageConfig newPGConfig = new PackageConfig();

                newPGConfig.setAppId(pg.getAppId());

                newPGConfig.setIdentifier(pg.getIdentifier());

                newPGConfig.setSecret(pg.getSecret());

                // Entries are matched by identifier; the updated one records its current packageId
                // as the old one and takes the downloaded id and version.
                if (pg.getIdentifier().equals(config.getIdentifier())) {

                    newPGConfig.setOldPackageId(pg.getPackageId());

                    newPGConfig.setPackageId(downloadInfo.getPackageId());

                    newPGConfig.setVersion(downloadInfo.getVersion());
                } else {

                    newPGConfig.setOldPackageId(pg.getOldPackageId());

                    newPGConfig.setPackageId(pg.getPackageId());

                    newPGConfig.setVersion(pg.getVersion());
                }

                clonePackConfigs.add(newPGConfig);
            }

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "修改配置文件" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            String path = CPA_PATH + "/" + Configs.CPA_CONFIG;

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "配置文件路径：" + path + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            // Overwrites the saved config that setup reads back through localConfig on the next
            // start.
            boolean saved = FileUtil.writeFileFromString(path, JSON.toJSONString(clonePackConfigs), false);

            if (saved) {//修改配置成功

                FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "保存配置文件成功" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                if (installCallback != null) {
                    // The third argument is the installed entry's previous packageId from config,
                    // and the fourth is the one just unzipped.
                    installCallback.onInstallSuccess(downloadInfo.getAppId(), config.getSecret(), config.getPackageId(), downloadInfo.getPackageId());
                }
            } else {

                FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "保存配置文件失败" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                if (installCallback != null) {
                    installCallback.onInstallFail(new Exception("保存配置文件失败"));
                }
            }

        } catch (IOException e) {
            // Any IOException from hashing, path resolution or unzipping ends the install with
            // onInstallFail, and the config file is left unwritten.
            e.printStackTrace();
            if (installCallback != null) {
                installCallback.onInstallFail(e);
            }
        }
    }

    /**
     * 默认配置文件
     */
    @Override
    public PackageConfigs defaultConfig(Context mContext) {
        StringBuilder dBuilder = new StringBuilder();
        try {
            AssetManager am = mContext.getAssets();
            // The reader is closed automatically, and lines are joined without separators, which
            // is harmless for JSON content.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(Configs.CPA_CONFIG)))) {
                String line = "";
                while ((line = bf.readLine()) != null) {
                    dBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            FLog.e("assets 根目录需要配置:" + Configs.CPA_CONFIG + "文件");
            // A missing or unreadable assets file yields null, and listToMap then turns that into
            // a null map as well.
            return null;
        }

        // Expects a JSON array of PackageConfig objects; an empty array is treated the same as a
        // missing file.
        List<PackageConfig> pgList = JSON.parseArray(dBuilder.toString(), PackageConfig.class);

        if (pgList == null || pgList.size() == 0) {
            FLog.e("异常：项目中必须存在" + Configs.CPA_CONFIG + "文件且内容不能为空");
            return null;
        }

        PackageConfigs configs = new PackageConfigs(pgList);
        configs.setLocal(false);
        return configs;
    }

    /**
     * 本地配置文件
     */
    @Override
    public PackageConfigs localConfig(Context mContext) {

        // Reads the same file that installPackage writes, using the CPA_PATH that setup assigned
        // earlier.
        String jsonList = FileUtil.readFile2String(new File(CPA_PATH, Configs.CPA_CONFIG), "UTF-8");

        try {
            List<PackageConfig> pgList = JSON.parseArray(jsonList, PackageConfig.class);

            if (pgList == null || pgList.size() == 0) {
                FLog.e("异常：本地保存的" + Configs.CPA_CONFIG + "文件且内容不能为空");
                return null;
            }

            PackageConfigs configs = new PackageConfigs(pgList);
            configs.setLocal(true);
            return configs;
        } catch (Exception e) {
            // Any parse failure falls back to the bundled assets config, which has isLocal set to
            // false.
            return defaultConfig(mContext);
        }
    }

    @Override
    public String getPackPath(String identifier) {

        if (packageConfigs != null && packageConfigs.getConfigs() != null && packageConfigs.getConfigs().size() > 0) {

            // Looks up the entry by identifier in the map, which after a merge shares its objects
            // with packageConfigs.
            PackageConfig packageConfig = mapConfigs.get(identifier);

            if (packageConfig != null) {

                String packId = packageConfig.getPackageId();

                if (packageConfigs.isLocal() && new File(CPA_PATH + "/" + packId).isDirectory()) {
                    //本地页面包
                    return "file://" + CPA_PATH + "/" + packId + "/";
                } else {
                    //assets页面包
                    return "file:///android_asset/" + packId + "/";
                }
            }
        }

        // An empty string means no configuration is loaded or the identifier is unknown.
        return "";
    }

    @Override
    public PackageConfigs getPackageConfigs() {
        return packageConfigs;
    }

    @Override
    public String getTmpPackagePath() {
        return CPA_TMP_PATH;
    }

    public Map<String, PackageConfig> getMapConfigs() {
        return mapConfigs;
    }

    /**
     * Compares canonical paths, so symbolic links and "." or ".." segments are resolved before the
     * check.
     */
    private static boolean isInsideDir(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The appended separator means a sibling such as "/x/cpa2" does not count as inside
        // "/x/cpa", and the base itself is excluded too.
        return targetPath.startsWith(basePath + File.separator);
    }

    private Map<String, PackageConfig> listToMap(PackageConfigs configs) {

        // Returns null for a null or empty list; if identifiers repeat, the last entry with that
        // identifier wins.
        if (configs != null && configs.getConfigs().size() > 0) {

            Map<String, PackageConfig> mConfigs = new HashMap<>();

            for (PackageConfig config : configs.getConfigs()) {
                mConfigs.put(config.getIdentifier(), config);
            }
            return mConfigs;
        }
        return null;
    }
}
