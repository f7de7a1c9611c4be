/*
 * Builds server addresses from one base: each constant is BASE_URL plus a fixed path, and
 * makeImageUrl turns a stored file name into a download address under BASE_IMG_URL.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.config;

import android.text.TextUtils;

public class BaseUriConfig {
    /** The shop server; the system property shop.server points it at another address. */
    public static final String BASE_URL=System.getProperty("shop.server", "http://127.0.0.1:8082/");

    public static final String BASE_IMG_URL=BASE_URL+"common/file/download.htm?storeFileName=";

    public static final String BASE_SHARE=BASE_URL+"app/public/system/appDownload.spm";
    public static final String SHARE_HOME=BASE_URL+"app/public/memberSpread/spread.htm?museId=";
    public static final String SHARE_EWM=BASE_URL+"app/private/memberSpread/mySpreadPng.htm";

    public static final String message=BASE_URL+"app/private/mallMessage/findMallMessageDetailH5.htm";

    //商品详情
    public static final String QUERY_GOODS_DETAILS=BASE_URL+"app/public/mallGoods/mallGoodsMgooDesc.htm?mgooId=";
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
