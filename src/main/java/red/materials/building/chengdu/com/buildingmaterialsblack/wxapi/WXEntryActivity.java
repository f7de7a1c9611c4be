package red.materials.building.chengdu.com.buildingmaterialsblack.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信分享后，回调该Activity。
 */

public class WXEntryActivity extends WXCallbackActivity {
}
