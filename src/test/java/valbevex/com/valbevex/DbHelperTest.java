/*
 * Checks DbHelper against the Beers table under Robolectric. Each test expects to start from the
 * seven seeded beers and reads results back through beerList, whose order follows insertion order.
 * The tests cover seeding, adding, updating and deleting by id, mapping a list position to an id,
 * the cursor's row count, and reseeding after an older version-1 database.
 */
package valbevex.com.valbevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DbHelper db = new DbHelper(context);

    /**
     * Shared check for the seeded state: seven rows in this name order, each with non-empty image
     * bytes, and the first row's comment.
     */
    private void assertSeeded() {
        String[] names = {"Guiness", "Stella Artois", "New Belgium's Fat Tire",
                "Blue Moon Belgian White Ale", "Founder's All Day IPA", "Strongbow Cider",
                "Boddington's"};
        List<Beer> beers = db.beerList();
        assertEquals(names.length, beers.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], beers.get(i).getName());
            assertTrue(beers.get(i).getImage().length > 0);
        }
        assertEquals("DOW Favorite", beers.get(0).getComments());
    }

    @Test
    public void firstOpenSeedsSevenBeers() {
        assertSeeded();
    }

    @Test
    public void addBeerAppendsRow() {
        db.addBeer("Porter", 3.5f, "dark", new byte[]{1});
        // Index 7 is the eighth row, just after the seven seeded ones, so the new beer is appended
        // at the end.
        Beer added = db.beerList().get(7);
        assertEquals("Porter", added.getName());
        assertArrayEquals(new byte[]{1}, added.getImage());
    }

    @Test
    public void updateBeerOverwritesRowAtId() {
        // getId turns list position 2 into that row's id, which updateBeer takes as a String; row
        // 1 is checked afterwards to show that only the targeted row changed.
        db.updateBeer("Lager", 2.0f, "thin", new byte[]{2}, String.valueOf(db.getId(2)));
        Beer updated = db.beerList().get(2);
        assertEquals("Lager", updated.getName());
        assertEquals(2.0f, updated.getRating(), 0);
        assertEquals("thin", updated.getComments());
        assertArrayEquals(new byte[]{2}, updated.getImage());
        assertEquals("Stella Artois", db.beerList().get(1).getName());
    }

    @Test
    public void deleteBeerRemovesRow() {
        db.deleteBeer(db.getId(1));
        List<Beer> beers = db.beerList();
        assertEquals(6, beers.size());
        // Once position 1 is gone, the beer that was at position 2 moves up to index 1.
        assertEquals("New Belgium's Fat Tire", beers.get(1).getName());
    }

    @Test
    public void getIdMapsPositionOrGivesPOnEmptyTable() {
        db.deleteBeer(db.getId(0));
        // After the first row is deleted, position 0 maps to id 2 and position 5 maps to id 7. The
        // seeded ids therefore run from 1 to 7, and a deleted id is not reused for the shift.
        assertEquals(2, db.getId(0));
        SQLiteDatabase connection = db.getWritableDatabase();
        assertEquals(7, db.getId(5));
        // getId closes the database it works on, so a connection fetched just before the call is
        // closed afterwards.
        assertFalse(connection.isOpen());
        db.getWritableDatabase().delete("Beers", null, null);
        // With every row deleted, getId returns its position argument unchanged, here 3.
        assertEquals(3, db.getId(3));
    }

    @Test
    public void getBeersCursorCoversEveryRow() {
        try (Cursor c = db.getBeers()) {
            assertEquals(7, c.getCount());
        }
    }

    @Test
    public void olderDatabaseIsDroppedAndReseeded() {
        // Writes a Beers.db by hand at version 1, with a different table layout and a non-seed
        // row. The next DbHelper access must replace it, so the check finds the seven seeded beers
        // and no Homebrew.
        SQLiteDatabase old = context.openOrCreateDatabase("Beers.db", 0, null);
        old.execSQL("CREATE TABLE Beers (_ID INTEGER PRIMARY KEY, Name TEXT)");
        old.execSQL("INSERT INTO Beers (Name) VALUES ('Homebrew')");
        old.setVersion(1);
        old.close();
        assertSeeded();
    }
}
