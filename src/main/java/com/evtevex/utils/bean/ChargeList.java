/*
 * Recharge options grouped by type, made Parcelable so the whole tree can be written to a Parcel
 * and rebuilt. ChargeList holds CData groups, and each CData holds its Data tiers.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ChargeList implements Parcelable {

    public ArrayList<CData> toll;

    public static class Data implements Parcelable {
        /**
         * grades : 60
         * gold_coin : 60
         * gold_coin_jifen : 0.96￥
         * is_kai : 1                    //1表示可选 0表示不可选
         */

        public int grades;
        public int gold_coin;
        public String gold_coin_jifen;
        public int is_kai;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order must match the read order in Data(Parcel): int, int, String, int.
            parcel.writeInt(grades);
            parcel.writeInt(gold_coin);
            parcel.writeString(gold_coin_jifen);
            parcel.writeInt(is_kai);
        }

        public Data() {
        }

        /**
         * Reads in the same order that writeToParcel wrote; reordering either side shifts every
         * later field.
         */
        protected Data(Parcel in) {
            this.grades = in.readInt();
            this.gold_coin = in.readInt();
            this.gold_coin_jifen = in.readString();
            this.is_kai = in.readInt();
        }

        /**
         * Used by CData to rebuild its cont list.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    public static class CData implements Parcelable {

        public int type;
        public ArrayList<Data> cont;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(type);
            // A null list writes a marker that createTypedArrayList reads back as null, so an
            // absent cont stays null rather than becoming empty.
            parcel.writeTypedList(cont);
        }

        public CData() {
        }

        protected CData(Parcel in) {
            this.type = in.readInt();
            // Relies on Data.CREATOR to build each element.
            this.cont = in.createTypedArrayList(ChargeList.Data.CREATOR);
        }

        public static final Creator<CData> CREATOR = new Creator<CData>() {
            @Override
            public CData createFromParcel(Parcel source) {
                return new CData(source);
            }

            @Override
            public CData[] newArray(int size) {
                return new CData[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
       // Only the top-level list is written here; each CData writes its own type and tiers.
       parcel.writeTypedList(toll);

    }

    public ChargeList() {
    }

    protected ChargeList(Parcel in) {
        this.toll = in.createTypedArrayList(CData.CREATOR);
    }

    /**
     * The platform looks up this static CREATOR to rebuild a ChargeList from a Parcel.
     */
    public static final Creator<ChargeList> CREATOR = new Creator<ChargeList>() {
        @Override
        public ChargeList createFromParcel(Parcel source) {
            return new ChargeList(source);
        }

        @Override
        public ChargeList[] newArray(int size) {
            return new ChargeList[size];
        }
    };
}
