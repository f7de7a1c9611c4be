/*
 * Uploads picked images as one multipart request and reports progress and the result to a
 * ViewImagePickerHelperI. uploadCommentImg turns each existing file in the list into a request
 * part and shows a toast for each path that does not exist. It then shows progress and sends the
 * map through TempAction. A flag of 1 passes the response to uploadUEImgSuccess; otherwise a
 * failure toast is shown. Progress is hidden on completion or on error.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.helper;

import android.util.Log;

import com.google.gson.Gson;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.ResponseUploadUEImg;

public class PreImagePickerHelperImpl implements PreImagePickerHelperI {

    private ViewImagePickerHelperI mViewI;

    public PreImagePickerHelperImpl(ViewImagePickerHelperI viewI) {
        mViewI = viewI;
    }

    @Override
    public void uploadUEImg(ArrayList<ImageItem> filePath) {
    }

    @Override
    public void uploadCommentImg(ArrayList<ImageItem> filePath) {
        Map<String, RequestBody> map = new HashMap<>();
        // Missing files are skipped, so the request can carry fewer parts than the list has items,
        // or none.
        for (int i = 0; i < filePath.size(); i++) {
            Debug.error("filePath" + i + " :" + filePath.get(i).path);
            File currentFile = new File(filePath.get(i).path);
            if (currentFile.exists()) {
                // Every file is sent as image/png, whatever its extension.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), currentFile);
                String[] array = filePath.get(i).path.split("/");
                // The file name is the last path segment; for example, "/sdcard/DCIM/a.jpg" gives
                // "a.jpg".
                String name = array[array.length - 1];
                Debug.info("file name=" + name);
                //files为接收的参数;multipart为分段上传,固定上传方式;name为文件名称,对应的MIME类型为文件流MIME/STREAM,类型必须对应.
                map.put("files\"; filename=\"" + name, fileBody);
            } else if (mViewI != null) {
                mViewI.toast(filePath.get(i).path + "文件不存在");
            }
        }
        if (mViewI != null) {
            // Progress starts even when no file was found, because the request is sent either way.
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadCommentImg(map)

                , new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        if (data.getFlag() == 1) {


                            Log.i("uploadUEImg", "onSucceed: "+new Gson().toJson(data));


                            if (mViewI != null) {
                                mViewI.uploadUEImgSuccess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                // A flag other than 1 shows a fixed retry message instead of the
                                // server's text.
                                mViewI.toast("操作失败，请重试！");

                            }

                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            // onCompleted and onError both hide progress, so the indicator closes
                            // on either outcome.
                            mViewI.disPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.disPro();
                            mViewI.toast("上传出错，请重试");
                        }
                    }
                });
    }
}
