/*
 * Shows one dog breed, chosen by the name in the launching intent: text sections and four ratings
 * come from the database, the collapsing header image comes from assets through the labels map,
 * and the captured photo appears only when the user arrives from the result screen. onCreate fills
 * dogDetailByName and listDataChild before initViews reads them. It also loads interstitial,
 * rewarded video and banner ads. Back first tries the rewarded video, then the interstitial, and
 * only then leaves, so when an ad shows, the screen finishes from that ad's close callback.
 */
package com.valravia.scanner.inoccreativestudio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.valravia.scanner.inoccreativestudio.database.DatabaseAccess;
import com.valravia.scanner.inoccreativestudio.database.DogBreadModel;
import com.valravia.scanner.inoccreativestudio.utils.Globals;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements both ad listener interfaces so this activity receives the close events that finish it
 * after an ad shown on back press.
 */
public class BreedDetailActivity extends BaseClass implements MoPubInterstitial.InterstitialAdListener, MoPubRewardedVideoListener {
    Toolbar toolbar;
    ScaleRatingBar adaptabilityRatingBar, friendlinessRatingBar, healthGroomingRatingBar, trainabilityRatingBar;
    ImageView capturedImage;
    TextView summaryText, descriptionText, historyText, personalityText, sizeText;
    RelativeLayout moreOnWikiLayout, summaryLayout, descriptionLayout, historyLayout, sizeLayout, personalityLayout,
            adaptabilityLayout, friendlinessLayout, healthGroomingLayout, trainabilityLayout;
    /**
     * Maps a breed name to the value passed to Globals.getBitmapFromAsset for the header
     * background; filled by Globals.readLabels.
     */
    private HashMap<String, String> listDataChild;
    /**
     * Filled by Globals.readLabels together with listDataChild.
     */
    private List<String> listDataHeader;
    /**
     * Start empty and are replaced by the intent extras in onCreate.
     */
    private String selectedDogName = "", userCameFrom = "";
    /**
     * Stays null unless the intent carries the Bitmap_Key extra; shown only when userCameFrom is
     * the result screen.
     */
    Bitmap capturedBitmap;
    CollapsingToolbarLayout toolbar_layout;
    /**
     * Loaded only when the breed has a database row, otherwise hidden.
     */
    MoPubView bannerFirstContainer;
    /**
     * Loaded in every case.
     */
    MoPubView bannerSecondContainer;
    /**
     * Banner from BaseClass.showBanner, kept so onDestroy can destroy it.
     */
    MoPubView adview;
    public MoPubInterstitial mInterstitialAdd1;
    String TAG = "breedDetailTag=";

    /**
     * Rows matching the trimmed breed name; only the first row is displayed.
     */
    List<DogBreadModel> dogDetailByName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breed_detail);
        // Created and loaded at startup so it has time to become ready before the user presses
        // back.
        mInterstitialAdd1 = new MoPubInterstitial( BreedDetailActivity.this , getString(R.string.mopub_first_full_add));
        mInterstitialAdd1.setInterstitialAdListener(BreedDetailActivity.this);
        mInterstitialAdd1.load();
        /* load reward video */
        MoPubRewardedVideos.setRewardedVideoListener(BreedDetailActivity.this);
        // The listener set just above is static across screens, so load results and the later
        // close event reach this activity; onDestroy resets it.
        MoPubRewardedVideos.loadRewardedVideo(getResources().getString(R.string.mopub_rewarded_video_first));
        bannerSecondContainer = findViewById(R.id.bannerSecondContainer);
        bannerFirstContainer = findViewById(R.id.bannerFirstContainer);
        // The second container uses the third banner unit and loads at once, while the first
        // container's load waits for initViews to find a row.
        bannerSecondContainer.setAdUnitId(getString(R.string.mopub_banner_third_add));
        bannerSecondContainer.loadAd();

        adview = showBanner();

        selectedDogName = getIntent().getStringExtra(Globals.DogName);
        userCameFrom = getIntent().getStringExtra(Globals.UserCameFrom);
        // Only some callers pass the photo, so it is read only when the extra is present.
        if (getIntent().hasExtra(Globals.Bitmap_Key)) {
            capturedBitmap = getIntent().getParcelableExtra(Globals.Bitmap_Key);
        }
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(selectedDogName);
        toolbar_layout = findViewById(R.id.toolbar_layout);
        // Must come before getSupportActionBar so the up-button settings apply to this toolbar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar arrow goes through onBackPressed so it runs the same ad sequence as the
        // system back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /* Dog data for top collapsing layout image background */
        listDataChild = new HashMap<>();
        listDataHeader = new ArrayList<>();

        // Fills both collections; needed before initViews, which looks up the header image in
        // listDataChild.
        Globals.readLabels(this, listDataHeader, listDataChild);
        /* open database for getting the selected dog details*/
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // The database stays open only for the queries; the results live in memory, so the views
        // are filled after close.
        databaseAccess.open();

        Log.d("listSize=","size="+ selectedDogName +"    "+ databaseAccess.getAllDogDetails().get(0).getBreed_name());


        // Looks up the trimmed name, while the header image lookup in initViews uses the name as
        // received.
        dogDetailByName = databaseAccess.getDogDetail(selectedDogName.trim());

        databaseAccess.close();

        // Depends on dogDetailByName and listDataChild being filled above.
        initViews();


    }

    /**
     * Binds all views, then either fills the nine sections from the first matching row or hides
     * them, then sets the header image, the optional photo and the wiki link.
     */
    public void initViews(){

        capturedImage = findViewById(R.id.capturedImage);
        summaryText = findViewById(R.id.summaryText);
        descriptionText = findViewById(R.id.descriptionText);
        historyText = findViewById(R.id.historyText);
        sizeText = findViewById(R.id.sizeText);
        personalityText = findViewById(R.id.personalityText);


        adaptabilityRatingBar = findViewById(R.id.adaptabilityRatingBar);
        friendlinessRatingBar = findViewById(R.id.friendlinessRatingBar);
        healthGroomingRatingBar = findViewById(R.id.healthGroomingRatingBar);
        trainabilityRatingBar = findViewById(R.id.trainabilityRatingBar);


        moreOnWikiLayout = findViewById(R.id.moreOnWikiLayout);
        summaryLayout = findViewById(R.id.summaryLayout);
        descriptionLayout = findViewById(R.id.descriptionLayout);
        historyLayout = findViewById(R.id.historyLayout);
        sizeLayout = findViewById(R.id.sizeLayout);
        personalityLayout = findViewById(R.id.personalityLayout);
        adaptabilityLayout = findViewById(R.id.adaptabilityLayout);
        friendlinessLayout = findViewById(R.id.friendlinessLayout);
        healthGroomingLayout = findViewById(R.id.healthGroomingLayout);
        trainabilityLayout = findViewById(R.id.trainabilityLayout);

        // Hidden by default and shown again below only for the result-screen path.
        capturedImage.setVisibility(View.GONE);

        // With at least one row, all nine section layouts become visible and the first row
        // supplies every text and rating.
        if (dogDetailByName.size() > 0) {
            summaryLayout.setVisibility(View.VISIBLE);
            descriptionLayout.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.VISIBLE);
            sizeLayout.setVisibility(View.VISIBLE);
            personalityLayout.setVisibility(View.VISIBLE);
            adaptabilityLayout.setVisibility(View.VISIBLE);
            friendlinessLayout.setVisibility(View.VISIBLE);
            healthGroomingLayout.setVisibility(View.VISIBLE);
            trainabilityLayout.setVisibility(View.VISIBLE);

            // The first banner loads only in this branch; in the other branch it is hidden and
            // never loaded.
            bannerFirstContainer.setAdUnitId(getString(R.string.mopub_banner_second_add));
            bannerFirstContainer.loadAd();


            summaryText.setText(dogDetailByName.get(0).getSummary());
            descriptionText.setText(dogDetailByName.get(0).getDescription());
            historyText.setText(dogDetailByName.get(0).getHistory());
            sizeText.setText(dogDetailByName.get(0).getSize());
            personalityText.setText(dogDetailByName.get(0).getPersonality());

            // Each bar takes its rating straight from the matching field of the row.
            adaptabilityRatingBar.setRating(dogDetailByName.get(0).getAdaptability());
            friendlinessRatingBar.setRating(dogDetailByName.get(0).getAllaround_friendliness());
            healthGroomingRatingBar.setRating(dogDetailByName.get(0).getHealth_grooming());
            trainabilityRatingBar.setRating(dogDetailByName.get(0).getTrainability());
        }
        else {
            // Without a row, every section is hidden while the views still get placeholder values.
            summaryLayout.setVisibility(View.GONE);
            descriptionLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
            sizeLayout.setVisibility(View.GONE);
            personalityLayout.setVisibility(View.GONE);
            adaptabilityLayout.setVisibility(View.GONE);
            friendlinessLayout.setVisibility(View.GONE);
            healthGroomingLayout.setVisibility(View.GONE);
            trainabilityLayout.setVisibility(View.GONE);


            // Hides the banner whose load was skipped.
            bannerFirstContainer.setVisibility(View.GONE);

            summaryText.setText("N/A");
            descriptionText.setText("N/A");
            historyText.setText("N/A");
            sizeText.setText("N/A");
            personalityText.setText("N/A");

            // Placeholder rating of 1 for each hidden bar.
            adaptabilityRatingBar.setRating(1);
            friendlinessRatingBar.setRating(1);
            healthGroomingRatingBar.setRating(1);
            trainabilityRatingBar.setRating(1);
        }

        // Name to asset value through listDataChild, then to a Bitmap, wrapped in a BitmapDrawable
        // with the app resources so the header background scales with screen density.
        Bitmap bitmap =  Globals.getBitmapFromAsset(this,listDataChild.get(selectedDogName));
        BitmapDrawable dr = new BitmapDrawable(getResources(), bitmap);
        toolbar_layout.setBackground(dr);

        Log.d("listSize=","bitmap image name="+ listDataChild.get(selectedDogName));

        // Shows the captured photo only when the caller marked the result screen; Glide
        // center-crops the bitmap into the view.
        if (userCameFrom.equals(Globals.FromResultScreen)) {
            capturedImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(capturedBitmap)
                    .centerCrop()
                    .into(capturedImage);
        } else {
            capturedImage.setVisibility(View.GONE);
        }

        moreOnWikiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a Wikipedia search URL with spaces turned into plus signs, so "German
                // Shepherd" is sent as "German+Shepherd", and hands it to any app that handles
                // ACTION_VIEW.
                String url = String.format("https://%swikipedia.org/w/index.php?search=%s&title=Special:Search", "en.", selectedDogName.replace(" ", "+"));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

    }

    /**
     * Order is rewarded video if one is loaded, else the interstitial if ready, else a normal
     * back; in both ad cases the screen stays until the ad's close callback calls finish.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG,"reward has = "+MoPubRewardedVideos.hasRewardedVideo(getResources().getString(R.string.mopub_rewarded_video_first)));
        if(MoPubRewardedVideos.hasRewardedVideo(getResources().getString(R.string.mopub_rewarded_video_first))){
            MoPubRewardedVideos.showRewardedVideo(getResources().getString(R.string.mopub_rewarded_video_first));
        }
        else if(mInterstitialAdd1.isReady()){
            mInterstitialAdd1.show();
        }
        else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the ads, and the static listener that would keep this finished screen.
        MoPubRewardedVideos.setRewardedVideoListener(null);
        // Each ad view is destroyed here once the screen goes away.
        mInterstitialAdd1.destroy();
        bannerFirstContainer.destroy();
        bannerSecondContainer.destroy();
        adview.destroy();
        super.onDestroy();
    }

    /**
     * Readiness is checked with isReady at back press, so nothing is needed on load.
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    /**
     * Completes the back navigation that was put off to show the interstitial.
     */
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        finish();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {


    }

    /**
     * Logging only; availability is checked with hasRewardedVideo at back press.
     */
    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        Log.d(TAG,"reward video loaded");
    }

    /**
     * Only logged; back press then moves on to the interstitial or a normal back when no video is
     * available.
     */
    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        Log.d(TAG,"reward video load failed = "+errorCode);
    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {

    }

    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {

    }

    /**
     * Completes the back navigation that was put off to show the rewarded video.
     */
    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        finish();
    }

    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {

    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {

    }
}
