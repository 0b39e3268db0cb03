/*
 * Shows one persona's overview stats: rank progress, dogtags, skill values, per-class service star
 * progress and per-mode completion. The persona travels in the fragment arguments, and onStart
 * builds the row holders before asking the loader manager for the overview item. onItemsLoaded may
 * run off the UI thread, so it posts the view updates back to the UI thread. Each update runs only
 * while viewCreated is true, which onCreateView sets and onDestroyView clears before releasing the
 * views. onDestroy unregisters from the loader manager.
 */
package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.dialogs.DogtagInfoDialog;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.PlayerClass;
import com.eldezo.bf4stats.entities.kb.DogtagInfo;
import com.eldezo.bf4stats.entities.overview.CategoryProgress;
import com.eldezo.bf4stats.entities.overview.DogtagIndex;
import com.eldezo.bf4stats.entities.overview.OverviewData;
import com.eldezo.bf4stats.entities.overview.OverviewRoot;
import com.eldezo.bf4stats.entities.overview.OverviewStats;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.eldezo.bf4stats.misc.Score;
import com.eldezo.bf4stats.viewholders.PlayerBarViewHolder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings("UnusedDeclaration")
public class OverviewTab extends InjectedFragment implements LoaderCallback {

    /**
     * The persona goes into the arguments Bundle rather than a field, so it survives the fragment
     * being recreated. onStart, updatePlayerBar and showDogtagInfoDialog all read it back from
     * there.
     */
    public static OverviewTab newInstance(Persona persona) {
        OverviewTab overviewTab = new OverviewTab();
        Bundle args = new Bundle();
        PersonaUtil.putPersona(persona, args);
        overviewTab.setArguments(args);
        return overviewTab;
    }
    
    /**
     * These four are package-private so the view injector in this package can assign them. They
     * are non-null only between onCreateView and onDestroyView.
     */
    ImageView basicDogtagView;
    ImageView advancedDogtagView;
    TextView skillValue;
    ProgressBar skillProgress;

    /**
     * The holder wraps the shared player bar in this layout and is rebuilt on every onCreateView.
     */
    private PlayerBarViewHolder playerBar;
    
    /**
     * The six skill rows, built by bindSkillItems on each onStart and filled by updateSkillItems.
     */
    private SkillItemViewHolder kdRatioItem;
    private SkillItemViewHolder scoreMinItem;
    private SkillItemViewHolder kpmRatioItem;
    private SkillItemViewHolder killsItem;
    private SkillItemViewHolder scoreItem;
    private SkillItemViewHolder timePlayedItem;
    
    /**
     * One row for each of the five player classes, with a progress maximum of 1000 so tenths of a
     * percent show.
     */
    private ServiceStarViewHolder assaultStars;
    private ServiceStarViewHolder engineerStars;
    private ServiceStarViewHolder reconStars;
    private ServiceStarViewHolder supportStars;
    private ServiceStarViewHolder commanderStars;
    
    /**
     * Rows for the game modes, labelled in bindCompletionLevels. Rows 7 and 8 get values only when
     * the loaded list holds at least eight entries.
     */
    private CompletionLevelViewHolder completionLevel1;
    private CompletionLevelViewHolder completionLevel2;
    private CompletionLevelViewHolder completionLevel3;
    private CompletionLevelViewHolder completionLevel4;
    private CompletionLevelViewHolder completionLevel5;
    private CompletionLevelViewHolder completionLevel6;
    private CompletionLevelViewHolder completionLevel7;
    private CompletionLevelViewHolder completionLevel8;
    
    /**
     * Volatile because onItemsLoaded reads it on the loader's calling thread while the UI thread
     * writes it. Every view update is gated on it, so nothing touches released views.
     */
    volatile boolean viewCreated = false;
    
    /**
     * Filled by the inject adapter before the fragment is used; they stay package-private so it
     * can assign them.
     */
    @Inject ImageManager imageManager;
    @Inject KnowledgeBase knowledgeBase;
    @Inject ItemLoaderManager itemLoaderManager;
    @Inject DatabaseManager databaseManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // ButterKnife.inject fills the four view fields above, which bindSkillItems in onStart
        // relies on. viewCreated is set last, only once every view exists.
        View view = inflater.inflate(R.layout.overview_main, container, false);
        ButterKnife.inject(this, view);
        playerBar = new PlayerBarViewHolder(view);
        viewCreated = true;
        return view;
    }

    @Override
    public void onStart() {
        // Holders are rebuilt on each start from the current view, so they never point at a layout
        // from an earlier view.
        super.onStart();
        View view =  getView();
        bindSkillItems(view);
        bindServiceStars(view);
        bindCompletionLevels(view);
        // The request comes after the holders are bound, so a callback that arrives at once still
        // finds every row ready.
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.OVERVIEW);
    }
    
    @Override
    public void onDestroy() {
        // Unregistering stops later loads from calling onItemsLoaded on a fragment that is going
        // away.
        itemLoaderManager.removeCallback(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are released, so a runnable already posted by onItemsLoaded
        // sees false and skips its updates.
        viewCreated = false;
        // Nulls the four view fields through the view injector; the holders are dropped by hand on
        // the lines below.
        ButterKnife.reset(this);
        playerBar = null;
        kdRatioItem = scoreMinItem = kpmRatioItem = killsItem = scoreItem = timePlayedItem = null;
        assaultStars = engineerStars = reconStars = supportStars = commanderStars = null;
        completionLevel1 = completionLevel2 = completionLevel3 = completionLevel4 = completionLevel5
            = null;
        completionLevel6 = completionLevel7 = completionLevel8 = null;
        super.onDestroyView();
    }

    /**
     * Labels each of the eight completion rows with its game-mode name. Only the values are filled
     * in later by updateCompletionLevels.
     */
    private void bindCompletionLevels(View view) {
        completionLevel1 = createCompletionLevel(view, R.id.completionLevel1, R.string.conquest);
        completionLevel2 = createCompletionLevel(view, R.id.completionLevel2, R.string.bf2);
        completionLevel3 = createCompletionLevel(view, R.id.completionLevel3, R.string.rushMode);
        completionLevel4 = createCompletionLevel(view, R.id.completionLevel4, R.string.teamDeathMatch);
        completionLevel5 = createCompletionLevel(view, R.id.completionLevel5, R.string.coop);
        completionLevel6 = createCompletionLevel(view, R.id.completionLevel6, R.string.cq);
        completionLevel7 = createCompletionLevel(view, R.id.completionLevel7, R.string.gundownMode);
        completionLevel8 = createCompletionLevel(view, R.id.completionLevel8, R.string.obliteration);
    }

    public CompletionLevelViewHolder createCompletionLevel(View parent, int id, int nameRes){
        // findById looks up the row container by id within parent, and the holder then injects its
        // own four views from inside that row.
        CompletionLevelViewHolder holder = new CompletionLevelViewHolder(ButterKnife.findById(parent, id));
        holder.itemName.setText(nameRes);
        return holder;
    }

    private void bindServiceStars(View view) {
        assaultStars = createServiceStar(view, R.id.assault_stars, R.string.assaultKitUnlock);
        engineerStars = createServiceStar(view, R.id.engineer_stars, R.string.engineerKitUnlock);
        reconStars = createServiceStar(view, R.id.recon_stars, R.string.reconKitUnlock);
        supportStars = createServiceStar(view, R.id.support_stars, R.string.supportKitUnlock);
        commanderStars = createServiceStar(view, R.id.commander_stars, R.string.commanderKitUnlock);
    }
    
    /**
     * Rows get their label here. The count and percent stay empty until updateServiceStars runs.
     */
    private ServiceStarViewHolder createServiceStar(View parent, int id, int nameRes) {
        ServiceStarViewHolder holder = new ServiceStarViewHolder(ButterKnife.findById(parent, id));
        holder.kitName.setText(nameRes);
        int total = 10 * 100;//progress is kept in tenths of a percent
        holder.progress.setMax(total);
        return holder;
    }

    private void bindSkillItems(View view) {
        // The overall skill bar has a fixed maximum of 1000, and updateSkillItems sets the raw
        // skill value on it. A skill of 350 fills 35 percent of the bar; values above 1000 show as
        // a full bar.
        skillProgress.setMax(1000);
        kdRatioItem = createSkillItem(view, R.id.kd_ratio, R.string.kdRatio);
        scoreMinItem = createSkillItem(view, R.id.score_per_minute, R.string.scorePerMinute);
        kpmRatioItem = createSkillItem(view, R.id.kpm_ratio, R.string.kpmRatio);
        killsItem = createSkillItem(view, R.id.kills, R.string.kills);
        scoreItem = createSkillItem(view, R.id.score, R.string.score);
        timePlayedItem = createSkillItem(view, R.id.time_played, R.string.timePlayed);
    }

    private SkillItemViewHolder createSkillItem(View parent, int id, int nameRes) {
        SkillItemViewHolder holder = new SkillItemViewHolder(ButterKnife.findById(parent, id));
        holder.skillName.setText(nameRes);
        return holder;
    }

    /**
     * The platform and persona name come from the stored player record and are always set. Rank
     * progress is drawn only when both the stats and the current rank threshold are present.
     */
    private void updatePlayerBar(OverviewData data) {
        Persona persona = PersonaUtil.getPersona(getArguments());
        Player player = databaseManager.getPlayer(persona);
        playerBar.platformView.setText(player.platform.prettyName);
        playerBar.playerView.setText(player.personaName);
        OverviewStats stats = data.overviewStats;
        if(stats != null && data.currentRankNeeded != null) {
            // Progress is measured inside the current rank. With rankScore 12500, a current
            // threshold of 10000 and a next one of 15000, earned is 2500 and needed is 5000, so
            // the bar is half full and reads "2500 / 5000".
            int pointsEarned = stats.rankScore - data.currentRankNeeded.pointsNeeded;
            int pointsNeeded = data.nextRankNeeded.pointsNeeded - data.currentRankNeeded.pointsNeeded;
            playerBar.levelBar.setMax(pointsNeeded);
            playerBar.levelBar.setProgress(pointsEarned);
            playerBar.pointView.setText(String.format("%d / %d", pointsEarned, pointsNeeded));
            playerBar.rankView.setText(knowledgeBase.getLocalized(data.currentRankNeeded.name));
            // The rank icon is the "mediumns" version from the current rank's image config.
            imageManager.loadProfileImage(data.currentRankNeeded.imageConfig.versions.get("mediumns").path, true, playerBar.levelImage);
        }
    }

    private void updateCompletionLevels(OverviewData data) {
        List<CategoryProgress> cpList = data.gameProgress;
        // A non-empty list must hold at least six entries, because the first six are read without
        // a size check. An empty list leaves every row showing only its label.
        if(!data.gameProgress.isEmpty()) {
            CategoryProgress cp1 = cpList.get(0);
            CategoryProgress cp2 = cpList.get(1);
            CategoryProgress cp3 = cpList.get(2);
            CategoryProgress cp4 = cpList.get(3);
            CategoryProgress cp5 = cpList.get(4);
            CategoryProgress cp6 = cpList.get(5);
            bindCompletionLevel(cp1, completionLevel1);
            bindCompletionLevel(cp2, completionLevel2);
            bindCompletionLevel(cp3, completionLevel3);
            bindCompletionLevel(cp4, completionLevel4);
            bindCompletionLevel(cp5, completionLevel5);
            bindCompletionLevel(cp6, completionLevel6);
            // Entries 7 and 8 are optional. With six or seven entries, the last two rows keep
            // their labels and show no values.
            if(cpList.size() >= 8) {
                CategoryProgress cp7 = cpList.get(6);
                CategoryProgress cp8 = cpList.get(7);
                bindCompletionLevel(cp7, completionLevel7);
                bindCompletionLevel(cp8, completionLevel8);
            }
        }
    }

    /**
     * The bar uses the category's own max, and the text shows raw counts. With current 30, max 40
     * and percent 75, the bar is three quarters full, the text reads "30 / 40", and the percent is
     * formatted from 0.75.
     */
    private void bindCompletionLevel(CategoryProgress progress, CompletionLevelViewHolder holder) {
        holder.progress.setMax(progress.max);
        holder.progress.setProgress(progress.current);
        // progress.percent is on a 0 to 100 scale, and Misc.formatPercent is given a fraction.
        float percent = progress.percent / 100f;
        holder.percent.setText(Misc.formatPercent(percent));
        holder.progressText.setText(String.format("%d / %d",progress.current, progress.max));
    }

    /**
     * The caller has already checked that overviewStats is non-null. Both star maps are looked up
     * by PlayerClass for all five classes.
     */
    private void updateServiceStars(OverviewData data) {
        OverviewStats stats = data.overviewStats;
        bindServiceStar(stats, PlayerClass.ASSAULT, assaultStars);
        bindServiceStar(stats, PlayerClass.ENGINEER, engineerStars);
        bindServiceStar(stats, PlayerClass.RECON, reconStars);
        bindServiceStar(stats, PlayerClass.SUPPORT, supportStars);
        bindServiceStar(stats, PlayerClass.COMMANDER, commanderStars);
    }

    private void bindServiceStar(OverviewStats stats, PlayerClass playerClass, ServiceStarViewHolder holder){
        float percentNumber = stats.serviceStarsProgress.get(playerClass);//a value in: 0-100.0
        // The cast truncates, so 45.37 percent becomes 453.7 and then 453 on the 1000-step bar.
        int progress = (int) (percentNumber * 10f); //max is 1000, but full percent is 100. so multiply by 10
        holder.progress.setProgress(progress);
        holder.percent.setText(Misc.formatPercent(percentNumber / 100f));
        // The star count is shown with an "x" suffix, for example "3x".
        holder.count.setText(String.valueOf(stats.serviceStars.get(playerClass))+"x");
    }

    /**
     * Each row's text is worked out by its own Score constant from the whole OverviewData.
     */
    final void updateSkillItems(OverviewData data) {
        skillValue.setText(Score.SKILL.format(data));
        skillProgress.setProgress(data.overviewStats.skill);
        kdRatioItem.skillValue.setText(Score.KD_RATIO.format(data));
        scoreMinItem.skillValue.setText(Score.SCOREMIN.format(data));
        kpmRatioItem.skillValue.setText(Score.KPM_RATIO.format(data));
        killsItem.skillValue.setText(Score.KILLS.format(data));
        scoreItem.skillValue.setText(Score.SCORE.format(data));
        timePlayedItem.skillValue.setText(Score.TIME_PLAYED.format(data));
    }
    
    final void updateDogtags(final OverviewData data) {
        // Both dogtags must be present; if either is missing, neither image nor click handler is
        // set.
        if(data.dogTagBasic != null && data.dogTagAdvanced != null) {
            final DogtagIndex dogTagBasic = data.dogTagBasic;
            final DogtagIndex dogTagAdvanced = data.dogTagAdvanced;
            // The boolean picks the basic (false) or advanced (true) lookup. Each click handler
            // passes the same flag, so the dialog describes the same tag that is shown.
            DogtagInfo infoBasic = knowledgeBase.getDogtagInfo(dogTagBasic.index, false);
            DogtagInfo infoAdvanced = knowledgeBase.getDogtagInfo(dogTagAdvanced.index, true);
            imageManager.loadProfileImage(infoBasic.largeImg, true, basicDogtagView);
            imageManager.loadProfileImage(infoAdvanced.largeImg, true, advancedDogtagView);

            // The listeners capture the final local indexes, not data, so a click always opens the
            // tag that was drawn.
            advancedDogtagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDogtagInfoDialog(dogTagAdvanced.index, true);
                }
            });

            basicDogtagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDogtagInfoDialog(dogTagBasic.index, false);
                }
            });
        }
    }

    /**
     * Any dialog already shown under the "dialog" tag is removed in the same transaction, so at
     * most one is visible. Adding to the back stack lets Back dismiss it, and show commits the
     * transaction. The child fragment manager ties the dialog to this fragment.
     */
    public void showDogtagInfoDialog(int index, boolean isAdvanced){
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DialogFragment newFragment = DogtagInfoDialog.newInstance(PersonaUtil.getPersona(getArguments()), index, isAdvanced);
        newFragment.show(ft, "dialog");
    }
    
    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> dataItems) {
        FragmentActivity activity = getActivity();
        // The first check skips work when the view is gone or the fragment is detached, since a
        // detached fragment has no activity to post to.
        if(viewCreated && activity != null) {
            // The cast expects the OVERVIEW entry to hold an OverviewRoot.
            final OverviewRoot root = (OverviewRoot) dataItems.get(StatsItem.OVERVIEW);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread, because the view may have been destroyed
                    // between posting and running.
                    if(viewCreated) {
                        OverviewData data = root.data;
                        // Every update below reads overviewStats, so nothing is drawn unless both
                        // data and its stats are present.
                        if(data != null && data.overviewStats != null) {
                            updatePlayerBar(data);
                            updateDogtags(data);
                            updateSkillItems(data);
                            updateServiceStars(data);
                            updateCompletionLevels(data);
                        }
                    }
                }
            });
        }
    }

    /**
     * Plain holder for one skill row; the constructor injects the name and value views from the
     * given row through its view injector.
     */
    public static class SkillItemViewHolder {
        TextView skillName;
        TextView skillValue;
        
        SkillItemViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for one class's service star row, injected from that row's view.
     */
    public static class ServiceStarViewHolder {
        TextView kitName;
        ProgressBar progress;
        TextView percent;
        TextView count;

        ServiceStarViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for one game-mode completion row, injected from that row's view.
     */
    public static class CompletionLevelViewHolder {
        TextView itemName;
        ProgressBar progress;
        TextView progressText;
        TextView percent;

        CompletionLevelViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
