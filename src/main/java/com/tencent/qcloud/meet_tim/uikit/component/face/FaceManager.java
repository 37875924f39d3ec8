/*
 * Puts message text into a TextView: a null view is ignored, null content becomes empty text, and
 * when typing into an EditText the cursor moves to the end.
 */
package com.tencent.qcloud.meet_tim.uikit.component.face;

import android.widget.TextView;

public class FaceManager {

    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        if (comment == null) {
            return;
        }
        comment.setText(content == null ? "" : content);
        if (typing && comment instanceof android.widget.EditText) {
            ((android.widget.EditText) comment).setSelection(comment.getText().length());
        }
    }
}
