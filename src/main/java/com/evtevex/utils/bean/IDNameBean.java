/*
 * Represents a selectable option with an id, a display name, a selection flag and two background
 * colors. fastjson fills name from either a "name" or a "title" key. randomBean builds options
 * with a fixed unselected color and a selected color from ViewInitUtil.randomTagBgColor. Beans are
 * ordered by id and can travel through a Parcel.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.evtevex.utils.util.ViewInitUtil;

public class IDNameBean implements Parcelable, Comparable<IDNameBean> {
    public String id;
    /**
     * When parsing, a "title" key is also accepted as the name; serialized JSON uses "name".
     */
    @JSONField(name = "name", alternateNames = {"title"})
    public String name;
    public boolean select;
    public String bgUnSelected;
    public String bgSelected;

    /**
     * bgUnSelected is always "#F5F5F5"; bgSelected is whatever randomTagBgColor returns when given
     * that same color.
     */
    public static IDNameBean randomBean(String id, String name, boolean isSelect) {
        IDNameBean idNameBean = new IDNameBean(id, name, isSelect,
                "#F5F5F5",
                ViewInitUtil.INSTANCE.randomTagBgColor("#F5F5F5"));
        return idNameBean;
    }

    /**
     * Same as the three-argument overload, but the id is set to an empty string instead of a given
     * value.
     */
    public static IDNameBean randomBean(String name, boolean isSelect) {
        IDNameBean idNameBean = new IDNameBean("", name, isSelect,
                "#F5F5F5",
                ViewInitUtil.INSTANCE.randomTagBgColor("#F5F5F5"));
        return idNameBean;
    }

    @Override
    public String toString() {
        return "IDNameBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", select=" + select +
                ", bgUnSelected='" + bgUnSelected + '\'' +
                ", bgSelected='" + bgSelected + '\'' +
                '}';
    }

    /**
     * Different non-null ids are ordered by their natural string order. It returns 0 only for
     * equal non-null ids.
     */
    @Override
    public int compareTo(IDNameBean o) {
        // A null argument, or one with a null id, makes this bean sort first.
        if (o == null || o.id == null) {
            return -1;
        }
        // Reached only when the other id is non-null, so a null id here sorts after any bean that
        // has an id.
        if (id == null) {
            return 1;
        }
        if (!id.equals(o.id)) {
            return id.compareTo(o.id);
        }
        // Only ids are compared, so a TreeSet or TreeMap treats two beans with equal ids as the
        // same entry even if their names differ.
        return 0;
    }

    public IDNameBean() {
    }

    public IDNameBean(String name) {
        this.name = name;
    }

    public IDNameBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public IDNameBean(String id, String name, boolean isSelect, String bgUnSelected, String bgSelected) {
        this.id = id;
        this.name = name;
        select = isSelect;
        this.bgUnSelected = bgUnSelected;
        this.bgSelected = bgSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // select is stored as one byte, 1 or 0. The Parcel constructor reads any non-zero byte as
        // true and reads the fields back in this same order.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.bgUnSelected);
        dest.writeString(this.bgSelected);
    }

    protected IDNameBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.select = in.readByte() != 0;
        this.bgUnSelected = in.readString();
        this.bgSelected = in.readString();
    }

    public static final Creator<IDNameBean> CREATOR = new Creator<IDNameBean>() {
        @Override
        public IDNameBean createFromParcel(Parcel source) {
            return new IDNameBean(source);
        }

        @Override
        public IDNameBean[] newArray(int size) {
            return new IDNameBean[size];
        }
    };
}
