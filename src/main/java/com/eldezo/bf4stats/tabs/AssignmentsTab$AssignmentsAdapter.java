/*
 * Turns the loaded assignments data into a grid of rows grouped under sticky category headers.
 * extractItems applies the current filter to the root's data, and bindView fills a reused row from
 * one item. The header methods take each header's id and text from the item's category. The tab
 * changes the filter field and then reloads, so extractItems runs again with the new filter.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.view.ViewGroup;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.assignments.AssignmentsRoot;
import com.eldezo.bf4stats.misc.StatsAdapter;
import com.eldezo.bf4stats.misc.assignments.AssignmentDependencyImage;
import com.eldezo.bf4stats.misc.assignments.AssignmentFilter;
import com.eldezo.bf4stats.misc.assignments.AssignmentItem;
import com.eldezo.bf4stats.misc.assignments.AssignmentUtils;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.Collection;
import java.util.List;

class AssignmentsTab$AssignmentsAdapter extends StatsAdapter<AssignmentItem, AssignmentsTab$ViewHolder, AssignmentsRoot> implements StickyGridHeadersSimpleAdapter {
  final AssignmentsTab tab;
  /**
   * Written by onItemSelected and read in extractItems; starts as ALL until a spinner selection
   * arrives.
   */
  volatile AssignmentFilter filter = AssignmentFilter.ALL;
  
  protected AssignmentsTab$AssignmentsAdapter(AssignmentsTab tab) {
    // Reads the tab's activity and view, so it can only be built once the tab's view exists, as it
    // is in onActivityCreated.
    super(R.layout.list_item_assignment, tab.getActivity(), tab.getView(), new AssignmentsTab$AssignmentsAdapter$1(tab));
    this.tab = tab;
  }
  
  @Override
  protected Collection<AssignmentItem> extractItems(AssignmentsRoot root) {
    return AssignmentUtils.getAssignmentItems(root.data, filter);
  }
  
  @Override
  protected void bindView(AssignmentItem item, AssignmentsTab$ViewHolder holder, View view, int position) {
    // Holders are reused, so every dependency icon is hidden first; otherwise an icon from an
    // earlier row would still show on an item with fewer dependencies.
    holder.depImage1.setVisibility(View.GONE);
    holder.depImage2.setVisibility(View.GONE);
    holder.depImage3.setVisibility(View.GONE);
    
    int progress = item.progress;
    holder.progress.setProgress(progress);
    
    // Only a finished assignment gets full opacity, and only a partly done one shows the bar.
    // Progress 0 draws at alpha 96 with no bar, 40 draws at 96 with the bar, and 100 draws at 255
    // with no bar.
    if (progress == 0) {
      holder.image.setAlpha(96);
      holder.progress.setVisibility(View.GONE);
    } else if (progress == 100) {
      holder.image.setAlpha(255);
      holder.progress.setVisibility(View.GONE);
    } else {
      holder.progress.setVisibility(View.VISIBLE);
      holder.image.setAlpha(96);
    }
    
    List<AssignmentDependencyImage> deps = item.dependencyImages;
    AssignmentDependencyImage dependency;
    // At most three dependency icons are shown; with four dependencies, the fourth is not drawn.
    if (deps.size() > 0) {
      dependency = deps.get(0);
      holder.depImage1.setVisibility(View.VISIBLE);
      tab.imageManager.loadCroppedImage(dependency.path, true, holder.depImage1, 17, 17, dependency.offset, 0);
    }
    
    if (deps.size() > 1) {
      dependency = deps.get(1);
      holder.depImage2.setVisibility(View.VISIBLE);
      tab.imageManager.loadCroppedImage(dependency.path, true, holder.depImage2, 17, 17, dependency.offset, 0);
    }
    
    if (deps.size() > 2) {
      dependency = deps.get(2);
      holder.depImage3.setVisibility(View.VISIBLE);
      tab.imageManager.loadCroppedImage(dependency.path, true, holder.depImage3, 17, 17, dependency.offset, 0);
    }
    
    tab.imageManager.loadProfileImage(item.image, false, holder.image);
  }
  
  private String headerTitle(AssignmentItem item) {
    return item.category;
  }
  
  @Override
  public long getHeaderId(int position) {
    AssignmentItem item = getItem(position);
    // Items with the same category get the same id, and that is what groups them under one header.
    return headerTitle(item).hashCode();
  }
  
  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    AssignmentsTab$HeaderViewHolder holder;
    // A recycled header view already carries its holder in its tag, so only a freshly inflated
    // view needs a new holder.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_header_assignment, parent, false);
      holder = new AssignmentsTab$HeaderViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (AssignmentsTab$HeaderViewHolder) convertView.getTag();
    }
    
    AssignmentItem item = getItem(position);
    holder.category.setText(headerTitle(item));
    return convertView;
  }
}
