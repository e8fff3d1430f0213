/*
 * Checks by reflection that every constant in R's nested classes has package byte 0x7f, that all
 * constants of one nested class share a type byte no other class uses, and that no value repeats;
 * eight distinct types are expected.
 */
package com.sellerex.books102131;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : nested.getDeclaredFields()) {
                int value = field.getInt(null);
                String name = nested.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                if (type == null) {
                    // The first field fixes its class's type byte, bits 16 to 23; for example
                    // 0x7f0b0002 gives 0x0b.
                    type = (value >>> 16) & 0xff;
                    assertTrue(name + " shares its type", types.add(type));
                }
                assertEquals(name, (int) type, (value >>> 16) & 0xff);
                assertTrue(name + " stands twice", ids.add(value));
            }
        }
        assertEquals(8, types.size());
    }
}
