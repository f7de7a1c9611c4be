/*
 * Binds product comments into rows: avatar, nickname, time, text, star rating, an optional
 * merchant reply and a horizontal strip of attached images. The comma-separated image field is
 * expanded into download URLs held in a per-row list. Both the nested CommentImageviewAdapter and
 * the full-screen preview read that list. A long press on a row passes the comment's id to the
 * CallBackValue set through setOnCallBackListenr, if one is set.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.widget.RatingBar;

public class CommentAdapter extends ListBaseAdapter<RespShoppingdetailComment.ResultEntity.SearchsEntity> {
    private Context mContext;
    /**
     * Long-press listener; it stays null until setOnCallBackListenr is called, and while null a
     * long press calls nothing.
     */
    CallBackValue mCallBackValue;

    public CommentAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.comment_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Each bind sets the row's state from this entry, since a recycled holder still shows the
        // previous comment; that is why every text field is set even when empty.
        final RespShoppingdetailComment.ResultEntity.SearchsEntity m_Model = getDataList().get(position);
        SimpleDraweeView comment_item_icon = holder.getView(R.id.comment_item_icon);

        TextView comment_item_time = holder.getView(R.id.comment_item_time);
        TextView comment_item_name = holder.getView(R.id.comment_item_name);
        TextView comment_item_content = holder.getView(R.id.comment_item_content);
        LinearLayout order_comments_lly = holder.getView(R.id.order_comments_lly);
        LinearLayout business_reply = holder.getView(R.id.business_reply);
        TextView reply = holder.getView(R.id.reply);
        RecyclerView comment_item_image_more = holder.getView(R.id.comment_item_image_more);
        RatingBar comment_item_rating = holder.getView(R.id.comment_item_rating);
        // Final so the image click listener below can capture it; each bind gets its own list, so
        // a tapped row opens only its own images.
        final List<String> mCommentimage_list = new ArrayList<>();

        // The reply block is hidden when there is no reply text, so a recycled row never keeps
        // another comment's reply.
        if (!TextUtils.isEmpty(m_Model.getMgcoReplyContent())) {
            business_reply.setVisibility(View.VISIBLE);
            reply.setText(m_Model.getMgcoReplyContent());
        } else {
            business_reply.setVisibility(View.GONE);
        }

        float stars = TempDataUtils.string2Float(m_Model.getMgcoStar());
        comment_item_rating.setStar(stars);
        if (!TextUtils.isEmpty(m_Model.getMgcoImage())) {
            // For example "a.jpg,b.jpg" yields two URLs ending in storeFileName=a.jpg and
            // storeFileName=b.jpg; a single name without a comma yields one URL, and an empty
            // field leaves the list empty.
            if (m_Model.getMgcoImage().contains(",")) {
                String[] images = m_Model.getMgcoImage().split(",");
                for (int i = 0; i < images.length; i++) {
                    mCommentimage_list.add(BaseUriConfig.BASE_URL + "common/file/download.htm?storeFileName=" + images[i]);
                }
            } else {
                mCommentimage_list.add(BaseUriConfig.BASE_URL + "common/file/download.htm?storeFileName=" + m_Model.getMgcoImage());
            }
        }

        if (!TextUtils.isEmpty(m_Model.getMgcoContent())) {
            comment_item_content.setText(m_Model.getMgcoContent());
        } else {
            comment_item_content.setText("");
        }
        if (!TextUtils.isEmpty(m_Model.getMuseNickName())) {
            comment_item_name.setText(m_Model.getMuseNickName());
        } else {
            comment_item_name.setText("");
        }
        if (!TextUtils.isEmpty(m_Model.getMgcoCreateTime())) {
            comment_item_time.setText(m_Model.getMgcoCreateTime());
        } else {
            comment_item_time.setText("");
        }


        if (!TextUtils.isEmpty(m_Model.getMuseImage())) {
            // The avatar is decoded at about 100 by 100 pixels, and passing the view's current
            // controller lets Fresco reuse it when the row is rebound.
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(m_Model.getMuseImage()))))
                    .setResizeOptions(new ResizeOptions(100, 100))
                    .setAutoRotateEnabled(true);

            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder().setOldController(comment_item_icon.getController())
                    .setImageRequest(requestBuilder.build())
                    .build();
            comment_item_icon.setController(controller);
        }
        // A new horizontal layout manager and adapter are attached on every bind, so the strip
        // always shows this row's list.
        comment_item_image_more.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CommentImageviewAdapter imageviewAdapter = new CommentImageviewAdapter(mContext, mCommentimage_list);
        comment_item_image_more.setNestedScrollingEnabled(true);
        comment_item_image_more.setAdapter(imageviewAdapter);
        // The clicked position indexes the same list the strip shows, so the preview opens on the
        // tapped image.
        imageviewAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void OnItemClick(View itemView, int position, String s) {
                toBigImage(mCommentimage_list, position);
            }
        });


        order_comments_lly.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (mCallBackValue != null) {
                    mCallBackValue.delete(m_Model.getMgcoId());
                }
                // Returning false leaves the long press unconsumed, so the view's other handling
                // of the press still runs.
                return false;
            }
        });

    }


    /**
     * Implemented by the list's owner to act on a long-pressed comment's id.
     */
    public interface CallBackValue {
        public void delete(String mgcoid);

    }

    public void setOnCallBackListenr(CallBackValue onCallBackListenr) {
        mCallBackValue = onCallBackListenr;
    }


    /**
     * Wraps each URL in an ImageInfo with a fixed 1280 by 720 size. It then starts ActImagePreview
     * with the list under "data", the start position under "index" and "type" set to -1.
     */
    private void toBigImage(List<String> pics, int position) {
        ArrayList<ImageInfo> dataPri = new ArrayList<ImageInfo>();
        for (int i = 0; i < pics.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.url = pics.get(i);
            imageInfo.width = 1280;
            imageInfo.height = 720;
            dataPri.add(imageInfo);
        }
        Intent intent_pre = new Intent(mContext, ActImagePreview.class);
        intent_pre.putExtra("data", dataPri);
        intent_pre.putExtra("index", position);
        intent_pre.putExtra("type", -1);
        mContext.startActivity(intent_pre);


    }

}
