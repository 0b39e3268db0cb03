/*
 * Checks that PersonaUtil stores personas in a Bundle under a default slot and under numbered
 * slots that don't overwrite each other. An empty bundle gives null, and clearing the default slot
 * leaves slot 2 intact.
 */
package com.eldezo.bf4stats.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.entities.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonaUtilTest {

    @Test
    public void slotsHoldPersonasApartAndClearedSlotIsEmpty() {
        Bundle bundle = new Bundle();
        assertNull(PersonaUtil.getPersona(bundle));
        PersonaUtil.putPersona(new Persona("7", Platform.PS4), bundle);
        PersonaUtil.putPersonaAt(new Persona("9", Platform.XBOX_ONE), bundle, 2);
        assertEquals(new Persona("7", Platform.PS4), PersonaUtil.getPersona(bundle));
        assertEquals(new Persona("9", Platform.XBOX_ONE), PersonaUtil.getPersonaAt(bundle, 2));
        PersonaUtil.clearPersona(bundle);
        assertNull(PersonaUtil.getPersona(bundle));
        assertEquals(new Persona("9", Platform.XBOX_ONE), PersonaUtil.getPersonaAt(bundle, 2));
    }
}
