// Stand-in for JellyBeanSpanFixTextView (info.piwai.android, not served by any registry): a plain TextView.
package info.piwai.android;

import android.content.Context;
import android.widget.TextView;

public class JellyBeanSpanFixTextView extends TextView {
    public JellyBeanSpanFixTextView(Context context) {
        super(context);
    }
}
