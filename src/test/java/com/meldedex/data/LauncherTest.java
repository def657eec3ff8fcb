/*
 * Drives the launch screen through Robolectric. Building LauncherActivity shows a consent dialog.
 * Its two links start UserPrivacyOrAgreementActivity with type, channel and URL extras, and its
 * agree button starts MainActivity and finishes the launcher. The remembered choice is checked two
 * ways: through PrivacyPrefs, and by a second launch that goes straight to main without a new
 * dialog. Each test starts after Db.reset() with a fresh ResourceServer used as proxy, and the
 * server is stopped after every test so none outlives it.
 */
package com.meldedex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedex.data.common.App;
import com.meldedex.data.ui.mime.launcher.LauncherActivity;
import com.meldedex.data.ui.mime.main.MainActivity;
import com.ning.xueyouo.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.prefs.PrivacyPrefs;

import example.resource.ResourceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The README's start command: the launcher, the consent dialog and the way to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        Db.reset();
        server = ResourceServer.start(0);
        server.useAsProxy();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreeingOpensMainAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher shows this dialog during setup(), so it is the latest one at this point.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        Views.click(dialog, "《隐私政策》");
        // getNextStartedActivity removes the intent from the shadow's queue, so the call after the
        // agreement click sees only that second intent.
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        Views.click(dialog, "《用户协议》");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        // Only the privacy intent carries the app_privacy URL.
        assertNull(agreement.getStringExtra("app_privacy"));

        Views.click(dialog, "同意");
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Main is built from the very intent the launcher sent, so it runs with the launcher's
        // extras.
        RecyclerView home = Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.recycler02);
        // Home data loads off the main thread, so this waits until the list has rows; after 10 s
        // the wait fails.
        Views.await(() -> home.getAdapter().getItemCount() > 0);
        assertTrue(PrivacyPrefs.isAgreed(launcher));

        ActivityController<LauncherActivity> again = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The latest dialog is still the first one, which proves the second launch showed none.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        assertEquals(MainActivity.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingOpensNothing() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Views.click(ShadowDialog.getLatestDialog(), "不同意");
        // Refusing starts nothing, leaves the launcher open and stores no agreement.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        assertFalse(PrivacyPrefs.isAgreed(launcher));
    }
}
