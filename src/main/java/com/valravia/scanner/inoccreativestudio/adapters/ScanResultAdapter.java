/*
 * Shows the classifier's recognitions for one captured picture, one row per result with its title,
 * its confidence as a percentage and a stock picture of that breed. Rows come from resultsFinal in
 * its given order, while listDataChild maps each title to an asset file name for the picture;
 * listDataHeader is kept but not read here. Tapping a row or its "more info" text opens
 * BreedDetailActivity with the title, a marker saying it came from the results screen and the
 * captured bitmap, unless isValidDog rejects the title.
 */
package com.valravia.scanner.inoccreativestudio.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valravia.scanner.inoccreativestudio.BreedDetailActivity;
import com.valravia.scanner.inoccreativestudio.Classifier;
import com.valravia.scanner.inoccreativestudio.R;
import com.valravia.scanner.inoccreativestudio.utils.Globals;

import java.util.HashMap;
import java.util.List;

public class ScanResultAdapter extends RecyclerView.Adapter<ScanResultAdapter.ScanResultAdapterViewHolder>{

    /**
     * Row source; its size is the item count, and each entry's title must be a key of
     * listDataChild.
     */
    List<Classifier.Recognition> resultsFinal;
    Context context;
    /**
     * The cropped picture passed to the constructor; the same bitmap goes with every row's tap so
     * the detail screen can show what was scanned.
     */
    Bitmap capturedImage;
    private List<String> listDataHeader;
    private HashMap<String, String> listDataChild;

    public ScanResultAdapter(List<Classifier.Recognition> resultsFinal, Context context,
                             Bitmap croppedBitmap, HashMap<String, String> listDataChild,List<String> listDataHeader) {
        this.resultsFinal = resultsFinal;
        this.context = context;
        this.capturedImage = croppedBitmap;
        this.listDataChild = listDataChild;
        this.listDataHeader = listDataHeader;
    }

    @Override
    public ScanResultAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        boolean shouldAttachToParentImmediately = false;
        View view = layoutInflater.inflate(R.layout.item_dog_result, parent, shouldAttachToParentImmediately);
        return new ScanResultAdapter.ScanResultAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScanResultAdapterViewHolder holder, final int position) {
        holder.dogName.setText(resultsFinal.get(position).getTitle());
        // Confidence is scaled by 100 and concatenated with no rounding, so a confidence of 0.5
        // shows as "(50.0%)".
        holder.percentageTxt.setText("("+resultsFinal.get(position).getConfidence()*100+"%"+")");
        // Logs the asset file name found for this title, which helps check that every classifier
        // title has an entry in the map.
        Log.d("tensorFlowTag=","imageName="+listDataChild.get(resultsFinal.get(position).getTitle()));

        Glide.with(context).load(Globals.getBitmapFromAsset(context,listDataChild.get(resultsFinal.get(position).getTitle()))).centerCrop().into(holder.dogImage);

        holder.completeDogLayout.setOnClickListener(v -> {

            // Non-dog results such as "Cat" stay listed with their confidence but do nothing when
            // tapped.
            if (isValidDog(resultsFinal.get(position).getTitle())){
                // open activity
                Intent intent= new Intent(context, BreedDetailActivity.class);
                intent.putExtra(Globals.DogName,resultsFinal.get(position).getTitle());
                intent.putExtra(Globals.UserCameFrom,Globals.FromResultScreen);
                // The bitmap travels as a Parcelable extra, so its pixels are carried inside the
                // intent and its size adds to the intent's size.
                intent.putExtra(Globals.Bitmap_Key, capturedImage);
                context.startActivity(intent);
            }

        });
        holder.moreInfoTxt.setOnClickListener(v -> {

            if (isValidDog(resultsFinal.get(position).getTitle())){
                // open activity
                Intent intent= new Intent(context, BreedDetailActivity.class);
                intent.putExtra(Globals.DogName,resultsFinal.get(position).getTitle());
                intent.putExtra(Globals.UserCameFrom,Globals.FromResultScreen);
                intent.putExtra(Globals.Bitmap_Key, capturedImage);
                context.startActivity(intent);
            }

        });

    }
    /**
     * Rejects the same three titles as BreedsListAdapter, "Human", "Not a dog" and "Cat"; any
     * other title, including one missing from the database, counts as valid.
     */
    public boolean isValidDog(String title){

        if (title.equals("Human")
                || title.equals("Not a dog")
                || title.equals("Cat")) {
            return false;
        }
        return true;
    }
    @Override
    public int getItemCount() {
        return resultsFinal.size();
    }

    class ScanResultAdapterViewHolder extends  RecyclerView.ViewHolder{
        TextView percentageTxt;
        ImageView dogImage;
        TextView dogName;
        TextView moreInfoTxt;
        RelativeLayout completeDogLayout;
        public ScanResultAdapterViewHolder(View itemView) {
            super(itemView);

            percentageTxt = itemView.findViewById(R.id.percentageTxt);
            dogImage = itemView.findViewById(R.id.dogImage);
            dogName = itemView.findViewById(R.id.dogName);
            moreInfoTxt = itemView.findViewById(R.id.moreInfoTxt);
            completeDogLayout = itemView.findViewById(R.id.completeDogLasyout);
        }
    }
}
