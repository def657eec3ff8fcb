/*
 * Test helpers shared by the screen tests. withText searches a view tree depth-first and returns
 * the first TextView whose text equals the given string, or null. Callers invoke performClick on
 * that result directly, so a missing text fails with a NullPointerException. row forces a
 * 1080×4000 px layout so the holder at a position is bound. await pumps the main looper until
 * background work makes a condition true, or fails after 10 s.
 */
package com.meldedex.data;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

/** Finds views by the text they show, as a user does, and waits for background work to show. */
final class Views {

    /**
     * Preorder search with children taken in index order, so the first match in the tree wins.
     * contentEquals compares only characters, so a styled CharSequence still matches a plain
     * string.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at position, after a layout pass tall enough for every list here. */
    static View row(RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows. A row starting below 4000 px
        // would give null, and reading itemView would then throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(Dialog dialog, String text) {
        withText(dialog.getWindow().getDecorView(), text).performClick();
    }

    /** Runs the main looper until the condition holds: work on Schedulers.io() reaches the screen so. */
    static void await(BooleanSupplier condition) {
        // Wall-clock deadline of 10 s. The 20 ms sleep between idles gives background threads time
        // to post their results.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > deadline) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }
}
