/*
 * Shows a scrollable list of breed names, each row pairing the name with a round picture and
 * opening BreedDetailActivity when tapped. The list of names fixes the order and count of rows,
 * and the map from name to asset file name supplies each row's picture, so every name shown must
 * be a key in that map. onCreateViewHolder inflates a row and the holder caches its views.
 * onBindViewHolder fills them and attaches both tap handlers, which share the isValidDog check.
 */
package com.valravia.scanner.inoccreativestudio.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valravia.scanner.inoccreativestudio.BreedDetailActivity;
import com.valravia.scanner.inoccreativestudio.R;
import com.valravia.scanner.inoccreativestudio.utils.Globals;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class BreedsListAdapter extends RecyclerView.Adapter<BreedsListAdapter.BreedsListAdapterViewHolder>{


    /**
     * Kept from the constructor and used both to load pictures and to start the detail screen, so
     * it must be able to start activities.
     */
    private Context context;
    private List<String> listDataHeader;
    private HashMap<String, String> listDataChild;

    public BreedsListAdapter(Context context, List<String> listDataHeader,
                             HashMap<String, String> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }
    @Override
    public BreedsListAdapter.BreedsListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        boolean shouldAttachToParentImmediately = false;
        View view = layoutInflater.inflate(R.layout.item_single_breed, parent, shouldAttachToParentImmediately);
        return new BreedsListAdapter.BreedsListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BreedsListAdapter.BreedsListAdapterViewHolder holder, final int position) {
        holder.dogName.setText(listDataHeader.get(position));

        // The row's name is looked up in listDataChild to get an asset file name, which Globals
        // turns into a Bitmap that Glide then crops into the circular view.
        Bitmap imageBmp=Globals.getBitmapFromAsset(context,listDataChild.get(listDataHeader.get(position)));

        Glide.with(context).load(imageBmp).centerCrop().into(holder.dogImage);

        // Both the whole row and the "more info" text start the same screen; the position used is
        // the one passed when this row was bound.
        holder.completeDogLayout.setOnClickListener(v -> {

            if (isValidDog(listDataHeader.get(position))){
                // open activity
                Intent intent= new Intent(context, BreedDetailActivity.class);
                // The detail screen receives the breed name and a marker saying it was opened from
                // the list, with no picture attached, unlike the scan results screen.
                intent.putExtra(Globals.DogName,listDataHeader.get(position));
                intent.putExtra(Globals.UserCameFrom,Globals.FromListScreen);
                context.startActivity(intent);
            }

        });
        holder.moreInfoTxt.setOnClickListener(v -> {

            if (isValidDog(listDataHeader.get(position))){
                // open activity
                Intent intent= new Intent(context, BreedDetailActivity.class);
                intent.putExtra(Globals.DogName,listDataHeader.get(position));
                intent.putExtra(Globals.UserCameFrom,Globals.FromListScreen);
                context.startActivity(intent);
            }

        });
    }
    /**
     * Returns false for exactly three titles, "Human", "Not a dog" and "Cat", so those rows still
     * show but ignore taps; a null title throws NullPointerException.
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
        return listDataHeader.size();
    }

    /**
     * Looks up its four views once per inflated row, so binding does not search the layout again.
     */
    class BreedsListAdapterViewHolder extends  RecyclerView.ViewHolder{
        CircleImageView dogImage;
        TextView dogName;
        RelativeLayout completeDogLayout;
        TextView moreInfoTxt;
        public BreedsListAdapterViewHolder(View itemView) {
            super(itemView);

            dogImage = itemView.findViewById(R.id.dogImage);
            dogName = itemView.findViewById(R.id.dogName);
            completeDogLayout = itemView.findViewById(R.id.completeDogLasyout);
            moreInfoTxt = itemView.findViewById(R.id.moreInfoTxt);
        }

    }
}
