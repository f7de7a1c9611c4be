/*
 * Binds goods-list entries into product cards with an image, a title, a current price and a
 * struck-through old price. When a value is empty, the image falls back to temp_image_default and
 * the title and current price fall back to an empty string. The list is set once in the
 * constructor.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;

import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGoodsList;

public class FragImageviewAdapter extends ListBaseAdapter<RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity> {
    public FragImageviewAdapter(Context context, List<RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity> mList) {
        super(context);
        mContext = context;
        setDataList(mList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_rec_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity data = getDataList().get(position);
        SimpleDraweeView comment_detail_item_img = holder.getView(R.id.comment_detail_item_img);
        TextView title_tv = holder.getView(R.id.title_tv);
        TextView title_price = holder.getView(R.id.title_price);
        TextView shopping_price_old = holder.getView(R.id.shopping_price_old);
        // The paint flag draws a line through the old price so it reads as the earlier price.
        shopping_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Prices are shown as the server's string with a ¥ prefix; no number formatting happens
        // here, so "12.5" appears as ¥12.5.
        shopping_price_old.setText("¥" + data.getMgooPriceY());
        // The image path is decoded at about 200 by 200 pixels, and passing the existing
        // controller lets Fresco reuse it when a recycled card is rebound.
        if (!TextUtils.isEmpty(data.getMgooImg())) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(
                    BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data.getMgooImg()))))
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .setAutoRotateEnabled(true);

            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder().setOldController(comment_detail_item_img.getController())
                    .setImageRequest(requestBuilder.build())
                    .build();
            comment_detail_item_img.setController(controller);
        } else {
            comment_detail_item_img.setImageResource(R.drawable.temp_image_default);
        }
        // Every text is set on each bind, even to empty, because a recycled card would otherwise
        // keep the previous product's title or price.
        if (!TextUtils.isEmpty(data.getMgooTitle())) {
            title_tv.setText(data.getMgooTitle());
        } else {
            title_tv.setText("");
        }

        if (!TextUtils.isEmpty(data.getMgooPrice())) {
            title_price.setText("¥" + data.getMgooPrice());
        } else {
            title_price.setText("");
        }
    }


}
