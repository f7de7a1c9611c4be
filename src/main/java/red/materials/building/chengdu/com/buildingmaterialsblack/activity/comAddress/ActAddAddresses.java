/*
 * Collects a new delivery address and submits it through a presenter. Tapping quyu opens a map
 * search activity, and the address it returns fills quyu. The three text fields supply the detail
 * address, name and phone, and the checkbox sets the state flag. On a save click the inputs are
 * checked in a fixed order and then passed to PreAddAddressI. The presenter reports back through
 * the ViewAddAddressI methods here: toasts, the progress dialog, errors, and success, which shows
 * the server's message and closes the screen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.widget.Button;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddAddress.PreAddAddressI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddAddress.PreAddAddressImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddAddress.ViewAddAddressI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMapSearch.ActMapSearch01;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.ClickUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.NullUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

public class ActAddAddresses extends TempActivity implements ViewAddAddressI {
    private final String TAG = "ActEditAddress";
    @Bind(R.id.province)
    TextView province;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.body_address_detail_text)
    EditText body_address_detail_text;
    private String my_address;
    @Bind(R.id.act_addAdress_btn)
    Button act_addAdress_btn;
    @Bind(R.id.body_address_name_text)
    EditText body_address_name_text;
    @Bind(R.id.body_address_phone_text)
    EditText body_address_phone_text;
    @Bind(R.id.act_address_check)
    CheckBox act_address_check;
    @Bind(R.id.quyu)
    TextView quyu;
    private PreAddAddressI mPreI;
    private String addressid;
    private TempDbAreaHelper mTempDbAreaHelper;
    /**
     * Both start empty and are replaced in bindValues by the lat and lon intent extras, which are
     * null when absent. In the code shown they are only logged.
     */
    private String msadLng="",msadLat="";
    private List<TempAreaBean> options0Items=new ArrayList<>();
    @Bind(R.id.act_addAdress_btn_01)
    Button act_addAdress_btn_01;
    private String parent0Id="2",parent1Id="",parent2Id="",parent3Id="";
    private OptionsPickerView pvOptions;
    private ArrayList<TempAreaBean> item1=new ArrayList<>();
    private ArrayList<ArrayList<TempAreaBean>> items2=new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3=new ArrayList<>();

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_addaddrss_layout);
    }

    @Override
    protected void findViews() {
            // Each lookup is null-checked, so a layout without the toolbar or without its title
            // view is skipped instead of crashing.
            Toolbar toolbar = this.findViewById(R.id.toolbar_top);

            if (toolbar != null) {
                toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
                toolbar.setNavigationIcon(R.mipmap.fh);

                TextView title = toolbar.findViewById(R.id.toolbar_title);
                if (title != null) {
                    title.setText("添加收货地址");
                    title.setTextColor(Color.parseColor("#1C1C1C"));
                    title.setVisibility(View.VISIBLE);
                }
            }
            // Only act_addAdress_btn_01 is shown and wired to the save logic; act_addAdress_btn
            // stays hidden.
            act_addAdress_btn_01.setVisibility(View.VISIBLE);
            act_addAdress_btn.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter is given this activity as its view, so its callbacks arrive in the
        // overrides below.
        mPreI=new PreAddAddressImpl(this);
        msadLat=getIntent().getStringExtra("lat");
        msadLng=getIntent().getStringExtra("lon");
        // The null check keeps an existing helper if bindValues runs again on the same instance.
        if (mTempDbAreaHelper==null) {
            mTempDbAreaHelper=new TempDbAreaHelper(this);
        }

        // Permissions are checked at runtime only from API 23 (M); below that, storage permissions
        // are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasReadContactsPermission=checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED && hasReadContactsPermission == PackageManager.PERMISSION_GRANTED) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                    }
                }).start();

            } else {//没有被授权
                // In this branch a dialog explains the need for storage access. Its positive
                // button requests both read and write storage with request code 100, and its
                // negative button closes the dialog without requesting anything.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //向用户解释为什么需要申请该权限
                    new AlertDialog.Builder(this)
                            .setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @TargetApi(Build.VERSION_CODES.M)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }).start();
                }
            }
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {

                }
            }).start();

        }
    }

    @Override
@OnClick({R.id.quyu,R.id.act_addAdress_btn_01,R.id.province, R.id.city, R.id.area})
            protected  void OnViewClicked(View v) {
        // province, city and area are also routed here but fall through to default, so tapping
        // them does nothing.
        switch (v.getId()) {
            case R.id.quyu:
                Intent intent1=new Intent(this, ActMapSearch01.class);
                // The picked address comes back in onActivityResult under this same request code.
                startActivityForResult(intent1, Constants.ACT_REQUEST_MAP_CODE);
                break;
            case R.id.act_addAdress_btn_01:
                // The save logic runs only when ClickUtils.isFastClick() returns true; any other
                // click is ignored.
                if(ClickUtils.isFastClick()){

                    // The checks run in order and stop at the first failure with its own toast:
                    // region, detail, name, empty phone, then phone format. For example, with
                    // detail and name both empty, only the detail message appears and name is
                    // never checked.
                    if(NullUtils.isEmpty(quyu.getText().toString())){
                        showToast("请选择地址");
                        return;
                    }
                    if(TextUtils.isEmpty(body_address_detail_text.getText().toString())){
                        showToast("请输入详细地址");
                        return;
                    }
                    if(TextUtils.isEmpty(body_address_name_text.getText().toString())){
                        showToast("请输入姓名");
                        return;
                    }
                    if(TextUtils.isEmpty(body_address_phone_text.getText().toString())){
                        showToast("请输入电话");
                        return;
                    }
                    if(!TempDataUtils.isMobileNO(body_address_phone_text.getText().toString())){
                        showToast("请输入正确手机号");
                        return;
                    }
                    // The checkbox maps to "1" when ticked and "0" otherwise; the string, not a
                    // boolean, is sent to the presenter.
                    String state="0";
                    if(act_address_check.isChecked()){
                        state="1";
                    }else{
                        state="0";
                    }
                    // The arguments go in this order: phone, detail, name, quyu text, state, then
                    // longitude and latitude. The coordinates are read from TempLoginConfig's
                    // stored values at the moment of the click.
                    mPreI.addAddress(body_address_phone_text.getText().toString(),body_address_detail_text.getText().toString(),body_address_name_text.getText().toString(),quyu.getText().toString(), state,TempLoginConfig.sf_getLon(),TempLoginConfig.sf_getLat());
                }

                  break;
            default:
                break;
        }
    }


    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // handleException turns the ApiException into an object whose message text is shown to the
        // user.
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

    @Override
    public void addAddressSuccess(TempResponse data) {
        // The screen closes right after the toast, with no result intent set for the caller.
        showToast(data.getMsg());
        finish();
    }
    //返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first keeps any result handling in TempActivity running before this
        // screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any non-null intent returned for the map request code
        // updates quyu, while other request codes are ignored.
        if(requestCode==Constants.ACT_REQUEST_MAP_CODE&&data!=null){
            String distance=data.getStringExtra("distance");
            String address=data.getStringExtra("address");
            Log.i("经纬度", msadLat + "  " + msadLng);
            // This text is what the region check on save reads and what is sent as the region
            // argument to addAddress.
            quyu.setText(address);
        }
    }
}
