/*
 * Parses the cached common-init JSON into version, upload, city and image-prefix data, and turns
 * relative image paths into full resource URLs with optional resize suffixes. Each URL helper
 * returns "" for blank input and leaves paths that begin with "http" unprefixed; otherwise it
 * prepends resourcePrefix(). resourcePrefix() rereads and reparses the cached JSON on every call.
 * Resize suffixes are added only when the path has no "?" yet.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evtevex.utils.R;
import com.evtevex.utils.common.ExitLogin;
import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.util.JsonUtil;
import com.evtevex.utils.util.L;
import com.evtevex.utils.util.UIUtils;

/**
 * 类描述：公共初始化字段
 */

public class InitBean {

    public VersionData versiondata;
    public String uploaddata;
    public String citydata;

    public String imagePreUrl; // 图片和资源前缀

    /**
     * package_name is read from and written to the JSON key "package", which is a Java keyword and
     * cannot be a field name.
     */
    public static class VersionData {
        public String version_code;  //版本号
        public String upgradetext;  //描述说明
        public String packagesize;
        public String enforce;
        public String state;
        @JSONField(name = "package")
        public String package_name;
        public String title;

    }

    /**
     * Serializes with fastjson, logs a formatted copy for debugging, and returns the unformatted
     * string.
     */
    public String toJson() {
        String s = JSON.toJSONString(this);
        L.INSTANCE.d("s : " + JsonUtil.formatJson(s));
        return s;
    }

    /**
     * Parses whatever SpKeyConfig holds for common init. The result may be null, and
     * resourcePrefix checks for that.
     */
    public static InitBean getInitBean() {
        String json_string = SpKeyConfig.INSTANCE.commonInit();
        return JSON.parseObject(json_string, InitBean.class);
    }

    /**
     * 获取缩略图参数，宽高不大于0时返回空串
     */
    public static String compressSuffixes(final int width, final int height) {
        // Width 200 and height 150 give "?imageView2/1/w/200/h/150". Width 0 with height 150 gives
        // "", because both must be positive.
        if (width > 0 && height > 0) {
            return "?imageView2/1/w/" + width + "/h/" + height;
        }
        return "";
    }

    /**
     * Builds a square suffix with a round mask: width 120 gives
     * "?imageView2/1/w/120/h/120|roundPic/radius/!50p", and 0 or less gives "".
     */
    public static String compressSuffixesRound(final int width) {
        if (width > 0) {
            return "?imageView2/1/w/" + width + "/h/" + width + "|roundPic/radius/!50p";
        }
        return "";
    }

    /**
     * Falls back from the cached imagePreUrl to the base_url_qiniu string resource. If both are
     * blank, it shows a toast, calls exitApp and returns "", so callers get the bare path.
     * Otherwise a trailing "/" is ensured, so "abc" becomes "abc/".
     */
    public static String resourcePrefix() {
        InitBean initBean = getInitBean();
        String imgPre = initBean != null ? initBean.imagePreUrl : "";
        if (StringUtils.isTrimEmpty(imgPre))
            imgPre = Utils.getApp().getResources().getString(R.string.base_url_qiniu);
        if (StringUtils.isTrimEmpty(imgPre)) {
            ToastUtils.showShort("请尝试重新打开应用");
            ExitLogin.INSTANCE.exitApp();
            return "";
        }
        return imgPre.endsWith("/") ? imgPre : imgPre + "/";
    }

    /**
     * @param imgUrl img/或者  http://或者https
     */
    public static String imgAddPrefix(String imgUrl) {
        // 判断imgUrl是否为""
        if (StringUtils.isTrimEmpty(imgUrl)) return "";
        // 判断imgUrl是否已有前缀
        if (imgUrl.startsWith("http")) return imgUrl;
        // 添加前缀
        String prefix = resourcePrefix();
        // A relative "img/a.jpg" with prefix "p/" becomes "p/img/a.jpg". Any path starting with
        // "http", "https" included, is returned earlier unchanged.
        return prefix + imgUrl;
    }

    /**
     * 根据尺寸资源获取压缩后的图片地址
     *
     * @param dimensId 图片显示大小
     * @param imgUrl   图片url
     */
    public static String imgAddPrefixByDimensId(String imgUrl, final int dimensId) {
        // 判断imgUrl是否为""
        if (StringUtils.isTrimEmpty(imgUrl)) return "";
        String lastSuffix = "";
        // The dimension resource is converted to pixels and used for both sides, so the suffix
        // always asks for a square box.
        int screenQuarterW = UIUtils.getResources().getDimensionPixelSize(dimensId);
        // A path that already has "?" keeps its query untouched and gets no suffix, which avoids a
        // second "?" in the URL.
        if (!imgUrl.contains("?")) {
            lastSuffix = compressSuffixes(screenQuarterW, screenQuarterW);
        }
        // 判断imgUrl是否已有前缀
        if (imgUrl.startsWith("http")) return imgUrl + lastSuffix;
        // 添加前缀
        String prefix = resourcePrefix();
        return prefix + imgUrl + lastSuffix;
    }

    /**
     * @param imgUrl           img/或者  http://或者https
     * @param compressBoxWidth 图片显示宽度
     */
    public static String imgAddPrefix(String imgUrl, int compressBoxWidth, int compressBoxHeight) {
        // 判断imgUrl是否为""
        if (StringUtils.isTrimEmpty(imgUrl)) return "";
        String lastSuffix = "";
        // Unlike imgAddPrefix(String), this also adds the suffix to full "http" URLs that have no
        // query yet.
        if (!imgUrl.contains("?")) {
            lastSuffix = compressSuffixes(compressBoxWidth, compressBoxHeight);
        }
        // 判断imgUrl是否已有前缀
        if (imgUrl.startsWith("http")) return imgUrl + lastSuffix;
        // 添加前缀
        String prefix = resourcePrefix();
        return prefix + imgUrl + lastSuffix;
    }

    /**
     * @param imgUrl           img/或者  http://或者https
     * @param compressBoxWidth 图片显示宽度
     */
    public static String imgAddPrefix(String imgUrl, int compressBoxWidth) {
        // 判断imgUrl是否为""
        if (StringUtils.isTrimEmpty(imgUrl)) return "";
        String lastSuffix = "";
        // Uses the single width for both sides: 100 gives "?imageView2/1/w/100/h/100".
        if (!imgUrl.contains("?")) {
            lastSuffix = compressSuffixes(compressBoxWidth, compressBoxWidth);
        }
        // 判断imgUrl是否已有前缀
        if (imgUrl.startsWith("http")) return imgUrl + lastSuffix;
        // 添加前缀
        String prefix = resourcePrefix();
        return prefix + imgUrl + lastSuffix;
    }

    /**
     * @param imgUrl     img/或者http://或者https
     * @param radius_len 圆形图片边长  <=0 不需要
     */
    public static String imgAddPrefixRound(String imgUrl, int radius_len) {
        // 判断imgUrl是否为""
        if (StringUtils.isTrimEmpty(imgUrl)) return "";
        String lastSuffix = "";
        // A radius_len of 0 or less makes compressSuffixesRound return "", so only the prefix is
        // added.
        if (!imgUrl.contains("?")) {
            lastSuffix = compressSuffixesRound(radius_len);
        }
        // 判断imgUrl是否已有前缀
        if (imgUrl.startsWith("http")) return imgUrl + lastSuffix;
        // 添加前缀
        String prefix = resourcePrefix();
        return prefix + imgUrl + lastSuffix;
    }

}
