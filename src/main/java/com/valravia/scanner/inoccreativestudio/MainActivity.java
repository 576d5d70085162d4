/*
 * Builds the launcher's breed list. Globals.readLabels fills a name list and a name-to-image-file
 * map from the labels asset, and both go to a vertical RecyclerView adapter.
 */
package com.valravia.scanner.inoccreativestudio;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valravia.scanner.inoccreativestudio.adapters.BreedsListAdapter;
import com.valravia.scanner.inoccreativestudio.utils.Globals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The launcher: every label of output_labels.txt, each leading to its breed's detail screen.
 */
public class MainActivity extends BaseClass {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<String> listDataHeader = new ArrayList<>();
        HashMap<String, String> listDataChild = new HashMap<>();
        // If the asset can't be opened, readLabels swallows the IOException and both collections
        // stay empty, so the list shows no rows instead of crashing.
        Globals.readLabels(this, listDataHeader, listDataChild);

        RecyclerView breedsList = findViewById(R.id.breedsList);
        breedsList.setLayoutManager(new LinearLayoutManager(this));
        breedsList.setAdapter(new BreedsListAdapter(this, listDataHeader, listDataChild));
    }
}
