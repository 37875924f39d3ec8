/*
 * Holds the app-wide resource set (option lists, per-sex style and label lists, height and weight
 * ranges, pricing values and feature flags) and offers static lookups over it. Every resource
 * getter goes through getCommonResource, which parses the JSON string from SpKeyConfig with
 * fastjson on each call. Each caller therefore gets fresh objects, and editing them never changes
 * the stored copy. When the parse gives null, getCommonResource may start a network request,
 * guarded by the shared requesting flag, and returns null. Most list getters turn that null into
 * an empty list, and the flag getters turn it into false. The class and its nested StyleData can
 * also travel through a Parcel, field by field in a fixed order.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.inter.SuccessInter;
import com.evtevex.utils.net.NetCommon;

import java.util.ArrayList;
import java.util.List;

public class CommonResourceBean implements Parcelable {

    public String url;

    /**
     * Option list read by getSalary; matched by id through searchById.
     */
    public ArrayList<IDNameBean> annual_income;
    public ArrayList<IDNameBean> education;
    public ArrayList<IDNameBean> emotion_state_info;
    public ArrayList<IDNameBean> live_state_info;
    public ArrayList<IDNameBean> is_cohabitation_info;
    public ArrayList<IDNameBean> is_appointment_info;

    public ArrayList<IDNameBean> is_purchase_info;
    public ArrayList<IDNameBean> is_car_buying_info;
    public ArrayList<IDNameBean> is_drink_info;
    public ArrayList<IDNameBean> is_smoke_info;
    public ArrayList<IDNameBean> cooking_info;
    public StyleData personal_style_info;
    public ArrayList<IDNameBean> charm_part_info;
    public ArrayList<IDNameBean> shape_info;
    public ArrayList<IDNameBean> occupation_info;
    public ArrayList<IDNameBean> personal_label_info;
    /**
     * Split by sex; getTagLocals picks man or woman from it.
     */
    public StyleData label_info;
    /**
     * min and max are strings that getWeightsLocal parses to ints; heights_info works the same way
     * for getHeightsLocal.
     */
    public MinMaxBean weights_info;
    public MinMaxBean heights_info;

    public ArrayList<VoiceSignBgEntitys> bgm_info;
    public ArrayList<VoiceSignSciptEntitys> script_info;
    /**
     * These three values are returned together by getPrivatePhotoMinMax, in the order min, max,
     * lin.
     */
    public int min_money;
    public int max_money;
    public int lin_money;

    public int speed_10_integral;

    public String copyright;

    /**
     * Feature flags: the isOpen*Speed getters treat only the value 1 as on.
     */
    public int speed_audio_open;
    public int speed_video_open;

    public int speed_10_open;

    public String momo_resource_url;

    public String intimacy_explain;
    public ArrayList<String> invitation_poster_url_list;
    public String invitecon;

    public ArrayList<IntimacyBean> intimacy_dialog;

    /**
     * Default head image values; getDefHeadImg picks girl_h or man_h.
     */
    public String man_h;
    public String girl_h;

    /**
     * Static, so it is shared by every caller. It is true from the moment getCommonResource issues
     * a request until a callback, or an exception inside getCommonResource, clears it.
     */
    public static boolean requesting = false;

    /**
     * Returns the label list for the chosen sex. A null bean or null label_info makes the field
     * access throw, and the catch turns that into an empty list. A present label_info that lacks
     * the chosen list still returns null.
     */
    public static ArrayList<IDNameBean> getTagLocals(boolean isMan) {
        CommonResourceBean bean = getCommonResource();
        try {

            if (isMan) {
                return bean.label_info.man;
            }
            return bean.label_info.woman;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Looks up the id in the sex-specific label list; the result is null when the cache is missing
     * or no id matches.
     */
    public static IDNameBean getTagLocal(boolean isMan, String id) {
        return searchById(getTagLocals(isMan), id);
    }

    public static IDNameBean getCarInfoLocal(String id) {
        return searchById(getCarInfoLocals(), id);
    }

    /**
     * With nothing cached, the null bean makes the access throw and an empty list comes back. If
     * the cache parses but lacks this field, the result is null. The other single-field list
     * getters below follow the same rule.
     */
    public static ArrayList<IDNameBean> getCarInfoLocals() {
        try {
            return getCommonResource().is_car_buying_info;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static IDNameBean getCohabitationInfoLocal(String id) {
        return searchById(getCohabitationInfoLocals(), id);
    }

    public static ArrayList<IDNameBean> getCohabitationInfoLocals() {
        try {
            return getCommonResource().is_cohabitation_info;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static IDNameBean getAppointmentInfoLocal(String id) {
        return searchById(getAppointmentInfoLocals(), id);
    }

    public static ArrayList<IDNameBean> getAppointmentInfoLocals() {
        try {
            return getCommonResource().is_appointment_info;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static IDNameBean getEmotionStatusLocal(String id) {
        return searchById(getEmotionStatusLocals(), id);
    }

    public static ArrayList<IDNameBean> getEmotionStatusLocals() {
        try {
            return getCommonResource().emotion_state_info;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Looks up the id in the list from the no-argument getSalary overload; the result is null on a
     * missing cache or no match.
     */
    public static IDNameBean getSalary(String id) {
        ArrayList<IDNameBean> locals = getSalary();
        IDNameBean idNameBean = searchById(locals, id);
        return idNameBean;
    }

    public static IDNameBean getJob(String id) {
        ArrayList<IDNameBean> jobs = getJobs();
        IDNameBean idNameBean = searchById(jobs, id);
        return idNameBean;
    }

    public static IDNameBean getInterest(String id) {
        ArrayList<IDNameBean> idNameBeans = getInterests();
        IDNameBean idNameBean = searchById(idNameBeans, id);
        return idNameBean;
    }

    public static IDNameBean getPersonalStyleLocal(boolean isMan, String id) {
        return searchById(getPersonalStyleLocals(isMan), id);
    }

    /**
     * Same fallback as getTagLocals, applied to personal_style_info.
     */
    public static ArrayList<IDNameBean> getPersonalStyleLocals(boolean isMan) {
        CommonResourceBean bean = getCommonResource();
        try {

            if (isMan) {
                return bean.personal_style_info.man;
            }
            return bean.personal_style_info.woman;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Builds one label per whole centimetre from min to max inclusive. For example, min "150" and
     * max "152" give "150cm", "151cm", "152cm". If min is above max, the list is empty. A missing
     * cache or a bound that is not an integer string makes parsing throw, which also yields an
     * empty list.
     */
    public static ArrayList<String> getHeightsLocal() {
        try {
            CommonResourceBean bean = getCommonResource();
            ArrayList<String> strings = new ArrayList<>();
            int min = Integer.parseInt(bean.heights_info.min);
            int max = Integer.parseInt(bean.heights_info.max);
            for (int i = min; i <= max; i++) {
                strings.add(i + "cm");
            }
            return strings;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same range expansion as getHeightsLocal, using weights_info and a "kg" suffix.
     */
    public static ArrayList<String> getWeightsLocal() {
        try {
            CommonResourceBean bean = getCommonResource();
            ArrayList<String> strings = new ArrayList<>();
            int min = Integer.parseInt(bean.weights_info.min);
            int max = Integer.parseInt(bean.weights_info.max);
            for (int i = min; i <= max; i++) {
                strings.add(i + "kg");
            }
            return strings;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }


    /**
     * Returns {min_money, max_money, lin_money} in that order, or {5, 99, 10} when nothing is
     * cached. Callers index into the array, so the order must stay fixed.
     */
    public static int[] getPrivatePhotoMinMax() {
        CommonResourceBean bean = getCommonResource();
        if (bean == null) {
            return new int[]{5, 99, 10};
        }
        return new int[]{bean.min_money, bean.max_money, bean.lin_money};
    }

    /**
     * Picks girl_h when isGirl is true and man_h otherwise. Nothing here is guarded, so callers
     * need a cached resource and a non-null isGirl, or the call throws.
     */
    public static String getDefHeadImg(Boolean isGirl) {
        CommonResourceBean bean = getCommonResource();
        return isGirl ? bean.girl_h : bean.man_h;
    }

    /**
     * True only when a resource is cached and speed_video_open equals 1. Any other value counts as
     * off, including 0 from a key missing in the JSON.
     */
    public static boolean isOpenVideoSpeed() {
        CommonResourceBean bean = getCommonResource();
        return bean != null && bean.speed_video_open == 1;
    }

    /**
     * Same rule as isOpenVideoSpeed, applied to speed_audio_open.
     */
    public static boolean isOpenAudioSpeed() {
        CommonResourceBean bean = getCommonResource();
        return bean != null && bean.speed_audio_open == 1;

    }

    /**
     * Same rule as isOpenVideoSpeed, applied to speed_10_open.
     */
    public static boolean isOpen10Speed() {
        CommonResourceBean bean = getCommonResource();
        return bean != null && bean.speed_10_open == 1;

    }

    public static ArrayList<IDNameBean> getJobs() {
        try {
            return getCommonResource().occupation_info;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static ArrayList<IDNameBean> getInterests() {
        try {
            return getCommonResource().personal_label_info;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static ArrayList<IDNameBean> getSalary() {
        try {
            return getCommonResource().annual_income;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Serializes the public fields with fastjson and also writes the whole string to the debug
     * log.
     */
    public String toJson() {
        String s = JSON.toJSONString(this);
        LogUtils.d("s : " + s);
        return s;
    }

    /**
     * A pair of per-sex option lists, used for personal_style_info and label_info. The Parcel
     * layout is man then woman, and the Parcel constructor must read them in that same order.
     */
    public static class StyleData implements Parcelable {
        public ArrayList<IDNameBean> man;
        public ArrayList<IDNameBean> woman;


        public StyleData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.man);
            dest.writeTypedList(this.woman);
        }

        protected StyleData(Parcel in) {
            this.man = in.createTypedArrayList(IDNameBean.CREATOR);
            this.woman = in.createTypedArrayList(IDNameBean.CREATOR);
        }

        public static final Creator<StyleData> CREATOR = new Creator<StyleData>() {
            @Override
            public StyleData createFromParcel(Parcel source) {
                return new StyleData(source);
            }

            @Override
            public StyleData[] newArray(int size) {
                return new StyleData[size];
            }
        };
    }

    /**
     * Parses the stored JSON afresh on every call. A null result means no resource is available.
     * In that case, if no request is pending, it sets requesting and calls
     * NetCommon.commonResource, whose callbacks here only clear the flag. This caller still gets
     * null. Any exception, for example malformed stored JSON, clears the flag and also returns
     * null.
     */
    public static CommonResourceBean getCommonResource() {
        try {
            CommonResourceBean bean =
                    JSON.parseObject(SpKeyConfig.INSTANCE.commonResource(), CommonResourceBean.class);
            if (bean == null) {
                // nothing cached yet: request it once, a new read picks it up later
                if (!requesting) {
                    // Set before the call, so a second read made before either callback runs sees
                    // a request pending and does not start another.
                    requesting = true;
                    NetCommon.INSTANCE.commonResource(new SuccessInter() {
                        @Override
                        public void failed(String code, String msg) {
                            requesting = false;
                        }

                        @Override
                        public void success(Object obj) {
                            requesting = false;
                        }
                    });
                }
            }
            return bean;
        } catch (Exception e) {
            requesting = false;
            return null;
        }
    }

    /**
     * Scans the list in order and returns the first bean whose non-null id equals id, so the
     * earliest of any duplicates wins. For example, with ids "1", "2", "2" and id "2", it returns
     * the second element. A null or empty list, a null id, or no match all give null.
     */
    public static IDNameBean searchById(List<IDNameBean> beans, String id) {
        IDNameBean bean = null;
        if (beans != null && beans.size() >= 1) {
            for (IDNameBean idNameBean : beans) {
                if (idNameBean.id != null && idNameBean.id.equals(id)) {
                    bean = idNameBean;
                    break;
                }
            }
        }
        return bean;
    }

    /**
     * Has no empty-list fallback: with nothing cached, the field access throws, so callers need
     * the resource to be present. The same holds for getVoiceSignScript and getIntimacyList.
     */
    public static ArrayList<VoiceSignBgEntitys> getVoiceSignMusicAndBg() {
        ArrayList<VoiceSignBgEntitys> bgm_info = getCommonResource().bgm_info;
        return bgm_info;
    }

    public static ArrayList<VoiceSignSciptEntitys> getVoiceSignScript() {
        ArrayList<VoiceSignSciptEntitys> voiceSignScripts = getCommonResource().script_info;
        return voiceSignScripts;
    }

    public static ArrayList<IntimacyBean> getIntimacyList() {
        ArrayList<IntimacyBean> intimacyList = getCommonResource().intimacy_dialog;
        return intimacyList;
    }

    public CommonResourceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in one fixed order, and the Parcel constructor reads them back by
     * position. Adding, removing or reordering a field needs the same change in both places, or
     * every later field is read from the wrong bytes. Nested StyleData and MinMaxBean objects use
     * writeParcelable, which also records their class. Bean lists use writeTypedList and are
     * rebuilt with each element type's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeTypedList(this.annual_income);
        dest.writeTypedList(this.education);
        dest.writeTypedList(this.emotion_state_info);
        dest.writeTypedList(this.live_state_info);
        dest.writeTypedList(this.is_cohabitation_info);
        dest.writeTypedList(this.is_appointment_info);
        dest.writeTypedList(this.is_purchase_info);
        dest.writeTypedList(this.is_car_buying_info);
        dest.writeTypedList(this.is_drink_info);
        dest.writeTypedList(this.is_smoke_info);
        dest.writeTypedList(this.cooking_info);
        dest.writeParcelable(this.personal_style_info, flags);
        dest.writeTypedList(this.charm_part_info);
        dest.writeTypedList(this.shape_info);
        dest.writeTypedList(this.occupation_info);
        dest.writeTypedList(this.personal_label_info);
        dest.writeParcelable(this.label_info, flags);
        dest.writeParcelable(this.weights_info, flags);
        dest.writeParcelable(this.heights_info, flags);
        dest.writeTypedList(this.bgm_info);
        dest.writeTypedList(this.script_info);
        dest.writeInt(this.min_money);
        dest.writeInt(this.max_money);
        dest.writeInt(this.lin_money);
        dest.writeInt(this.speed_10_integral);
        dest.writeString(this.copyright);
        dest.writeInt(this.speed_audio_open);
        dest.writeInt(this.speed_video_open);
        dest.writeInt(this.speed_10_open);
        dest.writeString(this.momo_resource_url);
        dest.writeString(this.intimacy_explain);
        dest.writeStringList(this.invitation_poster_url_list);
        dest.writeString(this.invitecon);
        dest.writeTypedList(this.intimacy_dialog);
        dest.writeString(this.man_h);
        dest.writeString(this.girl_h);
    }

    /**
     * Mirrors writeToParcel read for read; each read must line up with the write at the same
     * position.
     */
    protected CommonResourceBean(Parcel in) {
        this.url = in.readString();
        this.annual_income = in.createTypedArrayList(IDNameBean.CREATOR);
        this.education = in.createTypedArrayList(IDNameBean.CREATOR);
        this.emotion_state_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.live_state_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.is_cohabitation_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.is_appointment_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.is_purchase_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.is_car_buying_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.is_drink_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.is_smoke_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.cooking_info = in.createTypedArrayList(IDNameBean.CREATOR);
        // Passes StyleData's class loader so the class name stored by writeParcelable can be
        // resolved.
        this.personal_style_info = in.readParcelable(StyleData.class.getClassLoader());
        this.charm_part_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.shape_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.occupation_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.personal_label_info = in.createTypedArrayList(IDNameBean.CREATOR);
        this.label_info = in.readParcelable(StyleData.class.getClassLoader());
        this.weights_info = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.heights_info = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.bgm_info = in.createTypedArrayList(VoiceSignBgEntitys.CREATOR);
        this.script_info = in.createTypedArrayList(VoiceSignSciptEntitys.CREATOR);
        this.min_money = in.readInt();
        this.max_money = in.readInt();
        this.lin_money = in.readInt();
        this.speed_10_integral = in.readInt();
        this.copyright = in.readString();
        this.speed_audio_open = in.readInt();
        this.speed_video_open = in.readInt();
        this.speed_10_open = in.readInt();
        this.momo_resource_url = in.readString();
        this.intimacy_explain = in.readString();
        this.invitation_poster_url_list = in.createStringArrayList();
        this.invitecon = in.readString();
        this.intimacy_dialog = in.createTypedArrayList(IntimacyBean.CREATOR);
        this.man_h = in.readString();
        this.girl_h = in.readString();
    }

    public static final Creator<CommonResourceBean> CREATOR = new Creator<CommonResourceBean>() {
        @Override
        public CommonResourceBean createFromParcel(Parcel source) {
            return new CommonResourceBean(source);
        }

        @Override
        public CommonResourceBean[] newArray(int size) {
            return new CommonResourceBean[size];
        }
    };

}
