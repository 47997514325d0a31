/*
 * A mutable holder for one image name string, settable by constructor or by setter.
 */
package com.galrilio.learntodraw.boruto.leknopo;

public class List_Item {
    String img;

    public List_Item(String img) {
        this.img = img;
    }

    public List_Item() {

    }

    public String getimg() {
        return this.img;
    }

    public void setimg(String img) {
        this.img = img;
    }
}
