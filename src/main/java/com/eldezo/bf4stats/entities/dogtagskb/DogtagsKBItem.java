/*
 * One dogtag knowledge-base entry: category, index, name and description SIDs, an advanced flag
 * and its ImageConfig.
 */
package com.eldezo.bf4stats.entities.dogtagskb;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class DogtagsKBItem {
    public String category;
    public int index;
    public String nameSID;
    public String descriptionSID;
    public boolean isAdvanced;
    public ImageConfig imageConfig;

}
