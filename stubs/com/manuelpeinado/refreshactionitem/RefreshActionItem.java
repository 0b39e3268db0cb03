// Stand-in for RefreshActionItem (com.manuelpeinado.refreshactionitem, not served by any registry): a menu
// item's action view showing the word "Refresh", which calls its listener on click, or a determinate
// progress bar (0..100) while progress is shown.
package com.manuelpeinado.refreshactionitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RefreshActionItem extends FrameLayout {

    public interface RefreshActionListener {
        void onRefreshButtonClick(RefreshActionItem sender);
    }

    private final TextView button;
    private final ProgressBar progressBar;
    private RefreshActionListener refreshActionListener;

    public RefreshActionItem(Context context) {
        this(context, null);
    }

    public RefreshActionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        button = new TextView(context);
        button.setText("Refresh");
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, 0, padding, 0);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (refreshActionListener != null) {
                    refreshActionListener.onRefreshButtonClick(RefreshActionItem.this);
                }
            }
        });
    }

    public void setRefreshActionListener(RefreshActionListener refreshActionListener) {
        this.refreshActionListener = refreshActionListener;
    }

    /** Shows the progress bar in place of the word (which keeps the width), or the word again. */
    public void showProgress(boolean show) {
        button.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
