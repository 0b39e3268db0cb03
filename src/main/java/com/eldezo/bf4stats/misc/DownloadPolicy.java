package com.eldezo.bf4stats.misc;

/**
 * When downloads are allowed, by the value the settings list stores.
 */
public enum DownloadPolicy {
   ALWAYS("always"),
   WIFI_ONLY("wifi_only"),
   NEVER("never");

   public final String value;

   DownloadPolicy(String value) {
      this.value = value;
   }

   /**
    * A value that no policy stores gives the default, ALWAYS.
    */
   public static DownloadPolicy fromValue(String value) {
      for (DownloadPolicy policy : values()) {
         if (policy.value.equals(value)) {
            return policy;
         }
      }
      return ALWAYS;
   }
}
