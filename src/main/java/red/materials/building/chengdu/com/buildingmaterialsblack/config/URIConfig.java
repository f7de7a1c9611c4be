/*
 * Holds a second set of server addresses: each page constant is BASE_URL plus a fixed path, and
 * makeImageUrl and makeImageUrl1 turn a stored file name into a download address. Constants ending
 * in "=" or "?" are prefixes the caller completes, such as URL_QUERYGOODS_DETAIL_INFO plus a goods
 * id.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.config;

import android.text.TextUtils;

public class URIConfig {

    public static final String BASE_URL="http://203.0.113.2:8082/";
    /**
     * The path ends in download.do, unlike the download.htm of BaseUriConfig, so the two classes
     * give different image addresses for the same name.
     */
    public static final String BASE_IMG_URL=BASE_URL+"common/file/download.do?storeFileName=";

    /**
     * BASE_URL1 holds the same text as BASE_URL, so makeImageUrl1 returns the same result as
     * makeImageUrl for every name.
     */
    public static final String BASE_URL1="http://203.0.113.2:8082/";
    public static final String BASE_IMG_URL1=BASE_URL1+"common/file/download.do?storeFileName=";

    /*招商加盟*/
    public static final String URL_BUSSINESS_IN = BASE_URL + "ibds/webapp/page/storeInvestment.html";
    /*电子钱包简介*/
    public static final String URL_EPURSE_INTRODUCE = BASE_URL + "ibds/webapp/page/epurseDetail.html";
    /*商品详情*/
    public static final String URL_QUERYGOODS_DETAIL_INFO = BASE_URL + "ibds/app/public/mall/queryGoodsDetails.spm?goodsId=";
    /*退货 款项到钱包*/
    public static final String URL_GOODS_RETURN_INFO = BASE_URL + "ibds/webapp/page/goodsReturnsToEpurse.html";
    /*退货规则*/
    public static final String URL_GOODS_RETURN_RULE = BASE_URL + "ibds/webapp/page/goodsReturns.html";
    public static final String getAboutUs =BASE_URL + "ibds/app/public/getAboutUs.spm";
    /*账户相关*/
    public static final String URL_USER_AGREEMENT = BASE_URL + "ibds/userAgreement.html";
    /*积分规则*/
    public static final String URL_COMMON_SCORE_RULE = BASE_URL + "ibds/webapp/page/memberScoreRule.html";
    /*积分奖品计划*/
    public static final String URL_COMMON_SCORE_AWARD_PLAN = BASE_URL + "ibds/webapp/page/memberScorePrize.html";
    /*积分商城最后页*/
    public static final String URL_COMMON_SCORE_SALE_RULE=BASE_URL+"ibds/app/public/queryAppUsingHelp.spm?helpId=20160101";
    /*平台信息*/
    public static final String URL_COMMON_PLATFORM_INFO = BASE_URL + "ibds/app/public/queryPlatform.spm";
    /**
    * 商品兑换详情
    */
    public static final String URL_SCORE_INFO = BASE_URL + "ibds/app/public/queryContext.spm?goodsId=";
    /*帮助和反馈*/
    public static final String URL_COMMON_QUESTION = BASE_URL + "ibds/app/public/queryAppUsingHelp.spm?helpId=";
    /**
     * 活动详情
     */
    public static final String URL_ACTIVITY_INFO = BASE_URL + "ibds/app/public/queryDesc.spm?avitiId=";
    /**
     * 公告中心详情
     */
    public static final String URL_NOTICE_CENTRER_DETAIL = BASE_URL+"ibds/app/public/queryMessageInfo.spm?";
    /**
     * This has the same text as URL_COMMON_QUESTION and ends in "helpId=", so a help id is
     * appended. URL_COMMON_SCORE_SALE_RULE is that prefix with a fixed id already filled in.
     */
    public static final String URL_COMMON_NEWS_DETAIL = BASE_URL + "ibds/app/public/queryAppUsingHelp.spm?helpId=";
    public static final String URL_COMMON_MEMBER_RIGHT = BASE_URL + "ibds/webapp/page/memberPrivilege.html";
    public static final String URL_COMMON_MEMBER_RULE = BASE_URL + "ibds/app/public/goToMemberLevelRule.spm";



    /**
     * 团购店铺详情
     */
    public static final String getGrouponDetail = BASE_URL+"ibds/app/public/getGrouponDetail.spm?mgprId=";
    /**
     * getGrouponDetail and getStoreDetail end in "mgprId=" and "mstoId=", so the caller appends
     * the id, for example getStoreDetail + "12".
     */
    public static final String getStoreDetail =BASE_URL+"ibds/app/public/getStoreDetail.spm?mstoId=";



    /**
     * 图片绝对路径
     */
    public static String makeImageUrl(String imgName) {
        if (imgName == null || TextUtils.isEmpty(imgName)) {
            imgName = "";
        } else if (!imgName.startsWith("http://") && !imgName.startsWith("https://")) {
            imgName = BASE_IMG_URL + imgName;
        }
        return imgName;
    }

    public static String makeImageUrl1(String imgName) {
        // Same steps as makeImageUrl, but the prefix is BASE_IMG_URL1.
        if (imgName == null || TextUtils.isEmpty(imgName)) {
            imgName = "";
        } else if (!imgName.startsWith("http://") && !imgName.startsWith("https://")) {
            imgName = BASE_IMG_URL1 + imgName;
        }
        return imgName;
    }
    /**
     * 获取指定大小的图片绝对路径
     */
    public static String makeImageUrl(String imgName, int width, int height) {
        if (imgName == null || TextUtils.isEmpty(imgName)) {
            return "";
        } else {
            if (!TextUtils.isEmpty("" + width) && !TextUtils.isEmpty("" + height)) {
                return BASE_IMG_URL + imgName + "&imgwidth=" + width + "&imgheight=" + height;
            } else
                return BASE_IMG_URL + imgName;
        }
    }
}
