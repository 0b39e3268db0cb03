package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.dialogs.ItemInfoDialog;
import com.eldezo.bf4stats.dialogs.WeaponDetailsFragment;
import com.eldezo.bf4stats.entities.kits.KitsRoot;
import com.eldezo.bf4stats.entities.vehicles.VehiclesRoot;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.eldezo.bf4stats.misc.unlocks.UnlockItem;
import com.eldezo.bf4stats.misc.unlocks.UnlocksUtil;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tab that shows a persona's unlockable weapons, vehicles and kit items in a grid with sticky
 * category headers. The checked radio button picks which category the grid shows.
 */
public class UnlockGridTab extends InjectedFragment implements
  RadioGroup.OnCheckedChangeListener, ItemLoaderManager.LoaderCallback {

  /**
   * Parsed unlocks for each category. The adapter copies one of these lists, so refilling them
   * does not change the grid until onCheckedChanged runs again. The loader may refill them on a
   * worker thread, so every method that touches them holds this fragment's lock.
   */
  final List<UnlockItem> weaponItems = new ArrayList<>();
  final List<UnlockItem> vehicleItems = new ArrayList<>();
  final List<UnlockItem> kitItems = new ArrayList<>();

  @Inject ImageManager imageManager;
  @Inject ItemLoaderManager itemLoaderManager;
  @Inject KnowledgeBase knowledgeBase;
  @Inject UnlocksUtil unlocksUtil;

  /**
   * Read by the loader callback and by the Runnable it posts. It is true only while the bound
   * views exist.
   */
  volatile boolean viewReady = false;
  RadioGroup radioGroup;
  StickyGridHeadersGridView gridView;
  UnlocksAdapter adapter;

  /**
   * The persona goes into the arguments so it can be read back in onActivityCreated and openItem.
   */
  public static UnlockGridTab newInstance(Persona persona) {
    UnlockGridTab f = new UnlockGridTab();
    Bundle args = new Bundle();
    PersonaUtil.putPersona(persona, args);
    f.setArguments(args);
    return f;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.unlocks_layout, container, false);
    // Binds gridView and radioGroup and sets the grid's click listener. It must run before
    // radioGroup is used on the next line.
    ButterKnife.inject(this, v);
    radioGroup.setOnCheckedChangeListener(this);
    // Set only after the views are bound, so callbacks never see null views.
    viewReady = true;
    return v;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The adapter's constructor reads getActivity() for its inflater.
    adapter = new UnlocksAdapter(this);
    gridView.setAdapter(adapter);

    // Load the data
    Persona persona = PersonaUtil.getPersona(getArguments());
    // Results arrive in onItemsLoaded, possibly before or after the views exist.
    itemLoaderManager.requestItems(this, persona, StatsItem.WEAPONS, StatsItem.VEHICLES, StatsItem.KITITEMS);
  }

  @Override
  public synchronized void onDestroyView() {
    // Cleared first, so a late onItemsLoaded or an already posted refresh skips the views that are
    // reset below.
    viewReady = false;
    itemLoaderManager.removeCallback(this);

    adapter = null;
    // Nulls gridView and radioGroup.
    ButterKnife.reset(this);

    // Clear the lists
    weaponItems.clear();
    vehicleItems.clear();
    kitItems.clear();

    super.onDestroyView();
  }

  /**
   * i is a position in the currently shown category. Weapons open a details screen on the
   * activity's container; anything else opens an info dialog.
   */
  public void openItem(int i) {
    UnlockItem item = adapter.getItemAt(i);
    String name = item.key;
    final Persona persona = PersonaUtil.getPersona(getArguments());

    // If it is a weapon we open the weapon details view
    if (knowledgeBase.hasWeapon(name)) {
      final FragmentManager fm = getActivity()
        .getSupportFragmentManager();
      WeaponDetailsFragment f = WeaponDetailsFragment.newInstance(persona, name);
      FragmentTransaction ft = fm.beginTransaction();
      ft.add(R.id.container, f);
      ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      ft.addToBackStack(null);
      ft.commit();

    } else {
      FragmentManager fm = getChildFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      // Any dialog already showing is removed, so at most one "dialog" is shown at a time.
      Fragment prev = fm.findFragmentByTag("dialog");
      if (prev != null) {
        ft.remove(prev);
      }
      ft.addToBackStack(null);
      ItemInfoDialog dialog = ItemInfoDialog.newInstance(name);
      dialog.show(ft, "dialog");
    }
  }

  /** Shows the items of the checked category */
  @Override
  public synchronized void onCheckedChanged(RadioGroup radioGroup, int id) {
    // Jumps back to the top, because the old scroll position does not apply to the new list.
    gridView.setSelection(0);
    adapter.items.clear();
    // An id that matches no button, such as -1 when nothing is checked, leaves the grid empty.
    if (id == R.id.rb_kits) {
      adapter.items.addAll(kitItems);

    } else if (id == R.id.rb_vehicles) {
      adapter.items.addAll(vehicleItems);

    } else if (id == R.id.rb_weapons) {
      adapter.items.addAll(weaponItems);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public synchronized void onItemsLoaded(Persona persona, final Map<StatsItem, Object> data) {
    final FragmentActivity activity = getActivity();
    if (viewReady && activity != null) {
      // All three entries must be present with these types, because .data is read without a null
      // check.
      WeaponsRoot weapons = (WeaponsRoot) data.get(StatsItem.WEAPONS);
      VehiclesRoot vehicles = (VehiclesRoot) data.get(StatsItem.VEHICLES);
      KitsRoot kits = (KitsRoot) data.get(StatsItem.KITITEMS);

      // Parse all items
      weaponItems.clear();
      vehicleItems.clear();
      kitItems.clear();
      unlocksUtil.addWeaponUnlocks(weapons.data, weaponItems, "smallns", true);
      unlocksUtil.addVehicleUnlocks(vehicles.data, vehicleItems, "mobile", true);
      unlocksUtil.addKitUnlocks(kits.data, kitItems, "mobile", true);

      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Checked again because the view may have been destroyed between posting and running.
          if (viewReady) {
            onCheckedChanged(radioGroup, radioGroup.getCheckedRadioButtonId());
          }
        }
      });
    }
  }

  /**
   * Cached in each item view's tag so recycled views skip the id lookups.
   */
  static class ViewHolder {
    ImageView image;
    TextView name;
    TextView progressText;
    ProgressBar progressBar;

    ViewHolder(View v) {
      ButterKnife.inject(this, v);
    }
  }

  static class HeaderViewHolder {
    TextView category;

    HeaderViewHolder(View v) {
      ButterKnife.inject(this, v);
    }
  }

  /**
   * Serves the items of one category. Headers come from each item's category.
   */
  class UnlocksAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {
    final List<UnlockItem> items = new ArrayList<>();

    private final LayoutInflater inflater;
    final UnlockGridTab tab;

    UnlocksAdapter(UnlockGridTab f) {
      tab = f;
      inflater = LayoutInflater.from(tab.getActivity());
    }

    @Override
    public Object getItem(int position) {
      return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
      // The id is the position, so ids are not stable across category switches.
      return position;
    }

    /**
     * Returns the header ID of the item at the position.
     *
     * @param position The item position.
     * @return The header ID.
     */
    @Override
    public long getHeaderId(int position) {
      // Consecutive items with equal ids share one header, so items of a category must be
      // contiguous. Two category names with the same hashCode would fall under one header.
      return getItemAt(position).category.hashCode();
    }

    /**
     * Get a View that displays the header data at the specified position in the data set. You can
     * either create a View manually or inflate it from an XML layout file. When the View is inflated,
     * the parent View (GridView, ListView...) will apply layout parameters on this View using the
     * LayoutParams.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view is
     *                    non-null and of an appropriate type before using. If it is not possible to
     *                    convert this view to display the correct data, this method can create a new
     *                    view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
      HeaderViewHolder holder;
      if (convertView != null) {
        // A recycled view was inflated below and already carries its holder.
        holder = (HeaderViewHolder) convertView.getTag();
      } else {
        convertView = inflater.inflate(R.layout.grid_header, parent, false);
        holder = new HeaderViewHolder(convertView);
        convertView.setTag(holder);
      }

      UnlockItem item = getItemAt(position);
      holder.category.setText(item.category);

      return convertView;
    }

    @Override
    public int getCount() {
      return items.size();
    }

    public UnlockItem getItemAt(int i) {
      return items.get(i);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
      ViewHolder holder;
      if (convertView != null) {
        holder = (ViewHolder) convertView.getTag();
      } else {
        convertView = inflater.inflate(R.layout.grid_unlock_item, viewGroup, false);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      }

      // Set values
      UnlockItem item = getItemAt(i);
      holder.name.setText(item.name);
      // Progress is hidden for items with a total of 0 or 1 and for completed items. For example,
      // current 3 and total 10 shows "3 / 10".
      if (item.total == 1 || item.total == 0 || item.percent == 100) {
        holder.progressBar.setVisibility(View.GONE);
        holder.progressText.setVisibility(View.GONE);
      } else {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(item.progress);

        holder.progressText.setVisibility(View.VISIBLE);
        holder.progressText.setText(String.format("%d / %d", item.current, item.total));
      }

      if (item.percent == 100) {
        // Alpha runs from 0 to 255. Unfinished items are drawn at 80, about 31% opacity.
        holder.image.setAlpha(255);
      } else {
        holder.image.setAlpha(80);
      }

      // Do the image
      imageManager.loadProfileImage(item.image, false, holder.image);

      return convertView;
    }
  }
}
