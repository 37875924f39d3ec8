// Stand-in for the app's backend: the state it keeps in memory (users, relations, moments, messages, orders).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {
    final SecureRandom random = new SecureRandom();
    final AtomicInteger ids = new AtomicInteger(1000);
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> phones = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSent = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> blocks = new HashMap<>();
    final Map<String, Set<String>> marks = new HashMap<>();
    final Map<String, Map<String, Integer>> likes = new HashMap<>();
    final Map<String, List<String[]>> visitors = new HashMap<>();
    final List<JSONObject> moments = new ArrayList<>();
    final Map<String, Set<String>> momentLikes = new HashMap<>();
    final List<JSONObject> comments = new ArrayList<>();
    final Map<String, List<JSONObject>> notices = new HashMap<>();
    final List<JSONObject> groups = new ArrayList<>();
    final List<JSONObject> gifts = new ArrayList<>();
    final Map<String, JSONObject> orders = new HashMap<>();
    final Map<String, JSONObject> goods = new LinkedHashMap<>();
    final Map<String, JSONObject> chats = new LinkedHashMap<>();
    final List<JSONObject> giftLog = new ArrayList<>();
    final List<JSONObject> calls = new ArrayList<>();
    final Set<String> uploadTokens = new LinkedHashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final AtomicInteger rooms = new AtomicInteger(70000);
    final String serviceWechat = "meet_kefu01";

    Store() {
        files.put(Resources.MOMO_ZIP, Resources.momoZip());
        String[][] seed = {{"2", "小雨", "1998-04-12", "广东", "深圳", "设计师"}, {"2", "安琪", "1996-09-03", "浙江", "杭州", "教师"},
                {"2", "晓月", "2000-01-21", "四川", "成都", "学生"}, {"1", "阿杰", "1994-06-30", "北京", "北京", "工程师"},
                {"1", "子豪", "1997-11-08", "上海", "上海", "销售"}};
        for (String[] s : seed) {
            JSONObject u = newUser("");
            u.put("sex", s[0]);
            u.put("nickname", s[1]);
            u.put("birthday", String.valueOf(LocalDate.parse(s[2]).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()));
            u.put("province", s[3]);
            u.put("city", s[4]);
            u.put("occupation", s[5]);
            u.put("status", "1");
            u.put("personal_signature", "你好，很高兴认识你");
        }
        String[][] gs = {{"1", "玫瑰", "10"}, {"1", "爱心", "52"}, {"1", "蛋糕", "99"}, {"2", "跑车", "520"}, {"2", "城堡", "1314"}};
        for (String[] g : gs) {
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(gifts.size() + 1));
            o.put("categoryId", Integer.parseInt(g[0]));
            o.put("title", g[1]);
            o.put("price", g[2]);
            o.put("num", "1");
            o.put("type", 0);
            o.put("icon", "gift/" + (gifts.size() + 1) + ".png");
            o.put("image", "gift/" + (gifts.size() + 1) + ".png");
            o.put("animation", 0);
            o.put("sort", gifts.size());
            o.put("ch_id", "1");
            gifts.add(o);
        }
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    JSONObject newUser(String phone) {
        JSONObject u = new JSONObject(true);
        String uid = String.valueOf(100000 + users.size() + 1);
        u.put("uid", uid);
        u.put("u_code", uid);
        u.put("phone", phone);
        u.put("status", "0");
        u.put("nickname", "");
        u.put("head_portrait", "");
        u.put("sex", "0");
        u.put("birthday", "");
        u.put("province", "");
        u.put("city", "");
        u.put("goldcoin", "0");
        u.put("integral_score", "0");
        u.put("is_member", "1");
        u.put("idcard_auth_state", "0");
        u.put("realperson_auth_state", "0");
        u.put("my_invite_code", hex(3).toUpperCase());
        u.put("nodisturb", "0");
        u.put("userSign", hex(16));
        u.put("photos", new JSONArray());
        u.put("createtime", now());
        users.put(uid, u);
        if (!phone.isEmpty()) phones.put(phone, uid);
        return u;
    }

    JSONObject user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    Set<String> set(Map<String, Set<String>> m, String k) {
        return m.computeIfAbsent(k, x -> new LinkedHashSet<>());
    }

    boolean follows(String a, String b) {
        return set(follows, a).contains(b);
    }

    List<String> fansOf(String uid) {
        List<String> r = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(uid)) r.add(e.getKey());
        return r;
    }

    boolean blocked(String a, String b) {
        return set(blocks, a).contains(b) || set(blocks, b).contains(a);
    }

    /** The app sends a birthday as seconds since the epoch. */
    static String age(String birthday) {
        try {
            LocalDate born = java.time.Instant.ofEpochSecond(Long.parseLong(birthday)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            return String.valueOf(java.time.Period.between(born, LocalDate.now()).getYears());
        } catch (Exception e) {
            return "";
        }
    }

    /** Seconds since the epoch in the form the rows show (yyyy-MM-dd HH:mm). */
    static String time(String seconds) {
        return java.time.Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    JSONObject notice(String uid, int types, String title, String content) {
        JSONObject n = new JSONObject(true);
        n.put("id", nextId());
        n.put("uid", uid);
        n.put("types", types);
        n.put("type", types);
        n.put("title", title);
        n.put("content", content);
        JSONArray text = new JSONArray(); // the rows render json_content: the title on a line of its own, then the content
        text.add(Api.obj("text", title, "type", "0", "type1", "1"));
        text.add(Api.obj("text", content, "type", "0", "type1", "0"));
        n.put("json_content", text.toJSONString());
        n.put("createtime", now());
        n.put("is_unread", "1");
        notices.computeIfAbsent(uid, x -> new ArrayList<>()).add(n);
        return n;
    }

    /** Two users' intimacy (°C): the coins of the gifts they sent each other. */
    long intimacy(String a, String b) {
        long n = 0;
        for (JSONObject g : giftLog)
            if (g.getBooleanValue("paid") && (g.getString("from").equals(a) && g.getString("to").equals(b) || g.getString("from").equals(b) && g.getString("to").equals(a)))
                n += g.getLongValue("coin");
        return n;
    }

    JSONObject chat(String owner, String peer) {
        return chats.computeIfAbsent(owner + ":" + peer, k -> {
            JSONObject c = new JSONObject(true);
            c.put("id", Integer.parseInt(nextId()));
            c.put("uid", owner);
            c.put("to_uid", Integer.parseInt(peer));
            c.put("msg_content", "");
            c.put("uptime", 0);
            c.put("unread_num", 0);
            c.put("is_up", 0);
            return c;
        });
    }

    void message(String from, String to, String content) {
        if (from.equals(to)) return;
        int now = (int) (System.currentTimeMillis() / 1000);
        for (JSONObject c : new JSONObject[]{chat(from, to), chat(to, from)}) {
            c.put("msg_content", content);
            c.put("uptime", now);
        }
        chat(to, from).put("unread_num", chat(to, from).getIntValue("unread_num") + 1);
    }

    JSONObject moment(String id) {
        for (JSONObject m : moments) if (m.getString("id").equals(id)) return m;
        return null;
    }
}
