/*
 * Fills the home screen's category tiles, each with a logo and a name, and reports taps to a
 * listener. The owner sets an OrderCallBack through setCallBack. Each tile's click handler reads
 * that field when it is tapped, so a callback set after binding still receives later taps, and
 * taps made before any callback is set are dropped.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGoodsList;

/**
 *   首页  分类 适配器
 */
public class HomeElectricGoodsAdapter extends ListBaseAdapter<RespGoodsList.ResultEntity.CategoriesEntity> {

    public HomeElectricGoodsAdapter(Context context) {
        super(context);
    }
    /**
     * Null until setCallBack is called, and checked for null on every click.
     */
    private OrderCallBack mCallBack;
    public void setCallBack(OrderCallBack callBack) {
        mCallBack=callBack;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_home_layout_re;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final RespGoodsList.ResultEntity.CategoriesEntity resultbean = getDataList().get(position);

        SimpleDraweeView comment_detail_item_img=holder.getView(R.id.comment_detail_item_img);
        final TextView title_tv_frag=holder.getView(R.id.title_tv_frag);
        final LinearLayout ly = holder.getView(R.id.ly);

        if (! TextUtils.isEmpty( resultbean.getMgcaLogo() ) ) {

            // ResizeOptions(200, 200) makes Fresco decode a downsampled bitmap for the logo, which
            // limits memory per tile. EXIF auto-rotation is enabled.
            ImageRequestBuilder requestBuilder =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse( BaseUriConfig.makeImageUrl( BaseUriConfig.makeImageUrl(  resultbean.getMgcaLogo()) ) ))
                            .setResizeOptions(new ResizeOptions(200, 200))
                            .setAutoRotateEnabled(true);

            // Passing the view's current controller lets Fresco reuse it when a recycled row is
            // rebound.
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(comment_detail_item_img.getController())
                            .setImageRequest(requestBuilder.build())
                            .build();
            comment_detail_item_img.setController(controller);

        }else{
            // Without this fallback, a recycled row would keep the previous category's logo.
            comment_detail_item_img.setImageResource(R.drawable.temp_image_default);
        }

        if (! TextUtils.isEmpty( resultbean.getMgcaName()  ) ) {

            title_tv_frag.setText(  resultbean.getMgcaName()    );

        } else {
            // The text is cleared explicitly for the same reason, because recycled views keep
            // their last text.
            title_tv_frag.setText("");
        }




        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // resultbean is this row's final local, so each tile reports its own category
                    // id even though a new listener is set on every bind.
                    mCallBack.onCategoryClick( resultbean.getMgcaId()  );
                }
            }
        });


    }


    /**
     * Receives the tapped category's getMgcaId value.
     */
    public interface OrderCallBack {
        void onCategoryClick(String  mgcaid);
    }
}
