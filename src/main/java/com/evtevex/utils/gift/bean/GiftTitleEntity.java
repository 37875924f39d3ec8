/*
 * Wraps a list of GiftTitleBean tab entries, each holding a title name, a selected flag and a flag
 * for showing a marker point. The outer toString includes each bean's toString.
 */
package com.evtevex.utils.gift.bean;

import java.io.Serializable;
import java.util.List;

public class GiftTitleEntity implements Serializable {
    private List<GiftTitleBean> titles;

    public List<GiftTitleBean> getTitles() {
        return titles;
    }

    public void setTitles(List<GiftTitleBean> titles) {
        this.titles = titles;
    }

    @Override
    public String toString() {
        return "GiftTitleEntity{" +
                "titles=" + titles +
                '}';
    }

    public static class GiftTitleBean implements Serializable {

        private boolean Select;
        /**
         * Starts false, so a marker shows only after setShowPoint(true).
         */
        private boolean isShowPoint = false;


        public String getGiftName() {
            return giftName;
        }

        private String giftName;

        public boolean isShowPoint() {
            return isShowPoint;
        }

        public void setShowPoint(boolean showPoint) {
            isShowPoint = showPoint;
        }


        public boolean isSelect() {
            return Select;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setSelect(boolean select) {
            Select = select;
        }

        /**
         * Prints giftName and Select but leaves out isShowPoint.
         */
        @Override
        public String toString() {
            return "GiftTitleBean{" +
                    "giftName='" + giftName + '\'' +
                    ", Select=" + Select +
                    '}';
        }
    }
}
