/*
 * List adapter for the tab's unlock rows. It holds the item list that the tab fills and that
 * HeaderController sorts by the tapped column. getView recycles rows through a ViewHolder kept in
 * the view tag and fills in the name, progress bar, percent, count text and image. It needs the
 * tab's root view, so the tab creates it only after its view exists. The tab calls release when
 * the view goes away.
 */
package com.eldezo.bf4stats.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.misc.HeaderController;
import com.eldezo.bf4stats.misc.HeaderController.Builder;
import com.eldezo.bf4stats.misc.HeaderController.HeaderState;
import com.eldezo.bf4stats.misc.unlocks.UnlockItem;

import java.util.ArrayList;
import java.util.List;

class UnlockListTab$UnlockAdapter
  extends BaseAdapter
{
  final UnlockListTab tab;
  /**
   * The same list instance is given to the header controller and refilled by the tab, so it must
   * never be replaced, only cleared and added to.
   */
  final List<UnlockItem> items = new ArrayList<>();
  private final LayoutInflater inflater;
  final HeaderController<UnlockItem> headerController;
  
  UnlockListTab$UnlockAdapter(UnlockListTab tab)
  {
    this.tab = tab;
    // Both need the owning tab, so they are set up after it is assigned
    inflater = LayoutInflater.from(tab.getActivity());
    headerController = createHeaderController();
  }
  
  public Object getItem(int position)
  {
    return getUnlockItem(position);
  }
  
  private HeaderController<UnlockItem> createHeaderController()
  {
    // tab.getView() must be non-null here, because the header views are looked up inside the tab's
    // root view.
    HeaderController.Builder<UnlockItem> builder = new HeaderController.Builder<>(tab.getView());
    // The list starts ordered on the progress column in DECREASING state until the user taps
    // another header.
    builder.setAdapter(this).setItems(items).setInitialState(R.id.header_progress, HeaderController.HeaderState.DECREASING);
    builder.addHeader(R.id.header_name, new UnlockListTab$UnlockAdapter$1(this));
    builder.addHeader(R.id.header_progress, new UnlockListTab$UnlockAdapter$2(this));
    builder.addHeader(R.id.header_remaining, new UnlockListTab$UnlockAdapter$3(this));
    return builder.build();
  }
  
  /**
   * Removes the header click listeners so they stop referring to this adapter, then tells the list
   * its data is gone.
   */
  public void release()
  {
    headerController.removeClickListeners();
    notifyDataSetInvalidated();
  }
  
  public int getCount()
  {
    return items.size();
  }
  
  public UnlockItem getUnlockItem(int position)
  {
    return items.get(position);
  }
  
  public long getItemId(int position)
  {
    // Rows have no stable key, so the position serves as the id.
    return position;
  }
  
  public View getView(int position, View convertView, ViewGroup container)
  {
    UnlockListTab$ViewHolder viewHolder;
    // A recycled row already carries its holder in its tag, which avoids looking up the child
    // views again.
    if (convertView != null)
    {
      viewHolder = (UnlockListTab$ViewHolder)convertView.getTag();
    }
    else
    {
      convertView = inflater.inflate(R.layout.item_unlock, container, false);
      viewHolder = new UnlockListTab$ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }
    UnlockItem item = getUnlockItem(position);
    viewHolder.unlockName.setText(item.name);
    viewHolder.unlockProgressBar.setProgress(item.progress);
    // For progress 75 the label reads "75%".
    viewHolder.unlockProgressPercentView.setText(item.progress + "%");
    // For current 30, needed 50 and description "kills" the text is "30 / 50 - kills".
    viewHolder.unlockProgressTextView.setText(String.format("%d / %d - %s", item.current, item.needed, item.description));
    
    // The image is loaded through the tab's injected ImageManager into the row's image view.
    tab.imageManager.loadProfileImage(item.image, true, viewHolder.unlockImage);
    return convertView;
  }
}
