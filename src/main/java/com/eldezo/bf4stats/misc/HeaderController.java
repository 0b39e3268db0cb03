/*
 * Manages a sortable table: one clickable TextView header per column, each tied to a comparator,
 * which sorts a shared item list in place and then notifies an adapter. Builder collects the
 * headers, items, adapter and initial selection, checks them, and builds the controller, which
 * attaches click listeners at once. Each click goes through selectHeader, which resets the
 * previous header's color and icon, records the new header and state, sorts, and redraws. The
 * constructor only stores the initial header and state; their color, icon and sort take effect on
 * the first refresh or click.
 */
package com.eldezo.bf4stats.misc;

import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helper class that manages a table like view with headers that can be
 * clicked and sort the given items.
 */
public class HeaderController<T> {

   /**
    * Collects constructor arguments for HeaderController; build() requires items, an adapter, at
    * least one header and a non-zero initial header id with a state.
    */
   public static class Builder<T> {
      private final View view;

      private final List<Header<T>> headers = new ArrayList<Header<T>>();
      private List<T> items;
      private BaseAdapter adapter;
      private int selectedHeaderId;
      private HeaderState initialState;

      public Builder(View view) {
         this.view = view;
      }

      public Builder<T> setItems(List<T> items) {
         this.items = items;
         return this;
      }

      public Builder<T> setAdapter(BaseAdapter adapter) {
         this.adapter = adapter;
         return this;
      }

      public Builder<T> setInitialState(int resId, HeaderState initialState) {
         this.selectedHeaderId = resId;
         this.initialState = initialState;
         return this;
      }

      /**
       * Looks the header TextView up by resource id inside the builder's view and fails at once if
       * it is absent; the message shows the id in hex.
       */
      public Builder<T> addHeader(int id, Comparator<T> comparator) {
         TextView v = ButterKnife.findById(this.view, id);
         if (v == null) {
            throw new IllegalArgumentException("Cannot find view with resid " + String.format("%04X", id));
         }
         headers.add(new Header<T>(v, comparator));
         return this;

      }

      public HeaderController<T> build() {
         if(this.items == null) {
            throw new IllegalStateException("Items missing");
         }
         if (this.headers.isEmpty()) {
            throw new IllegalStateException("No headers are added");
         }
         if (this.adapter == null) {
            throw new IllegalStateException("No adapter specified");
         }
         // A selected id of 0 counts as unset, since 0 is never a valid view id.
         if(this.selectedHeaderId == 0 || this.initialState == null) {
            throw new IllegalStateException("No initial state specified");
         }
         Header<T> selectedHeader = null;
         // The initial header is matched by view id, so the id given to setInitialState must also
         // have been passed to addHeader; the first match wins.
         for (Header<T> header : this.headers) {
            if (header.view.getId() == this.selectedHeaderId) {
               selectedHeader = header;
               break;
            }
         }
         if (selectedHeader == null) {
            throw new IllegalStateException("Initially selected header not found among the added headers");
         }
         return new HeaderController<T>(this.headers, this.items, selectedHeader, this.initialState, this.adapter);
      }
   }

   /**
    * Pairs a header view with its comparator; the descending comparator is the reverse of the
    * ascending one, built once here.
    */
   public static class Header<T> {
      public final TextView view;
      public final Comparator<T> ascComparator, descComparator;

      public Header(TextView view, Comparator<T> comparator) {
         this.view = view;
         this.ascComparator = comparator;
         this.descComparator = Collections.reverseOrder(comparator);
      }
   }

   public enum HeaderState {
      INCREASING, DECREASING, DISABLE
   }

   private final BaseAdapter adapter;
   private final List<Header<T>> headers;
   private final List<T> items;
   /**
    * Both fields are reassigned on each header click and read by refresh.
    */
   volatile HeaderState state;
   volatile Header<T> selectedHeader;


   public HeaderController(List<Header<T>> headers,
                           List<T> items,
                           Header<T> selectedHeader,
                           HeaderState state,
                           BaseAdapter adapter) {
      this.headers = headers;
      this.items = items;
      this.adapter = adapter;
      this.selectedHeader = selectedHeader;
      this.state = state;

      attachClickListeners();
   }

   /**
    * Reapplies the current header and state, which re-sorts the items, for example after the list
    * contents changed.
    */
   public void refresh() {
      selectHeader(this.selectedHeader, this.state);
   }

   public void removeClickListeners() {
      for (Header<T> header : this.headers) {
         header.view.setOnClickListener(null);
      }
   }

   /**
    * Order matters: the old header is reset before the field is replaced, so selecting the same
    * header again still ends with the right color and icon.
    */
   private void selectHeader(Header<T> newlySelectedHeader,
                             HeaderState newState) {

      // Deselect current mode.
      selectedHeader.view.setTextColor(Color.WHITE);

      // Remove the sort icon
      setSortIcon(selectedHeader.view, HeaderState.DISABLE);

      selectedHeader = newlySelectedHeader;
      state = newState;

      // DISABLE leaves the header white, does no sort and shows no icon.
      if (newState != HeaderState.DISABLE) {
         selectedHeader.view.setTextColor(Color.BLACK);
      }

      // Sorting is in place on the list passed to the builder, so anything else holding that list
      // sees the new order.
      if (newState == HeaderState.DECREASING) {
         Collections.sort(items, newlySelectedHeader.descComparator);
      } else if (newState == HeaderState.INCREASING) {
         Collections.sort(items, newlySelectedHeader.ascComparator);
      }

      setSortIcon(selectedHeader.view, newState);
      this.adapter.notifyDataSetChanged();
   }

   private void setSortIcon(TextView view, HeaderState state) {
      switch (state) {
         case DECREASING:
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_by_desc, 0, 0, 0);
            break;
         case INCREASING:
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_by_asc, 0, 0, 0);
            break;
         case DISABLE:
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            break;
      }
   }

   private void attachClickListeners() {
      for (final Header<T> header : headers) {
         header.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
               // Clicking the current header toggles DECREASING and INCREASING, and DISABLE moves
               // to DECREASING; clicking any other header always starts at DECREASING.
               if (selectedHeader == header) {
                  if (state == HeaderState.DISABLE) {
                     selectHeader(header, HeaderState.DECREASING);
                  } else if (state == HeaderState.DECREASING) {
                     selectHeader(header, HeaderState.INCREASING);
                  } else {
                     selectHeader(header, HeaderState.DECREASING);
                  }
               } else {
                  selectHeader(header, HeaderState.DECREASING);
               }
            }
         });
      }
   }
}
