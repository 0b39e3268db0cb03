/*
 * Kit unlock lists that Jackson reads from the JSON properties named by the number in each
 * JsonProperty, not from the field names.
 */
package com.eldezo.bf4stats.entities.kits;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class KitUnlocks {
    @JsonProperty(value = "8")
    public List<KitUnlock> recon;
    @JsonProperty(value = "1")
    public List<KitUnlock> assualt;
    @JsonProperty(value = "32")
    public List<KitUnlock> support;
    @JsonProperty(value = "2")
    public List<KitUnlock> engineer;
}
