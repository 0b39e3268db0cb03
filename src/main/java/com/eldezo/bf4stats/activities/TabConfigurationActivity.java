/*
 * Lets the user reorder tabs and move them between visible and hidden by dragging list rows.
 * onCreate builds the adapter from Settings, onResume reloads it from Settings, and onPause writes
 * the current order back, so edits are kept whenever the screen leaves the foreground. Reset swaps
 * in a new TabConfiguration, which is saved on the next pause. The back and up buttons both ask
 * for confirmation before leaving.
 */
package com.eldezo.bf4stats.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.di.InjectedActivity;
import com.eldezo.bf4stats.misc.Settings;
import com.eldezo.bf4stats.misc.TabConfiguration;
import com.mobeta.android.dslv.DragSortListView;

import javax.inject.Inject;

public class TabConfigurationActivity extends InjectedActivity {

    DragSortListView listView;
    private TabConfigurationActivity$TabAdapter adapter;

    @Inject Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_tab_configuration);
        // Must follow setContentView so that listView can be found in the inflated layout.
        ButterKnife.inject(this);

        adapter = new TabConfigurationActivity$TabAdapter(this, settings.getTabConfiguration());

        // The adapter also acts as the drop listener, so drags reorder its own list.
        listView.setDropListener(adapter);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Sends the up button through the same confirmation dialog as back.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onResetButtonClick() {
        adapter.updateConfiguration(new TabConfiguration());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume does not lose edits, because onPause has already saved them.
        adapter.updateConfiguration(settings.getTabConfiguration());
    }

    @Override
    protected void onPause() {
        super.onPause();
        settings.saveTabConfiguration(adapter.getConfiguration());
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.tab_configuration_exit_msg))
                .setTitle(R.string.tab_configuration_title)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Calls the superclass directly, because calling this override would show
                        // the dialog again.
                        TabConfigurationActivity.super.onBackPressed();
                    }
                })
                .show();
    }
}
