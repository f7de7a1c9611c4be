/*
 * Fills a picker thumbnail by setting a file Uri on a Fresco SimpleDraweeView; the width and
 * height arguments are not used.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.helper;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * Shows a picked picture file; an empty path is the picker's add button.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void fresscoImage(Activity activity, String path, SimpleDraweeView imageView, int width, int height) {
        // TextUtils.isEmpty treats null and "" alike, so both show the jia image.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(R.mipmap.jia);
        } else {
            imageView.setImageURI(Uri.fromFile(new File(path)));
        }
    }
}
