// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank card, withdrawing tickets, recharge orders (payment itself is not done here: orders stay
 * unpaid) and the diamond/coin exchange.
 */
class MoneyApi
{
    static void register(StubServer server)
    {
        final State s = server.state;

        server.on("user_center", "bank_info", req -> {
            JSONObject reply = State.ok();
            reply.put("bank", req.me().getJSONObject("bank"));
            reply.put("bank_help", s.config.getJSONObject("cash").getString("bank_help"));
            return reply;
        });
        server.on("user_center", "add_bank", req -> {
            JSONObject me = req.me();
            String name = req.need("user_name", "姓名");
            String cert = req.need("cert_no", "身份证号");
            String card = req.need("card_no", "银行卡号").replace(" ", "");
            if (!card.matches("\\d{12,19}"))
            {
                return msg(State.error("银行卡号不正确"));
            }
            me.put("bank", State.of("user_name", name, "card_no", card, "cert_no", cert));
            JSONObject reply = State.ok();
            reply.put("channel_bind", mask(card));
            reply.put("msg", "绑定成功");
            return reply;
        });
        server.on("user_center", "cash_list", req -> {
            JSONObject me = req.me();
            JSONObject cash = s.config.getJSONObject("cash");
            float ratio = cash.getFloatValue("ticket_catty_ratio");
            long ticket = me.getLongValue("ticket");
            JSONObject reply = State.ok();
            reply.put("withdraw_money", State.of("money", (int) (ticket / ratio), "min_money", cash.getIntValue("min_money"), "max_money",
                    cash.getIntValue("max_money") - withdrawnToday(me), "ticket", ticket, "ticket_catty_ratio", ratio));
            JSONArray channels = new JSONArray();
            for (Object o : cash.getJSONArray("channels"))
            {
                JSONObject channel = new JSONObject(true);
                channel.putAll((JSONObject) o);
                JSONObject bank = me.getJSONObject("bank");
                if ("bank".equals(channel.getString("type")))
                {
                    channel.put("channel_exist", bank != null ? 1 : 0);
                    channel.put("channel_bind", bank != null ? mask(bank.getString("card_no")) : "");
                }
                channels.add(channel);
            }
            reply.put("withdraw_channel", channels);
            reply.put("withdraw_help", cash.getString("withdraw_help"));
            reply.put("withdraw_money_tip", cash.getString("withdraw_money_tip"));
            return reply;
        });
        server.on("user_center", "apply_cash", req -> {
            JSONObject me = req.me();
            JSONObject cash = s.config.getJSONObject("cash");
            int money = req.i("money");
            long ticket = (long) Math.ceil(money * cash.getFloatValue("ticket_catty_ratio"));
            if (money < cash.getIntValue("min_money"))
            {
                return msg(State.error("单笔提现金额不能低于" + cash.getIntValue("min_money") + "元"));
            }
            if (money > cash.getIntValue("max_money") - withdrawnToday(me))
            {
                return msg(State.error("超过当日可提现金额"));
            }
            if (ticket > me.getLongValue("ticket"))
            {
                return msg(State.error("可提现余额不足"));
            }
            String type = req.need("type", "提现方式");
            if ("bank".equals(type) && me.getJSONObject("bank") == null)
            {
                return msg(State.error("请先绑定银行卡"));
            }
            if (!"bank".equals(type))
            {
                return msg(State.error("暂不支持该提现方式"));
            }
            State.add(me, "ticket", -ticket);
            if (me.getJSONArray("cash_records") == null)
            {
                me.put("cash_records", new com.alibaba.fastjson.JSONArray());
            }
            me.getJSONArray("cash_records").add(State.of("money", money, "type", type, "create_time", System.currentTimeMillis()));
            StubServer.log("withdraw " + money + " yuan by " + me.getString("user_id") + " to " + type);
            JSONObject reply = State.ok();
            reply.put("msg", "提现申请已提交");
            return reply;
        });

        server.on("pay", "recharge", req -> {
            JSONObject me = req.me();
            JSONObject pay = s.config.getJSONObject("pay");
            JSONObject reply = State.ok();
            reply.put("pay_list", pay.getJSONArray("pay_list"));
            reply.put("rule_list", pay.getJSONArray("rule_list"));
            reply.put("rate", pay.getIntValue("rate"));
            reply.put("show_other", 1);
            reply.put("diamonds", me.getLongValue("diamonds"));
            return reply;
        });
        server.on("pay", "pay", req -> {
            JSONObject me = req.me();
            JSONObject pay = s.config.getJSONObject("pay");
            JSONObject payment = find(pay.getJSONArray("pay_list"), "id", req.i("pay_id"));
            if (payment == null)
            {
                return State.error("支付方式不存在");
            }
            JSONObject rule = find(pay.getJSONArray("rule_list"), "id", req.i("rule_id"));
            int money = rule != null ? rule.getIntValue("money") : req.i("money");
            if (money <= 0)
            {
                return State.error("请选择充值金额");
            }
            long diamonds = rule != null ? rule.getLongValue("diamonds") : (long) money * pay.getIntValue("rate");
            JSONObject order = State.of("order_id", String.valueOf(s.nextId()), "user_id", me.getString("user_id"), "pay_id", payment.getIntValue("id"),
                    "money", money, "diamonds", diamonds, "paid", false, "create_time", System.currentTimeMillis());
            s.orders.add(order);
            JSONObject reply = State.ok();
            reply.put("pay", State.of("order_id", order.getString("order_id"), "payment_code", payment.getString("code"), "money", money,
                    "diamonds", diamonds));
            return reply;
        });
        server.on("pay", "first_recharge", req -> {
            String meId = req.me().getString("user_id");
            for (JSONObject order : s.orders)
            {
                if (order.getBooleanValue("paid") && meId.equals(order.getString("user_id")))
                {
                    return State.error("");
                }
            }
            JSONObject reply = State.ok();
            reply.put("first_recharge", 1);
            return reply;
        });
        server.on("pay", "recharge_history", req -> {
            JSONObject me = req.me();
            String meId = me.getString("user_id");
            String date = req.str("date") == null ? null : day(new java.text.SimpleDateFormat("yyyy-M-d").parse(req.str("date")).getTime());
            List<JSONObject> list = new ArrayList<>();
            long total = 0;
            for (JSONObject order : s.orders)
            {
                JSONObject user = s.users.get(order.getString("user_id"));
                boolean mine = req.i("type") == 1 ? meId.equals(order.getString("user_id")) : meId.equals(user.getString("inviter"));
                if (order.getBooleanValue("paid") && mine && (date == null || date.equals(day(order.getLongValue("create_time")))))
                {
                    total += order.getLongValue("diamonds");
                    list.add(0, State.of("head_image", user.getString("head_image"), "nick_name", user.getString("nick_name"), "diamond",
                            String.valueOf(order.getLongValue("diamonds")), "create_time", State.time(order.getLongValue("create_time"))));
                }
            }
            JSONObject reply = State.page(State.ok(), list, req.page());
            reply.put("total_diamond", String.valueOf(total));
            return reply;
        });

        server.on("games", "exchange_rate", req -> {
            JSONObject me = req.me();
            JSONObject reply = State.ok();
            reply.putAll(s.config.getJSONObject("exchange"));
            reply.put("user_coin", me.getLongValue("coin"));
            reply.put("user_diamond", me.getLongValue("diamonds"));
            return reply;
        });
        server.on("games", "exchange_coin", req -> {
            JSONObject me = req.me();
            JSONObject rate = s.config.getJSONObject("exchange");
            long num = req.l("num");
            String type = req.need("type", "兑换方式");
            if ("diamonds".equals(type))
            {
                if (num < rate.getIntValue("coin_min") || num > me.getLongValue("diamonds"))
                {
                    return State.error(num > me.getLongValue("diamonds") ? "钻石不足" : rate.getIntValue("coin_min") + "钻石起兑");
                }
                State.add(me, "diamonds", -num);
                State.add(me, "coin", (long) (num * rate.getFloatValue("coin_rate")));
            } else if ("coin".equals(type))
            {
                if (num < rate.getIntValue("diamond_min") || num > me.getLongValue("coin"))
                {
                    return State.error(num > me.getLongValue("coin") ? "金币不足" : rate.getIntValue("diamond_min") + "金币起兑");
                }
                State.add(me, "coin", -num);
                State.add(me, "diamonds", (long) (num * rate.getFloatValue("diamond_rate")));
            } else
            {
                return State.error("未知的兑换方式");
            }
            JSONObject reply = State.ok();
            reply.put("account_diamonds", me.getLongValue("diamonds"));
            reply.put("coin", me.getLongValue("coin"));
            return reply;
        });
    }

    /**
     * Withdrawal replies are shown from msg, success or not.
     */
    private static JSONObject msg(JSONObject reply)
    {
        reply.put("msg", reply.getString("error"));
        return reply;
    }

    private static String day(long millis)
    {
        return new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(millis));
    }

    private static int withdrawnToday(JSONObject me)
    {
        int total = 0;
        JSONArray records = me.getJSONArray("cash_records");
        for (int i = 0; records != null && i < records.size(); i++)
        {
            JSONObject record = records.getJSONObject(i);
            if (day(System.currentTimeMillis()).equals(day(record.getLongValue("create_time"))))
            {
                total += record.getIntValue("money");
            }
        }
        return total;
    }

    private static String mask(String card)
    {
        return "**** **** **** " + card.substring(card.length() - 4);
    }

    private static JSONObject find(JSONArray list, String key, int value)
    {
        for (Object o : list)
        {
            if (((JSONObject) o).getIntValue(key) == value)
            {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
