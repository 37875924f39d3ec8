// Stand-in for the TUICalling module's com.tencent.liteav.ui.TRTCAudioCallActivity: holds the call state while open; TRTC media cannot run here.
package com.tencent.liteav.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtevex.utils.model.ENUM_CALL_COIN_ENOUGH;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;

import java.util.ArrayList;
import java.util.List;

public class TRTCAudioCallActivity extends AppCompatActivity {

    public static String from_uid = "";

    public static void startCallSomeoneIsAutoAnswer(Context context, List<UserModel> models, ENUM_CALL_COIN_ENOUGH coinEnough, String enoughToast, int speedType) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra("user_model_list", new ArrayList<>(models));
        intent.putExtra("coin_enough", coinEnough);
        intent.putExtra("enough_toast", enoughToast);
        intent.putExtra("speed_type", speedType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String peerId = getIntent().getStringExtra("notification_call_uid");
        List<?> models = (List<?>) getIntent().getSerializableExtra("user_model_list");
        if (peerId == null && models != null && !models.isEmpty()) {
            peerId = ((UserModel) models.get(0)).userId;
        }
        if (peerId == null) {
            finish();
            return;
        }
        TRTCAVCallImpl.sharedInstance(this).call(peerId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TRTCAVCallImpl.sharedInstance(this).hangup();
    }
}
