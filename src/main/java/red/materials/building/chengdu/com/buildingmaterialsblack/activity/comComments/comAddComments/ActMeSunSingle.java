/*
 * Screen for writing a goods comment on an order: text, a star rating, an anonymity checkbox and
 * images picked through ImagePickerHelper. Tapping the comment button validates the input, then
 * either lets the helper upload the chosen images first or sends the comment straight to the
 * presenter. After an upload, upImgsSuccess joins the image titles and sends the comment. The
 * presenter reports back through the ViewActMeSunSingleI callbacks. The button stays disabled
 * while a submission is in progress and is enabled again only on empty content or a connection
 * error.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder.ActOrderDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.helper.ImagePickerHelper;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.ResponseUploadUEImg;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.NullUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.widget.RatingBar;

public class ActMeSunSingle extends TempActivity implements ViewActMeSunSingleI, ImagePickerHelper.uploadUEImgsResult {

    private PreActMeSunSingleI mPreI;

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.act_me_sun_single_edit)
    EditText act_me_sun_single_edit;
    @Bind(R.id.act_me_sun_single_ratingbar)
    RatingBar act_me_sun_single_ratingbar;
    @Bind(R.id.act_me_sun_single_has_name)
    CheckBox act_me_sun_single_has_name;
    @Bind(R.id.act_me_sun_single_comment)
    Button act_me_sun_single_comment;
    @Bind(R.id.act_me_sun_single_rcv)
    RecyclerView act_me_sun_single_rcv;

    private ImagePickerHelper mImagePickerHelper;

    /**
     * Read in bindValues; when true, a successful save opens the order detail screen before this
     * one closes.
     */
    private boolean is_evaluate = false;
    private String orderId;
    /**
     * Read from the "maorId1" extra but handed to ActOrderDetail under the key "maorId".
     */
    private String maorId;
    private String type = "";

    /**
     * Filled by isOk, and images by upImgsSuccess, and kept as fields so the upload callback can
     * send them later; images stays null until an upload has succeeded.
     */
    String mgcoContent;
    String mgcoCommentStars;
    String mgcoIsAnonymous;
    String images;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_me_sun_single);

        getExtraData();
    }

    public void getExtraData() {
        orderId = getIntent().getStringExtra("orderId");
        maorId = getIntent().getStringExtra("maorId1");
    }

    @Override
    protected void findViews() {
        // The local toolbar_title found here shadows the bound field of the same name; both refer
        // to R.id.toolbar_title, with this one searched only inside the toolbar.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("评价晒单");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void setListeners() {
        // The presenter and the image helper are created here, so OnViewClicked and
        // onActivityResult depend on this hook having run.
        mPreI = new PreActMeSunSingleImpl(this);
        mImagePickerHelper = new ImagePickerHelper(this, act_me_sun_single_rcv, 9);
        mImagePickerHelper.setUploadUEImgsResult(this);
        // Anonymous by default; isOk turns a checked box into "0".
        act_me_sun_single_has_name.setChecked(true);
    }

    @Override
    protected void bindValues() {
        is_evaluate = getIntent().getBooleanExtra("is_evaluate", false);
    }

    @OnClick({R.id.act_me_sun_single_comment})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_me_sun_single_comment:
                // Disabled before validation so repeated taps cannot start a second submission.
                act_me_sun_single_comment.setEnabled(false);
                if (isOk()) {
                    // When the helper returns false the comment is sent right away; otherwise
                    // sending is left to the upImgsSuccess callback.
                    if (!mImagePickerHelper.uploadCommentImg()) {
                        mPreI.saveMallGoodsComment(orderId, mgcoCommentStars, mgcoContent, mgcoIsAnonymous, images);
                    }
                } else {
                    act_me_sun_single_comment.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void upImgsSuccess(List<ResponseUploadUEImg> ueImgs) {
        // Uses the first result title of each upload, joined by commas with none at the end:
        // titles a, b, c give "a,b,c", and a single title gives just "a".
        images = "";
        for (int i = 0; i < ueImgs.size(); i++) {
            if (i == ueImgs.size() - 1) {
                images = images + ueImgs.get(i).getResult().get(0).getTitle();
            } else {
                images = images + ueImgs.get(i).getResult().get(0).getTitle() + ",";
            }
        }
        // Kept disabled while the save request runs.
        act_me_sun_single_comment.setEnabled(false);
        mPreI.saveMallGoodsComment(orderId, mgcoCommentStars, mgcoContent, mgcoIsAnonymous, images);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper exists only once setListeners has run, so results arriving before then are
        // ignored here.
        if (mImagePickerHelper != null) {
            mImagePickerHelper.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
        // Enabled again so the user can retry after a failed request.
        act_me_sun_single_comment.setEnabled(true);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    @Override
    public void saveMallGoodsCommentSuccess(TempResponse data) {
        // With is_evaluate set, the order detail screen is started first; the toast and finish
        // below run in both cases.
        if (is_evaluate) {
            Intent intent = new Intent(this, ActOrderDetail.class);
            intent.putExtra("maorId", maorId);
            startActivity(intent);
            finish();
        }
        showToast(data.getMsg());
        finish();
    }

    /**
     * Reads all three inputs into the fields before checking, so the values are set even when it
     * returns false.
     */
    public boolean isOk() {
        mgcoContent = act_me_sun_single_edit.getText().toString().trim();
        // The rating's star step, turned into a string for the request.
        mgcoCommentStars = act_me_sun_single_ratingbar.getStarStep() + "";
        mgcoIsAnonymous = act_me_sun_single_has_name.isChecked() ? "0" : "1";

        // Only the text is required; rating and images are not checked.
        if (NullUtils.isEmpty(mgcoContent)) {
            showToast("请输入评论内容");
            return false;
        }
        return true;
    }
}
