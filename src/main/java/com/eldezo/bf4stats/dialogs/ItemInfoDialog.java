/*
 * Shows the name, description and picture of one item in a title-less dialog, looked up from the
 * KnowledgeBase by the id stored in the arguments. The lookup runs while the view is created,
 * right after binding, and any touch on the content dismisses the dialog.
 */
package com.eldezo.bf4stats.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.di.InjectedDialogFragment;
import com.eldezo.bf4stats.entities.kb.ItemInfo;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import javax.inject.Inject;

public class ItemInfoDialog extends InjectedDialogFragment implements View.OnTouchListener {

    @InjectView(R.id.item_name)
    TextView nameView;

    @InjectView(R.id.item_desc)
    TextView descView;

    @InjectView(R.id.item_image)
    ImageView imageView;

    @Inject
    ImageManager imageManager;

    @Inject
    KnowledgeBase knowledgeBase;

    /**
     * With a null id, loadItemInfo does nothing and the views keep their layout content.
     */
    public static ItemInfoDialog newInstance(String itemId) {
        ItemInfoDialog infoDialog = new ItemInfoDialog();
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        infoDialog.setArguments(args);
        infoDialog.setCancelable(true);
        return infoDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_item_info, container, false);

        ButterKnife.inject(this, view);

        view.setOnTouchListener(this);

        // Must come after ButterKnife.inject because it writes into the bound view fields.
        loadItemInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Allow cancelling by touching outside the dialog
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void loadItemInfo() {
        Bundle bundle = getArguments();
        String id = bundle.getString("item_id");
        if (id != null) {
            ItemInfo itemInfo = knowledgeBase.getItemInfo(id);
            // A large square image is tried first; when its path is empty the dialog falls back to
            // the mobile image path, loaded without cropping.
            String largePath =  knowledgeBase.getImagePath(id, "squarelarge", true);
            if (!largePath.isEmpty()) {
                // The image is loaded cropped, using fixed numeric crop arguments.
                imageManager.loadCroppedImage(largePath, true, imageView, 150, 256, 0, 53);
            } else {
                imageManager.loadProfileImage(knowledgeBase.getImagePath(id, "mobile", true),
                        true, imageView);
            }
            nameView.setText(itemInfo.name);
            descView.setText(itemInfo.desc);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the content dismisses the dialog; returning true consumes the event.
        getDialog().dismiss();
        return true;
    }
}
