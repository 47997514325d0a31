/*
 * Builds a plain list with one row per Model item, in Model's order. On a tap it looks the drawing
 * up by id and starts ViewPager_Activity, passing only the drawing's folder name.
 */
package com.galrilio.learntodraw.boruto.leknopo;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The launcher: lists the drawings' titles in Model's order and opens the tapped one's steps.
 */
public class MainActivity extends ListActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Model.LoadModel();
        ArrayList<String> titles = new ArrayList<String>();
        for (CatItem item : Model.Items) {
            titles.add(item.Title);
        }
        // No setContentView is needed, because ListActivity supplies a full-screen ListView once
        // an adapter is set.
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
    }

    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Ids run 1 to 15 in list order.
        CatItem item = Model.GetbyId(position + 1);
        // Row 9, for example, gives id 10, which is Naruto, so the viewer starts with Folder
        // CAT10.
        startActivity(new Intent(this, ViewPager_Activity.class).putExtra("Folder", item.Folder));
    }
}
