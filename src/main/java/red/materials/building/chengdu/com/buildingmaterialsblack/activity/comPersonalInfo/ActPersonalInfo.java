/*
 * Loads the member's profile into the form when the screen opens, and saves the sex, birthday,
 * address, email and avatar path through the presenter. headImg holds the server path of the
 * current avatar: it is set from the profile, replaced by an upload result, sent with every save,
 * and written to TempLoginConfig once a save succeeds. A picked image goes through uploadUEImg and
 * uploadUEImgSuccess and then straight to save, so changing the avatar also saves whatever is in
 * the text fields at that moment. Nickname and phone are shown but never sent.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPersonalInfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.helper.ImagePickerHelper;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGetPersonInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.ResponseUploadUEImg;

/**
 * 个人信息: the user's sex, birthday, address and email, saved with 保存; a tap on the avatar
 * picks a picture, which is uploaded and saved as the new avatar.
 */
public class ActPersonalInfo extends TempActivity implements ViewPersonalInfoI, View.OnClickListener {
    private PrePersonalInfoI mPreI;
    private SimpleDraweeView personal_head;
    private TextView personal_nickname;
    private TextView personal_phone;
    private RadioButton personal_sex_male;
    private RadioButton personal_sex_female;
    private EditText personal_birthday;
    private EditText personal_address;
    private EditText personal_email;
    /**
     * Stays "" until the profile loads, so a save made before then sends an empty avatar path.
     */
    private String headImg = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_info);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("个人信息");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        TextView save = toolbar_top.findViewById(R.id.toolbar_menu_tv);
        save.setText("保存");
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(this);
        personal_head = findViewById(R.id.personal_head);
        personal_nickname = findViewById(R.id.personal_nickname);
        personal_phone = findViewById(R.id.personal_phone);
        personal_sex_male = findViewById(R.id.personal_sex_male);
        personal_sex_female = findViewById(R.id.personal_sex_female);
        personal_birthday = findViewById(R.id.personal_birthday);
        personal_address = findViewById(R.id.personal_address);
        personal_email = findViewById(R.id.personal_email);
    }

    @Override
    protected void setListeners() {
        // The toolbar save item got its listener in findViews, so the avatar and save are the only
        // clickable views and OnViewClicked's else branch is always a save.
        personal_head.setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
        mPreI = new PrePersonalInfoImpl(this);
        mPreI.queryMemberInfoById();
    }

    @Override
    public void onClick(View view) {
        OnViewClicked(view);
    }

    @Override
    protected void OnViewClicked(View view) {
        if (view == personal_head) {
            // Sets the limit on the shared ImagePicker instance, so only one picture can be chosen
            // for the avatar.
            ImagePicker.getInstance().setSelectLimit(1);
            startActivityForResult(new Intent(this, ImageGridActivity.class), ImagePickerHelper.REQUEST_CODE_SELECT);
        } else {
            save();
        }
    }

    private void save() {
        // Male sends "1", female "2", and neither sends "", the same codes that
        // queryMemberInfoByIdSuccess reads.
        mPreI.updateMember(personal_sex_male.isChecked() ? "1" : personal_sex_female.isChecked() ? "2" : "",
                personal_birthday.getText().toString(), personal_address.getText().toString(),
                personal_email.getText().toString(), headImg);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePickerHelper.REQUEST_CODE_SELECT && resultCode == 1004 && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Uploads only when the picker returned at least one item; with the limit of one, that
            // is a single image.
            if (images != null && !images.isEmpty()) {
                mPreI.uploadUEImg(images);
            }
        }
    }

    @Override
    public void queryMemberInfoByIdSuccess(RespGetPersonInfo data) {
        RespGetPersonInfo.ResultBean info = data.getResult();
        headImg = info.getMuseImage();
        personal_head.setImageURI(BaseUriConfig.makeImageUrl(headImg));
        personal_nickname.setText(info.getMuseNickName());
        personal_phone.setText(info.getMusePhone());
        personal_sex_male.setChecked("1".equals(info.getMuseSex()));
        // A sex value other than "1" or "2" leaves both buttons unchecked, and the next save then
        // sends "".
        personal_sex_female.setChecked("2".equals(info.getMuseSex()));
        personal_birthday.setText(info.getMuseBirthday());
        personal_address.setText(info.getMuseAddress());
        personal_email.setText(info.getMuseEmail());
    }

    @Override
    public void uploadUEImgSuccess(ResponseUploadUEImg data) {
        // Takes the first returned item's title as the new avatar path, assuming the result list
        // is not empty, and saves at once so the server records the new path.
        headImg = data.getResult().get(0).getTitle();
        personal_head.setImageURI(BaseUriConfig.makeImageUrl(headImg));
        save();
    }

    @Override
    public void updateMemberSuccess(TempResponse data) {
        // The avatar is stored locally only after the server confirms the save, so the stored
        // value never runs ahead of the server's.
        TempLoginConfig.sf_saveUserHead(headImg);
        showToast(data.getMsg());
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }
}
