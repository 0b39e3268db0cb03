/*
 * Turns an awards response into a flat list of medal-and-ribbon cells under sticky section
 * headers, and fills each cell's views. The StatsAdapter hooks extractItems and bindView are
 * implemented by casting to AwardsRoot, and to AwardItem with ViewHolder, before delegating to
 * buildItems and bindAwardItem. The header methods read the group name stored on each item, so
 * cells and headers share one list and one position index.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.view.ViewGroup;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.GameExpansion;
import com.eldezo.bf4stats.entities.awards.AwardsData;
import com.eldezo.bf4stats.entities.awards.AwardsRoot;
import com.eldezo.bf4stats.entities.awards.Medal;
import com.eldezo.bf4stats.entities.awards.Ribbon;
import com.eldezo.bf4stats.managers.ImageManager.ScaleTransformation;
import com.eldezo.bf4stats.misc.StatsAdapter;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

class AwardsTab$AwardsAdapter extends StatsAdapter implements StickyGridHeadersSimpleAdapter {
    final AwardsTab tab;

    @Override
    protected void bindView(Object item, Object holder, View convertView, int position) {
        bindAwardItem((AwardsTab$AwardItem) item, (AwardsTab$ViewHolder) holder, convertView, position);
    }

    @Override
    protected Collection extractItems(Object source) {
        return buildItems((AwardsRoot) source);
    }

    /**
     * Called from onActivityCreated, by which point getActivity and getView return values; the
     * factory makes a ViewHolder for each new awards_item view.
     */
    protected AwardsTab$AwardsAdapter(AwardsTab tab) {
        super(R.layout.awards_item, tab.getActivity(), tab.getView(), new AwardsTab$AwardsAdapter$1(tab));
        this.tab = tab;
    }

    /**
     * Adds one item per medal key, taking groups in map iteration order and keys in list order.
     * The ribbon is found by the code of the medal's first dependency, so every listed key must
     * exist in medalAwardByCode and have at least one dependency.
     */
    private void appendAwardItems(AwardsData awardsData, List<AwardsTab$AwardItem> awardItems) {
        for (Map.Entry<String, List<String>> groupEntry : awardsData.groupedMedalAwards.entrySet()) {
            String groupKey = groupEntry.getKey();
            for (String medalKey : groupEntry.getValue()) {
                Medal medalAward = awardsData.medalAwardByCode.get(medalKey);
                Ribbon ribbonAward = awardsData.ribbonAwardByCode.get(medalAward.award.dependencies.get(0).code);
                awardItems.add(new AwardsTab$AwardItem(medalAward, ribbonAward, groupKey.toUpperCase()));
            }
        }
    }

    protected Collection<AwardsTab$AwardItem> buildItems(AwardsRoot root) {
        ArrayList<AwardsTab$AwardItem> items = new ArrayList<>();
        // A response with no data or no grouped medals yields an empty list, and so an empty grid.
        if (root.data != null && root.data.groupedMedalAwards != null) {
            appendAwardItems(root.data, items);
        }
        return items;
    }

    /**
     * Earned awards show an xN count at full opacity; unearned ones show no count and are drawn at
     * alpha 96 of 255. For example, timesTaken 3 shows x3 at 255, while 0 shows a blank count at
     * 96.
     */
    protected void bindAwardItem(AwardsTab$AwardItem item, AwardsTab$ViewHolder holder, View convertView, int position) {
        int medalTimesTaken = item.medal.timesTaken;
        if (medalTimesTaken > 0) {
            holder.medalCount.setText("x" + medalTimesTaken);
            holder.medalImage.setAlpha(255);
        } else {
            holder.medalCount.setText("");
            holder.medalImage.setAlpha(96);
        }
        int ribbonTimesTaken = item.ribbon.timesTaken;
        if (ribbonTimesTaken > 0) {
            holder.ribbonCount.setText("x" + ribbonTimesTaken);
            holder.ribbonImage.setAlpha(255);
        } else {
            holder.ribbonCount.setText("");
            holder.ribbonImage.setAlpha(96);
        }
        String ribbonCode = item.ribbon.award.code;
        // Ribbon codes starting with xp get an expansion icon. Their first three characters, such
        // as xp1 from xp1abc, select a GameExpansion whose imageX is the x offset of a 17 by 17
        // crop. Such codes need at least three characters for substring.
        if (ribbonCode.startsWith("xp")) {
            GameExpansion exp = GameExpansion.fromString(ribbonCode.substring(0, 3));
            holder.xpIcon.setVisibility(View.VISIBLE);
            tab.imageManager.loadCroppedImage("bf4/icon-bf4-xp-17x17.png", true, holder.xpIcon, 17, 17, exp.imageX, 0);
        } else {
            // Hidden in this branch so a recycled view does not keep an icon from an earlier item.
            holder.xpIcon.setVisibility(View.GONE);
        }
        // The medal image is the large version from the award's image config, scaled to 96 by 96;
        // the large key must be present.
        tab.imageManager.loadTransformedImage(item.medal.award.imageConfig.versions.get("large").path, false,
                holder.medalImage, new ScaleTransformation(96, 96));
        // The ribbon image URL is built from the lower-cased ribbon code.
        String ribbonUrl = String.format("http://m.battlelog.battlefield.com/v/20140618084433/images/warsaw/gamedata/award_ribbons/%s.png",
                ribbonCode.toLowerCase());
        tab.imageManager.loadImage(ribbonUrl, false, holder.ribbonImage);
    }

    private String getHeaderTitle(AwardsTab$AwardItem item) {
        return item.groupName;
    }

    @Override
    public long getHeaderId(int position) {
        // Items whose group names are equal get equal ids and so share a header.
        return getHeaderTitle((AwardsTab$AwardItem) getItem(position)).hashCode();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        AwardsTab$HeaderViewHolder holder;
        // A recycled header view already carries its holder in its tag; a new view is inflated,
        // wrapped and tagged so later reuse skips the lookup.
        if (convertView != null) {
            holder = (AwardsTab$HeaderViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.award_header_view, parent, false);
            holder = new AwardsTab$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        }
        AwardsTab$AwardItem item = (AwardsTab$AwardItem) getItem(position);
        holder.nameView.setText(getHeaderTitle(item));
        return convertView;
    }
}
