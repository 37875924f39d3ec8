// Stand-in for the app's backend: the option lists that Common/getResource serves (tags, jobs, incomes, heights) and the beauty resource archive.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class Resources {
    static final String[][] LISTS = {
            {"annual_income", "5万以下", "5-10万", "10-20万", "20-50万", "50万以上"},
            {"education", "高中", "大专", "本科", "硕士", "博士"},
            {"emotion_state_info", "单身", "离异", "丧偶"},
            {"live_state_info", "独居", "与家人同住", "合租"},
            {"is_cohabitation_info", "接受", "不接受", "看情况"},
            {"is_appointment_info", "接受", "不接受", "看情况"},
            {"is_purchase_info", "已购房", "未购房"},
            {"is_car_buying_info", "已购车", "未购车"},
            {"is_drink_info", "不喝酒", "偶尔喝", "经常喝"},
            {"is_smoke_info", "不吸烟", "偶尔吸", "经常吸"},
            {"cooking_info", "不会", "会一点", "很擅长"},
            {"charm_part_info", "眼睛", "笑容", "声音", "身材"},
            {"shape_info", "偏瘦", "匀称", "微胖"},
            {"occupation_info", "学生", "教师", "医生", "工程师", "设计师", "销售", "自由职业"},
            {"personal_label_info", "旅行", "美食", "电影", "音乐", "健身", "摄影", "阅读"},
            {"label_info", "温柔", "阳光", "幽默", "成熟", "可爱", "文艺"},
            {"personal_style_info", "简约", "时尚", "运动", "休闲"}};

    static final String[] SCRIPT_CATES = {"自我介绍", "兴趣爱好"};
    static final String[][] SCRIPTS = {{"1", "你好，我是一个爱笑的人#喜欢把生活过得简单又认真#希望在这里遇见懂我的你"},
            {"1", "周末的我喜欢睡到自然醒#然后去街角的咖啡店坐一坐#你愿意陪我一起吗"},
            {"2", "我喜欢旅行和美食#去过很多城市#下一站想和你一起出发"}};

    static final String MOMO_ZIP = "momo/cosmos.zip";
    static final String[][] MOMO_TABS = {{"onekey", "一键美颜", "2001:自然", "2002:可爱", "2003:女神", "2004:纯白"},
            {"beauty", "美颜", "1001:磨皮", "1002:美白:100202", "1003:红润:100302", "1004:大眼", "1005:瘦脸"}};

    /** The beauty resource archive (momo_resource_url): the panel's tabs and items in beauty_panel_config.json, no models. */
    static byte[] momoZip() {
        JSONArray tabs = new JSONArray();
        for (String[] t : MOMO_TABS) {
            JSONArray items = new JSONArray();
            for (int i = 2; i < t.length; i++) {
                String[] d = t[i].split(":");
                items.add(Api.obj("name", d[1], "renderType", Api.obj("id", Integer.parseInt(d[0])), "innerType", d.length > 2 ? Integer.parseInt(d[2]) : 0));
            }
            tabs.add(Api.obj("type", t[0], "name", t[1], "list", items));
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("beauty_panel_config.json"));
            zip.write(tabs.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static JSONArray bgm(String type) {
        JSONArray a = new JSONArray();
        for (int i = 1; i <= 4 && (type.isEmpty() || type.equals("1")); i++) {
            JSONObject o = new JSONObject(true);
            o.put("id", i);
            o.put("name", "voice/bg" + i + ".jpg");
            o.put("imgage", "voice/bg" + i + ".jpg");
            o.put("type", 1);
            a.add(o);
        }
        return a;
    }

    static JSONArray scripts() {
        JSONArray a = new JSONArray();
        for (String[] s : SCRIPTS) a.add(Api.obj("title", s[1], "types", Integer.parseInt(s[0])));
        return a;
    }

    static JSONArray scriptCates() {
        JSONArray a = new JSONArray();
        for (int i = 0; i < SCRIPT_CATES.length; i++) a.add(Api.obj("id", i + 1, "title", SCRIPT_CATES[i]));
        return a;
    }

    static JSONArray list(String name, String sex) {
        JSONArray a = new JSONArray();
        for (String[] l : LISTS) {
            if (!l[0].equals(name)) continue;
            for (int i = 1; i < l.length; i++) {
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(i));
                o.put("name", l[i]);
                a.add(o);
            }
        }
        return a;
    }

    static JSONObject all(String base) {
        JSONObject o = new JSONObject(true);
        o.put("url", base);
        for (String[] l : LISTS) {
            JSONArray a = list(l[0], "");
            if (l[0].equals("label_info") || l[0].equals("personal_style_info")) {
                JSONObject st = new JSONObject(true);
                st.put("man", a);
                st.put("woman", a);
                o.put(l[0], st);
            } else o.put(l[0], a);
        }
        o.put("weights_info", Api.obj("min", "40", "max", "120"));
        o.put("heights_info", Api.obj("min", "145", "max", "200"));
        o.put("bgm_info", bgm(""));
        o.put("script_info", scripts());
        o.put("min_money", 10);
        o.put("max_money", 200);
        o.put("lin_money", 50);
        o.put("speed_10_integral", 0);
        o.put("copyright", "");
        o.put("speed_audio_open", 0);
        o.put("speed_video_open", 0);
        o.put("speed_10_open", 0);
        o.put("momo_resource_url", base + MOMO_ZIP);
        o.put("intimacy_explain", "");
        o.put("invitation_poster_url_list", new JSONArray());
        o.put("invitecon", "");
        o.put("intimacy_dialog", new JSONArray());
        o.put("man_h", "");
        o.put("girl_h", "");
        return o;
    }
}
