/*
 * Shows one assignment's name, image, unlock requirements, criteria progress and reward. The
 * persona and assignment id travel in the arguments bundle from newInstance; onCreateView binds
 * the views and asks ItemLoaderManager for the persona's assignment stats, and onItemsLoaded hands
 * the loaded data to bindAssignment on the UI thread. The viewCreated flag, set in onCreateView
 * and cleared in onDestroyView, keeps a late load from touching views that ButterKnife.reset has
 * nulled. bindAssignment clears both tables before filling them, so a second load replaces the
 * rows rather than adding to them.
 */
package com.eldezo.bf4stats.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.entities.GameExpansion;
import com.eldezo.bf4stats.entities.assignments.Assignment;
import com.eldezo.bf4stats.entities.assignments.AssignmentsData;
import com.eldezo.bf4stats.entities.assignments.AssignmentsRoot;
import com.eldezo.bf4stats.entities.assignments.GenericUnlock;
import com.eldezo.bf4stats.entities.assignments.SpAssignment;
import com.eldezo.bf4stats.entities.assignments.UnlockDependency;
import com.eldezo.bf4stats.entities.misc.CriteriaDefinition;
import com.eldezo.bf4stats.entities.misc.CriteriaProgress;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;

public class AssignmentDetailsFragment extends InjectedFragment implements LoaderCallback
{
	@InjectView(R.id.assignment_name) TextView nameView;
	@InjectView(R.id.assignment_img) ImageView imageView;
	@InjectView(R.id.assignment_criterias) TableLayout criteriaTable;
	@InjectView(R.id.assignment_dependencies) TableLayout dependencyTable;
	@InjectView(R.id.assignment_reward_name) TextView rewardNameView;
	@InjectView(R.id.assignment_reward_img) ImageView rewardImageView;

	@Inject KnowledgeBase knowledgeBase;
	@Inject ImageManager imageManager;
	@Inject ItemLoaderManager itemLoaderManager;

	/**
	 * Kept from onCreateView so bindAssignment, which runs later from the loader callback, can
	 * inflate table rows.
	 */
	private LayoutInflater inflater;
	/**
	 * Volatile because it is read in onItemsLoaded, on whatever thread delivers the stats, as well
	 * as inside the posted runnable; true only while the bound views are non-null.
	 */
	volatile boolean viewCreated = false;

	/**
	 * Holds the views of one dependency row; a new holder is made and bound for each row that
	 * bindAssignment inflates.
	 */
	public static class DependencyHolder
	{
		@InjectView(R.id.assignment_dependency_img) ImageView image;
		@InjectView(R.id.assignment_dependency_text) TextView text;
		@InjectView(R.id.assignment_dependency_check) CheckBox checkBox;
		public DependencyHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}

	public static class CrieriaHolder
	{
		@InjectView(R.id.assignment_criteria_desc) TextView desc;
		@InjectView(R.id.assignment_criteria_value) TextView value;
		public CrieriaHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Stores the persona through PersonaUtil and the id under "assignment_id"; onCreateView reads
	 * the persona back and bindAssignment the id, so a fragment built without this factory has no
	 * arguments to read.
	 */
	public static AssignmentDetailsFragment newInstance(Persona persona, String assignmentId)
	{
		AssignmentDetailsFragment fragment = new AssignmentDetailsFragment();
		Bundle args = new Bundle();
		PersonaUtil.putPersona(persona, args);
		args.putString("assignment_id", assignmentId);
		fragment.setArguments(args);

		return fragment;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.inflater = inflater;

		View view = inflater.inflate(R.layout.dialogfragment_assignment_details, container, false);

		ButterKnife.inject(this, view);

		// Set only after the views are bound and just before the request, so a callback that finds
		// the flag true can use them.
		viewCreated = true;

		// This fragment is registered as the callback, so the stats come back through
		// onItemsLoaded.
		itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.ASSIGNMENTS);
		
		return view;
	}
	
	@Override public void onStart()
	{
		// Casts the host to ActionBarActivity, so the fragment can only live in such an activity;
		// the up arrow is enabled each time the fragment starts.
		super.onStart();
		((ActionBarActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override public void onDestroyView()
	{
		// Cleared first so a runnable already posted by onItemsLoaded skips binding; removing the
		// callback then stops further deliveries before reset nulls the views.
		viewCreated = false;
		itemLoaderManager.removeCallback(this);
		ButterKnife.reset(this);
		super.onDestroyView();
	}

	final void bindAssignment(final AssignmentsData assignmentsData)
	{
		String assignmentId = getArguments().getString("assignment_id");

		// Both maps are keyed by the same id; the regular assignment is dereferenced at once and
		// must be present, while spAssignment may be null and is checked below.
		final Assignment assignment = assignmentsData.allMissions.get(assignmentId);
		final SpAssignment spAssignment = assignmentsData.spAssignments.get(assignmentId);

		String assignmentName = knowledgeBase.getLocalized(assignment.award.stringID);
		nameView.setText(assignmentName);

		// Cleared before refilling so a repeated load does not duplicate rows; criteriaTable is
		// handled the same way below.
		dependencyTable.removeAllViews();
		for (UnlockDependency dependency : assignment.unlockDependencies)
		{
			View dependencyView = inflater.inflate(R.layout.row_pdialog_assignmentdependency, dependencyTable, false);
			DependencyHolder holder = new DependencyHolder(dependencyView);
			holder.text.setText(knowledgeBase.getLocalized(dependency.award.stringID));
			// Ticked once the dependency has been taken at least once: timesTaken 1 ticks the box,
			// 0 leaves it unchecked.
			holder.checkBox.setChecked(dependency.timesTaken > 0);

			// Both branches load the same sheet and differ only in the final argument, 0 for Ranks
			// and 1 for Mission; Ranks is tested first, so a group naming both gets 0, and a group
			// matching neither keeps the image as inflated.
			if (dependency.group.contains("Ranks"))
				imageManager.loadIndexedProfileImage("bf4/icon-dependencies.png", true, holder.image, 17, 17, 0);
			else if (dependency.group.contains("Mission"))
				imageManager.loadIndexedProfileImage("bf4/icon-dependencies.png", true, holder.image, 17, 17, 1);

			dependencyTable.addView(dependencyView);
		}

		String expansionString = assignment.award.license;
		// A null license or one starting with "ghost" adds no row; otherwise one extra row names
		// the expansion, its icon cropped from the strip at expansion.imageX, with the check box
		// hidden since there is nothing to tick.
		if (expansionString != null && !expansionString.startsWith("ghost"))
		{
			View dependencyView = inflater.inflate(R.layout.row_pdialog_assignmentdependency, dependencyTable, false);
			DependencyHolder holder = new DependencyHolder(dependencyView);

			GameExpansion expansion = GameExpansion.fromString(expansionString);
			imageManager.loadCroppedImage("bf4/icon-bf4-xp-17x17.png", true, holder.image, 17, 17, expansion.imageX, 0);
			holder.checkBox.setVisibility(View.GONE);
			holder.text.setText(expansion.name);

			dependencyTable.addView(dependencyView);
		}

		List<CriteriaDefinition> criteriaDefinitions = assignment.award.criterias;
		List<CriteriaProgress> criteriaProgresses = assignment.criterias;
		
		criteriaTable.removeAllViews();
		// Definitions and progress entries are paired by position up to the shorter list; with 3
		// definitions and 2 progress entries, 2 rows are shown and the third definition is
		// dropped.
		int minSize = Math.min(criteriaDefinitions.size(), criteriaProgresses.size());
		for (int i = 0; i < minSize; i++)
		{
			CriteriaDefinition definition = criteriaDefinitions.get(i);
			CriteriaProgress progress = criteriaProgresses.get(i);

			int value;
			// For per-round criteria of a completed assignment (completion 100) the target is
			// shown in place of the stored value, e.g. 5/5 rather than 3/5.
			if (definition.criteriaType.endsWith("InARound") && assignment.completion == 100)
				value = definition.completionValue;
			else
				value = progress.actualValue;

			View criteriaView = inflater.inflate(R.layout.row_pdialog_assignmentcriteria, criteriaTable, false);
			CrieriaHolder holder = new CrieriaHolder(criteriaView);
			holder.desc.setText(knowledgeBase.getLocalized(definition.descriptionID));
			// White only on exact equality with the target, so 7/5 is gray just like 3/5.
			if (value == definition.completionValue)
				holder.value.setTextColor(Color.WHITE);
			else
				holder.value.setTextColor(Color.GRAY);
			holder.value.setText(String.format("%d/%d", value, definition.completionValue));

			criteriaTable.addView(criteriaView);
		}

		// Adds one pass or fail row that uses the description of the first SP criterion only: 1/1
		// in white when completion is 100, otherwise 0/1 in gray.
		if (spAssignment != null)
		{
			View criteriaView = inflater.inflate(R.layout.row_pdialog_assignmentcriteria, criteriaTable, false);
			CrieriaHolder holder = new CrieriaHolder(criteriaView);

			CriteriaDefinition definition = spAssignment.criterias.get(0);
			
			holder.desc.setText(knowledgeBase.getLocalized(definition.descriptionID));

			int value = assignment.completion == 100 ? 1 : 0;

			holder.value.setText(String.format("%d/%d", value, 1));
			if (value > 0)
				holder.value.setTextColor(Color.WHITE);
			else
				holder.value.setTextColor(Color.GRAY);

			criteriaTable.addView(criteriaView);
		}

		// With no unlock the reward views keep their layout defaults; a dog tag takes its large
		// image from the knowledge base by index and advanced flag, and every other reward type
		// uses its "mobile" image version.
		Entry<String, GenericUnlock> reward = assignment.getUnlock();
		if (reward != null)
		{
			String rewardType = reward.getKey();
			GenericUnlock genericReward = reward.getValue();
			rewardNameView.setText(knowledgeBase.getLocalized(genericReward.nameSID));

			if (rewardType.equals("dogTagUnlock"))
				imageManager.loadProfileImage(knowledgeBase.getDogtagInfo(genericReward.index, genericReward.isAdvanced).largeImg, true, rewardImageView);
			else
			{
				String imagePath = genericReward.getImageConfig().versions.get("mobile").path;
				imageManager.loadProfileImage(imagePath, true, rewardImageView);
			}
		}

		// The assignment's own picture always uses the "large" image version.
		String imgUrl = assignment.award.imageConfig.versions.get("large").path;
		imageManager.loadProfileImage(imgUrl, true, imageView);
	}

	@Override
	public void onItemsLoaded(Persona persona, final Map<StatsItem, Object> stats)
	{
		// getActivity is null once the fragment is detached, so it is checked before posting;
		// viewCreated is tested again inside run because the view can be destroyed between posting
		// and running.
		FragmentActivity context = getActivity();
		if (viewCreated && context != null)
		{
			final AssignmentsRoot root = (AssignmentsRoot) stats.get(StatsItem.ASSIGNMENTS);
			context.runOnUiThread(new Runnable()
			{
				@Override public void run()
				{
					if (viewCreated)
						bindAssignment(root.data);
				}
			});
		}
	}
}
