/*
 * Opens ResultActivity with a 6x4 bitmap and two recognitions, the way a scan hands them on, and
 * checks the rows and what a tap starts. Tapping the Golden Retriever row starts
 * BreedDetailActivity with the name, the result-screen origin and the same-sized image. The Human
 * row starts nothing.
 */
package com.valravia.scanner.inoccreativestudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valravia.scanner.inoccreativestudio.utils.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * Width and height differ, so the size check on the image passed on would catch them swapped.
     */
    private final Bitmap scan = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);

    private ResultActivity open() {
        ArrayList<Classifier.Recognition> results = new ArrayList<>();
        results.add(new Classifier.Recognition("Golden Retriever", 0.5f));
        results.add(new Classifier.Recognition("Human", 0.25f));
        Intent intent = new Intent().putExtra(Globals.Bitmap_Key, scan).putExtra(Globals.Results_Key, results);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    /**
     * Position equals child index only because both rows fit on screen and nothing has scrolled.
     */
    private static View row(ResultActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.resultsList)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachTitleWithItsConfidenceAndOpensTheBreedWithTheImage() {
        ResultActivity activity = open();
        assertEquals("Golden Retriever", text(row(activity, 0), R.id.dogName));
        // The test expects the confidence times 100 with one decimal, in brackets: 0.5 gives
        // (50.0%) and 0.25 gives (25.0%).
        assertEquals("(50.0%)", text(row(activity, 0), R.id.percentageTxt));
        assertEquals("Human", text(row(activity, 1), R.id.dogName));
        assertEquals("(25.0%)", text(row(activity, 1), R.id.percentageTxt));

        row(activity, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BreedDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Golden Retriever", started.getStringExtra(Globals.DogName));
        assertEquals(Globals.FromResultScreen, started.getStringExtra(Globals.UserCameFrom));
        // The scanned bitmap travels on as a Parcelable, so its 6x4 size shows it reached the
        // detail intent intact.
        Bitmap image = started.getParcelableExtra(Globals.Bitmap_Key);
        assertEquals(6, image.getWidth());
        assertEquals(4, image.getHeight());
    }

    @Test
    public void aTapOnHumanStartsNothing() {
        ResultActivity activity = open();
        row(activity, 1).performClick();
        row(activity, 1).findViewById(R.id.moreInfoTxt).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
