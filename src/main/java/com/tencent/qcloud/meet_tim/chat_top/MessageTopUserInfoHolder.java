/*
 * Renders the top user card for a ChatTopMessageInfo. layoutViews re-parses the message's
 * URL-decoded JSON and shows the name. It then fills the card from a UserInfoBean in the payload,
 * or fetches one with NetCommon.imUserInfo. The whole row is hidden when the uid is blank or the
 * lookup fails. isLoadUserInfo and loadedUid stop repeat loads of the same uid and let late
 * callbacks for an older uid be dropped. initView binds the avatar, badges, photos and click
 * handlers. It also wires an optional voice signature, whose duration is read on an IO thread and
 * which plays through ChatFragment's media player; voiceIsPlay tracks whether it is playing.
 */
package com.tencent.qcloud.meet_tim.chat_top;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.meet_tim.chat.ChatFragment;
import com.tencent.qcloud.meet_tim.uikit.databinding.LayoutIm1v1TopBinding;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.evtevex.utils.R;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.image.ImageLoaderUtils;
import com.evtevex.utils.listener.ModelListener;
import com.evtevex.utils.manager.BuryingPointManager;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.CheckUtil;

import java.io.IOException;

/**
 * 自定义的消息在界面上显示，也需要有相应的 viewHolder
 */
public class MessageTopUserInfoHolder extends MessageBaseHolder {

    private final LayoutIm1v1TopBinding binding;

    public MessageTopUserInfoHolder(View itemView) {
        super(itemView);
        // Binds the generated view binding to the holder's rootView once, so later binds only
        // update views.
        binding = LayoutIm1v1TopBinding.bind(rootView);
    }

    /**
     * 刷新view的实现方式
     */
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // Any other info type returns at once and leaves the views as they were.
        if (!(msg instanceof ChatTopMessageInfo)) return;

        ChatTopMessageInfo messageInfo = (ChatTopMessageInfo) msg;

        // 需要自己从 timMessage 的 elem 中解析消息内容，用于在界面上显示
        V2TIMCustomElem v2TimCustomElem = msg.getTimMessage().getCustomElem();
        com.tencent.qcloud.meet_tim.uikit.common.ChatTopInfoMessage chatCustomMessage = null;
        try {
            // Same decode path as the controller: default-charset bytes, then URL-decoding, then a
            // fastjson parse. A failure is logged and leaves the object null.
            chatCustomMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(v2TimCustomElem.getData())), com.tencent.qcloud.meet_tim.uikit.common.ChatTopInfoMessage.class);
        } catch (Exception e) {
            LogUtils.wTag("MessageTopUserInfo", "invalid json: " + new String(v2TimCustomElem.getData()) + " " + e.getMessage());
        }
        // 这里可能是其他业务的普通 custom 消息，也能进来，所以进来后，捕获到错误后，当它是普通消息处理
        if (chatCustomMessage == null) return;
        // The payload name shows right away; initView later replaces it with the nickname.
        binding.tvName.setText(chatCustomMessage.name);
        String uid = chatCustomMessage.uid;
        // A null, empty or whitespace-only uid hides the whole card, because there is no user to
        // look up.
        if (StringUtils.isTrimEmpty(uid)) {
            hideView();
            return;
        }
        // 每个用户只加载一次用户信息
        if (isLoadUserInfo && uid.equals(loadedUid)) return;
        // The flag is set before the lookup, so a holder reused for another top card reloads only
        // when the uid changes; a failed request is not retried either.
        isLoadUserInfo = true;
        loadedUid = uid;
        // A bean already carried in the payload is bound directly, and no network request is made.
        UserInfoBean mUserInfoBean = chatCustomMessage.mUserInfoBean;
        if (mUserInfoBean != null) {
            initView(mUserInfoBean);
            return;
        }
        NetCommon.INSTANCE.imUserInfo(uid, new ModelListener<UserInfoBean>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // If the holder was rebound to another uid while waiting, loadedUid no longer
                // matches, and this error leaves the newer card untouched.
                if (!uid.equals(loadedUid)) return;
                hideView();
            }

            @Override
            public void onSuccess(UserInfoBean data) {
                // A null result is ignored, so the card keeps only the payload name.
                if (data == null || !uid.equals(loadedUid)) return;
                initView(data);
            }
        });
    }

    private void hideView() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * Set together with loadedUid to record which uid this holder has already started loading.
     */
    private Boolean isLoadUserInfo = false;

    private String loadedUid;

    @SuppressLint("SetTextI18n")
    private void initView(UserInfoBean mUserInfoBean) {
        // The avatar's tag stores the last loaded path, so rebinding the same image skips a
        // reload; an empty path leaves the avatar unchanged.
        String imgPath = InitBean.imgAddPrefix(mUserInfoBean.head_portrait);
        if (!StringUtils.isEmpty(imgPath)) {
            if (!imgPath.equals(binding.ivAvatar.getTag())) {
                binding.ivAvatar.setTag(imgPath);
                ImageLoaderUtils.INSTANCE.displayImageBorder(binding.ivAvatar.getContext(), imgPath, binding.ivAvatar, SizeUtils.dp2px(10.0F), 0, 0, false, "");
            }
        }
        // A state of "2" shows the badge and any other value hides it. Both branches set
        // visibility because the holder's views are reused.
        if (mUserInfoBean.idcard_auth_state.equals("2")) {
            binding.tvRealName.setVisibility(View.VISIBLE);
        } else {
            binding.tvRealName.setVisibility(View.GONE);
        }
        if (mUserInfoBean.realperson_auth_state.equals("2")) {
            binding.tvRealIdcard.setVisibility(View.VISIBLE);
        } else {
            binding.tvRealIdcard.setVisibility(View.GONE);
        }
        // tvGender displays the age value, and tvName is overwritten with the nickname.
        binding.tvGender.setText(mUserInfoBean.age);
        binding.tvName.setText(mUserInfoBean.nickname);
        // A tap on the card records the u_profile point with "3" and opens the profile for this
        // bean.
        binding.cl.setOnClickListener(view -> {
            CheckUtil.INSTANCE.checkFastClick();
            BuryingPointManager.INSTANCE.basePoint("u_profile", 1, "3");
            RouterManager.Companion.openPersonalActivity2(mUserInfoBean);
        });
        // Joined with a slash: for example, heights 170 and weights 55 show "170/55".
        binding.tvHeightWidget.setText(mUserInfoBean.heights + "/" + mUserInfoBean.weights);
        // A new adapter is built on each bind; tapping a photo opens the same profile as tapping
        // the card.
        MessageTopInfoImgAdapter messageTopInfoImgAdapter = new MessageTopInfoImgAdapter(mUserInfoBean.users_photo, mUserInfoBean.uid);
        messageTopInfoImgAdapter.setItemClickListener(() -> {
            BuryingPointManager.INSTANCE.basePoint("u_profile", 1, "3");
            RouterManager.Companion.openPersonalActivity2(mUserInfoBean);
            return null;
        });
        binding.recycler.setAdapter(messageTopInfoImgAdapter);
        try {
            // A null or empty voice_signature hides the voice row and returns early. The row is
            // shown again only on a later bind that has a signature.
            if (mUserInfoBean.voice_signature == null || mUserInfoBean.voice_signature.length() <= 0) {
                binding.clVoiceSignature.setVisibility(View.GONE);
                return;
            }
            String url = InitBean.imgAddPrefix(mUserInfoBean.voice_signature);
            binding.clVoiceSignature.setVisibility(View.VISIBLE);
            // prepare() blocks, so it runs on an IO thread; onSuccess then writes the duration
            // text back to the view.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    try {
                        ChatFragment.Companion.getMediaPlayer().reset();
                        ChatFragment.Companion.getMediaPlayer().setDataSource(url);
                        ChatFragment.Companion.getMediaPlayer().prepare();
                        ChatFragment.Companion.getMediaPlayer().setOnCompletionListener(mediaPlayer -> pauseAudioPlay());
                        // getDuration is in milliseconds and uses integer division, so 5400 ms
                        // shows "5s". An IOException shows "0" instead.
                        return ChatFragment.Companion.getMediaPlayer().getDuration() / 1000 + "s";
                    } catch (IOException e) {
                        e.printStackTrace();
                        return "0";
                    }
                }

                @Override
                public void onSuccess(String result) {
                    binding.tvVoiceTime.setText(result);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });

            // Toggles playback. A tap while voiceIsPlay is true pauses; otherwise the player is
            // reset to this url and prepared asynchronously.
            binding.clVoiceSignature.setOnClickListener(view -> {
                if (voiceIsPlay) {
                    pauseAudioPlay();
                    return;
                }
                try {
                    ChatFragment.Companion.getMediaPlayer().reset();
                    ChatFragment.Companion.getMediaPlayer().setDataSource(url);
                    ChatFragment.Companion.getMediaPlayer().setOnPreparedListener(mediaPlayer -> {
                        // voiceIsPlay is set true right after prepareAsync returns and is read
                        // again here when preparation finishes.
                        if (voiceIsPlay) mediaPlayer.start();
                    });
                    ChatFragment.Companion.getMediaPlayer().prepareAsync();
                    voiceIsPlay = true;
                    // Switches to the animated playing icon and starts it; pauseAudioPlay puts
                    // back a static icon.
                    binding.ifvPlayIcon.setImageResource(R.drawable.anim_voice_palying);
                    ((AnimationDrawable) binding.ifvPlayIcon.getDrawable()).start();
                    binding.viewVoicePlay.setBackgroundResource(com.tencent.qcloud.meet_tim.R.mipmap.ic_message_top_user_info_signature_play);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            // Any exception while wiring the voice row hides the row.
            binding.clVoiceSignature.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * True from a play tap until pauseAudioPlay runs, including while the player is still
     * preparing.
     */
    private Boolean voiceIsPlay = false;

    private void pauseAudioPlay() {
        // Seeking to 0 before pausing makes the next start play from the beginning; this also runs
        // from the completion listener.
        // A player still preparing is not playing yet and cannot seek or pause; clearing
        // voiceIsPlay below keeps it from starting once prepared.
        if (ChatFragment.Companion.getMediaPlayer().isPlaying()) {
            ChatFragment.Companion.getMediaPlayer().seekTo(0);
            ChatFragment.Companion.getMediaPlayer().pause();
        }
        // The static icon depends on AppConstants.Companion.pName(): SEARCHLOVE uses
        // icon_voice_3_1 and every other value uses icon_voice_3.
        binding.ifvPlayIcon.setImageResource(AppConstants.Companion.pName() == AppConstants.MAJIA.SEARCHLOVE ? com.tencent.qcloud.meet_tim.R.mipmap.icon_voice_3_1 : com.tencent.qcloud.meet_tim.R.mipmap.icon_voice_3);
        binding.viewVoicePlay.setBackgroundResource(com.tencent.qcloud.meet_tim.R.mipmap.ic_message_top_user_info_signature_pause);
        voiceIsPlay = false;
    }
}
