// Stand-in backend, recharge area (see StandInServer): flow/meeting/SMS balances, recharge orders and their payment pages, refill cards.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Payment goes to Alipay or WeChat, which are not rebuilt: an order is created unpaid and its
 * payment page only says so, so no balance grows from a recharge. Refill cards are checked against
 * no card list, so every card is refused.
 */
final class RechargeArea implements StandInServer.Area {
    /** Unit prices in cents: b per GB of flow, c per meeting minute, d per SMS. */
    private static final int PRICE_FLOW = 100;
    private static final int PRICE_MINUTE = 10;
    private static final int PRICE_SMS = 5;

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        server.on("/api/school/getflowBalanceHint", req -> balance(data.session(req).school));
        server.on("/api/school/getflowBalanceInfo", req -> balance(data.session(req).school));
        server.on("/api/order/pay/flowPrice", req -> {
            data.session(req);
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("b", PRICE_FLOW);
            price.put("c", PRICE_MINUTE);
            price.put("d", PRICE_SMS);
            return price;
        });
        server.on("/api/order/pay/flowRecharge", req -> {
            Data.Session session = data.session(req);
            String type = req.param("rechargeType");
            long count = Long.parseLong(req.param("count"));
            if (count <= 0) {
                throw new StandInServer.Fail("500", "请输入数量", null);
            }
            int amount = "3".equals(type) ? (int) (count * PRICE_MINUTE) : (int) (count / 1024 / 1024 * PRICE_FLOW);
            Data.Order order = order(data, session.school, type, req.param("paymentType"), count, amount);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("tradeNo", order.tradeNo);
            result.put("amountMoney", order.amountMoney);
            return result;
        });
        server.on("/api/school/saveSmsRecharge", req -> {
            Data.Session session = data.session(req);
            long count = Long.parseLong(req.param("count"));
            return order(data, session.school, "0", null, count, Integer.parseInt(req.param("amountMoney"))).tradeNo;
        });
        server.on("/api/order/pay/flowPay", req -> {
            Data.Order order = find(data, data.session(req), req.param("tradeNo"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("tradeNo", order.tradeNo);
            result.put("form", payPage(order));
            result.put("mweb_url", "about:blank");
            return result;
        });
        server.on("/api/order/alipay/toAppPay", req -> {
            Data.Order order = find(data, data.session(req), req.param("tradeNo"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("tradeNo", order.tradeNo);
            result.put("form", payPage(order));
            return result;
        });
        server.on("/api/order/wxpay/wxh5pay", req -> {
            find(data, data.session(req), req.param("tradeNo"));
            return "about:blank";
        });
        server.on("/api/order/pay/flowRechargeList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Data.Order order : data.orders) {
                if (order.schoolId == session.school.id && order.rechargeType.equals(req.param("type"))) {
                    Map<String, Object> row = row(order);
                    row.put("cdnFlow", "2".equals(order.rechargeType) ? order.count : 0);
                    row.put("balanceCdnFlow", session.school.cdnFlow);
                    row.put("classTime", "3".equals(order.rechargeType) ? order.count : 0);
                    row.put("balanceClssTime", session.school.smallClassTime);
                    row.put("price", order.amountMoney);
                    all.add(row);
                }
            }
            return list(all, req.param("pageNum"), req.param("pageSize"));
        });
        server.on("/api/school/listSmsRechargeWithPage", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Data.Order order : data.orders) {
                if (order.schoolId == session.school.id && "0".equals(order.rechargeType)) {
                    Map<String, Object> row = row(order);
                    row.put("count", order.count);
                    row.put("amountMoney", order.amountMoney);
                    row.put("smsBalance", session.school.smsBalance);
                    all.add(row);
                }
            }
            return list(all, req.param("currentPage"), req.param("pageSize"));
        });
        server.on("/api/coupon/flowCard/use", req -> {
            data.session(req);
            throw new StandInServer.Fail("500", "卡号或卡密错误", null);
        });
    }

    private static Map<String, Object> balance(Data.School school) {
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("liveFlow", school.liveFlow);
        balance.put("cdnFlow", school.cdnFlow);
        balance.put("smallClassTime", school.smallClassTime);
        balance.put("smsBalance", school.smsBalance);
        return balance;
    }

    private static Data.Order order(Data data, Data.School school, String type, String paymentType, long count, int amount) {
        Data.Order order = new Data.Order();
        order.tradeNo = UUID.randomUUID().toString().replace("-", "");
        order.schoolId = school.id;
        order.rechargeType = type;
        order.paymentType = paymentType;
        order.count = count;
        order.amountMoney = amount;
        order.gmtCreate = System.currentTimeMillis();
        data.orders.add(0, order);
        return order;
    }

    private static Data.Order find(Data data, Data.Session session, String tradeNo) throws StandInServer.Fail {
        for (Data.Order order : data.orders) {
            if (order.tradeNo.equals(tradeNo) && order.schoolId == session.school.id) {
                return order;
            }
        }
        throw new StandInServer.Fail("500", "订单不存在", null);
    }

    /** The payment service's page: it is not available here, so the order stays unpaid. */
    private static String payPage(Data.Order order) {
        return "<html><body><p>支付服务不可用，订单 " + order.tradeNo + " 未支付</p></body></html>";
    }

    private static Map<String, Object> row(Data.Order order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("gmtCreate", order.gmtCreate);
        row.put("state", order.state);
        row.put("paymenType", order.paymentType);
        return row;
    }

    private static Map<String, Object> list(List<Map<String, Object>> all, String page, String size) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", all.size());
        result.put("list", CourseArea.page(all, page, size));
        return result;
    }
}
