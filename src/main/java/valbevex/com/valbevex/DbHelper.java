/*
 * Stores beer entries (name, rating, comments and a JPEG image blob) in one SQLite table and seeds
 * seven sample rows when the database is first created. Each write method opens a writable handle,
 * runs one insert, update or delete, and closes it again. beerList copies every row into Beer
 * objects, while getBeers hands back a live cursor. getId turns a list position into a row key
 * using the same unordered full-table query.
 */
package valbevex.com.valbevex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper{
    /**
     * Raising this number makes onUpgrade run, which drops the table and reseeds it, so user-added
     * beers are lost.
     */
    private static final int DB_VERSION = 2;
    private static final String DB_NAME = "Beers.db";
    /**
     * Kept so that convertToByteArray can decode drawable resources while onCreate seeds the
     * table.
     */
    private Context context;

    DbHelper(Context context){
        super(context, DB_NAME,null,DB_VERSION);
        this.context = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // _ID is declared first, so it is column 0 of SELECT *, which getId relies on.
        String create = "CREATE TABLE IF NOT EXISTS Beers " +
                        "(_ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, " +
                        "Rating FLOAT, Comments TEXT, Image BLOB)";
        db.execSQL(create);
        ContentValues beerVal;
        // The first sample is rated 5.0 with a comment; the other six are rated 4.0 with an empty
        // comment.
        beerVal =loadSamples("Guiness", 5.0f,"DOW Favorite", R.drawable.guiness);
        db.insert("Beers",null,beerVal);
        beerVal =loadSamples("Stella Artois", 4.0f,"", R.drawable.stella);
        db.insert("Beers",null,beerVal);
        beerVal =loadSamples("New Belgium's Fat Tire", 4.0f,"", R.drawable.fat_tire);
        db.insert("Beers",null,beerVal);
        beerVal =loadSamples("Blue Moon Belgian White Ale", 4.0f,"", R.drawable.blue_moon);
        db.insert("Beers",null,beerVal);
        beerVal =loadSamples("Founder's All Day IPA", 4.0f,"", R.drawable.all_day);
        db.insert("Beers",null,beerVal);
        beerVal =loadSamples("Strongbow Cider", 4.0f,"", R.drawable.strongbow);
        db.insert("Beers",null,beerVal);
        beerVal =loadSamples("Boddington's", 4.0f,"", R.drawable.boddington);
        db.insert("Beers",null,beerVal);
        Log.d("ContentValues","Database Created");

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs for any version change, old or new, so every upgrade wipes all rows and reinstalls
        // only the samples.
        db.execSQL("DROP TABLE IF EXISTS Beers");
        onCreate(db);
    }
    private byte[] convertToByteArray(int ResID){
        Bitmap icon = BitmapFactory.decodeResource(this.context.getResources(),
                ResID);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 10 out of 100 keeps the seeded blobs small at the cost of visible artifacts.
        icon.compress(Bitmap.CompressFormat.JPEG, 10, out);
        return out.toByteArray();
    }
    /**
     * Builds one row for onCreate, turning the drawable into a compressed JPEG blob through
     * convertToByteArray.
     */
    private ContentValues loadSamples(String name, Float rating, String comment, int ResID){
        ContentValues ret = new ContentValues();
        ret.put("Name", name);
        ret.put("Image", convertToByteArray(ResID));
        ret.put("Comments", comment);
        ret.put("Rating", rating);
        return ret;
    }
    /**
     * The image bytes are stored as given, with no recompression, unlike the seeded samples.
     */
    public void addBeer(String name, Float rating, String comment, byte[] image){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Name", name);
        cv.put("Rating", rating);
        cv.put("Comments", comment);
        cv.put("Image", image);
        db.insert("Beers",null,cv);
        db.close();
    }
    public void updateBeer(String name, Float rating, String comment, byte[] image,
                           String id){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Name", name);
        cv.put("Rating", rating);
        cv.put("Comments", comment);
        cv.put("Image", image);
        // The id string is bound to the placeholder; if no row has that _ID, nothing changes.
        db.update("Beers",cv,"_ID=?",new String[]{id});
        db.close();
        Log.d("ContentValues","Database Created");
    }
    public void deleteBeer(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Beers", "_ID=?", new String[]{String.valueOf(id)});
        db.close();
    }
    // Maps a list position to the _ID of the row at that position.
    public int getId(int p){
        SQLiteDatabase db = getWritableDatabase();
        String  QUERY = "SELECT * FROM Beers";
        try (Cursor c = db.rawQuery(QUERY, null)
        ) {
            // On an empty table the position is returned unchanged, so the caller gets back its
            // own argument rather than a row id.
            if (c.moveToFirst()){
                c.moveToPosition(p);
                // Example: with rows whose _IDs are 1, 3 and 4, position 1 yields 3.
                p = c.getInt(0);
            }
        }
        db.close();
        return p;
    }
    public List<Beer> beerList(){
        List<Beer> beers = new LinkedList<Beer>();
        SQLiteDatabase db = getWritableDatabase();
        String  QUERY = "SELECT * FROM Beers";
        // There is no ORDER BY, so the list order is SQLite's default row order, the same order
        // getId assumes when mapping positions.
        Cursor c = db.rawQuery(QUERY, null);

        if (c.moveToFirst()) {
            do {
                Beer beer = new Beer();
                // Columns are looked up by name, so this does not depend on the column order in
                // the table.
                beer.setName(c.getString(c.getColumnIndex("Name")));
                beer.setRating(c.getFloat(c.getColumnIndex("Rating")));
                beer.setComments(c.getString(c.getColumnIndex("Comments")));
                beer.setImage(c.getBlob(c.getColumnIndex("Image")));
                beers.add(beer);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return beers;
    }
    public Cursor getBeers(){
        SQLiteDatabase db = getReadableDatabase();
        String QUERY = "SELECT * FROM Beers";

        // The cursor and the database stay open; the caller must close the cursor when done.
        return db.rawQuery(QUERY, null);
    }
}
