/*
 * Banner holder that shows each page's image from a URL string. createView builds one
 * SimpleDraweeView per holder, and UpdateUI loads the data into that same view, so createView must
 * run first.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One picture of the goods detail's picture pager.
 */
public class HolderFragHomePlayer implements Holder<String> {
    private SimpleDraweeView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new SimpleDraweeView(context);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        mImageView.setImageURI(data);
    }
}
