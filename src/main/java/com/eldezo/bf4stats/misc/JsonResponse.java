/*
 * Pairs a parsed response header with its raw data bytes; validate checks the header first, then
 * rejects null data.
 */
package com.eldezo.bf4stats.misc;

import com.eldezo.bf4stats.BattlelogException;
import com.eldezo.bf4stats.entities.Header;

public class JsonResponse {

   public final Header header;
   public final byte[] data;


   public JsonResponse(Header header, byte[] data) {
      this.header = header;
      this.data = data;
   }

   public void validate() throws BattlelogException {
      this.header.validate();
      if (this.data == null) {
         throw new BattlelogException("Data field is zero");
      }
   }
}
