/*
 * Upload calls made by the image helper, each taking a list of picked images.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.helper;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface PreImagePickerHelperI {
    void uploadUEImg(ArrayList<ImageItem> filePath);
    void uploadCommentImg(ArrayList<ImageItem> filePath);
}
