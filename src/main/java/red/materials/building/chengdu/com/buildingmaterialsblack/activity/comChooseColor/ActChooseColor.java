/*
 * Screen where the user picks an order, enters a price, a color and a message, and submits them as
 * a color order. Picking opens ActMyOrder for a result. The returned ids are shown in
 * choose_color_id, and the order number is kept for submission. Submit checks the required fields
 * and calls the presenter. On success the presenter calls back saveMallOrderColor, which opens
 * ActChoosePay with the new order number and pay amount. mPreI is set only in bindValues, so a
 * submit click needs that hook to have run.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMyOrder.ActMyOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSaveGoodsOrder;

public class ActChooseColor extends TempActivity implements ViewChooseColorI
{
    @Bind(R.id.choose_color_id)
    TextView choose_color_id;
    @Bind(R.id.color_prices)
    EditText color_prices;
    @Bind(R.id.mColor)
    EditText mColor;
    @Bind(R.id.liuyan)
    EditText liuyan;
    private PreChooseColorI mPreI;
    /**
     * Both order fields are filled only in onActivityResult with result code 33. Until then
     * mcolOrderNo is null.
     */
    private String mcolOrderId;
    private String mcolOrderNo;

    @Override
    protected void setContentView(Bundle savedInstanceState)
    {
        setContentView(R.layout.act_choosecolor);
    }

    @Override
    protected void findViews()
    {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null)
        {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null)
            {
                toolbar_title.setText("调色");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners()
    {

    }

    @Override
    protected void bindValues()
    {
        mPreI = new PreChooseColorImpl(this);
    }

    @Override
    @OnClick({R.id.choose_order_id, R.id.queding})
    protected void OnViewClicked(View v)
    {
        switch (v.getId())
        {
            case R.id.choose_order_id:
                Intent choose_order_intent = new Intent(this, ActMyOrder.class);
                // These extras put ActMyOrder into picking mode for this screen. Note that
                // mcolOrderId is sent here as the int 2.
                choose_order_intent.putExtra("choose_color", true);
                choose_order_intent.putExtra("mcolOrderId", 2);
                // The request code 55 is never checked on return. onActivityResult switches on the
                // result code alone.
                this.startActivityForResult(choose_order_intent, 55);
                break;
            case R.id.queding:
                // Only the order label and the price are required. An empty message or color is
                // still submitted as an empty string.
                if (TextUtils.isEmpty(choose_color_id.getText().toString()))
                {
                    showToast("请选择单号");
                    return;
                }
                if (TextUtils.isEmpty(color_prices.getText().toString()))
                {
                    showToast("请选择价格");
                    return;
                }
                // Sends mcolOrderNo, not the displayed ids. The arguments map by position: liuyan
                // becomes mcolMsg and mColor becomes mcolColor.
                mPreI.saveMallOrderColor(mcolOrderNo, color_prices.getText().toString(), liuyan.getText().toString(), mColor.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void toast(String message)
    {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e)
    {
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro()
    {
        showProgressDialog(false);
    }

    @Override
    public void disPro()
    {
        dismissProgressDialog();
    }

    @Override
    public void saveMallOrderColor(RespSaveGoodsOrder data)
    {
        // If the result is null, nothing happens: there is no navigation and no message.
        if (data.getResult() != null)
        {
            Intent intent = new Intent(this, ActChoosePay.class);
            intent.putExtra("maorNo", data.getResult().getMaorNo());
            intent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
            this.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode)
        {
            // 33 is the result code that carries a selection. Any other result leaves the previous
            // choice untouched.
            case 33:
                mcolOrderId = data.getStringExtra("mcolOrderId");
                mcolOrderNo = data.getStringExtra("mcolOrderNo");
                if(!TextUtils.isEmpty(mcolOrderId))
                {
                    // Comma-separated ids show one per line. For example, "A1,B2" displays as "A1"
                    // above "B2".
                    choose_color_id.setText(mcolOrderId.replace(",", "\n"));
                }
                break;
            default:
                break;
        }
    }
}
