/*
 * Shows the outcome of one scan. It reads the label names and image files as the launcher does and
 * takes the scanned bitmap and the recognition list from the starting intent. All of them go to a
 * RecyclerView adapter.
 */
package com.valravia.scanner.inoccreativestudio;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valravia.scanner.inoccreativestudio.adapters.ScanResultAdapter;
import com.valravia.scanner.inoccreativestudio.utils.Globals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The results of one scan: started with the scanned image under Globals.Bitmap_Key and the scan's
 * recognitions under Globals.Results_Key.
 */
public class ResultActivity extends BaseClass {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        List<String> listDataHeader = new ArrayList<>();
        HashMap<String, String> listDataChild = new HashMap<>();
        Globals.readLabels(this, listDataHeader, listDataChild);

        // getParcelableExtra returns null when the sender put no image under Bitmap_Key, and that
        // null goes to the adapter unchanged.
        Bitmap capturedImage = getIntent().getParcelableExtra(Globals.Bitmap_Key);
        // The cast is unchecked, which is why onCreate carries the suppression. It holds only if
        // the sender put an ArrayList of Recognition under Results_Key, which works because
        // Recognition is Serializable.
        ArrayList<Classifier.Recognition> results =
                (ArrayList<Classifier.Recognition>) getIntent().getSerializableExtra(Globals.Results_Key);

        RecyclerView resultsList = findViewById(R.id.resultsList);
        resultsList.setLayoutManager(new LinearLayoutManager(this));
        resultsList.setAdapter(new ScanResultAdapter(results, this, capturedImage, listDataChild, listDataHeader));
    }
}
