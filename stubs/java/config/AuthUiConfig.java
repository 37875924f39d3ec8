// Stand-in for the one-key-login SDK's auth page config (Shanyan-based carrier login SDK, kept under the package the code names; not served by the registry): records the settings; no auth page is ever shown.
package config;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AuthUiConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private AuthUiConfig(Builder builder) {
        settings = builder.settings;
        customViews = builder.customViews;
    }

    @Override
    public String toString() {
        return "AuthUiConfig" + settings + ", customViews=" + customViews.size();
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setAuthNavHidden(boolean hidden) {
            return put("authNavHidden", hidden);
        }

        public Builder setNavReturnImgHidden(boolean hidden) {
            return put("navReturnImgHidden", hidden);
        }

        public Builder setNumberBold(boolean bold) {
            return put("numberBold", bold);
        }

        public Builder setNumberColor(int color) {
            return put("numberColor", color);
        }

        public Builder setNumberSize(int size) {
            return put("numberSize", size);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("numFieldOffsetY", offsetY);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("logBtnTextColor", color);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("logBtnTextSize", size);
        }

        public Builder setLogBtnTextBold(boolean bold) {
            return put("logBtnTextBold", bold);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("logBtnOffsetY", offsetY);
        }

        public Builder setCheckBoxHidden(boolean hidden) {
            return put("checkBoxHidden", hidden);
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            return put("logBtnImg", drawable);
        }

        public Builder addCustomView(View view, boolean finish, boolean landscape, Object listener) {
            customViews.add(view);
            return this;
        }

        public Builder setCheckedImgPath(Drawable drawable) {
            return put("checkedImg", drawable);
        }

        public Builder setUncheckedImgPath(Drawable drawable) {
            return put("uncheckedImg", drawable);
        }

        public Builder setCheckBoxWH(int width, int height) {
            return put("checkBoxWH", width + "x" + height);
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            return put("checkBoxOffsetXY", x + "," + y);
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            return put("activityTranslateAnim", enterAnim + "," + exitAnim);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean left) {
            return put("privacyOffsetGravityLeft", left);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("sloganHidden", hidden);
        }

        public Builder setOperatorPrivacyAtLast(boolean atLast) {
            return put("operatorPrivacyAtLast", atLast);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setPrivacyOffsetBottomY(int offsetY) {
            return put("privacyOffsetBottomY", offsetY);
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return put("privacyOffsetX", offsetX);
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return put("appPrivacyColor", baseColor + "," + privacyColor);
        }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) {
            return put("privacyGravityHorizontalCenter", center);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", name + "," + url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", name + "," + url);
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return put("privacyText", text1 + text2 + text3 + text4 + text5);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("privacyTextSize", size);
        }

        public Builder setPrivacyCustomToast(Toast toast) {
            return put("privacyCustomToast", toast);
        }

        public AuthUiConfig build() {
            return new AuthUiConfig(this);
        }
    }
}
