/*
 * Holds app-wide keys, codes and flags shared by screens. The final String and int constants name
 * values that the code on each side must agree on. The non-final static fields, such as
 * SEARCH_KEY, ACTIVITY_KEY, TYPE1, IS_RESTART_DATA, ISSWITHCFRAGMENT and COLOR_ID, act as
 * process-wide state that any class can read or overwrite. That state lives only in memory, so it
 * returns to its initial value whenever the app process starts again.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.config;

import android.os.Environment;

public class Constants {

    public static final String TEMP_KEY = "tempKey";
    public static final String TEMP_KEY_1 = "tempKey_1";
    public static final String TEMP_KEY_2 = "tempKey_2";
    public static final String TEMP_KEY_3 = "tempKey_3";

    public static final String KEY_WEB_URL="web_url";
    public static final String KEY_WEB_TITLE="web_title";
    /** Form fields sent in the body of a POST for the page, such as the session of a private page. */
    public static final String KEY_WEB_POST="web_post";

    //keyb:商品 brand：品牌 shop:店铺
    public static int SEARCH_KEY = 0;
    /**
     * SEARCH_KEY starts at 0, the same value as SEARCH_KEY_GOODS. These three are not final, so
     * code that assigns to them would change what every comparison against them means.
     */
    public static int SEARCH_KEY_GOODS = 0;
    public static int SEARCH_KEY_BRAND = 1;
    public static int SEARCH_KEY_SHOP = 2;
    public static final String TEMP_SEARCH_KEY = "searchKey";

    /**
     * 存储商品详情传输的值
     */
    public static final String GOODS_DETAIL_KEY = "goods_detail_key";
    public static final String GWC_KEY = "gwc_key";
/**
     * 地址列表接收码
     */
    public static final int ACT_REQUEST_MAP_CODE=10;
    /**
     *地址列表返回码
     */
    public static final int ACT_RESULT_MAP_CODE=11;
    /**
     * 0:活动详情界面 1：个人中心
     */
    public static int ACTIVITY_KEY = -1;
    /**
     * ACTIVITY_KEY starts at -1, which matches neither ACTIVITY_KEY_CENTER nor
     * ACTIVITY_KEY_PERSONAL, so a check against either is false until some code assigns it.
     */
    public static int ACTIVITY_KEY_CENTER = 0;
    public static int ACTIVITY_KEY_PERSONAL = 1;

    /**
     * 评论团购的key
     */
    public static  String COMMENTY_VALUES_GROUP_BUY = "1";
    /**
     * These are not final, so the values "1" and "2" hold only while no code reassigns them.
     * Because they are strings, compare them with equals rather than ==.
     */
    public static  String COMMENTY_VALUES_FOODS_SRORE = "2";
    public static  String ORDER_TYPE_GROUP = "2";

    /**
     * The PAY_ORDER_TYPE_VALUE_ strings below are all distinct, so an equals check against one of
     * them never matches another.
     */
    public static final String PAY_ORDER_TYPE_KEY = "type";
    public static final String PAY_ORDER_TYPE_VALUE_GGODS = "goods";
    public static final String PAY_ORDER_TYPE_VALUE_CAR = "car";
    public static final String PAY_ORDER_TYPE_VALUE_BAG = "bag";
    public static final String PAY_ORDER_TYPE_VALUE_YOUHUI = "youhui";
    public static final String PAY_ORDER_TYPE_VALUE_CANYU = "canyu";
    public static final String PAY_ORDER_TYPE_VALUE_TOTLE = "totla";
    public static final String PAY_ORDER_TYPE_VALUE_TAKEOUT = "takeout";
    /**
     * 拼团list的类型
     */
    public static final String PAY_ORDER_TYPE_VALUE_GROUP_BUY_GOODS = "group_buy_goods";


    /**
     * APP扫码是否是扫码
     */
    public static int TYPE1 = 0;

    public static final String PAY_ORDER_ID = "orderId";
    public static final String PAY_ORDER_NUMBER = "ordernumber";

    public static final String PAY_GOODS_DETAIL = "goodsDetail";
    public static final String PAY_GOODS_NAME = "goodsName";
    public static final String PAY_MONEY = "payMoney";

    /*支付状态*/
    public static final String PAY_CAR = "car_pay"; // 购物车支付成功
    public static final String PAY_WUYE = "wuye_pay"; // 物业费支付成功
    public static final String PAY_VIP = "vip_pay"; // 会员费用支付成功

    /*帮助和问题*/
    public static final int WEB_FLAG_HELP = 0;
    /**
     * WEB_FLAG_HELP through WEB_MEMBER_RULE take the distinct values 0 to 3, so code can switch on
     * them.
     */
    public static final int WEB_FLAG_QUESTION = 1;
    public static final int WEB_MEMBER_RIGHT = 2;
    public static final int WEB_MEMBER_RULE = 3;

    /*充值设置的title*/
    public static final String USER_DEFINE_NAME = "示例街在线商城";
    public static final String USER_ENMONEY_NAME = "示例街钱包充值";

    /*普通会员*/
    public static final String ORDINARY_MEMBER = "20150536";
    /*白金会员*/
    public static final String PLATINUM_MEMBER = "20150537";
    /*尊享会员*/
    public static final String EXTREME_MEMBER = "20150538";

    /*评价*/
    public static final String NEW_GOODS_COMMENT = "new_goods_comment";
    public static final String BUY_FROME_DETAIL_KEY = "buyFromDetail";
    public static final String BUY_FROME_BAG_KEY = "buyFromBag";
    /**
     * BUY_FROME_DETAIL_VALUE is 0 and BUY_FROME_BAG_VALUE is 1, so a check on the number alone
     * tells the two apart.
     */
    public static final int BUY_FROME_DETAIL_VALUE = 0;
    public static final int BUY_FROME_BAG_VALUE = 1;

    /*微信支付*/
   public static final String WEI_XIN_PAY_SUCCESS_KEY="we_chat_pay_success_key";
    public static final String WEI_XIN_PAY_SUCCESS_VALUES="we_chat_pay_success";


    /**
     * Unlike most key strings here, these two are not final, so their values hold only while no
     * code reassigns them.
     */
    public static String PAY_PASSWORD_SET_KEY="set";
    public static String PAY_PASSWORD_UPDATE_KEY="update";


    /*地址的字段key*/
    public static final String EditAdId = "msadId";
    public static final String EditAddrId = "msadAddrId";
    public static final String EditReceiverName = "msadReceiverName";
    public static final String EditPhone = "msadPhone";
    public static final String EditAddrName = "msadAddrName";
    public static final String EditDetailedAddr = "msadDetailedAddr";
    public static final String EditIsDefault = "msadIsDefault";
/**
 * 添加地址
 */
    public static final String ADDR_EDIT_TYPE = "edit_type";
    public static final String ADDR_ADD = "add";
    public static final String ADDR_EDIT="edit";
    public static final String ADDR_ID="addId";


    /*数据*/
    public static boolean IS_RESTART_DATA = false;
    public static final String SILVER_TEXT = "SILVER_TEXT";
    public static final String GOLD_TEXT = "GOLD_TEXT";
    /*是否切换fragment*/
    public static boolean ISSWITHCFRAGMENT = false;
    /**
     * 带过去的id
     */
    public static  String COLOR_ID = "";
    /**
     * 本地缓存路径
     */
    public static final String SDCARD_CACHE_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/ibds/Cache/";
    /**
     * The three cache paths are computed once, when Constants is first loaded, from the external
     * storage root. SDCARD_CACHE_PATH ends with a slash while the db and apk paths do not, so a
     * file name appended to either of those two needs its own separator.
     */
    public static final String SDCARD_CACHE_PATH_DATABASE = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/ibds/Cache/db";
    public static final String SDCARD_CACHE_PATH_APKPATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/ibds/Cache/apk";


    /**
     * 跳转种类
     */
    public static final int ORDER_STATUS_1=1;//待支付
    /**
     * ORDER_STATUS_1 to ORDER_STATUS_12 each equal their own suffix, so the int and the constant's
     * name always match; statuses 5 to 12 all carry the same note.
     */
    public static final int ORDER_STATUS_2=2;//待发货
    public static final int ORDER_STATUS_3=3;//待收货
    public static final int ORDER_STATUS_4=4;//待评价
    public static final int ORDER_STATUS_5=5;//退款售后
    public static final int ORDER_STATUS_6=6;//退款售后
    public static final int ORDER_STATUS_7=7;//退款售后
    public static final int ORDER_STATUS_8=8;//退款售后
    public static final int ORDER_STATUS_9=9;//退款售后
    public static final int ORDER_STATUS_10=10;//退款售后
    public static final int ORDER_STATUS_11=11;//退款售后
    public static final int ORDER_STATUS_12=12;//退款售后

    public static final String ORDER_STATUS_KEY="order_status";
    /**
     * The order-status strings below are all distinct, so equals against one of them never matches
     * another.
     */
    public static final String ORDER_STATUS_ALL="order_all";//全部订单
    public static final String ORDER_STATUS_WAIT_PAY="wait_pay";//待支付
    public static final String ORDER_STATUS_WAIT_DELIEVERY="wait_delievery";//待发货
    public static final String ORDER_STATUS_WAIT_RECEIVE="wait_receive";//待收货
    public static final String ORDER_STATUS_WAIT_COMMENT="wait_comment";//待评价
    public static final String ORDER_STATUS_SALE_SERVICE="sale_service";//退款售后


    public static final int RESULT_MESSAGE_DETAIL = 112;
    public static final int RESULT_COMMENT = 113;
    public static final int RESULT_CODE_ADD_BANK = 88;
    public static final int KEY_RESULT_CODE_MAP_1 = 1;
    /**
     * KEY_RESULT_CODE_COMMIT_1 is 11, the same as ACT_RESULT_MAP_CODE, so a received 11 alone does
     * not say which of the two constants was meant.
     */
    public static final int KEY_RESULT_CODE_COMMIT_1 = 11;
    public static final int KEY_RESULT_CODE_ADDRESS_1 = 22;
    public static final int KEY_RESULT_CODE_ADDRESS_2 = 33;
    public static final int KEY_RESULT_CODE_PHONE = 55;
    public static final int KEY_RESULT_CODE_EMAIL = 44;
    public static final int KEY_RESULT_CODE_LOGIN = 99;
    public static final int KEY_RESULT_CODE_ADD_ADDRESS = 66;

    public static final String KEY_ADDR_EDIT_DATA = "KEY_ADDR_EDIT_DATA";
}
