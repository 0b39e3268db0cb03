/*
 * Stores and reads a Persona in a Bundle under numbered keys "persona.id.N" and
 * "persona.platform.N"; the methods without a number use slot 1.
 */
package com.eldezo.bf4stats.misc;

import android.os.Bundle;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.entities.Platform;

public class PersonaUtil {

   private PersonaUtil() {
   }


   public static Persona getPersona(Bundle bundle) {
      return getPersonaAt(bundle, 1);
   }

   public static Persona getPersonaAt(Bundle bundle, int num) {
      String id = bundle.getString("persona.id." + num);
      int platformNr = bundle.getInt("persona.platform." + num, 0);
      // A missing id, or the platform number 0 that clearPersonaAt writes, means the slot is empty
      // and yields null.
      if(id == null || platformNr == 0) {
         return null;
      }
      return new Persona(id, Platform.fromNumber(platformNr));

   }

   public static void putPersona(Persona player, Bundle bundle) {
      putPersonaAt(player, bundle, 1);
   }

   public static void putPersonaAt(Persona player, Bundle bundle, int num) {
      bundle.putString("persona.id." + num, player.id);
      bundle.putInt("persona.platform." + num, player.platform.number);
   }

   public static void clearPersonaAt(Bundle bundle, int num) {
      bundle.putString("persona.id." + num, null);
      bundle.putInt("persona.platform." + num, 0);
   }

   public static void clearPersona(Bundle bundle) {
      clearPersonaAt(bundle, 1);
   }
}
