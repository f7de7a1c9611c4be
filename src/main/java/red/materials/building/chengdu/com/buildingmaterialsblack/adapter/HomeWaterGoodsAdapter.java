/*
 * Builds each home-screen category section: a banner image, a title framed by dashes, and a
 * horizontal RecyclerView of that category's goods. Every bind creates a fresh LinearLayoutManager
 * and a fresh FragImageviewAdapter over data.getMallGoodsList(). Tapping a nested item starts
 * ActShoppingDetail with that goods id under the extra "mgooid", using the Context given to the
 * constructor.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGoodsList;

/**
 * 首页  商品分类 适配器
 */
public class HomeWaterGoodsAdapter extends ListBaseAdapter<RespGoodsList.ResultEntity.CategoryGoodsListEntity> {

    /**
     * Kept for building the nested layout manager and adapter, and for starting the detail
     * activity from click handlers.
     */
    private Context mContext;

    public HomeWaterGoodsAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_list_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final RespGoodsList.ResultEntity.CategoryGoodsListEntity data = getDataList().get(position);

        SimpleDraweeView item_takeout_order_layout_icon=holder.getView(R.id.item_takeout_order_layout_icon);
        RecyclerView electric_goods_rv=holder.getView(R.id.electric_goods_rv);
        // Despite its variable name, this view (id title) receives the category title further
        // down.
        TextView water_goods_prices=holder.getView(R.id.title);

        // Set on every bind so the nested list lays out horizontally; any previous manager is
        // replaced.
        electric_goods_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // A new adapter on each bind means the nested list shows this row's goods, not those of
        // the row the view was recycled from.
        final FragImageviewAdapter imageviewAdapter=new FragImageviewAdapter( mContext,data.getMallGoodsList() );
        electric_goods_rv.setNestedScrollingEnabled(true);
        electric_goods_rv.setAdapter(imageviewAdapter);

        imageviewAdapter.setOnItemClickListener(new OnItemClickListener<RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity>() {

            @Override
            public void OnItemClick(View itemView, int position, RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity mallGoodsListEntity) {
                Intent  intent = new Intent( mContext, ActShoppingDetail.class  );
                // The detail screen is keyed by the tapped goods' getMgooId. ShopcatAdapter's
                // image click uses the same "mgooid" key.
                intent.putExtra(  "mgooid"  , mallGoodsListEntity.getMgooId()  );
                mContext.startActivity( intent );
            }
        });



        if (! TextUtils.isEmpty( data.getMgcaImg() )  ) {

            // ResizeOptions(500, 250) asks Fresco for a downsampled bitmap in a 2:1 box. The
            // setOldController call below lets a recycled row reuse its controller.
            ImageRequestBuilder requestBuilder =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(  BaseUriConfig.makeImageUrl(  BaseUriConfig.makeImageUrl( data.getMgcaImg() )  )))
                            .setResizeOptions(new ResizeOptions(500, 250))
                            .setAutoRotateEnabled(true);

            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(item_takeout_order_layout_icon.getController())
                            .setImageRequest(requestBuilder.build())
                            .build();
            item_takeout_order_layout_icon.setController(controller);

        }else{

            // An empty image path falls back to the default drawable, so a recycled row does not
            // keep the previous banner.
            item_takeout_order_layout_icon.setImageResource(R.drawable.temp_image_default);
            
        }

        if (  !TextUtils.isEmpty( data.getMgcaTitle() )   ) {

            // A title of Tiles becomes "—   Tiles   —". An empty title clears the text, so no
            // stale title or bare dashes remain.
            water_goods_prices.setText(  "—   "+ data.getMgcaTitle() +"   —"    );

        } else {
            water_goods_prices.setText("");
        }

    }
}
