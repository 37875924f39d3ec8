/*
 * Plain data holder for a grid cell. Each constructor fills a different subset of fields, using
 * either a drawable resource id or an image string, and leaves the rest at null, 0 or false.
 */
package com.evtevex.utils.widget.gridviewpager;

// 实体类
public class Model {
    public String img;
    public String name;
    public String price;
    public String type;
    public String id;
    public int iconRes;
    public boolean select;

    public Model() {

    }
    public Model(String name, String id,int iconRes,String type) {
        super();
        this.name = name;
        this.id = id;
        this.iconRes = iconRes;//图片采用Int型的ID
        this.type=type;
    }

    public Model(String name, String id,String img,String type) {
        super();
        this.name = name;
        this.img = img;
        this.id = id;
        this.type=type;
    }

    public Model(String name, String img,String price,String id,boolean select) {
        super();
        this.name = name;
        this.img = img;
        this.price = price;
        this.id = id;
        this.select=select;
    }


}
