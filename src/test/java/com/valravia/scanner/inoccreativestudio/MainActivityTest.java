/*
 * Checks the launcher list. Every label row is laid out, and tapping a row or its more-info text
 * starts BreedDetailActivity with that name and the list-screen origin. Tapping the Cat row starts
 * nothing.
 */
package com.valravia.scanner.inoccreativestudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valravia.scanner.inoccreativestudio.utils.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The h2000dp qualifier gives a screen tall enough to lay out all eight rows. RecyclerView creates
 * child views only for rows that fit, and row() searches those children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * Throws rather than returning null, so a missing row fails with its name instead of a
     * NullPointerException.
     */
    private static View row(MainActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.breedsList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.dogName)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void assertOpensDetails(MainActivity activity, String name) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order, and a null later means nothing more was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BreedDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra(Globals.DogName));
        assertEquals(Globals.FromListScreen, started.getStringExtra(Globals.UserCameFrom));
    }

    @Test
    public void showsOneRowPerLabelAndOpensABreedsDetails() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.breedsList);
        // The item count is the number of labels. The child count proves that every row was
        // actually laid out.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(8, list.getChildCount());

        row(activity, "Border Collie").performClick();
        assertOpensDetails(activity, "Border Collie");
        row(activity, "Pug").findViewById(R.id.moreInfoTxt).performClick();
        assertOpensDetails(activity, "Pug");
    }

    @Test
    public void aTapOnCatStartsNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View cat = row(activity, "Cat");
        cat.performClick();
        cat.findViewById(R.id.moreInfoTxt).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
