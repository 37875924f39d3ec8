// Stand-in for the app's backend: shapes the stored state into the fields the app's beans read.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

class Views {
    static final String[] PROFILE = {"uid", "u_code", "nickname", "head_portrait", "sex", "birthday", "province", "city", "area",
            "occupation", "personal_signature", "heights", "weights", "annual_income", "emotion_state", "is_cohabitation",
            "is_appointment", "personal_style", "is_member", "idcard_auth_state", "realperson_auth_state", "voice_signature",
            "signature_time", "my_invite_code", "invite_code"};

    final Store s;

    Views(Store s) {
        this.s = s;
    }

    JSONObject login(JSONObject u) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"status", "uid", "token", "idcard_auth_state"}) o.put(k, u.getString(k));
        o.put("man_head_default", "");
        o.put("woman_head_default", "");
        o.put("record_due_time", 60L);
        return o;
    }

    JSONObject user(JSONObject u) {
        JSONObject o = login(u);
        for (String k : PROFILE) o.put(k, u.getOrDefault(k, ""));
        String uid = u.getString("uid");
        o.put("phone", u.getString("phone"));
        o.put("age", Store.age(u.getString("birthday")));
        o.put("goldcoin", u.getString("goldcoin"));
        o.put("integral_score", u.getString("integral_score"));
        o.put("follow_num", String.valueOf(s.set(s.follows, uid).size()));
        o.put("fol_num", String.valueOf(s.fansOf(uid).size()));
        o.put("visitore_count", String.valueOf(s.visitors.getOrDefault(uid, List.of()).size()));
        o.put("nodisturb", u.getString("nodisturb"));
        o.put("is_screenshot", "1");
        o.put("off", 0);
        String friends = String.valueOf(s.set(s.follows, uid).stream().filter(x -> s.follows(x, uid)).count());
        o.put("friends_num", friends);
        o.put("buddy_count", friends);
        o.put("look_count", o.getString("visitore_count"));
        o.put("isDefaultAvatar", u.getString("head_portrait").isEmpty() ? "1" : "0");
        o.put("is_openid", u.containsKey("openid") ? 1 : 0);
        for (String k : new String[]{"is_noble", "integral_tomoney", "level", "charm_level", "contribute_level", "messg", "ans", "is_white",
                "approve", "is_task", "is_cz", "is_pack", "comtask", "newpay"}) o.put(k, "0");
        for (String k : new String[]{"head_portrait_real_face", "member_name", "endtimer", "gold_money", "service_wechat",
                "service_qq", "meiyankey", "is_member_chat", "audit_state", "newtask"}) o.put(k, "");
        o.put("is_exclusive_task", "1");
        o.put("service_wechat", s.serviceWechat);
        o.put("p_code", u.getOrDefault("p_code", ""));
        JSONObject grade = new JSONObject(true), g = u.getJSONObject("grades");
        for (String t : new String[]{"1", "2", "3"}) {
            JSONObject cur = g == null ? null : g.getJSONObject(t);
            String coin = cur == null ? "0" : cur.getString("gold_coin");
            grade.put("types" + t, Api.obj("gold_coin", coin, "types", t, "status", cur == null ? "0" : cur.getString("is_kai"), "gold_coin_jifen", coin));
        }
        o.put("users_configure_grade", grade);
        return o;
    }

    JSONObject card(JSONObject u, String me) {
        JSONObject o = new JSONObject(true);
        for (String k : PROFILE) o.put(k, u.getOrDefault(k, ""));
        String uid = u.getString("uid");
        o.put("id", uid);
        o.put("age", Store.age(u.getString("birthday")));
        o.put("birth", u.getString("birthday"));
        o.put("birthday", o.getString("age"));
        o.put("lab_province", u.getString("province"));
        o.put("photo_arr", photoKeys(u));
        o.put("is_online", "1");
        o.put("online", "1");
        o.put("online_title", "在线");
        o.put("like_me", s.likes.getOrDefault(uid, Map.of()).containsKey(me) ? 1 : 0);
        o.put("intimacy", "0");
        o.put("createtime", u.getString("createtime"));
        JSONObject mine = s.user(me);
        o.put("big_img", u.getString("head_portrait"));
        o.put("lab_protitle", mine != null && !u.getString("city").isEmpty() && u.getString("city").equals(mine.getString("city")) ? "1" : "0");
        o.put("chat_type", s.chats.containsKey(me + ":" + uid) ? "1" : "0");
        o.put("chat_type_video", "0");
        o.put("is_member_chat", "");
        o.put("contribute_level", 0);
        return o;
    }

    JSONObject info(JSONObject u, String me) {
        JSONObject o = card(u, me);
        String uid = u.getString("uid");
        o.put("phone", uid.equals(me) ? u.getString("phone") : "");
        o.put("users_photo", u.getJSONArray("photos"));
        o.put("my_label", u.getOrDefault("my_label", new JSONArray()));
        o.put("my_personal_label_info", u.getOrDefault("my_personal_label_info", new JSONArray()));
        o.put("follow", s.follows(me, uid) ? "1" : "0");
        o.put("follow_me", s.follows(uid, me) ? "1" : "0");
        o.put("users_rep", s.set(s.marks, me + ":report").contains(uid) ? "1" : "0");
        o.put("follow_num", String.valueOf(s.set(s.follows, uid).size()));
        o.put("fol_num", String.valueOf(s.fansOf(uid).size()));
        o.put("friends_num", String.valueOf(s.set(s.follows, uid).stream().filter(x -> s.follows(x, uid)).count()));
        o.put("is_like", s.likes.getOrDefault(me, Map.of()).containsKey(uid) ? 1 : 0);
        o.put("is_voice_signature", u.getString("voice_signature") == null ? 0 : 1);
        JSONArray dyn = new JSONArray();
        int n = 0;
        for (JSONObject m : s.moments) {
            if (!m.getString("uid").equals(uid)) continue;
            n++;
            for (Object img : m.getJSONArray("image")) if (dyn.size() < 4) dyn.add(img);
        }
        o.put("dynamic_num", String.valueOf(n));
        o.put("users_dynamic", dyn);
        o.put("accost", false);
        o.put("is_chat", "1");
        o.put("contribute_level", 0);
        return o;
    }

    JSONArray photoKeys(JSONObject u) {
        JSONArray a = new JSONArray();
        for (Object p : u.getJSONArray("photos")) a.add(((JSONObject) p).getString("img"));
        return a;
    }

    JSONObject brief(String uid) {
        JSONObject u = s.user(uid), o = new JSONObject(true);
        if (u == null) return o;
        for (String k : new String[]{"uid", "nickname", "head_portrait", "sex", "birthday", "is_member"}) o.put(k, u.getOrDefault(k, ""));
        o.put("age", Store.age(u.getString("birthday")));
        o.put("birth", o.getString("age"));
        o.put("birthday", o.getString("age"));
        return o;
    }

    JSONObject moment(JSONObject m, String me) {
        String uid = m.getString("uid"), id = m.getString("id");
        JSONObject o = new JSONObject(true);
        o.putAll(m);
        JSONObject a = s.user(uid);
        for (String k : new String[]{"nickname", "head_portrait", "sex", "birthday", "is_member", "occupation", "province",
                "idcard_auth_state", "realperson_auth_state", "personal_signature"}) o.put(k, a.getOrDefault(k, ""));
        o.put("age", Store.age(a.getString("birthday")));
        o.put("lab_province", a.getString("province"));
        o.put("online_title", "在线");
        o.put("reply_fromId", brief(uid));
        o.put("title", m.getString("center"));
        o.put("fabulous_num", String.valueOf(s.set(s.momentLikes, id).size()));
        o.put("is_fabulous", s.set(s.momentLikes, id).contains(me) ? "1" : "0");
        o.put("comment_num", String.valueOf(s.comments.stream().filter(c -> c.getString("dynamic_id").equals(id)).count()));
        o.put("follow", s.follows(me, uid) ? "1" : "0");
        o.put("follow_me", s.follows(uid, me) ? "1" : "0");
        o.put("accosted", s.set(s.marks, me + ":accost").contains(uid) ? "1" : "0");
        o.put("see_num", String.valueOf(m.getIntValue("see_num")));
        o.put("review", "4");
        return o;
    }

    JSONObject comment(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.put("reply_fromId", brief(c.getString("fromId")));
        o.put("reply_toId", brief(c.getString("toId")));
        JSONObject m = s.moment(c.getString("dynamic_id"));
        o.put("dynamic_user", brief(m == null ? "" : m.getString("uid")));
        return o;
    }
}
