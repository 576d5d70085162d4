/*
 * Runs BreedDetailActivity under Robolectric with the extras the list and result screens send: a
 * breed name, the screen the user came from and, optionally, the scanned bitmap. The checks cover
 * the text and ratings filled in for a known breed, and the sections hidden for a breed with no
 * data. They also cover the captured image hidden from the list and shown from results, the
 * Wikipedia search link, and the back press.
 */
package com.valravia.scanner.inoccreativestudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.valravia.scanner.inoccreativestudio.utils.Globals;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BreedDetailActivityTest {

    /**
     * The bitmap extra is added only when one is given, because the list screen sends none.
     * setup() takes the activity through create, start and resume, so the views are filled before
     * any check reads them.
     */
    private static BreedDetailActivity open(String name, String from, Bitmap bitmap) {
        Intent intent = new Intent().putExtra(Globals.DogName, name).putExtra(Globals.UserCameFrom, from);
        if (bitmap != null) {
            intent.putExtra(Globals.Bitmap_Key, bitmap);
        }
        return Robolectric.buildActivity(BreedDetailActivity.class, intent).setup().get();
    }

    private static String text(BreedDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float rating(BreedDetailActivity activity, int id) {
        return ((ScaleRatingBar) activity.findViewById(id)).getRating();
    }

    @Test
    public void fromListFillsTheBreedsRowAndHidesTheCapturedImage() {
        BreedDetailActivity activity = open("Beagle", Globals.FromListScreen, null);
        // Only the summary must match exactly. The longer fields are checked by their opening
        // words, and each rating bar must hold a whole value.
        assertEquals("A small scent hound with a big voice.", text(activity, R.id.summaryText));
        assertTrue(text(activity, R.id.descriptionText).startsWith("Short coat"));
        assertTrue(text(activity, R.id.historyText).startsWith("Kept in packs"));
        assertTrue(text(activity, R.id.sizeText).startsWith("Small to medium"));
        assertTrue(text(activity, R.id.personalityText).startsWith("Merry"));
        assertEquals(4f, rating(activity, R.id.adaptabilityRatingBar), 0f);
        assertEquals(5f, rating(activity, R.id.friendlinessRatingBar), 0f);
        assertEquals(4f, rating(activity, R.id.healthGroomingRatingBar), 0f);
        assertEquals(2f, rating(activity, R.id.trainabilityRatingBar), 0f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.summaryLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.capturedImage).getVisibility());
    }

    @Test
    public void fromResultShowsTheCapturedImage() {
        Bitmap scan = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BreedDetailActivity activity = open("Golden Retriever", Globals.FromResultScreen, scan);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.capturedImage).getVisibility());
    }

    @Test
    public void aBreedWithoutARowHidesTheSections() {
        // Pug has no database row (DatabaseAccessTest finds none for it), so every section layout
        // is expected to be gone.
        BreedDetailActivity activity = open("Pug", Globals.FromListScreen, null);
        for (int id : new int[]{R.id.summaryLayout, R.id.descriptionLayout, R.id.historyLayout, R.id.sizeLayout,
                R.id.personalityLayout, R.id.adaptabilityLayout, R.id.friendlinessLayout,
                R.id.healthGroomingLayout, R.id.trainabilityLayout}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void moreOnWikiSearchesWikipediaForTheName() {
        BreedDetailActivity activity = open("Golden Retriever", Globals.FromListScreen, null);
        activity.findViewById(R.id.moreOnWikiLayout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The name goes into the search query form-encoded, so the space in "Golden Retriever"
        // becomes '+'.
        assertEquals("https://en.wikipedia.org/w/index.php?search=Golden+Retriever&title=Special:Search",
                started.getDataString());
    }

    @Test
    public void backWithNoAdReadyFinishes() {
        // The interstitial class here always answers false from isReady, and the test expects back
        // to finish the activity at once.
        BreedDetailActivity activity = open("Beagle", Globals.FromListScreen, null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
