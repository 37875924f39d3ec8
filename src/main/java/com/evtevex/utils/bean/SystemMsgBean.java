/*
 * Builds notice messages and turns them into conversation-list rows. A factory method or initTypes
 * maps the numeric category in types to the local_ fields (enum tag, drawable id, title). toDTO
 * then copies those fields, content and the parsed createtime and unread_num into a
 * MessageInfoBean.ListDTO. initTypes must run before toDTO, because toDTO dereferences local_type.
 */
package com.evtevex.utils.bean;

import com.evtevex.utils.R;
import com.evtevex.utils.util.FProcessUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgBean {

    public String id;
    public String uid;
    public String title;
    public String content;
    public String createtime;
    public String is_unread;
    public String json_content;
    public String unread_num;

    /**
     * 1=>小秘书  2=>系统消息   3=>动态消息
     * 与服务器 types参数取值 一至
     */
    public int types;
    /**
     * Fallback category that initTypes copies into types when types is not 1, 2 or 3.
     */
    public int type;


    public static class ContentData {
        public String text;
        public String imgurl;
        public String type;
        public String type1;
        public String url;
    }


    /**
     * Each factory sets types and then fills the local fields at once.
     */
    public static SystemMsgBean newAssistantMsg() {
        SystemMsgBean systemMsgBean = new SystemMsgBean();
        systemMsgBean.types = 1;
        systemMsgBean.initTypes();
        return systemMsgBean;
    }

    public static SystemMsgBean newSystemMsg() {
        SystemMsgBean systemMsgBean = new SystemMsgBean();
        systemMsgBean.types = 2;
        systemMsgBean.initTypes();
        return systemMsgBean;
    }

    public static SystemMsgBean newMomentMsg() {
        SystemMsgBean systemMsgBean = new SystemMsgBean();
        systemMsgBean.types = 3;
        systemMsgBean.initTypes();
        return systemMsgBean;
    }

    //本地头像资源
    public int local_img_resource;
    //本地标题名字
    public String local_title_name;
    //本地类型标识
    public SYSTEM_NOTICE_TYPE local_type;

    /**
     * Local category tags; toDTO uses the number as the row's to_uid, so a system notice gets
     * -999.
     */
    public enum SYSTEM_NOTICE_TYPE {

        SYSTEM_MSG(-999),
        MOMENT_MSG(-998),
        ASSISTANT_MSG(-997);

        public int type;

        SYSTEM_NOTICE_TYPE(int type) {
            this.type = type;
        }

        public static ArrayList typeList;

        public static List<Integer> listOfSystemNoticeTypes() {
            // Rebuilds the shared list when it is absent or does not hold three items, giving
            // [-999, -998, -997].
            if (typeList == null || typeList.size() != 3) {
                typeList = new ArrayList();
                typeList.add(SYSTEM_NOTICE_TYPE.SYSTEM_MSG.type);
                typeList.add(SYSTEM_NOTICE_TYPE.MOMENT_MSG.type);
                typeList.add(SYSTEM_NOTICE_TYPE.ASSISTANT_MSG.type);
            }
            return typeList;
        }

    }

    public void initSystemData() {
        this.local_type = SYSTEM_NOTICE_TYPE.SYSTEM_MSG;
        this.local_img_resource = R.mipmap.avatar_conversation_system;
        this.local_title_name = FProcessUtil.INSTANCE.getCurrentContext().getString(R.string.system_message_alert);
    }

    public void initAssistantData() {
        this.local_type = SYSTEM_NOTICE_TYPE.ASSISTANT_MSG;
        this.local_img_resource = R.mipmap.avatar_conversation_assistant;
        this.local_title_name = FProcessUtil.INSTANCE.getCurrentContext().getString(R.string.small_secretary);
    }

    public void initMomentData() {
        this.local_type = SYSTEM_NOTICE_TYPE.MOMENT_MSG;
        this.local_img_resource = R.mipmap.img1126;
        this.local_title_name = "动态消息";
    }

    /**
     * Values 1 to 3 each pick a filler. Otherwise, if type is nonzero and differs, it is copied
     * into types and the method runs once more; for example, types 0 with type 2 ends in
     * initSystemData. If type is also outside 1 to 3, the second pass stops and the local fields
     * stay unset.
     */
    public void initTypes() {
        if (1 == types) {
            //秘书
            initAssistantData();
        } else if (2 == types) {
            //系统
            initSystemData();
        } else if (3 == types) {
            //动态
            initMomentData();
        } else if (0 != type && types != type) {
            this.types = type;
            initTypes();
        }
    }

    public MessageInfoBean.ListDTO toDTO() {
        MessageInfoBean.ListDTO listDTO = new MessageInfoBean.ListDTO();
        listDTO.to_uid = this.local_type.type;
        listDTO.nickname = this.local_title_name;
        listDTO.msg_content = content;
        listDTO.iconResource = this.local_img_resource;

        try {
            // Null, non-numeric or out-of-int-range text throws and becomes 0; "123" gives 123.
            listDTO.uptime = Integer.valueOf(createtime);
        } catch (Exception e) {
            listDTO.uptime = 0;
        }
        try {
            listDTO.unread_num = Integer.valueOf(unread_num);
        } catch (Exception e) {
            listDTO.unread_num = 0;
        }

        return listDTO;
    }
}
