/*
 * Shows one dogtag in a title-less dialog: the name, description and image come from the
 * KnowledgeBase, and how often, when and from whom it was taken come from the persona's loaded
 * dogtag stats. The dogtag id, the advanced flag and the persona travel in the arguments bundle
 * set by newInstance. Once the activity exists, the dialog asks ItemLoaderManager for DOGTAGS; the
 * result arrives through onItemsLoaded, is posted to the UI thread, and is drawn by
 * showDogtagStats only while viewCreated is true. onDestroyView clears that flag, unregisters the
 * callback and unbinds the views, and any touch on the content dismisses the dialog.
 */
package com.eldezo.bf4stats.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedDialogFragment;
import com.eldezo.bf4stats.entities.dogtags.DogtagStats;
import com.eldezo.bf4stats.entities.dogtags.DogtagsRoot;
import com.eldezo.bf4stats.entities.kb.DogtagInfo;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.Map;

import javax.inject.Inject;

public class DogtagInfoDialog extends InjectedDialogFragment implements View.OnTouchListener, ItemLoaderManager.LoaderCallback {

    @InjectView(R.id.dogtag_name)
    TextView dogtagNameView;

    @InjectView(R.id.dogtag_desc)
    TextView dogtagDescView;

    @InjectView(R.id.dogtag_image)
    ImageView dogtagImage;

    @InjectView(R.id.dogtag_times_taken)
    TextView timesTakenView;

    @InjectView(R.id.dogtag_last_taken)
    TextView lastTakenView;

    @InjectView(R.id.dogtag_taken_from)
    TextView takenFromView;

    @Inject
    ImageManager imageManager;

    @Inject
    KnowledgeBase knowledgeBase;

    @Inject
    ItemLoaderManager itemLoaderManager;

    /**
     * True only between onCreateView and onDestroyView. It is volatile because onItemsLoaded may
     * read it on a loader thread.
     */
    volatile boolean viewCreated = false;

    /**
     * The keys written here are read back by showDogtagStats, and the persona is read back with
     * PersonaUtil.getPersona in onActivityCreated, so these names must stay in step.
     */
    public static DogtagInfoDialog newInstance(Persona persona, int dogtagId, boolean advanced) {
        DogtagInfoDialog infoDialog = new DogtagInfoDialog();
        Bundle args = new Bundle();
        args.putInt("dogtag_id", dogtagId);
        args.putBoolean("advanced", advanced);
        PersonaUtil.putPersona(persona, args);
        infoDialog.setArguments(args);
        infoDialog.setCancelable(true);
        return infoDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dogtag_info, container, false);

        // Binding happens before viewCreated is set, so a callback that sees true always finds the
        // view fields filled.
        ButterKnife.inject(this, view);

        view.setOnTouchListener(this);

        viewCreated = true;

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request is made here, after onCreateView, so results cannot arrive before the views
        // are bound.
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.DOGTAGS);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are reset, so a runnable already posted by onItemsLoaded finds
        // false and leaves the nulled views alone.
        viewCreated = false;
        // Unregistering stops further loader callbacks for this fragment once its views are gone.
        itemLoaderManager.removeCallback(this);
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature has to be called before the dialog's content is set, which is why it
        // happens right after the base dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Allow cancelling by touching outside the dialog
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Must run on the UI thread with the views bound. The advanced flag picks the map to read: for
     * example, with advanced false and id 7 present in the basic map with counter 3, the
     * times-taken view shows "3". If the id is missing from the chosen map, the three stats views
     * keep their layout text.
     */
    final void showDogtagStats(DogtagsRoot dogtagsRoot) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("dogtag_id");
        boolean advanced = bundle.getBoolean("advanced");


        // When no info exists for this id and flag, nothing in the dialog changes, including the
        // image.
        DogtagInfo dogtagInfo = knowledgeBase.getDogtagInfo(id, advanced);

        if (dogtagInfo != null) {

            dogtagNameView.setText(dogtagInfo.name);
            dogtagDescView.setText(dogtagInfo.desc);


            if (!advanced) {
                if (dogtagsRoot.data.seenDogTags.basic.containsKey(id)) {
                    DogtagStats dogtag = dogtagsRoot.data.seenDogTags.basic.get(id);
                    timesTakenView.setText(Integer.toString(dogtag.counter));
                    lastTakenView.setText(Misc.formatDateTime(dogtag.timestamp));
                    takenFromView.setText(dogtag.name);
                }
            } else if (advanced) {

                if (dogtagsRoot.data.seenDogTags.advanced.containsKey(id)) {
                    DogtagStats dogtag = dogtagsRoot.data.seenDogTags.advanced.get(id);
                    timesTakenView.setText(Integer.toString(dogtag.counter));
                    lastTakenView.setText(Misc.formatDateTime(dogtag.timestamp));
                    takenFromView.setText(dogtag.name);
                }
            }

            // The image is loaded whether or not the persona has stats for this dogtag.
            imageManager.loadProfileImage(dogtagInfo.largeImg, true, dogtagImage);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Dialog dialog = getDialog();
        // getDialog can return null, so the dismiss is guarded.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Returning true consumes every touch on the content view.
        return true;
    }

    @Override
    public void onItemsLoaded(final Persona persona, final Map<StatsItem, Object> stats) {
        FragmentActivity activity = getActivity();
        // Checking here avoids posting work at all once the view is gone or the fragment has no
        // activity to run it on.
        if (viewCreated && activity != null) {
            // The cast assumes the loader stored a DogtagsRoot under DOGTAGS; it runs on the
            // calling thread.
            final DogtagsRoot dogtagsRoot = (DogtagsRoot)stats.get(StatsItem.DOGTAGS);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because onDestroyView may run between posting and running.
                    if (viewCreated) {
                        showDogtagStats(dogtagsRoot);
                    }
                }
            });
        }
    }
}
