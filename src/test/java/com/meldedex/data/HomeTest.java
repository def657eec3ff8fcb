/*
 * Robolectric tests of the home tab, the list screen and the article screen, run against a
 * ResourceServer that each test starts and routes requests through, with the databases reset
 * first. home() waits until the home list fills; tests then read adapters, click rows and take the
 * intent each click records. Intents are checked for their title and type extras and replayed into
 * SecurityMoreActivity or SecurityShowActivity to check what those screens show. The last test
 * drives MainPresenterImpl directly to check how image addresses and airplay values are handed out
 * to fetched entries.
 */
package com.meldedex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.dao.SecurityDao;
import com.meldedex.data.entitys.SecurityEntity;
import com.meldedex.data.ui.mime.main.MainActivity;
import com.meldedex.data.ui.mime.main.MainPresenterImpl;
import com.meldedex.data.ui.mime.main.MainView;
import com.meldedex.data.ui.mime.more.SecurityMoreActivity;
import com.meldedex.data.ui.mime.more.SecurityShowActivity;
import com.ning.xueyouo.R;
import com.youth.banner.Banner;

import example.resource.ResourceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The home tab's list, banner and shortcuts, the list screen and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ResourceServer server;

    @Before
    public void startServer() throws Exception {
        Db.reset();
        server = ResourceServer.start(0);
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void emptyTableFillsFromServerThenShowsOffline() {
        MainActivity main = home();
        SecurityDao dao = DatabaseManager.getInstance(main).getSecurityDao();
        // The first start finds the table empty, then fetches and stores 20 entries, each with one
        // of six numbered images and an airplay value in range.
        assertEquals(20, dao.queryCount());
        for (SecurityEntity e : dao.queryLimit(20)) {
            assertTrue(e.getImgUrl().matches("http://resource\\.example/img/[1-6]\\.png"));
            assertTrue(e.getAirplay() >= 100000 && e.getAirplay() <= 1000000);
        }
        // Of the 20 stored, recycler02 shows 15 and recycler01 10.
        assertEquals(15, list(main, R.id.recycler02).getAdapter().getItemCount());
        assertEquals(10, list(main, R.id.recycler01).getAdapter().getItemCount());
        assertEquals("陌生来电要警惕", name(Views.row(list(main, R.id.recycler01), 0)));

        // With the server down, a new MainActivity must show the stored rows; the count stays 20,
        // so nothing is fetched or stored again.
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One idle suffices: the rows come from the local table with no network wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, list(main, R.id.recycler02).getAdapter().getItemCount());
        assertEquals("陌生来电要警惕", name(Views.row(list(main, R.id.recycler02), 0)));
        assertEquals(20, dao.queryCount());
    }

    @Test
    public void failedFetchStoresNothing() {
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for a log under tag BaseObserver as the sign that the failed request was handled;
        // only then does an empty table prove anything.
        Views.await(() -> !ShadowLog.getLogsForTag("BaseObserver").isEmpty());
        // A failed fetch writes no partial data.
        assertEquals(0, DatabaseManager.getInstance(main).getSecurityDao().queryCount());
        assertEquals(0, list(main, R.id.recycler02).getAdapter().getItemCount());
    }

    @Test
    public void bannerPagesOpenListsWithoutType() {
        MainActivity main = home();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        String[] titles = {"预防教育", "第二课堂"};
        // Pages 1 and 2 are used; setCurrentItem with false skips the animation so the page is in
        // place at once.
        for (int page = 1; page <= 2; page++) {
            banner.setCurrentItem(page, false);
            // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so that
            // list's rows are the pages.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            Views.row(pages, page).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(titles[page - 1], intent.getStringExtra("title"));
            // Banner pages pass an empty type, for which the list screen shows 18 rows.
            assertEquals("", intent.getStringExtra("type"));
            SecurityMoreActivity more = Robolectric.buildActivity(SecurityMoreActivity.class, intent).setup().get();
            assertEquals(titles[page - 1], more.getTopicTitle().getText().toString());
            assertEquals(18, list(more, R.id.recycler).getAdapter().getItemCount());
        }
    }

    @Test
    public void shortcutsOpenListsOfTheirType() {
        MainActivity main = home();
        int[] ids = {R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.tv_08};
        String[] types = {"防诈防骗", "交通安全", "急救自救", "消防安全", "人身安全", "学生安全", "自然灾害", "食品安全"};
        String[] firsts = {"陌生来电要警惕", "过马路看信号灯", "心肺复苏要点", "火场逃生", "独自在家", "课间活动安全", "地震来了怎么办", "不吃三无食品"};
        // Shortcut i must send types[i]; the title extra is the shortcut's own text, which the
        // list screen shows as its heading.
        for (int i = 0; i < ids.length; i++) {
            TextView shortcut = main.findViewById(ids[i]);
            shortcut.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(shortcut.getText().toString(), intent.getStringExtra("title"));
            assertEquals(types[i], intent.getStringExtra("type"));
            SecurityMoreActivity more = Robolectric.buildActivity(SecurityMoreActivity.class, intent).setup().get();
            assertEquals(shortcut.getText().toString(), more.getTopicTitle().getText().toString());
            RecyclerView rows = list(more, R.id.recycler);
            // The first four types have 3 entries each and the other four 2, and firsts[i] is
            // expected in the first row.
            assertEquals(i < 4 ? 3 : 2, rows.getAdapter().getItemCount());
            assertEquals(firsts[i], name(Views.row(rows, 0)));
        }
    }

    @Test
    public void tappedEntryOpensArticle() {
        MainActivity main = home();
        // Row 1 of recycler01 opens the article, carrying its entry as a Serializable extra.
        Views.row(list(main, R.id.recycler01), 1).performClick();
        assertEquals("网络刷单是骗局", article(main).getTitle());
        // The intent from recycler02's row 0 is taken now, before clicks on other screens, and
        // replayed at the end.
        Views.row(list(main, R.id.recycler02), 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A list screen started with a type and no title still opens row 2's article, 乘车安全.
        SecurityMoreActivity more = Robolectric.buildActivity(SecurityMoreActivity.class,
                new Intent().putExtra("type", "交通安全")).setup().get();
        Views.row(list(more, R.id.recycler), 2).performClick();
        assertEquals("乘车安全", article(more).getTitle());

        assertEquals(SecurityShowActivity.class.getName(), intent.getComponent().getClassName());
        SecurityShowActivity show = Robolectric.buildActivity(SecurityShowActivity.class, intent).setup().get();
        assertEquals("陌生来电要警惕", show.<TextView>findViewById(R.id.tv_name).getText().toString());
        assertEquals("防诈防骗", show.<TextView>findViewById(R.id.tv_01).getText().toString());
        RecyclerView content = list(show, R.id.ry);
        assertEquals(2, content.getAdapter().getItemCount());
        // Each content row starts with a full-width indent; in the second row every item is
        // followed by a tab.
        assertEquals("　　自称客服要求转账的电话，一律挂断核实。", message(Views.row(content, 0)));
        assertEquals("　　 不转账\t不透露验证码\t不点陌生链接\t", message(Views.row(content, 1)));
        // tv_back finishes the activity.
        show.findViewById(R.id.tv_back).performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void mergeHandsOutWallpapersPerTypeWithSharedPosition() {
        List<List<SecurityEntity>> result = new ArrayList<>();
        // A MainView stub records each list the presenter delivers; the loading callbacks do
        // nothing.
        new MainPresenterImpl(new MainView() {
            @Override
            public void queryJsonSuccess(List<SecurityEntity> entities) {
                result.add(entities);
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showLoadingDialog() {
            }
        }).loadWallpaperUrls();
        // Views.await polls until the presenter has delivered a list.
        Views.await(() -> !result.isEmpty());
        // One position for all types; types without wallpapers (学生安全, 自然灾害) draw from all.
        String[] images = {"1", "1", "1", "5", "2", "5", "3", "3", "3", "6", "4", "6", "5", "5",
                "[1-6]", "[1-6]", "[1-6]", "[1-6]", "1", "6"};
        List<SecurityEntity> entities = result.get(0);
        // Exactly 20 entries, one pattern each.
        assertEquals(images.length, entities.size());
        for (int i = 0; i < images.length; i++) {
            String url = entities.get(i).getImgUrl();
            // The message names the index and the address, so a failure shows which entry got the
            // wrong image.
            assertTrue(i + " " + url, url.matches("http://resource\\.example/img/" + images[i] + "\\.png"));
            // Only the range is checked, not a particular value.
            assertTrue(entities.get(i).getAirplay() >= 100000 && entities.get(i).getAirplay() <= 1000000);
        }
    }

    /** Starts the main screen and waits until the home list is filled from the server. */
    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.await(() -> list(main, R.id.recycler02).getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Takes the last activity started from from, checks it is the article screen and returns the
     * entry in its data extra.
     */
    private static SecurityEntity article(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SecurityShowActivity.class.getName(), intent.getComponent().getClassName());
        return (SecurityEntity) intent.getSerializableExtra("data");
    }

    /**
     * The generic findViewById lets the result be typed as RecyclerView without a cast.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String name(View row) {
        return row.<TextView>findViewById(R.id.tv_name).getText().toString();
    }

    private static String message(View row) {
        return row.<TextView>findViewById(R.id.tv_item_msg).getText().toString();
    }
}
