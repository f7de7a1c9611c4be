/*
 * Exercises the Shop server object directly, without the app or HTTP. Each test builds a Shop.Req
 * through call, hands it to shop.handle and reads the JSON reply, while shop.user exposes the
 * stored balances, points and passwords for checks. freshShop builds a new Shop from the
 * stubs/server directory before every test, logs the seed buyer in for an online tag, and hooks
 * the shop's logger to capture sent codes. value, result and refused turn a reply's flag and msg
 * into assertions. address, order, pay and paidOrder compose the calls that most tests start from.
 */
package shopserver;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server replacement's rules, call by call (no app). */
public class ShopRulesTest {
    private Shop shop;
    /**
     * The museId that call sends; a test switches it together with tag to act as another user.
     */
    private String user = "1";
    private String tag;
    /**
     * The last word of the most recent Shop.LOG message, which is where sent codes are read from.
     */
    private String lastSms;

    @Before
    public void freshShop() throws IOException {
        shop = new Shop(new File("stubs/server"));
        Shop.LOG.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Keeps the text after the last space of every log record, whatever kind it is, so
                // lastSms must be read right after the call that sends a code.
                lastSms = record.getMessage().substring(record.getMessage().lastIndexOf(' ') + 1);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        // The online tag of the latest login; private calls fail once a newer login replaces it.
        tag = (String) result(call("app/public/user/userLogin.htm", "username", "13800138000", "password", "123456")).get("museOnlineTag");
    }

    /** A call; private ones go as the seed's buyer (user 1). */
    private Map<?, ?> call(String path, String... fields) {
        Shop.Req req = new Shop.Req();
        req.path = path;
        req.base = "http://127.0.0.1/";
        req.params.put("museId", user);
        req.params.put("musePassword", "123456");
        req.params.put("museOnlineTag", tag);
        // fields come as name, value pairs, so an odd count throws out of bounds; they are put
        // after the credentials and can override them.
        for (int i = 0; i < fields.length; i += 2) {
            req.params.put(fields[i], fields[i + 1]);
        }
        // The body is parsed as JSON, so numbers come back as Double; replies that are not JSON
        // need a hand-built Req, as in the messages test.
        return new Gson().fromJson(new String(shop.handle(req).body, StandardCharsets.UTF_8), Map.class);
    }

    private static Map<?, ?> result(Map<?, ?> answer) {
        return (Map<?, ?>) value(answer);
    }

    private static Object value(Map<?, ?> answer) {
        // A failed call shows the server's msg as the assertion message.
        assertEquals(String.valueOf(answer.get("msg")), 1.0, answer.get("flag"));
        return answer.get("result");
    }

    private static void refused(Map<?, ?> answer, String msg) {
        assertEquals(0.0, answer.get("flag"));
        assertEquals(msg, answer.get("msg"));
    }

    private String address() {
        call("app/private/memberAddress/addAddress.htm", "msadPhone", "13811112222", "msadDetailedAddr", "人民南路1号",
                "msadReceiverName", "张工", "msadAddrName", "四川省,成都市", "msadIsDefault", "0");
        List<?> list = (List<?>) result(call("app/private/memberAddress/getList.htm")).get("source");
        // The new address is taken as the last one listed, which holds while it is added as not
        // default.
        return (String) ((Map<?, ?>) list.get(list.size() - 1)).get("msadId");
    }

    /**
     * Each order gets its own fresh address; an empty points string means no points are used.
     */
    private Map<?, ?> order(String spec, String count, String points) {
        return result(call("app/private/mallOrder/saveGoodsOrder.htm", "modeMgspId", spec, "modeCount", count,
                "address_id", address(), "maorIntegration", points));
    }

    private Map<?, ?> pay(String no, String pin) {
        return call("app/private/orderPayment/epursePayOrder.htm", "marketFlag", "3", "orderNo", no, "password", pin);
    }

    private int state(String no) {
        for (Object order : (List<?>) result(call("app/private/mallOrder/getMallOrderPage.htm")).get("searchs")) {
            if (((Map<?, ?>) order).get("maorNo").equals(no)) {
                return ((Number) ((Map<?, ?>) order).get("mallOrderState_id")).intValue();
            }
        }
        throw new AssertionError(no);
    }

    private String paidOrder(String spec) {
        // The server refuses to set a pay password twice, so this can run only once per user in a
        // test.
        result(call("app/private/user/setUserPayPwd.htm", "musePayPwd", "135790"));
        String no = (String) order(spec, "1", "").get("maorNo");
        result(pay(no, "135790"));
        return no;
    }

    @Test
    public void accountsNeedTheirOwnCodesAndTheLatestLogin() {
        refused(call("app/public/user/registerCode.htm", "tel", "13800138000"), "该手机号已注册");
        result(call("app/public/user/registerCode.htm", "tel", "13912345678"));
        String code = lastSms;
        refused(call("app/public/user/appUserRegister.htm", "tel", "13912345678", "pwd", "secret1", "realName", "王五", "smsCode",
                code.equals("000000") ? "111111" : "000000"), "验证码错误或已过期");
        result(call("app/public/user/appUserRegister.htm", "tel", "13912345678", "pwd", "secret1", "realName", "王五", "smsCode", code));
        refused(call("app/public/user/appUserRegister.htm", "tel", "13912345678", "pwd", "secret1", "realName", "王五", "smsCode", code),
                "该手机号已注册");

        String old = tag;
        // A second login issues a new tag, and the old one is refused afterwards.
        tag = (String) result(call("app/public/user/userLogin.htm", "username", "13800138000", "password", "123456")).get("museOnlineTag");
        // The seed buyer has no pay password yet, hence "0".
        assertEquals("0", value(call("app/private/user/getIsSetPwd.htm")));
        tag = old;
        refused(call("app/private/user/getIsSetPwd.htm"), "登录已失效，请重新登录");
    }

    @Test
    public void payPasswordIsSixDigitsSetOnceAndChangedWithTheOwnPhonesCode() {
        refused(call("app/private/user/setUserPayPwd.htm", "musePayPwd", "12345"), "支付密码须为6位数字");
        result(call("app/private/user/setUserPayPwd.htm", "musePayPwd", "123456"));
        refused(call("app/private/user/setUserPayPwd.htm", "musePayPwd", "654321"), "已设置支付密码，请通过短信验证修改");
        refused(call("app/private/user/sendUpdPayPwdCode.htm", "phone", "13800138001"), "请输入本账号绑定的手机号");
        // A change code is only sent to the account's own phone; the captured code then sets the
        // new password.
        result(call("app/private/user/sendUpdPayPwdCode.htm", "phone", "13800138000"));
        result(call("app/private/user/updUserPayPwd.htm", "registercheck", lastSms, "mpassword", "654321"));
        assertEquals("654321", shop.user("13800138000").payPwd);
        // 1990-02-30 has the right shape but is not a real date, and it is still refused.
        refused(call("app/private/user/updateMember.htm", "birthday", "1990-02-30"), "生日格式应为 yyyy-MM-dd");
        refused(call("app/private/user/updateMember.htm", "email", "zhang@"), "邮箱格式有误");
    }

    @Test
    public void categorySearchTakesSubCategoriesAndPages() {
        // Category 1 with its sub-categories holds 13 goods, so page 2 of size 10 has 3 of them
        // and there are 2 pages.
        Map<?, ?> page2 = result(call("app/public/mallGoods/searchMallGoods.htm", "mallGoodsCategory_id", "1", "page", "2", "pageSize", "10"));
        assertEquals(3, ((List<?>) page2.get("source")).size());
        assertEquals("2", page2.get("pageLength"));
        assertEquals("13", page2.get("size"));
        // A title filter combines with the category, and here it matches nothing.
        assertEquals(0, ((List<?>) result(call("app/public/mallGoods/searchMallGoods.htm", "mgooTitle", "马桶", "mallGoodsCategory_id", "1"))
                .get("source")).size());
    }

    @Test
    public void ordersChargeTheFreightRuleAndPointsPayTheirShare() {
        // One of 1011 costs 70.00 and two of 1101 cost 210.00.
        assertEquals("70.00", order("1011", "1", "").get("maorPayAmount"));
        assertEquals("210.00", order("1101", "2", "").get("maorPayAmount"));
        // 1500 points take 15.00 off 210.00 for 195.00 and are deducted when the order is placed,
        // 5000 to 3500.
        Map<?, ?> withPoints = order("1101", "2", "1500");
        assertEquals("195.00", withPoints.get("maorPayAmount"));
        assertEquals(3500, shop.user("13800138000").integration);
        // 9999 is more than the 3500 points left; 3500 is within the balance but worth more than
        // one 1191 costs, so it is refused with a different message.
        refused(call("app/private/mallOrder/saveGoodsOrder.htm", "modeMgspId", "1191", "modeCount", "1", "address_id", address(),
                "maorIntegration", "9999"), "积分不足");
        refused(call("app/private/mallOrder/saveGoodsOrder.htm", "modeMgspId", "1191", "modeCount", "1", "address_id", address(),
                "maorIntegration", "3500"), "积分抵扣超过订单金额");
        // Cancelling the unpaid order gives its 1500 points back; a second cancel is refused
        // because the state has changed.
        result(call("app/private/mallOrder/saveCancelOrder.htm", "maorId", (String) withPoints.get("maorId")));
        assertEquals(5000, shop.user("13800138000").integration);
        refused(call("app/private/mallOrder/saveCancelOrder.htm", "maorId", (String) withPoints.get("maorId")), "只有待付款的订单可以取消");
    }

    @Test
    public void cartOrdersTakeOnlyTheUsersLinesAndEmptyThem() {
        result(call("app/private/mallCart/addMallCart.htm", "mgspId", "1011", "mcarCount", "1"));
        // Adding the same spec again adds to the existing line, 1 + 2 = 3.
        result(call("app/private/mallCart/addMallCart.htm", "mgspId", "1011", "mcarCount", "2"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) result(call("app/private/mallCart/getMallCartList.htm")).get("mallCartList")).get(0);
        assertEquals("3", line.get("mcarCount"));
        // One unknown id fails the whole order; only the successful order empties the cart.
        refused(call("app/private/mallOrder/saveMallOrder.htm", "address_id", address(), "mcarIds", line.get("mcarId") + ",999"), "购物车商品不存在");
        result(call("app/private/mallOrder/saveMallOrder.htm", "address_id", address(), "mcarIds", (String) line.get("mcarId")));
        assertEquals(0, ((List<?>) result(call("app/private/mallCart/getMallCartList.htm")).get("mallCartList")).size());
    }

    @Test
    public void walletPaysOnceWithThePayPasswordAndRewardsBuyerAndReferrer() {
        result(call("app/private/user/setUserPayPwd.htm", "musePayPwd", "135790"));
        String no = (String) order("1161", "1", "").get("maorNo");
        refused(pay(no, "000000"), "支付密码错误");
        // marketFlag 1 on payOrder is refused as an unfinished third-party payment.
        refused(call("app/private/orderPayment/payOrder.htm", "marketFlag", "1", "orderNo", no, "password", "135790"), "第三方支付未完成");
        result(pay(no, "135790"));
        refused(pay(no, "135790"), "订单不存在或已支付");
        // Goods 1161 costs 1299.00: the balance drops from 5000.00 to 3701.00 and the buyer gains
        // 1299 points.
        assertEquals(new BigDecimal("3701.00"), shop.user("13800138000").epurse);
        assertEquals(5000 + 1299, shop.user("13800138000").integration);
        // Three of 1201 cost more than the 3701.00 left, so the wallet refuses the payment.
        refused(pay((String) order("1201", "3", "").get("maorNo"), "135790"), "钱包余额不足");
        // The recharge order is accepted, but the balance stays unchanged.
        result(call("app/private/memberEpurse/saveMemberEpurseOrder.htm", "meorAmount", "100"));
        assertEquals(new BigDecimal("3701.00"), shop.user("13800138000").epurse);

        // As user 2, paying a 70.00 order gives user 1 seven points, a tenth of the amount.
        user = "2";
        tag = (String) result(call("app/public/user/userLogin.htm", "username", "13800138001", "password", "123456")).get("museOnlineTag");
        paidOrder("1011");
        assertEquals(5000 + 1299 + 7, shop.user("13800138000").integration);
    }

    @Test
    public void ordersMoveThroughDeliveryReceiptAndComments() {
        String no = paidOrder("1021");
        // A paid order sits at state 2 and is counted as waiting for delivery.
        assertEquals(2, state(no));
        Map<?, ?> counts = result(call("app/private/mallOrder/findOrderCount.htm"));
        assertEquals("1", counts.get("deliverCount"));
        refused(call("app/private/mallOrder/confirmReceipt.htm", "maorId", no), "订单当前状态不能确认收货");
        // Each delivery step moves the state from 2 to 4, then to 5, 6 and 7, and a fifth step is
        // refused.
        for (int expected = 4; expected <= 7; expected++) {
            result(call("shop/deliverOrder.htm", "maorNo", no));
            assertEquals(expected, state(no));
        }
        refused(call("shop/deliverOrder.htm", "maorNo", no), "订单当前状态不能发货");
        // Returns are accepted only before delivery; receipt is accepted at state 7.
        refused(call("app/private/mallOrder/saveMallOrderReturn.htm", "maorId", no), "只有待发货的订单可以申请退货");
        result(call("app/private/mallOrder/confirmReceipt.htm", "maorId", no));
        Map<?, ?> detail = result(call("app/private/mallOrder/getMallOrderDetails.htm", "maorId", no));
        // After receipt the detail carries a tracking number starting with SF.
        assertTrue(((String) detail.get("deliverNo")).startsWith("SF"));
        String line = (String) ((Map<?, ?>) ((List<?>) detail.get("mallOrderDetailList")).get(0)).get("modeId");
        // Empty text and 0 stars are refused; an anonymous 4-star comment moves the order to 9,
        // and a second comment on it is refused.
        refused(call("app/private/mallGoodsComment/saveMallGoodsComment.htm", "mgcoOrderDetailId", line, "mgcoStar", "5",
                "mgcoContent", ""), "请输入评论内容");
        refused(call("app/private/mallGoodsComment/saveMallGoodsComment.htm", "mgcoOrderDetailId", line, "mgcoStar", "0",
                "mgcoContent", "好"), "请选择1到5星");
        result(call("app/private/mallGoodsComment/saveMallGoodsComment.htm", "mgcoOrderDetailId", line, "mgcoStar", "4",
                "mgcoContent", "好", "mgcoIsAnonymous", "1"));
        assertEquals(9, state(no));
        refused(call("app/private/mallGoodsComment/saveMallGoodsComment.htm", "mgcoOrderDetailId", line, "mgcoStar", "4",
                "mgcoContent", "好"), "该订单当前不能评价");
        Map<?, ?> newest = (Map<?, ?>) ((List<?>) result(call("app/public/mallGoodsComment/findMallGoodsDetailComment.htm", "mgooId", "102"))
                .get("searchs")).get(0);
        // Anonymous comments show as 匿名用户 on goods 102's list, with the newest first.
        assertEquals("匿名用户", newest.get("museNickName"));
    }

    @Test
    public void oneAddressIsTheDefaultAndOpenedMessagesAreRead() {
        String first = address();
        String second = address();
        List<?> list = (List<?>) result(call("app/private/memberAddress/getList.htm")).get("source");
        // With no default set, the first address added lists first; making the second one default
        // moves it to the front and clears the flag on the other.
        assertEquals(first, ((Map<?, ?>) list.get(0)).get("msadId"));
        call("app/private/memberAddress/updateAddress.htm", "msadId", second, "msadPhone", "13811112222", "msadDetailedAddr", "2号",
                "msadReceiverName", "李四", "msadAddrName", "四川省", "msadIsDefault", "1");
        list = (List<?>) result(call("app/private/memberAddress/getList.htm")).get("source");
        assertEquals(second, ((Map<?, ?>) list.get(0)).get("msadId"));
        assertEquals("0", ((Map<?, ?>) list.get(1)).get("msadIsDefault"));
        result(call("app/private/memberAddress/deleteAddress.htm", "msadId", second));
        // Deleting the default hands the flag to the remaining address.
        assertEquals("1", ((Map<?, ?>) ((List<?>) result(call("app/private/memberAddress/getList.htm")).get("source")).get(0)).get("msadIsDefault"));

        assertEquals("12", result(call("app/private/mallMessage/findMessageCount.htm")).get("total"));
        // The message page answers with HTML, so this request is built by hand rather than through
        // call, which parses JSON.
        Shop.Req open = new Shop.Req();
        open.path = "app/private/mallMessage/findMallMessageDetailH5.htm";
        open.params.put("museId", "1");
        open.params.put("musePassword", "123456");
        open.params.put("museOnlineTag", tag);
        open.params.put("mmesId", "12");
        open.params.put("type", "1");
        assertEquals("text/html; charset=utf-8", shop.handle(open).type);
        // Opening message 12 marks it read, taking the unread count from 12 to 11.
        assertEquals("11", result(call("app/private/mallMessage/findMessageCount.htm")).get("total"));
    }
}
