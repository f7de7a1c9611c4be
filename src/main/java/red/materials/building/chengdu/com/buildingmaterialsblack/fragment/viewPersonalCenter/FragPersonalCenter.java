/*
 * Personal-center screen that shows the user's avatar, nickname, unread-message badge and four
 * order-count badges, and routes taps to account screens. bundleValues creates the presenter mPreI
 * with this fragment as its view. Both bundleValues and onResume ask the presenter for message and
 * order counts when TempLoginConfig reports a login, and the presenter answers through
 * RespMessageCountSuccess and findOrderCountSuccess, which set the badges. onResume also redraws
 * the header from stored login data, or resets it to a login prompt. Most taps check the login
 * state first and open ActLogin when no user is signed in.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewPersonalCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActLogin;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection.ActMyCollection;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.ActMyComments;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.ActMyExtension;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMyOrder.ActMyOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPassManager.ActPassWordManager;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPersonalInfo.ActPersonalInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.ActSettings;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.ActMessageCenter;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.ActMyWallet;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome.PreHomeI;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome.PreHomeImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome.ViewHomeI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespFindBanner;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMessageCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * 功能描述：个人中心
 */
public class FragPersonalCenter extends TempFragment implements ViewHomeI {

    /**
     * Presenter shared with the home screen; it is null until bundleValues runs, which is why
     * onResume checks it before use.
     */
    private PreHomeI mPreI;

    /**
     * Clickable only while logged out (see onResume); in that state a tap opens the login screen.
     */
    @Bind(R.id.head_image)
    SimpleDraweeView head_image;

    @Bind(R.id.nickname)
    TextView nickname;

    /**
     * Unread-message badge. RespMessageCountSuccess shows the count unless it is "0", and onResume
     * hides it when logged out.
     */
    @Bind(R.id.frag_personal_center_layout_contxt)
    TextView frag_personal_center_layout_contxt;

    /**
     * The four order badges below are filled by findOrderCountSuccess from PaidCount,
     * DeliverCount, ReceiptCount and CommentCount respectively, and onResume hides them while
     * logged out.
     */
    @Bind(R.id.frag_person_center_wait_pay_num)
    TextView frag_person_center_wait_pay_num;
    @Bind(R.id.frag_person_center_wait_receive_num)
    TextView frag_person_center_wait_receive_num;
    @Bind(R.id.frag_person_center_wait_comment_num)
    TextView frag_person_center_wait_comment_num;
    @Bind(R.id.frag_person_center_wait_server_num)
    TextView frag_person_center_wait_server_num;
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.frag_personal_center_layout, container, false);
        return view;
    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void bundleValues() {
        // The presenter receives this fragment as its ViewHomeI and reports results through the
        // callback methods below.
        mPreI = new PreHomeImpl(this);
        // Counts are fetched only for a signed-in user; logged-out users see the badges hidden by
        // onResume.
        if (TempLoginConfig.sf_getLoginState()) {
            mPreI.findMessageCount();
            mPreI.findOrderCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TempLoginConfig.sf_getLoginState()) {
            // Logged in: the avatar comes from the stored head path via makeImageUrl, and it stops
            // responding to taps because login is already done.
            head_image.setImageURI(BaseUriConfig.makeImageUrl(TempLoginConfig.sf_getUserHead()));
            head_image.setClickable(false);
            nickname.setText(TempLoginConfig.sf_getNickName());
        } else {
            // Logged out: resets the header to the login prompt and hides all five badges, so
            // counts from an earlier session do not linger.
            head_image.setImageURI(BaseUriConfig.makeImageUrl(""));
            head_image.setClickable(true);
            nickname.setText("点击登录");
            frag_person_center_wait_pay_num.setVisibility(View.GONE);
            frag_person_center_wait_receive_num.setVisibility(View.GONE);
            frag_person_center_wait_server_num.setVisibility(View.GONE);
            frag_person_center_wait_comment_num.setVisibility(View.GONE);
            frag_personal_center_layout_contxt.setVisibility(View.GONE);
        }
        // Refreshes both counts every time the screen resumes; the null check skips this if
        // bundleValues has not yet created mPreI.
        if (TempLoginConfig.sf_getLoginState()&& mPreI!=null) {
            mPreI.findMessageCount();
            mPreI.findOrderCount();

        }
    }

    /**
     * One handler serves all fourteen ids; this list must match the views the binder attaches
     * listeners to.
     */
    @OnClick({R.id.head_image, R.id.frag_home_actionBar_menuLeft, R.id.person_center_all_order,
            R.id.person_center_wait_buy, R.id.person_center_wait_receiver, R.id.person_center_wait_comment,
            R.id.person_center_service, R.id.frag_person_center_my_wallet, R.id.frag_person_center_my_collection,
            R.id.frag_person_center_my_comment, R.id.frag_person_center_my_tg, R.id.frag_person_center_my_password,
            R.id.act_frag_personal_center_layiut_set_up, R.id.frag_person_address})

    @Override
    protected void OnViewClicked(View v) {
        // Every case except head_image and the settings row opens its target only when logged in
        // and otherwise sends the user to ActLogin.
        switch (v.getId()) {

            case R.id.frag_person_address://地址
                if (TempLoginConfig.sf_getLoginState()) {
                    // The address row opens the personal-info screen rather than a separate
                    // address screen.
                    startActivity(new Intent(getContext(), ActPersonalInfo.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.head_image://点击头像
                // No login check here, because the avatar is clickable only while logged out, so a
                // tap always means the user needs to sign in.
                startActivity(new Intent(getContext(), ActLogin.class));
                break;
            case R.id.person_center_all_order://全部订单
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyOrder.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_wait_buy://待付款
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    // The mcolOrderId extra selects which order list ActMyOrder opens with: 1
                    // here, then 2, 3 and 4 for the rows below; the all-orders row sends no extra.
                    intent.putExtra("mcolOrderId", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_wait_receiver://待收货
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    intent.putExtra("mcolOrderId", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_wait_comment://待评价
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    intent.putExtra("mcolOrderId", 3);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_service://退换售后
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    intent.putExtra("mcolOrderId", 4);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_wallet://我的钱包
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyWallet.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_collection://我的收藏
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyCollection.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_comment://我的评价
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyComments.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_tg://我的推广
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyExtension.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_password://密码管理
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPassWordManager.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.act_frag_personal_center_layiut_set_up://设置
                // Settings opens without a login check.
                startActivity(new Intent(getContext(), ActSettings.class));
                break;
            case R.id.frag_home_actionBar_menuLeft://消息
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMessageCenter.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
        }
    }

    @Override
    public void toast(String s) {
        showToast(s);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // ExceptionEngine turns the API failure into a user-facing message, which is shown as a
        // toast.
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    /**
     * Banner results from the shared presenter are not shown on this screen.
     */
    @Override
    public void findBannerSuccess(RespFindBanner data) {

    }

    @Override
    public void RespMessageCountSuccess(RespMessageCount data) {
        // Only the exact string "0" hides the badge; any other total, such as "5" or "120", is
        // shown as sent, with no 99+ cap as the order badges have. getResult and getTotal must be
        // non-null for this comparison.
        if (data.getResult().getTotal().equals("0")) {
            frag_personal_center_layout_contxt.setVisibility(View.GONE);
        } else {
            frag_personal_center_layout_contxt.setVisibility(View.VISIBLE);
            frag_personal_center_layout_contxt.setText(data.getResult().getTotal());
        }
    }

    @Override
    public void findOrderCountSuccess(RespOrderCount data) {
        // A null result leaves all four badges in whatever state they already had.
        if (data.getResult() != null) {
            // The same rule applies to each badge: above 99 shows "99+" at text size 6, 1 to 99
            // shows the raw string at size 10, and 0 or less hides it. For example, PaidCount
            // "150" gives "99+", "7" gives "7", and "0" hides the badge.
            if (TempDataUtils.string2Int(data.getResult().getPaidCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getPaidCount()) > 99) {
                    frag_person_center_wait_pay_num.setTextSize(6);
                    frag_person_center_wait_pay_num.setText("99+");
                } else {
                    // Size is set back to 10 because the same view may have been shrunk to 6 by an
                    // earlier 99+ response.
                    frag_person_center_wait_pay_num.setTextSize(10);
                    frag_person_center_wait_pay_num.setText(data.getResult().getPaidCount());
                }
                frag_person_center_wait_pay_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_pay_num.setVisibility(View.GONE);
            }
            // DeliverCount feeds the wait-receive badge.
            if (TempDataUtils.string2Int(data.getResult().getDeliverCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getDeliverCount()) > 99) {
                    frag_person_center_wait_receive_num.setTextSize(6);
                    frag_person_center_wait_receive_num.setText("99+");
                } else {
                    frag_person_center_wait_receive_num.setTextSize(10);
                    frag_person_center_wait_receive_num.setText(data.getResult().getDeliverCount());
                }
                frag_person_center_wait_receive_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_receive_num.setVisibility(View.GONE);
            }
            // ReceiptCount feeds the wait_comment badge.
            if (TempDataUtils.string2Int(data.getResult().getReceiptCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getReceiptCount()) > 99) {
                    frag_person_center_wait_comment_num.setTextSize(6);
                    frag_person_center_wait_comment_num.setText("99+");
                } else {
                    frag_person_center_wait_comment_num.setTextSize(10);
                    frag_person_center_wait_comment_num.setText(data.getResult().getReceiptCount());
                }
                frag_person_center_wait_comment_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_comment_num.setVisibility(View.GONE);
            }
            // CommentCount feeds the wait_server badge.
            if (TempDataUtils.string2Int(data.getResult().getCommentCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getCommentCount()) > 99) {
                    frag_person_center_wait_server_num.setTextSize(6);
                    frag_person_center_wait_server_num.setText("99+");
                } else {
                    frag_person_center_wait_server_num.setTextSize(10);
                    frag_person_center_wait_server_num.setText(data.getResult().getCommentCount());
                }
                frag_person_center_wait_server_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_server_num.setVisibility(View.GONE);
            }
        }
    }
}
