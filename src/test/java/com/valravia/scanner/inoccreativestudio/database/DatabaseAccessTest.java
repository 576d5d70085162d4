/*
 * Reads the breed database through DatabaseAccess: opens it, expects four rows in all and exactly
 * one for Siberian Husky with trainability 2, then closes it.
 */
package com.valravia.scanner.inoccreativestudio.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    @Test
    public void readsEveryRowAndOneRowByItsExactName() {
        DatabaseAccess access = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        access.open();
        assertEquals(4, access.getAllDogDetails().size());
        List<DogBreadModel> husky = access.getDogDetail("Siberian Husky");
        assertEquals(1, husky.size());
        assertEquals("Siberian Husky", husky.get(0).getBreed_name());
        assertEquals(2, husky.get(0).getTrainability());
        // Lookups match the name exactly, case included. The lowercase name and Pug, which has no
        // row, both give an empty list.
        assertTrue(access.getDogDetail("siberian husky").isEmpty());
        assertTrue(access.getDogDetail("Pug").isEmpty());
        access.close();
    }
}
