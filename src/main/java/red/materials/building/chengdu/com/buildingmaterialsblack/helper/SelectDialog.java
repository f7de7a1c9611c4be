/*
 * Builds its list from the given names with ArrayAdapter. A row tap closes the dialog and passes
 * the same click arguments to the listener, so position indexes the names list.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.helper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * A sheet of choices at the bottom of the screen, with a cancel row.
 */
public class SelectDialog extends Dialog {
    /**
     * Required: a row tap calls it without a null check.
     */
    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_dialog);
        ListView list = findViewById(R.id.select_dialog_list);
        // Each name becomes one select_dialog_item row, in list order, so position 0 is the first
        // name.
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.select_dialog_item, mNames));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes before reporting, so every choice also closes the dialog, whatever the
                // listener does.
                dismiss();
                mListener.onItemClick(parent, view, position, id);
            }
        });
        findViewById(R.id.select_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Set after setContentView: the window sits at the bottom and spans the screen width, with
        // its height fitted to the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
