/*
 * Carries the withdrawal data (points score, expected money, bound bank cards, toast text,
 * selectable amount options and bank types) between Android components as a Parcelable. Each class
 * writes its fields in writeToParcel and reads them back in the same order, in both its Parcel
 * constructor and readFromParcel, so a field added to one of these methods must be added at the
 * same position in the other two. BankBean nests two CardlistBean values, and the outer bean nests
 * one BankBean plus typed lists of PromoterGoodListBean and IDNameBean, so unparcelling recurses
 * through each type's CREATOR or class loader.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class WithDrawBean implements Parcelable {

    public  String             promoter_integral_score;
    public  int                expected_money;
    public  BankBean           bank;
    public  int                bank_card;
    public  String             toast;
    /**
     * Options offered for withdrawal. Each entry pairs an amount with the integral it needs and an
     * is_default marker.
     */
    public  List<PromoterGoodListBean> promoter_good_list;
    /**
     * Parcelled with writeTypedList and rebuilt through IDNameBean.CREATOR, so that type must keep
     * its own write and read order in step.
     */
    public  ArrayList<IDNameBean> bank_type;


    public WithDrawBean() {
    }

    /**
     * One withdrawal option, parcelled as four ints in the order id, withdrawal_amount,
     * need_integral, is_default.
     */
    public static class PromoterGoodListBean implements Parcelable {

        public  int id;
        public  int withdrawal_amount;
        public  int need_integral;
        public  int is_default;

        /**
         * Refills an existing instance from a Parcel. It must read in the same order as
         * writeToParcel, exactly as the Parcel constructor does.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.withdrawal_amount = source.readInt();
            this.need_integral = source.readInt();
            this.is_default = source.readInt();
        }

        public PromoterGoodListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.withdrawal_amount);
            dest.writeInt(this.need_integral);
            dest.writeInt(this.is_default);
        }

        protected PromoterGoodListBean(Parcel in) {
            this.id = in.readInt();
            this.withdrawal_amount = in.readInt();
            this.need_integral = in.readInt();
            this.is_default = in.readInt();
        }

        public static final Creator<PromoterGoodListBean> CREATOR = new Creator<PromoterGoodListBean>() {
            @Override
            public PromoterGoodListBean createFromParcel(Parcel source) {
                return new PromoterGoodListBean(source);
            }

            @Override
            public PromoterGoodListBean[] newArray(int size) {
                return new PromoterGoodListBean[size];
            }
        };
    }

    /**
     * Holds the user's card data: two ints followed by two optional CardlistBean entries, one for
     * cardlist and one for privatelist.
     */
    public static class BankBean implements Parcelable {
        public int card;
        /**
         * "private" is a Java keyword, so the JSON key of that name is mapped onto privateX.
         */
        @JSONField(name = "private")
        public int privateX;
        public CardlistBean cardlist;
        public CardlistBean privatelist;

        public void readFromParcel(Parcel source) {
            this.card = source.readInt();
            this.privateX = source.readInt();
            this.cardlist = source.readParcelable(CardlistBean.class.getClassLoader());
            this.privatelist = source.readParcelable(CardlistBean.class.getClassLoader());
        }

        public BankBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.card);
            dest.writeInt(this.privateX);
            // writeParcelable also records the class name and accepts null. A bank without one of
            // the card lists therefore round-trips as null rather than failing.
            dest.writeParcelable(this.cardlist, flags);
            dest.writeParcelable(this.privatelist, flags);
        }

        protected BankBean(Parcel in) {
            this.card = in.readInt();
            this.privateX = in.readInt();
            // The CardlistBean class loader is passed so the nested class can be resolved when the
            // Parcel is read back in another component.
            this.cardlist = in.readParcelable(CardlistBean.class.getClassLoader());
            this.privatelist = in.readParcelable(CardlistBean.class.getClassLoader());
        }

        public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
            @Override
            public BankBean createFromParcel(Parcel source) {
                return new BankBean(source);
            }

            @Override
            public BankBean[] newArray(int size) {
                return new BankBean[size];
            }
        };

        /**
         * A single card entry, parcelled as uid, card_number, card_name, card_typer, typer. The
         * two strings may be null, because writeString and readString keep null.
         */
        public static class CardlistBean implements Parcelable {
            public int    uid;
            public String card_number;
            public String card_name;
            public int    card_typer;
            public int    typer;

            public void readFromParcel(Parcel source) {
                this.uid = source.readInt();
                this.card_number = source.readString();
                this.card_name = source.readString();
                this.card_typer = source.readInt();
                this.typer = source.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.uid);
                dest.writeString(this.card_number);
                dest.writeString(this.card_name);
                dest.writeInt(this.card_typer);
                dest.writeInt(this.typer);
            }

            public CardlistBean() {
            }

            /**
             * Builds a card entry directly from its five values, without going through JSON or a
             * Parcel.
             */
            public CardlistBean(int uid, String card_number, String card_name, int card_typer, int typer) {
                this.uid = uid;
                this.card_number = card_number;
                this.card_name = card_name;
                this.card_typer = card_typer;
                this.typer = typer;
            }

            protected CardlistBean(Parcel in) {
                this.uid = in.readInt();
                this.card_number = in.readString();
                this.card_name = in.readString();
                this.card_typer = in.readInt();
                this.typer = in.readInt();
            }

            public static final Creator<CardlistBean> CREATOR = new Creator<CardlistBean>() {
                @Override
                public CardlistBean createFromParcel(Parcel source) {
                    return new CardlistBean(source);
                }

                @Override
                public CardlistBean[] newArray(int size) {
                    return new CardlistBean[size];
                }
            };
        }
    }

    /**
     * Mirrors the Parcel constructor below. The seven reads must stay in the same order as the
     * seven writes in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.promoter_integral_score = source.readString();
        this.expected_money = source.readInt();
        this.bank = source.readParcelable(BankBean.class.getClassLoader());
        this.bank_card = source.readInt();
        this.toast = source.readString();
        // createTypedArrayList gives back null when writeTypedList was given a null list, so
        // promoter_good_list can be null after a round trip.
        this.promoter_good_list = source.createTypedArrayList(PromoterGoodListBean.CREATOR);
        this.bank_type = source.createTypedArrayList(IDNameBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoter_integral_score);
        dest.writeInt(this.expected_money);
        // bank is written with writeParcelable, so a null bank is allowed and is read back as
        // null.
        dest.writeParcelable(this.bank, flags);
        dest.writeInt(this.bank_card);
        dest.writeString(this.toast);
        dest.writeTypedList(this.promoter_good_list);
        dest.writeTypedList(this.bank_type);
    }

    protected WithDrawBean(Parcel in) {
        this.promoter_integral_score = in.readString();
        this.expected_money = in.readInt();
        this.bank = in.readParcelable(BankBean.class.getClassLoader());
        this.bank_card = in.readInt();
        this.toast = in.readString();
        this.promoter_good_list = in.createTypedArrayList(PromoterGoodListBean.CREATOR);
        this.bank_type = in.createTypedArrayList(IDNameBean.CREATOR);
    }

    public static final Creator<WithDrawBean> CREATOR = new Creator<WithDrawBean>() {
        @Override
        public WithDrawBean createFromParcel(Parcel source) {
            return new WithDrawBean(source);
        }

        @Override
        public WithDrawBean[] newArray(int size) {
            return new WithDrawBean[size];
        }
    };
}
