/*
 * Holds one beer's name, rating, comments and image bytes as plain get/set pairs, with no checks
 * on any value.
 */
package valbevex.com.valbevex;

/**
 * One row of the Beers table, as DbHelper.beerList reads it.
 */
public class Beer {
    private String name;
    private float rating;
    private String comments;
    /**
     * The array is stored and handed back as the same reference, so changes to it through either
     * side are shared.
     */
    private byte[] image;

    public String getName(){
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
    public float getRating(){
        return rating;
    }
    public void setRating(float rating){
        this.rating = rating;
    }
    public String getComments(){
        return comments;
    }
    public void setComments(String comments){
        this.comments = comments;
    }
    public byte[] getImage(){
        return image;
    }
    public void setImage(byte[] image){
        this.image = image;
    }
}
