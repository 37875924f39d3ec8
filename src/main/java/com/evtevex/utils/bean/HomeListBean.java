package com.evtevex.utils.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * data may be null when the response has no data object.
 */
public class HomeListBean {


    public D data;

    public static class D {
        public String limit_no;//是否受限
        public String limit_yes;//是否受限
        public String count; // 总条数  不是本次查询条数
        public String rec_rule; //推荐展示规则，0:随机规则，1：性别规则，服务器推送
        public ArrayList<Data> list;
        /**
         * userlist and idsArray are derived from list and ids; they are not filled by this class.
         */
        public ArrayList<Data> userlist; // 格式化后转换
        public String nuid; //保存后端返回的nuid
        public String ids; //保存后端返回的ids 去除了被筛选用户
        public ArrayList<Integer> idsArray; //保存后端返回的ids 去除了被筛选用户并转换为int集合

    }

    /**
     * mItemType drives the multi-type adapter; the no-argument and nickname constructors leave it
     * at 0.
     */
    public static class Data implements MultiItemEntity {
        public String big_img; //头像用户头像
        public String from_uid; //来电主播用户ID
        public String lab_province;
        public String lab_protitle;

        public String age; //年龄
        public String annual_income;//薪资
        public String createtime; //时间
        public String id;//ID
        public String uid;//ID
        public String sex;//性别
        public String birth; //
        public String birthday;
        public String head_portrait;//头像
        public String nickname; //昵称
        public String occupation;
        public String city;//城市
        public String carourl;
        public String personal_signature;

        public String education;//学历
        public String latitude;//纬度
        public String longitude; //经度
        public String u_code; //标签
        public String weights;//体重
        public String heights; //身高
        public String count;//距离
        public String online_title;//是否在线
        public String intimacyChange;//亲密度
        public String custom;  //推送相关
        public String is_look;//是否查看用户0:未查看,1:已查看
        public String is_mobile;//是否有联系方式；0:没有,1:有
        public String is_member; //当前登录会员是否是炭粉 ；0:否，1:是
        public String is_member_chat; // 是否是炭粉，且允许自己开始聊天；0:否，1:是
        public String title_str;//特权：
        public String intimacy; // 亲密度，格式：6级，8/20

        public String is_online;
        public List<String> photo_arr;//相册
        public String idcard_auth_state; //上传身份证信息状态
        public String realperson_auth_state; //真人视频审核成功状态 0：未审核 1：审核中 2：审核成功 3：审核失败 4：改变视频回调审核中 5：视频为空
        /**
         * Here -1 means under review, 0 not enabled, 1 approved; the same coding is used for
         * video_status.
         */
        public int voice_status;//表示是否可以语音见面，-1:认证审核中，0：未认证(权限未开启)，1：认证通过

        public boolean isSelect; //是否选中语音见面
        public int video_status;//表示是否可以视频聊天 ,-1:认证审核中，0：未认证(权限未开启)，1：认证通过"
        /**
         * A string code, unlike the int status fields around it.
         */
        public String is_video; // 是否语音1 文字2 视频3 均可4
        public String chat_type; // 是否文字聊天0:否,1:是
        public String chat_type_video; // 是否视频聊天0:否,1:是

        public int like_me;//用户是否喜欢我。0:未喜欢,1:已喜欢
        public int relationship; // 绑定关系
        public int contribute_level;

        public String online;
        public String no_online;
        public String passVideo;//视频
        public String province;//省份


        public int mItemType;



        public Data() {
        }

        public Data(int itemType) {
            this.mItemType = itemType;
        }

        public Data(String nickname) {
            this.nickname = nickname;
        }


        @Override
        public int getItemType() {
            return mItemType;
        }
    }
}
