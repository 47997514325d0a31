/*
 * Keeps a static, in-memory list of fifteen drawing entries and lets callers find one by id.
 * LoadModel rebuilds the list each time it is called, and GetbyId scans that same list, so
 * LoadModel must run before any lookup.
 */
package com.galrilio.learntodraw.boruto.leknopo;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {
    /**
     * Shared by all callers; stays null until LoadModel runs.
     */
    public static ArrayList<CatItem> Items;

    public static void LoadModel() {
        // A fresh list replaces any earlier one, so repeated loads never duplicate entries.
        Items = new ArrayList<CatItem>();
        Items.add(new CatItem(1, "draw1.png", "Boruto 1", "CAT1"));
        Items.add(new CatItem(2, "draw2.png", "Boruto 2", "CAT2"));
        Items.add(new CatItem(3, "draw3.png", "Boruto Chibi", "CAT3"));
        Items.add(new CatItem(4, "draw4.png", "Akimichi Choco", "CAT4"));
        Items.add(new CatItem(5, "draw5.png", "Uzumaki Himawari", "CAT5"));
        Items.add(new CatItem(6, "draw6.png", "Yamanaka Inojin", "CAT6"));
        Items.add(new CatItem(7, "draw7.png", "Metal Lee", "CAT7"));
        Items.add(new CatItem(8, "draw8.png", "Mitsuki Orochimaru", "CAT8"));
        Items.add(new CatItem(9, "draw9.png", "Uchiha Sarada", "CAT9"));
        Items.add(new CatItem(10, "draw10.png", "Naruto", "CAT10"));
        Items.add(new CatItem(11, "draw11.png", "Sasuke", "CAT11"));
        Items.add(new CatItem(12, "draw12.png", "Hinata", "CAT12"));
        Items.add(new CatItem(13, "draw13.png", "Young Sakura", "CAT13"));
        Items.add(new CatItem(14, "draw14.png", "Young Garaa", "CAT14"));
        Items.add(new CatItem(15, "draw15.png", "Rock Lee", "CAT15"));
    }

    /**
     * Linear scan returning the first entry whose Id equals id, or null if none does; ids 1 to 15
     * each match exactly one entry, so GetbyId(9) returns the ninth while GetbyId(0) returns null.
     */
    public static CatItem GetbyId(int id) {
        Iterator<CatItem> it = Items.iterator();
        while (it.hasNext()) {
            CatItem item = it.next();
            if (item.Id == id) {
                return item;
            }
        }
        return null;
    }
}
