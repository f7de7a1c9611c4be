/*
 * A DialogFragment that inflates pay_fragment, links its PayPwdView to the PwdInputMethodView in
 * the same layout, and listens for the finished entry itself. It then closes and relays the entry
 * to whatever callback was set.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PayPwdView;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PwdInputMethodView;

/**
 * The pay password sheet of a wallet payment: the six digits go to the callback and the sheet
 * closes. Argument "extra_content" is shown above the boxes.
 */
public class PayFragment extends DialogFragment implements PayPwdView.InputCallBack {
    /**
     * Optional; with none set, a finished entry only closes the dialog.
     */
    private PayPwdView.InputCallBack mPaySuccessCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack callBack) {
        mPaySuccessCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment, container, false);
        ((TextView) view.findViewById(R.id.pay_fragment_content)).setText(getArguments().getString("extra_content"));
        PayPwdView pwdView = view.findViewById(R.id.pay_fragment_pwd);
        pwdView.setInputMethodView((PwdInputMethodView) view.findViewById(R.id.pay_fragment_input));
        pwdView.setInputCallBack(this);
        return view;
    }

    @Override
    public void onInputFinish(String result) {
        // Dismisses before relaying, so the callback runs while the dialog is already closing and
        // can go straight on to the payment call.
        dismiss();
        if (mPaySuccessCallBack != null) {
            mPaySuccessCallBack.onInputFinish(result);
        }
    }
}
