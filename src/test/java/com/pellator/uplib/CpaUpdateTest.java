/*
 * Runs the H5 package update end to end against BackendServer. The backend host is written into
 * Cpa's preferences before Cpa.init, a zipped index.html is published through PackageEndpoints,
 * and checkUpdate turns the update manager's callbacks into a list of strings. The first test
 * follows a good package through download, unzip, re-init and the install report. The second
 * serves a zip whose content differs from what was published and expects an error with nothing
 * installed. Both call Cpa.init again before reading the pack path after an update.
 */
package com.pellator.uplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pellator.uplib.interfaces.Configs;
import com.pellator.uplib.interfaces.callback.OnCheckUpdateCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer;
import backend.PackageEndpoints;
import com.evvivio.mumian.TestWait;

/** The H5 package update as the app runs it (Cpa.init, checkUpdate) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CpaUpdateTest {

    /**
     * Robolectric's application, used for the preferences and for the files directory where
     * packages are unpacked.
     */
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the host is stored before Cpa.init runs on the next
        // line.
        app.getSharedPreferences(Configs.SP_NAME, 0).edit()
                .putString(Configs.SP_HOST, BackendServer.get().baseUrl()).commit();
        Cpa.init(app);
    }

    @Test
    public void publishedPackageIsDownloadedUnzippedAndSwitchedIn() throws Exception {
        // Before any update, the pack path points at the bundled assets folder named after the
        // identifier.
        assertEquals("file:///android_asset/mumian/", Cpa.getPackPath("mumian"));
        // The returned map's packageId names the served zip and the folder the package is unpacked
        // into.
        Map<String, Object> info = PackageEndpoints.publish("mumian", "mumian", "1.0.1", zip("<p>1.0.1</p>"));
        String id = (String) info.get("packageId");

        // Expected order for a fresh package: onNewVersion, onDownloadFinish, then
        // onUpdateSuccess, which ends the wait.
        assertEquals("[new " + id + ", downloaded, success]", checkUpdate().toString());
        File dir = new File(app.getFilesDir(), Configs.FOLDER + "/" + id);
        assertEquals("<p>1.0.1</p>", new String(Files.readAllBytes(new File(dir, "index.html").toPath()), StandardCharsets.UTF_8));

        // After re-init, the path switches to the unpacked folder, files/FOLDER/id, with a
        // trailing slash.
        Cpa.init(app);
        assertEquals("file://" + dir.getAbsolutePath() + "/", Cpa.getPackPath("mumian"));
        assertEquals("1.0.1", Cpa.getPackageConfigs().getConfigs().get(0).getVersion());
        // A second check with the same version answers with onNotUpdate only.
        assertEquals("[not updated]", checkUpdate().toString());
        // The install report reaches the backend asynchronously, so the check waits until the log
        // mentions the id before asserting the exact packageId= entry.
        TestWait.until(() -> PackageEndpoints.store().installLog.toString().contains(id));
        assertTrue(PackageEndpoints.store().installLog.toString().contains("packageId=" + id));
    }

    @Test
    public void downloadWithWrongMd5IsNotInstalled() throws Exception {
        Map<String, Object> info = PackageEndpoints.publish("mumian", "mumian", "2.0.0", zip("<p>2.0.0</p>"));
        // Overwrites the file served for this package after publishing, so the downloaded bytes no
        // longer match what publish recorded.
        PackageEndpoints.putFile(info.get("packageId") + ".zip", zip("<p>changed</p>"));

        List<String> events = checkUpdate();
        // The last event must be an error; the whole list is the failure message, so unexpected
        // events show up.
        assertTrue(events.toString(), events.get(events.size() - 1).startsWith("error"));
        // No folder exists for the package, and after re-init the path still points at the assets.
        assertFalse(new File(app.getFilesDir(), Configs.FOLDER + "/" + info.get("packageId")).exists());
        Cpa.init(app);
        assertEquals("file:///android_asset/mumian/", Cpa.getPackPath("mumian"));
    }

    /** Runs the app's check and collects its callbacks until the last one. */
    private List<String> checkUpdate() throws InterruptedException {
        // done is a one-element array so the anonymous callback can set it, and the wait below
        // polls it.
        List<String> events = new ArrayList<>();
        boolean[] done = {false};
        // onNotUpdate, onFail, onError and onUpdateSuccess end the wait. onNewVersion and
        // onDownloadFinish only record events, and onProgress is ignored.
        Cpa.getPackageManager().checkUpdate(new OnCheckUpdateCallback() {
            public void onNewVersion(String identifier, String packageName, String packageId, String version) {
                events.add("new " + packageId);
            }

            public void onNotUpdate(String identifier, String packageId) {
                events.add("not updated");
                done[0] = true;
            }

            public void onFail(int code, String message) {
                events.add("fail " + code + " " + message);
                done[0] = true;
            }

            public void onError(Exception exception, String message) {
                events.add("error " + message);
                done[0] = true;
            }

            public void onUpdateSuccess() {
                events.add("success");
                done[0] = true;
            }

            public void onProgress(String appId, String version, float progress, long size) {
            }

            public void onDownloadFinish() {
                events.add("downloaded");
            }
        });
        // Blocks until one of the final callbacks has set done; events holds everything recorded
        // up to then.
        TestWait.until(() -> done[0]);
        return events;
    }

    /**
     * Builds an in-memory zip holding a single index.html entry with the given content in UTF-8.
     */
    private static byte[] zip(String indexHtml) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write(indexHtml.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }
}
