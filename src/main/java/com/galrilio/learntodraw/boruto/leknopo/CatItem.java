/*
 * Holds one drawing's data. The constructor stores its four arguments as given, with no checks.
 * MainActivity shows Title in its list and hands Folder on to the viewer.
 */
package com.galrilio.learntodraw.boruto.leknopo;

/**
 * One drawing of the catalog: its id, image name, title and the asset folder of its steps.
 */
public class CatItem {
    int Id;
    String Image;
    String Title;
    String Folder;

    public CatItem(int id, String image, String title, String folder) {
        this.Id = id;
        this.Image = image;
        this.Title = title;
        this.Folder = folder;
    }
}
