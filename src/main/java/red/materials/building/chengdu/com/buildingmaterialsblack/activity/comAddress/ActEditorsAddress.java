/*
 * Edits one saved address. bindValues fills the form from the extras. The area field opens
 * ActMapSearch01 and takes back its "address" result. The save button checks the fields and then
 * asks the presenter to update, while the toolbar's delete item asks it to delete. Both requests
 * use the address id from extra EditAdId, read again on each click. Either success shows the
 * server's message and closes the screen, and progress and errors come back through the
 * ViewEditorsAddressI callbacks.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comEditorsAddress.PreEditorsAddressI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comEditorsAddress.PreEditorsAddressImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comEditorsAddress.ViewEditorsAddressI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMapSearch.ActMapSearch01;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * 编辑收货地址: the address given in the extras that Actaddress sends, saved or deleted.
 */
public class ActEditorsAddress extends TempActivity implements ViewEditorsAddressI, View.OnClickListener {
    private PreEditorsAddressI mPreI;
    private TextView quyu;
    private EditText body_address_detail_text;
    private EditText body_address_name_text;
    private EditText body_address_phone_text;
    private CheckBox act_address_check;
    private View act_addAdress_btn;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_addaddrss_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView title = toolbar_top.findViewById(R.id.toolbar_title);
        title.setText("编辑收货地址");
        title.setTextColor(Color.parseColor("#1C1C1C"));
        TextView delete = toolbar_top.findViewById(R.id.toolbar_menu_tv);
        delete.setText("删除");
        delete.setVisibility(View.VISIBLE);
        // This activity is also the listener for delete, and OnViewClicked sends every view that
        // is neither quyu nor the save button to the delete branch.
        delete.setOnClickListener(this);
        quyu = findViewById(R.id.quyu);
        body_address_detail_text = findViewById(R.id.body_address_detail_text);
        body_address_name_text = findViewById(R.id.body_address_name_text);
        body_address_phone_text = findViewById(R.id.body_address_phone_text);
        act_address_check = findViewById(R.id.act_address_check);
        act_addAdress_btn = findViewById(R.id.act_addAdress_btn);
        // The layout's second button is hidden, so act_addAdress_btn is the only way to save from
        // this screen.
        findViewById(R.id.act_addAdress_btn_01).setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        quyu.setOnClickListener(this);
        act_addAdress_btn.setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
        mPreI = new PreEditorsAddressImpl(this);
        Intent intent = getIntent();
        quyu.setText(intent.getStringExtra(Constants.EditAddrName));
        body_address_detail_text.setText(intent.getStringExtra(Constants.EditDetailedAddr));
        body_address_name_text.setText(intent.getStringExtra(Constants.EditReceiverName));
        body_address_phone_text.setText(intent.getStringExtra(Constants.EditPhone));
        // Only the exact string "1" checks the default box; any other value, or a missing extra,
        // leaves it unchecked.
        act_address_check.setChecked("1".equals(intent.getStringExtra(Constants.EditIsDefault)));
    }

    @Override
    public void onClick(View view) {
        OnViewClicked(view);
    }

    @Override
    protected void OnViewClicked(View v) {
        // Read on every click, so a missing extra yields null and that null is passed on to the
        // presenter as is.
        String msadId = getIntent().getStringExtra(Constants.EditAdId);
        // Views are matched by identity. The only listeners are quyu, the save button and the
        // toolbar delete item, so the final else can only be the delete.
        if (v == quyu) {
            startActivityForResult(new Intent(this, ActMapSearch01.class), Constants.ACT_REQUEST_MAP_CODE);
        } else if (v == act_addAdress_btn) {
            String phone = body_address_phone_text.getText().toString();
            // Empty fields are checked before the phone, so the user sees one toast at a time.
            // With every field filled and phone "123", for example, only the phone toast appears.
            if (TextUtils.isEmpty(quyu.getText()) || TextUtils.isEmpty(body_address_detail_text.getText())
                    || TextUtils.isEmpty(body_address_name_text.getText())) {
                showToast("请填写完整的地址信息");
            } else if (!TempDataUtils.isMobileNO(phone)) {
                showToast("请输入正确手机号");
            } else {
                // The arguments are the address id, phone, detail, receiver name, EditAddrId, area
                // text, "1" or "0" for the default flag, and then the longitude and latitude
                // stored in TempLoginConfig, not a position taken from the chosen area.
                mPreI.updateAddress(msadId, phone, body_address_detail_text.getText().toString(),
                        body_address_name_text.getText().toString(), getIntent().getStringExtra(Constants.EditAddrId),
                        quyu.getText().toString(), act_address_check.isChecked() ? "1" : "0",
                        TempLoginConfig.sf_getLon(), TempLoginConfig.sf_getLat());
            }
        } else {
            mPreI.deleteAddress(msadId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. ActMapSearch01 only sets result data after a confirmed entry,
        // and backing out of it gives null data, which leaves the field unchanged.
        if (requestCode == Constants.ACT_REQUEST_MAP_CODE && data != null) {
            quyu.setText(data.getStringExtra("address"));
        }
    }

    @Override
    public void updateAddressSuccess(TempResponse data) {
        showToast(data.getMsg());
        // The screen closes only after the server reports success; a failure leaves the user's
        // edits in place.
        finish();
    }

    @Override
    public void deleteAddressSuccess(TempResponse data) {
        showToast(data.getMsg());
        finish();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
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
}
