/*
 * List adapter that fills each row of the category goods list from one SourceEntity of the
 * category search result. Each row gets an image, a title, a current price and a second,
 * struck-through price, all in the row layout returned by getLayoutId.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespClassification;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * 分类 商品 适配器
 */
public class ShoppingAdapter extends ListBaseAdapter<RespClassification.ResultEntity.SourceEntity> {
    public ShoppingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification_right_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The item comes from ListBaseAdapter's data list, so position must fall inside that list.
        RespClassification.ResultEntity.SourceEntity item = getDataList().get(position);
        SimpleDraweeView icon = holder.getView(R.id.item_takeout_order_layout_icon);
        TextView title = holder.getView(R.id.shopping_tv);
        TextView price = holder.getView(R.id.shopping_price);
        TextView priceOld = holder.getView(R.id.shopping_price_old);
        // The stored image value goes through BaseUriConfig.makeImageUrl before loading, so the
        // item holds the value that method turns into the full address.
        icon.setImageURI(BaseUriConfig.makeImageUrl(item.getMgooImg()));
        title.setText(item.getMgooTitle());
        // Prices arrive as strings. TempDataUtils.string2Double converts each one, and
        // TempFormatUtil formats it with 2 decimal places behind a ¥ sign.
        price.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(item.getMgooPrice()), 2));
        // Paint.setFlags replaces all of the paint's flags rather than adding one. It is applied
        // on every bind, so a reused row view always gets the strike-through.
        priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        priceOld.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(item.getMgooPriceY()), 2));
    }
}
