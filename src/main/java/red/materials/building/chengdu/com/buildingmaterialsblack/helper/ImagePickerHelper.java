/*
 * Connects a RecyclerView of picked images to the ImagePicker library and sends the picked images
 * to the server. Construction configures the shared ImagePicker singleton and creates an
 * ImagePickerAdapter whose clicks come back to onItemClick. The add slot opens a camera-or-gallery
 * dialog, and any other slot opens the preview-and-delete screen. The host activity must forward
 * its activity results to onResult, which merges the returned images into selImageList and
 * refreshes the adapter. uploadCommentImg then sends one request per image through a
 * PreImagePickerHelperImpl. That presenter calls back into uploadUEImgSuccess until every image
 * has a response, and the collected list then goes to the uploadUEImgsResult listener.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.helper;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.ResponseUploadUEImg;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.NullUtils;

/**
 * 图片选择、预览与上传
 */
public class ImagePickerHelper implements ImagePickerAdapter.OnRecyclerViewItemClickListener, ViewImagePickerHelperI {

    /**
     * Position the adapter reports for the add-button slot; it is negative, so it cannot match a
     * real list index, which starts at 0.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes onResult checks to tell a camera or gallery result apart from a preview
     * result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private TempActivity mContext;
    /**
     * The real selection without the add button; the adapter holds its own copy, because setImages
     * copies the list.
     */
    private ArrayList<ImageItem> selImageList; //当前已选中的图片集合
    private int maxImgCount = 1;               //允许选择图片最大数
    /**
     * Passed to the adapter as its layout id; 0 keeps the adapter's default item layout.
     */
    public int itemId = 0;
    /**
     * Responses collected for the current upload batch, in the order their callbacks arrive.
     */
    public List<ResponseUploadUEImg> uploadUEImgs = new ArrayList<>();


    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView) {
        this.mContext = mContext;
        // Fields declared further down, such as crop and the crop sizes, already hold their
        // initial values when this body runs, so initImagePicker sees them.
        this.recyclerView = recyclerView;
        initImagePicker();
        initWidget(recyclerView);
    }

    private DelImageCallBack delImageCallBack;


    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.recyclerView = recyclerView;
        initImagePicker();
        initWidget(recyclerView);
    }

    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView, int maxImgCount, int itemId) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.recyclerView = recyclerView;
        this.itemId = itemId;
        initImagePicker();
        initWidget(recyclerView);
    }

    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView, int maxImgCount, boolean crop) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.recyclerView = recyclerView;
        // crop must be assigned before initImagePicker, which copies it into the shared
        // ImagePicker.
        this.crop = crop;
        initImagePicker();
        initWidget(recyclerView);
    }

    public ImagePickerHelper(TempActivity mContext, SimpleDraweeView simpleDraweeView) {
        this.mContext = mContext;
        initImagePicker();
        initWidget(recyclerView);
    }

    //提交图片
    public boolean UploadUeImg() {
        //getImages()不含最后的添加按钮
        boolean flag;
        // An empty selection returns false and sends nothing.
        if (NullUtils.isEmpty(adapter.getImages())) {
            flag = false;
        } else {
            // A new presenter is created for each submit and bound to this helper, so its results
            // come back to uploadUEImgSuccess.
            mHelperI = new PreImagePickerHelperImpl(this);
            // Each submit is a new batch, collected from empty.
            uploadUEImgs.clear();
            isUEImgSuccess = false;
            // One request per image, each carrying a single-item list.
            for (ImageItem imge : adapter.getImages()) {
                ArrayList<ImageItem> paths = new ArrayList<>();
                paths.add(imge);
                mHelperI.uploadUEImg(paths);
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Same batching as UploadUeImg but through uploadCommentImg: with three images it sends three
     * requests, and the third successful reply completes the batch.
     */
    public boolean uploadCommentImg() {
        //getImages()不含最后的添加按钮
        boolean flag;
        if (NullUtils.isEmpty(adapter.getImages())) {
            flag = false;
        } else {
            mHelperI = new PreImagePickerHelperImpl(this);
            // Each submit is a new batch, collected from empty.
            uploadUEImgs.clear();
            isUEImgSuccess = false;
            for (ImageItem imge : adapter.getImages()) {
                ArrayList<ImageItem> paths = new ArrayList<>();
                paths.add(imge);
                mHelperI.uploadCommentImg(paths);
            }
            flag = true;
        }
        return flag;
    }

    public PreImagePickerHelperI mHelperI;

    //图片选择器
    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings apply to every picker screen opened
        // afterwards until they are changed again.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(crop);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // This limit is replaced with the remaining count each time an option in the add dialog is
        // chosen.
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(focusWidth);                //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(focusHeight);               //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(outPutX);                      //保存文件的宽度。单位像素
        imagePicker.setOutPutY(outPutY);                     //保存文件的高度。单位像素
    }

    private void initWidget(RecyclerView recyclerView) {
        selImageList = new ArrayList<>();
        // itemId is handed over as the adapter's layoutId.
        adapter = new ImagePickerAdapter(mContext, selImageList, maxImgCount, itemId);
        adapter.setOnItemClickListener(this);
        // The image-view constructor has no list to show the images in.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Output and crop-frame sizes in pixels, read by initImagePicker during construction.
     */
    private int outPutX = 1000, outPutY = 1000;
    private int focusWidth = 800, focusHeight = 800;
    private boolean crop = true;
    public RecyclerView recyclerView;
    private ImagePickerAdapter adapter;

    @Override
    public void onItemClick(View view, int position) {
        // Once a batch has completed, the next click clears it, so old responses are not mixed
        // with the next upload.
        if (isUEImgSuccess) {
            uploadUEImgs.clear();
            isUEImgSuccess = false;
        }

        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                mContext.startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                                mContext.startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);

                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                // The cast holds because getImages returns an ArrayList in both of its branches.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                // Here position is a real image index, since only the add slot reports
                // IMAGE_ITEM_ADD.
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                mContext.startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;

        }
    }

    @Override
    public void ondetele(ImageItem image, int position) {
        // Removes the matching ImageItem from the selection, then reports the new list to the
        // callback if one is set.
        selImageList.remove(image);

        if (delImageCallBack != null)
            delImageCallBack.delImageAfter(selImageList);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(mContext, R.style.transparentFrameWindowStyle,
                listener, names);
        // Skips show while the activity is finishing; the dialog is still returned.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Must be called from the host's onActivityResult; results with other codes, or without data,
     * change nothing.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Result code 1004 is accepted only together with REQUEST_CODE_SELECT, and its images are
        // appended to the current selection.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (delImageCallBack != null)
                        delImageCallBack.selectImageAfter(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // A preview result replaces the whole selection instead of appending to it.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (delImageCallBack != null)
                        delImageCallBack.selectImageAfter(selImageList);
                }
            }
        }
    }

    /**
     * Holds the last list read from a picker or preview result.
     */
    ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    public void toast(String message) {
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // Hides progress before showing the error message, and only when a result listener is set.
        if (uploadUEImgsResult != null) {
            disPro();
            uploadUEImgsResult.toast(e.message);
        }
    }

    @Override
    public void showPro() {
        if (uploadUEImgsResult != null) {
            uploadUEImgsResult.showPro();
        }
    }

    @Override
    public void disPro() {
        if (uploadUEImgsResult != null) {
            uploadUEImgsResult.disPro();
        }
    }

    //是否执行了UploadUeImg()并执行uploadUEImgSuccess
    private boolean isUEImgSuccess = false;

    @Override
    public void uploadUEImgSuccess(ResponseUploadUEImg data) {

        // After the batch is complete, any further success sends the same collected list again
        // without adding to it.
        if (isUEImgSuccess) {


            if (uploadUEImgsResult != null) {
                uploadUEImgsResult.upImgsSuccess(uploadUEImgs);
            }

        } else {

            uploadUEImgs.add(data);
            // The batch completes when there is one response per image currently in the adapter;
            // for example, 3 images need 3 responses, and the third triggers upImgsSuccess.
            if (uploadUEImgs.size() == adapter.getImages().size()) {
                isUEImgSuccess = true;
                if (uploadUEImgsResult != null) {
                    uploadUEImgsResult.upImgsSuccess(uploadUEImgs);
                }
            }

        }
    }

    //图片上传成功后回调
    private uploadUEImgsResult uploadUEImgsResult;

    /**
     * Progress, errors and batch results reach the screen only through this listener; each use of
     * it is null-checked.
     */
    public void setUploadUEImgsResult(uploadUEImgsResult uploadUEImgsResult) {
        this.uploadUEImgsResult = uploadUEImgsResult;
    }

    //多张图片上传成功后回调
    public interface uploadUEImgsResult {
        void toast(String message);

        void showConntectError(ExceptionEngine.ApiException e);

        void showPro();

        void disPro();

        void upImgsSuccess(List<ResponseUploadUEImg> uploads);
    }

    /**
     * Optional; when set, it is told of every selection change made by ondetele and onResult.
     */
    public void setDelImageCallBack(DelImageCallBack delImageCallBack) {
        this.delImageCallBack = delImageCallBack;
    }

    //对图片进行删除或选择后回调
    public interface DelImageCallBack {

        void delImageAfter(ArrayList<ImageItem> images);

        void selectImageAfter(ArrayList<ImageItem> images);
    }
}
