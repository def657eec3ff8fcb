/*
 * Robolectric tests of the check-in tab. Each test clears the cached databases, replaces the
 * computation scheduler with a TestScheduler so timer seconds pass only on tick, runs io work
 * inline, opens MainActivity and switches to the third tab. Helpers click a view or advance the
 * clock and then drain the main looper, so UI updates land before asserting. The two tests follow
 * a timed check-in on today and a give-up on another day through the day strip, the stat texts and
 * the rows GrowthCheckInDao stores.
 */
package com.meldedex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.dao.GrowthCheckInDao;
import com.meldedex.data.entitys.GrowthCheckInEntity;
import com.meldedex.data.ui.mime.main.MainActivity;
import com.meldedex.data.ui.mime.main.fra.ThreeMainFragment;
import com.meldedex.data.utils.VTBStringUtils;
import com.ning.xueyouo.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** The day strip, the timer, pause, confirm and give up, and the stats of the selected day. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    /**
     * Virtual time starts at zero; each tick(n) moves it n seconds and fires any intervals due in
     * that span.
     */
    private final TestScheduler clock = new TestScheduler();
    private View page;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so Room opens new instances rather than ones left by
        // an earlier test.
        Db.reset();
        // Set before the activity exists, so any Schedulers.computation() or Schedulers.io() call
        // made during start-up already gets the replacement.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // trampoline runs io work on the calling thread, so database work is done before a click
        // or idle returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle after the click lets the fragment transaction commit, so ThreeMainFragment has a
        // view to find.
        main.<View>findViewById(R.id.rb_three).performClick();
        idle();
        // Picks the fragment by type; page stays null if it never attached, and every test then
        // fails on its first lookup.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) {
                page = f.getView();
            }
        }
    }

    @After
    public void tearDown() {
        // Removes the scheduler overrides so other test classes get real schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void checkInCountsTimeAndGiveUps() {
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        // The same year, month and day strings that rows are queried by.
        String month = VTBStringUtils.format(now.get(Calendar.MONTH) + 1);
        String today = VTBStringUtils.format(now.get(Calendar.DAY_OF_MONTH));
        RecyclerView strip = page.findViewById(R.id.recycler);
        // One cell per day of the current month, e.g. 30 in April.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), strip.getAdapter().getItemCount());
        // RecyclerView makes holders only for laid-out positions, and
        // findViewHolderForAdapterPosition returns null for the others, so the strip is scrolled
        // first.
        strip.scrollToPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
        idle();
        View todayCell = strip.findViewHolderForAdapterPosition(now.get(Calendar.DAY_OF_MONTH) - 1).itemView;
        // Today's cell shows 今 instead of its number, and iv_01 is INVISIBLE there before anything
        // is stored.
        assertEquals("今", text(todayCell, R.id.tv_day));
        assertEquals(View.INVISIBLE, todayCell.findViewById(R.id.iv_01).getVisibility());

        assertEquals("立即打卡", text(page, R.id.tv_01));
        // Starting and advancing 90 virtual seconds shows 01:30 as minutes:seconds.
        click(R.id.tv_01);
        tick(90);
        assertEquals("01:30", text(page, R.id.tv_time));
        // iv_03 pauses: 30 more seconds leave the text at 01:30.
        click(R.id.iv_03);
        tick(30);
        assertEquals("01:30", text(page, R.id.tv_time));
        // iv_02 resumes; after 30 more seconds the running total is 120 s, and the second iv_02
        // click opens a confirmation dialog.
        click(R.id.iv_02);
        tick(30);
        click(R.id.iv_02);
        // Confirming stores the day's row with count 1 and time 120000, i.e. (90 + 30) s of
        // running time in milliseconds; the 30 paused seconds are not counted.
        Views.click(ShadowDialog.getLatestDialog(), "确定");
        GrowthCheckInDao dao = DatabaseManager.getInstance(page.getContext()).getGrowthCheckInDao();
        GrowthCheckInEntity row = dao.query(year, month, today);
        assertEquals(1, row.getCount());
        assertEquals(120000, row.getTime());
        // After saving, tv_01 reads 已打卡, tv_02 the count, tv_03 whole minutes (120000 ms gives
        // 2分钟), and the timer is back at 00:00.
        assertEquals("已打卡", text(page, R.id.tv_01));
        assertEquals("1", text(page, R.id.tv_02));
        assertEquals("2分钟", text(page, R.id.tv_03));
        assertEquals("00:00", text(page, R.id.tv_time));

        // iv_02 also starts a session from rest; a second 60 s session on the same day updates
        // that row rather than adding one: count 2 and time 120000 + 60000 = 180000.
        click(R.id.iv_02);
        tick(60);
        click(R.id.iv_02);
        Views.click(ShadowDialog.getLatestDialog(), "确定");
        row = dao.query(year, month, today);
        assertEquals(2, row.getCount());
        assertEquals(180000, row.getTime());

        // Giving up via iv_04 raises giveUpCount on the same row and shows it in tv_04.
        click(R.id.iv_04);
        assertEquals(1, dao.query(year, month, today).getGiveUpCount());
        assertEquals("1", text(page, R.id.tv_04));
    }

    @Test
    public void anotherDayHasItsOwnStatsAndGiveUps() {
        Calendar now = Calendar.getInstance();
        // Position 0 (day 1) unless today is the 1st, then position 1 (day 2), so the chosen cell
        // is never today.
        int other = now.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : 0;
        // Adapter position p is day p + 1.
        String day = VTBStringUtils.format(other + 1);
        String year = String.valueOf(now.get(Calendar.YEAR));
        String month = VTBStringUtils.format(now.get(Calendar.MONTH) + 1);
        RecyclerView strip = page.findViewById(R.id.recycler);
        // No scroll here: positions 0 and 1 are expected to be laid out already.
        strip.findViewHolderForAdapterPosition(other).itemView.performClick();
        idle();
        assertNotEquals("今", text(strip.findViewHolderForAdapterPosition(other).itemView, R.id.tv_day));
        assertEquals(day, text(strip.findViewHolderForAdapterPosition(other).itemView, R.id.tv_day));
        GrowthCheckInDao dao = DatabaseManager.getInstance(page.getContext()).getGrowthCheckInDao();
        // A day with no activity has no row at all.
        assertNull(dao.query(year, month, day));

        // Starting and giving up after 10 s creates the row with giveUpCount 1 but count 0 and
        // time 0: time is added only on a confirmed finish.
        click(R.id.tv_01);
        tick(10);
        click(R.id.iv_04);
        GrowthCheckInEntity row = dao.query(year, month, day);
        assertEquals(0, row.getCount());
        assertEquals(1, row.getGiveUpCount());
        assertEquals(0, row.getTime());
        // tv_01 reads 已打卡 for this day although nothing was confirmed, and the timer resets to
        // 00:00.
        assertEquals("已打卡", text(page, R.id.tv_01));
        assertEquals("1", text(page, R.id.tv_04));
        assertEquals("00:00", text(page, R.id.tv_time));
        // Selecting today switches the stats to today's data, which has 0 give-ups.
        strip.scrollToPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
        idle();
        strip.findViewHolderForAdapterPosition(now.get(Calendar.DAY_OF_MONTH) - 1).itemView.performClick();
        strip.scrollToPosition(other);
        idle();
        // After scrolling back, the earlier day's cell shows iv_01 as VISIBLE now that the day has
        // a stored row.
        assertEquals(View.VISIBLE, strip.findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.iv_01).getVisibility());
        assertEquals("0", text(page, R.id.tv_04));
    }

    /**
     * Every UI step drains the main looper, so posted updates and dialogs are in place before the
     * next assertion.
     */
    private void click(int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /**
     * Moves virtual time, then drains the looper so anything the timer posted to the main thread
     * has run.
     */
    private void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to TextView, so an id of another view type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
