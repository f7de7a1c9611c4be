/*
 * Shows the selected images in a RecyclerView and, while fewer than maxImgCount are chosen,
 * appends one empty ImageItem that acts as the add button. setImages copies the incoming list,
 * decides whether that extra item is needed, and refreshes the list. getImages returns the list
 * without it. Each view holder loads its image through the ImagePicker image loader. It reports
 * clicks to the listener with either the image position or ImagePickerHelper.IMAGE_ITEM_ADD for
 * the add slot.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * 功能:图片选择的RecyclerView适配器
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private int layoutId =0;
    /**
     * Load size for images; a value of 0 makes bind use the view's own current width or height
     * instead.
     */
    private int W = 0 ,H = 0;
    private int maxImgCount;               //允许选择图片最大数
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ImageItem> mData;    //图片的数据集合
    /**
     * True when the last element of mData is the added button item rather than a real image.
     */
    private boolean isAdded;                //是否额外添加了最后一个图片
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void ondetele(ImageItem image, int position);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(context);
        setImages(data);
    }
    /**
     * A layoutId other than 0 replaces the default item layout in onCreateViewHolder.
     */
    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount,int layoutId) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    //刷新数据
    public void setImages(List<ImageItem> data) {
        // Works on a copy, so adding the button item leaves the caller's list as it was. Example:
        // with maxImgCount 3, two images give size 2 < 3, so a third button item is added; three
        // images give size 3 and no button.
        this.mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());    //额外添加一个加号的按钮
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // Without the button, the internal list itself is returned, not a copy; with it, a new
        // list holds every element but the last.
        return isAdded ? new ArrayList<ImageItem>(mData.subList(0, mData.size() - 1)) : mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(layoutId !=0?layoutId:R.layout.activity_act_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int clickPosition;
        private SimpleDraweeView iv_img;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (SimpleDraweeView )itemView.findViewById(R.id.frag_up_video_mine_add_video_iv);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The last item is the button only when isAdded is set; at the limit, the last item is
            // a normal image.
            if (isAdded && position == getItemCount() - 1) {
                // clickPosition is stored here so onClick can report the add slot without checking
                // the position again.
                clickPosition = ImagePickerHelper.IMAGE_ITEM_ADD;
                ImagePicker.getInstance().getImageLoader().
                        fresscoImage((Activity) mContext, "", iv_img,W == 0? iv_img.getWidth():W,H == 0? iv_img.getHeight():H);
            } else {
                ImagePicker.getInstance().getImageLoader().
                        fresscoImage((Activity) mContext, item.path, iv_img,W == 0? iv_img.getWidth():W,H == 0? iv_img.getHeight():H);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
