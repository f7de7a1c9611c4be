/*
 * Shows a list of image URL strings as thumbnails, one per row; CommentAdapter builds a new
 * instance for each comment with that comment's URL list.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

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

public class CommentImageviewAdapter extends ListBaseAdapter<String> {
    public CommentImageviewAdapter(Context context, List<String> mList) {
        super(context);
        mContext = context;
        // The list given here is what the rows show; CommentAdapter reads the same list by
        // position when a thumbnail is tapped.
        setDataList(mList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_detail_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        String data = getDataList().get(position);
        SimpleDraweeView comment_detail_item_img = holder.getView(R.id.comment_detail_item_img);
        // Each URL is loaded at about 200 by 200 pixels through Fresco, reusing the view's current
        // controller. An empty string shows temp_image_default instead, so a recycled row never
        // keeps an earlier picture.
        if (!TextUtils.isEmpty(data)) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data))))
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
    }


}
