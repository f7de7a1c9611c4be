package shopserver;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * The shop's server replacement (the real server can't be had): the shop's state and rules
 * behind each call of the app's TempAction, and the H5 pages and files the app shows. State is
 * kept in memory, starting from seed.json. Calls under app/private/ need the user's museId,
 * musePassword and museOnlineTag (from the login); answers are {flag, msg, result}, flag 1 on
 * success. SMS codes can't be sent: they are written to this server's log ("shopserver").
 */
public class Shop {
    static final Logger LOG = Logger.getLogger("shopserver");
    private static final String DEFAULT_ADDRESS = "1";
    private static final Gson GSON = new Gson();
    private final File mDir;
    private final File mUploads;
    private final Map<String, Function<Req, Object>> mPublic = new HashMap<>();
    private final Map<String, BiFunction<Req, User, Object>> mPrivate = new HashMap<>();
    private final Random mRandom = new Random();
    private Seed seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<CartLine> carts = new ArrayList<>();
    private final List<Collect> collects = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Seed.Comment> comments = new ArrayList<>();
    private final List<Seed.Message> messages = new ArrayList<>();
    private final Set<String> readMessages = new HashSet<>();
    private final List<Seed.Flow> epurseFlows = new ArrayList<>();
    private final List<Seed.Flow> integrationFlows = new ArrayList<>();
    private final List<Recharge> recharges = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private int mSequence;

    Shop(File dir) throws IOException {
        mDir = dir;
        mUploads = Files.createTempDirectory("shop-uploads").toFile();
        reset();
        routes();
    }

    /** Back to the seed data: the state of a fresh server. */
    public synchronized void reset() {
        try (InputStream in = new FileInputStream(new File(mDir, "seed.json"))) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable in " + mDir, e);
        }
        users.clear();
        for (User user : seed.users) {
            users.put(user.id, user);
        }
        codes.clear();
        carts.clear();
        collects.clear();
        addresses.clear();
        orders.clear();
        comments.clear();
        comments.addAll(seed.comments);
        messages.clear();
        messages.addAll(seed.messages);
        readMessages.clear();
        epurseFlows.clear();
        epurseFlows.addAll(seed.epurseFlows);
        integrationFlows.clear();
        integrationFlows.addAll(seed.integrationFlows);
        recharges.clear();
        feedback.clear();
        mSequence = 1000;
    }

    // ------------------------------------------------------------------ requests and answers

    /** A call: its path, form and query fields, uploaded files and the server's own address. */
    static class Req {
        String path;
        String base;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String p(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int page(String name, int def) {
            try {
                return Math.max(1, Integer.parseInt(p(name)));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    synchronized Reply handle(Req req) {
        Object answer;
        if (mPublic.containsKey(req.path)) {
            answer = mPublic.get(req.path).apply(req);
        } else if (mPrivate.containsKey(req.path)) {
            User user = users.get(req.p("museId"));
            boolean valid = user != null && user.password.equals(req.p("musePassword"))
                    && user.onlineTag != null && user.onlineTag.equals(req.p("museOnlineTag"));
            answer = valid ? mPrivate.get(req.path).apply(req, user) : fail("登录已失效，请重新登录");
        } else {
            return new Reply(404, "text/plain; charset=utf-8", ("no such page: " + req.path).getBytes(StandardCharsets.UTF_8));
        }
        if (answer instanceof Reply) {
            return (Reply) answer;
        }
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(String msg, Object result) {
        return map("flag", 1, "msg", msg, "result", result);
    }

    private static Map<String, Object> ok(Object result) {
        return ok("操作成功", result);
    }

    private static Map<String, Object> fail(String msg) {
        return map("flag", 0, "msg", msg);
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("\n", "<br>");
    }

    /**
     * One page of a list. page is the page given, pageLength the number of pages; size and
     * pageSize both hold the number of items, pageSize as the address and referral screens read it.
     */
    private static Map<String, Object> page(List<?> all, int page, int size, String key) {
        int from = Math.min((page - 1) * size, all.size());
        return map(key, all.subList(from, Math.min(from + size, all.size())), "page", page + "",
                "pageLength", (all.size() + size - 1) / size + "", "size", all.size() + "", "pageSize", all.size() + "");
    }

    private String next() {
        return String.valueOf(++mSequence);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static BigDecimal money(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int count(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static boolean isMobile(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    private String absolute(Req req, String path) {
        return path == null || path.startsWith("http") ? path : req.base + path;
    }

    private void routes() {
        // accounts
        mPublic.put("app/public/user/userLogin.htm", this::userLogin);
        mPublic.put("app/public/user/registerCode.htm", this::registerCode);
        mPublic.put("app/public/user/appUserRegister.htm", this::appUserRegister);
        mPublic.put("app/public/user/sendForgetCode.htm", this::sendForgetCode);
        mPublic.put("app/public/user/doForget.htm", this::doForget);
        mPrivate.put("app/private/user/updateLoginById.htm", this::updateLoginById);
        mPrivate.put("app/private/user/updateUserPassword.htm", this::updateUserPassword);
        mPrivate.put("app/private/user/getIsSetPwd.htm", (r, u) -> ok(u.payPwd == null ? "0" : "1"));
        mPrivate.put("app/private/user/setUserPayPwd.htm", this::setUserPayPwd);
        mPrivate.put("app/private/user/sendUpdPayPwdCode.htm", this::sendUpdPayPwdCode);
        mPrivate.put("app/private/user/updUserPayPwd.htm", this::updUserPayPwd);
        mPrivate.put("app/private/user/queryMemberInfoById.htm", (r, u) -> ok(map("museNickName", u.nickName, "musePhone", u.phone,
                "museImage", u.image, "museSex", u.sex, "museBirthday", u.birthday, "museAddress", u.address, "museEmail", u.email)));
        mPrivate.put("app/private/user/updateMember.htm", this::updateMember);
        mPublic.put("common/file/upload.htm", this::upload);
        mPublic.put("common/file/download.htm", this::download);
        // catalogue
        mPublic.put("app/public/banner/findBanner.htm", this::findBanner);
        mPublic.put("app/public/banner/findBannerDetail.htm", this::bannerPage);
        mPublic.put("app/public/mallGoods/getList.htm", this::homeList);
        mPublic.put("app/public/mallGoodsCategory/getListByPid.htm", this::getListByPid);
        mPublic.put("app/public/mallGoods/searchMallGoods.htm", this::searchMallGoods);
        mPublic.put("app/public/mallGoods/mallGoodsDetails.htm", this::mallGoodsDetails);
        mPublic.put("app/public/mallGoods/mallGoodsMgooDesc.htm", this::goodsPage);
        mPublic.put("app/public/mallGoods/getMallGoodsSpecifyList.htm", this::specList);
        mPublic.put("app/public/mallGoodsComment/findMallGoodsDetailComment.htm", this::goodsComments);
        mPublic.put("app/public/mallRule/getRule.htm", r -> seed.rules.containsKey(r.p("mruleType"))
                ? ok(seed.rules.get(r.p("mruleType"))) : fail("规则不存在"));
        mPublic.put("app/public/mallRule/getRuleH5.htm", r -> html("规则", escape(seed.rules.get(r.p("mruleType")))));
        mPublic.put("app/public/helpCenter/toFindHelpCenter.htm", r -> html("帮助中心", escape(seed.help)));
        mPublic.put("app/public/mall/registerRule.htm", r -> html("用户注册协议", escape(seed.agreement)));
        mPublic.put("app/public/system/findProject.htm", r -> ok(map("sverVersionNo", seed.about.version,
                "proContext", seed.about.context, "proTel", seed.about.tel, "proImage", seed.about.image)));
        mPublic.put("app/public/system/findAppVersion.htm", r -> ok(map("sverVersionNo", seed.appVersion.versionNo,
                "sverName", seed.appVersion.name, "sverPath", r.base + "common/file/download.htm?storeFileName=" + seed.appVersion.file)));
        // cart and collection
        mPrivate.put("app/private/mallCart/mallCartCount.htm", (r, u) -> ok(linesOf(u).size() + ""));
        mPrivate.put("app/private/mallCart/addMallCart.htm", this::addMallCart);
        mPrivate.put("app/private/mallCart/getMallCartList.htm", this::cartList);
        mPrivate.put("app/private/mallCart/updateMallCart.htm", this::updateMallCart);
        mPrivate.put("app/private/mallCart/deleteMallCart.htm", this::deleteMallCart);
        mPrivate.put("app/private/mallCollectGoods/saveMallCollectGoods.htm", this::saveCollect);
        mPrivate.put("app/private/mallCollectGoods/deletemallCollectGoods.htm", this::deleteCollect);
        mPrivate.put("app/private/mallCollectGoods/findMallCollectGoods.htm", this::collectList);
        // ordering and paying
        mPrivate.put("app/private/mallOrder/findMallGoodsDetail.htm", this::buyNowDetail);
        mPrivate.put("app/private/mallOrder/mallCartToConfirmOrder.htm", this::cartToConfirm);
        mPrivate.put("app/private/mallIntegration/findIntegration.htm", (r, u) -> ok(map("mipuShoppAmount", seed.points.scoreAmount,
                "mipuShoppMoney", seed.points.scoreMoney, "integrationFee", seed.points.earnPerYuan)));
        mPrivate.put("app/private/mallOrder/getDeliveryFee.htm", (r, u) -> money(r.p("totalFee")) == null
                ? fail("订单金额有误") : ok(fee(money(r.p("totalFee"))).toPlainString()));
        mPrivate.put("app/private/mallOrder/saveGoodsOrder.htm", this::saveGoodsOrder);
        mPrivate.put("app/private/mallOrder/saveMallOrder.htm", this::saveMallOrder);
        mPrivate.put("app/private/mallOrderColor/saveMallOrderColor.htm", this::saveColor);
        mPrivate.put("app/private/orderPayment/queryAppOrderPayMentType.htm", this::payTypes);
        mPrivate.put("app/private/orderPayment/getAlipayInfo.htm", (r, u) -> ok(map("optyAppId", seed.alipay.get("appId"),
                "optyMchId", seed.alipay.get("mchId"), "optyNotifyUrl", absolute(r, seed.alipay.get("notifyUrl")),
                "optyPrivateKey", seed.alipay.get("privateKey"))));
        mPrivate.put("app/private/orderPayment/getWxpayInfo.htm", (r, u) -> ok(map("optyAppId", seed.wxpay.get("appId"),
                "optyAppKey", seed.wxpay.get("appKey"), "optyMchId", seed.wxpay.get("mchId"),
                "optyNotifyUrl", absolute(r, seed.wxpay.get("notifyUrl")))));
        mPrivate.put("app/private/orderPayment/epursePayOrder.htm", this::pay);
        mPrivate.put("app/private/orderPayment/payOrder.htm", this::pay);
        // orders
        mPrivate.put("app/private/mallOrder/getMallOrderPage.htm", this::orderPage);
        mPrivate.put("app/private/mallOrder/getMallOrderDetails.htm", (r, u) -> {
            Order order = orderOf(u, r.p("maorId"));
            return order == null ? fail("订单不存在") : ok(orderMap(order));
        });
        mPrivate.put("app/private/mallOrder/saveCancelOrder.htm", this::cancelOrder);
        mPrivate.put("app/private/mallOrder/confirmReceipt.htm", this::confirmReceipt);
        mPrivate.put("app/private/mallOrder/saveMallOrderReturn.htm", this::returnOrder);
        mPrivate.put("app/private/mallOrder/findOrderCount.htm", this::orderCount);
        mPublic.put("shop/deliverOrder.htm", this::deliverOrder);
        mPrivate.put("app/private/mallGoodsComment/saveMallGoodsComment.htm", this::saveComment);
        mPrivate.put("app/private/mallGoodsComment/findMallGoodsComment.htm", this::myComments);
        mPrivate.put("app/private/mallGoodsComment/deleteMallGoodsComment.htm", this::deleteComments);
        // me
        mPrivate.put("app/private/memberAddress/getList.htm", this::addressList);
        mPrivate.put("app/private/memberAddress/addAddress.htm", (r, u) -> saveAddress(r, u, new Address()));
        mPrivate.put("app/private/memberAddress/updateAddress.htm", (r, u) -> {
            Address address = addressOf(u, r.p("msadId"));
            return address == null ? fail("地址不存在") : saveAddress(r, u, address);
        });
        mPrivate.put("app/private/memberAddress/deleteAddress.htm", this::deleteAddress);
        mPrivate.put("app/private/memberEpurse/findMemberEpurseFlow.htm", this::epurseFlow);
        mPrivate.put("app/private/memberEpurse/saveMemberEpurseOrder.htm", this::saveRecharge);
        mPrivate.put("app/private/memberSpread/mySpread.htm", this::mySpread);
        mPrivate.put("app/private/memberSpread/mySpreadList.htm", this::mySpreadList);
        mPrivate.put("app/private/memberSpread/mySpreadDetails.htm", (r, u) -> ok(page(referralFlows(u),
                r.page("page", 1), r.page("pagesize", 10), "searchs")));
        mPrivate.put("app/private/memberSpread/mySpreadPng.htm", this::spreadPng);
        mPublic.put("app/public/memberSpread/spread.htm", this::spreadPage);
        mPrivate.put("app/private/mallIntegration/findMallIntegrationFlow.htm", this::integrationFlow);
        mPrivate.put("app/private/mallMessage/findMallMessage.htm", (r, u) -> messagePage(r, u, false));
        mPrivate.put("app/private/mallMessage/findMallOrderMessage.htm", (r, u) -> messagePage(r, u, true));
        mPrivate.put("app/private/mallMessage/findMessageCount.htm", (r, u) -> {
            int unread = 0;
            for (Seed.Message message : messagesOf(u, false)) {
                unread += isRead(message, u) ? 0 : 1;
            }
            for (Seed.Message message : messagesOf(u, true)) {
                unread += isRead(message, u) ? 0 : 1;
            }
            return ok(map("total", unread + ""));
        });
        mPrivate.put("app/private/mallMessage/findMallMessageDetailH5.htm", this::messageDetail);
        mPrivate.put("app/private/feedback/saveFeedback.htm", (r, u) -> {
            if (r.p("content").isEmpty() || r.p("content").length() > 500) {
                return fail("请输入500字以内的反馈内容");
            }
            feedback.add(u.id + ": " + r.p("content"));
            return ok("感谢您的反馈", null);
        });
    }

    // ------------------------------------------------------------------ accounts

    /** A user; the seed's users and the registered ones. */
    public static class User {
        public String id, phone, password, nickName, image, userType, referrer, regTime;
        public String payPwd, onlineTag, sex, birthday, address, email;
        public BigDecimal epurse;
        public int integration;
    }

    private static class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private Object userLogin(Req r) {
        User user = byPhone(r.p("username"));
        if (user == null) {
            return fail("该账号未注册");
        }
        if (!user.password.equals(r.p("password"))) {
            return fail("账号或密码错误");
        }
        user.onlineTag = UUID.randomUUID().toString();
        return ok("登录成功", map("museId", user.id, "museOnlineTag", user.onlineTag, "musePhone", user.phone,
                "museNickName", user.nickName, "museImage", user.image, "museUserType", user.userType));
    }

    /** Makes a six-digit code for the phone, valid ten minutes; SMS can't be had, so it goes to the log. */
    private Object sendCode(String purpose, String phone) {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        codes.put(purpose + ":" + phone, new Code(code, System.currentTimeMillis() + 10 * 60 * 1000));
        LOG.info("SMS to " + phone + " (" + purpose + "): " + code);
        return ok("验证码已发送", null);
    }

    private boolean useCode(String purpose, String phone, String code) {
        Code sent = codes.get(purpose + ":" + phone);
        if (sent == null || sent.expires < System.currentTimeMillis() || !sent.code.equals(code)) {
            return false;
        }
        codes.remove(purpose + ":" + phone);
        return true;
    }

    private Object registerCode(Req r) {
        if (!isMobile(r.p("tel"))) {
            return fail("请输入正确的手机号");
        }
        return byPhone(r.p("tel")) != null ? fail("该手机号已注册") : sendCode("register", r.p("tel"));
    }

    /** Registers with the SMS code; the spread page also sends the referring user (referrer). */
    private Object appUserRegister(Req r) {
        String tel = r.p("tel");
        if (!isMobile(tel)) {
            return fail("请输入正确的手机号");
        }
        if (byPhone(tel) != null) {
            return fail("该手机号已注册");
        }
        if (r.p("pwd").length() < 6) {
            return fail("密码至少6位");
        }
        if (r.p("realName").isEmpty()) {
            return fail("请输入真实姓名");
        }
        if (!useCode("register", tel, r.p("smsCode"))) {
            return fail("验证码错误或已过期");
        }
        User user = new User();
        user.id = next();
        user.phone = tel;
        user.password = r.p("pwd");
        user.nickName = r.p("realName");
        user.image = "";
        user.userType = "1";
        user.epurse = BigDecimal.ZERO.setScale(2);
        user.regTime = now();
        user.referrer = users.containsKey(r.p("referrer")) ? r.p("referrer") : null;
        users.put(user.id, user);
        return ok("注册成功", null);
    }

    private Object sendForgetCode(Req r) {
        return byPhone(r.p("phone")) == null ? fail("该手机号未注册") : sendCode("forget", r.p("phone"));
    }

    private Object doForget(Req r) {
        User user = byPhone(r.p("phone"));
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (r.p("passWord").length() < 6) {
            return fail("密码至少6位");
        }
        if (!useCode("forget", user.phone, r.p("registercheck"))) {
            return fail("验证码错误或已过期");
        }
        user.password = r.p("passWord");
        return ok("密码已重置，请重新登录", null);
    }

    private Object updateLoginById(Req r, User u) {
        u.onlineTag = null;
        return ok("已退出登录", null);
    }

    private Object updateUserPassword(Req r, User u) {
        if (!u.password.equals(r.p("oldpwd"))) {
            return fail("原密码错误");
        }
        if (r.p("muserpwd").length() < 6) {
            return fail("新密码至少6位");
        }
        if (!r.p("muserpwd").equals(r.p("murepwd"))) {
            return fail("两次输入的新密码不一致");
        }
        u.password = r.p("muserpwd");
        return ok("密码修改成功", null);
    }

    private Object setUserPayPwd(Req r, User u) {
        if (u.payPwd != null) {
            return fail("已设置支付密码，请通过短信验证修改");
        }
        if (!r.p("musePayPwd").matches("\\d{6}")) {
            return fail("支付密码须为6位数字");
        }
        u.payPwd = r.p("musePayPwd");
        return ok("支付密码设置成功", null);
    }

    private Object sendUpdPayPwdCode(Req r, User u) {
        return u.phone.equals(r.p("phone")) ? sendCode("payPwd", u.phone) : fail("请输入本账号绑定的手机号");
    }

    private Object updUserPayPwd(Req r, User u) {
        if (!r.p("mpassword").matches("\\d{6}")) {
            return fail("支付密码须为6位数字");
        }
        if (!useCode("payPwd", u.phone, r.p("registercheck"))) {
            return fail("验证码错误或已过期");
        }
        u.payPwd = r.p("mpassword");
        return ok("支付密码修改成功", null);
    }

    private Object updateMember(Req r, User u) {
        if (!r.p("sex").matches("[12]?")) {
            return fail("性别有误");
        }
        if (!r.p("birthday").isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            try {
                format.parse(r.p("birthday"));
            } catch (ParseException e) {
                return fail("生日格式应为 yyyy-MM-dd");
            }
        }
        if (!r.p("email").isEmpty() && !r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("邮箱格式有误");
        }
        if (!r.p("headImg").isEmpty() && file(r.p("headImg")) == null) {
            return fail("头像文件不存在");
        }
        u.sex = r.p("sex");
        u.birthday = r.p("birthday");
        u.address = r.p("address");
        u.email = r.p("email");
        u.image = r.p("headImg");
        return ok("保存成功", null);
    }

    // ------------------------------------------------------------------ files

    private File file(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\")) {
            return null;
        }
        File uploaded = new File(mUploads, name);
        File seeded = new File(new File(mDir, "files"), name);
        return uploaded.isFile() ? uploaded : seeded.isFile() ? seeded : null;
    }

    private Object upload(Req r) {
        List<Object> stored = new ArrayList<>();
        for (Map.Entry<String, byte[]> part : r.files.entrySet()) {
            String extension = part.getKey().contains(".") ? part.getKey().substring(part.getKey().lastIndexOf('.')) : "";
            String name = "upload" + next() + extension.toLowerCase();
            try {
                Files.write(new File(mUploads, name).toPath(), part.getValue());
            } catch (IOException e) {
                return fail("文件保存失败");
            }
            stored.add(map("title", name));
        }
        return stored.isEmpty() ? fail("没有上传文件") : ok("上传成功", stored);
    }

    private Object download(Req r) {
        File file = file(r.p("storeFileName"));
        if (file == null) {
            return new Reply(404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        try {
            return new Reply(200, type, Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return new Reply(500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ catalogue

    private Seed.Category category(String id) {
        for (Seed.Category category : seed.categories) {
            if (category.id.equals(id)) {
                return category;
            }
        }
        return null;
    }

    private Seed.Goods goods(String id) {
        for (Seed.Goods goods : seed.goods) {
            if (goods.id.equals(id)) {
                return goods;
            }
        }
        return null;
    }

    /** The goods of a category, of its sub-categories included. */
    private List<Seed.Goods> goodsIn(String categoryId) {
        List<Seed.Goods> list = new ArrayList<>();
        for (Seed.Goods goods : seed.goods) {
            if (goods.cat.equals(categoryId) || category(goods.cat).pid.equals(categoryId)) {
                list.add(goods);
            }
        }
        return list;
    }

    private static Map<String, Object> goodsMap(Seed.Goods goods) {
        return map("mgooId", goods.id, "mgooTitle", goods.title, "mgooImg", goods.img, "mgooPrice", goods.price, "mgooPriceY", goods.priceY);
    }

    /** A spec with its goods. */
    private Object[] spec(String specId) {
        for (Seed.Goods goods : seed.goods) {
            for (Seed.Spec spec : goods.specs) {
                if (spec.id.equals(specId)) {
                    return new Object[]{goods, spec};
                }
            }
        }
        return null;
    }

    private Object findBanner(Req r) {
        List<Object> list = new ArrayList<>();
        for (Seed.Banner banner : seed.banners) {
            list.add(map("adveId", banner.id, "adveType", banner.type, "adveTitleimg", banner.img,
                    "adveObjectId", banner.objectId, "adveLinkaddress", absolute(r, banner.link)));
        }
        return ok(list);
    }

    private Object bannerPage(Req r) {
        for (Seed.Banner banner : seed.banners) {
            if (banner.id.equals(r.p("adveId"))) {
                return html(banner.title, "<img src=\"" + r.base + "common/file/download.htm?storeFileName=" + banner.img
                        + "\" width=\"100%\"><p>" + escape(banner.content) + "</p>");
            }
        }
        return html("广告详情", "<p>活动不存在</p>");
    }

    /** The home page: the top categories, and for each a row of its first goods. */
    private Object homeList(Req r) {
        List<Object> categories = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        for (Seed.Category category : seed.categories) {
            if (category.pid.isEmpty()) {
                categories.add(map("mgcaId", category.id, "mgcaName", category.name, "mgcaLogo", category.logo));
                List<Object> row = new ArrayList<>();
                for (Seed.Goods goods : goodsIn(category.id)) {
                    if (row.size() < 6) {
                        row.add(goodsMap(goods));
                    }
                }
                rows.add(map("mgcaTitle", category.name, "mgcaImg", category.img, "mallGoodsList", row));
            }
        }
        return ok(map("categories", categories, "categoryGoodsList", rows));
    }

    private Object getListByPid(Req r) {
        List<Object> list = new ArrayList<>();
        for (Seed.Category category : seed.categories) {
            if (category.pid.equals(r.p("pid"))) {
                list.add(map("mgcaId", category.id, "mgcaName", category.name));
            }
        }
        return ok(list);
    }

    /** Goods of a category (mallGoodsCategory_id) or whose title holds the words (mgooTitle). */
    private Object searchMallGoods(Req r) {
        List<Object> list = new ArrayList<>();
        String categoryId = r.p("mallGoodsCategory_id");
        for (Seed.Goods goods : categoryId.isEmpty() ? seed.goods : goodsIn(categoryId)) {
            if (goods.title.contains(r.p("mgooTitle"))) {
                list.add(goodsMap(goods));
            }
        }
        return ok(page(list, r.page("page", 1), r.page("pageSize", 10), "source"));
    }

    private Object mallGoodsDetails(Req r) {
        Seed.Goods goods = goods(r.p("mgooId"));
        if (goods == null) {
            return fail("商品不存在");
        }
        Collect collect = null;
        for (Collect c : collects) {
            if (c.user.equals(r.p("museId")) && c.goods.equals(goods.id)) {
                collect = c;
            }
        }
        return ok(map("mgooTitle", goods.title, "mgooImg", goods.img, "mgooManyImg", String.join(",", goods.imgs),
                "mgooPrice", goods.price, "mgooPriceY", goods.priceY, "mgooDeliveryType", goods.delivery,
                "isColl", collect == null ? "0" : "1", "mcgoId", collect == null ? "" : collect.id,
                "proTel", seed.about.tel, "freeAmount", seed.freight.freeAmount));
    }

    private Object goodsPage(Req r) {
        Seed.Goods goods = goods(r.p("mgooId"));
        if (goods == null) {
            return html("商品详情", "<p>商品不存在</p>");
        }
        StringBuilder body = new StringBuilder("<p>" + escape(goods.desc) + "</p>");
        for (String img : goods.imgs) {
            body.append("<img src=\"").append(r.base).append("common/file/download.htm?storeFileName=").append(img).append("\" width=\"100%\">");
        }
        return html(goods.title, body.toString());
    }

    private Object specList(Req r) {
        Seed.Goods goods = goods(r.p("mgooId"));
        if (goods == null) {
            return fail("商品不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Seed.Spec spec : goods.specs) {
            list.add(map("mgspId", spec.id, "mgspName", spec.name, "price", spec.price));
        }
        return ok(list);
    }

    private Map<String, Object> commentMap(Seed.Comment comment) {
        User author = users.get(comment.user);
        boolean anonymous = "1".equals(comment.anonymous);
        return map("mgcoId", comment.id, "mgcoContent", comment.content, "mgcoStar", comment.star, "mgcoImage", comment.images,
                "mgcoCreateTime", comment.time, "mgcoReplyContent", comment.reply,
                "museNickName", anonymous ? "匿名用户" : author.nickName, "museImage", anonymous ? "" : author.image);
    }

    /** The comments of a goods item, or of a user, newest first. */
    private List<Object> commentsOf(String goodsId, String userId) {
        List<Object> list = new ArrayList<>();
        for (Seed.Comment comment : comments) {
            if (goodsId != null ? comment.goods.equals(goodsId) : comment.user.equals(userId)) {
                list.add(0, commentMap(comment));
            }
        }
        return list;
    }

    private Object goodsComments(Req r) {
        return ok(page(commentsOf(r.p("mgooId"), null), r.page("page", 1), r.page("pageSize", 10), "searchs"));
    }

    // ------------------------------------------------------------------ cart and collection

    private static class CartLine {
        String id, user, spec;
        int count;
    }

    private static class Collect {
        String id, user, goods;
    }

    private List<CartLine> linesOf(User u) {
        List<CartLine> list = new ArrayList<>();
        for (CartLine line : carts) {
            if (line.user.equals(u.id)) {
                list.add(line);
            }
        }
        return list;
    }

    /** The user's cart lines among the comma-separated ids, or null if one is not the user's. */
    private List<CartLine> linesOf(User u, String ids) {
        List<CartLine> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            CartLine found = null;
            for (CartLine line : linesOf(u)) {
                if (line.id.equals(id.trim())) {
                    found = line;
                }
            }
            if (found == null) {
                return null;
            }
            list.add(found);
        }
        return list;
    }

    private Object addMallCart(Req r, User u) {
        int count = count(r.p("mcarCount"));
        if (spec(r.p("mgspId")) == null) {
            return fail("请选择商品规格");
        }
        if (count < 1) {
            return fail("数量至少为1");
        }
        for (CartLine line : linesOf(u)) {
            if (line.spec.equals(r.p("mgspId"))) {
                line.count += count;
                return ok("加入购物车成功", null);
            }
        }
        CartLine line = new CartLine();
        line.id = next();
        line.user = u.id;
        line.spec = r.p("mgspId");
        line.count = count;
        carts.add(line);
        return ok("加入购物车成功", null);
    }

    private Map<String, Object> cartMap(CartLine line) {
        Object[] found = spec(line.spec);
        Seed.Goods goods = (Seed.Goods) found[0];
        Seed.Spec spec = (Seed.Spec) found[1];
        return map("mcarId", line.id, "mgooId", goods.id, "mgooTitle", goods.title, "mgooImg", goods.img, "mgspName", spec.name,
                "mcarPrice", spec.price, "mcarPriceY", spec.priceY, "mcarCount", line.count + "");
    }

    private BigDecimal total(List<CartLine> lines) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (CartLine line : lines) {
            total = total.add(money(((Seed.Spec) spec(line.spec)[1]).price).multiply(new BigDecimal(line.count)));
        }
        return total;
    }

    private Object cartList(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (CartLine line : linesOf(u)) {
            list.add(cartMap(line));
        }
        return ok(map("totalFee", total(linesOf(u)).toPlainString(), "mallCartList", list));
    }

    private Object updateMallCart(Req r, User u) {
        List<CartLine> lines = linesOf(u, r.p("mcarId"));
        if (lines == null) {
            return fail("购物车商品不存在");
        }
        if (count(r.p("mcarCount")) < 1) {
            return fail("数量至少为1");
        }
        lines.get(0).count = count(r.p("mcarCount"));
        return ok("修改成功", null);
    }

    private Object deleteMallCart(Req r, User u) {
        List<CartLine> lines = linesOf(u, r.p("mcarIds"));
        if (lines == null) {
            return fail("购物车商品不存在");
        }
        carts.removeAll(lines);
        return ok("删除成功", null);
    }

    private Object saveCollect(Req r, User u) {
        if (goods(r.p("mgooId")) == null) {
            return fail("商品不存在");
        }
        for (Collect collect : collects) {
            if (collect.user.equals(u.id) && collect.goods.equals(r.p("mgooId"))) {
                return fail("已收藏该商品");
            }
        }
        Collect collect = new Collect();
        collect.id = next();
        collect.user = u.id;
        collect.goods = r.p("mgooId");
        collects.add(collect);
        return ok("收藏成功", null);
    }

    private Object deleteCollect(Req r, User u) {
        List<Collect> gone = new ArrayList<>();
        for (String id : r.p("mcarIds").split(",")) {
            for (Collect collect : collects) {
                if (collect.user.equals(u.id) && collect.id.equals(id.trim())) {
                    gone.add(collect);
                }
            }
        }
        if (gone.isEmpty()) {
            return fail("收藏不存在");
        }
        collects.removeAll(gone);
        return ok("已取消收藏", null);
    }

    private Object collectList(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Collect collect : collects) {
            if (collect.user.equals(u.id)) {
                Map<String, Object> item = goodsMap(goods(collect.goods));
                item.put("mcgoId", collect.id);
                list.add(0, item);
            }
        }
        return ok(page(list, r.page("pageNo", 1), 10, "searchs"));
    }

    // ------------------------------------------------------------------ addresses

    private static class Address {
        String id, user, receiverName, phone, addrName, detailedAddr, isDefault, lng, lat;
    }

    private List<Address> addressesOf(User u) {
        List<Address> list = new ArrayList<>();
        for (Address address : addresses) {
            if (address.user.equals(u.id)) {
                list.add(address);
            }
        }
        return list;
    }

    private Address addressOf(User u, String id) {
        for (Address address : addressesOf(u)) {
            if (address.id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    private Address defaultAddress(User u) {
        for (Address address : addressesOf(u)) {
            if (DEFAULT_ADDRESS.equals(address.isDefault)) {
                return address;
            }
        }
        return null;
    }

    private static Map<String, Object> addressMap(Address a) {
        return map("msadId", a.id, "msadAddrId", a.id, "msadReceiverName", a.receiverName, "msadPhone", a.phone,
                "msadAddrName", a.addrName, "msadDetailedAddr", a.detailedAddr, "msadIsDefault", a.isDefault,
                "msadLng", a.lng, "msadLat", a.lat);
    }

    /** The default address first. */
    private Object addressList(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Address address : addressesOf(u)) {
            if (DEFAULT_ADDRESS.equals(address.isDefault)) {
                list.add(0, addressMap(address));
            } else {
                list.add(addressMap(address));
            }
        }
        return ok(page(list, r.page("page", 1), r.page("pageSize", 10), "source"));
    }

    /** Adds or edits an address. A user has one default address: the first one, or the last set so. */
    private Object saveAddress(Req r, User u, Address address) {
        if (r.p("msadAddrName").isEmpty() || r.p("msadDetailedAddr").isEmpty() || r.p("msadReceiverName").isEmpty()) {
            return fail("请填写完整的地址信息");
        }
        if (!isMobile(r.p("msadPhone"))) {
            return fail("请输入正确手机号");
        }
        boolean isNew = address.id == null;
        if (isNew) {
            address.id = next();
            address.user = u.id;
            addresses.add(address);
        }
        address.addrName = r.p("msadAddrName");
        address.detailedAddr = r.p("msadDetailedAddr");
        address.receiverName = r.p("msadReceiverName");
        address.phone = r.p("msadPhone");
        address.lng = r.p("msadLng");
        address.lat = r.p("msadLat");
        boolean makeDefault = DEFAULT_ADDRESS.equals(r.p("msadIsDefault")) || addressesOf(u).size() == 1;
        if (makeDefault) {
            for (Address other : addressesOf(u)) {
                other.isDefault = "0";
            }
        }
        address.isDefault = makeDefault || DEFAULT_ADDRESS.equals(address.isDefault) ? DEFAULT_ADDRESS : "0";
        return ok(isNew ? "添加成功" : "修改成功", null);
    }

    private Object deleteAddress(Req r, User u) {
        Address address = addressOf(u, r.p("msadId"));
        if (address == null) {
            return fail("地址不存在");
        }
        addresses.remove(address);
        if (DEFAULT_ADDRESS.equals(address.isDefault) && !addressesOf(u).isEmpty()) {
            addressesOf(u).get(0).isDefault = DEFAULT_ADDRESS;
        }
        return ok("删除成功", null);
    }

    // ------------------------------------------------------------------ orders

    private static class Line {
        String id, goods, spec, title, img, specName;
        BigDecimal price;
        int count;
        boolean commented;
    }

    private static class Color {
        String no, color, money, msg;
        boolean paid;
    }

    private static class Order {
        String id, no, user, mode, message, payType, payDate, deliverNo;
        int state;
        int points;
        BigDecimal goodsTotal, fee, pointsMoney, pay;
        Address address;
        List<Line> lines = new ArrayList<>();
        Seed.Deliverer deliverer;
        Color color;
    }

    /** The freight rule: free from the rule's amount up, else its fee. */
    private BigDecimal fee(BigDecimal goodsTotal) {
        return goodsTotal.compareTo(new BigDecimal(seed.freight.freeAmount)) >= 0 ? BigDecimal.ZERO : money(seed.freight.fee);
    }

    /** What points pay: scoreMoney yuan for each scoreAmount points, cut to the fen. */
    private BigDecimal pointsMoney(int points) {
        return new BigDecimal(points).multiply(new BigDecimal(seed.points.scoreMoney))
                .divide(new BigDecimal(seed.points.scoreAmount), 2, RoundingMode.DOWN);
    }

    private Object buyNowDetail(Req r, User u) {
        Object[] found = spec(r.p("mgspId"));
        if (found == null) {
            return fail("请选择商品规格");
        }
        if (count(r.p("mgooNum")) < 1) {
            return fail("数量至少为1");
        }
        Seed.Goods goods = (Seed.Goods) found[0];
        Seed.Spec spec = (Seed.Spec) found[1];
        Address address = defaultAddress(u);
        Map<String, Object> result = address == null ? map() : addressMap(address);
        result.putAll(map("mgspId", spec.id, "mgooName", goods.title, "mgooImg", goods.img, "mgspName", spec.name,
                "mgspPrice", spec.price, "mgspPriceY", spec.priceY, "mgooNum", count(r.p("mgooNum")) + "", "museIntegration", u.integration + ""));
        return ok(result);
    }

    private Object cartToConfirm(Req r, User u) {
        List<CartLine> lines = linesOf(u, r.p("mcarIds"));
        if (lines == null) {
            return fail("购物车商品不存在");
        }
        List<Object> list = new ArrayList<>();
        for (CartLine line : lines) {
            list.add(cartMap(line));
        }
        Address address = defaultAddress(u);
        return ok(map("defaultAddress", address == null ? map() : addressMap(address), "mallCarts", list,
                "totalFee", total(lines).toPlainString(), "museIntegration", u.integration + ""));
    }

    private Object saveGoodsOrder(Req r, User u) {
        Object[] found = spec(r.p("modeMgspId"));
        if (found == null) {
            return fail("请选择商品规格");
        }
        int count = count(r.p("modeCount"));
        if (count < 1) {
            return fail("数量至少为1");
        }
        Line line = line((Seed.Goods) found[0], (Seed.Spec) found[1], count);
        return saveOrder(r, u, Collections.singletonList(line));
    }

    private Object saveMallOrder(Req r, User u) {
        List<CartLine> lines = linesOf(u, r.p("mcarIds"));
        if (lines == null) {
            return fail("购物车商品不存在");
        }
        List<Line> orderLines = new ArrayList<>();
        for (CartLine cartLine : lines) {
            Object[] found = spec(cartLine.spec);
            orderLines.add(line((Seed.Goods) found[0], (Seed.Spec) found[1], cartLine.count));
        }
        Object answer = saveOrder(r, u, orderLines);
        if (answer instanceof Map && Integer.valueOf(1).equals(((Map<?, ?>) answer).get("flag"))) {
            carts.removeAll(lines);
        }
        return answer;
    }

    private Line line(Seed.Goods goods, Seed.Spec spec, int count) {
        Line line = new Line();
        line.id = next();
        line.goods = goods.id;
        line.spec = spec.id;
        line.title = goods.title;
        line.img = goods.img;
        line.specName = spec.name;
        line.price = money(spec.price);
        line.count = count;
        return line;
    }

    /**
     * Saves an order awaiting payment: goods plus the freight rule's fee, less what the points
     * used pay (they leave the user's points now, and come back if the order is cancelled). An
     * order the points pay in full is paid at once.
     */
    private Object saveOrder(Req r, User u, List<Line> lines) {
        Address address = addressOf(u, r.p("address_id"));
        if (address == null) {
            return fail("请选择收货地址");
        }
        int points = r.p("maorIntegration").isEmpty() ? 0 : count(r.p("maorIntegration"));
        if (points < 0 || points > u.integration) {
            return fail("积分不足");
        }
        Order order = new Order();
        order.goodsTotal = BigDecimal.ZERO.setScale(2);
        for (Line line : lines) {
            order.goodsTotal = order.goodsTotal.add(line.price.multiply(new BigDecimal(line.count)));
        }
        order.fee = fee(order.goodsTotal);
        order.pointsMoney = pointsMoney(points);
        order.pay = order.goodsTotal.add(order.fee).subtract(order.pointsMoney);
        if (order.pay.signum() < 0) {
            return fail("积分抵扣超过订单金额");
        }
        order.id = next();
        order.no = "MO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + order.id;
        order.user = u.id;
        order.lines = lines;
        order.points = points;
        order.mode = goods(lines.get(0).goods).delivery;
        order.message = r.p("maorBuyerMessage");
        order.address = address;
        order.state = 1;
        orders.add(order);
        if (points > 0) {
            u.integration -= points;
            integrationFlow(u, "订单" + order.no + "积分抵扣", points, "2", null);
        }
        if (order.pay.signum() == 0) {
            paid(u, order, "积分抵扣");
        } else {
            orderMessage(order, "订单已提交", "订单" + order.no + "已提交，请尽快付款。");
        }
        return ok("订单提交成功", map("maorId", order.id, "maorNo", order.no, "maorPayAmount", order.pay.toPlainString()));
    }

    private Order orderOf(User u, String idOrNo) {
        for (Order order : orders) {
            if (order.user.equals(u.id) && (order.id.equals(idOrNo) || order.no.equals(idOrNo))) {
                return order;
            }
        }
        return null;
    }

    private Map<String, Object> orderMap(Order o) {
        List<Object> lines = new ArrayList<>();
        for (Line line : o.lines) {
            lines.add(map("modeId", line.id, "mgooTitle", line.title, "mgooImg", line.img, "mgspName", line.specName,
                    "modePrice", line.price.toPlainString(), "modeCount", line.count + "",
                    "modeTotalPrice", line.price.multiply(new BigDecimal(line.count)).toPlainString(), "isCommented", line.commented ? "1" : "0"));
        }
        Color color = o.color == null ? new Color() : o.color;
        Seed.Deliverer deliverer = o.deliverer == null ? new Seed.Deliverer() : o.deliverer;
        return map("maorId", o.id, "maorNo", o.no, "mallOrderState_id", o.state, "maorPayAmount", o.pay.toPlainString(),
                "maorDeliveryFee", o.fee.toPlainString(), "maorItegrationAmount", o.pointsMoney.toPlainString(),
                "maorBuyerMessage", o.message, "maorDeliveryMode", o.mode, "maorDeliveryType", o.mode, "deliverNo", o.deliverNo,
                "optyName", o.payType, "maorPayDate", o.payDate, "receivingAddress", addressMap(o.address), "mallOrderDetailList", lines,
                "mallOrderColor", map("mallOrderColorNo", color.no, "mcolColor", color.color, "mcolMoney", color.money, "mcolMsg", color.msg),
                "delivier", map("name", deliverer.name, "phone", deliverer.phone, "museLat", deliverer.lat, "museLng", deliverer.lng));
    }

    /** Tab type: "" all, 1 awaiting payment, 2 awaiting delivery, 3 awaiting receipt, 4 awaiting comment. */
    private static boolean ofType(Order o, String type) {
        switch (type) {
            case "1":
                return o.state == 1;
            case "2":
                return o.state == 2 || o.state == 3;
            case "3":
                return o.state >= 4 && o.state <= 7;
            case "4":
                return o.state == 8;
            default:
                return true;
        }
    }

    private Object orderPage(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.user.equals(u.id) && ofType(order, r.p("type"))) {
                list.add(0, orderMap(order));
            }
        }
        return ok(page(list, r.page("page", 1), r.page("pagesize", 10), "searchs"));
    }

    private Object orderCount(Req r, User u) {
        int[] counts = new int[5];
        for (Order order : orders) {
            for (int type = 1; type <= 4; type++) {
                counts[type] += order.user.equals(u.id) && ofType(order, type + "") ? 1 : 0;
            }
        }
        return ok(map("paidCount", counts[1] + "", "deliverCount", counts[2] + "", "receiptCount", counts[3] + "", "commentCount", counts[4] + ""));
    }

    private Object cancelOrder(Req r, User u) {
        Order order = orderOf(u, r.p("maorId"));
        if (order == null || order.state != 1) {
            return fail("只有待付款的订单可以取消");
        }
        order.state = 13;
        if (order.points > 0) {
            u.integration += order.points;
            integrationFlow(u, "订单" + order.no + "取消退还积分", order.points, "1", null);
        }
        orderMessage(order, "订单已取消", "订单" + order.no + "已取消。");
        return ok("订单已取消", null);
    }

    private Object confirmReceipt(Req r, User u) {
        Order order = orderOf(u, r.p("maorId"));
        if (order == null || order.state < 4 || order.state > 7) {
            return fail("订单当前状态不能确认收货");
        }
        order.state = 8;
        orderMessage(order, "订单已收货", "订单" + order.no + "已确认收货，欢迎评价。");
        return ok("确认收货成功", null);
    }

    private Object returnOrder(Req r, User u) {
        Order order = orderOf(u, r.p("maorId"));
        if (order == null || (order.state != 2 && order.state != 3)) {
            return fail("只有待发货的订单可以申请退货");
        }
        order.state = 10;
        orderMessage(order, "退货申请已提交", "订单" + order.no + "的退货申请已提交，等待商家处理。");
        return ok("退货申请已提交", null);
    }

    /**
     * The shop's own side (no part of the app delivers): moves a paid order one delivery step on.
     * A deliverer takes it (4; a parcel, mode 2, also gets its tracking number), picks it up (5),
     * carries it (6) and hands it over (7).
     */
    private Object deliverOrder(Req r) {
        Order order = null;
        for (Order o : orders) {
            if (o.no.equals(r.p("maorNo"))) {
                order = o;
            }
        }
        if (order == null || order.state < 2 || order.state > 6) {
            return fail("订单当前状态不能发货");
        }
        order.state = Math.max(order.state + 1, 4);
        if (order.state == 4) {
            order.deliverer = seed.deliverers.get(0);
            order.deliverNo = "2".equals(order.mode) ? "SF" + order.id + order.no.substring(2, 10) : null;
        }
        String[] steps = {"配送员已接单", "配送员已取货", "订单配送中", "订单已送达"};
        orderMessage(order, steps[order.state - 4], "订单" + order.no + "：" + steps[order.state - 4] + "。");
        return ok(steps[order.state - 4], null);
    }

    private Object saveColor(Req r, User u) {
        Order order = orderOf(u, r.p("mcolOrderId"));
        if (order == null || (order.state != 2 && order.state != 3)) {
            return fail("请选择待发货的订单");
        }
        if (order.color != null) {
            return fail("该订单已有调色单");
        }
        BigDecimal amount = money(r.p("mcolMoney"));
        if (amount == null || amount.signum() <= 0) {
            return fail("请输入正确的调色价格");
        }
        Color color = new Color();
        color.no = "CO" + order.no.substring(2) + next();
        color.money = amount.toPlainString();
        color.color = r.p("mcolColor");
        color.msg = r.p("mcolMsg");
        order.color = color;
        return ok("调色单已提交", map("maorNo", color.no, "maorPayAmount", color.money));
    }

    private Object payTypes(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Seed.PayType type : seed.payTypes) {
            list.add(map("optyId", type.id, "optyName", type.name, "optyImage", type.image));
        }
        return ok(map("searchs", list, "museEpurse", u.epurse.toPlainString()));
    }

    /**
     * Pays an order, or the colour mix of one, by its number. Only the wallet (marketFlag 3) is
     * paid here, with the pay password; Alipay and WeChat Pay can't be had, so they never pay.
     */
    private Object pay(Req r, User u) {
        if (!"3".equals(r.p("marketFlag"))) {
            return fail("第三方支付未完成");
        }
        if (u.payPwd == null) {
            return fail("请先设置支付密码");
        }
        if (!u.payPwd.equals(r.p("password"))) {
            return fail("支付密码错误");
        }
        Order order = orderOf(u, r.p("orderNo"));
        Order colored = null;
        for (Order o : orders) {
            if (o.user.equals(u.id) && o.color != null && o.color.no.equals(r.p("orderNo")) && !o.color.paid) {
                colored = o;
            }
        }
        BigDecimal amount = colored != null ? money(colored.color.money) : order != null && order.state == 1 ? order.pay : null;
        if (amount == null) {
            return fail("订单不存在或已支付");
        }
        if (u.epurse.compareTo(amount) < 0) {
            return fail("钱包余额不足");
        }
        u.epurse = u.epurse.subtract(amount);
        epurseFlow(u, colored != null ? "调色支付" : "订单支付", r.p("orderNo"), amount, "2", "3");
        if (colored != null) {
            colored.color.paid = true;
            orderMessage(colored, "调色单已支付", "订单" + colored.no + "的调色单已支付。");
        } else {
            paid(u, order, "钱包支付");
        }
        return ok("支付成功", null);
    }

    /** A paid order awaits delivery; the buyer and the user who referred them earn points on what was paid. */
    private void paid(User u, Order order, String payType) {
        order.state = 2;
        order.payType = payType;
        order.payDate = now();
        orderMessage(order, "订单支付成功", "订单" + order.no + "已支付，等待发货。");
        int earned = order.pay.multiply(new BigDecimal(seed.points.earnPerYuan)).intValue();
        if (earned > 0) {
            u.integration += earned;
            integrationFlow(u, "购物赠送积分", earned, "1", null);
        }
        User referrer = users.get(u.referrer);
        int reward = order.pay.multiply(new BigDecimal(seed.points.referralPerYuan)).intValue();
        if (referrer != null && reward > 0) {
            referrer.integration += reward;
            integrationFlow(referrer, "推荐用户消费奖励", reward, "1", u.id);
        }
    }

    private void orderMessage(Order order, String title, String content) {
        Seed.Message message = new Seed.Message();
        message.id = next();
        message.user = order.user;
        message.title = title;
        message.content = content;
        message.time = now();
        messages.add(message);
    }

    // ------------------------------------------------------------------ comments

    /** One comment per order line of an order awaiting comment; the order is done once every line has one. */
    private Object saveComment(Req r, User u) {
        Order order = null;
        Line line = null;
        for (Order o : orders) {
            for (Line l : o.lines) {
                if (o.user.equals(u.id) && l.id.equals(r.p("mgcoOrderDetailId"))) {
                    order = o;
                    line = l;
                }
            }
        }
        if (line == null || order.state != 8) {
            return fail("该订单当前不能评价");
        }
        if (line.commented) {
            return fail("该商品已评价");
        }
        if (r.p("mgcoContent").isEmpty()) {
            return fail("请输入评论内容");
        }
        double star;
        try {
            star = Double.parseDouble(r.p("mgcoStar"));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (star < 1 || star > 5) {
            return fail("请选择1到5星");
        }
        for (String image : r.p("mgcoImage").split(",")) {
            if (!image.isEmpty() && file(image) == null) {
                return fail("图片不存在");
            }
        }
        Seed.Comment comment = new Seed.Comment();
        comment.id = next();
        comment.user = u.id;
        comment.goods = line.goods;
        comment.star = String.valueOf((int) Math.round(star));
        comment.content = r.p("mgcoContent");
        comment.images = r.p("mgcoImage");
        comment.anonymous = "1".equals(r.p("mgcoIsAnonymous")) ? "1" : "0";
        comment.reply = "";
        comment.time = now();
        comments.add(comment);
        line.commented = true;
        boolean all = true;
        for (Line l : order.lines) {
            all &= l.commented;
        }
        if (all) {
            order.state = 9;
        }
        return ok("评价成功", null);
    }

    private Object myComments(Req r, User u) {
        return ok(page(commentsOf(null, u.id), r.page("page", 1), 10, "searchs"));
    }

    private Object deleteComments(Req r, User u) {
        int deleted = 0;
        for (String id : r.p("mgcoIds").split(",")) {
            for (Iterator<Seed.Comment> it = comments.iterator(); it.hasNext(); ) {
                Seed.Comment comment = it.next();
                if (comment.user.equals(u.id) && comment.id.equals(id.trim())) {
                    it.remove();
                    deleted++;
                }
            }
        }
        return deleted == 0 ? fail("评论不存在") : ok("删除成功", null);
    }

    // ------------------------------------------------------------------ wallet, points, spread

    private static class Recharge {
        String no, user, amount;
    }

    private void epurseFlow(User u, String remark, String detail, BigDecimal amount, String direction, String type) {
        Seed.Flow flow = new Seed.Flow();
        flow.user = u.id;
        flow.remark = remark;
        flow.detail = detail;
        flow.amount = amount.toPlainString();
        flow.direction = direction;
        flow.type = type;
        flow.time = now();
        epurseFlows.add(flow);
    }

    /** A points flow; a referral reward names the referred user in detail. */
    private void integrationFlow(User u, String remark, int amount, String direction, String from) {
        Seed.Flow flow = new Seed.Flow();
        flow.user = u.id;
        flow.remark = remark;
        flow.amount = amount + "";
        flow.direction = direction;
        flow.detail = from;
        flow.time = now();
        integrationFlows.add(flow);
    }

    private static List<Seed.Flow> flowsOf(List<Seed.Flow> flows, User u) {
        List<Seed.Flow> list = new ArrayList<>();
        for (Seed.Flow flow : flows) {
            if (flow.user.equals(u.id)) {
                list.add(0, flow);
            }
        }
        return list;
    }

    private Object epurseFlow(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Seed.Flow flow : flowsOf(epurseFlows, u)) {
            list.add(map("meflRemark", flow.remark, "meflDetail", flow.detail, "meflAmount", flow.amount,
                    "meflDirection", flow.direction, "meflType", flow.type, "meflCreateTime", flow.time));
        }
        Map<String, Object> result = page(list, r.page("currentPage", 1), r.page("pageSize", 10), "searchs");
        result.put("museEpurse", u.epurse.toPlainString());
        return ok(result);
    }

    /** A recharge order to be paid by Alipay or WeChat Pay; the balance changes only once it is paid. */
    private Object saveRecharge(Req r, User u) {
        BigDecimal amount = money(r.p("meorAmount"));
        if (amount == null || amount.signum() <= 0 || amount.compareTo(new BigDecimal("100000")) > 0) {
            return fail("请输入正确的充值金额");
        }
        Recharge recharge = new Recharge();
        recharge.no = "RE" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + next();
        recharge.user = u.id;
        recharge.amount = amount.toPlainString();
        recharges.add(recharge);
        return ok("充值订单已生成", map("meorNo", recharge.no));
    }

    private Object integrationFlow(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Seed.Flow flow : flowsOf(integrationFlows, u)) {
            list.add(map("miflRemark", flow.remark, "miflAmount", flow.amount, "miflDirection", flow.direction, "miflCreateTime", flow.time));
        }
        Map<String, Object> result = page(list, r.page("curpage", 1), r.page("pagesize", 10), "searchs");
        result.put("museIntegration", u.integration + "");
        return ok(result);
    }

    private List<Seed.Flow> referralFlows(User u) {
        List<Seed.Flow> list = new ArrayList<>();
        for (Seed.Flow flow : flowsOf(integrationFlows, u)) {
            if (flow.detail != null) {
                list.add(flow);
            }
        }
        return list;
    }

    private int referralPoints(User u, String from) {
        int points = 0;
        for (Seed.Flow flow : referralFlows(u)) {
            points += from == null || from.equals(flow.detail) ? count(flow.amount) : 0;
        }
        return points;
    }

    private List<User> referred(User u) {
        List<User> list = new ArrayList<>();
        for (User user : users.values()) {
            if (u.id.equals(user.referrer)) {
                list.add(0, user);
            }
        }
        return list;
    }

    private Object mySpread(Req r, User u) {
        return ok(map("total_user", referred(u).size() + "", "total_integral", referralPoints(u, null) + ""));
    }

    private Object mySpreadList(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (User user : referred(u)) {
            list.add(map("msprPhone", user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                    "msprRegTime", user.regTime + ".0", "totalIntegral", referralPoints(u, user.id) + ""));
        }
        return ok(page(list, r.page("page", 1), r.page("pagesize", 10), "source"));
    }

    /** The QR code of the user's spread page. */
    private Object spreadPng(Req r, User u) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(r.base + "app/public/memberSpread/spread.htm?museId=" + u.id,
                    BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Reply(200, "image/png", out.toByteArray());
        } catch (WriterException | IOException e) {
            return new Reply(500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Registration for a user referred by museId. */
    private Object spreadPage(Req r) {
        User referrer = users.get(r.p("museId"));
        String form = "<p>" + escape(referrer == null ? "" : referrer.nickName) + "邀请您注册建材商城</p>"
                + "<form method=\"post\" action=\"" + r.base + "app/public/user/appUserRegister.htm\">"
                + "<input type=\"hidden\" name=\"referrer\" value=\"" + escape(r.p("museId")) + "\">"
                + "<p>手机号 <input name=\"tel\"></p><p>验证码 <input name=\"smsCode\"></p>"
                + "<p>密码 <input type=\"password\" name=\"pwd\"></p><p>姓名 <input name=\"realName\"></p>"
                + "<p><button>注册</button></p></form>";
        return html("邀请注册", form);
    }

    // ------------------------------------------------------------------ messages

    /** System messages (the seed's, for every user) or the user's order messages, newest first. */
    private List<Seed.Message> messagesOf(User u, boolean order) {
        List<Seed.Message> list = new ArrayList<>();
        for (Seed.Message message : messages) {
            if (order ? u.id.equals(message.user) : message.user == null) {
                list.add(0, message);
            }
        }
        return list;
    }

    private boolean isRead(Seed.Message message, User u) {
        return readMessages.contains(u.id + ":" + message.id);
    }

    private Object messagePage(Req r, User u, boolean order) {
        List<Object> list = new ArrayList<>();
        for (Seed.Message message : messagesOf(u, order)) {
            list.add(map("mmesId", message.id, "title", message.title, "content", message.content, "time", message.time,
                    "isRead", isRead(message, u) ? "1" : "0", order ? "mmmeTypeId" : "type", order ? "2" : "1"));
        }
        return ok(page(list, r.page("page", 1), r.page("pagesize", 10), "searchs"));
    }

    /** A message's page; opening it marks it read. */
    private Object messageDetail(Req r, User u) {
        for (Seed.Message message : messagesOf(u, "2".equals(r.p("type")))) {
            if (message.id.equals(r.p("mmesId"))) {
                readMessages.add(u.id + ":" + message.id);
                return html(message.title, "<p>" + escape(message.time) + "</p><p>" + escape(message.content) + "</p>");
            }
        }
        return html("消息详情", "<p>消息不存在</p>");
    }

    // ------------------------------------------------------------------ for the tests' shop side

    /** The user of a phone, e.g. to read a balance. */
    public synchronized User user(String phone) {
        return byPhone(phone);
    }

    /** The feedback received, as "user id: text". */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The points rule: scoreMoney yuan for each scoreAmount points. */
    public synchronized void setPointsRule(String scoreAmount, String scoreMoney) {
        seed.points.scoreAmount = scoreAmount;
        seed.points.scoreMoney = scoreMoney;
    }

    /** The app version offered to update to. */
    public synchronized void setAppVersion(String versionNo) {
        seed.appVersion.versionNo = versionNo;
    }
}
