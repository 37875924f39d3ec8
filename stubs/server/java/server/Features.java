// Stand-in for the app's backend: the ApiInterface paths for moments, messages, gifts, pay, groups and settings.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import static server.Api.obj;
import static server.Api.page;

/**
 * Registers handlers on the shared Api for moments, messages and groups, money and miscellaneous
 * settings; they read and change the in-memory Store s and shape replies through Views v. Calls to
 * the IM cloud are queued on a.later rather than made inline. Each gift send is appended to
 * s.giftLog, and a group's prestige, ranks and level are recomputed from that log every time a
 * group is shown. Payment is only simulated: orders are recorded, paymentOrder returns empty
 * signing fields, and checkRechargeResult always answers that the order is unpaid.
 */
class Features {
    final Api a;
    final Store s;
    final Views v;

    Features(Api a) {
        this.a = a;
        this.s = a.s;
        this.v = a.v;
    }

    void register() {
        moments();
        messages();
        money();
        misc();
    }

    private JSONObject ownMoment(Api.Req r) {
        JSONObject m = s.moment(r.p("did"));
        if (m == null) throw new Api.ApiError("-100", "动态不存在");
        return m;
    }

    private void moments() {
        a.on("api/Dynamic/getIndex", r -> {
            String me = r.uid(), he = "1".equals(r.p("is_my")) ? me : r.p("heuid");
            List<Object> list = new ArrayList<>();
            List<JSONObject> all = new ArrayList<>(s.moments);
            Collections.reverse(all);
            for (JSONObject m : all) {
                String uid = m.getString("uid");
                if (!he.isEmpty() && !uid.equals(he)) continue;
                if (he.isEmpty() && (s.blocked(me, uid) || s.set(s.marks, me + ":hidden").contains(m.getString("id")))) continue;
                if (he.isEmpty() && "2".equals(r.p("type")) && !s.follows(me, uid)) continue;
                list.add(v.moment(m, me));
            }
            return obj("list", page(list, r.i("page", 1)), "count", String.valueOf(list.size()), "url", r.base);
        });
        a.on("api/Dynamic/setDynamic", r -> {
            if (r.p("center").isEmpty() && r.p("image").isEmpty()) throw new Api.ApiError("0", "内容不能为空");
            JSONArray images = new JSONArray();
            for (String i : r.p("image").split(",")) if (!i.isEmpty()) images.add(i);
            JSONObject m = obj("id", s.nextId(), "uid", r.uid(), "center", r.p("center"), "image", images, "address", r.p("address"),
                    "latitude", r.p("latitude"), "longitude", r.p("longitude"), "type", r.p("type"), "createtime", Store.now());
            s.moments.add(m);
            return v.moment(m, r.uid());
        });
        a.on("api/Dynamic/detailsDynamic", r -> v.moment(ownMoment(r), r.uid()));
        a.on("api/Dynamic/seeDynamic", r -> {
            ownMoment(r).put("see_num", ownMoment(r).getIntValue("see_num") + 1);
            return "";
        });
        a.on("api/Dynamic/delDynamic", r -> {
            JSONObject m = ownMoment(r);
            if (!m.getString("uid").equals(r.uid())) throw new Api.ApiError("0", "只能删除自己的动态");
            s.moments.remove(m);
            s.comments.removeIf(c -> c.getString("dynamic_id").equals(m.getString("id")));
            return "";
        });
        a.on("api/Dynamic/fabulousDynamic", r -> {
            JSONObject m = ownMoment(r);
            if (!s.set(s.momentLikes, m.getString("id")).add(r.uid())) throw new Api.ApiError("0", "已经点过赞了");
            log(m, r, "0", "", "0");
            return String.valueOf(s.set(s.momentLikes, m.getString("id")).size());
        });
        a.on("api/Dynamic/commentDynamic", r -> {
            JSONObject m = ownMoment(r);
            if (r.p("center").isEmpty()) throw new Api.ApiError("0", "评论不能为空");
            JSONObject c = obj("cid", s.nextId(), "dynamic_id", m.getString("id"), "center", r.p("center"), "fromId", r.uid(),
                    "toId", r.p("toId").isEmpty() ? m.getString("uid") : r.p("toId"), "createtime", Store.now(), "updatetime", Store.now());
            s.comments.add(c);
            log(m, r, "1", r.p("center"), c.getString("cid"));
            return v.comment(c);
        });
        a.on("api/Dynamic/getCommentDynamic", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject c : s.comments) if (c.getString("dynamic_id").equals(r.p("did"))) list.add(v.comment(c));
            return page(list, r.i("page", 1));
        });
        a.on("api/Dynamic/setCommentDel", r -> {
            if (!s.comments.removeIf(c -> c.getString("cid").equals(r.p("cid")) && c.getString("fromId").equals(r.uid())))
                throw new Api.ApiError("0", "评论不存在");
            return "";
        });
        a.on("api/Dynamic/getMyDynamicLog", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject n : s.notices.getOrDefault(r.uid(), List.of())) if (n.getIntValue("types") == 3) list.add(n.get("log"));
            Collections.reverse(list);
            return list;
        });
        a.on("api/Dynamic/setSpot", r -> {
            String he = r.p("heuid");
            switch (r.p("types")) {
                case "1": s.set(s.follows, r.uid()).remove(he); break;
                case "3":
                    if (!r.p("did").isEmpty()) s.set(s.marks, r.uid() + ":hidden").add(r.p("did"));
                    else s.set(s.blocks, r.uid()).add(a.need(he).getString("uid"));
                    break;
                default: s.set(s.marks, r.uid() + ":reported").add(he);
            }
            return "";
        });
    }

    private void log(JSONObject m, Api.Req r, String type, String text, String cid) {
        String owner = m.getString("uid");
        if (owner.equals(r.uid())) return;
        JSONArray img = m.getJSONArray("image");
        JSONObject log = obj("id", s.nextId(), "dynamic_id", m.getString("id"), "comment_id", cid, "touid", "0".equals(type) ? "" : r.uid(), "type", type,
                "nickname", r.me.getString("nickname"), "head_portrait", r.me.getString("head_portrait"), "title", m.getString("center"),
                "centers", text, "image", img.isEmpty() ? "" : img.getString(0), "is_fabulous", "0".equals(type) ? "1" : "0", "createtime", Store.now());
        JSONObject n = s.notice(owner, 3, "0".equals(type) ? "赞了你的动态" : "评论了你的动态", r.me.getString("nickname"));
        n.put("log", log);
        a.hub.push(owner, Api.systemPush(n));
    }

    private JSONObject latest(String uid, int types) {
        List<JSONObject> all = s.notices.getOrDefault(uid, List.of());
        JSONObject last = null;
        int unread = 0;
        for (JSONObject n : all) {
            if (n.getIntValue("types") != types) continue;
            last = n;
            if ("1".equals(n.getString("is_unread"))) unread++;
        }
        JSONObject o = new JSONObject(true);
        if (last != null) o.putAll(last);
        o.remove("log");
        o.put("types", types);
        o.put("type", types);
        o.put("unread_num", String.valueOf(unread));
        return o;
    }

    private void messages() {
        V2TIMCloud.setAfterSendListener((from, to, m) -> {
            synchronized (s) {
                if (s.user(from) != null && s.user(to) != null) s.message(from, to, preview(m));
            }
        });
        a.on("api/my/get_systemmessage_list", r -> {
            if (!"2".equals(r.p("type")))
                return obj("systemMsg", latest(r.uid(), 2), "momentMsg", latest(r.uid(), 3), "secretaryMsg", latest(r.uid(), 1));
            int types = r.i("types", 2);
            List<Object> list = new ArrayList<>();
            String before = r.p("id");
            for (JSONObject n : s.notices.getOrDefault(r.uid(), List.of())) {
                if (n.getIntValue("types") != types) continue;
                if (!before.isEmpty() && !"0".equals(before) && Integer.parseInt(n.getString("id")) >= r.i("id", 0)) continue;
                JSONObject o = new JSONObject(true);
                o.putAll(n);
                o.remove("log");
                list.add(o);
                n.put("is_unread", "0");
            }
            Collections.reverse(list);
            list = page(list, 1);
            return obj("id", list.isEmpty() ? "" : ((JSONObject) list.get(list.size() - 1)).getString("id"), "list", list);
        });
        a.on("api/chat/send_message", r -> {
            String to = r.p("to_uid");
            a.need(to);
            if (s.blocked(r.uid(), to)) throw new Api.ApiError("-44", "对方已将你拉黑");
            if ("3".equals(r.p("type"))) {
                JSONObject gift = null;
                for (JSONObject g : s.gifts) if (g.getString("id").equals(r.p("gift_id"))) gift = g;
                if (gift == null) throw new Api.ApiError("0", "礼物不存在");
                long cost = Long.parseLong(gift.getString("price")) * Math.max(1, r.i("gift_num", 1));
                long coins = Long.parseLong(r.me.getString("goldcoin"));
                if (coins < cost) throw new Api.ApiError("120009", "金币不足");
                r.me.put("goldcoin", String.valueOf(coins - cost));
                deliver(a, r, to, gift, "1", Math.max(1, r.i("gift_num", 1)));
            } else if ("2".equals(r.p("type"))) deliver(a, r, to, s.gifts.get(0), "2", 1);
            String[] shown = {"", r.p("msg"), "[搭讪]", "[礼物]", "[图片]", "[语音]", "[视频]"};
            s.message(r.uid(), to, r.i("type", 0) > 0 && r.i("type", 0) < shown.length ? shown[r.i("type", 0)] : "[消息]");
            return obj("xj_msg_id", r.p("xj_msg_id"), "chat_card_num", "0", "goldcoin", r.me.getString("goldcoin"));
        });
        a.on("api/Gift/getClassificationList", r -> {
            JSONArray t = new JSONArray(), vip = new JSONArray(); // the app keeps one category of each kind
            t.add(obj("id", "1", "name", "热门"));
            vip.add(obj("id", "2", "name", "豪华"));
            return obj("types1", t, "types2", vip);
        });
        a.on("api/Gift/getGiftList", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject g : s.gifts) if (r.p("pid").isEmpty() || g.getString("categoryId").equals(r.p("pid"))) list.add(g);
            return list;
        });
        a.on("api/Setups/getUsersGifts", r -> new ArrayList<>());
        a.on("api/Groupchat/create_group", r -> {
            if (r.p("group_name").isEmpty()) throw new Api.ApiError("0", "群名称不能为空");
            String id = s.nextId();
            JSONObject g = obj("gid", id, "g_id", id, "name", r.p("group_name"), "avatar", r.p("avatar_url"), "notice", r.p("notice"),
                    "ownerId", r.uid(), "ownerName", r.me.getString("nickname"), "ownerAvatar", r.me.getString("head_portrait"),
                    "ownerBirth", r.me.getString("birthday"), "members", new JSONArray(new ArrayList<>(List.of(r.uid()))), "MaxMemberNum", "200",
                    "createtime", Store.now(), "status", "1");
            s.groups.add(g);
            String owner = r.uid();
            a.later.add(() -> V2TIMCloud.createGroup(id, owner)); // the IM group, under the id the app reads as im_biaoshi/gid
            return group(g);
        });
        a.on("api/Groupchat/get_group_info", r -> group(findGroup(r.p("g_id"))));
        a.on("api/Groupchat/add_group_member", r -> {
            JSONObject g = findGroup(r.p("g_id"));
            JSONArray m = g.getJSONArray("members");
            if (m.contains(r.uid())) throw new Api.ApiError("0", "已在群中");
            m.add(r.uid());
            String gid = g.getString("gid"), uid = r.uid();
            a.later.add(() -> V2TIMCloud.addGroupMember(gid, uid));
            return "";
        });
        a.on("api/Groupchat/get_group_list", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject g : s.groups) if (g.getJSONArray("members").contains(r.uid())) list.add(group(g));
            return page(list, r.i("page", 1));
        });
        a.on("api/Groupchat/get_recommend_group_list", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject g : s.groups) if (!g.getJSONArray("members").contains(r.uid())) list.add(group(g));
            return list;
        });
    }

    static void deliver(Api a, Api.Req r, String to, JSONObject gift, String type, int num) {
        JSONObject he = a.need(to);
        JSONObject m = obj("messageType", "3", "type", type, "giftId", gift.getString("id"), "giftUrl", r.base + gift.getString("icon"),
                "giftUrlJson", "", "giftUrlSVGA", "", "giftTitle", gift.getString("title"), "giftCount", String.valueOf(num),
                "giftCoin", gift.getString("price"), "giftCoinAll", String.valueOf(Long.parseLong(gift.getString("price")) * num),
                "fromId", r.uid(), "fromName", r.me.getString("nickname"), "fromAvatar", r.me.getString("head_portrait"),
                "toId", to, "toName", he.getString("nickname"), "toAvatar", he.getString("head_portrait"), "content", "");
        byte[] data = URLEncoder.encode(m.toJSONString(), StandardCharsets.UTF_8).replace("+", "%20").getBytes(StandardCharsets.UTF_8);
        String cloud = obj("imMsgType", obj("type", "2".equals(type) ? "12" : "2"), "xj_msg_id", r.p("xj_msg_id")).toJSONString();
        String from = r.uid();
        a.later.add(() -> V2TIMCloud.sendC2CCustomMessage(from, to, data, cloud));
        a.s.giftLog.add(obj("from", from, "to", to, "coin", Long.parseLong(gift.getString("price")) * num, "paid", "1".equals(type), "time",
                System.currentTimeMillis() / 1000));
        if ("1".equals(type)) More.points(a.s, he, Long.parseLong(gift.getString("price")) * num, "收到礼物" + gift.getString("title"));
        if ("2".equals(r.me.getString("television"))) { // the sender chose to go on TV (TvActivity): every user online sees the gift
            JSONObject tv = obj("type", "1", "from_uid", from, "to_uid", to, "from_name", r.me.getString("nickname"), "to_name", he.getString("nickname"),
                    "from_head", r.me.getString("head_portrait"), "to_head", he.getString("head_portrait"), "from_sex", r.me.getString("sex"),
                    "to_sex", he.getString("sex"), "liwu_id", gift.getString("id"), "liwu_name", gift.getString("title"), "liwu_price",
                    gift.getString("price"), "liwu_num", String.valueOf(num), "liwu_path", r.base + gift.getString("icon"), "texiao", "0", "time", Store.now());
            for (String uid : new java.util.HashSet<>(a.hub.bound.values())) a.hub.push(uid, tv);
        }
    }

    private static String preview(V2TIMMessage m) {
        switch (m.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: return m.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND: return "[语音]";
            default: return "[消息]";
        }
    }

    private JSONObject findGroup(String id) {
        for (JSONObject g : s.groups) if (g.getString("gid").equals(id)) return g;
        throw new Api.ApiError("0", "群不存在");
    }

    private JSONObject group(JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.putAll(g);
        o.remove("members");
        o.put("people_num", String.valueOf(g.getJSONArray("members").size()));
        long week = System.currentTimeMillis() / 1000 - 7 * 86400L, prestige = prestige(g, 0), weekly = prestige(g, week);
        o.put("prestige_value", String.valueOf(prestige));
        int overallRank = 1, weeklyRank = 1; // ranks among the groups by prestige, overall and of the last 7 days
        for (JSONObject other : s.groups) {
            if (prestige(other, 0) > prestige) overallRank++;
            if (prestige(other, week) > weekly) weeklyRank++;
        }
        o.put("Overall_ranking", String.valueOf(overallRank));
        o.put("Weekly_ranking", String.valueOf(weeklyRank));
        long level = prestige / 1000 + 1; // a level for each 1000 of prestige
        o.put("gLevelCurrent", String.valueOf(level));
        o.put("gLevelNext", String.valueOf(level + 1));
        o.put("gScoreCurrent", String.valueOf(prestige));
        o.put("gScoreCurrentLevel", String.valueOf(level * 1000));
        return o;
    }

    /** A group's prestige: the coins of the gifts its members sent since the given time (seconds). */
    private long prestige(JSONObject g, long since) {
        long prestige = 0;
        for (JSONObject gift : s.giftLog)
            if (gift.getLongValue("time") >= since && g.getJSONArray("members").contains(gift.getString("from"))) prestige += gift.getLongValue("coin");
        return prestige;
    }

    private JSONObject wallet(JSONObject u) {
        return obj("uid", u.getString("uid"), "goldcoin", u.getString("goldcoin"), "integral_score", u.getString("integral_score"),
                "wealth_score", "0", "consume_score", "0");
    }

    private void money() {
        String[][] products = {{"1", "600", "60"}, {"2", "3000", "300"}, {"3", "9800", "1000"}}; // id, price in cents (the app shows yuan), coins
        a.on("api/pay/getPayCoinConfig", r -> {
            JSONArray list = new JSONArray(), plat = new JSONArray();
            for (String[] p : products)
                list.add(obj("id", p[0], "price", p[1], "addcoin", p[2], "goldcoin", p[2], "typer", "1", "directions", p[2] + "金币"));
            plat.add(obj("payplat_no", "1", "ename", "alipay", "name", "支付宝", "show_name", "支付宝", "is_show", "1"));
            plat.add(obj("payplat_no", "2", "ename", "wechat", "name", "微信", "show_name", "微信支付", "is_show", "1"));
            return obj("userWallet", wallet(r.me), "paylist", list, "payPlatChannel", plat);
        });
        a.on("api/pay/makeOrder", r -> {
            boolean known = false;
            for (String[] p : products) known |= p[0].equals(r.p("product_id"));
            JSONObject g = s.goods.get(r.p("product_id"));
            known |= g != null && g.getString("m_type").equals(r.p("m_type"));
            if (!known) throw new Api.ApiError("0", "商品不存在");
            String no = "ST" + System.currentTimeMillis() + s.code(4);
            s.orders.put(no, obj("order_id", no, "product_id", r.p("product_id"), "uid", r.uid(), "paid", false));
            return obj("order_id", no, "product_id", r.p("product_id"));
        });
        a.on("api/pay/paymentOrder", r -> {
            JSONObject o = s.orders.get(r.p("order_no"));
            if (o == null || !o.getString("uid").equals(r.uid())) throw new Api.ApiError("0", "订单不存在");
            o.put("payment_type", r.p("payment_type"));
            return obj("payment_type", r.p("payment_type"), "order_id", o.getString("order_id"), "inpour_no", o.getString("order_id"),
                    "partnerid", "", "prepayid", "", "timestamp", Store.now(), "noncestr", s.hex(8), "sign", "", "h5PayUrl", "",
                    "h5PayCode", "", "h5PayReferer", "");
        });
        a.on("api/pay/checkRechargeResult", r -> {
            JSONObject o = s.orders.get(r.p("order_no"));
            if (o == null) throw new Api.ApiError("0", "订单不存在");
            throw new Api.ApiError("0", "订单未支付");
        });
        a.on("api/member/reco_price", r -> { // the coin packages the recharge dialog offers when coins fall short, price in yuan
            JSONArray list = new JSONArray();
            for (String[] p : products) list.add(obj("goodsid", p[0], "title", p[2] + "金币", "price", Integer.parseInt(p[1]) / 100, "type", 1));
            return list;
        });
        a.on("api/Card/cardList", r -> new ArrayList<>());
        a.on("api/Member/exchange_member", r -> {
            JSONObject g = s.goods.get(r.p("good_id"));
            if (g == null || !"points".equals(g.getString("m_type"))) throw new Api.ApiError("0", "商品不存在");
            long have = Long.parseLong(r.me.getString("integral_score")), cost = Long.parseLong(g.getString("price"));
            if (have < cost) throw new Api.ApiError("0", "积分不足");
            r.me.put("integral_score", String.valueOf(have - cost));
            r.me.put("is_member", "svip".equals(g.getString("level")) ? "3" : "2");
            return "";
        });
        a.on("api/Card/revice_coin", r -> {
            throw new Api.ApiError("0", "未购买月卡");
        });
        a.on("api/index/paychall", r -> {
            JSONArray l = new JSONArray();
            l.add(obj("payplat_no", "1", "show_name", "支付宝", "status", 1));
            l.add(obj("payplat_no", "2", "show_name", "微信支付", "status", 1));
            return l;
        });
        a.on("api/Sign/signDay", r -> {
            String today = java.time.LocalDate.now().toString();
            boolean again = today.equals(r.me.getString("signed"));
            if (!again) {
                r.me.put("signed", today);
                r.me.put("signDays", r.me.getIntValue("signDays") + 1);
            }
            return obj("dayNumber", r.me.getIntValue("signDays"), "cardNumber", 0, "isSign", 1, "chat_card_num", 0, "describe",
                    again ? "今日已签到" : "签到成功", "countnr", "", "typer", "1");
        });
    }

    private void misc() {
        a.pub("api/Common/getResource", r -> Resources.all(r.base));
        a.pub("api/Index/carousel", r -> obj("xiaoxi", new JSONArray(), "dongtai", new JSONArray(), "shouye", new JSONArray()));
        a.pub("api/activity/activityIsShow", r -> obj("pop", "", "description", "", "is_show", 0));
        a.pub("api/common/get_looklist_status", r -> obj("status", 1, "url", ""));
        a.on("api/Common/menuShow", r -> obj("ask_gift_open", "1", "ask_guard_open", "0", "ask_photo_open", "1", "ask_wechat_open", "0",
                "guard_she_open", "0", "send_photo_open", "1"));
        a.on("api/common/getroomid", r -> {
            a.need(r.p("to_id"));
            int room = s.rooms.incrementAndGet();
            s.calls.add(obj("from_uid", r.uid(), "to_uid", r.p("to_id"), "call_type", "2".equals(r.p("room_type")) ? "2" : "1", "room_id",
                    String.valueOf(room), "createtime", Store.now(), "price_num", "未接通"));
            return obj("room_id", room);
        });
        a.on("api/Setups/getConfigureGrade", r -> grades(r.me));
        a.on("api/Setups/setConfigureGrade", r -> {
            JSONObject g = r.me.getJSONObject("grades");
            if (g == null) r.me.put("grades", g = new JSONObject(true));
            if (r.i("grades", 1) < 0 && g.containsKey(r.p("types"))) g.getJSONObject(r.p("types")).put("is_kai", "1".equals(r.p("status")) ? 1 : 0);
            else g.put(r.p("types"), obj("grades", r.i("grades", 1), "gold_coin", r.i("gold_coin", 0), "is_kai", "1".equals(r.p("status")) ? 1 : 0));
            return grades(r.me);
        });
        a.on("api/Member/setMemberSwitch", r -> {
            if (!List.of("2", "3", "4").contains(r.me.getString("is_member"))) throw new Api.ApiError("-6", "仅限会员");
            r.me.put("switch_" + r.p("catetype"), r.p("type"));
            return "";
        });
        a.on("api/My/getsetuserpay", r -> Optional.empty()); // "data":null, which the app answers with its recharge dialog
        Api.Handler feedback = r -> {
            s.notice(r.me == null ? "0" : r.uid(), 1, "反馈已收到", r.p("center"));
            if (r.me != null && !r.p("touid").isEmpty()) s.set(s.marks, r.uid() + ":report").add(r.p("touid"));
            return "";
        };
        a.on("api/My/setFeedback", feedback);
        a.pub("api/Publicfun/setFeedback", feedback);
        a.on("api/Publicfun/setFeedbackon", r -> {
            s.set(s.marks, r.uid() + ":report").remove(r.p("heuid"));
            return "";
        });
        a.on("api/Voice/setVoice", r -> {
            if (r.p("voice_signature").isEmpty()) throw new Api.ApiError("0", "语音签名为空");
            r.me.put("voice_signature", r.p("voice_signature"));
            r.me.put("signature_time", r.p("signature_time"));
            return obj("voice_signature", r.p("voice_signature"), "is_voice_signature", 1);
        });
        a.on("api/Voice/getBgmList", r -> page(Resources.bgm(r.p("type")), r.i("page", 1)));
        a.on("api/Voice/getTextList", r -> page(Resources.scripts(), r.i("page", 1)));
        a.on("api/Voice/getTextCateListt", r -> page(Resources.scriptCates(), r.i("page", 1)));
        a.on("api/im/getUsersIntimacy", r -> intimacy(r));
        a.on("api/Ask/message_home_list_show", r -> intimacy(r));
        a.on("api/im/getUsersChatRelation", r -> new ArrayList<>());
        a.on("api/ChatDeduction/tonghualog", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject c : s.calls) {
                String me = r.uid(), from = c.getString("from_uid");
                JSONObject he = s.user(me.equals(from) ? c.getString("to_uid") : me.equals(c.getString("to_uid")) ? from : null);
                if (he == null) continue;
                JSONObject o = new JSONObject(true);
                o.putAll(c);
                o.put("nickname", he.getString("nickname"));
                o.put("head_portrait", he.getString("head_portrait"));
                list.add(0, o);
            }
            return page(list, r.i("page", 1));
        });
        for (String p : new String[]{"api/Index/useractive", "api/Reports/getRegisterReport", "api/Appdata/setAppActivation",
                "api/Reports/setAppDataDays", "api/index/phoneerror"})
            a.pub(p, r -> {
                System.out.println("[stub-server] report " + r.params);
                return "";
            });
    }

    private JSONObject intimacy(Api.Req r) {
        JSONObject he = a.need(r.p("to_uid"));
        return obj("from_uid", r.uid(), "to_uid", he.getString("uid"), "u_code", he.getString("u_code"), "nickname", he.getString("nickname"),
                "head_portrait", he.getString("head_portrait"), "sex", he.getString("sex"), "age", Store.age(he.getString("birthday")),
                "up_value", "0", "all_value", String.valueOf(s.intimacy(r.uid(), he.getString("uid"))), "chat_card_num", "0", "is_member", he.getString("is_member"), "gift_num", 0, "gift_all", 0);
    }

    private JSONObject grades(JSONObject u) {
        JSONArray toll = new JSONArray();
        JSONObject g = u.getJSONObject("grades");
        for (String type : new String[]{"1", "2", "3"}) {
            JSONObject cur = g == null ? null : g.getJSONObject(type);
            JSONArray cont = new JSONArray();
            for (int i = 1; i <= 3; i++)
                cont.add(obj("grades", i, "gold_coin", i * 10, "gold_coin_jifen", String.valueOf(i * 10), "is_kai",
                        cur != null && cur.getIntValue("grades") == i ? cur.getIntValue("is_kai") : 0));
            toll.add(obj("type", Integer.parseInt(type), "cont", cont));
        }
        return obj("toll", toll);
    }
}
