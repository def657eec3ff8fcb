/*
 * Checks that MainActivity's ViewPager2 ignores swipes, so its page changes only through the four
 * radio buttons. Each button must move the pager to its index, and moving the pager must check the
 * matching button. Pages are visited in the order 2, 1, 3, 0, so a button that only stepped the
 * pager forward would fail. Finally the fragment manager's fragments are collected to prove all
 * four page classes were created.
 */
package com.meldedex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedex.data.ui.mime.main.MainActivity;
import com.meldedex.data.ui.mime.main.fra.MyMainFragment;
import com.meldedex.data.ui.mime.main.fra.OneMainFragment;
import com.meldedex.data.ui.mime.main.fra.ThreeMainFragment;
import com.meldedex.data.ui.mime.main.fra.TwoMainFragment;
import com.ning.xueyouo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Four pages that only the radio buttons switch, each keeping its button checked. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void freshData() throws Exception {
        Db.reset();
    }

    @Test
    public void eachButtonShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertFalse(pager.isUserInputEnabled());
        // A button's index in this array is the page it must select.
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int page : new int[]{2, 1, 3, 0}) {
            main.<RadioButton>findViewById(buttons[page]).performClick();
            // Running the posted work first means the page change has landed before getCurrentItem
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // No looper idle follows, so rb_my must be checked as part of setCurrentItem itself.
        pager.setCurrentItem(3);
        assertTrue(main.<RadioButton>findViewById(R.id.rb_my).isChecked());
        assertFalse(main.<RadioButton>findViewById(R.id.rb_one).isChecked());

        List<Class<?>> pages = new ArrayList<>();
        // containsAll rather than equality, so fragments beyond the four pages don't fail the
        // check.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            pages.add(fragment.getClass());
        }
        assertTrue(pages.containsAll(List.of(OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class)));
    }
}
