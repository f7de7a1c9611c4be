/*
 * Declares the requests the personal-info screen makes of its presenter: load the member's
 * profile, save edited profile fields together with a head image value, and upload a list of
 * picked images.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPersonalInfo;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface PrePersonalInfoI {

    /**
     * 查询个人信息
     */
    void queryMemberInfoById();

    /**
     * 更新个人信息
     */
    void updateMember(String sex,String birthday,String address,String email,String headImg);

    void uploadUEImg(ArrayList<ImageItem> frontImgs);
}
