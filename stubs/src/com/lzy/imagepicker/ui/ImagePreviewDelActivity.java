package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for ImagePicker (not served): shows one picked picture (extra
 * "selected_image_position" of "extra_image_items") with a delete button. Going back returns
 * the remaining pictures with result code 1005.
 */
public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> mItems;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItems = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        final int position = getIntent().getIntExtra("selected_image_position", 0);
        SimpleDraweeView image = new SimpleDraweeView(this);
        image.setImageURI(Uri.fromFile(new File(mItems.get(position).path)));
        Button delete = new Button(this);
        delete.setText("删除");
        // Deleting here closes at once without asking and shows only this one picture, while
        // ImagePicker's preview asks first and stays open on the rest.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.remove(position);
                onBackPressed();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(delete);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        setResult(1005, new Intent().putExtra("extra_image_items", mItems));
        finish();
    }
}
