/*
 * A dismissible dialog that shows a medal and the ribbon it depends on, each with a localized
 * name, description and image. newInstance puts the medal key and persona in the arguments;
 * onActivityCreated requests the persona's award stats, and onItemsLoaded posts bindAward to the
 * UI thread. viewCreated is checked before posting and again inside the runnable, so a destroyed
 * view is never bound. A touch on the content or outside the window closes the dialog.
 */
package com.eldezo.bf4stats.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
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
import com.eldezo.bf4stats.entities.awards.AwardsData;
import com.eldezo.bf4stats.entities.awards.AwardsRoot;
import com.eldezo.bf4stats.entities.awards.Medal;
import com.eldezo.bf4stats.entities.awards.Ribbon;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.Map;

import javax.inject.Inject;

public class AwardInfoDialog extends InjectedDialogFragment implements OnTouchListener, LoaderCallback
{
	@InjectView(R.id.awards_medal_name) TextView medalNameView;
	@InjectView(R.id.awards_medal_desc) TextView medalDescView;
	@InjectView(R.id.awards_medal_img) ImageView medalImage;
	@InjectView(R.id.awards_ribbon_name) TextView ribbonNameView;
	@InjectView(R.id.awards_ribbon_desc) TextView ribbonDescView;
	@InjectView(R.id.awards_ribbon_img) ImageView ribbonImage;

	@Inject ImageManager imageManager;
	@Inject KnowledgeBase knowledgeBase;
	@Inject ItemLoaderManager itemLoaderManager;

	/**
	 * Set in onCreateView and cleared first in onDestroyView; volatile because onItemsLoaded reads
	 * it on whatever thread delivers the stats.
	 */
	volatile boolean viewCreated = false;

	public static AwardInfoDialog newInstance(Persona persona, String medalKey)
	{
		AwardInfoDialog dialog = new AwardInfoDialog();
		Bundle args = new Bundle();
		args.putString("medal_id", medalKey);
		PersonaUtil.putPersona(persona, args);
		dialog.setArguments(args);
		dialog.setCancelable(true);

		return dialog;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.dialogfragment_award_info, container, false);
		ButterKnife.inject(this, view);

		viewCreated = true;

		// Any touch on the content goes to onTouch, which dismisses the dialog.
		view.setOnTouchListener(this);

		return view;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// This dialog is the callback, so the award stats come back through onItemsLoaded.
		itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.AWARDS);
	}

	@Override public void onDestroyView()
	{
		viewCreated = false;
		itemLoaderManager.removeCallback(this);
		ButterKnife.reset(this);
		super.onDestroyView();
	}

	@Override public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// requestFeature has to run before the window's content is set, so it is done right after
		// the base dialog is built.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

	final void bindAward(AwardsRoot root)
	{
		String code = getArguments().getString("medal_id");
		AwardsData data = root.data;
		
		Medal medal = data.medalAwardByCode.get(code);
		// The ribbon is looked up by the code of the medal's first dependency, so the medal must
		// list at least one dependency and that code must exist in the ribbon map.
		Ribbon ribbon = data.ribbonAwardByCode.get(medal.award.dependencies.get(0).code);

		String medalName = knowledgeBase.getLocalized(medal.award.stringID);
		String medalDesc = knowledgeBase.getLocalized(medal.award.descriptionID);
		String ribbonName = knowledgeBase.getLocalized(ribbon.award.stringID);
		String ribbonDesc = knowledgeBase.getLocalized(ribbon.award.descriptionID);

		medalNameView.setText(medalName);
		medalDescView.setText(medalDesc);
		ribbonNameView.setText(ribbonName);
		ribbonDescView.setText(ribbonDesc);

		String medalUrl = medal.award.imageConfig.versions.get("large").path;
		imageManager.loadProfileImage(medalUrl, true, medalImage);

		// The ribbon image comes from a fixed web address built from the lowercased ribbon code,
		// and it is loaded through loadImage with false, unlike the profile images above.
		String ribbonUrl = String.format("http://m.battlelog.battlefield.com/v/20140618084433/images/warsaw/gamedata/award_ribbons/2x/%s.png",
			ribbon.award.code.toLowerCase());

		imageManager.loadImage(ribbonUrl, false, ribbonImage);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		getDialog().dismiss();
		// Returning true consumes the touch once the dialog has been dismissed.
		return true;
	}

	@Override
	public void onItemsLoaded(Persona persona, final Map<StatsItem, Object> stats)
	{
		FragmentActivity context = getActivity();
		// Activity presence is checked before posting, and viewCreated is checked again when the
		// runnable runs, since the view may be gone by then.
		if (viewCreated && context != null)
		{
			final AwardsRoot root = (AwardsRoot) stats.get(StatsItem.AWARDS);
			context.runOnUiThread(new Runnable()
			{
				@Override public void run()
				{
					if (viewCreated)
						bindAward(root);
				}
			});
		}
	}
}
