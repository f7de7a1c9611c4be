/*
 * Binds shopping-cart lines to item_shopcat_product rows, showing image, title, spec, current and
 * struck-through old price, quantity, a per-row checkbox, and a line total of price times count.
 * Apart from the chosen flag, it never changes cart data itself. Checkbox taps go to a
 * CheckInterface and plus/minus taps go to a ModifyCountInterface, and the owner must set both
 * before the list can be tapped. The flag set through hasStableId switches every row between an
 * editable mode with plus/minus controls and a read-only mode showing "x N", and it takes effect
 * on the next bind.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;

import java.util.List;
import java.util.Map;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.GoodsInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.StoreInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

public class ShopcatAdapter extends ListBaseAdapter<GoodsInfo.ResultBean.MallCartListBean> {

    private int count = 0;
    private Map<String, List<GoodsInfo>> childrens;
    private List<StoreInfo> groups;

    private Context mContext;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private GroupEditorListener groupEditorListener;
    /**
     * True shows the plus/minus controls and hides the read-only count; false does the reverse.
     * Starts as true.
     */
    private boolean flag = true;
    /**
     * These three fields are reassigned on every bind, so they point at the views of the last row
     * bound.
     */
    private CheckBox singleCheckBox;
    private TextView goodsNum;
    private TextView item_heji;
    private Context mcontext;

    /**
     * 传进来一个状态值用来适配fragment的变化
     *
     * @param flag
     */
    public void hasStableId(boolean flag) {
        // This only stores the mode. Rows already bound keep their old mode until they are bound
        // again.
        this.flag = flag;
    }

    public ShopcatAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_shopcat_product;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        final GoodsInfo.ResultBean.MallCartListBean data = getDataList().get(position);
        SimpleDraweeView goods_image;
        TextView goodsName;    // 商品名称
        TextView goods_size;   // 规格
        TextView goodsPrice;   // 现价
        TextView goodsPriceold; // 原价
        ImageView reduceGoodsNum;  // 减号
        ImageView increaseGoodsNum;  // 加号
        TextView goodsBuyNum; // 商品数量 不可编辑的

        goods_image = holder.getView(R.id.goods_image);
        singleCheckBox = holder.getView(R.id.single_checkBox);
        goodsName = holder.getView(R.id.goods_name);
        goods_size = holder.getView(R.id.goods_size);
        goodsPrice = holder.getView(R.id.goods_price);
        goodsPriceold = holder.getView(R.id.goods_price_old);
        reduceGoodsNum = holder.getView(R.id.reduce_goodsNum);
        goodsNum = holder.getView(R.id.goods_Num);
        increaseGoodsNum = holder.getView(R.id.increase_goods_Num);
        goodsBuyNum = holder.getView(R.id.goods_buyNum);
        item_heji = holder.getView(R.id.item_heji);
        LinearLayout ly_jiajian = holder.getView(R.id.ly_jiajian);
        // 本行自己的控件，点击时不能用最后绑定那一行的
        final CheckBox rowCheckBox = singleCheckBox;
        final TextView rowGoodsNum = goodsNum;
        if (flag) {
            goodsBuyNum.setVisibility(View.GONE);
            ly_jiajian.setVisibility(View.VISIBLE);
        } else {
            goodsBuyNum.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the plus/minus area's space, so the row layout does
            // not shift between modes.
            ly_jiajian.setVisibility(View.INVISIBLE);
        }
        // With a null item, no text, image or listener is set here, so those views keep whatever
        // they showed before.
        if (data != null) {
            goodsName.setText(data.getMgooTitle()); // 名称
            goodsNum.setText(String.valueOf(    data.getMcarCount()    )); // 数量
            // getMcarPrice is numeric, since it is multiplied below. It is turned into a string
            // only so that string2Double can parse it back, and the result is then passed to
            // doubleToString with the argument 2.
            goodsPrice.setText(  "¥" +TempFormatUtil.doubleToString(TempDataUtils.string2Double( data.getMcarPrice()+"" ), 2)    );
            goodsPriceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            goodsPriceold.setText(  "¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double( data.getMcarPriceY()+"" ), 2) );
            goods_size.setText(   data.getMgspName()    );

            if (!TextUtils.isEmpty(data.getMgooImg())) {
                ImageRequestBuilder requestBuilder =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data.getMgooImg()))))
                                .setResizeOptions(new ResizeOptions(300, 300))
                                .setAutoRotateEnabled(true);

                PipelineDraweeController controller = (PipelineDraweeController)
                        Fresco.newDraweeControllerBuilder()
                                .setOldController(goods_image.getController())
                                .setImageRequest(requestBuilder.build())
                                .build();
                goods_image.setController(controller);

            } else {

                goods_image.setImageResource(R.drawable.temp_image_default);

            }

            // Tapping the image opens the detail screen for this line's goods id. data is the
            // final local for this row.
            goods_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ActShoppingDetail.class);
                    intent.putExtra("mgooid", data.getMgooId());
                    mContext.startActivity(intent);

                }
            });




            goodsBuyNum.setText("x" + data.getMcarCount());   //  购买量  不可编辑的
            //  checkbox
            singleCheckBox.setChecked(data.isChoosed());
            singleCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setChoosed(((CheckBox) v).isChecked());
                    rowCheckBox.setChecked(((CheckBox) v).isChecked());
                    // checkInterface is called without a null check, so setCheckInterface must run
                    // before the user can tap a row. The position passed is the one captured at
                    // bind time.
                    checkInterface.checkChild(position, ((CheckBox) v).isChecked());
                }
            });

            increaseGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's own count view and check state are passed so the listener can
                    // update the shown number. modifyCountInterface must be set before any tap.
                    modifyCountInterface.doIncrease(position, rowGoodsNum, rowCheckBox.isChecked());
                }
            });
            reduceGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.doDecrease(position, rowGoodsNum, rowCheckBox.isChecked());
                }
            });
        }
        // For example, a price of 12.5 and a count of 3 give 37.5, which becomes "37.5", is parsed
        // back, and is then formatted as the row subtotal in item_heji.
        String mtotalPrice = (data.getMcarPrice() * data.getMcarCount()) + "";

        item_heji.setText("¥"+  TempFormatUtil.doubleToString(TempDataUtils.string2Double( mtotalPrice ), 2)   );

    }


    public GroupEditorListener getGroupEditorListener() {
        return groupEditorListener;
    }



    public void setGroupEditorListener(
            GroupEditorListener groupEditorListener) {

        this.groupEditorListener = groupEditorListener;
    }



    public CheckInterface getCheckInterface() {
        return checkInterface;
    }


    /**
     * 设置选择接口监听器
     *
     * @param checkInterface
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public ModifyCountInterface getModifyCountInterface() {
        return modifyCountInterface;
    }

    /**
     * 设置数量增加或删减接口监听器
     *
     * @param modifyCountInterface
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * 店铺的商品项checkBox按钮点击事件监听器
     */
    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * Called from a row checkbox click with the bind-time position and the box's new state,
         * after the item's chosen flag has already been updated.
         */
        void checkChild(int childPosition, boolean isChecked);

    }

    public interface GroupEditorListener {
        void groupEditor(int groupPosition);
    }

    /**
     * 购物车商品数量变化对调用方法
     */
    public interface ModifyCountInterface {

        /**
         * showCountView is the row's quantity TextView, passed so the listener can write the new
         * count into it. isChecked is the row's current checkbox state.
         */
        void doIncrease(int position, View showCountView, boolean isChecked);

        void doDecrease(int position, View showCountView, boolean isChecked);

        void doUpdate(int position, View showCountView, boolean isChecked);

        void childDelete(int groupPosition, int childPosition);
    }

    //商家ViewHolder
    static class GroupViewHolder {
        @Bind(R.id.store_checkBox)
        CheckBox storeCheckBox;
        @Bind(R.id.store_name)
        TextView storeName;
        @Bind(R.id.store_edit)
        TextView storeEdit;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
