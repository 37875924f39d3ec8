// Stand-in for the app's backend: the remaining ApiInterface paths (chat extras, calls, earnings pages, VIP, speed dating).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Api.obj;

class More {
    final Api a;
    final Store s;

    More(Api a) {
        this.a = a;
        this.s = a.s;
    }

    private static Api.ApiError refuse(String msg) {
        return new Api.ApiError("0", msg);
    }

    private JSONArray list(JSONObject u, String k) {
        JSONArray l = u.getJSONArray(k);
        if (l == null) u.put(k, l = new JSONArray());
        return l;
    }

    private JSONObject chat(Api.Req r) {
        JSONObject c = s.chats.get(r.uid() + ":" + r.p("to_uid"));
        if (c == null || c.getIntValue("id") != r.i("id", 0)) throw refuse("会话不存在");
        return c;
    }

    private long coins(JSONObject u) {
        return Long.parseLong(u.getString("goldcoin"));
    }

    private int price(JSONObject he, String type, int def) {
        JSONObject g = he.getJSONObject("grades");
        JSONObject cur = g == null ? null : g.getJSONObject(type);
        return cur == null || cur.getIntValue("is_kai") == 0 ? def : cur.getIntValue("gold_coin");
    }

    void register() {
        a.pub("api/wxlogin/oauth_callback", r -> {
            throw refuse("微信登录不可用，请使用手机验证码登录");
        });
        a.pub("api/user/shanyanlogin", r -> {
            throw refuse("一键登录不可用，请使用手机验证码登录");
        });
        a.on("api/My/bind_wx", r -> {
            r.me.put("openid", r.p("openid"));
            return "";
        });
        a.on("api/index/getParameter", r -> {
            throw refuse("人脸核身服务不可用");
        });
        chat();
        calls();
        earnings();
        member();
    }

    private void chat() {
        a.on("api/My/set_wx", r -> {
            if (r.p("wx").isEmpty()) throw refuse("请输入微信号");
            r.me.put("wx", r.p("wx"));
            r.me.put("wx_tier", r.p("sel_id"));
            return "";
        });
        a.on("api/My/agree_wx", r -> {
            if ("1".equals(r.p("status"))) s.set(s.marks, r.uid() + ":wx").add(r.p("to_uid"));
            else s.set(s.marks, r.uid() + ":wx").remove(r.p("to_uid"));
            return "";
        });
        a.on("api/My/get_wx", r -> {
            JSONObject he = a.need(r.p("to_uid"));
            boolean ok = s.set(s.marks, he.getString("uid") + ":wx").contains(r.uid());
            JSONObject t = s.goods.get(he.getString("wx_tier"));
            return obj("wx_state", ok ? "1" : "0", "wx_coin", "0", "wx", ok ? he.getString("wx") : "", "wx_s", goods("wx", "wx", g -> obj("id",
                    g.getString("id"), "coin", g.getString("price"), "monery", g.getString("name"), "consume", "0")), "woman_wx", he != r.me || t == null
                    ? null : obj("wx", he.getString("wx"), "id", t.getString("id"), "coin", t.getString("price"), "monery", t.getString("name"), "consume", "0"));
        });
        a.on("api/Ask/ask_gift", r -> {
            a.need(r.p("to_uid"));
            return new ArrayList<>(s.gifts);
        });
        a.on("api/Ask/ask_photo", r -> {
            JSONObject he = a.need(r.p("to_uid"));
            return obj("from_uid", r.uid(), "to_uid", he.getString("uid"), "nickname", he.getString("nickname"),
                    "head_portrait", he.getString("head_portrait"), "photo_count_ask", 1, "photo_count_all", he.getJSONArray("photos").size());
        });
        a.on("api/Ask/pay_refuse_photo", r -> "");
        a.on("api/Ask/man_hold_consume", r -> {
            a.need(r.p("to_uid"));
            if (coins(r.me) < 100) throw new Api.ApiError("120009", "金币不足");
            r.me.put("goldcoin", String.valueOf(coins(r.me) - 100));
            return obj("consume", "100", "content", "守护成功", "hold_type", 1, "title", "守护");
        });
        a.on("api/chat/chatlist", r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : s.chats.values())
                if (c.getString("uid").equals(r.uid()) && s.user(c.getString("to_uid")) != null) mine.add(c);
            mine.sort((x, y) -> x.getIntValue("is_up") != y.getIntValue("is_up") ? y.getIntValue("is_up") - x.getIntValue("is_up")
                    : y.getIntValue("uptime") - x.getIntValue("uptime"));
            JSONArray list = new JSONArray();
            int unread = 0;
            for (JSONObject c : mine) {
                JSONObject he = s.user(c.getString("to_uid"));
                unread += c.getIntValue("unread_num");
                list.add(obj("id", c.get("id"), "to_uid", c.get("to_uid"), "nickname", he.getString("nickname"), "sex", he.getString("sex"),
                        "msg_content", c.get("msg_content"), "uptime", c.get("uptime"), "unread_num", c.get("unread_num"), "is_up", c.get("is_up")));
            }
            return obj("zunread_num", unread, "list", list);
        });
        a.on("api/chat/chat_del", r -> {
            s.chats.remove(r.uid() + ":" + chat(r).getString("to_uid"));
            return "";
        });
        a.on("api/chat/chat_delzuixin", r -> {
            chat(r).put("msg_content", "");
            chat(r).put("unread_num", 0);
            return "";
        });
        a.on("api/chat/chat_unreaddel", r -> {
            chat(r).put("unread_num", 0);
            return "";
        });
        a.on("api/chat/chat_up", r -> {
            chat(r).put("is_up", r.i("is_up", 0) == 1 ? 1 : 0);
            return "";
        });
        a.on("api/chat/chat_readall", r -> {
            if (!"1".equals(r.p("type")) && !"2".equals(r.p("type"))) throw refuse("参数错误");
            for (JSONObject c : new ArrayList<>(s.chats.values()))
                if (c.getString("uid").equals(r.uid())) {
                    if ("1".equals(r.p("type"))) c.put("unread_num", 0);
                    else s.chats.remove(r.uid() + ":" + c.getString("to_uid"));
                }
            return "";
        });
        a.on("api/chat/get_nextprofit", r -> new JSONObject());
        a.on("api/IM/delUsersGreets", r -> {
            JSONArray l = list(r.me, "templates");
            for (Object t : l)
                if (((JSONObject) t).getString("id").equals(r.p("id"))) {
                    l.remove(t);
                    return t;
                }
            throw refuse("招呼不存在");
        });
        a.on("api/Member/getCall", r -> list(r.me, "templates"));
        a.on("api/Member/setCall", r -> {
            JSONObject t = obj("id", s.nextId(), "content", r.p("word"), "word", r.p("word"), "voice", r.p("voice"), "img", r.p("img"),
                    "is_pass", "2", "typer", r.p("voice").isEmpty() ? (r.p("img").isEmpty() ? "1" : "3") : "2", "pass_exp", ""); // no review here: passed when saved
            list(r.me, "templates").add(t);
            return t;
        });
        a.on("api/chatdeduction/onekeyaccost", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.p("ids").replaceAll("[\\[\\]\"]", "").split(",")) {
                JSONObject he = s.user(id.trim());
                if (he == null || id.trim().equals(r.uid())) continue;
                s.set(s.marks, r.uid() + ":accost").add(he.getString("uid"));
                s.message(r.uid(), he.getString("uid"), "[搭讪]");
                Features.deliver(a, r, he.getString("uid"), s.gifts.get(0), "2", 1);
                out.add(a.v.card(he, r.uid()));
            }
            return out;
        });
        a.on("api/relation/friend", r -> {
            a.need(r.p("to_uid"));
            return s.follows(r.uid(), r.p("to_uid")) && s.follows(r.p("to_uid"), r.uid()) ? "1" : "0";
        });
        a.on("api/Setups/getLoverList", r -> {
            List<Object> out = new ArrayList<>();
            for (String x : s.set(s.follows, r.uid())) {
                JSONObject he = s.user(x);
                if (he == null || !s.follows(x, r.uid())) continue;
                out.add(obj("uid", x, "nickname", he.getString("nickname"), "head_portrait", he.getString("head_portrait"),
                        "birthday", Store.age(he.getString("birthday")), "sex", he.getString("sex"), "online_title", "在线", "intimacy", s.intimacy(r.uid(), x),
                        "is_member", he.getString("is_member"), "contribute_level", 0));
            }
            return Api.page(out, r.i("page", 1));
        });
        a.on("api/Chatcard1v1/get1v1ChatcardList", r -> obj("chatcard_goldcate", cards(r.me),
                "chatcard_goldcate_id", r.me.getOrDefault("chatcard_goldcate_id", "")));
        a.on("api/Chatcard1v1/get1v1ChatcardGoldcate", r -> obj("chatcard_price", String.valueOf(card(a.need(r.p("to_uid"))).getIntValue("gold")), "title", "畅聊卡"));
        a.on("api/Chatcard1v1/set1v1ChatcardGoldcate", r -> {
            for (Object c : cards(r.me))
                if (((JSONObject) c).getString("id").equals(r.p("chatcard_goldcate_id")) && ((JSONObject) c).getIntValue("is_kai") == 1) {
                    r.me.put("chatcard_goldcate_id", r.p("chatcard_goldcate_id"));
                    return "";
                }
            throw refuse("该档位不可用");
        });
        a.on("api/Chatcard1v1/open1v1Chatcard", r -> {
            int cost = card(a.need(r.p("to_uid"))).getIntValue("gold");
            if (coins(r.me) < cost) throw new Api.ApiError("120009", "金币不足");
            r.me.put("goldcoin", String.valueOf(coins(r.me) - cost));
            return "";
        });
    }

    private JSONObject priceArr(JSONObject he, String type, String me) {
        return obj("type", Integer.parseInt(type), "coin", String.valueOf(price(he, type, 0)), "from_uid", me,
                "to_uid", Integer.parseInt(he.getString("uid")), "time", "1", "status", price(he, type, 0) > 0 ? "1" : "0", "gold", "0");
    }

    private JSONArray cards(JSONObject u) {
        JSONArray l = new JSONArray();
        int[][] tiers = {{1, 30, 0}, {2, 60, 0}, {3, 120, 3}};
        for (int[] c : tiers)
            l.add(obj("id", String.valueOf(c[0]), "gold", c[1], "gold_content", c[1] + "金币/天", "charm_level", c[2],
                    "is_kai", u.getIntValue("charm_level") >= c[2] ? 1 : 2, "createtime", 0));
        return l;
    }

    private JSONObject card(JSONObject he) {
        for (Object c : cards(he)) if (((JSONObject) c).getString("id").equals(he.getString("chatcard_goldcate_id"))) return (JSONObject) c;
        throw refuse("对方未开启畅聊卡");
    }

    private String sexUid(String uid) {
        JSONObject u = s.user(uid);
        return (u == null ? "" : u.getString("sex")) + uid;
    }

    private List<Object> ranking(Api.Req r) {
        long since = System.currentTimeMillis() / 1000 - ("1".equals(r.p("child_types")) ? 1 : "2".equals(r.p("child_types")) ? 7 : 30) * 86400L;
        String types = r.p("types");
        Map<String, Long> sum = new LinkedHashMap<>();
        for (JSONObject g : s.giftLog) {
            if (g.getLongValue("time") < since || "3".equals(types) && !g.getBooleanValue("paid")) continue;
            String from = g.getString("from"), to = g.getString("to");
            String k = "2".equals(types) ? to : "3".equals(types) ? from : sexUid(from).compareTo(sexUid(to)) <= 0 ? from + ":" + to : to + ":" + from;
            sum.merge(k, g.getLongValue("coin"), Long::sum);
        }
        List<Map.Entry<String, Long>> order = new ArrayList<>(sum.entrySet());
        order.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : order) {
            String[] ids = e.getKey().split(":");
            JSONObject u = s.user(ids[0]), he = ids.length > 1 ? s.user(ids[1]) : null;
            if (u == null || ids.length > 1 && he == null) continue;
            JSONObject o = obj("uid", ids[0], "head_portrait", u.getString("head_portrait"), "nickname", u.getString("nickname"),
                    "index_mark", String.valueOf(e.getValue()));
            if (he != null) {
                o.put("to_uid", ids[1]);
                o.put("to_head_portrait", he.getString("head_portrait"));
                o.put("to_nickname", he.getString("nickname"));
            }
            out.add(o);
        }
        return Api.page(out, r.i("page", 1));
    }

    /** The intimacy (°C) two users need before one can call the other. */
    static final int CALL_INTIMACY = 10;

    private void calls() {
        Api.Handler coin = r -> {
            JSONObject he = a.need(r.p("To_uid"));
            int audio = price(he, "2", 20), video = price(he, "3", 40);
            boolean callType = "1".equals(r.p("callType")) || "2".equals(r.p("types")); // getSe: callType 1 video, 0 voice
            JSONObject payer = "2".equals(r.me.getString("sex")) ? he : r.me; // the man pays for the minutes
            return obj("gold_coin2", String.valueOf(audio), "gold_coin3", String.valueOf(video), "integra2", "0", "integra3", "0",
                    "is_enough", coins(r.me) >= (callType ? video : audio) ? "1" : "0", "form_goldcoin", r.me.getString("goldcoin"),
                    "form_integral_score", r.me.getString("integral_score"), "getnodisturb", he.getString("nodisturb"),
                    "is_call_able", "0", "is_call_able_title", "", "isvip", 0, "voice_switch", "1", "video_switch", "1",
                    "is_intimacy", s.intimacy(r.uid(), he.getString("uid")) >= CALL_INTIMACY ? "1" : "0",
                    "to_uid_status", "1".equals(he.getString("tonghua")) || "2".equals(he.getString("tonghua")) ? "1" : "0", "consumption", payer.getString("uid"),
                    "is_voice_m", coins(payer) >= audio ? "1" : "0", "is_video_m", coins(payer) >= video ? "1" : "0");
        };
        a.on("api/ChatDeduction/getSe", coin);
        a.on("api/Chatdeduction/getVvoice", coin);
        a.on("api/chat/get_1v1price", r -> {
            JSONObject he = a.need(r.p("to_uid"));
            return obj("header_text", "", "chat_arr", priceArr(he, "1", r.uid()), "vioce_arr", priceArr(he, "2", r.uid()),
                    "video_arr", priceArr(he, "3", r.uid()));
        });
        a.on("api/chat/set_1v1_price", r -> {
            JSONObject g = r.me.getJSONObject("grades");
            if (g == null) r.me.put("grades", g = new JSONObject(true));
            g.put(r.p("type"), obj("grades", 1, "gold_coin", r.i("coin", 0), "is_kai", "1".equals(r.p("status")) ? 1 : 0));
            return "";
        });
        a.on("api/Reports/setRepay", r -> "");
        a.on("api/voice/room_upimg", r -> obj("screenshot", r.p("image"), "black_screen", "0"));
        a.on("api/speeddating/speed", r -> {
            s.set(s.marks, "speeduse:" + r.uid() + ":" + java.time.LocalDate.now()).add(s.nextId());
            java.util.Set<String> pool = s.set(s.marks, "speed:" + r.p("type"));
            boolean man = "1".equals(r.me.getString("sex"));
            for (String uid : pool) {
                JSONObject he = s.user(uid);
                if (he == null || s.blocked(uid, r.uid()) || !(man ? "2" : "1").equals(he.getString("sex")) || !man && !"2".equals(r.me.getString("sex"))) continue;
                // Matched with a waiting user of the other sex: both get the push (3 audio, 4 video, 5 heart); the man (from_uid) places the call.
                pool.remove(uid);
                JSONObject from = man ? r.me : he, to = man ? he : r.me;
                JSONObject push = obj("type", String.valueOf(r.i("type", 1) + 2), "from_uid", from.getString("uid"), "to_uid", to.getString("uid"),
                        "from_name", from.getString("nickname"), "from_head_portrait", from.getString("head_portrait"), "to_name", to.getString("nickname"),
                        "to_head_portrait", to.getString("head_portrait"), "autoAnswer", 0);
                a.hub.push(uid, push);
                a.hub.push(r.uid(), push);
                return "";
            }
            pool.add(r.uid());
            return "";
        });
        a.on("api/speeddating/close_speed", r -> {
            s.set(s.marks, "speed:" + r.p("type")).remove(r.uid());
            return "";
        });
        a.on("api/speeddating/getBeckoninglist", r -> obj("title", "速配", "describe", "", "count",
                Math.max(0, 3 - s.set(s.marks, "speeduse:" + r.uid() + ":" + java.time.LocalDate.now()).size()), "lastTimeUid", "", "lastTimeName", "", "lastTimeAvatar", "", "speedCode", 0));
        a.on("api/speeddating/beckoning_set", r -> "");
        a.on("api/speeddating/up_status", r -> {
            r.me.put("tonghua", r.p("tonghua"));
            return "";
        });
    }

    private void earnings() {
        a.on("api/H5/setBinding", r -> {
            if (r.p("name").isEmpty() || r.p("certificates").isEmpty()) throw refuse("请填写完整信息");
            JSONArray l = list(r.me, "bindings");
            l.removeIf(b -> ((JSONObject) b).getString("types").equals(r.p("types")));
            JSONObject b = obj("id", s.nextId(), "uid", r.uid(), "types", r.p("types"), "name", r.p("name"), "collections", r.p("collections"),
                    "certificates", r.p("certificates"), "defaults", l.isEmpty() ? "1" : "0");
            l.add(b);
            return b;
        });
        a.on("api/H5/setBuildingDefault", r -> {
            for (Object b : list(r.me, "bindings"))
                ((JSONObject) b).put("defaults", ((JSONObject) b).getString("types").equals(r.p("type")) ? "1" : "0");
            return "";
        });
        a.on("api/H5/bindPayType", r -> obj("data", list(r.me, "bindings")));
        a.on("api/h5/getIsBinding", r -> {
            if ("2".equals(r.p("goods_types"))) return exchange(r.me, r.p("goods_id"));
            if (binding(r.me) != null && !r.p("goods_id").isEmpty()) withdraw(r.me, r.p("goods_id"));
            return obj("is_binding", binding(r.me) == null ? "0" : "1");
        });
        a.on("api/h5/getGoodsList", r -> {
            JSONObject card = card(r.me, "1"), pay = binding(r.me);
            return obj("list", offers("1".equals(r.p("types")) ? OFFERS : "2".equals(r.p("types")) ? COINS : new String[0][]), "available_balance",
                    String.valueOf(yuan(r.me)), "integral_score", r.me.getString("integral_score"), "goldcoin", r.me.getString("goldcoin"), "week_reward_score", "0", "bank_type", banks(),
                    "bank", card == null ? null : obj("card_name", card.get("card_name"), "card_number", card.get("card_number"), "card_typer", card.get("card_typer")),
                    "alipay", pay == null ? null : obj("name", pay.get("name"), "collections", pay.get("collections"), "certificates", pay.get("certificates")));
        });
        a.on("api/h5/ApplyWithdraw", r -> {
            if (card(r.me, "1") == null) return obj("is_binding", "0");
            withdraw(r.me, r.p("goods_id"));
            return obj("is_binding", "1");
        });
        a.on("api/Promoter/ApplyWithdraw", r -> {
            if (card(r.me, r.p("banktype")) == null) throw refuse("请先绑定提现账户");
            withdraw(r.me, r.p("goodsid"));
            return obj("msg", "提现申请已提交");
        });
        a.on("api/h5/getMyProfit", r -> {
            JSONObject b = binding(r.me);
            long gifts = s.giftLog.stream().filter(g -> g.getString("to").equals(r.uid()) && g.getBooleanValue("paid")).mapToLong(g -> g.getLongValue("coin")).sum(), shared = 0;
            for (JSONObject u : invited(r.me)) shared += earned(u) / 10;
            return obj("available_nums", String.valueOf(yuan(r.me)), "integral_totals", r.me.getString("integral_score"), "gift_profit_totals",
                    String.valueOf(gifts), "chat_up_totals", "0", "voice_video_total", "0", "share_invitation_totals", String.valueOf(shared),
                    "is_binding", b == null ? "0" : b.getString("types"), "collections", b == null ? "" : b.getString("collections"),
                    "zj_name", b == null ? "" : b.getString("name"));
        });
        a.on("api/H5/getUsersLogList", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : list(r.me, "logs"))
                if (((JSONObject) o).getString("types").equals(r.p("types")) && (r.p("id").isEmpty() || ((JSONObject) o).getIntValue("id") < r.i("id", 0)))
                    l.add(0, o);
            l = Api.page(l, 1);
            return obj("a_list", new JSONArray(), "b_list", l, "id", l.isEmpty() ? 0 : ((JSONObject) l.get(l.size() - 1)).getIntValue("id"));
        });
        a.on("api/H5/getUsersTelevision", r -> obj("types", r.me.getOrDefault("television", "0")));
        a.on("api/H5/setUsersTelevision", r -> {
            r.me.put("television", r.p("types"));
            return "";
        });
        a.on("api/H5/getUsersListTo", this::ranking);
        a.on("api/H5/taskIndex", r -> {
            JSONObject out = obj("types1", new JSONArray(), "types2", new JSONArray(), "types3", new JSONArray());
            for (JSONObject t : tasks(r.me))
                out.getJSONArray("types" + t.getString("type")).add(obj("name", t.getString("name"), "center", "", "task_num", 1, "users_task_num",
                        t.getIntValue("num"), "gold_type", 0, "gold_money", t.getString("reward"), "android_action", "", "imgage", "", "tasktype",
                        t.getString("type"), "begintime", ""));
            java.time.LocalDate today = java.time.LocalDate.now();
            for (String[] e : EVENTS) {
                java.time.LocalDate begin = opened.plusDays(Long.parseLong(e[2])), end = begin.plusDays(Long.parseLong(e[3]));
                out.getJSONArray("types3").add(obj("name", e[0], "center", e[1], "begintime", begin + " 至 " + end, "imgage", "", "android_action", "",
                        "tasktype", today.isBefore(begin) ? "3" : today.isAfter(end) ? "1" : "2"));
            }
            return out;
        });
        a.on("api/Task/write_list", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject t : tasks(r.me))
                if (t.getString("type").equals(r.p("type")))
                    l.add(obj("id", t.getString("id"), "name", t.getString("name"), "num", t.getIntValue("num"), "task_num", 1, "state",
                            t.getString("state"), "gold_money", t.getString("reward"), "android_action", ""));
            return obj("list", l);
        });
        a.on("api/Task/write_task_receive", r -> {
            for (JSONObject t : tasks(r.me)) {
                if (!t.getString("id").equals(r.p("id")) || !"1".equals(t.getString("state"))) continue;
                list(r.me, "claimed").add(t.getString("key"));
                points(s, r.me, t.getIntValue("reward"), t.getString("name"));
                return "";
            }
            throw refuse("任务未完成");
        });
        a.on("api/h5/profit_detail", r -> {
            // An inviter earns a tenth of the points its invitees earn (their points statements), listed per invitee or, for one invitee, per day.
            long from = r.p("start_time").isEmpty() ? 0 : Long.parseLong(r.p("start_time")), to = r.p("end_time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.p("end_time"));
            List<Object> rows = new ArrayList<>();
            for (JSONObject u : invited(r.me)) {
                if ("2".equals(r.p("type")) && !u.getString("uid").equals(r.p("touid"))) continue;
                Map<String, Long> days = new java.util.TreeMap<>();
                for (Object o : list(u, "logs")) {
                    JSONObject l = (JSONObject) o;
                    if ("1".equals(l.getString("types")) && l.getLongValue("time") >= from && l.getLongValue("time") <= to && l.getLongValue("value_s") > 0)
                        days.merge("2".equals(r.p("type")) ? l.getString("createtime").substring(0, 10) : "", l.getLongValue("value_s"), Long::sum);
                }
                days.forEach((day, n) -> rows.add(obj("uid", u.getString("uid"), "nickname", day.isEmpty() ? u.getString("nickname") : "", "u_code",
                        u.getString("u_code"), "title", day, "jtlv", String.valueOf(n), "hflv", "10%", "coin", String.valueOf(n / 10))));
            }
            return Api.page(rows, r.i("page", 1));
        });
        a.on("api/h5/profit_info", r -> {
            List<Object> users = new ArrayList<>();
            long shared = 0;
            for (JSONObject u : invited(r.me)) {
                users.add(a.v.brief(u.getString("uid")));
                shared += earned(u) / 10;
            }
            return obj("profit_profit", "0", "front_profit", String.valueOf(shared), "user_list", users);
        });
        a.on("api/Promoter/bind", r -> {
            if (r.p("card_number").isEmpty()) throw refuse("请填写卡号");
            JSONObject cards = r.me.getJSONObject("promoter_cards");
            if (cards == null) r.me.put("promoter_cards", cards = new JSONObject(true));
            cards.put(r.p("typer"), obj("uid", r.i("uid", 0), "card_number", r.p("card_number"), "card_name", r.p("card_name"),
                    "card_typer", r.i("card_typer", 0), "typer", r.i("typer", 0)));
            return "";
        });
        a.on("api/Promoter/GetPromoter", r -> {
            JSONObject card = card(r.me, "1"), company = card(r.me, "2");
            return obj("promoter_integral_score", r.me.getString("integral_score"), "expected_money", yuan(r.me), "bank_card", 10000,
                    "toast", "10积分可提现1元，1万元（含）以上只支持对公账户提现", "bank", obj("card", card == null ? 0 : 1, "private",
                    company == null ? 0 : 1, "cardlist", card, "privatelist", company), "promoter_good_list", offers(OFFERS), "bank_type", banks());
        });
        a.on("api/Promoter/integralDetails", r -> obj("ids", "", "data", new JSONArray()));
    }

    private final java.time.LocalDate opened = java.time.LocalDate.now();
    private static final String[][] EVENTS = {{"签到周", "连续签到七天，每天领取签到积分", "0", "7"}, {"邀请有礼", "好友注册后赚取积分，你得一成分成", "1", "30"}}; // name, text, starts after days, lasts days
    private static final String[][] OFFERS = {{"1", "1", "10", "0"}, {"2", "10", "100", "0"}, {"3", "50", "500", "0"}}; // id, yuan, points, once only
    private static final String[][] COINS = {{"11", "20", "10", "1"}, {"12", "100", "100", "0"}, {"13", "500", "500", "0"}}; // id, coins, points, once only
    private static final String[][] BANKS = {{"1", "中国工商银行"}, {"2", "中国建设银行"}, {"3", "中国农业银行"}, {"4", "中国银行"}, {"5", "招商银行"}};

    private JSONArray offers(String[][] rows) {
        JSONArray l = new JSONArray();
        for (String[] o : rows)
            l.add(obj("id", Integer.parseInt(o[0]), "withdrawal_amount", Integer.parseInt(o[1]), "need_integral", Integer.parseInt(o[2]), "is_default", 0, "is_only", o[3]));
        return l;
    }

    private JSONArray banks() {
        JSONArray l = new JSONArray();
        for (String[] b : BANKS) l.add(obj("id", b[0], "name", b[1]));
        return l;
    }

    private static long yuan(JSONObject u) {
        return Long.parseLong(u.getString("integral_score")) / 10;
    }

    private JSONObject card(JSONObject u, String typer) {
        JSONObject cards = u.getJSONObject("promoter_cards");
        return cards == null ? null : cards.getJSONObject(typer);
    }

    private JSONObject binding(JSONObject u) {
        for (Object b : list(u, "bindings")) if ("1".equals(((JSONObject) b).getString("defaults"))) return (JSONObject) b;
        return null;
    }

    private List<JSONObject> invited(JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : s.users.values()) if (u.getString("my_invite_code").equalsIgnoreCase(x.getString("invite_code"))) l.add(x);
        return l;
    }

    private long earned(JSONObject u) {
        long n = 0;
        for (Object o : list(u, "logs"))
            if ("1".equals(((JSONObject) o).getString("types")) && ((JSONObject) o).getLongValue("value_s") > 0) n += ((JSONObject) o).getLongValue("value_s");
        return n;
    }

    /** Adds (or takes) points and writes the line of the points statement (getUsersLogList types 1). */
    static void points(Store s, JSONObject u, long n, String title) {
        u.put("integral_score", String.valueOf(Long.parseLong(u.getString("integral_score")) + n));
        if (u.getJSONArray("logs") == null) u.put("logs", new JSONArray());
        u.getJSONArray("logs").add(obj("id", Integer.parseInt(s.nextId()), "types", "1", "title", title, "value_s", (n > 0 ? "+" : "") + n,
                "createtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '), "second", "", "time", System.currentTimeMillis() / 1000));
    }

    /** A withdrawal of one of the offered amounts, refused only when the points balance is short. */
    private void withdraw(JSONObject u, String offer) {
        for (String[] o : OFFERS) {
            if (!o[0].equals(offer)) continue;
            if (Long.parseLong(u.getString("integral_score")) < Long.parseLong(o[2])) throw refuse("余额不足，无法提现");
            points(s, u, -Long.parseLong(o[2]), "提现" + o[1] + "元");
            return;
        }
        throw refuse("提现额度不存在");
    }

    /** Points into coins at one of the offers, a once-only offer only once; refused when the points are short. */
    private String exchange(JSONObject u, String offer) {
        for (String[] o : COINS) {
            if (!o[0].equals(offer)) continue;
            if ("1".equals(o[3]) && list(u, "exchanged").contains(o[0])) throw refuse("该兑换仅限一次");
            if (Long.parseLong(u.getString("integral_score")) < Long.parseLong(o[2])) throw refuse("积分不足，无法兑换");
            list(u, "exchanged").add(o[0]);
            points(s, u, -Long.parseLong(o[2]), "兑换" + o[1] + "金币");
            u.put("goldcoin", String.valueOf(coins(u) + Long.parseLong(o[1])));
            return "兑换成功";
        }
        throw refuse("兑换额度不存在");
    }

    private List<JSONObject> tasks(JSONObject u) {
        String today = java.time.LocalDate.now().toString();
        String[][] all = {{"1", "1", "上传头像", "10"}, {"2", "2", "每日签到", "5"}};
        List<JSONObject> out = new ArrayList<>();
        for (String[] t : all) {
            int num = "1".equals(t[0]) ? (u.getString("head_portrait").isEmpty() ? 0 : 1) : today.equals(u.getString("signed")) ? 1 : 0;
            String key = "1".equals(t[1]) ? t[0] : t[0] + ":" + today;
            out.add(obj("id", t[0], "type", t[1], "name", t[2], "reward", t[3], "num", num, "key", key,
                    "state", list(u, "claimed").contains(key) ? "2" : num == 1 ? "1" : "0"));
        }
        return out;
    }

    private void member() {
        a.on("api/Member/genjvip", r -> obj("id", "vip1", "price", "30", "addcoin", "0", "directions", "会员"));
        a.on("api/Member/getMemberConfig", r -> {
            JSONArray auth = new JSONArray();
            for (String[] o : new String[][]{{"1", "隐身访问"}, {"2", "隐藏在线状态"}})
                auth.add(obj("type", o[0], "descrbe", o[1], "is_sta", r.me.getOrDefault("switch_" + o[0], "1")));
            return obj("is_member", List.of("2", "3", "4").contains(r.me.getString("is_member")) ? r.me.getString("is_member") : "1", "auth", auth);
        });
        String[][] goods = {{"11", "2", "vip", "1个月", "30"}, {"12", "2", "vip", "3个月", "78"}, {"21", "2", "svip", "1个月", "60"},
                {"22", "2", "svip", "3个月", "158"}, {"31", "4", "card", "7", "35"}, {"32", "4", "card", "15", "30"}, {"33", "4", "card", "30", "99"},
                {"41", "points", "vip", "30", "3000"}, {"42", "points", "vip", "90", "8000"}, {"43", "points", "vip", "360", "30000"},
                {"51", "points", "svip", "30", "6000"}, {"52", "points", "svip", "90", "16000"}, {"53", "points", "svip", "360", "60000"},
                {"61", "wx", "wx", "10", "100"}, {"62", "wx", "wx", "20", "200"}, {"63", "wx", "wx", "50", "500"}};
        for (String[] g : goods) s.goods.put(g[0], obj("id", g[0], "m_type", g[1], "level", g[2], "name", g[3], "price", g[4]));
        for (String path : new String[]{"api/Member/getMemberConfigSvip", "api/Member/getMemberConfigSvipCard"})
            a.on(path, r -> {
                JSONObject out = new JSONObject(true);
                for (String level : new String[]{"vip", "svip"})
                    out.put(level, obj("data", new JSONArray(), "price", goods("2", level, g -> obj("id", g.getString("id"), "member_name",
                            g.getString("name"), "dis_price", g.getString("price"), "label_up_msg", "", "label_dow_msg", ""))));
                return out;
            });
        a.on("api/Member/getMemberConfigCSvip", r -> obj("price", goods("points", r.i("typer", 1) == 2 ? "svip" : "vip", g -> obj("id",
                g.getString("id"), "member_day", g.getString("name"), "dis_price", g.getString("price"), "is_dis", "1", "is_Conceal", "0")),
                "topList", new JSONArray()));
        a.on("api/Member/memberchat", r -> obj("describe", "", "listAll", goods("4", "card", g -> obj("id", g.getIntValue("id"),
                "is_default", 0, "price", g.getString("price"), "timer", g.getIntValue("name")))));
        a.on("api/Member/photo", r -> String.valueOf(a.need(r.p("touid")).getJSONArray("photos").size()));
        a.on("api/Member/usersava", r -> {
            r.me.put("usersava", r.p("is_no"));
            return "";
        });
        a.on("api/Member/girlgetInFace", r -> face(r.me));
        a.on("api/Member/girlsetInFace", r -> {
            r.me.put("face_video", r.p("video"));
            r.me.put("face_mobile", r.p("is_mobile"));
            r.me.put("face_is_video", r.p("is_video"));
            return face(r.me);
        });
        a.on("api/index/up_appearance", r -> {
            r.me.put("face_mobile", r.p("is_mobile"));
            r.me.put("face_is_video", r.p("is_video"));
            return "";
        });
    }

    private JSONArray goods(String type, String level, java.util.function.Function<JSONObject, Object> view) {
        JSONArray l = new JSONArray();
        for (JSONObject g : s.goods.values()) if (g.getString("m_type").equals(type) && g.getString("level").equals(level)) l.add(view.apply(g));
        return l;
    }

    private JSONObject face(JSONObject u) {
        return obj("is_face", u.getOrDefault("face_video", "").toString().isEmpty() ? "0" : "1", "video", u.getOrDefault("face_video", ""),
                "passVideo", "0", "idcard_auth_state", u.getString("idcard_auth_state"), "realperson_auth_state", u.getString("realperson_auth_state"),
                "pass_exp", "", "voice_signature", u.getOrDefault("voice_signature", ""), "openAudio", "1".equals(u.getString("face_mobile")),
                "openVideo", "1".equals(u.getString("face_is_video")));
    }
}
