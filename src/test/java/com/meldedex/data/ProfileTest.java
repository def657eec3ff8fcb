/*
 * Opens the profile tab through openProfile, which clicks rb_my and idles the looper. It then
 * checks three things about the personalized-ads switch: it starts checked, clicking it stores
 * false in AdManager, and a newly built MainActivity shows it unchecked, so the value is persisted
 * and not only held in the view. Each profile row is then clicked through open(), and the intent
 * it started is checked for its target class and the privacy or agreement extras.
 */
package com.meldedex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.meldedex.data.common.App;
import com.meldedex.data.ui.mime.main.MainActivity;
import com.ning.xueyouo.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personalized-ads switch and the rows of the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void freshData() throws Exception {
        Db.reset();
    }

    @Test
    public void switchIsRememberedAndRowsOpenTheirPages() {
        MainActivity main = openProfile();
        Switch personalized = main.findViewById(R.id.st_gxh);
        // Starts checked because AdManager reads true when no value has been saved.
        assertTrue(personalized.isChecked());
        personalized.performClick();
        assertFalse(AdManager.getInstance().isPersonalized(main));
        assertFalse(openProfile().<Switch>findViewById(R.id.st_gxh).isChecked());

        // All rows are clicked on the same activity; open consumes each intent, so every check
        // sees only its own row's intent.
        assertEquals(FeedbackActivity.class.getName(), open(main, R.id.ll_mine_message).getComponent().getClassName());
        Intent agreement = open(main, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        Intent privacy = open(main, R.id.ll_mine_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(AboutActivity.class.getName(), open(main, R.id.ll_mine_about_us).getComponent().getClassName());
    }

    /**
     * Each call builds a new MainActivity. The idle lets the tab's views exist before the caller
     * looks them up.
     */
    private static MainActivity openProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<View>findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the intent the click started, or null if none was started, which makes the caller's
     * getComponent throw.
     */
    private static Intent open(MainActivity main, int row) {
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
