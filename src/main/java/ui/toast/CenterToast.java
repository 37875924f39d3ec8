/*
 * Toast subclass that shows its toast centered, and that switches short-duration texts longer than
 * nine characters to the long duration.
 */
package ui.toast;

import android.os.Build;
import android.widget.Toast;

public class CenterToast extends ToastCompat {


    /**
     * 创建并初始化实例
     *
     * @return
     */
    public static CenterToast create() {
        CenterToast result = new CenterToast();
        result.createToast();
        return result;
    }


    /**
     * 添加位到中间
     */
    @Override
    protected void createToast() {
        super.createToast();
        toast.setGravity(17, -1, 0);
    }


    /**
     * 显示Toast提示
     *
     * @param text
     */
    @Override
    public void showToast(CharSequence text, boolean alert, int forDuration) {
        // A fresh Toast is built for alert calls and on API 28+, so the text goes onto a new
        // toast; otherwise the toast made at construction is reused.
        if (alert || Build.VERSION.SDK_INT >= 28) {
            createToast();
        }
        toast.setText(text);

        // 文本超过9个字符且为短时长时改用长时长
        if (text != null && text.length() > 9 && forDuration == Toast.LENGTH_SHORT) {
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast.setDuration(forDuration);
        }

        toast.show();
    }
}
