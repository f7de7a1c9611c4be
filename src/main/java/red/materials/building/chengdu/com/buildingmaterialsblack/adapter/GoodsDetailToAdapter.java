/*
 * Binds each cart line on the order-confirmation list to one row of item_act_apply_for_sale,
 * showing product image, title, spec name, current price, quantity and a struck-through original
 * price. ListBaseAdapter supplies the data list and the view holder, and this class only fills the
 * views for the position it is given.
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
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallCartToConfirmOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 *   商品详情确认下单  适配器
 */
public class GoodsDetailToAdapter extends ListBaseAdapter<RespMallCartToConfirmOrder.ResultBean.MallCartsBean> {

    public GoodsDetailToAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_act_apply_for_sale;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {


        final RespMallCartToConfirmOrder.ResultBean.MallCartsBean resultBean= getDataList().get(position);

        SimpleDraweeView item_act_shopping_bag_goods_image=holder.getView(R.id.item_act_shopping_bag_goods_image);
        TextView item_act_shopping_bag_goods_name=holder.getView(R.id.item_act_shopping_bag_goods_name);
        TextView item_act_shopping_bag_goods_color=holder.getView(R.id.item_act_shopping_bag_goods_color);
        TextView item_act_shopping_bag_goods_sale_price=holder.getView(R.id.item_act_shopping_bag_goods_sale_price);
        TextView item_act_shopping_bag_goods_sale_price_old=holder.getView(R.id.item_act_shopping_bag_goods_sale_price_old);
        TextView item_act_shopping_bag_goods_num=holder.getView(R.id.item_act_shopping_bag_goods_num);


        // The stored image path is turned into a full URL by BaseUriConfig.makeImageUrl before
        // Fresco loads it.
        item_act_shopping_bag_goods_image.setImageURI(BaseUriConfig.makeImageUrl(resultBean.getMgooImg()) );

        item_act_shopping_bag_goods_name.setText( resultBean.getMgooTitle() );   // 名字
        item_act_shopping_bag_goods_color.setText(  resultBean.getMgspName()  );  // 颜色
        // Concatenating with an empty string turns the price into text whatever its type, so
        // string2Double can parse it, and the result is passed to doubleToString with the argument
        // 2. Unlike the old price below, no currency sign is added here.
        item_act_shopping_bag_goods_sale_price.setText( TempFormatUtil.doubleToString(TempDataUtils.string2Double(""+  resultBean.getMcarPrice()), 2 ) );  // 现价
        item_act_shopping_bag_goods_num.setText( resultBean.getMcarCount() );    // 数量

        // The strike-through flag is set on every bind, so a recycled row always draws the
        // original price crossed out.
        item_act_shopping_bag_goods_sale_price_old.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG );
        item_act_shopping_bag_goods_sale_price_old.setText(  "￥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(""+resultBean.getMcarPriceY()), 2 ));

    }
}
