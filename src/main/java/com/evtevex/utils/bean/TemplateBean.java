/*
 * Public-field data holder that Android can pass between components as a Parcel. Writing and
 * reading go field by field in one fixed order, eight strings and then curPlaySate as an int,
 * because a Parcel carries no field names.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplateBean implements Parcelable {

    public String id;
    public String content;
    public String is_pass;
    public String voice;
    public String typer;
    public String pass_exp;
    public String word;
    public String img;
    public int curPlaySate;

    public TemplateBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.is_pass);
        dest.writeString(this.voice);
        dest.writeString(this.typer);
        dest.writeString(this.pass_exp);
        dest.writeString(this.word);
        dest.writeString(this.img);
        dest.writeInt(this.curPlaySate);
    }

    /**
     * Must read in the exact order writeToParcel writes; adding a field in only one of the two
     * shifts every later value.
     */
    protected TemplateBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.is_pass = in.readString();
        this.voice = in.readString();
        this.typer = in.readString();
        this.pass_exp = in.readString();
        this.word = in.readString();
        this.img = in.readString();
        this.curPlaySate = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays.
     */
    public static final Creator<TemplateBean> CREATOR = new Creator<TemplateBean>() {
        @Override
        public TemplateBean createFromParcel(Parcel source) {
            return new TemplateBean(source);
        }

        @Override
        public TemplateBean[] newArray(int size) {
            return new TemplateBean[size];
        }
    };
}
