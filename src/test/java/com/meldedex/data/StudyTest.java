/*
 * Exercises the study screens: the study tab fragment hosted in a bare FragmentActivity,
 * DetailActivity built from a "detail" label, and ContentShowActivity built from the intents those
 * screens start. It also tests MessageAdapter, ContentConver and the DAOs directly. Rows are read
 * through Views.row, which lays out the RecyclerView so each row has a holder. Background loads
 * are awaited with Views.await, and the audio test moves the shadow clock to drive playback.
 */
package com.meldedex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.entitys.AudioEntity;
import com.meldedex.data.entitys.ContentBean;
import com.meldedex.data.entitys.MandarinEntity;
import com.meldedex.data.ui.adapter.MessageAdapter;
import com.meldedex.data.ui.mime.main.fra.TwoMainFragment;
import com.meldedex.data.ui.mime.mandarin.ContentShowActivity;
import com.meldedex.data.ui.mime.mandarin.DetailActivity;
import com.meldedex.data.utils.ContentConver;
import com.meldedex.data.utils.MediaPlayerHelper;
import com.ning.xueyouo.R;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.dialog.ImageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The study tab, the detail lists and the content screen with its audio. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    @Before
    public void freshSingletons() throws Exception {
        Db.reset();
        // Clears the helper's static instance field so no test gets back the player, and the
        // activity, of the test before it.
        Field player = MediaPlayerHelper.class.getDeclaredField("instance");
        player.setAccessible(true);
        player.set(null, null);
    }

    @Test
    public void gridOpensEntryAndImageDialog() {
        Activity host = studyTab();
        RecyclerView grid = host.findViewById(R.id.recycler01);
        // Titles are compared as sets, so grid order isn't asserted; the position tapped below is
        // looked up by title for the same reason.
        List<String> titles = rows(grid, R.id.tv_title);
        assertEquals(new HashSet<>(Arrays.asList("普通话水平测试简介", "水平测试报名须知", "测试流程说明", "备考小建议")), new HashSet<>(titles));

        grid.findViewHolderForAdapterPosition(titles.indexOf("备考小建议")).itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ContentShowActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped entry travels as a Serializable extra under "content".
        assertEquals("备考小建议", ((MandarinEntity) intent.getSerializableExtra("content")).getTitle());

        Activity show = Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
        RecyclerView content = show.findViewById(R.id.ry_content);
        // Text rows are indented with two ideographic spaces.
        assertEquals("　　每天朗读十分钟，注意声调和轻声。", rows(content, R.id.tv_item_msg).get(0));
        // Row 1 is an image row; tapping it must open an ImageDialog.
        content.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tilesOpenDetailWithTheirLabel() {
        Activity host = studyTab();
        // Each tile is found by its visible label. Each pass consumes its own intent, so one tile
        // can't satisfy another's check.
        for (String label : new String[]{"词语总表", "轻声词语", "儿化词语", "拼音基础", "朗读音频", "水平测试", "拼音教程", "正音训练"}) {
            Views.withText(host.getWindow().getDecorView(), label).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(label, intent.getStringExtra("detail"));
        }
    }

    @Test
    public void detailShowsHeaderAndListForEachLabel() {
        List<String> words = Arrays.asList("词语表 第一组", "词语表 第二组");
        List<String> pinyin = Arrays.asList("声母发音", "韵母发音");
        // Each case holds a label, the header's drawable resource (0 for no drawable) and the row
        // titles in order.
        Object[][] cases = {
                {"词语总表", R.mipmap.aa_ch_ic1, words},
                {"轻声词语", R.mipmap.aa_ch_ic5, words},
                {"儿化词语", R.mipmap.aa_ch_ic6, words},
                {"拼音基础", R.mipmap.aa_ch_ic7, pinyin},
                {"朗读音频", R.mipmap.aa_ch_ic8, Arrays.asList("作品1号", "作品2号")},
                {"水平测试", R.mipmap.ic_detail_spcs, Arrays.asList("普通话水平测试简介", "水平测试报名须知")},
                {"拼音教程", R.mipmap.ic_detail_pyjc, pinyin},
                {"正音训练", 0, Arrays.asList("单韵母", "复韵母", "双唇音", "舌尖音")},
        };
        for (Object[] c : cases) {
            String label = (String) c[0];
            DetailActivity detail = detail(label);
            ImageView header = detail.findViewById(R.id.iv_detail);
            // getCreatedFromResId gives the resource the drawable was loaded from; a missing
            // drawable maps to 0 to match the 正音训练 case.
            assertEquals(label, c[1], header.getDrawable() == null ? 0 : shadowOf(header.getDrawable()).getCreatedFromResId());
            assertEquals(label, c[2], rows(detail.findViewById(R.id.ry_detail), R.id.tv_title));
        }
    }

    @Test
    public void textEntryShowsItsContent() {
        DetailActivity detail = detail("正音训练");
        // Position 2 of the 正音训练 list is 双唇音, after 单韵母 and 复韵母.
        tapRow(detail.findViewById(R.id.ry_detail), 2);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // Type 0 marks a text entry carried as a MandarinEntity.
        assertEquals(0, intent.getIntExtra("type", -1));
        assertEquals("双唇音", ((MandarinEntity) intent.getSerializableExtra("content")).getTitle());

        Activity show = Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
        // The second row is a list entry: after the indent and one space, each item is followed by
        // a tab.
        assertEquals(Arrays.asList("　　b、p、m是双唇音，发音时双唇闭合。", "　　 b\tp\tm\t"), rows(show.findViewById(R.id.ry_content), R.id.tv_item_msg));
        // Text entries hide the play bar.
        assertEquals(View.GONE, show.findViewById(R.id.ll_play).getVisibility());
    }

    @Test
    public void audioEntryPlaysAndPauses() {
        // Gives the shadow player a 130000 ms length and no preparation delay for this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://resource.example/audio/1.mp3"), new ShadowMediaPlayer.MediaInfo(130000, 0));
        DetailActivity detail = detail("词语总表");
        tapRow(detail.findViewById(R.id.ry_detail), 0);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // Type 1 marks an audio entry carried as an AudioEntity.
        assertEquals(1, intent.getIntExtra("type", -1));
        assertEquals("词语表 第一组", ((AudioEntity) intent.getSerializableExtra("content")).getChaper());

        ActivityController<ContentShowActivity> controller = Robolectric.buildActivity(ContentShowActivity.class, intent).setup();
        Activity show = controller.get();
        // The idle lets preparation finish and the info text show before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView info = show.findViewById(R.id.info);
        assertEquals("常用双音节词语朗读。", info.getText().toString());
        assertEquals(View.VISIBLE, info.getVisibility());
        MediaPlayerHelper player = MediaPlayerHelper.getInstance(show);
        assertFalse(player.isPlaying());
        View play = show.findViewById(R.id.iv_play);
        TextView time = show.findViewById(R.id.tv_play_time);
        SeekBar progress = show.findViewById(R.id.progress);
        // The seek bar counts milliseconds, so its max equals the 130000 ms length.
        assertEquals(130000, progress.getMax());

        play.performClick();
        assertTrue(player.isPlaying());
        // Advancing the clock 65 s moves the shadow player to 65000 ms. The time label shows
        // minutes unpadded, as in 1:05, unlike formatTime2's 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        Views.await(() -> "1:05".contentEquals(time.getText()));
        assertEquals(65, progress.getProgress() / 1000);

        play.performClick();
        assertFalse(player.isPlaying());
        // Paused at 65 s, the 10 s idle must not move the position. Playing again for 5 s gives 70
        // s, shown as 1:10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Views.await(() -> "1:10".contentEquals(time.getText()));
        play.performClick();
        assertFalse(player.isPlaying());

        // Leaving the screen while it plays keeps the position and shows play again.
        play.performClick();
        // Resumes at 70 s, so 5 s more puts the position at 75 s before pause() and resume().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause().resume();
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.ic_music_play, shadowOf(((ImageView) play).getDrawable()).getCreatedFromResId());
        play.performClick();
        // Playback continues from 75 s rather than restarting.
        assertEquals(75, player.getCurrentPosition() / 1000);
    }

    @Test
    public void contentRowsByTypeAfterStoring() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentConver conver = new ContentConver();
        // Stored and read back as Room does: the adapter's casts need "0" as String and "3" as List.
        List<ContentBean> beans = conver.stringToObject(conver.objectToString(Arrays.asList(
                bean("0", "a\n\nb\nc"), bean("1", "http://resource.example/img/1.png"), bean("3", Arrays.asList("x", "y")))));
        MessageAdapter adapter = new MessageAdapter(activity, beans, R.layout.item_content);
        // One holder is rebound for all three positions, so each bind must set both views'
        // visibility; the asserts check that.
        MyRecylerViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        TextView text = (TextView) holder.getView(R.id.tv_item_msg);
        View image = holder.getView(R.id.iv_item_msg);

        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        adapter.bindViewHolder(holder, 0);
        // Worked example: a\n\nb\nc becomes the indent plus ab\nc, so the double newline is
        // dropped while the single one stays.
        assertEquals("　　ab\nc", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.GONE, image.getVisibility());
        adapter.bindViewHolder(holder, 2);
        // The list [x, y] becomes the indent plus a space, then each item followed by a tab.
        assertEquals("　　 x\ty\t", text.getText().toString());
    }

    @Test
    public void daoQueries() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // The detail case lists 单韵母 before 复韵母. Renumbering 单韵母 to id 100 makes the expected order
        // below the reverse of that, which holds only if the query sorts by id.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE content SET id = 100 WHERE title = '单韵母'");
        List<String> titles = new ArrayList<>();
        for (MandarinEntity e : db.getMandarinDao().getByKinds("学习资料", "普通话韵母资料")) {
            titles.add(e.getTitle());
        }
        assertEquals(Arrays.asList("复韵母", "单韵母"), titles);
        // Only the first argument differs from the call above, and nothing matches, so both
        // arguments filter the rows.
        assertTrue(db.getMandarinDao().getByKinds("测试资讯", "普通话韵母资料").isEmpty());

        // The audio DAO comes from the getInstanc2 database, not from db.
        List<AudioEntity> audio = DatabaseManager.getInstanc2(RuntimeEnvironment.getApplication()).getAudioDao().searchByTitle("发音", 1);
        assertEquals(1, audio.size());
        assertEquals("声母发音", audio.get(0).getChaper());
    }

    private static ContentBean bean(String type, Object ct) {
        ContentBean bean = new ContentBean();
        bean.setType(type);
        bean.setCt(ct);
        return bean;
    }

    /**
     * commitNow attaches the fragment and creates its views before this returns.
     */
    private static Activity studyTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        return host;
    }

    /**
     * Returns only once the list has rows, since it loads off the main thread; a label with no
     * rows fails after 10 s.
     */
    private static DetailActivity detail(String label) {
        Intent intent = new Intent().putExtra("detail", label);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.ry_detail);
        Views.await(() -> list.getAdapter().getItemCount() > 0);
        return detail;
    }

    private static void tapRow(RecyclerView recycler, int position) {
        Views.row(recycler, position).performClick();
    }

    /**
     * Reads every position of the adapter, so the layout in Views.row must be tall enough for all
     * of them.
     */
    private static List<String> rows(RecyclerView recycler, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            TextView text = Views.row(recycler, i).findViewById(textId);
            texts.add(text.getText().toString());
        }
        return texts;
    }
}
